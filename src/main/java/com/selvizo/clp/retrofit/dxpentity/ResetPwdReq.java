/*
 * Carries the six text fields of a password-reset request, which Gson serializes under the keys in
 * @SerializedName: newPassword, loginAcct with its loginAcctType, otp, and captcha with its
 * captchaSn. Every field starts null and is set either by a chaining method that returns this or
 * by a plain setter. Nothing here checks that any field is present or well formed.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ResetPwdReq implements Serializable {
   /**
    * Each constant repeats the key in the matching annotation below, so the two must be changed
    * together or they will disagree.
    */
   public static final String SERIALIZED_NAME_NEW_PASSWORD = "newPassword";
   public static final String SERIALIZED_NAME_LOGIN_ACCT_TYPE = "loginAcctType";
   public static final String SERIALIZED_NAME_LOGIN_ACCT = "loginAcct";
   public static final String SERIALIZED_NAME_OTP = "otp";
   public static final String SERIALIZED_NAME_CAPTCHA = "captcha";
   public static final String SERIALIZED_NAME_CAPTCHA_SN = "captchaSn";
   private static final long serialVersionUID = 1L;
   @SerializedName("newPassword")
   private String newPassword;
   @SerializedName("loginAcctType")
   private String loginAcctType;
   @SerializedName("loginAcct")
   private String loginAcct;
   @SerializedName("otp")
   private String otp;
   @SerializedName("captcha")
   private String captcha;
   @SerializedName("captchaSn")
   private String captchaSn;

   /**
    * Chaining setter; for example, new ResetPwdReq().loginAcct(acct).loginAcctType(type).otp(code)
    * builds a request in one expression and leaves the other fields null.
    */
   public ResetPwdReq newPassword(String newPassword) {
      this.newPassword = newPassword;
      return this;
   }

   public String getNewPassword() {
      return this.newPassword;
   }

   public void setNewPassword(String newPassword) {
      this.newPassword = newPassword;
   }

   public ResetPwdReq loginAcctType(String loginAcctType) {
      this.loginAcctType = loginAcctType;
      return this;
   }

   public String getLoginAcctType() {
      return this.loginAcctType;
   }

   public void setLoginAcctType(String loginAcctType) {
      this.loginAcctType = loginAcctType;
   }

   public ResetPwdReq loginAcct(String loginAcct) {
      this.loginAcct = loginAcct;
      return this;
   }

   public String getLoginAcct() {
      return this.loginAcct;
   }

   public void setLoginAcct(String loginAcct) {
      this.loginAcct = loginAcct;
   }

   public ResetPwdReq otp(String otp) {
      this.otp = otp;
      return this;
   }

   public String getOtp() {
      return this.otp;
   }

   public void setOtp(String otp) {
      this.otp = otp;
   }

   public ResetPwdReq captcha(String captcha) {
      this.captcha = captcha;
      return this;
   }

   public String getCaptcha() {
      return this.captcha;
   }

   public void setCaptcha(String captcha) {
      this.captcha = captcha;
   }

   public ResetPwdReq captchaSn(String captchaSn) {
      this.captchaSn = captchaSn;
      return this;
   }

   public String getCaptchaSn() {
      return this.captchaSn;
   }

   public void setCaptchaSn(String captchaSn) {
      this.captchaSn = captchaSn;
   }

   /**
    * Equal only for the exact same class with all six fields matching under Objects.equals, with
    * nulls matching nulls; the comparison is case-sensitive, so loginAcct values that differ only
    * in letter case make two requests unequal.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         ResetPwdReq resetPwdReq = (ResetPwdReq)o;
         return Objects.equals(this.newPassword, resetPwdReq.newPassword) && Objects.equals(this.loginAcctType, resetPwdReq.loginAcctType) && Objects.equals(this.loginAcct, resetPwdReq.loginAcct) && Objects.equals(this.otp, resetPwdReq.otp) && Objects.equals(this.captcha, resetPwdReq.captcha) && Objects.equals(this.captchaSn, resetPwdReq.captchaSn);
      } else {
         return false;
      }
   }

   /**
    * Hashes the same six fields that equals compares, so equal requests produce the same hash.
    */
   public int hashCode() {
      return Objects.hash(new Object[]{this.newPassword, this.loginAcctType, this.loginAcct, this.otp, this.captcha, this.captchaSn});
   }

   /**
    * Lists all six fields one per line, in declaration order, passing each value through
    * toIndentedString.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class ResetPwdReq {\n");
      sb.append("    newPassword: ").append(this.toIndentedString(this.newPassword)).append("\n");
      sb.append("    loginAcctType: ").append(this.toIndentedString(this.loginAcctType)).append("\n");
      sb.append("    loginAcct: ").append(this.toIndentedString(this.loginAcct)).append("\n");
      sb.append("    otp: ").append(this.toIndentedString(this.otp)).append("\n");
      sb.append("    captcha: ").append(this.toIndentedString(this.captcha)).append("\n");
      sb.append("    captchaSn: ").append(this.toIndentedString(this.captchaSn)).append("\n");
      sb.append("}");
      return sb.toString();
   }

   /**
    * Replaces each line break with a break plus four spaces, and returns the text null for a null
    * value instead of throwing.
    */
   private String toIndentedString(Object o) {
      return o == null ? "null" : o.toString().replace("\n", "\n    ");
   }
}
