/*
 * Holds a request body that Gson maps to and from JSON. It has the same three identifiers and five
 * lists as the pre-check request, plus one nested delivery object and a list of payment entries.
 * Values are set through fluent methods that return this, through plain setters, or through
 * add...Item methods that create a missing list before appending. Getters hand back the stored
 * objects themselves, so the caller and this request share them. The equals, hashCode and toString
 * methods all cover the same ten fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 入网请求对象
 */
public class NewConnectionReq implements Serializable {
  /**
   * Serialization version stays at 1; readers with a different value reject the stream.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The constant holds the JSON key for the field under it, which keeps the wire name independent
   * of the Java field name.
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
   * Lists are created empty at construction, so a new request writes [] for them. Only a list
   * explicitly set to null disappears from the JSON output under Gson's defaults.
   */
  public static final String SERIALIZED_NAME_OFFER_ATTR_LIST = "offerAttrList";
  @SerializedName(SERIALIZED_NAME_OFFER_ATTR_LIST)
  private List<AttrValueForAdd> offerAttrList = new ArrayList<AttrValueForAdd>();

  public static final String SERIALIZED_NAME_SUBSCRIBER_LIST = "subscriberList";
  @SerializedName(SERIALIZED_NAME_SUBSCRIBER_LIST)
  private List<SubscriberForNewConnection> subscriberList = new ArrayList<SubscriberForNewConnection>();

  public static final String SERIALIZED_NAME_PACKAGE_LIST = "packageList";
  @SerializedName(SERIALIZED_NAME_PACKAGE_LIST)
  private List<PackageForNewConnectionReq> packageList = new ArrayList<PackageForNewConnectionReq>();

  public static final String SERIALIZED_NAME_AGREEMENT_LIST = "agreementList";
  @SerializedName(SERIALIZED_NAME_AGREEMENT_LIST)
  private List<AgreementForNewConnectionReq> agreementList = new ArrayList<AgreementForNewConnectionReq>();

  public static final String SERIALIZED_NAME_ORDER_ATTR_LIST = "orderAttrList";
  @SerializedName(SERIALIZED_NAME_ORDER_ATTR_LIST)
  private List<AttrValueForAdd> orderAttrList = new ArrayList<AttrValueForAdd>();

  /**
   * Unlike the lists, this field has no initial value and is null until set, so the key is absent
   * from Gson's default output until a value is given.
   */
  public static final String SERIALIZED_NAME_DELIVERY_INFO = "deliveryInfo";
  @SerializedName(SERIALIZED_NAME_DELIVERY_INFO)
  private DeliveryInfoForAdd deliveryInfo;

  public static final String SERIALIZED_NAME_PAYMENT_INFO_LIST = "paymentInfoList";
  @SerializedName(SERIALIZED_NAME_PAYMENT_INFO_LIST)
  private List<OrderPaymentForAdd> paymentInfoList = new ArrayList<OrderPaymentForAdd>();

  
  /**
   * Sets the field and returns the same request, so setting custNbr, acctNbr and mainOfferNbr can
   * be one chained expression.
   */
  public NewConnectionReq custNbr(String custNbr) {
    
    this.custNbr = custNbr;
    return this;
  }

   /**
   * Get custNbr
   * @return custNbr
  **/
  public String getCustNbr() {
    return custNbr;
  }

  /**
   * Plain setter doing the same assignment as the fluent form, without a return value.
   */
  public void setCustNbr(String custNbr) {
    this.custNbr = custNbr;
  }

  
  public NewConnectionReq mainOfferNbr(String mainOfferNbr) {
    
    this.mainOfferNbr = mainOfferNbr;
    return this;
  }

   /**
   * Get mainOfferNbr
   * @return mainOfferNbr
  **/
  public String getMainOfferNbr() {
    return mainOfferNbr;
  }

  public void setMainOfferNbr(String mainOfferNbr) {
    this.mainOfferNbr = mainOfferNbr;
  }

  
  public NewConnectionReq acctNbr(String acctNbr) {
    
    this.acctNbr = acctNbr;
    return this;
  }

   /**
   * Get acctNbr
   * @return acctNbr
  **/
  public String getAcctNbr() {
    return acctNbr;
  }

  public void setAcctNbr(String acctNbr) {
    this.acctNbr = acctNbr;
  }

  
  /**
   * Keeps the given list by reference; no copy is made and null is accepted.
   */
  public NewConnectionReq offerAttrList(List<AttrValueForAdd> offerAttrList) {
    
    this.offerAttrList = offerAttrList;
    return this;
  }

  /**
   * Appends one attribute, first creating an ArrayList if the field is null. For example, after
   * offerAttrList(null), two calls give a two-element list in call order.
   */
  public NewConnectionReq addOfferAttrListItem(AttrValueForAdd offerAttrListItem) {
    if (this.offerAttrList == null) {
      this.offerAttrList = new ArrayList<AttrValueForAdd>();
    }
    this.offerAttrList.add(offerAttrListItem);
    return this;
  }

   /**
   * Get offerAttrList
   * @return offerAttrList
  **/
  public List<AttrValueForAdd> getOfferAttrList() {
    // Returns the stored list, not a copy, so callers can modify the request through it.
    return offerAttrList;
  }

  public void setOfferAttrList(List<AttrValueForAdd> offerAttrList) {
    this.offerAttrList = offerAttrList;
  }

  
  public NewConnectionReq subscriberList(List<SubscriberForNewConnection> subscriberList) {
    
    this.subscriberList = subscriberList;
    return this;
  }

  /**
   * Adds one subscriber, making the list first if it was set to null; order of calls is kept.
   */
  public NewConnectionReq addSubscriberListItem(SubscriberForNewConnection subscriberListItem) {
    if (this.subscriberList == null) {
      this.subscriberList = new ArrayList<SubscriberForNewConnection>();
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

  
  public NewConnectionReq packageList(List<PackageForNewConnectionReq> packageList) {
    
    this.packageList = packageList;
    return this;
  }

  public NewConnectionReq addPackageListItem(PackageForNewConnectionReq packageListItem) {
    if (this.packageList == null) {
      this.packageList = new ArrayList<PackageForNewConnectionReq>();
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

  
  public NewConnectionReq agreementList(List<AgreementForNewConnectionReq> agreementList) {
    
    this.agreementList = agreementList;
    return this;
  }

  public NewConnectionReq addAgreementListItem(AgreementForNewConnectionReq agreementListItem) {
    if (this.agreementList == null) {
      this.agreementList = new ArrayList<AgreementForNewConnectionReq>();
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

  
  public NewConnectionReq orderAttrList(List<AttrValueForAdd> orderAttrList) {
    
    this.orderAttrList = orderAttrList;
    return this;
  }

  public NewConnectionReq addOrderAttrListItem(AttrValueForAdd orderAttrListItem) {
    if (this.orderAttrList == null) {
      this.orderAttrList = new ArrayList<AttrValueForAdd>();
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
   * Stores the given delivery object by reference and returns this for chaining; null clears it.
   */
  public NewConnectionReq deliveryInfo(DeliveryInfoForAdd deliveryInfo) {
    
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

  
  public NewConnectionReq paymentInfoList(List<OrderPaymentForAdd> paymentInfoList) {
    
    this.paymentInfoList = paymentInfoList;
    return this;
  }

  /**
   * Appends a payment entry, creating the list when the field is null, in the same way as the
   * other add methods.
   */
  public NewConnectionReq addPaymentInfoListItem(OrderPaymentForAdd paymentInfoListItem) {
    if (this.paymentInfoList == null) {
      this.paymentInfoList = new ArrayList<OrderPaymentForAdd>();
    }
    this.paymentInfoList.add(paymentInfoListItem);
    return this;
  }

   /**
   * Get paymentInfoList
   * @return paymentInfoList
  **/
  public List<OrderPaymentForAdd> getPaymentInfoList() {
    // Returns the live payment list shared with this request.
    return paymentInfoList;
  }

  public void setPaymentInfoList(List<OrderPaymentForAdd> paymentInfoList) {
    this.paymentInfoList = paymentInfoList;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut before comparing fields.
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so a subclass instance never compares equal, keeping equals
    // symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NewConnectionReq NewConnectionReq1 = (NewConnectionReq) o;
    // Every one of the ten fields must match. Objects.equals counts two nulls as equal but a null
    // list as different from an empty one. Lists match only with equal elements in the same order,
    // and deliveryInfo uses its own class's equals.
    return Objects.equals(this.custNbr, NewConnectionReq1.custNbr) &&
        Objects.equals(this.mainOfferNbr, NewConnectionReq1.mainOfferNbr) &&
        Objects.equals(this.acctNbr, NewConnectionReq1.acctNbr) &&
        Objects.equals(this.offerAttrList, NewConnectionReq1.offerAttrList) &&
        Objects.equals(this.subscriberList, NewConnectionReq1.subscriberList) &&
        Objects.equals(this.packageList, NewConnectionReq1.packageList) &&
        Objects.equals(this.agreementList, NewConnectionReq1.agreementList) &&
        Objects.equals(this.orderAttrList, NewConnectionReq1.orderAttrList) &&
        Objects.equals(this.deliveryInfo, NewConnectionReq1.deliveryInfo) &&
        Objects.equals(this.paymentInfoList, NewConnectionReq1.paymentInfoList);
  }

  @Override
  public int hashCode() {
    // Built from the same ten fields as equals, so equal requests hash alike. Mutating a shared
    // list afterward changes the result.
    return Objects.hash(custNbr, mainOfferNbr, acctNbr, offerAttrList, subscriberList, packageList, agreementList, orderAttrList, deliveryInfo, paymentInfoList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NewConnectionReq {\n");
    
    // Each field goes through toIndentedString so that nested multi-line output keeps its
    // indentation.
    sb.append("    custNbr: ").append(toIndentedString(custNbr)).append("\n");
    sb.append("    mainOfferNbr: ").append(toIndentedString(mainOfferNbr)).append("\n");
    sb.append("    acctNbr: ").append(toIndentedString(acctNbr)).append("\n");
    sb.append("    offerAttrList: ").append(toIndentedString(offerAttrList)).append("\n");
    sb.append("    subscriberList: ").append(toIndentedString(subscriberList)).append("\n");
    sb.append("    packageList: ").append(toIndentedString(packageList)).append("\n");
    sb.append("    agreementList: ").append(toIndentedString(agreementList)).append("\n");
    sb.append("    orderAttrList: ").append(toIndentedString(orderAttrList)).append("\n");
    sb.append("    deliveryInfo: ").append(toIndentedString(deliveryInfo)).append("\n");
    sb.append("    paymentInfoList: ").append(toIndentedString(paymentInfoList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null values print as null instead of failing on toString.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after each newline, so the text of a nested object sits one level
    // deeper. A single-line value is returned unchanged.
    return o.toString().replace("\n", "\n    ");
  }


}
