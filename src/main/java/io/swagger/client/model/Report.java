/*
 * Holds one report record of five nullable Double values that Gson reads from and writes to JSON
 * under the keys given in each SerializedName. Each value has a getter, a plain setter and a
 * chaining setter that returns this, so a caller can write new Report().id(1.0).pbo(2.0). equals,
 * hashCode and toString all cover the same five fields, so two reports with equal values are equal
 * and hash alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class Report {
  /**
   * Every field starts null, so a value absent from the JSON stays null rather than becoming 0.0.
   */
  @SerializedName("id")
  private Double id = null;

  @SerializedName("conduite")
  private Double conduite = null;

  @SerializedName("repos")
  private Double repos = null;

  @SerializedName("travail")
  private Double travail = null;

  @SerializedName("pbo")
  private Double pbo = null;

  /**
   * Sets id and returns this same object for chaining; the other chaining setters below work the
   * same way.
   */
  public Report id(Double id) {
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

  public Report conduite(Double conduite) {
    this.conduite = conduite;
    return this;
  }

   /**
   * Get conduite
   * @return conduite
  **/
  @ApiModelProperty("")
  public Double getConduite() {
    return conduite;
  }

  public void setConduite(Double conduite) {
    this.conduite = conduite;
  }

  public Report repos(Double repos) {
    this.repos = repos;
    return this;
  }

   /**
   * Get repos
   * @return repos
  **/
  @ApiModelProperty("")
  public Double getRepos() {
    return repos;
  }

  public void setRepos(Double repos) {
    this.repos = repos;
  }

  public Report travail(Double travail) {
    this.travail = travail;
    return this;
  }

   /**
   * Get travail
   * @return travail
  **/
  @ApiModelProperty("")
  public Double getTravail() {
    return travail;
  }

  public void setTravail(Double travail) {
    this.travail = travail;
  }

  public Report pbo(Double pbo) {
    this.pbo = pbo;
    return this;
  }

   /**
   * Get pbo
   * @return pbo
  **/
  @ApiModelProperty("")
  public Double getPbo() {
    return pbo;
  }

  public void setPbo(Double pbo) {
    this.pbo = pbo;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes means a subclass instance is never equal to a Report, even with the
    // same values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Report report = (Report) o;
    // Objects.equals treats two nulls as equal, so a report whose fields are all null equals
    // another such report.
    return Objects.equals(this.id, report.id) &&
        Objects.equals(this.conduite, report.conduite) &&
        Objects.equals(this.repos, report.repos) &&
        Objects.equals(this.travail, report.travail) &&
        Objects.equals(this.pbo, report.pbo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, conduite, repos, travail, pbo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Report {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    conduite: ").append(toIndentedString(conduite)).append("\n");
    sb.append("    repos: ").append(toIndentedString(repos)).append("\n");
    sb.append("    travail: ").append(toIndentedString(travail)).append("\n");
    sb.append("    pbo: ").append(toIndentedString(pbo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null; otherwise "a\nb" becomes "a\n    b", so nested values
    // line up under their field name.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
