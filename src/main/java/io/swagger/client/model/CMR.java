/*
 * Holds one record made of a numeric id, the text fields image, latitude, longitude, timeStamp,
 * hdop, altitude and speed, and the numeric links accountId, missionId and etapeId, mapped to JSON
 * by Gson. Every measurement, coordinates and speed included, is kept as a String, so this class
 * does no parsing or range checking and callers convert as needed. Fields start null, and equals,
 * hashCode and toString each cover all twelve fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class CMR {
  @SerializedName("id")
  private Double id = null;

  /**
   * The JSON key is "CMRno" while the Java field is cmRno. Gson goes by the annotation, so
   * renaming the field is harmless, but changing the key breaks reading and writing of that
   * property.
   */
  @SerializedName("CMRno")
  private String cmRno = null;

  @SerializedName("image")
  private String image = null;

  /**
   * Coordinates are kept as text exactly as given, so "48.85" and "48.850" are different values to
   * equals.
   */
  @SerializedName("latitude")
  private String latitude = null;

  @SerializedName("longitude")
  private String longitude = null;

  /**
   * timeStamp is a String, not a date type, so no format is enforced here and comparing two of
   * them with String methods is lexical, not chronological.
   */
  @SerializedName("timeStamp")
  private String timeStamp = null;

  @SerializedName("hdop")
  private String hdop = null;

  @SerializedName("altitude")
  private String altitude = null;

  @SerializedName("speed")
  private String speed = null;

  @SerializedName("accountId")
  private Double accountId = null;

  @SerializedName("missionId")
  private Double missionId = null;

  @SerializedName("etapeId")
  private Double etapeId = null;

  /**
   * Returns this so calls chain, e.g. new CMR().id(1.0).missionId(2.0) sets both fields on one
   * object.
   */
  public CMR id(Double id) {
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

  /**
   * The chaining method is named cmRno while the getter and setter use CMRno; all three touch the
   * same field.
   */
  public CMR cmRno(String cmRno) {
    this.cmRno = cmRno;
    return this;
  }

   /**
   * Get cmRno
   * @return cmRno
  **/
  @ApiModelProperty("")
  public String getCMRno() {
    return cmRno;
  }

  public void setCMRno(String cmRno) {
    this.cmRno = cmRno;
  }

  public CMR image(String image) {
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

  public CMR latitude(String latitude) {
    this.latitude = latitude;
    return this;
  }

   /**
   * Get latitude
   * @return latitude
  **/
  @ApiModelProperty("")
  public String getLatitude() {
    return latitude;
  }

  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }

  public CMR longitude(String longitude) {
    this.longitude = longitude;
    return this;
  }

   /**
   * Get longitude
   * @return longitude
  **/
  @ApiModelProperty("")
  public String getLongitude() {
    return longitude;
  }

  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }

  public CMR timeStamp(String timeStamp) {
    this.timeStamp = timeStamp;
    return this;
  }

   /**
   * Get timeStamp
   * @return timeStamp
  **/
  @ApiModelProperty("")
  public String getTimeStamp() {
    return timeStamp;
  }

  public void setTimeStamp(String timeStamp) {
    this.timeStamp = timeStamp;
  }

  public CMR hdop(String hdop) {
    this.hdop = hdop;
    return this;
  }

   /**
   * Get hdop
   * @return hdop
  **/
  @ApiModelProperty("")
  public String getHdop() {
    return hdop;
  }

  public void setHdop(String hdop) {
    this.hdop = hdop;
  }

  public CMR altitude(String altitude) {
    this.altitude = altitude;
    return this;
  }

   /**
   * Get altitude
   * @return altitude
  **/
  @ApiModelProperty("")
  public String getAltitude() {
    return altitude;
  }

  public void setAltitude(String altitude) {
    this.altitude = altitude;
  }

  public CMR speed(String speed) {
    this.speed = speed;
    return this;
  }

   /**
   * Get speed
   * @return speed
  **/
  @ApiModelProperty("")
  public String getSpeed() {
    return speed;
  }

  public void setSpeed(String speed) {
    this.speed = speed;
  }

  public CMR accountId(Double accountId) {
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

  public CMR missionId(Double missionId) {
    this.missionId = missionId;
    return this;
  }

   /**
   * Get missionId
   * @return missionId
  **/
  @ApiModelProperty("")
  public Double getMissionId() {
    return missionId;
  }

  public void setMissionId(Double missionId) {
    this.missionId = missionId;
  }

  public CMR etapeId(Double etapeId) {
    this.etapeId = etapeId;
    return this;
  }

   /**
   * Get etapeId
   * @return etapeId
  **/
  @ApiModelProperty("")
  public Double getEtapeId() {
    return etapeId;
  }

  public void setEtapeId(Double etapeId) {
    this.etapeId = etapeId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass() makes equality exact-class only, so a subclass instance is never equal to a
    // CMR.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CMR cMR = (CMR) o;
    // All twelve fields must match. Numeric ids use Double.equals, so 0.0 and -0.0 differ, and two
    // nulls count as equal.
    return Objects.equals(this.id, cMR.id) &&
        Objects.equals(this.cmRno, cMR.cmRno) &&
        Objects.equals(this.image, cMR.image) &&
        Objects.equals(this.latitude, cMR.latitude) &&
        Objects.equals(this.longitude, cMR.longitude) &&
        Objects.equals(this.timeStamp, cMR.timeStamp) &&
        Objects.equals(this.hdop, cMR.hdop) &&
        Objects.equals(this.altitude, cMR.altitude) &&
        Objects.equals(this.speed, cMR.speed) &&
        Objects.equals(this.accountId, cMR.accountId) &&
        Objects.equals(this.missionId, cMR.missionId) &&
        Objects.equals(this.etapeId, cMR.etapeId);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the same twelve fields keeps hashCode consistent with equals, so both
    // lists must change together when a field is added.
    return Objects.hash(id, cmRno, image, latitude, longitude, timeStamp, hdop, altitude, speed, accountId, missionId, etapeId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CMR {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    // This line is labelled cmRno, the Java name, not the JSON key CMRno.
    sb.append("    cmRno: ").append(toIndentedString(cmRno)).append("\n");
    sb.append("    image: ").append(toIndentedString(image)).append("\n");
    sb.append("    latitude: ").append(toIndentedString(latitude)).append("\n");
    sb.append("    longitude: ").append(toIndentedString(longitude)).append("\n");
    sb.append("    timeStamp: ").append(toIndentedString(timeStamp)).append("\n");
    sb.append("    hdop: ").append(toIndentedString(hdop)).append("\n");
    sb.append("    altitude: ").append(toIndentedString(altitude)).append("\n");
    sb.append("    speed: ").append(toIndentedString(speed)).append("\n");
    sb.append("    accountId: ").append(toIndentedString(accountId)).append("\n");
    sb.append("    missionId: ").append(toIndentedString(missionId)).append("\n");
    sb.append("    etapeId: ").append(toIndentedString(etapeId)).append("\n");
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
    // A null field prints as null, and a value with newlines such as "a\nb" becomes "a\n    b" so
    // it stays indented under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
