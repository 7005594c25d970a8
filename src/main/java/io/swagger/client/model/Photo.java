/*
 * Models a record with a Double id, a String image and a Double accountId, mapped by Gson to JSON
 * keys of the same names. Each field has a getter, a void setter and a chaining setter returning
 * this, and equals, hashCode and toString cover all three fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class Photo {
  @SerializedName("id")
  private Double id = null;

  /**
   * The whole image string is stored and printed in full by toString, so a long value makes the
   * debug text just as long.
   */
  @SerializedName("image")
  private String image = null;

  @SerializedName("accountId")
  private Double accountId = null;

  public Photo id(Double id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty("")
  public Double getId() {
    return id;
  }

  public void setId(Double id) {
    this.id = id;
  }

  public Photo image(String image) {
    this.image = image;
    return this;
  }

   /**
   * Get image
   * @return image
  **/
  @ApiModelProperty("")
  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public Photo accountId(Double accountId) {
    this.accountId = accountId;
    return this;
  }

   /**
   * Get accountId
   * @return accountId
  **/
  @ApiModelProperty("")
  public Double getAccountId() {
    return accountId;
  }

  public void setAccountId(Double accountId) {
    this.accountId = accountId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Photo photo = (Photo) o;
    // Strings compare character by character, so two images that differ only in case or whitespace
    // make the photos unequal.
    return Objects.equals(this.id, photo.id) &&
        Objects.equals(this.image, photo.image) &&
        Objects.equals(this.accountId, photo.accountId);
  }

  @Override
  public int hashCode() {
    // Example: with all three fields null, Objects.hash gives ((1*31+0)*31+0)*31+0 = 29791.
    return Objects.hash(id, image, accountId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Photo {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    image: ").append(toIndentedString(image)).append("\n");
    sb.append("    accountId: ").append(toIndentedString(accountId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Keeps toString from throwing when a field is null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
