/*
 * A notification record is kept here: a numeric id, the text fields type, titre and message, an
 * untyped data payload and an isRead flag, mapped to JSON by Gson. Fields start null. Each field
 * has a chaining method, a getter and a setter, and equals, hashCode and toString cover all six.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class InAppNotification {
  @SerializedName("id")
  private Double id = null;

  @SerializedName("type")
  private String type = null;

  @SerializedName("titre")
  private String titre = null;

  @SerializedName("message")
  private String message = null;

  /**
   * data is declared as Object, so its runtime type is whatever the caller set or the JSON mapper
   * produced. Callers must check that type before casting.
   */
  @SerializedName("data")
  private Object data = null;

  /**
   * isRead stays null until it is set, so unboxing isIsRead() directly in a condition throws
   * NullPointerException when it was never set.
   */
  @SerializedName("isRead")
  private Boolean isRead = null;

  public InAppNotification id(Double id) {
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

  public InAppNotification type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @ApiModelProperty("")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public InAppNotification titre(String titre) {
    this.titre = titre;
    return this;
  }

   /**
   * Get titre
   * @return titre
  **/
  @ApiModelProperty("")
  public String getTitre() {
    return titre;
  }

  public void setTitre(String titre) {
    this.titre = titre;
  }

  public InAppNotification message(String message) {
    this.message = message;
    return this;
  }

   /**
   * Get message
   * @return message
  **/
  @ApiModelProperty("")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  /**
   * Stores the reference given without copying it, so later changes to a mutable payload are seen
   * by equals, hashCode and toString.
   */
  public InAppNotification data(Object data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty("")
  public Object getData() {
    return data;
  }

  public void setData(Object data) {
    this.data = data;
  }

  public InAppNotification isRead(Boolean isRead) {
    this.isRead = isRead;
    return this;
  }

   /**
   * Get isRead
   * @return isRead
  **/
  @ApiModelProperty("")
  public Boolean isIsRead() {
    return isRead;
  }

  public void setIsRead(Boolean isRead) {
    this.isRead = isRead;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InAppNotification inAppNotification = (InAppNotification) o;
    // data is compared with its own equals method, so the result depends on its runtime type; e.g.
    // two maps with the same entries are equal whatever their order.
    return Objects.equals(this.id, inAppNotification.id) &&
        Objects.equals(this.type, inAppNotification.type) &&
        Objects.equals(this.titre, inAppNotification.titre) &&
        Objects.equals(this.message, inAppNotification.message) &&
        Objects.equals(this.data, inAppNotification.data) &&
        Objects.equals(this.isRead, inAppNotification.isRead);
  }

  @Override
  public int hashCode() {
    // The hash includes data's hashCode, so changing a mutable payload after using this object as
    // a HashMap key or HashSet element leaves it in the wrong bucket.
    return Objects.hash(id, type, titre, message, data, isRead);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InAppNotification {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    titre: ").append(toIndentedString(titre)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("    isRead: ").append(toIndentedString(isRead)).append("\n");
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
    // A nested payload whose toString spans lines, such as "x\ny", prints as "x\n    y", and null
    // prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}
