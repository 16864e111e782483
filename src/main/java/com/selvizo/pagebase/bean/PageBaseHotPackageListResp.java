/*
 * Models a list of hot packages as VasItemBean entries. Each entry describes one offer: codes and
 * ids, name and descriptions, images, prices in both raw and display form, rent and validity
 * terms, tags, fee details and sorted extra data. Each entry also carries purchase-side state,
 * namely a quantity, an auto-renew choice and an instance id. Getters and setters only store and
 * return values, with no parsing, so prices, periods and precision stay strings. The outer holder
 * is not Serializable while VasItemBean is, so only single items can be serialized as they are.
 */
package com.selvizo.pagebase.bean;

import com.selvizo.repository.order.entity.response.CalcVasFeeResp;
import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;

import java.io.Serializable;
import java.util.List;
import java.util.TreeMap;

public class PageBaseHotPackageListResp {

    /**
     * Stored by reference through the setter, so edits the caller makes to the list show through
     * the getter.
     */
    private List<VasItemBean> packageList;

    public List<VasItemBean> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<VasItemBean> packageList) {
        this.packageList = packageList;
    }

    /**
     * Serializable, so when an item is written, the runtime types it holds must be serializable
     * too: the tag entries, the fee detail entries and the extra-data map.
     */
    public static class VasItemBean implements Serializable {
        /** 起始时间 */
        private String absEffDate;	
        private String alaOttFlag;
         /** 简介信息 */
        private String brief; 
     /** 产品大类 */
        private String catgCode;		
         /** 币种 */
        private String currencySymbol; 		
        /** 产品描述 */
        private String description;		
        /** otc价格 */
        private String displayOtcPrice;	
        /** 租金 */
        private String displayRentPrice;
         /** 产品可重复订购标识 */
        private String duplicateFlag;		
         /** 产品生效方式 */
        private String effType; 	
         /**
          * Written by setExpDate even though that setter's parameter is named startTime.
          */
         private String expDate;        
         /** 产品实例编码 */	
        private String offerNbr;
         /** 图片地址 */	
        private String imageUrl;		
        /**
         * Held apart from imageUrl; neither is derived from the other, so both must be set.
         */
        private String thumbImageUrl;
         private String offerCode; 	
        /** 产品id */
        private String offerId;	
         /** 产品名称 */
        private String offerName; 
    /** 产品等级 */	
        private String offerGrade;			
        /** 产品类型 */
        private String offerType;		
        /**
         * Raw prices are set independently of displayOtcPrice and displayRentPrice, so changing
         * one does not update its display counterpart.
         */
        private String otcPrice;		
        private String paidFlag;	
        	
         /** 租金小数位数 */
        private String precision;		
        /**
         * Kept as text together with rentPrice; nothing here converts it to a number or a time
         * span.
         */
        private String rentDuration;			
        private String rentPrice;		
         /** 租金单位 */
        private String rentUnitName; 
    /**
     * Paired with rentUnitName. Its setter takes a parameter named recurrType but writes this
     * field.
     */
    private String rentUnitType; 	
    /** 销量 */
        private String salesVolume; 
        /**
         * A free-form string; nothing here restricts it to a fixed set of values.
         */
        private String state;
        /** 有效期 */
        private String validityPeriod;
        /** 有效期单位 */
        private String validityPeriodUnit; 
         /**
          * Uses the same tag type as the available-packages response, so tag entries can be shared
          * between the two package models without conversion.
          */
         private List<AvailablePackagesResp.PackageListBean.TagListDTO> tagList; 		
          /** 购买数量 */
            private int counts = 1;

            /** 包套下是否自动续订这个包 */
            private boolean checkAutoRenew;
             
            /**
             * Boxed Long, so null means no instance id has been set; unboxing it without a check
             * throws.
             */
            private Long offerInstId; 
    	 /**
    	  * Fee breakdown entries of the fee-calculation response type; null until set.
    	  */
    	 private List<CalcVasFeeResp.OrderFeeDetailListBean> orderFeeDetailList;
    	/**
    	 * A TreeMap orders keys naturally, so iteration follows key order rather than insertion
    	 * order; for example, putting "b" then "a" iterates as "a", "b".
    	 */
    	private TreeMap<String, String> extData;
        public String getAbsEffDate() {
            return absEffDate;
        }

        public void setAbsEffDate(String absEffDate) {
            this.absEffDate = absEffDate;
        }

     

        public Long getOfferInstId() {
			return offerInstId;
		}

		public void setOfferInstId(Long offerInstId) {
			this.offerInstId = offerInstId;
		}

		/**
		 * Starts at 1 from the field initializer and is separate from any quantity kept by a
		 * wrapper bean; setCounts enforces no bounds.
		 */
		public int getCounts() {
            return counts;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        public String getAlaOttFlag() {
            return alaOttFlag;
        }

        public void setAlaOttFlag(String alaOttFlag) {
            this.alaOttFlag = alaOttFlag;
        }
        /**
         * Keeps the caller's map by reference, so later changes to it show through getExtData.
         */
        public void setExtData(TreeMap<String, String> extData) {
			this.extData = extData;
		}
        public TreeMap<String, String> getExtData() {
			return extData;
		}

		public String getExpDate() {
            return expDate;
        }

        /**
         * Despite the parameter name, the value is stored as expDate and read back by getExpDate.
         */
        public void setExpDate(String startTime) {
            this.expDate = startTime;
        }

        /**
         * Returns the stored list itself, or null if it was never set.
         */
        public List<CalcVasFeeResp.OrderFeeDetailListBean> getOrderFeeDetailList() {
			return orderFeeDetailList;
		}

		public void setOrderFeeDetailList(List<CalcVasFeeResp.OrderFeeDetailListBean> orderFeeDetailList) {
			this.orderFeeDetailList = orderFeeDetailList;
		}

		public String getRentUnitType() {
            return rentUnitType;
        }

        /**
         * Despite the parameter name, the value is stored as rentUnitType.
         */
        public void setRentUnitType(String recurrType) {
            this.rentUnitType = recurrType;
        }

        public void setOfferNbr(String offerNbr) {
            this.offerNbr = offerNbr;
        }

        public String getOfferNbr() {
            return offerNbr;
        }




        public String getCatgCode() {
            return catgCode;
        }

        public void setCatgCode(String catgCode) {
            this.catgCode = catgCode;
        }

        public String getOfferId() {
            return offerId;
        }

        public void setOfferId(String offerId) {
            this.offerId = offerId;
        } 

        

         

		public String getOfferType() {
            return offerType;
        }

        public void setOfferType(String offerType) {
            this.offerType = offerType;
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


        public String getOfferGrade() {
			return offerGrade;
		}

		public void setOfferGrade(String offerGrade) {
			this.offerGrade = offerGrade;
		}
 
        public String getThumbImageUrl() {
            return thumbImageUrl;
        }

        public void setThumbImageUrl(String thumbImageUrl) {
            this.thumbImageUrl = thumbImageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
 
        public String getSalesVolume() {
            return salesVolume;
        }

        public void setSalesVolume(String salesVolume) {
            this.salesVolume = salesVolume;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getValidityPeriod() {
            return validityPeriod;
        }

        public void setValidityPeriod(String validityPeriod) {
            this.validityPeriod = validityPeriod;
        }

        public String getValidityPeriodUnit() {
            return validityPeriodUnit;
        }

        
        /**
         * Defaults to false, so auto-renew stays off until setCheckAutoRenew(true) is called.
         */
        public boolean isCheckAutoRenew() {
			return checkAutoRenew;
		}

		public void setCheckAutoRenew(boolean checkAutoRenew) {
			this.checkAutoRenew = checkAutoRenew;
		}

		public void setValidityPeriodUnit(String validityPeriodUnit) {
            this.validityPeriodUnit = validityPeriodUnit;
        }

         /**
          * Returns the stored list itself, so a caller editing it changes this item's tags.
          */
         public List<AvailablePackagesResp.PackageListBean.TagListDTO> getTagList() {
            return tagList;
        }

        public void setTagList(List<AvailablePackagesResp.PackageListBean.TagListDTO> tagList) {
            this.tagList = tagList;
        }

        public String getOtcPrice() {
            return otcPrice;
        }

        public void setOtcPrice(String otcPrice) {
            this.otcPrice = otcPrice;
        }

        public String getRentPrice() {
            return rentPrice;
        }

        public void setRentPrice(String rentPrice) {
            this.rentPrice = rentPrice;
        }

        public String getRentDuration() {
            return rentDuration;
        }

        public void setRentDuration(String rentDuration) {
            this.rentDuration = rentDuration;
        }

        public String getDisplayOtcPrice() {
            return displayOtcPrice;
        }

        public void setDisplayOtcPrice(String displayOtcPrice) {
            this.displayOtcPrice = displayOtcPrice;
        }

        public String getDisplayRentPrice() {
            return displayRentPrice;
        }

        public void setDisplayRentPrice(String displayRentPrice) {
            this.displayRentPrice = displayRentPrice;
        }

        public String getRentUnitName() {
            return rentUnitName;
        }

        public void setRentUnitName(String rentUnitName) {
            this.rentUnitName = rentUnitName;
        }

        /**
         * Returned as raw text; a caller needing a number must parse it and handle null or
         * non-numeric values.
         */
        public String getPrecision() {
            return precision;
        }

        public void setPrecision(String precision) {
            this.precision = precision;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public String getDuplicateFlag() {
            return duplicateFlag;
        }

        public void setDuplicateFlag(String duplicateFlag) {
            this.duplicateFlag = duplicateFlag;
        }

        public String getEffType() {
            return effType;
        }

        public void setEffType(String effType) {
            this.effType = effType;
        }

        public String getPaidFlag() {
            return paidFlag;
        }

        public void setPaidFlag(String paidFlag) {
            this.paidFlag = paidFlag;
        }


    }
}
