/*
 * A contact record is kept here: a numeric id, the text fields nom, prenom, email, poste and type,
 * and the numeric accountId and societeId, serialized by Gson under the keys given in
 * @SerializedName. Fields start null and no value is validated. Each field has a chaining method
 * returning this, a getter and a void setter, and equals, hashCode and toString all use the same
 * eight fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class Contact {
  @SerializedName("id")
  private Double id = null;

  @SerializedName("nom")
  private String nom = null;

  @SerializedName("prenom")
  private String prenom = null;

  /**
   * email is stored as given with no format check, and equals compares it case-sensitively, so
   * "A@x" and "a@x" make two contacts unequal.
   */
  @SerializedName("email")
  private String email = null;

  @SerializedName("poste")
  private String poste = null;

  /**
   * type is free text here, and nothing restricts it to a fixed set of values.
   */
  @SerializedName("type")
  private String type = null;

  /**
   * accountId and societeId are Doubles, so an id read from JSON as 5 is held as 5.0 and prints
   * that way in toString.
   */
  @SerializedName("accountId")
  private Double accountId = null;

  @SerializedName("societeId")
  private Double societeId = null;

  /**
   * Returns this so setters chain, e.g. new Contact().nom("x").email("y") builds one object.
   */
  public Contact id(Double id) {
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

  public Contact nom(String nom) {
    this.nom = nom;
    return this;
  }

   /**
   * Get nom
   * @return nom
  **/
  @ApiModelProperty("")
  public String getNom() {
    return nom;
  }

  public void setNom(String nom) {
    this.nom = nom;
  }

  public Contact prenom(String prenom) {
    this.prenom = prenom;
    return this;
  }

   /**
   * Get prenom
   * @return prenom
  **/
  @ApiModelProperty("")
  public String getPrenom() {
    return prenom;
  }

  public void setPrenom(String prenom) {
    this.prenom = prenom;
  }

  public Contact email(String email) {
    this.email = email;
    return this;
  }

   /**
   * Get email
   * @return email
  **/
  @ApiModelProperty("")
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public Contact poste(String poste) {
    this.poste = poste;
    return this;
  }

   /**
   * Get poste
   * @return poste
  **/
  @ApiModelProperty("")
  public String getPoste() {
    return poste;
  }

  public void setPoste(String poste) {
    this.poste = poste;
  }

  public Contact type(String type) {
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

  public Contact accountId(Double accountId) {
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

  public Contact societeId(Double societeId) {
    this.societeId = societeId;
    return this;
  }

   /**
   * Get societeId
   * @return societeId
  **/
  @ApiModelProperty("")
  public Double getSocieteId() {
    return societeId;
  }

  public void setSocieteId(Double societeId) {
    this.societeId = societeId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Because of getClass(), objects of a subclass never compare equal to a Contact.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Contact contact = (Contact) o;
    // Each of the eight fields must match under Objects.equals, which treats two nulls as equal.
    // The Double ids use Double.equals, so 0.0 and -0.0 differ.
    return Objects.equals(this.id, contact.id) &&
        Objects.equals(this.nom, contact.nom) &&
        Objects.equals(this.prenom, contact.prenom) &&
        Objects.equals(this.email, contact.email) &&
        Objects.equals(this.poste, contact.poste) &&
        Objects.equals(this.type, contact.type) &&
        Objects.equals(this.accountId, contact.accountId) &&
        Objects.equals(this.societeId, contact.societeId);
  }

  @Override
  public int hashCode() {
    // Covers exactly the fields that equals compares, which hash-based collections rely on, so any
    // new field goes into both.
    return Objects.hash(id, nom, prenom, email, poste, type, accountId, societeId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Contact {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
    sb.append("    prenom: ").append(toIndentedString(prenom)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    poste: ").append(toIndentedString(poste)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    accountId: ").append(toIndentedString(accountId)).append("\n");
    sb.append("    societeId: ").append(toIndentedString(societeId)).append("\n");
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
    // Null prints as null, and "a\nb" becomes "a\n    b", which keeps continuation lines under the
    // field label.
    return o.toString().replace("\n", "\n    ");
  }

}
