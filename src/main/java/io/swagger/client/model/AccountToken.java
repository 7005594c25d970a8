/*
 * Carries a string id and a numeric userId as a Gson-mapped bean whose fields start null. The
 * chaining setters, getters, equals, hashCode and toString all work from those two fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class AccountToken {
  @SerializedName("id")
  private String id = null;

  @SerializedName("userId")
  private Double userId = null;

  public AccountToken id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty("")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public AccountToken userId(Double userId) {
    this.userId = userId;
    return this;
  }

   /**
   * Get userId
   * @return userId
  **/
  @ApiModelProperty("")
  public Double getUserId() {
    return userId;
  }

  public void setUserId(Double userId) {
    this.userId = userId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Only an object of exactly this class can be equal, so a subclass instance returns false
    // here.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AccountToken accountToken = (AccountToken) o;
    return Objects.equals(this.id, accountToken.id) &&
        Objects.equals(this.userId, accountToken.userId);
  }

  @Override
  public int hashCode() {
    // Must list the same fields that equals compares, so that equal tokens share a hash code.
    return Objects.hash(id, userId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AccountToken {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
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
    // A null field prints as the text null, and a multi-line value gets four spaces after each
    // inner newline.
    return o.toString().replace("\n", "\n    ");
  }

}
