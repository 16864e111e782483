/*
 * Holds one offer entry as a Gson-mapped data object. Each private field is bound to a JSON key by
 * @SerializedName, and the text of that key is also exposed as a public constant. Callers fill it
 * through fluent methods that assign and return this, so calls chain, or through plain setters;
 * the getters hand back the stored references themselves. The nested RewardTypeEnum has its own
 * Gson adapter, so the reward type travels as its string code. equals, hashCode and toString all
 * walk the same nineteen fields in declaration order.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 权益产品
 */
public class MktOffer implements Serializable {
  /**
   * Java serialization compares this value when reading objects back; keeping 1L while fields
   * change lets older streams still load, with any missing fields left at their defaults.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each SERIALIZED_NAME_* constant is the JSON key for the field under it, and the annotation
   * reads that constant; editing the text changes the key on the wire and for any code that looks
   * the key up by this constant.
   */
  public static final String SERIALIZED_NAME_REWARD_ID = "rewardId";
  @SerializedName(SERIALIZED_NAME_REWARD_ID)
  private BigDecimal rewardId;

  public static final String SERIALIZED_NAME_REWARD_NAME = "rewardName";
  @SerializedName(SERIALIZED_NAME_REWARD_NAME)
  private String rewardName;

  public static final String SERIALIZED_NAME_REWARD_DESCRIPTION = "rewardDescription";
  @SerializedName(SERIALIZED_NAME_REWARD_DESCRIPTION)
  private String rewardDescription;

  public static final String SERIALIZED_NAME_REWARD_URL = "rewardUrl";
  @SerializedName(SERIALIZED_NAME_REWARD_URL)
  private String rewardUrl;

  /**
   * 权益类型
   */
  @JsonAdapter(RewardTypeEnum.Adapter.class)
  public enum RewardTypeEnum {
    /**
     * A Java identifier cannot start with a digit, so each name is an underscore plus its code;
     * only value is ever compared or written.
     */
    _1("1"),
    _6("6"),
    _7("7"),
    _8("8"),
    _9("9"),
    _13("13"),
    _14("14"),
    _15("15"),
    _19("19"),
    _22("22");

    /**
     * The code used on the wire; the constructor sets it, and nothing changes it afterwards.
     */
    private String value;

    RewardTypeEnum(String value){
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
     * Scans every constant and compares codes with exact, case-sensitive String.equals. "19"
     * returns _19, while "2", " 19" or null match nothing and reach the exception below, which
     * then propagates out of Adapter.read.
     */
    public static RewardTypeEnum fromValue(String value) {
      for (RewardTypeEnum b : RewardTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    /**
     * Gson bridge for the enum: write emits the code as a JSON string, and read takes the next
     * token as text and maps it back through fromValue.
     */
    public static class Adapter extends TypeAdapter<RewardTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final RewardTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public RewardTypeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number token and returns its text, so both "7" and 7
        // reach fromValue as "7"; a number written as 7.0 arrives as "7.0" and matches nothing.
        String value = jsonReader.nextString();
        return RewardTypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_REWARD_TYPE = "rewardType";
  @SerializedName(SERIALIZED_NAME_REWARD_TYPE)
  private RewardTypeEnum rewardType = RewardTypeEnum._1;

  public static final String SERIALIZED_NAME_OFFER_TYPE = "offerType";
  @SerializedName(SERIALIZED_NAME_OFFER_TYPE)
  private String offerType;

  public static final String SERIALIZED_NAME_OFFER_NBR = "offerNbr";
  @SerializedName(SERIALIZED_NAME_OFFER_NBR)
  private String offerNbr;

  public static final String SERIALIZED_NAME_OFFER_NAME = "offerName";
  @SerializedName(SERIALIZED_NAME_OFFER_NAME)
  private String offerName;

  public static final String SERIALIZED_NAME_IMAGE_URL = "imageUrl";
  @SerializedName(SERIALIZED_NAME_IMAGE_URL)
  private String imageUrl;

  public static final String SERIALIZED_NAME_RENT_PRICE = "rentPrice";
  /**
   * Each price is held twice, as display text and as a BigDecimal in the matching Int-suffixed
   * field. Nothing in this class derives one from the other or checks that they agree, so code
   * that changes one must update the other itself.
   */
  @SerializedName(SERIALIZED_NAME_RENT_PRICE)
  private String rentPrice;

  public static final String SERIALIZED_NAME_RENT_PRICE_INT = "rentPriceInt";
  @SerializedName(SERIALIZED_NAME_RENT_PRICE_INT)
  private BigDecimal rentPriceInt;

  public static final String SERIALIZED_NAME_SALES_PRICE = "salesPrice";
  @SerializedName(SERIALIZED_NAME_SALES_PRICE)
  private String salesPrice;

  public static final String SERIALIZED_NAME_SALES_PRICE_INT = "salesPriceInt";
  @SerializedName(SERIALIZED_NAME_SALES_PRICE_INT)
  private BigDecimal salesPriceInt;

  public static final String SERIALIZED_NAME_DISCOUNT_PRICE = "discountPrice";
  @SerializedName(SERIALIZED_NAME_DISCOUNT_PRICE)
  private String discountPrice;

  public static final String SERIALIZED_NAME_DISCOUNT_PRICE_INT = "discountPriceInt";
  @SerializedName(SERIALIZED_NAME_DISCOUNT_PRICE_INT)
  private BigDecimal discountPriceInt;

  public static final String SERIALIZED_NAME_DISCOUNT_TYPE = "discountType";
  @SerializedName(SERIALIZED_NAME_DISCOUNT_TYPE)
  private String discountType;

  public static final String SERIALIZED_NAME_DISCOUNT_VALUE_INT = "discountValueInt";
  @SerializedName(SERIALIZED_NAME_DISCOUNT_VALUE_INT)
  private BigDecimal discountValueInt;

  public static final String SERIALIZED_NAME_RECOMMEND_OFFER = "recommendOffer";
  /**
   * Boxed, so it has three states: true, false, or null when the key is absent; unboxing it
   * straight into a boolean throws on null.
   */
  @SerializedName(SERIALIZED_NAME_RECOMMEND_OFFER)
  private Boolean recommendOffer;

  public static final String SERIALIZED_NAME_DESCRIPTION_LIST = "descriptionList";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION_LIST)
  private List<OfferDescription> descriptionList = new ArrayList<OfferDescription>();

  public MktOffer rewardId(BigDecimal rewardId) {
    
    this.rewardId = rewardId;
    return this;
  }

   /**
   * 权益产品id
   * @return rewardId
  **/
  public BigDecimal getRewardId() {
    return rewardId;
  }


  public void setRewardId(BigDecimal rewardId) {
    this.rewardId = rewardId;
  }


  public MktOffer rewardName(String rewardName) {
    
    this.rewardName = rewardName;
    return this;
  }

   /**
   * 权益产品名称
   * @return rewardName
  **/
  public String getRewardName() {
    return rewardName;
  }


  public void setRewardName(String rewardName) {
    this.rewardName = rewardName;
  }


  public MktOffer rewardDescription(String rewardDescription) {
    
    this.rewardDescription = rewardDescription;
    return this;
  }

   /**
   * 权益产品描述
   * @return rewardDescription
  **/
  public String getRewardDescription() {
    return rewardDescription;
  }


  public void setRewardDescription(String rewardDescription) {
    this.rewardDescription = rewardDescription;
  }


  public MktOffer rewardUrl(String rewardUrl) {
    
    this.rewardUrl = rewardUrl;
    return this;
  }

   /**
   * 权益产品跳转url
   * @return rewardUrl
  **/
  public String getRewardUrl() {
    return rewardUrl;
  }


  public void setRewardUrl(String rewardUrl) {
    this.rewardUrl = rewardUrl;
  }


  public MktOffer rewardType(RewardTypeEnum rewardType) {
    
    this.rewardType = rewardType;
    return this;
  }

   /**
   * 权益类型
   * @return rewardType
  **/
  public RewardTypeEnum getRewardType() {
    return rewardType;
  }


  public void setRewardType(RewardTypeEnum rewardType) {
    this.rewardType = rewardType;
  }


  public MktOffer offerType(String offerType) {
    
    this.offerType = offerType;
    return this;
  }

   /**
   * 商品/商品包类型
   * @return offerType
  **/
  public String getOfferType() {
    return offerType;
  }


  public void setOfferType(String offerType) {
    this.offerType = offerType;
  }


  public MktOffer offerNbr(String offerNbr) {
    
    this.offerNbr = offerNbr;
    return this;
  }

   /**
   * 商品代码
   * @return offerNbr
  **/
  public String getOfferNbr() {
    return offerNbr;
  }


  public void setOfferNbr(String offerNbr) {
    this.offerNbr = offerNbr;
  }


  public MktOffer offerName(String offerName) {
    
    this.offerName = offerName;
    return this;
  }

   /**
   * 商品/商品包名称
   * @return offerName
  **/
  public String getOfferName() {
    return offerName;
  }


  public void setOfferName(String offerName) {
    this.offerName = offerName;
  }


  public MktOffer imageUrl(String imageUrl) {
    
    this.imageUrl = imageUrl;
    return this;
  }

   /**
   * 商品/商品包图片
   * @return imageUrl
  **/
  public String getImageUrl() {
    return imageUrl;
  }


  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }


  public MktOffer rentPrice(String rentPrice) {
    
    this.rentPrice = rentPrice;
    return this;
  }

   /**
   * 商品/商品包原价文本形式
   * @return rentPrice
  **/
  public String getRentPrice() {
    return rentPrice;
  }


  public void setRentPrice(String rentPrice) {
    this.rentPrice = rentPrice;
  }


  public MktOffer rentPriceInt(BigDecimal rentPriceInt) {
    
    this.rentPriceInt = rentPriceInt;
    return this;
  }

   /**
   * 商品/商品包原价
   * @return rentPriceInt
  **/
  public BigDecimal getRentPriceInt() {
    return rentPriceInt;
  }


  public void setRentPriceInt(BigDecimal rentPriceInt) {
    this.rentPriceInt = rentPriceInt;
  }


  public MktOffer salesPrice(String salesPrice) {
    
    this.salesPrice = salesPrice;
    return this;
  }

   /**
   * 商品/商品包现价文本形式
   * @return salesPrice
  **/
  public String getSalesPrice() {
    return salesPrice;
  }


  public void setSalesPrice(String salesPrice) {
    this.salesPrice = salesPrice;
  }


  public MktOffer salesPriceInt(BigDecimal salesPriceInt) {
    
    this.salesPriceInt = salesPriceInt;
    return this;
  }

   /**
   * 商品/商品包现价
   * @return salesPriceInt
  **/
  public BigDecimal getSalesPriceInt() {
    return salesPriceInt;
  }


  public void setSalesPriceInt(BigDecimal salesPriceInt) {
    this.salesPriceInt = salesPriceInt;
  }


  public MktOffer discountPrice(String discountPrice) {
    
    this.discountPrice = discountPrice;
    return this;
  }

   /**
   * 商品/商品包直减文本形式
   * @return discountPrice
  **/
  public String getDiscountPrice() {
    return discountPrice;
  }


  public void setDiscountPrice(String discountPrice) {
    this.discountPrice = discountPrice;
  }


  public MktOffer discountPriceInt(BigDecimal discountPriceInt) {
    
    this.discountPriceInt = discountPriceInt;
    return this;
  }

   /**
   * 商品/商品包直减
   * @return discountPriceInt
  **/
  public BigDecimal getDiscountPriceInt() {
    return discountPriceInt;
  }


  public void setDiscountPriceInt(BigDecimal discountPriceInt) {
    this.discountPriceInt = discountPriceInt;
  }


  public MktOffer discountType(String discountType) {
    
    this.discountType = discountType;
    return this;
  }

   /**
   * 商品/商品包折扣信息
   * @return discountType
  **/
  public String getDiscountType() {
    return discountType;
  }


  public void setDiscountType(String discountType) {
    this.discountType = discountType;
  }


  public MktOffer discountValueInt(BigDecimal discountValueInt) {
    
    this.discountValueInt = discountValueInt;
    return this;
  }

   /**
   * 折扣金额
   * @return discountValueInt
  **/
  public BigDecimal getDiscountValueInt() {
    return discountValueInt;
  }


  public void setDiscountValueInt(BigDecimal discountValueInt) {
    this.discountValueInt = discountValueInt;
  }


  public MktOffer recommendOffer(Boolean recommendOffer) {
    
    this.recommendOffer = recommendOffer;
    return this;
  }

   /**
   * 是否推荐产品，true-推荐，false-非推荐
   * @return recommendOffer
  **/
  public Boolean getRecommendOffer() {
    return recommendOffer;
  }


  public void setRecommendOffer(Boolean recommendOffer) {
    this.recommendOffer = recommendOffer;
  }


  /**
   * Stores the caller's list itself with no copy, so later edits through either reference show in
   * both.
   */
  public MktOffer descriptionList(List<OfferDescription> descriptionList) {
    
    this.descriptionList = descriptionList;
    return this;
  }

  /**
   * If the list was set to null, a new ArrayList is created first so the add can proceed. A
   * fixed-size or unmodifiable list handed in earlier still throws on add. Duplicates are kept.
   */
  public MktOffer addDescriptionListItem(OfferDescription descriptionListItem) {
    if (this.descriptionList == null) {
      this.descriptionList = new ArrayList<OfferDescription>();
    }
    this.descriptionList.add(descriptionListItem);
    return this;
  }

   /**
   * 商品/商品描述信息
   * @return descriptionList
  **/
  public List<OfferDescription> getDescriptionList() {
    return descriptionList;
  }


  public void setDescriptionList(List<OfferDescription> descriptionList) {
    this.descriptionList = descriptionList;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MktOffer mktOffer = (MktOffer) o;
    return Objects.equals(this.rewardId, mktOffer.rewardId) &&
        Objects.equals(this.rewardName, mktOffer.rewardName) &&
        Objects.equals(this.rewardDescription, mktOffer.rewardDescription) &&
        Objects.equals(this.rewardUrl, mktOffer.rewardUrl) &&
        Objects.equals(this.rewardType, mktOffer.rewardType) &&
        Objects.equals(this.offerType, mktOffer.offerType) &&
        Objects.equals(this.offerNbr, mktOffer.offerNbr) &&
        Objects.equals(this.offerName, mktOffer.offerName) &&
        Objects.equals(this.imageUrl, mktOffer.imageUrl) &&
        Objects.equals(this.rentPrice, mktOffer.rentPrice) &&
        Objects.equals(this.rentPriceInt, mktOffer.rentPriceInt) &&
        Objects.equals(this.salesPrice, mktOffer.salesPrice) &&
        Objects.equals(this.salesPriceInt, mktOffer.salesPriceInt) &&
        Objects.equals(this.discountPrice, mktOffer.discountPrice) &&
        Objects.equals(this.discountPriceInt, mktOffer.discountPriceInt) &&
        Objects.equals(this.discountType, mktOffer.discountType) &&
        Objects.equals(this.discountValueInt, mktOffer.discountValueInt) &&
        Objects.equals(this.recommendOffer, mktOffer.recommendOffer) &&
        Objects.equals(this.descriptionList, mktOffer.descriptionList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(rewardId, rewardName, rewardDescription, rewardUrl, rewardType, offerType, offerNbr, offerName, imageUrl, rentPrice, rentPriceInt, salesPrice, salesPriceInt, discountPrice, discountPriceInt, discountType, discountValueInt, recommendOffer, descriptionList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MktOffer {\n");
    
    sb.append("    rewardId: ").append(toIndentedString(rewardId)).append("\n");
    sb.append("    rewardName: ").append(toIndentedString(rewardName)).append("\n");
    sb.append("    rewardDescription: ").append(toIndentedString(rewardDescription)).append("\n");
    sb.append("    rewardUrl: ").append(toIndentedString(rewardUrl)).append("\n");
    sb.append("    rewardType: ").append(toIndentedString(rewardType)).append("\n");
    sb.append("    offerType: ").append(toIndentedString(offerType)).append("\n");
    sb.append("    offerNbr: ").append(toIndentedString(offerNbr)).append("\n");
    sb.append("    offerName: ").append(toIndentedString(offerName)).append("\n");
    sb.append("    imageUrl: ").append(toIndentedString(imageUrl)).append("\n");
    sb.append("    rentPrice: ").append(toIndentedString(rentPrice)).append("\n");
    sb.append("    rentPriceInt: ").append(toIndentedString(rentPriceInt)).append("\n");
    sb.append("    salesPrice: ").append(toIndentedString(salesPrice)).append("\n");
    sb.append("    salesPriceInt: ").append(toIndentedString(salesPriceInt)).append("\n");
    sb.append("    discountPrice: ").append(toIndentedString(discountPrice)).append("\n");
    sb.append("    discountPriceInt: ").append(toIndentedString(discountPriceInt)).append("\n");
    sb.append("    discountType: ").append(toIndentedString(discountType)).append("\n");
    sb.append("    discountValueInt: ").append(toIndentedString(discountValueInt)).append("\n");
    sb.append("    recommendOffer: ").append(toIndentedString(recommendOffer)).append("\n");
    sb.append("    descriptionList: ").append(toIndentedString(descriptionList)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
