/*
 * Holds one marketing contact record as a Gson-mapped data object: scalar identifiers and campaign
 * text, plus four nested lists of creative, offer, offer-group and pay-method entries. Each field
 * can be written through a chaining method that returns this or through a void setter, and read
 * through a getter. The add*Item methods append to their list, first creating it if it is null.
 * equals, hashCode and toString all walk the same eighteen fields in the same order, so a new
 * field must be added to all three and given its own serialized-name constant to keep them
 * consistent.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements Serializable so instances can go through Java object streams as well as JSON. The
 * nested list element types must also be serializable for a whole instance to be written that way.
 */
public class MktContactDto implements Serializable {
    /**
     * Fixed at 1 so a stream written by a compatible earlier layout of the class still reads;
     * changing it makes previously serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The annotation value is a constant declared at the end of the class; the forward reference
     * compiles because it is a compile-time constant. Gson uses it as the JSON key, and each
     * constant equals its field name, so the JSON key and the Java field name match.
     */
    @SerializedName(SERIALIZED_NAME_SUBS_ID)
    private BigDecimal subsId;

    @SerializedName(SERIALIZED_NAME_SERVICE_NUMBER)
    private String serviceNumber;

    @SerializedName(SERIALIZED_NAME_CHANNEL)
    private String channel;

    @SerializedName(SERIALIZED_NAME_AD_SLOT)
    private String adSlot;

    /**
     * Unlike the other scalar fields, contactId has no javadoc on its getter, but it is handled
     * the same way everywhere else.
     */
    @SerializedName(SERIALIZED_NAME_CONTACT_ID)
    private BigDecimal contactId;

    @SerializedName(SERIALIZED_NAME_BATCH_ID)
    private BigDecimal batchId;

    @SerializedName(SERIALIZED_NAME_BATCH_CODE)
    private String batchCode;

    @SerializedName(SERIALIZED_NAME_CAMPAIGN_CODE)
    private String campaignCode;

    @SerializedName(SERIALIZED_NAME_CAMPAIGN_NAME)
    private String campaignName;

    @SerializedName(SERIALIZED_NAME_CAMPAIGN_DESCRIPTION)
    private String campaignDescription;

    @SerializedName(SERIALIZED_NAME_CAMPAIGN_PRIORITY)
    private String campaignPriority;

    @SerializedName(SERIALIZED_NAME_PROJECT_CODE)
    private String projectCode;

    /**
     * Both validity bounds stay raw strings: nothing parses them or checks that startDate precedes
     * endDate. Equality is textual, so the same instant written in two formats compares unequal.
     */
    @SerializedName(SERIALIZED_NAME_START_DATE)
    private String startDate;

    @SerializedName(SERIALIZED_NAME_END_DATE)
    private String endDate;

    /**
     * Starts as an empty list so a freshly constructed object reports an empty list rather than
     * null. The list-replacing methods below accept null, which is why each add*Item method
     * rechecks before appending.
     */
    @SerializedName(SERIALIZED_NAME_RECOMMENDED_WORDS_LIST)
    private List<MktCreativeInfo> recommendedWordsList = new ArrayList<>();

    @SerializedName(SERIALIZED_NAME_OFFER_LIST)
    private List<MktOffer> offerList = new ArrayList<>();

    @SerializedName(SERIALIZED_NAME_OFFER_GROUP_LIST)
    private List<MktOfferGroup> offerGroupList = new ArrayList<>();

    @SerializedName(SERIALIZED_NAME_LIMITED_PAY_METHOD_LIST)
    private List<MktPayMethod> limitedPayMethodList = new ArrayList<>();


    /**
     * Chaining form of setSubsId: it assigns and returns this, so new
     * MktContactDto().subsId(a).channel(b) builds and fills an instance in one expression.
     */
    public MktContactDto subsId(BigDecimal subsId) {
        this.subsId = subsId;
        return this;
    }

    /**
     * 业务号码ID
     * @return subsId
     */
    public BigDecimal getSubsId() {
        return subsId;
    }

    /**
     * Plain JavaBean setter kept beside the chaining form for code that expects a void setter;
     * both write the same field.
     */
    public void setSubsId(BigDecimal subsId) {
        this.subsId = subsId;
    }


    public MktContactDto serviceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
        return this;
    }

    /**
     * 业务号码
     * @return serviceNumber
     */
    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }


    public MktContactDto channel(String channel) {
        this.channel = channel;
        return this;
    }

    /**
     * 渠道
     * @return channel
     */
    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }


    public MktContactDto adSlot(String adSlot) {
        this.adSlot = adSlot;
        return this;
    }

    /**
     * 广告位编码
     * @return adSlot
     */
    public String getAdSlot() {
        return adSlot;
    }

    public void setAdSlot(String adSlot) {
        this.adSlot = adSlot;
    }


    public MktContactDto contactId(BigDecimal contactId) {
        this.contactId = contactId;
        return this;
    }

    public BigDecimal getContactId() {
        return contactId;
    }

    public void setContactId(BigDecimal contactId) {
        this.contactId = contactId;
    }


    public MktContactDto batchId(BigDecimal batchId) {
        this.batchId = batchId;
        return this;
    }

    /**
     * 批次ID
     * @return batchId
     */
    public BigDecimal getBatchId() {
        return batchId;
    }

    public void setBatchId(BigDecimal batchId) {
        this.batchId = batchId;
    }


    public MktContactDto batchCode(String batchCode) {
        this.batchCode = batchCode;
        return this;
    }

    /**
     * 批次编码
     * @return batchCode
     */
    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }


    public MktContactDto campaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
        return this;
    }

    /**
     * 活动编码
     * @return campaignCode
     */
    public String getCampaignCode() {
        return campaignCode;
    }

    public void setCampaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
    }


    public MktContactDto campaignName(String campaignName) {
        this.campaignName = campaignName;
        return this;
    }

    /**
     * 活动名称
     * @return campaignName
     */
    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }


    public MktContactDto campaignDescription(String campaignDescription) {
        this.campaignDescription = campaignDescription;
        return this;
    }

    /**
     * 活动描述
     * @return campaignDescription
     */
    public String getCampaignDescription() {
        return campaignDescription;
    }

    public void setCampaignDescription(String campaignDescription) {
        this.campaignDescription = campaignDescription;
    }

    public MktContactDto campaignPriority(String campaignPriority) {
        this.campaignPriority = campaignPriority;
        return this;
    }

    /**
     * 活动优先级
     * @return campaignPriority
     */
    public String getCampaignPriority() {
        return campaignPriority;
    }

    public void setCampaignPriority(String campaignPriority) {
        this.campaignPriority = campaignPriority;
    }

    public MktContactDto projectCode(String projectCode) {
        this.projectCode = projectCode;
        return this;
    }

    /**
     * 项目编码
     * @return projectCode
     */
    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }


    public MktContactDto startDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    /**
     * 有效时间开始时间
     * @return startDate
     */
    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }


    public MktContactDto endDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    /**
     * 有效时间的结束时间
     * @return endDate
     */
    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Stores the caller's list object itself rather than a copy. Later changes the caller makes to
     * that list show through getRecommendedWordsList and also change equals and hashCode.
     */
    public MktContactDto recommendedWordsList(List<MktCreativeInfo> recommendedWordsList) {
        this.recommendedWordsList = recommendedWordsList;
        return this;
    }

    /**
     * Recreates the list if an earlier call left it null, then appends. Duplicates and null items
     * are stored as given. If the caller had installed a fixed-size or unmodifiable list, the add
     * call throws UnsupportedOperationException.
     */
    public MktContactDto addRecommendedWordsListItem(MktCreativeInfo recommendedWordsListItem) {
        if (this.recommendedWordsList == null) {
            this.recommendedWordsList = new ArrayList<>();
        }
        this.recommendedWordsList.add(recommendedWordsListItem);
        return this;
    }

    /**
     * Returns the live list, so adding to or removing from the result changes this object
     * directly.
     */
    public List<MktCreativeInfo> getRecommendedWordsList() {
        return recommendedWordsList;
    }

    public void setRecommendedWordsList(List<MktCreativeInfo> recommendedWordsList) {
        this.recommendedWordsList = recommendedWordsList;
    }


    /**
     * Replaces the whole offer list with the caller's list, not a copy; passing null is allowed
     * and is repaired by the next addOfferListItem call.
     */
    public MktContactDto offerList(List<MktOffer> offerList) {
        this.offerList = offerList;
        return this;
    }

    /**
     * Same null-then-append rule as addRecommendedWordsListItem, applied to the offer list.
     */
    public MktContactDto addOfferListItem(MktOffer offerListItem) {
        if (this.offerList == null) {
            this.offerList = new ArrayList<>();
        }
        this.offerList.add(offerListItem);
        return this;
    }

    public List<MktOffer> getOfferList() {
        return offerList;
    }

    public void setOfferList(List<MktOffer> offerList) {
        this.offerList = offerList;
    }


    public MktContactDto offerGroupList(List<MktOfferGroup> offerGroupList) {
        this.offerGroupList = offerGroupList;
        return this;
    }

    /**
     * Same null-then-append rule, applied to the offer group list.
     */
    public MktContactDto addOfferGroupListItem(MktOfferGroup offerGroupListItem) {
        if (this.offerGroupList == null) {
            this.offerGroupList = new ArrayList<>();
        }
        this.offerGroupList.add(offerGroupListItem);
        return this;
    }

    public List<MktOfferGroup> getOfferGroupList() {
        return offerGroupList;
    }

    public void setOfferGroupList(List<MktOfferGroup> offerGroupList) {
        this.offerGroupList = offerGroupList;
    }


    public MktContactDto limitedPayMethodList(List<MktPayMethod> limitedPayMethodList) {
        this.limitedPayMethodList = limitedPayMethodList;
        return this;
    }

    /**
     * Same null-then-append rule, applied to the limited pay method list.
     */
    public MktContactDto addLimitedPayMethodListItem(MktPayMethod limitedPayMethodListItem) {
        if (this.limitedPayMethodList == null) {
            this.limitedPayMethodList = new ArrayList<>();
        }
        this.limitedPayMethodList.add(limitedPayMethodListItem);
        return this;
    }

    public List<MktPayMethod> getLimitedPayMethodList() {
        return limitedPayMethodList;
    }

    public void setLimitedPayMethodList(List<MktPayMethod> limitedPayMethodList) {
        this.limitedPayMethodList = limitedPayMethodList;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // MktContactDto; this keeps the result the same whichever side equals is called on.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MktContactDto mktContactDto = (MktContactDto) o;
        // Compares all eighteen fields with Objects.equals, so two nulls match. Lists match only
        // when they have the same size and equal elements in the same order. BigDecimal equality
        // also checks scale, so a subsId of 1.0 and one of 1.00 make the objects unequal.
        return Objects.equals(subsId, mktContactDto.subsId) && Objects.equals(serviceNumber, mktContactDto.serviceNumber) && Objects.equals(channel, mktContactDto.channel) && Objects.equals(adSlot, mktContactDto.adSlot) && Objects.equals(contactId, mktContactDto.contactId) && Objects.equals(batchId, mktContactDto.batchId) && Objects.equals(batchCode, mktContactDto.batchCode) && Objects.equals(campaignCode, mktContactDto.campaignCode) && Objects.equals(campaignName, mktContactDto.campaignName) && Objects.equals(campaignDescription, mktContactDto.campaignDescription) && Objects.equals(campaignPriority, mktContactDto.campaignPriority) && Objects.equals(projectCode, mktContactDto.projectCode) && Objects.equals(startDate, mktContactDto.startDate) && Objects.equals(endDate, mktContactDto.endDate) && Objects.equals(recommendedWordsList, mktContactDto.recommendedWordsList) && Objects.equals(offerList, mktContactDto.offerList) && Objects.equals(offerGroupList, mktContactDto.offerGroupList) && Objects.equals(limitedPayMethodList, mktContactDto.limitedPayMethodList);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects share a hash. Because the
        // lists are mutable and returned live, changing one after the object is stored in a
        // HashSet or used as a HashMap key changes its hash, and the collection can then fail to
        // find it.
        return Objects.hash(subsId, serviceNumber, channel, adSlot, contactId, batchId, batchCode, campaignCode, campaignName, campaignDescription, campaignPriority, projectCode, startDate, endDate, recommendedWordsList, offerList, offerGroupList, limitedPayMethodList);
    }

    @Override
    public String toString() {
        // Prints a class header, one field per line, and a closing brace. Every value goes through
        // toIndentedString, so a nested object's own multi-line output stays under its field name.
        StringBuilder sb = new StringBuilder();
        sb.append("class MktContactDto {\n");
        sb.append("    subsId: ").append(toIndentedString(subsId)).append("\n");
        sb.append("    serviceNumber: ").append(toIndentedString(serviceNumber)).append("\n");
        sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
        sb.append("    adSlot: ").append(toIndentedString(adSlot)).append("\n");
        sb.append("    contactId: ").append(toIndentedString(contactId)).append("\n");
        sb.append("    batchId: ").append(toIndentedString(batchId)).append("\n");
        sb.append("    batchCode: ").append(toIndentedString(batchCode)).append("\n");
        sb.append("    campaignCode: ").append(toIndentedString(campaignCode)).append("\n");
        sb.append("    campaignName: ").append(toIndentedString(campaignName)).append("\n");
        sb.append("    campaignDescription: ").append(toIndentedString(campaignDescription)).append("\n");
        sb.append("    campaignPriority: ").append(toIndentedString(campaignPriority)).append("\n");
        sb.append("    projectCode: ").append(toIndentedString(projectCode)).append("\n");
        sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
        sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
        sb.append("    recommendedWordsList: ").append(toIndentedString(recommendedWordsList)).append("\n");
        sb.append("    offerList: ").append(toIndentedString(offerList)).append("\n");
        sb.append("    offerGroupList: ").append(toIndentedString(offerGroupList)).append("\n");
        sb.append("    limitedPayMethodList: ").append(toIndentedString(limitedPayMethodList)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of throwing. Otherwise each newline in the
        // value's text gains four spaces, so "a\nb" becomes "a\n    b" and a nested block lines up
        // one level deeper.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Public so other code can refer to the JSON keys without repeating the literals. Each must
     * equal the key the JSON actually carries; if a key is absent, Gson leaves the matching field
     * at its initial value.
     */
    public static final String SERIALIZED_NAME_SUBS_ID = "subsId";

    public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";

    public static final String SERIALIZED_NAME_CHANNEL = "channel";

    public static final String SERIALIZED_NAME_AD_SLOT = "adSlot";

    public static final String SERIALIZED_NAME_CONTACT_ID = "contactId";

    public static final String SERIALIZED_NAME_BATCH_ID = "batchId";

    public static final String SERIALIZED_NAME_BATCH_CODE = "batchCode";

    public static final String SERIALIZED_NAME_CAMPAIGN_CODE = "campaignCode";

    public static final String SERIALIZED_NAME_CAMPAIGN_NAME = "campaignName";

    public static final String SERIALIZED_NAME_CAMPAIGN_DESCRIPTION = "campaignDescription";

    public static final String SERIALIZED_NAME_CAMPAIGN_PRIORITY = "campaignPriority";

    public static final String SERIALIZED_NAME_PROJECT_CODE = "projectCode";

    public static final String SERIALIZED_NAME_START_DATE = "startDate";

    public static final String SERIALIZED_NAME_END_DATE = "endDate";

    /**
     * The four list keys map JSON arrays onto the lists above. Gson builds each element using the
     * element class declared in the field's generic type.
     */
    public static final String SERIALIZED_NAME_RECOMMENDED_WORDS_LIST = "recommendedWordsList";

    public static final String SERIALIZED_NAME_OFFER_LIST = "offerList";

    public static final String SERIALIZED_NAME_OFFER_GROUP_LIST = "offerGroupList";

    public static final String SERIALIZED_NAME_LIMITED_PAY_METHOD_LIST = "limitedPayMethodList";

}
