/*
 * Carries the body of a new-connection order request: customer, main offer and account numbers,
 * attribute lists for the offer and the order, subscribers, packages, agreements, delivery info
 * and a list of payment info strings. Gson binds each field to its JSON key through
 * SerializedName. Every field has a chaining method that returns this, a setter and a getter. Each
 * list also has an add method that creates the list if it is null before appending. Six lists
 * start empty and deliveryInfo starts null. equals, hashCode and toString cover the same ten
 * fields in the same order.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * DxpProductOrderingV1NewConnectionPostRequest
 */
public class DxpProductOrderingV1NewConnectionPostRequest implements Serializable {
  /**
   * Default Java serialization of this request succeeds only if DeliveryInfoForAdd and every
   * element type held in the lists are Serializable too.
   */
  private static final long serialVersionUID = 1L;

  /**
   * custNbr, mainOfferNbr and acctNbr are plain strings with no format or null check here; with
   * Gson's default settings a null field is left out of the written JSON.
   */
  public static final String SERIALIZED_NAME_CUST_NBR = "custNbr";
  @SerializedName(SERIALIZED_NAME_CUST_NBR)
  private String custNbr;

  public static final String SERIALIZED_NAME_MAIN_OFFER_NBR = "mainOfferNbr";
  @SerializedName(SERIALIZED_NAME_MAIN_OFFER_NBR)
  private String mainOfferNbr;

  public static final String SERIALIZED_NAME_ACCT_NBR = "acctNbr";
  @SerializedName(SERIALIZED_NAME_ACCT_NBR)
  private String acctNbr;

  /**
   * offerAttrList and orderAttrList share the AttrValueForAdd type but are separate lists under
   * separate JSON keys, so an attribute added to one never appears in the other.
   */
  public static final String SERIALIZED_NAME_OFFER_ATTR_LIST = "offerAttrList";
  @SerializedName(SERIALIZED_NAME_OFFER_ATTR_LIST)
  private List<AttrValueForAdd> offerAttrList = new ArrayList<>();

  /**
   * The lists start empty, so a fresh request writes each of them as an empty JSON array rather
   * than leaving the key out, unless a caller sets the list to null.
   */
  public static final String SERIALIZED_NAME_SUBSCRIBER_LIST = "subscriberList";
  @SerializedName(SERIALIZED_NAME_SUBSCRIBER_LIST)
  private List<SubscriberForNewConnection> subscriberList = new ArrayList<>();

  public static final String SERIALIZED_NAME_PACKAGE_LIST = "packageList";
  @SerializedName(SERIALIZED_NAME_PACKAGE_LIST)
  private List<PackageForNewConnectionReq> packageList = new ArrayList<>();

  public static final String SERIALIZED_NAME_AGREEMENT_LIST = "agreementList";
  @SerializedName(SERIALIZED_NAME_AGREEMENT_LIST)
  private List<AgreementForNewConnectionReq> agreementList = new ArrayList<>();

  public static final String SERIALIZED_NAME_ORDER_ATTR_LIST = "orderAttrList";
  @SerializedName(SERIALIZED_NAME_ORDER_ATTR_LIST)
  private List<AttrValueForAdd> orderAttrList = new ArrayList<>();

  /**
   * deliveryInfo is the only field not initialised, so it stays null until deliveryInfo or
   * setDeliveryInfo is called.
   */
  public static final String SERIALIZED_NAME_DELIVERY_INFO = "deliveryInfo";
  @SerializedName(SERIALIZED_NAME_DELIVERY_INFO)
  private DeliveryInfoForAdd deliveryInfo;

  /**
   * Holds plain strings, while the payment-link request holds PaymentInfoForPaymentLink objects
   * under the same JSON key name.
   */
  public static final String SERIALIZED_NAME_PAYMENT_INFO_LIST = "paymentInfoList";
  @SerializedName(SERIALIZED_NAME_PAYMENT_INFO_LIST)
  private List<String> paymentInfoList = new ArrayList<>();

  public DxpProductOrderingV1NewConnectionPostRequest custNbr(String custNbr) {
    this.custNbr = custNbr;
    return this;
  }

   /**
   * 客户编号
   * @return custNbr
  **/
  public String getCustNbr() {
    return custNbr;
  }

  public void setCustNbr(String custNbr) {
    this.custNbr = custNbr;
  }

  public DxpProductOrderingV1NewConnectionPostRequest mainOfferNbr(String mainOfferNbr) {
    this.mainOfferNbr = mainOfferNbr;
    return this;
  }

   /**
   * 主商品编号
   * @return mainOfferNbr
  **/
  public String getMainOfferNbr() {
    return mainOfferNbr;
  }

  public void setMainOfferNbr(String mainOfferNbr) {
    this.mainOfferNbr = mainOfferNbr;
  }

  public DxpProductOrderingV1NewConnectionPostRequest acctNbr(String acctNbr) {
    this.acctNbr = acctNbr;
    return this;
  }

   /**
   * 账户编号
   * @return acctNbr
  **/
  public String getAcctNbr() {
    return acctNbr;
  }

  public void setAcctNbr(String acctNbr) {
    this.acctNbr = acctNbr;
  }

  /**
   * Replaces the whole list with the caller's instance, so items added earlier through
   * addOfferAttrListItem are dropped, and later add calls append into the caller's list.
   */
  public DxpProductOrderingV1NewConnectionPostRequest offerAttrList(List<AttrValueForAdd> offerAttrList) {
    this.offerAttrList = offerAttrList;
    return this;
  }

  /**
   * Example: on a fresh request, two calls leave offerAttrList with two items in call order; after
   * offerAttrList(null), the next call starts a new ArrayList holding just that item.
   */
  public DxpProductOrderingV1NewConnectionPostRequest addOfferAttrListItem(AttrValueForAdd offerAttrListItem) {
    if (this.offerAttrList == null) {
      this.offerAttrList = new ArrayList<>();
    }
    this.offerAttrList.add(offerAttrListItem);
    return this;
  }

   /**
   * Get offerAttrList
   * @return offerAttrList
  **/
  public List<AttrValueForAdd> getOfferAttrList() {
    return offerAttrList;
  }

  public void setOfferAttrList(List<AttrValueForAdd> offerAttrList) {
    this.offerAttrList = offerAttrList;
  }

  public DxpProductOrderingV1NewConnectionPostRequest subscriberList(List<SubscriberForNewConnection> subscriberList) {
    this.subscriberList = subscriberList;
    return this;
  }

  /**
   * Appends to whatever list is current; if the caller passed an unmodifiable list through
   * subscriberList or the setter, add throws UnsupportedOperationException.
   */
  public DxpProductOrderingV1NewConnectionPostRequest addSubscriberListItem(SubscriberForNewConnection subscriberListItem) {
    if (this.subscriberList == null) {
      this.subscriberList = new ArrayList<>();
    }
    this.subscriberList.add(subscriberListItem);
    return this;
  }

   /**
   * Get subscriberList
   * @return subscriberList
  **/
  public List<SubscriberForNewConnection> getSubscriberList() {
    return subscriberList;
  }

  public void setSubscriberList(List<SubscriberForNewConnection> subscriberList) {
    this.subscriberList = subscriberList;
  }

  public DxpProductOrderingV1NewConnectionPostRequest packageList(List<PackageForNewConnectionReq> packageList) {
    this.packageList = packageList;
    return this;
  }

  public DxpProductOrderingV1NewConnectionPostRequest addPackageListItem(PackageForNewConnectionReq packageListItem) {
    if (this.packageList == null) {
      this.packageList = new ArrayList<>();
    }
    this.packageList.add(packageListItem);
    return this;
  }

   /**
   * Get packageList
   * @return packageList
  **/
  public List<PackageForNewConnectionReq> getPackageList() {
    return packageList;
  }

  public void setPackageList(List<PackageForNewConnectionReq> packageList) {
    this.packageList = packageList;
  }

  public DxpProductOrderingV1NewConnectionPostRequest agreementList(List<AgreementForNewConnectionReq> agreementList) {
    this.agreementList = agreementList;
    return this;
  }

  public DxpProductOrderingV1NewConnectionPostRequest addAgreementListItem(AgreementForNewConnectionReq agreementListItem) {
    if (this.agreementList == null) {
      this.agreementList = new ArrayList<>();
    }
    this.agreementList.add(agreementListItem);
    return this;
  }

   /**
   * Get agreementList
   * @return agreementList
  **/
  public List<AgreementForNewConnectionReq> getAgreementList() {
    return agreementList;
  }

  public void setAgreementList(List<AgreementForNewConnectionReq> agreementList) {
    this.agreementList = agreementList;
  }

  public DxpProductOrderingV1NewConnectionPostRequest orderAttrList(List<AttrValueForAdd> orderAttrList) {
    this.orderAttrList = orderAttrList;
    return this;
  }

  public DxpProductOrderingV1NewConnectionPostRequest addOrderAttrListItem(AttrValueForAdd orderAttrListItem) {
    if (this.orderAttrList == null) {
      this.orderAttrList = new ArrayList<>();
    }
    this.orderAttrList.add(orderAttrListItem);
    return this;
  }

   /**
   * Get orderAttrList
   * @return orderAttrList
  **/
  public List<AttrValueForAdd> getOrderAttrList() {
    return orderAttrList;
  }

  public void setOrderAttrList(List<AttrValueForAdd> orderAttrList) {
    this.orderAttrList = orderAttrList;
  }

  /**
   * Stores the reference, so later changes to that DeliveryInfoForAdd object show up in this
   * request and in its equals and hashCode.
   */
  public DxpProductOrderingV1NewConnectionPostRequest deliveryInfo(DeliveryInfoForAdd deliveryInfo) {
    this.deliveryInfo = deliveryInfo;
    return this;
  }

   /**
   * Get deliveryInfo
   * @return deliveryInfo
  **/
  public DeliveryInfoForAdd getDeliveryInfo() {
    return deliveryInfo;
  }

  public void setDeliveryInfo(DeliveryInfoForAdd deliveryInfo) {
    this.deliveryInfo = deliveryInfo;
  }

  public DxpProductOrderingV1NewConnectionPostRequest paymentInfoList(List<String> paymentInfoList) {
    this.paymentInfoList = paymentInfoList;
    return this;
  }

  /**
   * Same create-then-append steps as the other add methods; duplicates and null items are kept,
   * since ArrayList accepts both.
   */
  public DxpProductOrderingV1NewConnectionPostRequest addPaymentInfoListItem(String paymentInfoListItem) {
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
  public List<String> getPaymentInfoList() {
    return paymentInfoList;
  }

  public void setPaymentInfoList(List<String> paymentInfoList) {
    this.paymentInfoList = paymentInfoList;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass comparison, so a subclass instance never equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DxpProductOrderingV1NewConnectionPostRequest dxpProductOrderingV1NewConnectionPostRequest = (DxpProductOrderingV1NewConnectionPostRequest) o;
    // Lists compare by size and element order, so the same packages added in a different order
    // make two requests unequal.
    return Objects.equals(this.custNbr, dxpProductOrderingV1NewConnectionPostRequest.custNbr) &&
        Objects.equals(this.mainOfferNbr, dxpProductOrderingV1NewConnectionPostRequest.mainOfferNbr) &&
        Objects.equals(this.acctNbr, dxpProductOrderingV1NewConnectionPostRequest.acctNbr) &&
        Objects.equals(this.offerAttrList, dxpProductOrderingV1NewConnectionPostRequest.offerAttrList) &&
        Objects.equals(this.subscriberList, dxpProductOrderingV1NewConnectionPostRequest.subscriberList) &&
        Objects.equals(this.packageList, dxpProductOrderingV1NewConnectionPostRequest.packageList) &&
        Objects.equals(this.agreementList, dxpProductOrderingV1NewConnectionPostRequest.agreementList) &&
        Objects.equals(this.orderAttrList, dxpProductOrderingV1NewConnectionPostRequest.orderAttrList) &&
        Objects.equals(this.deliveryInfo, dxpProductOrderingV1NewConnectionPostRequest.deliveryInfo) &&
        Objects.equals(this.paymentInfoList, dxpProductOrderingV1NewConnectionPostRequest.paymentInfoList);
  }

  @Override
  public int hashCode() {
    // Objects.hash combines the ten fields in the order equals checks them, and a null field
    // counts as 0, so equal requests always hash alike.
    return Objects.hash(custNbr, mainOfferNbr, acctNbr, offerAttrList, subscriberList, packageList, agreementList, orderAttrList, deliveryInfo, paymentInfoList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DxpProductOrderingV1NewConnectionPostRequest {\n");
    sb.append("    custNbr: ").append(toIndentedString(custNbr)).append("\n");
    sb.append("    mainOfferNbr: ").append(toIndentedString(mainOfferNbr)).append("\n");
    sb.append("    acctNbr: ").append(toIndentedString(acctNbr)).append("\n");
    sb.append("    offerAttrList: ").append(toIndentedString(offerAttrList)).append("\n");
    sb.append("    subscriberList: ").append(toIndentedString(subscriberList)).append("\n");
    sb.append("    packageList: ").append(toIndentedString(packageList)).append("\n");
    sb.append("    agreementList: ").append(toIndentedString(agreementList)).append("\n");
    sb.append("    orderAttrList: ").append(toIndentedString(orderAttrList)).append("\n");
    sb.append("    deliveryInfo: ").append(toIndentedString(deliveryInfo)).append("\n");
    // Each nested object and list prints through its own toString; toIndentedString shifts its
    // extra lines four spaces right to sit under the field label.
    sb.append("    paymentInfoList: ").append(toIndentedString(paymentInfoList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field, such as deliveryInfo on a fresh request, prints as the text null instead of
    // causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Every newline in the nested text gains four spaces, e.g. "x\ny" becomes "x\n    y", so
    // deeper levels indent further with each nesting.
    return o.toString().replace("\n", "\n    ");
  }

}
