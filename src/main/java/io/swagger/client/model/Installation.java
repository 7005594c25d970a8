/*
 * Models one record of five fields that Gson maps to JSON keys of the same names: two Double
 * numbers and three Strings. Each field has a getter, a void setter and a same-named setter that
 * returns this, so an object can be built in one chained expression. equals, hashCode and toString
 * all walk the same five fields in the same order, so two instances are equal exactly when every
 * field matches, nulls included.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class Installation {
  /**
   * All fields start null, so a JSON body without a key leaves that field null rather than zero or
   * empty.
   */
  @SerializedName("id")
  private Double id = null;

  @SerializedName("appId")
  private String appId = null;

  @SerializedName("deviceToken")
  private String deviceToken = null;

  @SerializedName("deviceType")
  private String deviceType = null;

  @SerializedName("userId")
  private Double userId = null;

  /**
   * Chained build example: new Installation().id(1.0).appId("a").userId(2.0) leaves deviceToken
   * and deviceType null.
   */
  public Installation id(Double id) {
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

  public Installation appId(String appId) {
    this.appId = appId;
    return this;
  }

   /**
   * Get appId
   * @return appId
  **/
  @ApiModelProperty("")
  public String getAppId() {
    return appId;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public Installation deviceToken(String deviceToken) {
    this.deviceToken = deviceToken;
    return this;
  }

   /**
   * Get deviceToken
   * @return deviceToken
  **/
  @ApiModelProperty("")
  public String getDeviceToken() {
    return deviceToken;
  }

  public void setDeviceToken(String deviceToken) {
    this.deviceToken = deviceToken;
  }

  public Installation deviceType(String deviceType) {
    this.deviceType = deviceType;
    return this;
  }

   /**
   * Get deviceType
   * @return deviceType
  **/
  @ApiModelProperty("")
  public String getDeviceType() {
    return deviceType;
  }

  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }

  public Installation userId(Double userId) {
    this.userId = userId;
    return this;
  }

   /**
   * Get userId
   * @return userId
  **/
  @ApiModelProperty("")
  public Double getUserId() {
    return userId;
  }

  public void setUserId(Double userId) {
    this.userId = userId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof means a subclass instance never equals an Installation,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Installation installation = (Installation) o;
    // Stops at the first field that differs; Objects.equals treats two nulls as equal and a single
    // null as unequal.
    return Objects.equals(this.id, installation.id) &&
        Objects.equals(this.appId, installation.appId) &&
        Objects.equals(this.deviceToken, installation.deviceToken) &&
        Objects.equals(this.deviceType, installation.deviceType) &&
        Objects.equals(this.userId, installation.userId);
  }

  @Override
  public int hashCode() {
    // Keep this field list identical to the one in equals; a field added to one but not the other
    // breaks the rule that equal objects hash alike.
    return Objects.hash(id, appId, deviceToken, deviceType, userId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Installation {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    appId: ").append(toIndentedString(appId)).append("\n");
    sb.append("    deviceToken: ").append(toIndentedString(deviceToken)).append("\n");
    sb.append("    deviceType: ").append(toIndentedString(deviceType)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the text null instead of throwing from toString().
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
