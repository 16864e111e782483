/*
 * Holds the input for a payment link request: an order number, a return URL, an opaque return
 * parameter and a list of payment entries, mapped to JSON keys by Gson. The list starts as an
 * empty ArrayList, and addPaymentInfoListItem appends to it, creating a fresh list first if a
 * setter left it null. Setters and chainable methods store the given references directly, so a
 * list passed in stays shared with the caller. equals, hashCode and toString all cover the same
 * four fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 支付链接信息
 */

public class GetPaymentLinkReq implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ORDER_NBR = "orderNbr";
  @SerializedName(SERIALIZED_NAME_ORDER_NBR)
  private String orderNbr;

  public static final String SERIALIZED_NAME_RETURN_URL = "returnUrl";
  @SerializedName(SERIALIZED_NAME_RETURN_URL)
  private String returnUrl;

  public static final String SERIALIZED_NAME_RETURN_PARAM = "returnParam";
  /**
   * Declared as Object, so Gson writes whatever runtime value is set; when reading JSON it fills
   * this field with generic values such as maps, lists, strings or numbers rather than any
   * specific class.
   */
  @SerializedName(SERIALIZED_NAME_RETURN_PARAM)
  private Object returnParam;

  public static final String SERIALIZED_NAME_PAYMENT_INFO_LIST = "paymentInfoList";
  @SerializedName(SERIALIZED_NAME_PAYMENT_INFO_LIST)
  private List<PaymentInfoForPaymentLink> paymentInfoList = new ArrayList<>();

  public GetPaymentLinkReq orderNbr(String orderNbr) {
    this.orderNbr = orderNbr;
    return this;
  }

   /**
   * 业务订单号
   * @return orderNbr
  **/
  public String getOrderNbr() {
    return orderNbr;
  }


  public void setOrderNbr(String orderNbr) {
    this.orderNbr = orderNbr;
  }


  public GetPaymentLinkReq returnUrl(String returnUrl) {
    this.returnUrl = returnUrl;
    return this;
  }

   /**
   * 支付完成后，通知的地址
   * @return returnUrl
  **/
  public String getReturnUrl() {
    return returnUrl;
  }


  public void setReturnUrl(String returnUrl) {
    this.returnUrl = returnUrl;
  }


  public GetPaymentLinkReq returnParam(Object returnParam) {
    this.returnParam = returnParam;
    return this;
  }

   /**
   * 回调参数，透传返回，对象类型
   * @return returnParam
  **/
  public Object getReturnParam() {
    return returnParam;
  }


  public void setReturnParam(Object returnParam) {
    this.returnParam = returnParam;
  }


  /**
   * Replaces the whole list with the given reference, which may be null; a later
   * addPaymentInfoListItem then starts a fresh empty list.
   */
  public GetPaymentLinkReq paymentInfoList(List<PaymentInfoForPaymentLink> paymentInfoList) {
    this.paymentInfoList = paymentInfoList;
    return this;
  }

  public GetPaymentLinkReq addPaymentInfoListItem(PaymentInfoForPaymentLink paymentInfoListItem) {
    // Covers a null left by paymentInfoList(null) or setPaymentInfoList(null), so appending always
    // has a list to add to.
    if (this.paymentInfoList == null) {
      this.paymentInfoList = new ArrayList<>();
    }
    this.paymentInfoList.add(paymentInfoListItem);
    return this;
  }

   /**
   * Get paymentInfoList
   * @return paymentInfoList
  **/
  public List<PaymentInfoForPaymentLink> getPaymentInfoList() {
    // Returns the live list, so changes made through it alter this request and its equals and
    // hashCode results.
    return paymentInfoList;
  }


  public void setPaymentInfoList(List<PaymentInfoForPaymentLink> paymentInfoList) {
    this.paymentInfoList = paymentInfoList;
  }


  /**
   * Lists compare element by element through List.equals, so two requests holding equal payment
   * entries in the same order are equal, while the same entries in a different order are not.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetPaymentLinkReq getPaymentLinkReq = (GetPaymentLinkReq) o;
    return Objects.equals(this.orderNbr, getPaymentLinkReq.orderNbr) &&
        Objects.equals(this.returnUrl, getPaymentLinkReq.returnUrl) &&
        Objects.equals(this.returnParam, getPaymentLinkReq.returnParam) &&
        Objects.equals(this.paymentInfoList, getPaymentLinkReq.paymentInfoList);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal requests get equal hash codes; changing the
    // list afterwards changes the hash, so a request should not be changed while it sits in a
    // hash-based collection.
    return Objects.hash(orderNbr, returnUrl, returnParam, paymentInfoList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetPaymentLinkReq {\n");
    sb.append("    orderNbr: ").append(toIndentedString(orderNbr)).append("\n");
    sb.append("    returnUrl: ").append(toIndentedString(returnUrl)).append("\n");
    sb.append("    returnParam: ").append(toIndentedString(returnParam)).append("\n");
    sb.append("    paymentInfoList: ").append(toIndentedString(paymentInfoList)).append("\n");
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
    // A multi-line value, such as a list of entries, gets its later lines indented by four spaces
    // so it sits inside this object's printed block.
    return o.toString().replace("\n", "\n    ");
  }

}
