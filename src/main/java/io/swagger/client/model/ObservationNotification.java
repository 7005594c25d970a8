/*
 * Models a record with three Double fields (id, inAppNotificationId, accountId) and three String
 * fields (texte, type, action), mapped by Gson to JSON keys of the same names. Every field has a
 * getter, a void setter and a chaining setter that returns this. equals and hashCode compare all
 * six fields in declaration order, and toString prints one line per field in that same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ObservationNotification {
  @SerializedName("id")
  private Double id = null;

  @SerializedName("texte")
  private String texte = null;

  @SerializedName("type")
  private String type = null;

  @SerializedName("action")
  private String action = null;

  /**
   * Kept as a boxed Double, so an absent key stays null; the numeric fields compare with
   * Double.equals, so a JSON 7 and 7.0 set in code are equal.
   */
  @SerializedName("inAppNotificationId")
  private Double inAppNotificationId = null;

  @SerializedName("accountId")
  private Double accountId = null;

  public ObservationNotification id(Double id) {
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

  public ObservationNotification texte(String texte) {
    this.texte = texte;
    return this;
  }

   /**
   * Get texte
   * @return texte
  **/
  @ApiModelProperty("")
  public String getTexte() {
    return texte;
  }

  public void setTexte(String texte) {
    this.texte = texte;
  }

  public ObservationNotification type(String type) {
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

  public ObservationNotification action(String action) {
    this.action = action;
    return this;
  }

   /**
   * Get action
   * @return action
  **/
  @ApiModelProperty("")
  public String getAction() {
    return action;
  }

  public void setAction(String action) {
    this.action = action;
  }

  /**
   * Returns this so a full object can be built in one expression, e.g. new
   * ObservationNotification().texte("t").accountId(3.0).
   */
  public ObservationNotification inAppNotificationId(Double inAppNotificationId) {
    this.inAppNotificationId = inAppNotificationId;
    return this;
  }

   /**
   * Get inAppNotificationId
   * @return inAppNotificationId
  **/
  @ApiModelProperty("")
  public Double getInAppNotificationId() {
    return inAppNotificationId;
  }

  public void setInAppNotificationId(Double inAppNotificationId) {
    this.inAppNotificationId = inAppNotificationId;
  }

  public ObservationNotification accountId(Double accountId) {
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
      // Because of the exact class check, a subclass instance never equals a plain
      // ObservationNotification, even when every field matches.
      return false;
    }
    ObservationNotification observationNotification = (ObservationNotification) o;
    // Fields from both sides are read directly, and Objects.equals handles a null on either side
    // without a NullPointerException.
    return Objects.equals(this.id, observationNotification.id) &&
        Objects.equals(this.texte, observationNotification.texte) &&
        Objects.equals(this.type, observationNotification.type) &&
        Objects.equals(this.action, observationNotification.action) &&
        Objects.equals(this.inAppNotificationId, observationNotification.inAppNotificationId) &&
        Objects.equals(this.accountId, observationNotification.accountId);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals in the same order; Objects.hash starts from 1 and folds
    // each field in as 31 * previous + field hash, with null counting as 0.
    return Objects.hash(id, texte, type, action, inAppNotificationId, accountId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ObservationNotification {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    texte: ").append(toIndentedString(texte)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    action: ").append(toIndentedString(action)).append("\n");
    sb.append("    inAppNotificationId: ").append(toIndentedString(inAppNotificationId)).append("\n");
    sb.append("    accountId: ").append(toIndentedString(accountId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A Double or String field rarely contains line breaks, so the replace usually leaves it
    // unchanged; null is the case that needs its own branch.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
