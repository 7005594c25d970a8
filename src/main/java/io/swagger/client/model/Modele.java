/*
 * Holds a record with a Double id, three Strings (nom, objet, message) and a nested Contact, each
 * mapped by Gson to a JSON key of the same name. Fields are set with void setters or with
 * same-named methods that return this, and read with getters. equals, hashCode and toString span
 * all five fields and delegate to Contact for the nested one.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class Modele {
  @SerializedName("id")
  private Double id = null;

  @SerializedName("nom")
  private String nom = null;

  @SerializedName("objet")
  private String objet = null;

  @SerializedName("message")
  private String message = null;

  /**
   * Held by reference: the getter returns the stored Contact and the setter does not copy it, so
   * changing that Contact later alters this object's equality and hash.
   */
  @SerializedName("contact")
  private Contact contact = null;

  public Modele id(Double id) {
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

  public Modele nom(String nom) {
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

  public Modele objet(String objet) {
    this.objet = objet;
    return this;
  }

   /**
   * Get objet
   * @return objet
  **/
  @ApiModelProperty("")
  public String getObjet() {
    return objet;
  }

  public void setObjet(String objet) {
    this.objet = objet;
  }

  public Modele message(String message) {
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

  public Modele contact(Contact contact) {
    this.contact = contact;
    return this;
  }

   /**
   * Get contact
   * @return contact
  **/
  @ApiModelProperty("")
  public Contact getContact() {
    return contact;
  }

  public void setContact(Contact contact) {
    this.contact = contact;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Identity is checked first as a shortcut; null or a different class returns false before the
    // cast.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Modele modele = (Modele) o;
    return Objects.equals(this.id, modele.id) &&
        Objects.equals(this.nom, modele.nom) &&
        Objects.equals(this.objet, modele.objet) &&
        Objects.equals(this.message, modele.message) &&
        Objects.equals(this.contact, modele.contact);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, nom, objet, message, contact);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Modele {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
    sb.append("    objet: ").append(toIndentedString(objet)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    // The Contact's own multi-line text is indented here so its inner lines sit four spaces
    // deeper, e.g. "class Contact {\n    x\n}" becomes "class Contact {\n        x\n    }".
    sb.append("    contact: ").append(toIndentedString(contact)).append("\n");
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
    // Each \n becomes \n plus four spaces, so every level of nesting adds exactly one more indent.
    return o.toString().replace("\n", "\n    ");
  }

}
