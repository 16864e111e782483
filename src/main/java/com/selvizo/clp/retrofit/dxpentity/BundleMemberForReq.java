/*
 * Carries one bundle member for a request body: offer and number strings, an action type from the
 * nested ActTypeEnum, four lists of related request objects, and an untyped extensions value. Gson
 * maps every field to the JSON key held in its public constant. The enum's Adapter converts the
 * action type to its letter and back. Scalar fields have a chaining method and a setter that
 * assign alike. Each list field also has an add…Item method that appends one element and recreates
 * the list if it was set to null. equals, hashCode and toString span all fifteen fields, the lists
 * included.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BundleMemberForReq implements Serializable {
  /**
   * Left at 1L, so Java serialization accepts data from earlier shapes of this class unless the
   * value is changed.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Operation identifier
A-add
M-Modify
D-Delete
   */
  @JsonAdapter(ActTypeEnum.Adapter.class)
  public enum ActTypeEnum {
    /**
     * The string each constant holds is what goes over the wire. fromValue and Adapter match on it
     * rather than on the constant name.
     */
    A("A"),
    M("M"),
    D("D");

    private String value;

    ActTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans the three constants and compares case-sensitively: "M" yields M, while "m", "" or null
     * throw IllegalArgumentException, which makes Gson give up on the whole member.
     */
    public static ActTypeEnum fromValue(String value) {
      for (ActTypeEnum b : ActTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<ActTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ActTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ActTypeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString returns a JSON string, or a number as its text. A JSON null or another token
        // throws before the lookup.
        String value = jsonReader.nextString();
        return ActTypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_BUNDLE_COMPOSE_TYPE = "bundleComposeType";
  @SerializedName(SERIALIZED_NAME_BUNDLE_COMPOSE_TYPE)
  private String bundleComposeType;

  public static final String SERIALIZED_NAME_MAIN_OFFER_NBR = "mainOfferNbr";
  @SerializedName(SERIALIZED_NAME_MAIN_OFFER_NBR)
  private String mainOfferNbr;

  public static final String SERIALIZED_NAME_NEW_MAIN_OFFER_NBR = "newMainOfferNbr";
  @SerializedName(SERIALIZED_NAME_NEW_MAIN_OFFER_NBR)
  private String newMainOfferNbr;

  public static final String SERIALIZED_NAME_PREFIX = "prefix";
  @SerializedName(SERIALIZED_NAME_PREFIX)
  private String prefix;

  public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";
  @SerializedName(SERIALIZED_NAME_SERVICE_NUMBER)
  private String serviceNumber;

  public static final String SERIALIZED_NAME_ICCID = "iccid";
  @SerializedName(SERIALIZED_NAME_ICCID)
  private String iccid;

  public static final String SERIALIZED_NAME_SUBS_ID = "subsId";
  @SerializedName(SERIALIZED_NAME_SUBS_ID)
  private String subsId;

  public static final String SERIALIZED_NAME_DONOR = "donor";
  @SerializedName(SERIALIZED_NAME_DONOR)
  private String donor;

  public static final String SERIALIZED_NAME_SIM_TYPE = "simType";
  @SerializedName(SERIALIZED_NAME_SIM_TYPE)
  private String simType;

  public static final String SERIALIZED_NAME_ACT_TYPE = "actType";
  /**
   * A new member starts with A, so a request built without setting actType sends "A". Assigning
   * null removes the default, and Gson then writes nothing for it or an explicit null, depending
   * on how the caller configured Gson.
   */
  @SerializedName(SERIALIZED_NAME_ACT_TYPE)
  private ActTypeEnum actType = ActTypeEnum.A;

  public static final String SERIALIZED_NAME_OFFER_ATTR_LIST = "offerAttrList";
  /**
   * Starts as an empty list rather than null, so getOfferAttrList can be iterated and
   * addOfferAttrListItem appends without a null check on a new object.
   */
  @SerializedName(SERIALIZED_NAME_OFFER_ATTR_LIST)
  private List<AttrValueForQuery> offerAttrList = new ArrayList<>();

  public static final String SERIALIZED_NAME_PACKAGE_LIST = "packageList";
  @SerializedName(SERIALIZED_NAME_PACKAGE_LIST)
  private List<OfferInstForReq> packageList = new ArrayList<>();

  public static final String SERIALIZED_NAME_GOODS_LIST = "goodsList";
  @SerializedName(SERIALIZED_NAME_GOODS_LIST)
  private List<GoodsForMod> goodsList = new ArrayList<>();

  public static final String SERIALIZED_NAME_AGREEMENT_LIST = "agreementList";
  @SerializedName(SERIALIZED_NAME_AGREEMENT_LIST)
  private List<AgreementForNewConnectionReq> agreementList = new ArrayList<>();

  public static final String SERIALIZED_NAME_EXTENSIONS = "extensions";
  /**
   * Declared as Object, so Gson fills it with generic maps, lists, strings, numbers or booleans,
   * whatever shape the JSON has, and writes back whatever object the caller stored.
   */
  @SerializedName(SERIALIZED_NAME_EXTENSIONS)
  private Object extensions;


  /**
   * Assigns exactly as setBundleComposeType does and returns this, so calls chain, for example
   * serviceNumber(n).iccid(c).actType(ActTypeEnum.M).
   */
  public BundleMemberForReq bundleComposeType(String bundleComposeType) {
    
    this.bundleComposeType = bundleComposeType;
    return this;
  }

   /**
   * Bundle composition type
   * @return bundleComposeType
  **/
  public String getBundleComposeType() {
    return bundleComposeType;
  }


  public void setBundleComposeType(String bundleComposeType) {
    this.bundleComposeType = bundleComposeType;
  }


  public BundleMemberForReq mainOfferNbr(String mainOfferNbr) {
    
    this.mainOfferNbr = mainOfferNbr;
    return this;
  }

   /**
   * Main product code
   * @return mainOfferNbr
  **/
  public String getMainOfferNbr() {
    return mainOfferNbr;
  }


  public void setMainOfferNbr(String mainOfferNbr) {
    this.mainOfferNbr = mainOfferNbr;
  }


  public BundleMemberForReq newMainOfferNbr(String newMainOfferNbr) {
    
    this.newMainOfferNbr = newMainOfferNbr;
    return this;
  }

   /**
   * New main product code
   * @return newMainOfferNbr
  **/
  public String getNewMainOfferNbr() {
    return newMainOfferNbr;
  }


  public void setNewMainOfferNbr(String newMainOfferNbr) {
    this.newMainOfferNbr = newMainOfferNbr;
  }


  public BundleMemberForReq prefix(String prefix) {
    
    this.prefix = prefix;
    return this;
  }

   /**
   * Number section prefix
   * @return prefix
  **/
  public String getPrefix() {
    return prefix;
  }


  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }


  public BundleMemberForReq serviceNumber(String serviceNumber) {
    
    this.serviceNumber = serviceNumber;
    return this;
  }

   /**
   * Service number
   * @return serviceNumber
  **/
  public String getServiceNumber() {
    return serviceNumber;
  }


  public void setServiceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
  }


  public BundleMemberForReq iccid(String iccid) {
    
    this.iccid = iccid;
    return this;
  }

   /**
   *  ICCID
   * @return iccid
  **/
  public String getIccid() {
    return iccid;
  }


  public void setIccid(String iccid) {
    this.iccid = iccid;
  }


  public BundleMemberForReq subsId(String subsId) {
    
    this.subsId = subsId;
    return this;
  }

   /**
   * Subscriber id
   * @return subsId
  **/
  public String getSubsId() {
    return subsId;
  }


  public void setSubsId(String subsId) {
    this.subsId = subsId;
  }


  public BundleMemberForReq donor(String donor) {
    
    this.donor = donor;
    return this;
  }

   /**
   * Donor operator
   * @return donor
  **/
  public String getDonor() {
    return donor;
  }


  public void setDonor(String donor) {
    this.donor = donor;
  }


  public BundleMemberForReq simType(String simType) {
    
    this.simType = simType;
    return this;
  }

   /**
   *  SIM Card Type
   * @return simType
  **/
  public String getSimType() {
    return simType;
  }


  public void setSimType(String simType) {
    this.simType = simType;
  }


  public BundleMemberForReq actType(ActTypeEnum actType) {
    
    this.actType = actType;
    return this;
  }

   /**
   * Operation identifier
A-add
M-Modify
D-Delete
   * @return actType
  **/
  public ActTypeEnum getActType() {
    return actType;
  }


  public void setActType(ActTypeEnum actType) {
    this.actType = actType;
  }


  /**
   * Stores the caller's list reference itself rather than a copy. Later additions or removals by
   * the caller show up in this member, and passing null leaves the field null until an add method
   * recreates it.
   */
  public BundleMemberForReq offerAttrList(List<AttrValueForQuery> offerAttrList) {
    
    this.offerAttrList = offerAttrList;
    return this;
  }

  public BundleMemberForReq addOfferAttrListItem(AttrValueForQuery offerAttrListItem) {
    // Guards against a null list left by offerAttrList(null) or setOfferAttrList(null). A fresh
    // list is made before appending, so the first add after a null set yields a one-element list.
    // A null item is appended as given.
    if (this.offerAttrList == null) {
      this.offerAttrList = new ArrayList<>();
    }
    this.offerAttrList.add(offerAttrListItem);
    return this;
  }

   /**
   * Offer attributes
   * @return offerAttrList
  **/
  public List<AttrValueForQuery> getOfferAttrList() {
    // Returns the live list, so adding to the result changes this member and changes its equals
    // and hashCode results.
    return offerAttrList;
  }


  public void setOfferAttrList(List<AttrValueForQuery> offerAttrList) {
    this.offerAttrList = offerAttrList;
  }


  public BundleMemberForReq packageList(List<OfferInstForReq> packageList) {
    
    this.packageList = packageList;
    return this;
  }

  public BundleMemberForReq addPackageListItem(OfferInstForReq packageListItem) {
    // The same null recovery as for offer attributes: after setPackageList(null), one call here
    // leaves a list holding just the new package.
    if (this.packageList == null) {
      this.packageList = new ArrayList<>();
    }
    this.packageList.add(packageListItem);
    return this;
  }

   /**
   * Packages
   * @return packageList
  **/
  public List<OfferInstForReq> getPackageList() {
    return packageList;
  }


  public void setPackageList(List<OfferInstForReq> packageList) {
    this.packageList = packageList;
  }


  public BundleMemberForReq goodsList(List<GoodsForMod> goodsList) {
    
    this.goodsList = goodsList;
    return this;
  }

  public BundleMemberForReq addGoodsListItem(GoodsForMod goodsListItem) {
    // Recreates goodsList when it has been set to null, then appends. Items keep their insertion
    // order, which is the order they serialize in.
    if (this.goodsList == null) {
      this.goodsList = new ArrayList<>();
    }
    this.goodsList.add(goodsListItem);
    return this;
  }

   /**
   * Goods
   * @return goodsList
  **/
  public List<GoodsForMod> getGoodsList() {
    return goodsList;
  }


  public void setGoodsList(List<GoodsForMod> goodsList) {
    this.goodsList = goodsList;
  }


  public BundleMemberForReq agreementList(List<AgreementForNewConnectionReq> agreementList) {
    
    this.agreementList = agreementList;
    return this;
  }

  public BundleMemberForReq addAgreementListItem(AgreementForNewConnectionReq agreementListItem) {
    // Rebuilds agreementList if it is null before appending, so the add methods stay usable after
    // any null assignment.
    if (this.agreementList == null) {
      this.agreementList = new ArrayList<>();
    }
    this.agreementList.add(agreementListItem);
    return this;
  }

   /**
   * Agreements
   * @return agreementList
  **/
  public List<AgreementForNewConnectionReq> getAgreementList() {
    return agreementList;
  }


  public void setAgreementList(List<AgreementForNewConnectionReq> agreementList) {
    this.agreementList = agreementList;
  }


  public BundleMemberForReq extensions(Object extensions) {
    
    this.extensions = extensions;
    return this;
  }

   /**
   * Reserved storage expansion field
   * @return extensions
  **/
  public Object getExtensions() {
    // Returns the stored object itself. After Gson parsing, this is a generic structure whose
    // exact classes depend on the JSON received.
    return extensions;
  }


  public void setExtensions(Object extensions) {
    this.extensions = extensions;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // A getClass comparison means a subclass instance is never equal to an instance of this class.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BundleMemberForReq bundleMemberForReq = (BundleMemberForReq) o;
    // Compares lists with List.equals, which needs the same elements in the same order. Two
    // members whose packages appear as [p1, p2] and [p2, p1] are therefore unequal, and an empty
    // list never equals null.
    return Objects.equals(this.bundleComposeType, bundleMemberForReq.bundleComposeType) &&
        Objects.equals(this.mainOfferNbr, bundleMemberForReq.mainOfferNbr) &&
        Objects.equals(this.newMainOfferNbr, bundleMemberForReq.newMainOfferNbr) &&
        Objects.equals(this.prefix, bundleMemberForReq.prefix) &&
        Objects.equals(this.serviceNumber, bundleMemberForReq.serviceNumber) &&
        Objects.equals(this.iccid, bundleMemberForReq.iccid) &&
        Objects.equals(this.subsId, bundleMemberForReq.subsId) &&
        Objects.equals(this.donor, bundleMemberForReq.donor) &&
        Objects.equals(this.simType, bundleMemberForReq.simType) &&
        Objects.equals(this.actType, bundleMemberForReq.actType) &&
        Objects.equals(this.offerAttrList, bundleMemberForReq.offerAttrList) &&
        Objects.equals(this.packageList, bundleMemberForReq.packageList) &&
        Objects.equals(this.goodsList, bundleMemberForReq.goodsList) &&
        Objects.equals(this.agreementList, bundleMemberForReq.agreementList) &&
        Objects.equals(this.extensions, bundleMemberForReq.extensions);
  }

  @Override
  public int hashCode() {
    // Hashes all fifteen fields, the list contents included. Adding an item to any list after the
    // member is in a hash-based set or map changes its hash and strands it in the old bucket.
    return Objects.hash(bundleComposeType, mainOfferNbr, newMainOfferNbr, prefix, serviceNumber, iccid, subsId, donor, simType, actType, offerAttrList, packageList, goodsList, agreementList, extensions);
  }


  @Override
  public String toString() {
    // Writes every field, one line each and four spaces in. Lists print through their own
    // toString, so each element's text appears inside brackets.
    StringBuilder sb = new StringBuilder();
    sb.append("class BundleMemberForReq {\n");
    
    sb.append("    bundleComposeType: ").append(toIndentedString(bundleComposeType)).append("\n");
    sb.append("    mainOfferNbr: ").append(toIndentedString(mainOfferNbr)).append("\n");
    sb.append("    newMainOfferNbr: ").append(toIndentedString(newMainOfferNbr)).append("\n");
    sb.append("    prefix: ").append(toIndentedString(prefix)).append("\n");
    sb.append("    serviceNumber: ").append(toIndentedString(serviceNumber)).append("\n");
    sb.append("    iccid: ").append(toIndentedString(iccid)).append("\n");
    sb.append("    subsId: ").append(toIndentedString(subsId)).append("\n");
    sb.append("    donor: ").append(toIndentedString(donor)).append("\n");
    sb.append("    simType: ").append(toIndentedString(simType)).append("\n");
    sb.append("    actType: ").append(toIndentedString(actType)).append("\n");
    sb.append("    offerAttrList: ").append(toIndentedString(offerAttrList)).append("\n");
    sb.append("    packageList: ").append(toIndentedString(packageList)).append("\n");
    sb.append("    goodsList: ").append(toIndentedString(goodsList)).append("\n");
    sb.append("    agreementList: ").append(toIndentedString(agreementList)).append("\n");
    sb.append("    extensions: ").append(toIndentedString(extensions)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints the word null for an unset field, such as a list assigned null or an empty
    // extensions.
    if (o == null) {
      return "null";
    }
    // Indents each line after the first by four spaces, so a nested element whose text spans
    // lines, such as "class X {\n}", prints as "class X {\n    }" and stays aligned under its
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
