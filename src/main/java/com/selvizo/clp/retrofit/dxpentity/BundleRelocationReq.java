/*
 * Holds the request body for creating a bundle relocation order and is turned to and from JSON by
 * Gson. It has the same fields as the fee trial request, plus a payment list. Gson reads and
 * writes each field under the key in its SERIALIZED_NAME constant. The seven list fields start
 * empty, so a fresh instance serializes each list as []. Every field has a chained setter, a
 * getter and a plain setter; each list also has an add…Item method that recreates the list if it
 * is null. equals, hashCode and toString all span the same thirteen fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 创建Bundle迁移单入参对象
 */
public class BundleRelocationReq implements Serializable {
  /**
   * Fixed version number that Java serialization compares when an instance is read back. It must
   * stay 1 for streams already written to stay readable.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The public constant is both the JSON key given to Gson and a name callers can use for the same
   * key, so the two cannot drift apart.
   */
  public static final String SERIALIZED_NAME_ADDR_SURVEY_REFERENCE_ID = "addrSurveyReferenceId";
  @SerializedName(SERIALIZED_NAME_ADDR_SURVEY_REFERENCE_ID)
  private String addrSurveyReferenceId;

  /**
   * Starting with an empty list means a request built without agreements still sends
   * "agreementList": [], while a list set to null is dropped from the output under Gson's default
   * settings.
   */
  public static final String SERIALIZED_NAME_AGREEMENT_LIST = "agreementList";
  @SerializedName(SERIALIZED_NAME_AGREEMENT_LIST)
  private List<AgreementForNewConnectionReq> agreementList = new ArrayList<>();

  public static final String SERIALIZED_NAME_DELIVERY_INFO = "deliveryInfo";
  @SerializedName(SERIALIZED_NAME_DELIVERY_INFO)
  private DeliveryInfoForAdd deliveryInfo;

  /**
   * Typed as Object: Gson serializes the stored runtime class, and on deserialization a JSON
   * object here arrives as a generic map.
   */
  public static final String SERIALIZED_NAME_EXTENSIONS = "extensions";
  @SerializedName(SERIALIZED_NAME_EXTENSIONS)
  private Object extensions;

  public static final String SERIALIZED_NAME_GOODS_LIST = "goodsList";
  @SerializedName(SERIALIZED_NAME_GOODS_LIST)
  private List<GoodsForMod> goodsList = new ArrayList<>();

  public static final String SERIALIZED_NAME_INSTALLATION_INFO = "installationInfo";
  @SerializedName(SERIALIZED_NAME_INSTALLATION_INFO)
  private OrderInstallationInfoForAdd installationInfo;

  public static final String SERIALIZED_NAME_MEMBER_LIST = "memberList";
  @SerializedName(SERIALIZED_NAME_MEMBER_LIST)
  private List<BundleMemberForReq> memberList = new ArrayList<>();

  public static final String SERIALIZED_NAME_NEW_BUNDLE_OFFER_NBR = "newBundleOfferNbr";
  @SerializedName(SERIALIZED_NAME_NEW_BUNDLE_OFFER_NBR)
  private String newBundleOfferNbr;

  public static final String SERIALIZED_NAME_OFFER_ATTR_LIST = "offerAttrList";
  @SerializedName(SERIALIZED_NAME_OFFER_ATTR_LIST)
  private List<AttrValueForQuery> offerAttrList = new ArrayList<>();

  public static final String SERIALIZED_NAME_ORDER_ATTR_LIST = "orderAttrList";
  @SerializedName(SERIALIZED_NAME_ORDER_ATTR_LIST)
  private List<AttrValueForAdd> orderAttrList = new ArrayList<>();

  public static final String SERIALIZED_NAME_PACKAGE_LIST = "packageList";
  @SerializedName(SERIALIZED_NAME_PACKAGE_LIST)
  private List<OfferInstForReq> packageList = new ArrayList<>();

  /**
   * Payment entries exist only on this creation request; the fee trial request has no such field.
   * Like the other lists, it starts empty.
   */
  public static final String SERIALIZED_NAME_PAYMENT_LIST = "paymentList";
  @SerializedName(SERIALIZED_NAME_PAYMENT_LIST)
  private List<OrderPaymentForAdd> paymentList = new ArrayList<>();

  /**
   * Kept as BigDecimal so large identifiers stay exact. Note that equals on BigDecimal counts
   * scale, so 5 and 5.0 differ.
   */
  public static final String SERIALIZED_NAME_SUBS_ID = "subsId";
  @SerializedName(SERIALIZED_NAME_SUBS_ID)
  private BigDecimal subsId;

  /**
   * Assigns and returns this, so setters can be chained when building the request.
   */
  public BundleRelocationReq addrSurveyReferenceId(String addrSurveyReferenceId) {
    this.addrSurveyReferenceId = addrSurveyReferenceId;
    return this;
  }

  /**
   * 关联行政地址勘测ID
   * @return addrSurveyReferenceId
   */
  public String getAddrSurveyReferenceId() {
    return addrSurveyReferenceId;
  }

  public void setAddrSurveyReferenceId(String addrSurveyReferenceId) {
    this.addrSurveyReferenceId = addrSurveyReferenceId;
  }


  public BundleRelocationReq subsId(BigDecimal subsId) {
    this.subsId = subsId;
    return this;
  }

  /**
   * 订户ID
   * @return subsId
   */
  public BigDecimal getSubsId() {
    return subsId;
  }

  public void setSubsId(BigDecimal subsId) {
    this.subsId = subsId;
  }


  public BundleRelocationReq newBundleOfferNbr(String newBundleOfferNbr) {
    this.newBundleOfferNbr = newBundleOfferNbr;
    return this;
  }

  /**
   * 新BUNDLE编码
   * @return newBundleOfferNbr
   */
  public String getNewBundleOfferNbr() {
    return newBundleOfferNbr;
  }

  public void setNewBundleOfferNbr(String newBundleOfferNbr) {
    this.newBundleOfferNbr = newBundleOfferNbr;
  }


  /**
   * Keeps a reference to the caller's list, not a copy; edits the caller makes later are seen
   * here. null is stored as given.
   */
  public BundleRelocationReq memberList(List<BundleMemberForReq> memberList) {
    this.memberList = memberList;
    return this;
  }

  /**
   * Recreates the list when it is null, so memberList(null) followed by addMemberListItem(x)
   * leaves a one-element list. Adding to an unmodifiable list the caller supplied throws
   * UnsupportedOperationException.
   */
  public BundleRelocationReq addMemberListItem(BundleMemberForReq memberListItem) {
    if (this.memberList == null) {
      this.memberList = new ArrayList<>();
    }
    this.memberList.add(memberListItem);
    return this;
  }

  /**
   * Bundle 成员列表
   * @return memberList
   */
  public List<BundleMemberForReq> getMemberList() {
    return memberList;
  }

  public void setMemberList(List<BundleMemberForReq> memberList) {
    this.memberList = memberList;
  }


  public BundleRelocationReq offerAttrList(List<AttrValueForQuery> offerAttrList) {
    this.offerAttrList = offerAttrList;
    return this;
  }

  public BundleRelocationReq addOfferAttrListItem(AttrValueForQuery offerAttrListItem) {
    if (this.offerAttrList == null) {
      this.offerAttrList = new ArrayList<>();
    }
    this.offerAttrList.add(offerAttrListItem);
    return this;
  }

  /**
   * 商品级属性值
   * @return offerAttrList
   */
  public List<AttrValueForQuery> getOfferAttrList() {
    return offerAttrList;
  }

  public void setOfferAttrList(List<AttrValueForQuery> offerAttrList) {
    this.offerAttrList = offerAttrList;
  }


  /**
   * Stores the given list as is, following the same rules as memberList.
   */
  public BundleRelocationReq packageList(List<OfferInstForReq> packageList) {
    this.packageList = packageList;
    return this;
  }

  public BundleRelocationReq addPackageListItem(OfferInstForReq packageListItem) {
    if (this.packageList == null) {
      this.packageList = new ArrayList<>();
    }
    this.packageList.add(packageListItem);
    return this;
  }

  /**
   * 功能产品变更数据
   * @return packageList
   */
  public List<OfferInstForReq> getPackageList() {
    return packageList;
  }

  public void setPackageList(List<OfferInstForReq> packageList) {
    this.packageList = packageList;
  }


  /**
   * Stores the given list as is, following the same rules as memberList.
   */
  public BundleRelocationReq goodsList(List<GoodsForMod> goodsList) {
    this.goodsList = goodsList;
    return this;
  }

  public BundleRelocationReq addGoodsListItem(GoodsForMod goodsListItem) {
    if (this.goodsList == null) {
      this.goodsList = new ArrayList<>();
    }
    this.goodsList.add(goodsListItem);
    return this;
  }

  /**
   * 销售品相关的物品变更数据&#x3D;物品级change字段&#x3D;MOD
   * @return goodsList
   */
  public List<GoodsForMod> getGoodsList() {
    return goodsList;
  }

  public void setGoodsList(List<GoodsForMod> goodsList) {
    this.goodsList = goodsList;
  }


  /**
   * Stores the given list as is, following the same rules as memberList.
   */
  public BundleRelocationReq agreementList(List<AgreementForNewConnectionReq> agreementList) {
    this.agreementList = agreementList;
    return this;
  }

  public BundleRelocationReq addAgreementListItem(AgreementForNewConnectionReq agreementListItem) {
    if (this.agreementList == null) {
      this.agreementList = new ArrayList<>();
    }
    this.agreementList.add(agreementListItem);
    return this;
  }

  /**
   * Get agreementList
   * @return agreementList
   */
  public List<AgreementForNewConnectionReq> getAgreementList() {
    return agreementList;
  }

  public void setAgreementList(List<AgreementForNewConnectionReq> agreementList) {
    this.agreementList = agreementList;
  }


  public BundleRelocationReq orderAttrList(List<AttrValueForAdd> orderAttrList) {
    this.orderAttrList = orderAttrList;
    return this;
  }

  public BundleRelocationReq addOrderAttrListItem(AttrValueForAdd orderAttrListItem) {
    if (this.orderAttrList == null) {
      this.orderAttrList = new ArrayList<>();
    }
    this.orderAttrList.add(orderAttrListItem);
    return this;
  }

  /**
   * 订单级属性值
   * @return orderAttrList
   */
  public List<AttrValueForAdd> getOrderAttrList() {
    return orderAttrList;
  }

  public void setOrderAttrList(List<AttrValueForAdd> orderAttrList) {
    this.orderAttrList = orderAttrList;
  }


  public BundleRelocationReq deliveryInfo(DeliveryInfoForAdd deliveryInfo) {
    this.deliveryInfo = deliveryInfo;
    return this;
  }

  /**
   * 配送信息
   * @return deliveryInfo
   */
  public DeliveryInfoForAdd getDeliveryInfo() {
    return deliveryInfo;
  }

  public void setDeliveryInfo(DeliveryInfoForAdd deliveryInfo) {
    this.deliveryInfo = deliveryInfo;
  }


  /**
   * Stores the caller's list itself, not a copy; passing null clears it until addPaymentListItem
   * recreates it.
   */
  public BundleRelocationReq paymentList(List<OrderPaymentForAdd> paymentList) {
    this.paymentList = paymentList;
    return this;
  }

  /**
   * Lazily recreates the payment list on null, then appends. For example, paymentList(null)
   * followed by two adds gives a list of size 2.
   */
  public BundleRelocationReq addPaymentListItem(OrderPaymentForAdd paymentListItem) {
    if (this.paymentList == null) {
      this.paymentList = new ArrayList<>();
    }
    this.paymentList.add(paymentListItem);
    return this;
  }

  /**
   * 支付信息列表
   * @return paymentList
   */
  public List<OrderPaymentForAdd> getPaymentList() {
    return paymentList;
  }

  public void setPaymentList(List<OrderPaymentForAdd> paymentList) {
    this.paymentList = paymentList;
  }


  public BundleRelocationReq installationInfo(OrderInstallationInfoForAdd installationInfo) {
    this.installationInfo = installationInfo;
    return this;
  }

  /**
   * 安装信息
   * @return installationInfo
   */
  public OrderInstallationInfoForAdd getInstallationInfo() {
    return installationInfo;
  }

  public void setInstallationInfo(OrderInstallationInfoForAdd installationInfo) {
    this.installationInfo = installationInfo;
  }


  /**
   * Accepts any object; Gson decides its JSON form from the runtime class at write time.
   */
  public BundleRelocationReq extensions(Object extensions) {
    this.extensions = extensions;
    return this;
  }

  /**
   * 扩展属性
   * @return extensions
   */
  public Object getExtensions() {
    return extensions;
  }

  public void setExtensions(Object extensions) {
    this.extensions = extensions;
  }


  /**
   * Two requests are equal only if both are exactly this class and all thirteen fields match. List
   * order matters, null equals only null, and an empty list does not equal a null one.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    BundleRelocationReq bundleRelocationReq = (BundleRelocationReq) obj;
    return Objects.equals(this.addrSurveyReferenceId, bundleRelocationReq.addrSurveyReferenceId) &&
            Objects.equals(this.subsId, bundleRelocationReq.subsId) &&
            Objects.equals(this.newBundleOfferNbr, bundleRelocationReq.newBundleOfferNbr) &&
            Objects.equals(this.memberList, bundleRelocationReq.memberList) &&
            Objects.equals(this.offerAttrList, bundleRelocationReq.offerAttrList) &&
            Objects.equals(this.packageList, bundleRelocationReq.packageList) &&
            Objects.equals(this.goodsList, bundleRelocationReq.goodsList) &&
            Objects.equals(this.agreementList, bundleRelocationReq.agreementList) &&
            Objects.equals(this.orderAttrList, bundleRelocationReq.orderAttrList) &&
            Objects.equals(this.deliveryInfo, bundleRelocationReq.deliveryInfo) &&
            Objects.equals(this.paymentList, bundleRelocationReq.paymentList) &&
            Objects.equals(this.installationInfo, bundleRelocationReq.installationInfo) &&
            Objects.equals(this.extensions, bundleRelocationReq.extensions);
  }

  /**
   * Uses the same thirteen fields as equals, which keeps the equals and hashCode contract.
   * Mutating a contained list afterwards changes the hash, which breaks lookups in hash-based
   * collections.
   */
  @Override
  public int hashCode() {
    return Objects.hash(addrSurveyReferenceId, subsId, newBundleOfferNbr, memberList, offerAttrList, packageList, goodsList, agreementList, orderAttrList, deliveryInfo, paymentList, installationInfo, extensions);
  }


  /**
   * Prints one "name: value" line per field, in the same order as equals. Nested objects whose
   * toString spans lines are indented under their field.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BundleRelocationReq {\n");

    sb.append("    addrSurveyReferenceId: ").append(toIndentedString(addrSurveyReferenceId)).append("\n");
    sb.append("    subsId: ").append(toIndentedString(subsId)).append("\n");
    sb.append("    newBundleOfferNbr: ").append(toIndentedString(newBundleOfferNbr)).append("\n");
    sb.append("    memberList: ").append(toIndentedString(memberList)).append("\n");
    sb.append("    offerAttrList: ").append(toIndentedString(offerAttrList)).append("\n");
    sb.append("    packageList: ").append(toIndentedString(packageList)).append("\n");
    sb.append("    goodsList: ").append(toIndentedString(goodsList)).append("\n");
    sb.append("    agreementList: ").append(toIndentedString(agreementList)).append("\n");
    sb.append("    orderAttrList: ").append(toIndentedString(orderAttrList)).append("\n");
    sb.append("    deliveryInfo: ").append(toIndentedString(deliveryInfo)).append("\n");
    sb.append("    paymentList: ").append(toIndentedString(paymentList)).append("\n");
    sb.append("    installationInfo: ").append(toIndentedString(installationInfo)).append("\n");
    sb.append("    extensions: ").append(toIndentedString(extensions)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the text null for a missing field rather than dereferencing it.
    if (o == null) {
      return "null";
    }
    // Shifts continuation lines right by four spaces; for example "x\ny\nz" becomes "x\n    y\n
    // z".
    return o.toString().replace("\n", "\n    ");
  }

}
