/*
 * Holds three OTP settings as a value object that Gson maps to JSON and Java can serialize. Each
 * field has a public constant holding its JSON key, which @SerializedName reads, so renaming a
 * field leaves the wire format alone while editing a constant changes it. Values arrive through
 * chained fluent setters, plain setters or Gson, and none is checked or derived. equals, hashCode
 * and toString all cover the same three fields, so a new field has to be added to each of them to
 * keep their contract.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class OtpSendForQuery implements Serializable {
  /**
   * Fixed explicitly so the serialization stream version does not depend on a compiler-computed
   * default when members change.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_OTP_REQUEST_INTERVAL = "otpRequestInterval";

  @SerializedName(SERIALIZED_NAME_OTP_REQUEST_INTERVAL)
  private BigDecimal otpRequestInterval;

  public static final String SERIALIZED_NAME_OTP_TIMEOUT = "otpTimeout";

  @SerializedName(SERIALIZED_NAME_OTP_TIMEOUT)
  private BigDecimal otpTimeout;

  public static final String SERIALIZED_NAME_OTP_RECEIVING_MEDIUM = "otpReceivingMedium";

  @SerializedName(SERIALIZED_NAME_OTP_RECEIVING_MEDIUM)
  private String otpReceivingMedium;

  /**
   * Fluent form of setOtpTimeout: it assigns the value, null included, and returns this, so calls
   * chain, for example new OtpSendForQuery().otpTimeout(a).otpRequestInterval(b).
   */
  public OtpSendForQuery otpTimeout(BigDecimal otpTimeout) {
    this.otpTimeout = otpTimeout;
    return this;
  }

  public BigDecimal getOtpTimeout() {
    return otpTimeout;
  }

  public void setOtpTimeout(BigDecimal otpTimeout) {
    this.otpTimeout = otpTimeout;
  }

  public OtpSendForQuery otpRequestInterval(BigDecimal otpRequestInterval) {
    this.otpRequestInterval = otpRequestInterval;
    return this;
  }

   /**
   * 获取otp重复请求最小间隔时间
   *
   * @return otpRequestInterval
  **/
  public BigDecimal getOtpRequestInterval() {
    return otpRequestInterval;
  }

  public void setOtpRequestInterval(BigDecimal otpRequestInterval) {
    this.otpRequestInterval = otpRequestInterval;
  }

  public OtpSendForQuery otpReceivingMedium(String otpReceivingMedium) {
    this.otpReceivingMedium = otpReceivingMedium;
    return this;
  }

   /**
   * Otp接收的媒介
   *
   * @return otpReceivingMedium
  **/
  public String getOtpReceivingMedium() {
    return otpReceivingMedium;
  }

  public void setOtpReceivingMedium(String otpReceivingMedium) {
    this.otpReceivingMedium = otpReceivingMedium;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OtpSendForQuery otpSend = (OtpSendForQuery) o;
    // BigDecimal.equals counts scale, so a timeout of 60 and one of 60.0 make the objects unequal;
    // two null fields count as a match.
    return Objects.equals(this.otpTimeout, otpSend.otpTimeout) &&
        Objects.equals(this.otpRequestInterval, otpSend.otpRequestInterval) &&
        Objects.equals(this.otpReceivingMedium, otpSend.otpReceivingMedium);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects always get equal hash
    // codes.
    return Objects.hash(otpTimeout, otpRequestInterval, otpReceivingMedium);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OtpSendForQuery {\n");
    
    sb.append("    otpTimeout: ").append(toIndentedString(otpTimeout)).append("\n");
    sb.append("    otpRequestInterval: ").append(toIndentedString(otpRequestInterval)).append("\n");
    sb.append("    otpReceivingMedium: ").append(toIndentedString(otpReceivingMedium)).append("\n");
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
    // For example, a value whose text is "a\nb" comes out as "a\n    b", so continuation lines sit
    // under the four-space field indent.
    return o.toString().replace("\n", "\n    ");
  }

}
