/*
 * Each object is one time entry: a numeric id, an activity string, and start and end times
 * heureDebut and heureFin held as threetenbp OffsetDateTime values, mapped to JSON by Gson.
 * Nothing here checks that heureFin comes after heureDebut or that either time is set. equals,
 * hashCode and toString use all four fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class Horaires {
  @SerializedName("id")
  private Double id = null;

  @SerializedName("activity")
  private String activity = null;

  /**
   * Both times start null, so code that calls methods on getHeureDebut() or getHeureFin() must
   * check for null first.
   */
  @SerializedName("heureDebut")
  private OffsetDateTime heureDebut = null;

  @SerializedName("heureFin")
  private OffsetDateTime heureFin = null;

  public Horaires id(Double id) {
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

  public Horaires activity(String activity) {
    this.activity = activity;
    return this;
  }

   /**
   * Get activity
   * @return activity
  **/
  @ApiModelProperty("")
  public String getActivity() {
    return activity;
  }

  public void setActivity(String activity) {
    this.activity = activity;
  }

  /**
   * Returns this for chaining, e.g. new Horaires().heureDebut(a).heureFin(b).
   */
  public Horaires heureDebut(OffsetDateTime heureDebut) {
    this.heureDebut = heureDebut;
    return this;
  }

   /**
   * Get heureDebut
   * @return heureDebut
  **/
  @ApiModelProperty("")
  public OffsetDateTime getHeureDebut() {
    return heureDebut;
  }

  public void setHeureDebut(OffsetDateTime heureDebut) {
    this.heureDebut = heureDebut;
  }

  public Horaires heureFin(OffsetDateTime heureFin) {
    this.heureFin = heureFin;
    return this;
  }

   /**
   * Get heureFin
   * @return heureFin
  **/
  @ApiModelProperty("")
  public OffsetDateTime getHeureFin() {
    return heureFin;
  }

  public void setHeureFin(OffsetDateTime heureFin) {
    this.heureFin = heureFin;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Horaires horaires = (Horaires) o;
    // OffsetDateTime.equals compares local date-time and offset, so 10:00+01:00 and 09:00Z are the
    // same instant yet make two entries unequal. Use isEqual when only the instant matters.
    return Objects.equals(this.id, horaires.id) &&
        Objects.equals(this.activity, horaires.activity) &&
        Objects.equals(this.heureDebut, horaires.heureDebut) &&
        Objects.equals(this.heureFin, horaires.heureFin);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so the offset-sensitive rule carries over to hashing.
    return Objects.hash(id, activity, heureDebut, heureFin);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Horaires {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    activity: ").append(toIndentedString(activity)).append("\n");
    sb.append("    heureDebut: ").append(toIndentedString(heureDebut)).append("\n");
    sb.append("    heureFin: ").append(toIndentedString(heureFin)).append("\n");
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
    // Null times print as null, and set times print in ISO form with their offset.
    return o.toString().replace("\n", "\n    ");
  }

}
