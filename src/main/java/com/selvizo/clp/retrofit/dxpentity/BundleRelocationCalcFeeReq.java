/*
 * Holds the request body for a bundle relocation fee trial calculation and is turned to and from
 * JSON by Gson. Gson reads and writes each field under the key in its SERIALIZED_NAME constant.
 * The six list fields start as empty lists, so a new instance already has a list for each. Each
 * field has a fluent setter that returns this for chaining, a plain getter and setter, and, for
 * lists, an add…Item method that recreates the list if it was set to null. equals, hashCode and
 * toString all cover the same twelve fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Bundle迁移单试算接口入参对象
 */
public class BundleRelocationCalcFeeReq implements Serializable {
  /**
   * Java serialization checks this value when an instance is read back, so it stays at 1 while
   * field changes remain compatible with streams that were already written.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each key constant is public and is also the argument of the annotation below it, so callers
   * and Gson share one spelling of the JSON key; renaming the Java field leaves the key unchanged.
   */
  public static final String SERIALIZED_NAME_ADDR_SURVEY_REFERENCE_ID = "addrSurveyReferenceId";
  @SerializedName(SERIALIZED_NAME_ADDR_SURVEY_REFERENCE_ID)
  private String addrSurveyReferenceId;

  /**
   * Because the list starts empty, Gson writes "agreementList": [] for a fresh instance instead of
   * leaving the key out, as it does by default for a null field.
   */
  public static final String SERIALIZED_NAME_AGREEMENT_LIST = "agreementList";
  @SerializedName(SERIALIZED_NAME_AGREEMENT_LIST)
  private List<AgreementForNewConnectionReq> agreementList = new ArrayList<>();

  public static final String SERIALIZED_NAME_DELIVERY_INFO = "deliveryInfo";
  @SerializedName(SERIALIZED_NAME_DELIVERY_INFO)
  private DeliveryInfoForAdd deliveryInfo;

  /**
   * Declared as Object, so Gson writes whatever runtime type is stored. When reading, a JSON
   * object here becomes Gson's generic map, not a typed class.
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
   * BigDecimal keeps identifiers exact beyond the range of long and double. Its equals also
   * compares scale, so 1.0 and 1.00 make two requests unequal.
   */
  public static final String SERIALIZED_NAME_SUBS_ID = "subsId";
  @SerializedName(SERIALIZED_NAME_SUBS_ID)
  private BigDecimal subsId;

  /**
   * Fluent form of the setter: it assigns and returns this so a request can be built in one
   * chained expression.
   */
  public BundleRelocationCalcFeeReq addrSurveyReferenceId(String addrSurveyReferenceId) {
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


  /**
   * Chained setter for subsId. null is accepted and simply clears the field.
   */
  public BundleRelocationCalcFeeReq subsId(BigDecimal subsId) {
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


  public BundleRelocationCalcFeeReq newBundleOfferNbr(String newBundleOfferNbr) {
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
   * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
   * show up in this request. Passing null leaves the field null until an add call recreates it.
   */
  public BundleRelocationCalcFeeReq memberList(List<BundleMemberForReq> memberList) {
    this.memberList = memberList;
    return this;
  }

  /**
   * Guards against a null list, for example after memberList(null): then addMemberListItem(m)
   * yields a new list holding just m. If the stored list is one the caller made unmodifiable, such
   * as List.of(), add throws UnsupportedOperationException.
   */
  public BundleRelocationCalcFeeReq addMemberListItem(BundleMemberForReq memberListItem) {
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


  /**
   * Same rules as memberList: the list passed in is stored as is, and null is allowed.
   */
  public BundleRelocationCalcFeeReq offerAttrList(List<AttrValueForQuery> offerAttrList) {
    this.offerAttrList = offerAttrList;
    return this;
  }

  public BundleRelocationCalcFeeReq addOfferAttrListItem(AttrValueForQuery offerAttrListItem) {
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
   * Same rules as memberList: the list passed in is stored as is, and null is allowed.
   */
  public BundleRelocationCalcFeeReq packageList(List<OfferInstForReq> packageList) {
    this.packageList = packageList;
    return this;
  }

  public BundleRelocationCalcFeeReq addPackageListItem(OfferInstForReq packageListItem) {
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
   * Same rules as memberList: the list passed in is stored as is, and null is allowed.
   */
  public BundleRelocationCalcFeeReq goodsList(List<GoodsForMod> goodsList) {
    this.goodsList = goodsList;
    return this;
  }

  public BundleRelocationCalcFeeReq addGoodsListItem(GoodsForMod goodsListItem) {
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
   * Same rules as memberList: the list passed in is stored as is, and null is allowed.
   */
  public BundleRelocationCalcFeeReq agreementList(List<AgreementForNewConnectionReq> agreementList) {
    this.agreementList = agreementList;
    return this;
  }

  public BundleRelocationCalcFeeReq addAgreementListItem(AgreementForNewConnectionReq agreementListItem) {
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


  /**
   * Same rules as memberList: the list passed in is stored as is, and null is allowed.
   */
  public BundleRelocationCalcFeeReq orderAttrList(List<AttrValueForAdd> orderAttrList) {
    this.orderAttrList = orderAttrList;
    return this;
  }

  public BundleRelocationCalcFeeReq addOrderAttrListItem(AttrValueForAdd orderAttrListItem) {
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


  public BundleRelocationCalcFeeReq deliveryInfo(DeliveryInfoForAdd deliveryInfo) {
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


  public BundleRelocationCalcFeeReq installationInfo(OrderInstallationInfoForAdd installationInfo) {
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
   * Any object may be stored; its JSON shape is whatever Gson produces for its runtime class.
   */
  public BundleRelocationCalcFeeReq extensions(Object extensions) {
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
   * Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
   * instance. Lists compare element by element in order, so the same members in a different order
   * give false. Objects.equals treats two nulls as equal, and a null list is not equal to an empty
   * one.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    BundleRelocationCalcFeeReq bundleRelocationCalcFeeReq = (BundleRelocationCalcFeeReq) obj;
    return Objects.equals(this.addrSurveyReferenceId, bundleRelocationCalcFeeReq.addrSurveyReferenceId) &&
            Objects.equals(this.subsId, bundleRelocationCalcFeeReq.subsId) &&
            Objects.equals(this.newBundleOfferNbr, bundleRelocationCalcFeeReq.newBundleOfferNbr) &&
            Objects.equals(this.memberList, bundleRelocationCalcFeeReq.memberList) &&
            Objects.equals(this.offerAttrList, bundleRelocationCalcFeeReq.offerAttrList) &&
            Objects.equals(this.packageList, bundleRelocationCalcFeeReq.packageList) &&
            Objects.equals(this.goodsList, bundleRelocationCalcFeeReq.goodsList) &&
            Objects.equals(this.agreementList, bundleRelocationCalcFeeReq.agreementList) &&
            Objects.equals(this.orderAttrList, bundleRelocationCalcFeeReq.orderAttrList) &&
            Objects.equals(this.deliveryInfo, bundleRelocationCalcFeeReq.deliveryInfo) &&
            Objects.equals(this.installationInfo, bundleRelocationCalcFeeReq.installationInfo) &&
            Objects.equals(this.extensions, bundleRelocationCalcFeeReq.extensions);
  }

  /**
   * Hashes exactly the fields equals compares, so equal requests get equal hashes. Mutating a list
   * after the request is placed in a HashSet or used as a HashMap key changes the hash and strands
   * the entry.
   */
  @Override
  public int hashCode() {
    return Objects.hash(addrSurveyReferenceId, subsId, newBundleOfferNbr, memberList, offerAttrList, packageList, goodsList, agreementList, orderAttrList, deliveryInfo, installationInfo, extensions);
  }


  /**
   * Builds a multi-line dump with one indented "name: value" line per field, in a fixed order.
   * Nested values go through toIndentedString so their own lines line up under this block.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BundleRelocationCalcFeeReq {\n");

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
    sb.append("    installationInfo: ").append(toIndentedString(installationInfo)).append("\n");
    sb.append("    extensions: ").append(toIndentedString(extensions)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing on toString().
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces; for example "a\nb" becomes "a\n
    // b". Output with no newline is returned unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
