/*
 * Holds a record of twelve fields mapped by Gson to JSON keys of the same names: five Doubles (id,
 * poid, accountId, missionId, etapeId) and seven Strings (image, latitude, longitude, timeStamp,
 * hdop, altitude, speed). Each field has a getter, a void setter and a same-named setter that
 * returns this, so a record can be built in one chain. Values are stored as given, with no parsing
 * or range checks. equals, hashCode and toString all walk the twelve fields in declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class Poid {
  @SerializedName("id")
  private Double id = null;

  /**
   * A Double like id; nothing here ties it to any other field, and it is stored and compared as
   * given.
   */
  @SerializedName("poid")
  private Double poid = null;

  @SerializedName("image")
  private String image = null;

  /**
   * Kept as text rather than a number: nothing here parses it, and equality is by characters, so
   * "45.5" and "45.50" are different values.
   */
  @SerializedName("latitude")
  private String latitude = null;

  @SerializedName("longitude")
  private String longitude = null;

  /**
   * A plain String with no date parsing, so two records whose timestamps name the same instant in
   * different text forms compare unequal.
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

  /**
   * missionId and etapeId are bare numbers; nothing here links them to Mission objects or checks
   * that they exist.
   */
  @SerializedName("missionId")
  private Double missionId = null;

  @SerializedName("etapeId")
  private Double etapeId = null;

  public Poid id(Double id) {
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
   * Shares its name with the field and the class; it sets the poid field and returns this, e.g.
   * new Poid().poid(12.5).missionId(3.0).
   */
  public Poid poid(Double poid) {
    this.poid = poid;
    return this;
  }

   /**
   * Get poid
   * @return poid
  **/
  @ApiModelProperty("")
  public Double getPoid() {
    return poid;
  }

  public void setPoid(Double poid) {
    this.poid = poid;
  }

  public Poid image(String image) {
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

  public Poid latitude(String latitude) {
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

  public Poid longitude(String longitude) {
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

  public Poid timeStamp(String timeStamp) {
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

  public Poid hdop(String hdop) {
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

  public Poid altitude(String altitude) {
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

  public Poid speed(String speed) {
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

  public Poid accountId(Double accountId) {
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

  public Poid missionId(Double missionId) {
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

  public Poid etapeId(Double etapeId) {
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
    // Null or a different runtime class, including a subclass, returns false before the cast
    // below.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The local variable is named poid, so poid.poid below reads the other object's poid field
    // while this.poid reads this object's.
    Poid poid = (Poid) o;
    // Compares the twelve fields with short-circuit &&, stopping at the first mismatch; null on
    // both sides counts as equal.
    return Objects.equals(this.id, poid.id) &&
        Objects.equals(this.poid, poid.poid) &&
        Objects.equals(this.image, poid.image) &&
        Objects.equals(this.latitude, poid.latitude) &&
        Objects.equals(this.longitude, poid.longitude) &&
        Objects.equals(this.timeStamp, poid.timeStamp) &&
        Objects.equals(this.hdop, poid.hdop) &&
        Objects.equals(this.altitude, poid.altitude) &&
        Objects.equals(this.speed, poid.speed) &&
        Objects.equals(this.accountId, poid.accountId) &&
        Objects.equals(this.missionId, poid.missionId) &&
        Objects.equals(this.etapeId, poid.etapeId);
  }

  @Override
  public int hashCode() {
    // Uses the same twelve fields as equals, so equal records hash alike; every field is mutable,
    // so changing one after insertion into a hash-based collection breaks lookups.
    return Objects.hash(id, poid, image, latitude, longitude, timeStamp, hdop, altitude, speed, accountId, missionId, etapeId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Poid {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    poid: ").append(toIndentedString(poid)).append("\n");
    // The image string is printed in full, so a long value makes the whole dump that long.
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
    // Null fields print as null; a non-null String with line breaks has each following line
    // indented four spaces.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
