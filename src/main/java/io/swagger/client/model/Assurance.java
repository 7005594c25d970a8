/*
 * Holds a numeric id, a data string, a list of image strings and an accountConducteurId, mapped to
 * JSON by Gson through the @SerializedName keys. Fields start null and change through chaining
 * methods, getters and void setters. equals, hashCode and toString read all four fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Assurance {
  @SerializedName("id")
  private Double id = null;

  @SerializedName("data")
  private String data = null;

  /**
   * images stays null until a list is set or addImagesItem is first called, so readers of
   * getImages() must handle null as well as an empty list.
   */
  @SerializedName("images")
  private List<String> images = null;

  @SerializedName("accountConducteurId")
  private Double accountConducteurId = null;

  public Assurance id(Double id) {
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

  public Assurance data(String data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty("")
  public String getData() {
    return data;
  }

  public void setData(String data) {
    this.data = data;
  }

  /**
   * Stores the caller's list itself rather than a copy, so later changes to that list show up here
   * and in equals and hashCode.
   */
  public Assurance images(List<String> images) {
    this.images = images;
    return this;
  }

  public Assurance addImagesItem(String imagesItem) {
    // Creates the list on the first add, e.g. two calls on a fresh object leave a two-element
    // ArrayList. If the stored list came from images() or setImages() and does not support add,
    // this call throws UnsupportedOperationException.
    if (this.images == null) {
      this.images = new ArrayList<String>();
    }
    this.images.add(imagesItem);
    return this;
  }

   /**
   * Get images
   * @return images
  **/
  @ApiModelProperty("")
  public List<String> getImages() {
    return images;
  }

  public void setImages(List<String> images) {
    this.images = images;
  }

  public Assurance accountConducteurId(Double accountConducteurId) {
    this.accountConducteurId = accountConducteurId;
    return this;
  }

   /**
   * Get accountConducteurId
   * @return accountConducteurId
  **/
  @ApiModelProperty("")
  public Double getAccountConducteurId() {
    return accountConducteurId;
  }

  public void setAccountConducteurId(Double accountConducteurId) {
    this.accountConducteurId = accountConducteurId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Assurance assurance = (Assurance) o;
    // Lists compare element by element in order, so the same images in a different order make two
    // objects unequal.
    return Objects.equals(this.id, assurance.id) &&
        Objects.equals(this.data, assurance.data) &&
        Objects.equals(this.images, assurance.images) &&
        Objects.equals(this.accountConducteurId, assurance.accountConducteurId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, data, images, accountConducteurId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Assurance {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("    images: ").append(toIndentedString(images)).append("\n");
    sb.append("    accountConducteurId: ").append(toIndentedString(accountConducteurId)).append("\n");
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
