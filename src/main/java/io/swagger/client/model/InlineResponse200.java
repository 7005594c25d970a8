/*
 * Holds one optional Boolean that Gson reads from and writes to the JSON key "exists". It has
 * chainable and plain setters, equality based on that value, and a multi-line debug string.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class InlineResponse200 {
  /**
   * Null means the key was absent or null in the JSON, so unboxing isExists() into a primitive
   * boolean would then throw a NullPointerException.
   */
  @SerializedName("exists")
  private Boolean exists = null;

  public InlineResponse200 exists(Boolean exists) {
    this.exists = exists;
    return this;
  }

   /**
   * Get exists
   * @return exists
  **/
  @ApiModelProperty("")
  public Boolean isExists() {
    return exists;
  }

  public void setExists(Boolean exists) {
    this.exists = exists;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InlineResponse200 inlineResponse200 = (InlineResponse200) o;
    return Objects.equals(this.exists, inlineResponse200.exists);
  }

  @Override
  public int hashCode() {
    // Matches equals by hashing the same field: null gives 31, and true gives 31 + 1231 = 1262.
    return Objects.hash(exists);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InlineResponse200 {\n");
    
    sb.append("    exists: ").append(toIndentedString(exists)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
