/*
 * Holds one record of a note, a list of image strings, six more text fields and three Double links
 * (accountId, missionId, etapeId), which Gson maps to and from JSON by the SerializedName keys.
 * Each of the thirteen fields has a getter, a plain setter and a chaining setter returning this.
 * The image list also has addImageItem, which builds the list on first use. equals, hashCode and
 * toString cover all thirteen fields alike, so any two records with equal values compare equal and
 * hash the same.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Reseve {
  @SerializedName("id")
  private Double id = null;

  @SerializedName("note")
  private String note = null;

  /**
   * Starts null, not empty: a record read from JSON without images, or never given any, returns
   * null from getImage until addImageItem or a setter runs.
   */
  @SerializedName("image")
  private List<String> image = null;

  /**
   * Held as text, like longitude, timeStamp, hdop, altitude, speed and tripInformation, so no
   * parsing or range check happens here; a caller that needs a number must convert it itself.
   */
  @SerializedName("latitude")
  private String latitude = null;

  @SerializedName("longitude")
  private String longitude = null;

  @SerializedName("timeStamp")
  private String timeStamp = null;

  @SerializedName("hdop")
  private String hdop = null;

  @SerializedName("altitude")
  private String altitude = null;

  @SerializedName("speed")
  private String speed = null;

  @SerializedName("tripInformation")
  private String tripInformation = null;

  @SerializedName("accountId")
  private Double accountId = null;

  @SerializedName("missionId")
  private Double missionId = null;

  @SerializedName("etapeId")
  private Double etapeId = null;

  /**
   * Sets id and returns this same record so calls chain, e.g. new Reseve().id(3.0).note("x"); each
   * chaining setter below follows this pattern.
   */
  public Reseve id(Double id) {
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

  public Reseve note(String note) {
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

  /**
   * Stores the list reference itself, so later changes the caller makes to that list show in this
   * record, and addImageItem then adds to the caller's list.
   */
  public Reseve image(List<String> image) {
    this.image = image;
    return this;
  }

  /**
   * Creates an ArrayList only when none is held, so addImageItem("a") then addImageItem("b") on a
   * fresh record gives [a, b]; otherwise items go to the list already held.
   */
  public Reseve addImageItem(String imageItem) {
    if (this.image == null) {
      this.image = new ArrayList<String>();
    }
    this.image.add(imageItem);
    return this;
  }

   /**
   * Get image
   * @return image
  **/
  @ApiModelProperty("")
  public List<String> getImage() {
    // Returns the held list, not a copy, so edits through it change this record and its hashCode.
    return image;
  }

  public void setImage(List<String> image) {
    this.image = image;
  }

  public Reseve latitude(String latitude) {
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

  public Reseve longitude(String longitude) {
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

  public Reseve timeStamp(String timeStamp) {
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

  public Reseve hdop(String hdop) {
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

  public Reseve altitude(String altitude) {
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

  public Reseve speed(String speed) {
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

  public Reseve tripInformation(String tripInformation) {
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

  public Reseve accountId(Double accountId) {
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

  public Reseve missionId(Double missionId) {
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

  public Reseve etapeId(Double etapeId) {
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
    // Exact class comparison: a subclass object never equals a Reseve.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Reseve reseve = (Reseve) o;
    // Each field is compared null-safely; for image this is the list's own equals, so the same
    // items in a different order are not equal.
    return Objects.equals(this.id, reseve.id) &&
        Objects.equals(this.note, reseve.note) &&
        Objects.equals(this.image, reseve.image) &&
        Objects.equals(this.latitude, reseve.latitude) &&
        Objects.equals(this.longitude, reseve.longitude) &&
        Objects.equals(this.timeStamp, reseve.timeStamp) &&
        Objects.equals(this.hdop, reseve.hdop) &&
        Objects.equals(this.altitude, reseve.altitude) &&
        Objects.equals(this.speed, reseve.speed) &&
        Objects.equals(this.tripInformation, reseve.tripInformation) &&
        Objects.equals(this.accountId, reseve.accountId) &&
        Objects.equals(this.missionId, reseve.missionId) &&
        Objects.equals(this.etapeId, reseve.etapeId);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields as equals, so equal records hash alike; changing the image
    // list after putting the record in a HashSet changes its hash.
    return Objects.hash(id, note, image, latitude, longitude, timeStamp, hdop, altitude, speed, tripInformation, accountId, missionId, etapeId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Reseve {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    note: ").append(toIndentedString(note)).append("\n");
    // A list prints through its own toString, e.g. [a, b], and any line breaks inside it get the
    // four-space indent.
    sb.append("    image: ").append(toIndentedString(image)).append("\n");
    sb.append("    latitude: ").append(toIndentedString(latitude)).append("\n");
    sb.append("    longitude: ").append(toIndentedString(longitude)).append("\n");
    sb.append("    timeStamp: ").append(toIndentedString(timeStamp)).append("\n");
    sb.append("    hdop: ").append(toIndentedString(hdop)).append("\n");
    sb.append("    altitude: ").append(toIndentedString(altitude)).append("\n");
    sb.append("    speed: ").append(toIndentedString(speed)).append("\n");
    sb.append("    tripInformation: ").append(toIndentedString(tripInformation)).append("\n");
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
    // Null fields print as null; for other values each newline gains four spaces after it, so
    // "x\ny" shows as "x\n    y".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
