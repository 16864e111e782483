/*
 * Holds a nested, mutable tree of promotion data: the root keeps a list of contact entries, each
 * entry keeps a list of offers, and each offer keeps lists of images (with their own tags), offer
 * tags and agreements, where agreements hold fee lists (down to installments and their items) and
 * agreement object lists. Every class is a plain holder of fields with getter and setter pairs,
 * with no validation, defaults or cross-field logic. Callers build the tree top-down by setting
 * lists on parents, and readers walk it from the root. Some numeric fields are primitives and read
 * as zero when never set, while others are wrappers and read as null. A few setters take a wrapper
 * argument and unbox it into a primitive field, so they need a non-null value.
 */
package com.selvizo.repository.dmcpromotions.entity.response;

import java.util.List;

/**
 * Root of the tree; its only state is the list of contact entries, so an empty response and one
 * whose list was never set differ only in whether that list is empty or null.
 */
public class DmcPromotionResp{
    /**
     * Starts as null; nothing here creates an empty list, so readers that iterate it must handle
     * null themselves.
     */
    private List<SubsMrkContactDtoListDTO> subsMrkContactDtoList;

    /**
     * Returns the stored reference itself, so adding to or removing from the returned list changes
     * this response as well.
     */
    public List<SubsMrkContactDtoListDTO> getSubsMrkContactDtoList() {
        return subsMrkContactDtoList;
    }

    /**
     * Keeps the caller's list object as is, with no copy; later changes the caller makes to that
     * list show up here, and null is accepted and simply stored.
     */
    public void setSubsMrkContactDtoList(List<SubsMrkContactDtoListDTO> subsMrkContactDtoList) {
        this.subsMrkContactDtoList = subsMrkContactDtoList;
    }

    /**
     * One contact entry with its campaign details, display texts, link settings and the offers
     * tied to it; apart from the batch id and the offer list, every field is a String, stored as
     * received without parsing.
     */
    public static class SubsMrkContactDtoListDTO {
        private String adviceCode;
        /**
         * A primitive long, so an entry whose batch id was never set reads as 0, and that cannot
         * be told apart from a real batch id of 0.
         */
        private long batchId;
        private String campaignCode;
        private String campaignDescription;
        private String campaignId;
        private String campaignName;
        /**
         * Stored as free text; no code here checks it against a fixed set of actions or relates it
         * to the jump link or link type.
         */
        private String clickAction;
        private String contactId;
        /**
         * Kept as a String rather than a date type, so any format checks or time parsing belong to
         * whoever reads it.
         */
        private String contactOrderTime;
        private String extImageURL;
        private String jumpLink;
        private String linkType;
        /**
         * Null until set, like every list in this tree; an entry with no offers may hold either
         * null or an empty list, depending on what the caller set.
         */
        private List<OfferListDTO> offerList;
        private String recommendedSubTitle;
        private String recommendedTitle;
        private String recommendedWords;
        private String recommendedWordsType;
        /**
         * A String rather than a boolean, so whatever values mean shown or hidden are decided by
         * readers, not by this class.
         */
        private String showCloseButton;
        private String thumbURL;
        private String treatmentInstCode;

        public String getAdviceCode() {
            return adviceCode;
        }

        public void setAdviceCode(String adviceCode) {
            this.adviceCode = adviceCode;
        }

        public String getContactId() {
            return contactId;
        }

        public void setContactId(String contactId) {
            this.contactId = contactId;
        }

        /**
         * Returns the stored primitive, so an unset batch id comes back as 0 rather than null.
         */
        public long getBatchId() {
            return batchId;
        }

        /**
         * Takes a primitive long, so a caller holding a possibly null wrapper must unbox it first,
         * and unboxing a null throws before this method runs.
         */
        public void setBatchId(long batchId) {
            this.batchId = batchId;
        }

        public String getTreatmentInstCode() {
            return treatmentInstCode;
        }

        public void setTreatmentInstCode(String treatmentInstCode) {
            this.treatmentInstCode = treatmentInstCode;
        }

        public String getContactOrderTime() {
            return contactOrderTime;
        }

        public void setContactOrderTime(String contactOrderTime) {
            this.contactOrderTime = contactOrderTime;
        }

        public String getCampaignId() {
            return campaignId;
        }

        public void setCampaignId(String campaignId) {
            this.campaignId = campaignId;
        }

        public String getCampaignCode() {
            return campaignCode;
        }

        public void setCampaignCode(String campaignCode) {
            this.campaignCode = campaignCode;
        }

        public String getCampaignName() {
            return campaignName;
        }

        public void setCampaignName(String campaignName) {
            this.campaignName = campaignName;
        }

        public String getCampaignDescription() {
            return campaignDescription;
        }

        public void setCampaignDescription(String campaignDescription) {
            this.campaignDescription = campaignDescription;
        }

        public String getRecommendedWordsType() {
            return recommendedWordsType;
        }

        public void setRecommendedWordsType(String recommendedWordsType) {
            this.recommendedWordsType = recommendedWordsType;
        }

        public String getRecommendedTitle() {
            return recommendedTitle;
        }

        public void setRecommendedTitle(String recommendedTitle) {
            this.recommendedTitle = recommendedTitle;
        }

        public String getRecommendedSubTitle() {
            return recommendedSubTitle;
        }

        public void setRecommendedSubTitle(String recommendedSubTitle) {
            this.recommendedSubTitle = recommendedSubTitle;
        }

        public String getRecommendedWords() {
            return recommendedWords;
        }

        public void setRecommendedWords(String recommendedWords) {
            this.recommendedWords = recommendedWords;
        }

        public String getThumbURL() {
            return thumbURL;
        }

        public void setThumbURL(String thumbURL) {
            this.thumbURL = thumbURL;
        }

        public String getExtImageURL() {
            return extImageURL;
        }

        public void setExtImageURL(String extImageURL) {
            this.extImageURL = extImageURL;
        }

        public String getClickAction() {
            return clickAction;
        }

        public void setClickAction(String clickAction) {
            this.clickAction = clickAction;
        }

        public String getJumpLink() {
            return jumpLink;
        }

        public void setJumpLink(String jumpLink) {
            this.jumpLink = jumpLink;
        }

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public String getShowCloseButton() {
            return showCloseButton;
        }

        public void setShowCloseButton(String showCloseButton) {
            this.showCloseButton = showCloseButton;
        }

        /**
         * Returns the live list reference; changes to it alter this entry's offers directly.
         */
        public List<OfferListDTO> getOfferList() {
            return offerList;
        }

        /**
         * Stores the reference without copying, so two entries given the same list object share
         * their offers.
         */
        public void setOfferList(List<OfferListDTO> offerList) {
            this.offerList = offerList;
        }

        /**
         * One offer with its prices, discount, rental terms, reward details and child lists;
         * numeric prices are split between primitive long fields (sales price, discount rent
         * price, discount value, reward id) and nullable wrappers (discount sales price, rent
         * price, discount and rent durations), which decides whether an unset value reads as 0 or
         * null.
         */
        public static class OfferListDTO {
            private List<AgreementListDTO> agreementList;
            /**
             * An Integer, so null means not set; the paired unit is a separate String and nothing
             * here requires both to be set together.
             */
            private Integer discountPeriod;
            private String discountPeriodUnit;
            /**
             * Primitive although its getter returns Long, so readers always get a non-null value
             * and an unset price reads as 0.
             */
            private long discountRentPrice;
            /**
             * A wrapper, so unlike the sales price and discount rent price, an unset discount
             * sales price reads as null rather than 0.
             */
            private Long discountSalesPrice;
            /**
             * Primitive, so an offer without a discount reports 0 here; only the display string
             * can carry any other marker of absence.
             */
            private long discountValue;
            /**
             * The display strings are stored separately from their numeric fields; setting a
             * number never updates its display text or the other way round, so both must be set to
             * keep them in step.
             */
            private String displayDiscountRentPrice;
            private String displayDiscountSalesPrice;
            private String displayDiscountValue;
            private String displayRentPrice;
            private String displaySalesPrice;
            private List<ImageListDTO> imageList;
            private String offerName;
            private String offerNbr;
            private List<OfferTagListDTO> offerTagList;
            private String offerType;
            private String postpaid;
            private String recommendOffer;
            /**
             * Nullable Integer paired with the String unit below; no conversion or range check is
             * applied to either.
             */
            private Integer rentDuration;
            /**
             * A wrapper, so an unset rent price reads as null, unlike the primitive discount rent
             * price next to it.
             */
            private Long rentPrice;
            private String rentUnitType;
            private String rewardDescription;
            /**
             * Primitive, so an offer with no reward still reports a reward id of 0.
             */
            private long rewardId;
            private String rewardName;
            private String rewardType;
            private String rewardUrl;
            /**
             * Primitive field behind a wrapper getter and setter; it always holds a number, 0
             * until set.
             */
            private long salesPrice;

            /**
             * Returns the primitive directly, so a caller cannot tell an unset reward from one
             * whose id is 0.
             */
            public long getRewardId() {
                return rewardId;
            }

            public void setRewardId(long rewardId) {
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

            public String getOfferType() {
                return offerType;
            }

            public void setOfferType(String offerType) {
                this.offerType = offerType;
            }

            public String getRewardType() {
                return rewardType;
            }

            public void setRewardType(String rewardType) {
                this.rewardType = rewardType;
            }

            public String getOfferNbr() {
                return offerNbr;
            }

            public void setOfferNbr(String offerNbr) {
                this.offerNbr = offerNbr;
            }

            public String getOfferName() {
                return offerName;
            }

            public void setOfferName(String offerName) {
                this.offerName = offerName;
            }

            public String getRecommendOffer() {
                return recommendOffer;
            }

            public void setRecommendOffer(String recommendOffer) {
                this.recommendOffer = recommendOffer;
            }

            /**
             * Boxes the stored primitive on each call, so the result is never null; an offer whose
             * sales price was never set returns 0 here.
             */
            public Long getSalesPrice() {
                return salesPrice;
            }

            /**
             * Unboxes the argument into the primitive field, so passing null throws a
             * NullPointerException and leaves the old value in place; for example, passing 1999L
             * stores 1999, and the getter then returns a Long equal to 1999.
             */
            public void setSalesPrice(Long salesPriceValue) {
                this.salesPrice = salesPriceValue.longValue();
            }

            public String getDisplaySalesPrice() {
                return displaySalesPrice;
            }

            public void setDisplaySalesPrice(String displaySalesPrice) {
                this.displaySalesPrice = displaySalesPrice;
            }

            /**
             * Returns the stored wrapper unchanged, so this can be null, unlike the sales price
             * getter above.
             */
            public Long getDiscountSalesPrice() {
                return discountSalesPrice;
            }

            /**
             * Accepts null and stores it, so a caller can clear the discount sales price, which is
             * not possible for the sales price.
             */
            public void setDiscountSalesPrice(Long discountSalesPrice) {
                this.discountSalesPrice = discountSalesPrice;
            }

            public String getDisplayDiscountSalesPrice() {
                return displayDiscountSalesPrice;
            }

            public void setDisplayDiscountSalesPrice(String displayDiscountSalesPrice) {
                this.displayDiscountSalesPrice = displayDiscountSalesPrice;
            }

            /**
             * May return null when no rent price was set.
             */
            public Long getRentPrice() {
                return rentPrice;
            }

            public void setRentPrice(Long rentPrice) {
                this.rentPrice = rentPrice;
            }

            public String getDisplayRentPrice() {
                return displayRentPrice;
            }

            public void setDisplayRentPrice(String displayRentPrice) {
                this.displayRentPrice = displayRentPrice;
            }

            /**
             * Boxes the primitive field, so this never returns null; an unset value comes back as
             * 0.
             */
            public Long getDiscountRentPrice() {
                return discountRentPrice;
            }

            /**
             * Unboxes into the primitive field, so a null argument throws a NullPointerException
             * and the previous value stays; a value of 500L is stored as 500 and read back as a
             * Long of 500.
             */
            public void setDiscountRentPrice(Long discountRentPriceValue) {
                this.discountRentPrice = discountRentPriceValue.longValue();
            }

            public String getDisplayDiscountRentPrice() {
                return displayDiscountRentPrice;
            }

            public void setDisplayDiscountRentPrice(String displayDiscountRentPrice) {
                this.displayDiscountRentPrice = displayDiscountRentPrice;
            }

            /**
             * May return null; readers doing arithmetic on it must check first, as unboxing a null
             * throws.
             */
            public Integer getDiscountPeriod() {
                return discountPeriod;
            }

            public void setDiscountPeriod(Integer discountPeriod) {
                this.discountPeriod = discountPeriod;
            }

            public String getDiscountPeriodUnit() {
                return discountPeriodUnit;
            }

            public void setDiscountPeriodUnit(String discountPeriodUnit) {
                this.discountPeriodUnit = discountPeriodUnit;
            }

            /**
             * Returns the primitive directly; both getter and setter use long, so this pair has no
             * boxing step.
             */
            public long getDiscountValue() {
                return discountValue;
            }

            public void setDiscountValue(long discountValue) {
                this.discountValue = discountValue;
            }

            public String getDisplayDiscountValue() {
                return displayDiscountValue;
            }

            public void setDisplayDiscountValue(String displayDiscountValue) {
                this.displayDiscountValue = displayDiscountValue;
            }

            /**
             * Nullable, like the discount period; the rent unit type below is stored independently
             * of it.
             */
            public Integer getRentDuration() {
                return rentDuration;
            }

            public void setRentDuration(Integer rentDuration) {
                this.rentDuration = rentDuration;
            }

            public String getRentUnitType() {
                return rentUnitType;
            }

            public void setRentUnitType(String rentUnitType) {
                this.rentUnitType = rentUnitType;
            }

            /**
             * Stored as a String, not a boolean; its accepted values are not checked here.
             */
            public String getPostpaid() {
                return postpaid;
            }

            public void setPostpaid(String postpaid) {
                this.postpaid = postpaid;
            }

            /**
             * Returns the live list, so changes made through it alter this offer's tags.
             */
            public List<OfferTagListDTO> getOfferTagList() {
                return offerTagList;
            }

            public void setOfferTagList(List<OfferTagListDTO> offerTagList) {
                this.offerTagList = offerTagList;
            }

            /**
             * Returns the live list; its order is whatever the setter received, and the per-image
             * sequence field is not used to sort it here.
             */
            public List<ImageListDTO> getImageList() {
                return imageList;
            }

            public void setImageList(List<ImageListDTO> imageList) {
                this.imageList = imageList;
            }

            /**
             * Returns the live list of agreements; null if none was ever set.
             */
            public List<AgreementListDTO> getAgreementList() {
                return agreementList;
            }

            public void setAgreementList(List<AgreementListDTO> agreementList) {
                this.agreementList = agreementList;
            }

            /**
             * One image of an offer with its address, link target, sequence number and tags; every
             * field is a reference type, so each reads as null until set.
             */
            public static class ImageListDTO {
                private String imageLink;
                private String imageUrl;
                /**
                 * A nullable Integer; nothing here enforces unique or contiguous values, or ties
                 * it to the image's place in the list.
                 */
                private Integer seq;
                private List<TagsDTO> tags;

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                /**
                 * Returns the wrapper, so readers comparing or sorting by it must handle null.
                 */
                public Integer getSeq() {
                    return seq;
                }

                public void setSeq(Integer seq) {
                    this.seq = seq;
                }

                public String getImageLink() {
                    return imageLink;
                }

                public void setImageLink(String imageLink) {
                    this.imageLink = imageLink;
                }

                /**
                 * Returns the live tag list of this image, separate from the offer-level tag list.
                 */
                public List<TagsDTO> getTags() {
                    return tags;
                }

                public void setTags(List<TagsDTO> tags) {
                    this.tags = tags;
                }

                /**
                 * A tag attached to an image; it has the same three fields as the offer tag class
                 * but is a distinct type, so instances of one cannot be placed in a list of the
                 * other.
                 */
                public static class TagsDTO {
                    private String tagCode;
                    /**
                     * Primitive, so a tag whose id was never set reads as 0.
                     */
                    private long tagId;
                    private String tagName;

                    public long getTagId() {
                        return tagId;
                    }

                    public void setTagId(long tagId) {
                        this.tagId = tagId;
                    }

                    public String getTagCode() {
                        return tagCode;
                    }

                    public void setTagCode(String tagCode) {
                        this.tagCode = tagCode;
                    }

                    public String getTagName() {
                        return tagName;
                    }

                    public void setTagName(String tagName) {
                        this.tagName = tagName;
                    }
                }
            }

            /**
             * A tag attached to the offer itself rather than to an image; same fields as the image
             * tag class, defined separately.
             */
            public static class OfferTagListDTO {
                private String tagCode;
                /**
                 * Primitive, so an unset tag id reads as 0 here as well.
                 */
                private long tagId;
                private String tagName;

                public long getTagId() {
                    return tagId;
                }

                public void setTagId(long tagId) {
                    this.tagId = tagId;
                }

                public String getTagCode() {
                    return tagCode;
                }

                public void setTagCode(String tagCode) {
                    this.tagCode = tagCode;
                }

                public String getTagName() {
                    return tagName;
                }

                public void setTagName(String tagName) {
                    this.tagName = tagName;
                }
            }

            /**
             * One agreement under an offer with its identity, type and tag details, duration,
             * renewal setting, totals and two child lists (fees and agreement objects); the ids
             * and totals are primitive longs, so they read as 0 when unset.
             */
            public static class AgreementListDTO {
                /**
                 * Primitive, so an agreement with no id set reports 0, and id and version id below
                 * are stored independently.
                 */
                private long agreementId;
                private String agreementName;
                private List<AgreementObjListDTO> agreementObjList;
                private String agreementRstrType;
                private String agreementTagCode;
                private String agreementTagName;
                private String agreementType;
                private String agreementTypeName;
                private long agreementVerId;
                private String autoRenewFlag;
                private String comments;
                /**
                 * This agreement keeps its own currency symbol; the fee, installment and agreement
                 * object classes each hold a separate one, and nothing here copies it down or
                 * checks that they match.
                 */
                private String currencySymbol;
                private String defaultFlag;
                private String displayTotalCharge;
                private String displayTotalPayCharge;
                private String effType;
                private List<FeeListDTO> feeList;
                /**
                 * Nullable Integer paired with the String unit below; no conversion between units
                 * is done here.
                 */
                private Integer period;
                private String periodUnit;
                /**
                 * Same name and type as the offer's reward id but a separate field; nothing here
                 * links the two or keeps them equal.
                 */
                private long rewardId;
                /**
                 * The two totals are primitive longs kept apart from their display strings, and
                 * neither total is computed from the fee list; both are stored exactly as set.
                 */
                private long totalCharge;
                private long totalPayCharge;

                /**
                 * Returns the primitive, so it never returns null.
                 */
                public long getAgreementId() {
                    return agreementId;
                }

                public void setAgreementId(long agreementId) {
                    this.agreementId = agreementId;
                }

                public long getRewardId() {
                    return rewardId;
                }

                public void setRewardId(long rewardId) {
                    this.rewardId = rewardId;
                }

                public long getAgreementVerId() {
                    return agreementVerId;
                }

                public void setAgreementVerId(long agreementVerId) {
                    this.agreementVerId = agreementVerId;
                }

                public String getAgreementName() {
                    return agreementName;
                }

                public void setAgreementName(String agreementName) {
                    this.agreementName = agreementName;
                }

                public String getAgreementType() {
                    return agreementType;
                }

                public void setAgreementType(String agreementType) {
                    this.agreementType = agreementType;
                }

                public String getAgreementTypeName() {
                    return agreementTypeName;
                }

                public void setAgreementTypeName(String agreementTypeName) {
                    this.agreementTypeName = agreementTypeName;
                }

                public String getAgreementTagCode() {
                    return agreementTagCode;
                }

                public void setAgreementTagCode(String agreementTagCode) {
                    this.agreementTagCode = agreementTagCode;
                }

                public String getAgreementTagName() {
                    return agreementTagName;
                }

                public void setAgreementTagName(String agreementTagName) {
                    this.agreementTagName = agreementTagName;
                }

                public String getAgreementRstrType() {
                    return agreementRstrType;
                }

                public void setAgreementRstrType(String agreementRstrType) {
                    this.agreementRstrType = agreementRstrType;
                }

                /**
                 * May return null when no period was set.
                 */
                public Integer getPeriod() {
                    return period;
                }

                public void setPeriod(Integer period) {
                    this.period = period;
                }

                public String getPeriodUnit() {
                    return periodUnit;
                }

                public void setPeriodUnit(String periodUnit) {
                    this.periodUnit = periodUnit;
                }

                public String getEffType() {
                    return effType;
                }

                public void setEffType(String effType) {
                    this.effType = effType;
                }

                public String getAutoRenewFlag() {
                    return autoRenewFlag;
                }

                public void setAutoRenewFlag(String autoRenewFlag) {
                    this.autoRenewFlag = autoRenewFlag;
                }

                /**
                 * Returns the stored value as is; it is not summed from the fees below.
                 */
                public long getTotalCharge() {
                    return totalCharge;
                }

                public void setTotalCharge(long totalCharge) {
                    this.totalCharge = totalCharge;
                }

                public String getDisplayTotalCharge() {
                    return displayTotalCharge;
                }

                public void setDisplayTotalCharge(String displayTotalCharge) {
                    this.displayTotalCharge = displayTotalCharge;
                }

                public long getTotalPayCharge() {
                    return totalPayCharge;
                }

                public void setTotalPayCharge(long totalPayCharge) {
                    this.totalPayCharge = totalPayCharge;
                }

                public String getDisplayTotalPayCharge() {
                    return displayTotalPayCharge;
                }

                public void setDisplayTotalPayCharge(String displayTotalPayCharge) {
                    this.displayTotalPayCharge = displayTotalPayCharge;
                }

                public String getCurrencySymbol() {
                    return currencySymbol;
                }

                public void setCurrencySymbol(String currencySymbol) {
                    this.currencySymbol = currencySymbol;
                }

                public String getComments() {
                    return comments;
                }

                public void setComments(String comments) {
                    this.comments = comments;
                }

                public String getDefaultFlag() {
                    return defaultFlag;
                }

                public void setDefaultFlag(String defaultFlag) {
                    this.defaultFlag = defaultFlag;
                }

                /**
                 * Returns the live list; null until a list is set.
                 */
                public List<AgreementObjListDTO> getAgreementObjList() {
                    return agreementObjList;
                }

                public void setAgreementObjList(List<AgreementObjListDTO> agreementObjList) {
                    this.agreementObjList = agreementObjList;
                }

                /**
                 * Returns the live fee list; changes through it alter this agreement.
                 */
                public List<FeeListDTO> getFeeList() {
                    return feeList;
                }

                public void setFeeList(List<FeeListDTO> feeList) {
                    this.feeList = feeList;
                }

                /**
                 * One fee line of an agreement, with its account item type, charge, currency,
                 * price object and installment plans; every scalar field here is a String, so the
                 * charge is stored as text.
                 */
                public static class FeeListDTO {
                    private String acctItemTypeId;
                    private String acctItemTypeName;
                    /**
                     * A String here, while the item-level charge deeper in this class is a
                     * primitive long; any conversion between them is left to readers.
                     */
                    private String charge;
                    private String currencySymbol;
                    private String displayCharge;
                    private String feeType;
                    /**
                     * Null until set; a fee with no installment plan may hold null or an empty
                     * list.
                     */
                    private List<InstallmentListDTO> installmentList;
                    private String priceObject;

                    public String getFeeType() {
                        return feeType;
                    }

                    public void setFeeType(String feeType) {
                        this.feeType = feeType;
                    }

                    public String getAcctItemTypeId() {
                        return acctItemTypeId;
                    }

                    public void setAcctItemTypeId(String acctItemTypeId) {
                        this.acctItemTypeId = acctItemTypeId;
                    }

                    public String getAcctItemTypeName() {
                        return acctItemTypeName;
                    }

                    public void setAcctItemTypeName(String acctItemTypeName) {
                        this.acctItemTypeName = acctItemTypeName;
                    }

                    /**
                     * Returns the raw text, with no parsing or numeric check.
                     */
                    public String getCharge() {
                        return charge;
                    }

                    public void setCharge(String charge) {
                        this.charge = charge;
                    }

                    public String getDisplayCharge() {
                        return displayCharge;
                    }

                    public void setDisplayCharge(String displayCharge) {
                        this.displayCharge = displayCharge;
                    }

                    public String getCurrencySymbol() {
                        return currencySymbol;
                    }

                    public void setCurrencySymbol(String currencySymbol) {
                        this.currencySymbol = currencySymbol;
                    }

                    public String getPriceObject() {
                        return priceObject;
                    }

                    public void setPriceObject(String priceObject) {
                        this.priceObject = priceObject;
                    }

                    /**
                     * Returns the live installment list for this fee.
                     */
                    public List<InstallmentListDTO> getInstallmentList() {
                        return installmentList;
                    }

                    public void setInstallmentList(List<InstallmentListDTO> installmentList) {
                        this.installmentList = installmentList;
                    }

                    /**
                     * One installment plan of a fee; count and average charge are Strings, while
                     * the first payment charge is a primitive long and reads as 0 when unset.
                     */
                    public static class InstallmentListDTO {
                        private String averageCharge;
                        /**
                         * Stored as text, not a number, and not checked against the size of the
                         * item list.
                         */
                        private String count;
                        private String currencySymbol;
                        private String cycleType;
                        private String displayFirstPayCharge;
                        /**
                         * Primitive, so a plan without a first payment reports 0 and cannot be
                         * told apart from one whose first payment is zero.
                         */
                        private long firstPayCharge;
                        private String installmentType;
                        private List<ItemListDTO> itemList;
                        private String payMode;

                        public String getInstallmentType() {
                            return installmentType;
                        }

                        public void setInstallmentType(String installmentType) {
                            this.installmentType = installmentType;
                        }

                        public String getPayMode() {
                            return payMode;
                        }

                        public void setPayMode(String payMode) {
                            this.payMode = payMode;
                        }

                        /**
                         * Returns the raw text; any caller needing a number must parse it and
                         * handle text that does not parse.
                         */
                        public String getCount() {
                            return count;
                        }

                        public void setCount(String count) {
                            this.count = count;
                        }

                        /**
                         * Returns the primitive, never null.
                         */
                        public long getFirstPayCharge() {
                            return firstPayCharge;
                        }

                        public void setFirstPayCharge(long firstPayCharge) {
                            this.firstPayCharge = firstPayCharge;
                        }

                        public String getDisplayFirstPayCharge() {
                            return displayFirstPayCharge;
                        }

                        public void setDisplayFirstPayCharge(String displayFirstPayCharge) {
                            this.displayFirstPayCharge = displayFirstPayCharge;
                        }

                        public String getCurrencySymbol() {
                            return currencySymbol;
                        }

                        public void setCurrencySymbol(String currencySymbol) {
                            this.currencySymbol = currencySymbol;
                        }

                        public String getCycleType() {
                            return cycleType;
                        }

                        public void setCycleType(String cycleType) {
                            this.cycleType = cycleType;
                        }

                        /**
                         * Returns the raw text; it is not derived from the items' charges.
                         */
                        public String getAverageCharge() {
                            return averageCharge;
                        }

                        public void setAverageCharge(String averageCharge) {
                            this.averageCharge = averageCharge;
                        }

                        /**
                         * Returns the live item list for this installment plan.
                         */
                        public List<ItemListDTO> getItemList() {
                            return itemList;
                        }

                        public void setItemList(List<ItemListDTO> itemList) {
                            this.itemList = itemList;
                        }

                        /**
                         * One installment item pairing a charge with a period number; the charge
                         * is a primitive long (0 when unset) and the period a nullable Integer.
                         */
                        public static class ItemListDTO {
                            private long charge;
                            /**
                             * Nullable, so an item without a period reads as null while its charge
                             * still reads as 0.
                             */
                            private Integer period;

                            /**
                             * Returns the primitive charge, never null.
                             */
                            public long getCharge() {
                                return charge;
                            }

                            public void setCharge(long charge) {
                                this.charge = charge;
                            }

                            /**
                             * May return null; readers that sort or compare items by period must
                             * check for it.
                             */
                            public Integer getPeriod() {
                                return period;
                            }

                            public void setPeriod(Integer period) {
                                this.period = period;
                            }
                        }
                    }
                }

                /**
                 * One object inside an agreement with its identity, offer reference, prices,
                 * discount and stock details; the discount value is a String here, while the offer
                 * class holds its discount value as a long.
                 */
                public static class AgreementObjListDTO {
                    private String brief;
                    private String currencySymbol;
                    private String description;
                    /**
                     * Primitive long behind a setter that takes an Integer, so values are limited
                     * to int range on the way in and an unset period reads as 0.
                     */
                    private long discountPeriod;
                    private String discountPeriodUnit;
                    /**
                     * Stored as text and not parsed; the display value below is a separate field.
                     */
                    private String discountValue;
                    private String displayDiscountValue;
                    private String displayRentDiscountPrice;
                    private String displaySalesPrice;
                    private String displaySalesPriceInAgreement;
                    /**
                     * Primitive, so an object with no id set reads as 0.
                     */
                    private long objId;
                    private String objName;
                    private String objType;
                    private String offerCode;
                    private String offerName;
                    private String offerNbr;
                    /**
                     * Primitive long filled from an Integer argument, so it also holds at most
                     * int-range values when set through its setter.
                     */
                    private long rentDiscountPrice;
                    private long salesPrice;
                    /**
                     * Kept apart from the plain sales price; nothing here computes one from the
                     * other.
                     */
                    private long salesPriceInAgreement;
                    private String stockType;
                    private String thumbImageUrl;

                    public String getObjType() {
                        return objType;
                    }

                    public void setObjType(String objType) {
                        this.objType = objType;
                    }

                    public long getObjId() {
                        return objId;
                    }

                    public void setObjId(long objId) {
                        this.objId = objId;
                    }

                    public String getObjName() {
                        return objName;
                    }

                    public void setObjName(String objName) {
                        this.objName = objName;
                    }

                    public String getOfferNbr() {
                        return offerNbr;
                    }

                    public void setOfferNbr(String offerNbr) {
                        this.offerNbr = offerNbr;
                    }

                    public String getOfferName() {
                        return offerName;
                    }

                    public void setOfferName(String offerName) {
                        this.offerName = offerName;
                    }

                    public String getOfferCode() {
                        return offerCode;
                    }

                    public void setOfferCode(String offerCode) {
                        this.offerCode = offerCode;
                    }

                    /**
                     * Returns the primitive, never null; 0 when unset.
                     */
                    public long getSalesPrice() {
                        return salesPrice;
                    }

                    public void setSalesPrice(long salesPrice) {
                        this.salesPrice = salesPrice;
                    }

                    public String getDisplaySalesPrice() {
                        return displaySalesPrice;
                    }

                    public void setDisplaySalesPrice(String displaySalesPrice) {
                        this.displaySalesPrice = displaySalesPrice;
                    }

                    /**
                     * Returns the stored value as set, with no relation enforced to the plain
                     * sales price.
                     */
                    public long getSalesPriceInAgreement() {
                        return salesPriceInAgreement;
                    }

                    public void setSalesPriceInAgreement(long salesPriceInAgreement) {
                        this.salesPriceInAgreement = salesPriceInAgreement;
                    }

                    public String getDisplaySalesPriceInAgreement() {
                        return displaySalesPriceInAgreement;
                    }

                    public void setDisplaySalesPriceInAgreement(String displaySalesPriceInAgreement) {
                        this.displaySalesPriceInAgreement = displaySalesPriceInAgreement;
                    }

                    /**
                     * Returns the primitive long even though the setter takes an Integer; an unset
                     * period gives 0.
                     */
                    public long getDiscountPeriod() {
                        return discountPeriod;
                    }

                    /**
                     * Widens the Integer to long; for example, 3 is stored as 3L, and a null
                     * argument throws a NullPointerException, leaving the field unchanged.
                     */
                    public void setDiscountPeriod(Integer discountPeriodValue) {
                        this.discountPeriod = discountPeriodValue.longValue();
                    }

                    public String getDiscountPeriodUnit() {
                        return discountPeriodUnit;
                    }

                    public void setDiscountPeriodUnit(String discountPeriodUnit) {
                        this.discountPeriodUnit = discountPeriodUnit;
                    }

                    /**
                     * Returns the raw text; unlike the offer class, no number is kept here for the
                     * discount value.
                     */
                    public String getDiscountValue() {
                        return discountValue;
                    }

                    public void setDiscountValue(String discountValue) {
                        this.discountValue = discountValue;
                    }

                    public String getDisplayDiscountValue() {
                        return displayDiscountValue;
                    }

                    public void setDisplayDiscountValue(String displayDiscountValue) {
                        this.displayDiscountValue = displayDiscountValue;
                    }

                    /**
                     * Returns the primitive, never null; 0 when unset.
                     */
                    public long getRentDiscountPrice() {
                        return rentDiscountPrice;
                    }

                    /**
                     * Widens an Integer into the long field, so values above 2147483647 cannot be
                     * passed in, and a null argument throws a NullPointerException, leaving the
                     * old value.
                     */
                    public void setRentDiscountPrice(Integer rentDiscountPriceValue) {
                        this.rentDiscountPrice = rentDiscountPriceValue.longValue();
                    }

                    public String getDisplayRentDiscountPrice() {
                        return displayRentDiscountPrice;
                    }

                    public void setDisplayRentDiscountPrice(String displayRentDiscountPrice) {
                        this.displayRentDiscountPrice = displayRentDiscountPrice;
                    }

                    /**
                     * Returns this object's own currency symbol, stored separately from the
                     * agreement's and the fees' symbols.
                     */
                    public String getCurrencySymbol() {
                        return currencySymbol;
                    }

                    public void setCurrencySymbol(String currencySymbol) {
                        this.currencySymbol = currencySymbol;
                    }

                    public String getBrief() {
                        return brief;
                    }

                    public void setBrief(String brief) {
                        this.brief = brief;
                    }

                    public String getDescription() {
                        return description;
                    }

                    public void setDescription(String description) {
                        this.description = description;
                    }

                    /**
                     * Returns the text as set, with no format check.
                     */
                    public String getThumbImageUrl() {
                        return thumbImageUrl;
                    }

                    public void setThumbImageUrl(String thumbImageUrl) {
                        this.thumbImageUrl = thumbImageUrl;
                    }

                    /**
                     * Stored as free text; its accepted values are not checked here.
                     */
                    public String getStockType() {
                        return stockType;
                    }

                    public void setStockType(String stockType) {
                        this.stockType = stockType;
                    }
                }
            }
        }
    }

}
