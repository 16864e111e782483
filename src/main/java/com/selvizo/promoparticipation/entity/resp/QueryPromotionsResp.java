/*
 * Models the result of a promotions query as a tree of mutable beans: a top-level result code and
 * message wrap a list of DataDTO entries, and each entry nests lists of recommended-words items,
 * offers, offer groups and payment-method limits. No method does more than read or write a single
 * field, and no class declares a constructor, so every object starts with all fields null and is
 * filled in through setters. There is no shared state and no required call order, except that a
 * nested list must be built and set before a reader can walk it. Two distinct OfferListDTO classes
 * exist, and they differ in numeric types and serializability.
 */
package com.selvizo.promoparticipation.entity.resp;

import java.io.Serializable;
import java.util.List;

/**
 * The outer wrapper is not Serializable, unlike some nested offer classes; because every nested
 * class is static, serializing one of those offers does not pull in this object.
 */
public class QueryPromotionsResp {

	/**
	 * Nothing here ties resultCode or resultMsg to the contents of data; data can be null, empty
	 * or filled whatever code is stored.
	 */
	private String resultCode;
	private String resultMsg;
	/**
	 * Stays null until setData is called, so readers have to treat a null list and an empty list
	 * as separate cases before iterating.
	 */
	private List<DataDTO> data;

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public String getResultMsg() {
		return resultMsg;
	}

	public void setResultMsg(String resultMsg) {
		this.resultMsg = resultMsg;
	}

	public List<DataDTO> getData() {
		return data;
	}

	/**
	 * Stores the given list reference itself, so later changes made through the caller's list, or
	 * through the list returned by getData, show up in this object.
	 */
	public void setData(List<DataDTO> data) {
		this.data = data;
	}

	/**
	 * One element of data; being static it holds no reference to an enclosing QueryPromotionsResp
	 * and can be created on its own with new QueryPromotionsResp.DataDTO().
	 */
	public static class DataDTO {

		private String serviceNumber;
		private String channel;
		private String adSlot;
		/**
		 * contactId and batchId are boxed Integer, so an unset value reads as null, and unboxing
		 * it, for example int id = getContactId(), throws NullPointerException.
		 */
		private Integer contactId;
		private Integer batchId;
		private String batchCode;
		private String campaignCode;
		private String campaignName;
		private String campaignDescription;
		/**
		 * campaignPriority is a String, so ordering entries by it compares text rather than
		 * numbers: under String.compareTo "10" sorts before "9".
		 */
		private String campaignPriority;
		private String projectCode;
		/**
		 * startDate and endDate are kept as raw strings; nothing here parses or checks their
		 * format or compares them, so an endDate earlier than startDate is stored as given.
		 */
		private String startDate;
		private String endDate;
		/**
		 * The four lists below are independent and each may be null or empty; elements of
		 * offerList and of a group's offerList are different classes, so the same offer object
		 * cannot be placed in both.
		 */
		private List<RecommendedWordsListDTO> recommendedWordsList;
		private List<OfferListDTO> offerList;
		private List<OfferGroupListDTO> offerGroupList;
		private List<LimitedPayMethodListDTO> limitedPayMethodList;
		/**
		 * Null until setSubsId is called; compare IDs with equals, since == on two Integer objects
		 * compares identity and reliably matches only the cached values from -128 to 127.
		 */
		private Integer subsId;

		public Integer getSubsId() {
			return subsId;
		}

		public void setSubsId(Integer subsId) {
			this.subsId = subsId;
		}

		public String getServiceNumber() {
			return serviceNumber;
		}

		public void setServiceNumber(String serviceNumber) {
			this.serviceNumber = serviceNumber;
		}

		public String getChannel() {
			return channel;
		}

		public void setChannel(String channel) {
			this.channel = channel;
		}

		public String getAdSlot() {
			return adSlot;
		}

		public void setAdSlot(String adSlot) {
			this.adSlot = adSlot;
		}

		public Integer getContactId() {
			return contactId;
		}

		public void setContactId(Integer contactId) {
			this.contactId = contactId;
		}

		public Integer getBatchId() {
			return batchId;
		}

		public void setBatchId(Integer batchId) {
			this.batchId = batchId;
		}

		public String getBatchCode() {
			return batchCode;
		}

		public void setBatchCode(String batchCode) {
			this.batchCode = batchCode;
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

		public String getCampaignPriority() {
			return campaignPriority;
		}

		public void setCampaignPriority(String campaignPriority) {
			this.campaignPriority = campaignPriority;
		}

		public String getProjectCode() {
			return projectCode;
		}

		public void setProjectCode(String projectCode) {
			this.projectCode = projectCode;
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

		/**
		 * The list getters in this class return the stored reference, not a copy, and the setters
		 * keep the caller's reference, so both sides share and can modify one list.
		 */
		public List<RecommendedWordsListDTO> getRecommendedWordsList() {
			return recommendedWordsList;
		}

		public void setRecommendedWordsList(List<RecommendedWordsListDTO> recommendedWordsList) {
			this.recommendedWordsList = recommendedWordsList;
		}

		public List<OfferListDTO> getOfferList() {
			return offerList;
		}

		public void setOfferList(List<OfferListDTO> offerList) {
			this.offerList = offerList;
		}

		public List<OfferGroupListDTO> getOfferGroupList() {
			return offerGroupList;
		}

		public void setOfferGroupList(List<OfferGroupListDTO> offerGroupList) {
			this.offerGroupList = offerGroupList;
		}

		public List<LimitedPayMethodListDTO> getLimitedPayMethodList() {
			return limitedPayMethodList;
		}

		public void setLimitedPayMethodList(List<LimitedPayMethodListDTO> limitedPayMethodList) {
			this.limitedPayMethodList = limitedPayMethodList;
		}

		/**
		 * Static nested type for one element of recommendedWordsList; it is not Serializable, so
		 * it cannot be written with Java object serialization even though the offer classes can.
		 */
		public static class RecommendedWordsListDTO {

			private String creativeCode;
			private String creativeType;
			private String recommendedWordsType;
			private String recommendedTitle;
			private String recommendedSubTitle;
			private String recommendedWords;
			/**
			 * This thumbnail is a separate field from OfferListDTO's thumbnail; nothing copies one
			 * to the other.
			 */
			private String thumbnail;
			private String clickAction;
			/**
			 * jumpLink, linkType and serverUrl are plain strings; no URL syntax or allowed value
			 * is checked when they are set.
			 */
			private String jumpLink;
			private String linkType;
			private String serverUrl;
			/**
			 * Boxed Boolean, so three states exist: true, false and null when never set; if
			 * (getShowCloseButton()) throws NullPointerException on null, while
			 * Boolean.TRUE.equals(getShowCloseButton()) treats null as false.
			 */
			private Boolean showCloseButton;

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

			public String getThumbnail() {
				return thumbnail;
			}

			public void setThumbnail(String thumbnail) {
				this.thumbnail = thumbnail;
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

			public String getCreativeCode() {
				return creativeCode;
			}

			public void setCreativeCode(String creativeCode) {
				this.creativeCode = creativeCode;
			}

			public String getCreativeType() {
				return creativeType;
			}

			public void setCreativeType(String creativeType) {
				this.creativeType = creativeType;
			}

			public String getServerUrl() {
				return serverUrl;
			}

			public void setServerUrl(String serverUrl) {
				this.serverUrl = serverUrl;
			}

			/**
			 * Named with get rather than is because the property type is the wrapper Boolean; the
			 * JavaBeans is prefix applies only to primitive boolean.
			 */
			public Boolean getShowCloseButton() {
				return showCloseButton;
			}

			public void setShowCloseButton(Boolean showCloseButton) {
				this.showCloseButton = showCloseButton;
			}
		}

		/**
		 * Offer held directly under a DataDTO entry. It and its nested description, tag and
		 * prediction-reward classes implement Serializable, but Java serialization still fails at
		 * runtime if a List stored in its list fields is of a non-serializable implementation.
		 */
		public static class OfferListDTO implements Serializable {

			private String offerNbr;
			private String offerName;
			private String brief;
			private String thumbnail;
			private String imageUrl;
			/**
			 * Each price is held twice, as a String and as a Long with the Int suffix; every
			 * setter touches one field only, so setting rentPrice leaves rentPriceInt unchanged
			 * and the two can disagree.
			 */
			private String rentPrice;
			/**
			 * Long here but Integer in the group offer class; a value such as 3000000000L cannot
			 * fit the group variant, since Integer tops out at 2147483647, and Long.intValue()
			 * would silently wrap it to -1294967296.
			 */
			private Long rentPriceInt;
			/**
			 * rentDuration is an Integer and rentUnitType a free string; nothing validates the
			 * unit or requires both to be set together.
			 */
			private Integer rentDuration;
			private String rentUnitType;
			private String salesPrice;
			private Long salesPriceInt;
			private String discountPrice;
			private Long discountPriceInt;
			/**
			 * expDate is an unparsed string, like the entry's startDate and endDate, so no date
			 * format is enforced.
			 */
			private String expDate;
			private String offerType;
			/**
			 * remainQuantity is boxed, so null means unset; no range check stops a negative count
			 * from being stored.
			 */
			private Integer remainQuantity;
			private Integer rewardId;
			private String rewardName;
			private String rewardDescription;
			private String rewardUrl;
			private String rewardType;
			private String discountType;
			/**
			 * discountValueInt is stored independently of discountPriceInt; nothing computes one
			 * from the other or from discountType.
			 */
			private Long discountValueInt;
			/**
			 * Boxed Boolean: null when never set, so unboxing it in a condition throws
			 * NullPointerException.
			 */
			private Boolean recommendOffer;
			private List<DescriptionListDTO> descriptionList;
			private List<PredictionRewardListDTO> predictionRewardList;
			/**
			 * This contactId is its own field, separate from the enclosing DataDTO's contactId;
			 * nothing keeps the two equal.
			 */
			private Integer contactId;
			private Integer validityPeriod;
			private String validityPeriodUnitType;

			public Integer getValidityPeriod() {
				return validityPeriod;
			}

			public String getValidityPeriodUnitType() {
				return validityPeriodUnitType;
			}

			public Integer getContactId() {
				return contactId;
			}

			public void setContactId(Integer contactId) {
				this.contactId = contactId;
			}

			public Integer getRewardId() {
				return rewardId;
			}

			public void setRewardId(Integer rewardId) {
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

			public String getRewardType() {
				return rewardType;
			}

			public void setRewardType(String rewardType) {
				this.rewardType = rewardType;
			}

			public String getOfferType() {
				return offerType;
			}

			public void setOfferType(String offerType) {
				this.offerType = offerType;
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

			public String getBrief() {
				return brief;
			}

			public void setBrief(String brief) {
				this.brief = brief;
			}

			public String getThumbnail() {
				return thumbnail;
			}

			public void setThumbnail(String thumbnail) {
				this.thumbnail = thumbnail;
			}

			public String getImageUrl() {
				return imageUrl;
			}

			public void setImageUrl(String imageUrl) {
				this.imageUrl = imageUrl;
			}

			public String getRentPrice() {
				return rentPrice;
			}

			public void setRentPrice(String rentPrice) {
				this.rentPrice = rentPrice;
			}

			public Long getRentPriceInt() {
				return rentPriceInt;
			}

			public void setRentPriceInt(Long rentPriceInt) {
				this.rentPriceInt = rentPriceInt;
			}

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

			public String getSalesPrice() {
				return salesPrice;
			}

			public void setSalesPrice(String salesPrice) {
				this.salesPrice = salesPrice;
			}

			public Long getSalesPriceInt() {
				return salesPriceInt;
			}

			public void setSalesPriceInt(Long salesPriceInt) {
				this.salesPriceInt = salesPriceInt;
			}

			public String getDiscountPrice() {
				return discountPrice;
			}

			public void setDiscountPrice(String discountPrice) {
				this.discountPrice = discountPrice;
			}

			public Long getDiscountPriceInt() {
				return discountPriceInt;
			}

			public void setDiscountPriceInt(Long discountPriceInt) {
				this.discountPriceInt = discountPriceInt;
			}

			public String getDiscountType() {
				return discountType;
			}

			public void setDiscountType(String discountType) {
				this.discountType = discountType;
			}

			public Long getDiscountValueInt() {
				return discountValueInt;
			}

			public void setDiscountValueInt(Long discountValueInt) {
				this.discountValueInt = discountValueInt;
			}

			public Integer getRemainQuantity() {
				return remainQuantity;
			}

			public void setRemainQuantity(Integer remainQuantity) {
				this.remainQuantity = remainQuantity;
			}

			public String getExpDate() {
				return expDate;
			}

			public void setExpDate(String expDate) {
				this.expDate = expDate;
			}

			public Boolean getRecommendOffer() {
				return recommendOffer;
			}

			public void setRecommendOffer(Boolean recommendOffer) {
				this.recommendOffer = recommendOffer;
			}

			public List<DescriptionListDTO> getDescriptionList() {
				return descriptionList;
			}

			public void setDescriptionList(List<DescriptionListDTO> descriptionList) {
				this.descriptionList = descriptionList;
			}

			public List<PredictionRewardListDTO> getPredictionRewardList() {
				return predictionRewardList;
			}

			public void setPredictionRewardList(List<PredictionRewardListDTO> predictionRewardList) {
				this.predictionRewardList = predictionRewardList;
			}

			/**
			 * Nested inside the offer, so it has its own TagListDTO; a DescriptionListDTO from the
			 * group offer class is a different type and cannot be added to this offer's list.
			 */
			public static class DescriptionListDTO implements Serializable {

				private String description;
				private List<TagListDTO> tagList;

				public String getDescription() {
					return description;
				}

				public void setDescription(String description) {
					this.description = description;
				}

				public List<TagListDTO> getTagList() {
					return tagList;
				}

				public void setTagList(List<TagListDTO> tagList) {
					this.tagList = tagList;
				}

				/**
				 * tagCode and tagName are stored separately; no lookup checks that a code matches
				 * a name.
				 */
				public static class TagListDTO implements Serializable {

					private String tagCode;
					private String tagName;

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
			 * value and valueUnitDisplay are set independently, so updating value alone leaves
			 * valueUnitDisplay as it was.
			 */
			public static class PredictionRewardListDTO implements Serializable {

				private String acctType;
				/**
				 * This rewardType is separate from the enclosing offer's rewardType; the two can
				 * hold different strings.
				 */
				private String rewardType;
				/**
				 * Integer, unlike the Long amounts on the offer, so values beyond 2147483647
				 * cannot be stored here.
				 */
				private Integer value;
				private String valueUnitDisplay;

				public String getRewardType() {
					return rewardType;
				}

				public void setRewardType(String rewardType) {
					this.rewardType = rewardType;
				}

				public String getAcctType() {
					return acctType;
				}

				public void setAcctType(String acctType) {
					this.acctType = acctType;
				}

				public Integer getValue() {
					return value;
				}

				public void setValue(Integer value) {
					this.value = value;
				}

				public String getValueUnitDisplay() {
					return valueUnitDisplay;
				}

				public void setValueUnitDisplay(String valueUnitDisplay) {
					this.valueUnitDisplay = valueUnitDisplay;
				}
			}
		}

		/**
		 * Inside this class the simple name OfferListDTO refers to its own nested OfferListDTO,
		 * which shadows DataDTO.OfferListDTO, so the offerList field below holds the group
		 * variant, not the type used by DataDTO's offerList.
		 */
		public static class OfferGroupListDTO {

			private String offerGroupName;
			private String offerGroupDescription;
			private String offerGroupUrl;
			private String offerGroupImgTips;
			/**
			 * To move a DataDTO.OfferListDTO into this list each field has to be copied across by
			 * hand, including narrowing its Long amounts to Integer and dropping the fields the
			 * group variant lacks.
			 */
			private List<OfferListDTO> offerList;

			public String getOfferGroupName() {
				return offerGroupName;
			}

			public void setOfferGroupName(String offerGroupName) {
				this.offerGroupName = offerGroupName;
			}

			public String getOfferGroupDescription() {
				return offerGroupDescription;
			}

			public void setOfferGroupDescription(String offerGroupDescription) {
				this.offerGroupDescription = offerGroupDescription;
			}

			public String getOfferGroupUrl() {
				return offerGroupUrl;
			}

			public void setOfferGroupUrl(String offerGroupUrl) {
				this.offerGroupUrl = offerGroupUrl;
			}

			public String getOfferGroupImgTips() {
				return offerGroupImgTips;
			}

			public void setOfferGroupImgTips(String offerGroupImgTips) {
				this.offerGroupImgTips = offerGroupImgTips;
			}

			public List<OfferListDTO> getOfferList() {
				return offerList;
			}

			public void setOfferList(List<OfferListDTO> offerList) {
				this.offerList = offerList;
			}

			/**
			 * Mirrors DataDTO.OfferListDTO except that it has no contactId or validity fields,
			 * uses Integer instead of Long for the Int amounts and discountValueInt, and neither
			 * it nor its nested classes implement Serializable.
			 */
			public static class OfferListDTO {

				private String offerNbr;
				private String offerName;
				private String brief;
				private String thumbnail;
				private String imageUrl;
				private String rentPrice;
				/**
				 * An unset Integer reads as null, so arithmetic such as getSalesPriceInt() -
				 * getDiscountPriceInt() throws NullPointerException if either field was never set.
				 */
				private Integer rentPriceInt;
				private Integer rentDuration;
				private String rentUnitType;
				private String salesPrice;
				private Integer salesPriceInt;
				private String discountPrice;
				private Integer discountPriceInt;
				private String expDate;
				private String offerType;
				private Integer remainQuantity;
				private Integer rewardId;
				private String rewardName;
				private String rewardDescription;
				private String rewardUrl;
				private String rewardType;
				private String discountType;
				private Integer discountValueInt;
				private Boolean recommendOffer;
				/**
				 * These list types resolve to this class's own nested DescriptionListDTO and
				 * PredictionRewardListDTO, not the Serializable ones under DataDTO.OfferListDTO.
				 */
				private List<DescriptionListDTO> descriptionList;
				private List<PredictionRewardListDTO> predictionRewardList;

				public Integer getRewardId() {
					return rewardId;
				}

				public void setRewardId(Integer rewardId) {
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

				public String getRewardType() {
					return rewardType;
				}

				public void setRewardType(String rewardType) {
					this.rewardType = rewardType;
				}

				public String getOfferType() {
					return offerType;
				}

				public void setOfferType(String offerType) {
					this.offerType = offerType;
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

				public String getBrief() {
					return brief;
				}

				public void setBrief(String brief) {
					this.brief = brief;
				}

				public String getThumbnail() {
					return thumbnail;
				}

				public void setThumbnail(String thumbnail) {
					this.thumbnail = thumbnail;
				}

				public String getImageUrl() {
					return imageUrl;
				}

				public void setImageUrl(String imageUrl) {
					this.imageUrl = imageUrl;
				}

				public String getRentPrice() {
					return rentPrice;
				}

				public void setRentPrice(String rentPrice) {
					this.rentPrice = rentPrice;
				}

				public Integer getRentPriceInt() {
					return rentPriceInt;
				}

				public void setRentPriceInt(Integer rentPriceInt) {
					this.rentPriceInt = rentPriceInt;
				}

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

				public String getSalesPrice() {
					return salesPrice;
				}

				public void setSalesPrice(String salesPrice) {
					this.salesPrice = salesPrice;
				}

				public Integer getSalesPriceInt() {
					return salesPriceInt;
				}

				public void setSalesPriceInt(Integer salesPriceInt) {
					this.salesPriceInt = salesPriceInt;
				}

				public String getDiscountPrice() {
					return discountPrice;
				}

				public void setDiscountPrice(String discountPrice) {
					this.discountPrice = discountPrice;
				}

				public Integer getDiscountPriceInt() {
					return discountPriceInt;
				}

				public void setDiscountPriceInt(Integer discountPriceInt) {
					this.discountPriceInt = discountPriceInt;
				}

				public String getDiscountType() {
					return discountType;
				}

				public void setDiscountType(String discountType) {
					this.discountType = discountType;
				}

				public Integer getDiscountValueInt() {
					return discountValueInt;
				}

				public void setDiscountValueInt(Integer discountValueInt) {
					this.discountValueInt = discountValueInt;
				}

				public Integer getRemainQuantity() {
					return remainQuantity;
				}

				public void setRemainQuantity(Integer remainQuantity) {
					this.remainQuantity = remainQuantity;
				}

				public String getExpDate() {
					return expDate;
				}

				public void setExpDate(String expDate) {
					this.expDate = expDate;
				}

				public Boolean getRecommendOffer() {
					return recommendOffer;
				}

				public void setRecommendOffer(Boolean recommendOffer) {
					this.recommendOffer = recommendOffer;
				}

				public List<DescriptionListDTO> getDescriptionList() {
					return descriptionList;
				}

				public void setDescriptionList(List<DescriptionListDTO> descriptionList) {
					this.descriptionList = descriptionList;
				}

				public List<PredictionRewardListDTO> getPredictionRewardList() {
					return predictionRewardList;
				}

				public void setPredictionRewardList(List<PredictionRewardListDTO> predictionRewardList) {
					this.predictionRewardList = predictionRewardList;
				}

				/**
				 * Separate type from DataDTO.OfferListDTO.DescriptionListDTO despite the same
				 * fields; instances of one cannot be assigned to the other's list.
				 */
				public static class DescriptionListDTO {

					private String description;
					private List<TagListDTO> tagList;

					public String getDescription() {
						return description;
					}

					public void setDescription(String description) {
						this.description = description;
					}

					public List<TagListDTO> getTagList() {
						return tagList;
					}

					public void setTagList(List<TagListDTO> tagList) {
						this.tagList = tagList;
					}

					public static class TagListDTO {

						private String tagCode;
						private String tagName;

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
				 * Same fields as the prediction-reward class under DataDTO.OfferListDTO, but not
				 * Serializable.
				 */
				public static class PredictionRewardListDTO {

					private String acctType;
					private String rewardType;
					private Integer value;
					private String valueUnitDisplay;

					public String getRewardType() {
						return rewardType;
					}

					public void setRewardType(String rewardType) {
						this.rewardType = rewardType;
					}

					public String getAcctType() {
						return acctType;
					}

					public void setAcctType(String acctType) {
						this.acctType = acctType;
					}

					public Integer getValue() {
						return value;
					}

					public void setValue(Integer value) {
						this.value = value;
					}

					public String getValueUnitDisplay() {
						return valueUnitDisplay;
					}

					public void setValueUnitDisplay(String valueUnitDisplay) {
						this.valueUnitDisplay = valueUnitDisplay;
					}
				}
			}
		}

		/**
		 * Holds two independent lists; nothing requires either to be present, so each may be null,
		 * empty or filled regardless of the other.
		 */
		public static class LimitedPayMethodListDTO {
			private List<PaymentMethodListDTO> paymentMethodList;
			private List<ThirdPayMethodListDTO> thirdPayMethodList;

			public List<PaymentMethodListDTO> getPaymentMethodList() {
				return paymentMethodList;
			}

			public void setPaymentMethodList(List<PaymentMethodListDTO> paymentMethodList) {
				this.paymentMethodList = paymentMethodList;
			}

			public List<ThirdPayMethodListDTO> getThirdPayMethodList() {
				return thirdPayMethodList;
			}

			public void setThirdPayMethodList(List<ThirdPayMethodListDTO> thirdPayMethodList) {
				this.thirdPayMethodList = thirdPayMethodList;
			}

			public static class PaymentMethodListDTO {

				/**
				 * As with subsId, null when unset and best compared with equals, since == on
				 * Integer objects above 127 can fail for equal values.
				 */
				private Integer paymentMethodId;

				public Integer getPaymentMethodId() {
					return paymentMethodId;
				}

				public void setPaymentMethodId(Integer paymentMethodId) {
					this.paymentMethodId = paymentMethodId;
				}
			}

			public static class ThirdPayMethodListDTO {

				/**
				 * thirdPayMethodId and thirdPayChannelId are set separately; nothing checks that a
				 * channel ID belongs with the method ID stored beside it.
				 */
				private Integer thirdPayMethodId;
				private Integer thirdPayChannelId;

				public Integer getThirdPayMethodId() {
					return thirdPayMethodId;
				}

				public void setThirdPayMethodId(Integer thirdPayMethodId) {
					this.thirdPayMethodId = thirdPayMethodId;
				}

				public Integer getThirdPayChannelId() {
					return thirdPayChannelId;
				}

				public void setThirdPayChannelId(Integer thirdPayChannelId) {
					this.thirdPayChannelId = thirdPayChannelId;
				}
			}
		}
	}
}
