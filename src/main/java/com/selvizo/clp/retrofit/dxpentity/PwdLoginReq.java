/*
 * Holds the JSON body of a password login request. It has six string fields: loginAcctType,
 * loginAcct, password, otp, captcha and captchaSn. Gson maps each field to the key in its
 * SERIALIZED_NAME_ constant, so the constants fix the wire names. Callers fill it through chained
 * fluent methods that return this or through plain setters, and both write the same fields. No
 * method checks or fills in values, so any field left unset stays null. equals, hashCode and
 * toString all cover every field.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class PwdLoginReq implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_LOGIN_ACCT_TYPE = "loginAcctType";
  /**
   * With Gson's default settings a null string field is left out of the JSON, so only the fields a
   * caller sets are sent.
   */
  @SerializedName(SERIALIZED_NAME_LOGIN_ACCT_TYPE)
  private String loginAcctType;

  public static final String SERIALIZED_NAME_LOGIN_ACCT = "loginAcct";
  @SerializedName(SERIALIZED_NAME_LOGIN_ACCT)
  private String loginAcct;

  public static final String SERIALIZED_NAME_PASSWORD = "password";
  @SerializedName(SERIALIZED_NAME_PASSWORD)
  private String password;

  public static final String SERIALIZED_NAME_OTP = "otp";
  @SerializedName(SERIALIZED_NAME_OTP)
  private String otp;

  public static final String SERIALIZED_NAME_CAPTCHA = "captcha";
  @SerializedName(SERIALIZED_NAME_CAPTCHA)
  private String captcha;

  public static final String SERIALIZED_NAME_CAPTCHA_SN = "captchaSn";
  @SerializedName(SERIALIZED_NAME_CAPTCHA_SN)
  private String captchaSn;


  /**
   * Fluent setter that returns this, allowing chains such as new
   * PwdLoginReq().loginAcctType(t).loginAcct(a).password(p).
   */
  public PwdLoginReq loginAcctType(String loginAcctType) {
    
    this.loginAcctType = loginAcctType;
    return this;
  }

  public String getLoginAcctType() {
    return loginAcctType;
  }


  public void setLoginAcctType(String loginAcctType) {
    this.loginAcctType = loginAcctType;
  }


  public PwdLoginReq loginAcct(String loginAcct) {
    
    this.loginAcct = loginAcct;
    return this;
  }

  public String getLoginAcct() {
    return loginAcct;
  }


  public void setLoginAcct(String loginAcct) {
    this.loginAcct = loginAcct;
  }


  public PwdLoginReq password(String password) {
    
    this.password = password;
    return this;
  }

  public String getPassword() {
    return password;
  }


  public void setPassword(String password) {
    this.password = password;
  }


  public PwdLoginReq otp(String otp) {
    
    this.otp = otp;
    return this;
  }

  public String getOtp() {
    return otp;
  }


  public void setOtp(String otp) {
    this.otp = otp;
  }


  public PwdLoginReq captcha(String captcha) {
    
    this.captcha = captcha;
    return this;
  }

  public String getCaptcha() {
    return captcha;
  }


  public void setCaptcha(String captcha) {
    this.captcha = captcha;
  }


  public PwdLoginReq captchaSn(String captchaSn) {
    
    this.captchaSn = captchaSn;
    return this;
  }

  public String getCaptchaSn() {
    return captchaSn;
  }


  public void setCaptchaSn(String captchaSn) {
    this.captchaSn = captchaSn;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class check means an instance of a subclass never equals a PwdLoginReq.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PwdLoginReq pwdLoginReq = (PwdLoginReq) o;
    // All six strings must match under Objects.equals, which is case-sensitive; "Abc" and "abc"
    // make two requests unequal.
    return Objects.equals(this.loginAcctType, pwdLoginReq.loginAcctType) &&
        Objects.equals(this.loginAcct, pwdLoginReq.loginAcct) &&
        Objects.equals(this.password, pwdLoginReq.password) &&
        Objects.equals(this.otp, pwdLoginReq.otp) &&
        Objects.equals(this.captcha, pwdLoginReq.captcha) &&
        Objects.equals(this.captchaSn, pwdLoginReq.captchaSn);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields equals compares, so equal requests give equal hashes.
    return Objects.hash(loginAcctType, loginAcct, password, otp, captcha, captchaSn);
  }

  @Override
  public String toString() {
    // Prints each field on its own line in declaration order, using toIndentedString for the
    // value.
    StringBuilder sb = new StringBuilder();
    sb.append("class PwdLoginReq {\n");
    sb.append("    loginAcctType: ").append(toIndentedString(loginAcctType)).append("\n");
    sb.append("    loginAcct: ").append(toIndentedString(loginAcct)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    otp: ").append(toIndentedString(otp)).append("\n");
    sb.append("    captcha: ").append(toIndentedString(captcha)).append("\n");
    sb.append("    captchaSn: ").append(toIndentedString(captchaSn)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // A null field prints as the text null instead of failing.
      return "null";
    }
    // Any line break inside a value is followed by four spaces, so "a\nb" prints as "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
