/*
 * Holds a request body that Gson turns into JSON and back, made of three string identifiers and
 * five lists of nested objects. Each field is tied to the JSON key kept in its SERIALIZED_NAME
 * constant. Callers fill it either with fluent methods, which set a field and return the same
 * instance so calls can be chained, or with plain setters. The add...Item methods append to a list
 * and first create it if it is null. The equals, hashCode and toString methods read the same eight
 * fields, so a new field must be added to all three.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 开户预校验请求对象
 */
public class NewConnectionPreCheckReq implements Serializable {
  /**
   * Fixed version number for Java serialization; a stream written by a class with a different
   * value is rejected when it is read back.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The public constant is the key Gson uses for the field below, so renaming the Java field does
   * not change the JSON name.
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
   * Every list field starts as an empty ArrayList, so a fresh object writes these keys as empty
   * JSON arrays. A list set to null is left out of the JSON under Gson's default settings.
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
   * Assigns and returns this, so for example new
   * NewConnectionPreCheckReq().custNbr("C1").acctNbr("A1") sets both fields in one expression.
   */
  public NewConnectionPreCheckReq custNbr(String custNbr) {
    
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
   * Does the same assignment as custNbr(String) but returns nothing, so it cannot be chained.
   */
  public void setCustNbr(String custNbr) {
    this.custNbr = custNbr;
  }

  
  public NewConnectionPreCheckReq mainOfferNbr(String mainOfferNbr) {
    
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

  
  public NewConnectionPreCheckReq acctNbr(String acctNbr) {
    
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
   * Stores the caller's list reference itself rather than a copy, so the caller's later changes to
   * that list show up here. Passing null leaves the field null until an add method recreates it.
   */
  public NewConnectionPreCheckReq offerAttrList(List<AttrValueForAdd> offerAttrList) {
    
    this.offerAttrList = offerAttrList;
    return this;
  }

  /**
   * Appends one item in call order. The null check covers a list that was set to null earlier.
   * Starting from null, addOfferAttrListItem(a) yields [a], and a second call with b yields [a,
   * b]. A null item is added as it is.
   */
  public NewConnectionPreCheckReq addOfferAttrListItem(AttrValueForAdd offerAttrListItem) {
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
    // Returns the live list, so adding to the result changes this request and its equals and
    // hashCode results.
    return offerAttrList;
  }

  public void setOfferAttrList(List<AttrValueForAdd> offerAttrList) {
    this.offerAttrList = offerAttrList;
  }

  
  public NewConnectionPreCheckReq subscriberList(List<SubscriberForNewConnection> subscriberList) {
    
    this.subscriberList = subscriberList;
    return this;
  }

  /**
   * Same lazy creation as the other add methods; items keep their insertion order, which is the
   * order they appear in the JSON array.
   */
  public NewConnectionPreCheckReq addSubscriberListItem(SubscriberForNewConnection subscriberListItem) {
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

  
  public NewConnectionPreCheckReq packageList(List<PackageForNewConnectionReq> packageList) {
    
    this.packageList = packageList;
    return this;
  }

  public NewConnectionPreCheckReq addPackageListItem(PackageForNewConnectionReq packageListItem) {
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

  
  public NewConnectionPreCheckReq agreementList(List<AgreementForNewConnectionReq> agreementList) {
    
    this.agreementList = agreementList;
    return this;
  }

  public NewConnectionPreCheckReq addAgreementListItem(AgreementForNewConnectionReq agreementListItem) {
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

  
  public NewConnectionPreCheckReq orderAttrList(List<AttrValueForAdd> orderAttrList) {
    
    this.orderAttrList = orderAttrList;
    return this;
  }

  public NewConnectionPreCheckReq addOrderAttrListItem(AttrValueForAdd orderAttrListItem) {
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

  @Override
  public boolean equals(java.lang.Object o) {
    // Same instance is equal at once, which skips the field comparisons.
    if (this == o) {
      return true;
    }
    // Comparing exact classes means an instance of a subclass is never equal to this class, which
    // keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NewConnectionPreCheckReq newConnectionPreCheckReq = (NewConnectionPreCheckReq) o;
    // Objects.equals treats two nulls as equal, but a null list differs from an empty one. Lists
    // are compared element by element in order, so equality also depends on the element classes'
    // own equals.
    return Objects.equals(this.custNbr, newConnectionPreCheckReq.custNbr) &&
        Objects.equals(this.mainOfferNbr, newConnectionPreCheckReq.mainOfferNbr) &&
        Objects.equals(this.acctNbr, newConnectionPreCheckReq.acctNbr) &&
        Objects.equals(this.offerAttrList, newConnectionPreCheckReq.offerAttrList) &&
        Objects.equals(this.subscriberList, newConnectionPreCheckReq.subscriberList) &&
        Objects.equals(this.packageList, newConnectionPreCheckReq.packageList) &&
        Objects.equals(this.agreementList, newConnectionPreCheckReq.agreementList) &&
        Objects.equals(this.orderAttrList, newConnectionPreCheckReq.orderAttrList);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects get equal hashes. Changing a
    // list after storing the object in a hash-based collection changes its hash.
    return Objects.hash(custNbr, mainOfferNbr, acctNbr, offerAttrList, subscriberList, packageList, agreementList, orderAttrList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NewConnectionPreCheckReq {\n");
    
    // Each value goes through toIndentedString so that nested objects' multi-line text stays
    // indented under its label.
    sb.append("    custNbr: ").append(toIndentedString(custNbr)).append("\n");
    sb.append("    mainOfferNbr: ").append(toIndentedString(mainOfferNbr)).append("\n");
    sb.append("    acctNbr: ").append(toIndentedString(acctNbr)).append("\n");
    sb.append("    offerAttrList: ").append(toIndentedString(offerAttrList)).append("\n");
    sb.append("    subscriberList: ").append(toIndentedString(subscriberList)).append("\n");
    sb.append("    packageList: ").append(toIndentedString(packageList)).append("\n");
    sb.append("    agreementList: ").append(toIndentedString(agreementList)).append("\n");
    sb.append("    orderAttrList: ").append(toIndentedString(orderAttrList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline, so nested output lines up one level deeper. For
    // example "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }". The first line
    // gets no indent because it follows the label.
    return o.toString().replace("\n", "\n    ");
  }


}
