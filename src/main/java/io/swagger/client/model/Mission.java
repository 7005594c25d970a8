/*
 * Represents a record with a Double id, three String fields and three lists of Etape, Horaires and
 * Report elements, each mapped by Gson to the JSON key of the same name. Scalar fields have a
 * getter, a void setter and a chaining setter; each list also has an add-item method that creates
 * an ArrayList on first use. Lists are held by reference: the getters return the stored list and
 * the setters keep the caller's list, so changes on either side are shared. equals, hashCode and
 * toString cover all seven fields, comparing lists element by element in order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Mission {
  @SerializedName("id")
  private Double id = null;

  @SerializedName("ot")
  private String ot = null;

  @SerializedName("moteur")
  private String moteur = null;

  @SerializedName("tracte")
  private String tracte = null;

  /**
   * Stays null until a list is set or the first item is added, so callers of getEtapes() must
   * handle null as well as an empty list.
   */
  @SerializedName("etapes")
  private List<Etape> etapes = null;

  @SerializedName("horaires")
  private List<Horaires> horaires = null;

  @SerializedName("reports")
  private List<Report> reports = null;

  public Mission id(Double id) {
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

  public Mission ot(String ot) {
    this.ot = ot;
    return this;
  }

   /**
   * Get ot
   * @return ot
  **/
  @ApiModelProperty("")
  public String getOt() {
    return ot;
  }

  public void setOt(String ot) {
    this.ot = ot;
  }

  public Mission moteur(String moteur) {
    this.moteur = moteur;
    return this;
  }

   /**
   * Get moteur
   * @return moteur
  **/
  @ApiModelProperty("")
  public String getMoteur() {
    return moteur;
  }

  public void setMoteur(String moteur) {
    this.moteur = moteur;
  }

  public Mission tracte(String tracte) {
    this.tracte = tracte;
    return this;
  }

   /**
   * Get tracte
   * @return tracte
  **/
  @ApiModelProperty("")
  public String getTracte() {
    return tracte;
  }

  public void setTracte(String tracte) {
    this.tracte = tracte;
  }

  /**
   * Keeps the given list itself, so a later addEtapesItem appends into that same list and throws
   * UnsupportedOperationException if it is fixed-size or unmodifiable, such as one from
   * Arrays.asList or List.of.
   */
  public Mission etapes(List<Etape> etapes) {
    this.etapes = etapes;
    return this;
  }

  /**
   * Allocates the list lazily so repeated calls build it up: two calls on a fresh Mission give a
   * list of size 2 in call order. A null item is accepted and stored.
   */
  public Mission addEtapesItem(Etape etapesItem) {
    if (this.etapes == null) {
      this.etapes = new ArrayList<Etape>();
    }
    this.etapes.add(etapesItem);
    return this;
  }

   /**
   * Get etapes
   * @return etapes
  **/
  @ApiModelProperty("")
  public List<Etape> getEtapes() {
    return etapes;
  }

  public void setEtapes(List<Etape> etapes) {
    this.etapes = etapes;
  }

  public Mission horaires(List<Horaires> horaires) {
    this.horaires = horaires;
    return this;
  }

  public Mission addHorairesItem(Horaires horairesItem) {
    if (this.horaires == null) {
      this.horaires = new ArrayList<Horaires>();
    }
    this.horaires.add(horairesItem);
    return this;
  }

   /**
   * Get horaires
   * @return horaires
  **/
  @ApiModelProperty("")
  public List<Horaires> getHoraires() {
    return horaires;
  }

  public void setHoraires(List<Horaires> horaires) {
    this.horaires = horaires;
  }

  public Mission reports(List<Report> reports) {
    this.reports = reports;
    return this;
  }

  public Mission addReportsItem(Report reportsItem) {
    if (this.reports == null) {
      this.reports = new ArrayList<Report>();
    }
    this.reports.add(reportsItem);
    return this;
  }

   /**
   * Get reports
   * @return reports
  **/
  @ApiModelProperty("")
  public List<Report> getReports() {
    return reports;
  }

  public void setReports(List<Report> reports) {
    this.reports = reports;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Mission mission = (Mission) o;
    // List equality is element-wise and depends on order, so the same Etape items in a different
    // order make two missions unequal; a null list and an empty list are also unequal.
    return Objects.equals(this.id, mission.id) &&
        Objects.equals(this.ot, mission.ot) &&
        Objects.equals(this.moteur, mission.moteur) &&
        Objects.equals(this.tracte, mission.tracte) &&
        Objects.equals(this.etapes, mission.etapes) &&
        Objects.equals(this.horaires, mission.horaires) &&
        Objects.equals(this.reports, mission.reports);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, ot, moteur, tracte, etapes, horaires, reports);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Mission {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    ot: ").append(toIndentedString(ot)).append("\n");
    sb.append("    moteur: ").append(toIndentedString(moteur)).append("\n");
    sb.append("    tracte: ").append(toIndentedString(tracte)).append("\n");
    // A list prints through its own toString, and toIndentedString indents any line breaks in its
    // elements so nested objects line up under the field.
    sb.append("    etapes: ").append(toIndentedString(etapes)).append("\n");
    sb.append("    horaires: ").append(toIndentedString(horaires)).append("\n");
    sb.append("    reports: ").append(toIndentedString(reports)).append("\n");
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
