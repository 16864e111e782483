/*
 * Response model for the marketing contact detail query: a flat set of campaign, display and link
 * fields, plus a nested pay-method holder and a list of offers. Values are only stored and
 * returned; no accessor parses, validates or derives anything. Fields declared as Object or
 * List<?> take whatever shape the decoded payload gives them, so callers must check types before
 * casting. Boxed Long fields stay null when absent and never default to zero.
 */
package com.selvizo.repository.dmc.entity.response;

import java.util.List;

public class CampDetailResp {

    /**
     * Identifiers are boxed Long, so an absent value reads back as null, and unboxing it into a
     * long without a null check throws NullPointerException.
     */
    private Long subsId;
    private String accNbr;
    private String channelCode;
    /**
     * Typed Object, while the request class uses String for the same-named field, so a value here
     * may be a String, a number, a map or null.
     */
    private Object adviceCode;
    private Long contactId;
    /**
     * Spelled all lower case, unlike treatmentInstId in the detail request; the two names are
     * distinct, so copying between them has to be done by hand.
     */
    private Long treatmentinstid;
    private Object contactOrderTime;
    private Long campaignId;
    private String campaignName;
    private Object campaignDescription;
    private String campaignPriority;
    /**
     * Start and end dates are kept as raw strings; nothing here parses or compares them, so
     * ordering or expiry checks belong to the caller.
     */
    private String startDate;
    private String endDate;
    /**
     * recommendedWordsType is a Long while recommendedWords itself is Object, so the words value
     * is not tied to one type.
     */
    private Long recommendedWordsType;
    private Object recommendedWords;
    /**
     * Image and link fields are plain strings with no URL checks; an empty or null value is
     * returned as is.
     */
    private String thumbURL;
    private String clickAction;
    private String displayMode;
    private String jumpLink;
    private Object linkType;
    /**
     * showCloseButton is a String, not a boolean, so callers compare its text rather than test a
     * flag.
     */
    private String showCloseButton;
    private String creativeType;
    private Object creativeJson;
    private String creativeCode;
    private String mccmWebSite;
    private String mccmCmsURL;
    /**
     * Nested holder for payment restrictions; it is null when the payload has none.
     */
    private LimitedPayMethodDTO limitedPayMethod;
    /**
     * Offers are kept in the order received. The list may be null rather than empty, so guard
     * before iterating.
     */
    private List<OfferListDTO> offerList;

    public Long getSubsId() {
        return subsId;
    }

    public void setSubsId(Long subsId) {
        this.subsId = subsId;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Object getAdviceCode() {
        return adviceCode;
    }

    public void setAdviceCode(Object adviceCode) {
        this.adviceCode = adviceCode;
    }

    public Long getContactId() {
        return contactId;
    }

    public void setContactId(Long contactId) {
        this.contactId = contactId;
    }

    public Long getTreatmentinstid() {
        return treatmentinstid;
    }

    public void setTreatmentinstid(Long treatmentinstid) {
        this.treatmentinstid = treatmentinstid;
    }

    public Object getContactOrderTime() {
        return contactOrderTime;
    }

    public void setContactOrderTime(Object contactOrderTime) {
        this.contactOrderTime = contactOrderTime;
    }

    public Long getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(Long campaignId) {
        this.campaignId = campaignId;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public Object getCampaignDescription() {
        return campaignDescription;
    }

    public void setCampaignDescription(Object campaignDescription) {
        this.campaignDescription = campaignDescription;
    }

    public String getCampaignPriority() {
        return campaignPriority;
    }

    public void setCampaignPriority(String campaignPriority) {
        this.campaignPriority = campaignPriority;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Long getRecommendedWordsType() {
        return recommendedWordsType;
    }

    public void setRecommendedWordsType(Long recommendedWordsType) {
        this.recommendedWordsType = recommendedWordsType;
    }

    public Object getRecommendedWords() {
        return recommendedWords;
    }

    public void setRecommendedWords(Object recommendedWords) {
        this.recommendedWords = recommendedWords;
    }

    public String getThumbURL() {
        return thumbURL;
    }

    public void setThumbURL(String thumbURL) {
        this.thumbURL = thumbURL;
    }

    public String getClickAction() {
        return clickAction;
    }

    public void setClickAction(String clickAction) {
        this.clickAction = clickAction;
    }

    public String getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(String displayMode) {
        this.displayMode = displayMode;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public Object getLinkType() {
        return linkType;
    }

    public void setLinkType(Object linkType) {
        this.linkType = linkType;
    }

    public String getShowCloseButton() {
        return showCloseButton;
    }

    public void setShowCloseButton(String showCloseButton) {
        this.showCloseButton = showCloseButton;
    }

    public String getCreativeType() {
        return creativeType;
    }

    public void setCreativeType(String creativeType) {
        this.creativeType = creativeType;
    }

    public Object getCreativeJson() {
        return creativeJson;
    }

    public void setCreativeJson(Object creativeJson) {
        this.creativeJson = creativeJson;
    }

    public String getCreativeCode() {
        return creativeCode;
    }

    public void setCreativeCode(String creativeCode) {
        this.creativeCode = creativeCode;
    }

    public String getMccmWebSite() {
        return mccmWebSite;
    }

    public void setMccmWebSite(String mccmWebSite) {
        this.mccmWebSite = mccmWebSite;
    }

    public String getMccmCmsURL() {
        return mccmCmsURL;
    }

    public void setMccmCmsURL(String mccmCmsURL) {
        this.mccmCmsURL = mccmCmsURL;
    }

    public LimitedPayMethodDTO getLimitedPayMethod() {
        return limitedPayMethod;
    }

    public void setLimitedPayMethod(LimitedPayMethodDTO limitedPayMethod) {
        this.limitedPayMethod = limitedPayMethod;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this object.
     */
    public List<OfferListDTO> getOfferList() {
        return offerList;
    }

    public void setOfferList(List<OfferListDTO> offerList) {
        this.offerList = offerList;
    }

    /**
     * Both lists are unbounded wildcards, so their elements come back as Object and need casting;
     * the class adds no behaviour beyond storage.
     */
    public static class LimitedPayMethodDTO {
        private List<?> paymentMethodList;
        private List<?> thirdPayMethodList;

        public List<?> getPaymentMethodList() {
            return paymentMethodList;
        }

        public void setPaymentMethodList(List<?> paymentMethodList) {
            this.paymentMethodList = paymentMethodList;
        }

        public List<?> getThirdPayMethodList() {
            return thirdPayMethodList;
        }

        public void setThirdPayMethodList(List<?> thirdPayMethodList) {
            this.thirdPayMethodList = thirdPayMethodList;
        }

    }

    /**
     * Offer entry inside offerList. It is a different type from CampaignInfoResp's nested
     * OfferListDTO despite the same simple name, so code that uses both needs qualified names.
     */
    public static class OfferListDTO {

        private Long rewardId;
        private String rewardName;
        private String rewardDescription;
        private String rewardUrl;
        /**
         * price and offerPrice are Strings, while offerAmount, amount and discountRate are Longs.
         * No field is computed from another, so any total or discount must be worked out by the
         * caller.
         */
        private String price;
        private Long offerId;
        private String offerCode;
        private String offerType;
        /**
         * Object-typed ids may arrive as numbers or strings, so compare them with care.
         */
        private Object crmOfferId;
        private Object ceeOfferNbr;
        private Long offerAmount;
        private String offerPrice;
        private Long amount;
        /**
         * discountRate holds whole numbers only; a fractional rate cannot be stored in a Long.
         */
        private Long discountRate;

        public Long getRewardId() {
            return rewardId;
        }

        public void setRewardId(Long rewardId) {
            this.rewardId = rewardId;
        }

        public String getRewardName() {
            return rewardName;
        }

        public void setRewardName(String rewardName) {
            this.rewardName = rewardName;
        }

        public String getRewardDescription() {
            return rewardDescription;
        }

        public void setRewardDescription(String rewardDescription) {
            this.rewardDescription = rewardDescription;
        }

        public String getRewardUrl() {
            return rewardUrl;
        }

        public void setRewardUrl(String rewardUrl) {
            this.rewardUrl = rewardUrl;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public Long getOfferId() {
            return offerId;
        }

        public void setOfferId(Long offerId) {
            this.offerId = offerId;
        }

        public String getOfferCode() {
            return offerCode;
        }

        public void setOfferCode(String offerCode) {
            this.offerCode = offerCode;
        }

        public String getOfferType() {
            return offerType;
        }

        public void setOfferType(String offerType) {
            this.offerType = offerType;
        }

        public Object getCrmOfferId() {
            return crmOfferId;
        }

        public void setCrmOfferId(Object crmOfferId) {
            this.crmOfferId = crmOfferId;
        }

        public Object getCeeOfferNbr() {
            return ceeOfferNbr;
        }

        public void setCeeOfferNbr(Object ceeOfferNbr) {
            this.ceeOfferNbr = ceeOfferNbr;
        }

        public Long getOfferAmount() {
            return offerAmount;
        }

        public void setOfferAmount(Long offerAmount) {
            this.offerAmount = offerAmount;
        }

        public String getOfferPrice() {
            return offerPrice;
        }

        public void setOfferPrice(String offerPrice) {
            this.offerPrice = offerPrice;
        }

        public Long getAmount() {
            return amount;
        }

        public void setAmount(Long amount) {
            this.amount = amount;
        }

        public Long getDiscountRate() {
            return discountRate;
        }

        public void setDiscountRate(Long discountRate) {
            this.discountRate = discountRate;
        }

        @Override
        public String toString() {
            // Builds a one-line dump of every field. Text fields are wrapped in single quotes,
            // numeric and Object fields are not, and null prints as the word null. For example, a
            // null rewardName with offerId 5 gives rewardName='null', offerId=5.
            return "OfferListDTO{" +
                    "rewardId=" + rewardId +
                    ", rewardName='" + rewardName + '\'' +
                    ", rewardDescription='" + rewardDescription + '\'' +
                    ", rewardUrl='" + rewardUrl + '\'' +
                    ", price='" + price + '\'' +
                    ", offerId=" + offerId +
                    ", offerCode='" + offerCode + '\'' +
                    ", offerType='" + offerType + '\'' +
                    ", crmOfferId=" + crmOfferId +
                    ", ceeOfferNbr=" + ceeOfferNbr +
                    ", offerAmount=" + offerAmount +
                    ", offerPrice='" + offerPrice + '\'' +
                    ", amount=" + amount +
                    ", discountRate=" + discountRate +
                    '}';
        }
    }
}
