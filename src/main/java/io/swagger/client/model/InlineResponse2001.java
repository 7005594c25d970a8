/*
 * Holds one optional Double that Gson reads from and writes to the JSON key "count", with a
 * chainable setter returning this, value equality and a debug string.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class InlineResponse2001 {
  @SerializedName("count")
  private Double count = null;

  public InlineResponse2001 count(Double count) {
    this.count = count;
    return this;
  }

   /**
   * Get count
   * @return count
  **/
  @ApiModelProperty("")
  public Double getCount() {
    return count;
  }

  public void setCount(Double count) {
    this.count = count;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InlineResponse2001 inlineResponse2001 = (InlineResponse2001) o;
    // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are unequal; JSON
    // 3 and 3.0 both parse to the same Double and compare equal.
    return Objects.equals(this.count, inlineResponse2001.count);
  }

  @Override
  public int hashCode() {
    return Objects.hash(count);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InlineResponse2001 {\n");
    
    // Prints, for example, "class InlineResponse2001 {\n    count: 3.0\n}"; a null count prints as
    // the text null.
    sb.append("    count: ").append(toIndentedString(count)).append("\n");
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
