/*
 * Gson reads and writes an account record through this mutable bean, using the key named in each
 * @SerializedName. Every field starts null, so a missing JSON key leaves its field null. Each
 * field has a chaining method that returns this, a getter and a void setter, and equals, hashCode
 * and toString all read the same five fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class Account {
  @SerializedName("id")
  private Double id = null;

  @SerializedName("nom")
  private String nom = null;

  @SerializedName("prenom")
  private String prenom = null;

  @SerializedName("societeId")
  private Double societeId = null;

  /**
   * isLoaded is a boxed Boolean, so unboxing isIsLoaded() in a condition throws
   * NullPointerException while the field is still null.
   */
  @SerializedName("isLoaded")
  private Boolean isLoaded = null;

  /**
   * Returns this so calls chain, e.g. new Account().id(3.0).nom("x") sets both fields on one
   * object.
   */
  public Account id(Double id) {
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

  public Account nom(String nom) {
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

  public Account prenom(String prenom) {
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

  public Account societeId(Double societeId) {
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

  public Account isLoaded(Boolean isLoaded) {
    this.isLoaded = isLoaded;
    return this;
  }

   /**
   * Get isLoaded
   * @return isLoaded
  **/
  @ApiModelProperty("")
  public Boolean isIsLoaded() {
    return isLoaded;
  }

  public void setIsLoaded(Boolean isLoaded) {
    this.isLoaded = isLoaded;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Because this uses getClass() rather than instanceof, a subclass instance is never equal to a
    // plain Account.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Account account = (Account) o;
    // Double ids go through Double.equals, so 0.0 and -0.0 differ while two NaN ids match; two
    // null fields count as equal.
    return Objects.equals(this.id, account.id) &&
        Objects.equals(this.nom, account.nom) &&
        Objects.equals(this.prenom, account.prenom) &&
        Objects.equals(this.societeId, account.societeId) &&
        Objects.equals(this.isLoaded, account.isLoaded);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares. A new field must be added to both so that
    // equal objects keep equal hashes.
    return Objects.hash(id, nom, prenom, societeId, isLoaded);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Account {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
    sb.append("    prenom: ").append(toIndentedString(prenom)).append("\n");
    sb.append("    societeId: ").append(toIndentedString(societeId)).append("\n");
    sb.append("    isLoaded: ").append(toIndentedString(isLoaded)).append("\n");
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
    // A multi-line value such as "a\nb" becomes "a\n    b", so continuation lines stay under the
    // field label in toString.
    return o.toString().replace("\n", "\n    ");
  }

}
