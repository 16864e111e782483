/*
 * Mutable data holder for a response made of a custId and a list of SubsMrkContactDtosDTO records.
 * Each record nests an optional LimitedPayMethodDTO and a list of OfferListDTO entries, and each
 * offer holds a list of DescriptionListDTO entries. Every method only reads or writes one field.
 * Nothing validates, copies or derives values, so every reference field, list and boxed number
 * reads null until set. The nested types are static, so each can be built on its own and attached
 * through its parent's setter in any order.
 */
package com.selvizo.repository.dmc.entity.response;

import java.io.Serializable;
import java.util.List;

public class QryMrkContactsResp {

    /**
     * Customer id kept as text, unlike the Long ids inside the nested records.
     */
    private String custId;
    /**
     * The getter returns this same list, so a caller that changes it changes this response.
     */
    private List<SubsMrkContactDtosDTO> subsMrkContactDtos;

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public List<SubsMrkContactDtosDTO> getSubsMrkContactDtos() {
        return subsMrkContactDtos;
    }

    public void setSubsMrkContactDtos(List<SubsMrkContactDtosDTO> subsMrkContactDtos) {
        this.subsMrkContactDtos = subsMrkContactDtos;
    }

    /**
     * Static, so a record can be created without a QryMrkContactsResp instance and then added to
     * the list.
     */
    public static class SubsMrkContactDtosDTO {

        private String accNbr;
        private String loginState;
        private String mediaType;
        private String creativeType;
        private String creativeCode;
        /**
         * JSON held as a plain String; nothing here parses it, so callers parse it themselves and
         * must handle malformed text.
         */
        private String creativeJson;
        /**
         * Primitive float that is never null and reads 0.0f when unset, so a caller cannot tell an
         * absent value from a real zero.
         */
        private float scaleHeight;
        private String projectCode;
        private String treatmentInstCode;
        /**
         * subsId, batchId and campaignId are boxed Longs that read null when unset, and unboxing
         * null throws NullPointerException.
         */
        private Long subsId;
        private Long batchId;
        private String campaignName;
        private String displayMode;
        private String campaignCode;
        /**
         * Priority is a String, so sorting records by it orders text: "10" sorts before "9".
         */
        private String campaignPriority;
        private String campaignDescription;
        private Long campaignId;
        /**
         * Dates stay unparsed text; comparing them as strings follows character order, which
         * matches date order only when both use the same fixed-width format.
         */
        private String startDate;
        private String endDate;
        private String contactId;
        private String channelCode;
        /**
         * Separate from treatmentInstCode despite the similar name; nothing here links the two.
         */
        private Long treatmentinstid;
        private String linkType;
        private String thumbURL;
        private String jumpLink;
        /**
         * Time kept as text with no parsing or format check.
         */
        private String contactOrderTime;
        private String videoUrl;
        private String nodeDescription;
        /**
         * recommendedWordsType and recommendedWords are set independently; nothing here ties the
         * number to the text.
         */
        private Integer recommendedWordsType;
        private String recommendedWords;
        private String adviceCode;
        /**
         * numberGrade and simQuantity are boxed Integers that read null when unset, and Integer
         * caps them at 2147483647.
         */
        private Integer numberGrade;
        private Integer simQuantity;
        private String modelCode;
        private String modelName;
        /**
         * Optional payment restriction that is null unless set, so check it before reading its
         * lists.
         */
        private LimitedPayMethodDTO limitedPayMethod;
        /**
         * A String, not a boolean, so callers compare its text; it reads null when unset.
         */
        private String showCloseButton;
        /**
         * Offers for this record; the getter returns this same list object.
         */
        private List<OfferListDTO> offerList;
        private String mccmWebSite;
        private String mccmCmsURL;

        public String getModelCode() {
            return modelCode;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getLoginState() {
            return loginState;
        }

        public void setLoginState(String loginState) {
            this.loginState = loginState;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        /**
         * Keeps the lowercase spelling of treatmentinstid and reads only that field, not
         * treatmentInstCode.
         */
        public Long getTreatmentinstid() {
            return treatmentinstid;
        }

        public void setTreatmentinstid(Long treatmentinstid) {
            this.treatmentinstid = treatmentinstid;
        }

        public String getContactOrderTime() {
            return contactOrderTime;
        }

        public void setContactOrderTime(String contactOrderTime) {
            this.contactOrderTime = contactOrderTime;
        }

        public String getCreativeType() {
            return creativeType;
        }

        public void setCreativeType(String creativeType) {
            this.creativeType = creativeType;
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

        public String getCreativeCode() {
            return creativeCode;
        }

        public void setCreativeCode(String creativeCode) {
            this.creativeCode = creativeCode;
        }

        public String getCreativeJson() {
            return creativeJson;
        }

        public void setCreativeJson(String creativeJson) {
            this.creativeJson = creativeJson;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        /**
         * Returns the primitive directly, so no null check is needed; an unset value reads 0.0.
         */
        public float getScaleHeight() {
            return scaleHeight;
        }

        public void setScaleHeight(float scaleHeight) {
            this.scaleHeight = scaleHeight;
        }

        /**
         * Returns the stored nested object as is, which may be null.
         */
        public LimitedPayMethodDTO getLimitedPayMethod() {
            return limitedPayMethod;
        }

        public void setLimitedPayMethod(LimitedPayMethodDTO limitedPayMethod) {
            this.limitedPayMethod = limitedPayMethod;
        }

        public String getNodeDescription() {
            return nodeDescription;
        }

        public void setNodeDescription(String nodeDescription) {
            this.nodeDescription = nodeDescription;
        }

        public String getCampaignCode() {
            return campaignCode;
        }

        public void setCampaignCode(String campaignCode) {
            this.campaignCode = campaignCode;
        }

        public Long getBatchId() {
            return batchId;
        }

        public void setBatchId(Long batchId) {
            this.batchId = batchId;
        }

        public String getContactId() {
            return contactId;
        }

        public void setContactId(String contactId) {
            this.contactId = contactId;
        }

        public String getAdviceCode() {
            return adviceCode;
        }

        public void setAdviceCode(String adviceCode) {
            this.adviceCode = adviceCode;
        }

        public String getRecommendedWords() {
            return recommendedWords;
        }

        public void setRecommendedWords(String recommendedWords) {
            this.recommendedWords = recommendedWords;
        }

        /**
         * May return null; assigning the result to an int unboxes it and throws
         * NullPointerException in that case.
         */
        public Integer getRecommendedWordsType() {
            return recommendedWordsType;
        }

        public void setRecommendedWordsType(Integer recommendedWordsType) {
            this.recommendedWordsType = recommendedWordsType;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public Long getCampaignId() {
            return campaignId;
        }

        public void setCampaignId(Long campaignId) {
            this.campaignId = campaignId;
        }

        public String getJumpLink() {
            return jumpLink;
        }

        public void setJumpLink(String jumpLink) {
            this.jumpLink = jumpLink;
        }

        public String getDisplayMode() {
            return displayMode;
        }

        public void setDisplayMode(String displayMode) {
            this.displayMode = displayMode;
        }

        public Long getSubsId() {
            return subsId;
        }

        public void setSubsId(Long subsId) {
            this.subsId = subsId;
        }

        public String getTreatmentInstCode() {
            return treatmentInstCode;
        }

        public void setTreatmentInstCode(String treatmentInstCode) {
            this.treatmentInstCode = treatmentInstCode;
        }

        public String getCampaignPriority() {
            return campaignPriority;
        }

        public void setCampaignPriority(String campaignPriority) {
            this.campaignPriority = campaignPriority;
        }

        public String getCampaignDescription() {
            return campaignDescription;
        }

        public void setCampaignDescription(String campaignDescription) {
            this.campaignDescription = campaignDescription;
        }

        public String getShowCloseButton() {
            return showCloseButton;
        }

        public void setShowCloseButton(String showCloseButton) {
            this.showCloseButton = showCloseButton;
        }

        /**
         * Returns the live list, so adding an OfferListDTO through it changes this record.
         */
        public List<OfferListDTO> getOfferList() {
            return offerList;
        }

        public void setOfferList(List<OfferListDTO> offerList) {
            this.offerList = offerList;
        }

        public String getAccNbr() {
            return accNbr;
        }

        public void setAccNbr(String accNbr) {
            this.accNbr = accNbr;
        }

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public String getThumbURL() {
            return thumbURL;
        }

        public void setThumbURL(String thumbURL) {
            this.thumbURL = thumbURL;
        }

        public String getCampaignName() {
            return campaignName;
        }

        public void setCampaignName(String campaignName) {
            this.campaignName = campaignName;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }
        /**
         * Declared among the accessors but still an ordinary instance field, since Java allows
         * field declarations anywhere in the class body.
         */
        private String clickAction;

        public String getClickAction() {
            return clickAction;
        }

        public void setClickAction(String clickAction) {
            this.clickAction = clickAction;
        }
        /**
         * May return null, and unboxing into an int then throws NullPointerException.
         */
        public Integer getNumberGrade() {
            return numberGrade;
        }

        public void setNumberGrade(Integer numberGrade) {
            this.numberGrade = numberGrade;
        }

        public Integer getSimQuantity() {
            return simQuantity;
        }

        public void setSimQuantity(Integer simQuantity) {
            this.simQuantity = simQuantity;
        }

        /**
         * Marked Serializable; Java serialization of an instance succeeds only if the list objects
         * and their elements are serializable too.
         */
        public static class LimitedPayMethodDTO implements Serializable {
            /**
             * Wildcard element type, so reads yield Object and callers must check each element's
             * type before casting.
             */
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
         * Offer entry holding prices as text and amounts as numbers; no field is computed from
         * another, so offerPrice and offerAmount, or offerDiscountPrice and offerDiscountAmount,
         * are stored independently and nothing here keeps them consistent.
         */
        public static class OfferListDTO {

            private String rewardType;
            private String rewardName;
            private String rewardUrl;
            private String offerPrice;
            private String rewardDescription;
            /**
             * Integer, so it holds at most 2147483647, while crmOfferId and ceeOfferId beside it
             * are Longs.
             */
            private Integer rewardId;
            /**
             * Nested description entries that read null when unset; the getter returns this same
             * list.
             */
            private List<DescriptionListDTO> descriptionList;
            private Long crmOfferId;
            private String crmOfferCode;
            private Long ceeOfferId;
            private String ceeOfferCode;
            private String ceeOfferType;
            private String ceeOfferNbr;
            private String ceeOfferName;
            private Long offerAmount;
            private Long offerDiscountAmount;
            /**
             * Long, so the rate is a whole number and a value such as 12.5 cannot be held.
             */
            private Long discountRate;
            private String offerDiscountPrice;

            public String getRewardType() {
                return rewardType;
            }

            public void setRewardType(String rewardType) {
                this.rewardType = rewardType;
            }

            public String getRewardName() {
                return rewardName;
            }

            public void setRewardName(String rewardName) {
                this.rewardName = rewardName;
            }

            public String getRewardUrl() {
                return rewardUrl;
            }

            public void setRewardUrl(String rewardUrl) {
                this.rewardUrl = rewardUrl;
            }

            public String getOfferPrice() {
                return offerPrice;
            }

            public void setOfferPrice(String offerPrice) {
                this.offerPrice = offerPrice;
            }

            public String getRewardDescription() {
                return rewardDescription;
            }

            public void setRewardDescription(String rewardDescription) {
                this.rewardDescription = rewardDescription;
            }

            public Integer getRewardId() {
                return rewardId;
            }

            public void setRewardId(Integer rewardId) {
                this.rewardId = rewardId;
            }

            public List<DescriptionListDTO> getDescriptionList() {
                return descriptionList;
            }

            public void setDescriptionList(List<DescriptionListDTO> descriptionList) {
                this.descriptionList = descriptionList;
            }

            public Long getCrmOfferId() {
                return crmOfferId;
            }

            public void setCrmOfferId(Long crmOfferId) {
                this.crmOfferId = crmOfferId;
            }

            public String getCrmOfferCode() {
                return crmOfferCode;
            }

            public void setCrmOfferCode(String crmOfferCode) {
                this.crmOfferCode = crmOfferCode;
            }

            public Long getCeeOfferId() {
                return ceeOfferId;
            }

            public void setCeeOfferId(Long ceeOfferId) {
                this.ceeOfferId = ceeOfferId;
            }

            public String getCeeOfferCode() {
                return ceeOfferCode;
            }

            public void setCeeOfferCode(String ceeOfferCode) {
                this.ceeOfferCode = ceeOfferCode;
            }

            public String getCeeOfferType() {
                return ceeOfferType;
            }

            public void setCeeOfferType(String ceeOfferType) {
                this.ceeOfferType = ceeOfferType;
            }

            public String getCeeOfferNbr() {
                return ceeOfferNbr;
            }

            public void setCeeOfferNbr(String ceeOfferNbr) {
                this.ceeOfferNbr = ceeOfferNbr;
            }

            public String getCeeOfferName() {
                return ceeOfferName;
            }

            public void setCeeOfferName(String ceeOfferName) {
                this.ceeOfferName = ceeOfferName;
            }

            public Long getOfferAmount() {
                return offerAmount;
            }

            public void setOfferAmount(Long offerAmount) {
                this.offerAmount = offerAmount;
            }

            public Long getOfferDiscountAmount() {
                return offerDiscountAmount;
            }

            public void setOfferDiscountAmount(Long offerDiscountAmount) {
                this.offerDiscountAmount = offerDiscountAmount;
            }

            /**
             * May return null, since discountRate is boxed and has no default.
             */
            public Long getDiscountRate() {
                return discountRate;
            }

            public void setDiscountRate(Long discountRate) {
                this.discountRate = discountRate;
            }

            public String getOfferDiscountPrice() {
                return offerDiscountPrice;
            }

            public void setOfferDiscountPrice(String offerDiscountPrice) {
                this.offerDiscountPrice = offerDiscountPrice;
            }

            /**
             * Static, so an entry can be created on its own and added to an offer's
             * descriptionList.
             */
            public static class DescriptionListDTO {

                /**
                 * Object-typed, so it holds whatever value is assigned, and callers check its
                 * runtime type before casting.
                 */
                private Object descriptionId;
                private String description;
                /**
                 * Object-typed, so callers test it with instanceof before treating it as a List or
                 * any other type.
                 */
                private Object tagList;

                public Object getDescriptionId() {
                    return descriptionId;
                }

                public void setDescriptionId(Object descriptionId) {
                    this.descriptionId = descriptionId;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                /**
                 * Returns the stored Object as is, which is null when unset.
                 */
                public Object getTagList() {
                    return tagList;
                }

                public void setTagList(Object tagList) {
                    this.tagList = tagList;
                }
            }
        }
    }
}
