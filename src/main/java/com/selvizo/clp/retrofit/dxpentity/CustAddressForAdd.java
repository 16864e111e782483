/*
 * Carries the data for adding a customer address, bound to JSON by Gson: a BigDecimal standard
 * address id plus String detail address, phone, e-mail, copy e-mail, SMS number, fax number and
 * address. Fields are mapped by the keys in the SERIALIZED_NAME constants and are set either
 * through chained fluent methods or through plain setters. The class checks or requires no field,
 * so an object built here may carry any mix of nulls. equals, hashCode and toString all cover the
 * same eight fields in one order.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class CustAddressForAdd implements Serializable {
    /**
     * The fixed stream id keeps Java serialization from rejecting stored instances only because
     * the field list changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The identifier is a BigDecimal, so equals compares its scale as well: 5 and 5.0 count as
     * different ids.
     */
    public static final String SERIALIZED_NAME_STD_ADDR_ID = "stdAddrId";
    @SerializedName(SERIALIZED_NAME_STD_ADDR_ID)
    private BigDecimal stdAddrId;

    public static final String SERIALIZED_NAME_DETAIL_ADDR = "detailAddr";
    @SerializedName(SERIALIZED_NAME_DETAIL_ADDR)
    private String detailAddr;

    public static final String SERIALIZED_NAME_PHONE_NBR = "phoneNbr";
    @SerializedName(SERIALIZED_NAME_PHONE_NBR)
    private String phoneNbr;

    public static final String SERIALIZED_NAME_EMAIL = "email";
    @SerializedName(SERIALIZED_NAME_EMAIL)
    private String email;

    public static final String SERIALIZED_NAME_CC_EMAIL = "ccEmail";
    @SerializedName(SERIALIZED_NAME_CC_EMAIL)
    private String ccEmail;

    public static final String SERIALIZED_NAME_SMS_NBR = "smsNbr";
    @SerializedName(SERIALIZED_NAME_SMS_NBR)
    private String smsNbr;

    public static final String SERIALIZED_NAME_FAX_NBR = "faxNbr";
    @SerializedName(SERIALIZED_NAME_FAX_NBR)
    private String faxNbr;

    /**
     * Stored separately from detailAddr; nothing here combines or compares the two.
     */
    public static final String SERIALIZED_NAME_ADDRESS = "address";
    @SerializedName(SERIALIZED_NAME_ADDRESS)
    private String address;


    /**
     * All fields start null; Gson can use this constructor before filling fields from JSON.
     */
    public CustAddressForAdd() {
    }

    /**
     * Assigns and returns this so calls chain, e.g. new
     * CustAddressForAdd().stdAddrId(BigDecimal.ONE).detailAddr("Room 1"); no validation, null
     * accepted.
     */
    public CustAddressForAdd stdAddrId(BigDecimal stdAddrId) {

        this.stdAddrId = stdAddrId;
        return this;
    }

    /**
     * 标准地址ID
     *
     * @return stdAddrId
     **/
    public BigDecimal getStdAddrId() {
        return stdAddrId;
    }


    public void setStdAddrId(BigDecimal stdAddrId) {
        this.stdAddrId = stdAddrId;
    }


    public CustAddressForAdd detailAddr(String detailAddr) {

        this.detailAddr = detailAddr;
        return this;
    }

    /**
     * 详细地址
     *
     * @return detailAddr
     **/
    public String getDetailAddr() {
        return detailAddr;
    }


    public void setDetailAddr(String detailAddr) {
        this.detailAddr = detailAddr;
    }


    public CustAddressForAdd phoneNbr(String phoneNbr) {

        this.phoneNbr = phoneNbr;
        return this;
    }

    /**
     * 电话号码
     *
     * @return phoneNbr
     **/
    public String getPhoneNbr() {
        return phoneNbr;
    }


    public void setPhoneNbr(String phoneNbr) {
        this.phoneNbr = phoneNbr;
    }


    /**
     * The string is stored as given; no format check is made here.
     */
    public CustAddressForAdd email(String email) {

        this.email = email;
        return this;
    }

    /**
     * E-MAIL
     *
     * @return email
     **/
    public String getEmail() {
        return email;
    }


    public void setEmail(String email) {
        this.email = email;
    }


    public CustAddressForAdd ccEmail(String ccEmail) {

        this.ccEmail = ccEmail;
        return this;
    }

    /**
     * 邮件抄送地址
     *
     * @return ccEmail
     **/
    public String getCcEmail() {
        return ccEmail;
    }


    public void setCcEmail(String ccEmail) {
        this.ccEmail = ccEmail;
    }


    public CustAddressForAdd smsNbr(String smsNbr) {

        this.smsNbr = smsNbr;
        return this;
    }

    /**
     * 短信号码
     *
     * @return smsNbr
     **/
    public String getSmsNbr() {
        return smsNbr;
    }


    public void setSmsNbr(String smsNbr) {
        this.smsNbr = smsNbr;
    }


    public CustAddressForAdd faxNbr(String faxNbr) {

        this.faxNbr = faxNbr;
        return this;
    }

    /**
     * 传真号码
     *
     * @return faxNbr
     **/
    public String getFaxNbr() {
        return faxNbr;
    }


    public void setFaxNbr(String faxNbr) {
        this.faxNbr = faxNbr;
    }


    public CustAddressForAdd address(String address) {

        this.address = address;
        return this;
    }

    /**
     * 地址
     *
     * @return address
     **/
    public String getAddress() {
        return address;
    }


    public void setAddress(String address) {
        this.address = address;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() comparison keeps subclass instances unequal to this class, so equals stays
        // symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CustAddressForAdd custAddressForAdd = (CustAddressForAdd) o;
        // Objects.equals treats two null fields as equal, so two freshly constructed objects are
        // equal.
        return Objects.equals(this.stdAddrId, custAddressForAdd.stdAddrId) &&
                Objects.equals(this.detailAddr, custAddressForAdd.detailAddr) &&
                Objects.equals(this.phoneNbr, custAddressForAdd.phoneNbr) &&
                Objects.equals(this.email, custAddressForAdd.email) &&
                Objects.equals(this.ccEmail, custAddressForAdd.ccEmail) &&
                Objects.equals(this.smsNbr, custAddressForAdd.smsNbr) &&
                Objects.equals(this.faxNbr, custAddressForAdd.faxNbr) &&
                Objects.equals(this.address, custAddressForAdd.address);
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, keeping hashCode consistent with it.
        return Objects.hash(stdAddrId, detailAddr, phoneNbr, email, ccEmail, smsNbr, faxNbr, address);
    }

    @Override
    public String toString() {
        // Fields appear one per line in declaration order; nulls print as null.
        String sb = "class CustAddressForAdd {\n" +
                "    stdAddrId: " + toIndentedString(stdAddrId) + "\n" +
                "    detailAddr: " + toIndentedString(detailAddr) + "\n" +
                "    phoneNbr: " + toIndentedString(phoneNbr) + "\n" +
                "    email: " + toIndentedString(email) + "\n" +
                "    ccEmail: " + toIndentedString(ccEmail) + "\n" + // 抄送邮箱
                "    smsNbr: " + toIndentedString(smsNbr) + "\n" +   // 短信通知号码
                "    faxNbr: " + toIndentedString(faxNbr) + "\n" +   // 传真
                "    address: " + toIndentedString(address) + "\n" +
                "}";
        return sb;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A value such as "line1", newline, "line2" becomes "line1", newline, four spaces,
        // "line2", keeping continuation lines under the field label.
        return o.toString().replace("\n", "\n    ");
    }

}
