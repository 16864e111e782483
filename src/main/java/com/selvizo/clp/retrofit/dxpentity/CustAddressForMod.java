/*
 * Carries one change to a customer address for JSON exchange through Gson, addressed by custAddrId
 * and tagged with an action code in actType. Besides the address fields it holds stdAddrName, and
 * the nested ActTypeEnum converts the action between the wire strings A, M and D and enum
 * constants through a Gson TypeAdapter attached with @JsonAdapter. actType starts at A, so an
 * object built through the constructor keeps A until a setter replaces it or incoming JSON
 * supplies another value. equals, hashCode and toString cover actType together with the ten
 * address fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class CustAddressForMod implements Serializable {
    /**
     * The fixed stream id keeps Java serialization from rejecting stored instances only because
     * the field list changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A BigDecimal id, so equals is sensitive to scale: 7 and 7.00 are different values here.
     */
    public static final String SERIALIZED_NAME_CUST_ADDR_ID = "custAddrId";
    @SerializedName(SERIALIZED_NAME_CUST_ADDR_ID)
    private BigDecimal custAddrId;

    public static final String SERIALIZED_NAME_STD_ADDR_ID = "stdAddrId";
    @SerializedName(SERIALIZED_NAME_STD_ADDR_ID)
    private BigDecimal stdAddrId;

    /**
     * Stored apart from stdAddrId; nothing here checks that the name matches the id.
     */
    public static final String SERIALIZED_NAME_STD_ADDR_NAME = "stdAddrName";
    @SerializedName(SERIALIZED_NAME_STD_ADDR_NAME)
    private String stdAddrName;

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

    public static final String SERIALIZED_NAME_ADDRESS = "address";
    @SerializedName(SERIALIZED_NAME_ADDRESS)
    private String address;

    public static final String SERIALIZED_NAME_ACT_TYPE = "actType";
    /**
     * The initializer runs in the no-argument constructor, so when Gson builds the object that way
     * and the JSON has no actType key, the value stays A.
     */
    @SerializedName(SERIALIZED_NAME_ACT_TYPE)
    private ActTypeEnum actType = ActTypeEnum.A;

    /**
     * Gets or Sets actType
     */
    @JsonAdapter(ActTypeEnum.Adapter.class)
    public enum ActTypeEnum {
        /**
         * The string passed here, not the constant name, is what Adapter writes and what fromValue
         * matches when reading.
         */
        A("A"),

        M("M"),

        D("D");

        /**
         * Wire string of the constant, always one of the three literals above.
         */
        private String value;

        ActTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the wire string, so toString of the enclosing class shows the wire string for
         * the action.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Scans the three constants for an exact, case-sensitive match: "M" returns M, while "m",
         * "X" or null finds no match and throws IllegalArgumentException naming the text.
         */
        public static ActTypeEnum fromValue(String text) {
            for (ActTypeEnum b : ActTypeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + text + "'");
        }

        public static class Adapter extends TypeAdapter<ActTypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final ActTypeEnum enumeration) throws IOException {
                // Writes the constant's wire string, e.g. D is written as "D".
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public ActTypeEnum read(final JsonReader jsonReader) throws IOException {
                // Reads the token as a string and hands it to fromValue, so an unknown value such
                // as "X" ends parsing with IllegalArgumentException instead of producing a null
                // action.
                String value = jsonReader.nextString();
                return ActTypeEnum.fromValue(value);
            }
        }
    }


    /**
     * Every field starts null except actType, which starts at A.
     */
    public CustAddressForMod() {
    }

    /**
     * Assigns and returns this so calls chain, e.g. new
     * CustAddressForMod().custAddrId(BigDecimal.TEN).actType(ActTypeEnum.M); no validation, null
     * accepted.
     */
    public CustAddressForMod custAddrId(BigDecimal custAddrId) {

        this.custAddrId = custAddrId;
        return this;
    }

    /**
     * 客户地址ID
     *
     * @return custAddrId
     **/
    public BigDecimal getCustAddrId() {
        return custAddrId;
    }


    public void setCustAddrId(BigDecimal custAddrId) {
        this.custAddrId = custAddrId;
    }


    public CustAddressForMod stdAddrId(BigDecimal stdAddrId) {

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


    /**
     * Assigns the name as given, with no lookup against stdAddrId.
     */
    public CustAddressForMod stdAddrName(String stdAddrName) {

        this.stdAddrName = stdAddrName;
        return this;
    }

    /**
     * 标准地址名称
     *
     * @return stdAddrName
     **/
    public String getStdAddrName() {
        return stdAddrName;
    }


    public void setStdAddrName(String stdAddrName) {
        this.stdAddrName = stdAddrName;
    }


    public CustAddressForMod detailAddr(String detailAddr) {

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


    public CustAddressForMod phoneNbr(String phoneNbr) {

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


    public CustAddressForMod email(String email) {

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


    public CustAddressForMod ccEmail(String ccEmail) {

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


    public CustAddressForMod smsNbr(String smsNbr) {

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


    public CustAddressForMod faxNbr(String faxNbr) {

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


    public CustAddressForMod address(String address) {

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


    /**
     * Accepts null, which replaces the default A, and returns this for chaining.
     */
    public CustAddressForMod actType(ActTypeEnum actType) {

        this.actType = actType;
        return this;
    }

    /**
     * Get actType
     *
     * @return actType
     **/
    public ActTypeEnum getActType() {
        return actType;
    }


    /**
     * Like the fluent form but returns nothing; a null argument also clears the default.
     */
    public void setActType(ActTypeEnum actType) {
        this.actType = actType;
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
        CustAddressForMod custAddressForMod = (CustAddressForMod) o;
        // Two nulls count as equal; actType compares enum constants, so objects that differ only
        // in action code, e.g. A against D, are unequal.
        return Objects.equals(this.custAddrId, custAddressForMod.custAddrId) &&
                Objects.equals(this.stdAddrId, custAddressForMod.stdAddrId) &&
                Objects.equals(this.stdAddrName, custAddressForMod.stdAddrName) &&
                Objects.equals(this.detailAddr, custAddressForMod.detailAddr) &&
                Objects.equals(this.phoneNbr, custAddressForMod.phoneNbr) &&
                Objects.equals(this.email, custAddressForMod.email) &&
                Objects.equals(this.ccEmail, custAddressForMod.ccEmail) &&
                Objects.equals(this.smsNbr, custAddressForMod.smsNbr) &&
                Objects.equals(this.faxNbr, custAddressForMod.faxNbr) &&
                Objects.equals(this.address, custAddressForMod.address) &&
                Objects.equals(this.actType, custAddressForMod.actType);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields equals compares, so equal objects always give equal
        // hashes.
        return Objects.hash(custAddrId, stdAddrId, stdAddrName, detailAddr, phoneNbr, email, ccEmail, smsNbr, faxNbr, address, actType);
    }

    @Override
    public String toString() {

        // Lists fields in declaration order; actType prints its wire string and nulls print as
        // null.
        String sb = "class CustAddressForMod {\n" +
                "    custAddrId: " + toIndentedString(custAddrId) + "\n" +
                "    stdAddrId: " + toIndentedString(stdAddrId) + "\n" +
                "    stdAddrName: " + toIndentedString(stdAddrName) + "\n" +
                "    detailAddr: " + toIndentedString(detailAddr) + "\n" +
                "    phoneNbr: " + toIndentedString(phoneNbr) + "\n" +
                "    email: " + toIndentedString(email) + "\n" +
                "    ccEmail: " + toIndentedString(ccEmail) + "\n" + // 抄送邮箱
                "    smsNbr: " + toIndentedString(smsNbr) + "\n" +   // 短信通知号码
                "    faxNbr: " + toIndentedString(faxNbr) + "\n" +   // 传真
                "    address: " + toIndentedString(address) + "\n" +
                "    actType: " + toIndentedString(actType) + "\n" +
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
        // A value such as "x", newline, "y" becomes "x", newline, four spaces, "y", so nested
        // lines stay indented under their label.
        return o.toString().replace("\n", "\n    ");
    }

}
