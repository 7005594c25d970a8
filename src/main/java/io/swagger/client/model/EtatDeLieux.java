/*
 * One record with a numeric id, the four text fields note, lieu, image and tripInformation, and a
 * numeric accountId is mapped to and from JSON by Gson under the annotated keys. Fields start null
 * and nothing is validated, so any string or null is accepted. Chaining methods set a field and
 * return this, and equals, hashCode and toString each use all six fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class EtatDeLieux {
  @SerializedName("id")
  private Double id = null;

  @SerializedName("note")
  private String note = null;

  @SerializedName("lieu")
  private String lieu = null;

  /**
   * image is an opaque String, and this class never reads or decodes its contents.
   */
  @SerializedName("image")
  private String image = null;

  /**
   * tripInformation is a plain String, so any structure inside it is left to the caller to parse.
   */
  @SerializedName("tripInformation")
  private String tripInformation = null;

  @SerializedName("accountId")
  private Double accountId = null;

  /**
   * Returns this so calls chain, e.g. new EtatDeLieux().note("n").accountId(4.0) sets two fields
   * on one object.
   */
  public EtatDeLieux id(Double id) {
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

  public EtatDeLieux note(String note) {
    this.note = note;
    return this;
  }

   /**
   * Get note
   * @return note
  **/
  @ApiModelProperty("")
  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public EtatDeLieux lieu(String lieu) {
    this.lieu = lieu;
    return this;
  }

   /**
   * Get lieu
   * @return lieu
  **/
  @ApiModelProperty("")
  public String getLieu() {
    return lieu;
  }

  public void setLieu(String lieu) {
    this.lieu = lieu;
  }

  public EtatDeLieux image(String image) {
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

  public EtatDeLieux tripInformation(String tripInformation) {
    this.tripInformation = tripInformation;
    return this;
  }

   /**
   * Get tripInformation
   * @return tripInformation
  **/
  @ApiModelProperty("")
  public String getTripInformation() {
    return tripInformation;
  }

  public void setTripInformation(String tripInformation) {
    this.tripInformation = tripInformation;
  }

  public EtatDeLieux accountId(Double accountId) {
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
    // getClass() limits equality to exactly this class, so a subclass instance returns false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EtatDeLieux etatDeLieux = (EtatDeLieux) o;
    // All six fields must match. Long text fields such as image are compared character by
    // character, so equals costs time in proportion to their length.
    return Objects.equals(this.id, etatDeLieux.id) &&
        Objects.equals(this.note, etatDeLieux.note) &&
        Objects.equals(this.lieu, etatDeLieux.lieu) &&
        Objects.equals(this.image, etatDeLieux.image) &&
        Objects.equals(this.tripInformation, etatDeLieux.tripInformation) &&
        Objects.equals(this.accountId, etatDeLieux.accountId);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares. Keep the two lists in step when adding a
    // field.
    return Objects.hash(id, note, lieu, image, tripInformation, accountId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EtatDeLieux {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    note: ").append(toIndentedString(note)).append("\n");
    sb.append("    lieu: ").append(toIndentedString(lieu)).append("\n");
    sb.append("    image: ").append(toIndentedString(image)).append("\n");
    sb.append("    tripInformation: ").append(toIndentedString(tripInformation)).append("\n");
    sb.append("    accountId: ").append(toIndentedString(accountId)).append("\n");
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
    // Null prints as null, and a multi-line note such as "a\nb" prints as "a\n    b", indented
    // under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
