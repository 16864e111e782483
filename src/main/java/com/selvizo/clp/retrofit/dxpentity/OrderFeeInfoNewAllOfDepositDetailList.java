/*
 * Holds one pair of offer identifiers, offerNbr and offerCode, as an element of OrderFeeInfoNew's
 * depositDetailList, mapped to JSON by Gson through the SERIALIZED_NAME_ constants. Both fields
 * start null and are set by fluent methods, setters or deserialization, and equals, hashCode and
 * toString each cover both.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * 押金明细中的优惠信息
 */
public class OrderFeeInfoNewAllOfDepositDetailList implements Serializable {
  /**
   * A fixed UID lets serialized instances be read back while the class shape stays compatible;
   * changing it breaks reading earlier streams.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Renaming the field keeps this JSON key; editing the string changes it.
   */
  public static final String SERIALIZED_NAME_OFFER_NBR = "offerNbr";
  @SerializedName(SERIALIZED_NAME_OFFER_NBR)
  private String offerNbr;

  public static final String SERIALIZED_NAME_OFFER_CODE = "offerCode";
  @SerializedName(SERIALIZED_NAME_OFFER_CODE)
  private String offerCode;


  /**
   * Returns this so both values can be set in one chained expression.
   */
  public OrderFeeInfoNewAllOfDepositDetailList offerNbr(String offerNbr) {

    this.offerNbr = offerNbr;
    return this;
  }

   /**
   * 优惠编号
   * @return offerNbr
  **/
  public String getOfferNbr() {
    return offerNbr;
  }

  public void setOfferNbr(String offerNbr) {
    this.offerNbr = offerNbr;
  }


  public OrderFeeInfoNewAllOfDepositDetailList offerCode(String offerCode) {

    this.offerCode = offerCode;
    return this;
  }

   /**
   * 优惠code
   * @return offerCode
  **/
  public String getOfferCode() {
    return offerCode;
  }

  public void setOfferCode(String offerCode) {
    this.offerCode = offerCode;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check keeps subclass instances unequal to this class, so equals stays
    // symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderFeeInfoNewAllOfDepositDetailList orderFeeInfoNewAllOfDepositDetailList = (OrderFeeInfoNewAllOfDepositDetailList) o;
    // Two elements whose fields are both null are equal, since Objects.equals treats nulls as
    // equal.
    return Objects.equals(this.offerNbr, orderFeeInfoNewAllOfDepositDetailList.offerNbr) &&
        Objects.equals(this.offerCode, orderFeeInfoNewAllOfDepositDetailList.offerCode);
  }

  @Override
  public int hashCode() {
    return Objects.hash(offerNbr, offerCode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderFeeInfoNewAllOfDepositDetailList {\n");
    sb.append("    offerNbr: ").append(toIndentedString(offerNbr)).append("\n");
    sb.append("    offerCode: ").append(toIndentedString(offerCode)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Both fields are strings, so the replace only changes output when a value itself contains a
    // newline.
    return o.toString().replace("\n", "\n    ");
  }

}
