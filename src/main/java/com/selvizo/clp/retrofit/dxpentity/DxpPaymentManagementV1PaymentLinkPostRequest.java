/*
 * Carries the body of a payment-link request: an order number, a return URL, a return parameter of
 * any type and a list of PaymentInfoForPaymentLink entries. Gson binds each field to its JSON key
 * through SerializedName. Callers fill it with chaining methods that return this or with setters,
 * and read it with getters; addPaymentInfoListItem appends to the list. equals, hashCode and
 * toString all work over the same four fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * DxpPaymentManagementV1PaymentLinkPostRequest
 */
public class DxpPaymentManagementV1PaymentLinkPostRequest implements Serializable {
  /**
   * Pins the Java serialization version; default serialization also needs the returnParam value
   * and the list elements to be Serializable, or writing the object throws
   * NotSerializableException.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ORDER_NBR = "orderNbr";
  @SerializedName(SERIALIZED_NAME_ORDER_NBR)
  private String orderNbr;

  public static final String SERIALIZED_NAME_RETURN_URL = "returnUrl";
  @SerializedName(SERIALIZED_NAME_RETURN_URL)
  private String returnUrl;

  /**
   * Declared as Object, so Gson writes whatever value is set using its runtime type; when reading,
   * Gson fills it with its generic form, such as a map for a JSON object.
   */
  public static final String SERIALIZED_NAME_RETURN_PARAM = "returnParam";
  @SerializedName(SERIALIZED_NAME_RETURN_PARAM)
  private Object returnParam;

  /**
   * Starts as an empty list, so getPaymentInfoList returns a list rather than null until a caller
   * sets null through the setter or paymentInfoList.
   */
  public static final String SERIALIZED_NAME_PAYMENT_INFO_LIST = "paymentInfoList";
  @SerializedName(SERIALIZED_NAME_PAYMENT_INFO_LIST)
  private List<PaymentInfoForPaymentLink> paymentInfoList = new ArrayList<>();

  public DxpPaymentManagementV1PaymentLinkPostRequest orderNbr(String orderNbr) {
    this.orderNbr = orderNbr;
    return this;
  }

   /**
   * 业务(订单)编号
   * @return orderNbr
  **/
  public String getOrderNbr() {
    return orderNbr;
  }

  public void setOrderNbr(String orderNbr) {
    this.orderNbr = orderNbr;
  }

  public DxpPaymentManagementV1PaymentLinkPostRequest returnUrl(String returnUrl) {
    this.returnUrl = returnUrl;
    return this;
  }

   /**
   * 返回地址
   * @return returnUrl
  **/
  public String getReturnUrl() {
    return returnUrl;
  }

  public void setReturnUrl(String returnUrl) {
    this.returnUrl = returnUrl;
  }

  public DxpPaymentManagementV1PaymentLinkPostRequest returnParam(Object returnParam) {
    this.returnParam = returnParam;
    return this;
  }

   /**
   * 回调参数
   * @return returnParam
  **/
  public Object getReturnParam() {
    return returnParam;
  }

  public void setReturnParam(Object returnParam) {
    this.returnParam = returnParam;
  }

  public DxpPaymentManagementV1PaymentLinkPostRequest paymentInfoList(List<PaymentInfoForPaymentLink> paymentInfoList) {
    this.paymentInfoList = paymentInfoList;
    return this;
  }

  /**
   * The null check matters only after a caller has set the list to null; otherwise it appends to
   * the current list, which may be one the caller passed in.
   */
  public DxpPaymentManagementV1PaymentLinkPostRequest addPaymentInfoListItem(PaymentInfoForPaymentLink paymentInfoListItem) {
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
    return paymentInfoList;
  }

  public void setPaymentInfoList(List<PaymentInfoForPaymentLink> paymentInfoList) {
    this.paymentInfoList = paymentInfoList;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass comparison, so only objects of exactly this class can be equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DxpPaymentManagementV1PaymentLinkPostRequest dxpPaymentManagementV1PaymentLinkPostRequest = (DxpPaymentManagementV1PaymentLinkPostRequest) o;
    // The list comparison uses List.equals, which checks size and order and rests on each
    // element's own equals; returnParam is compared with its own equals as well.
    return Objects.equals(this.orderNbr, dxpPaymentManagementV1PaymentLinkPostRequest.orderNbr) &&
        Objects.equals(this.returnUrl, dxpPaymentManagementV1PaymentLinkPostRequest.returnUrl) &&
        Objects.equals(this.returnParam, dxpPaymentManagementV1PaymentLinkPostRequest.returnParam) &&
        Objects.equals(this.paymentInfoList, dxpPaymentManagementV1PaymentLinkPostRequest.paymentInfoList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(orderNbr, returnUrl, returnParam, paymentInfoList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DxpPaymentManagementV1PaymentLinkPostRequest {\n");
    sb.append("    orderNbr: ").append(toIndentedString(orderNbr)).append("\n");
    sb.append("    returnUrl: ").append(toIndentedString(returnUrl)).append("\n");
    sb.append("    returnParam: ").append(toIndentedString(returnParam)).append("\n");
    // The list and returnParam print through their own toString, re-indented by toIndentedString.
    sb.append("    paymentInfoList: ").append(toIndentedString(paymentInfoList)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
