/*
 * Describes a bundle subscription with its pricing and a list of member subscriptions, each of
 * which lists its offer instances and attribute values, as nested mutable beans. Data moves only
 * through the implicit no-argument constructors, setters and getters. No method derives, validates
 * or converts a value, so a raw price and its display string stay consistent only if whoever fills
 * the bean sets both. The same field often has a different Java type at different nesting levels,
 * so copying between levels needs explicit conversion.
 */
package com.selvizo.repository.subs.entity.response;

import java.util.List;

/**
 * Every field begins as null. List fields are stored and returned by reference, so a caller that
 * mutates a list after setting it changes what this bean reports. No class in this file implements
 * Serializable or overrides equals or hashCode, so two beans with equal contents compare as
 * different objects.
 */
public class BundleListResp {
    private Long subsId;            // 子订阅ID
    private String accNbr;            // 手机号码
    private Long acctId;            // 账户ID
    private String acctNbr;            // 账户号码
    private Long offerId;            // 商品ID
    private String offerCode;    // 前端代码商品唯一编码
    private String offerNbr;    // 后台流程商品唯一编码
    private String offerName;    // 产品名称
    private String brief;        // 前端名称产品描述
    private String thumbImageUrl;        // 图标名称
    /**
     * A null here is distinct from zero, so code that sums prices must handle null before
     * unboxing, which would otherwise throw NullPointerException.
     */
    private Long otcPrice;                // 一次性费用
    private String displayOtcPrice;        // 一次性费用展示价格（带货币符号）
    /**
     * A Long on this bundle-level bean, whereas the member-level rentPrice is a String, so moving
     * a value between the two needs an explicit parse or String.valueOf.
     */
    private Long rentPrice;            // 租费
    private String displayRentPrice;    // 租费展示价格（带货币符号）
    /**
     * The cycle unit and rentDuration are separate fields with no check between them, so either
     * may be null while the other is set.
     */
    private String rentUnitType;    // 租费周期单位
    private Long rentDuration;    // 租费周期
    /**
     * Null until set. A member added twice stays twice, because nothing here removes duplicates or
     * compares members.
     */
    private List<BundleMemberList> bundleMemberList;        // 套餐成员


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

    public Long getAcctId() {
        return acctId;
    }

    public void setAcctId(Long acctId) {
        this.acctId = acctId;
    }

    public String getAcctNbr() {
        return acctNbr;
    }

    public void setAcctNbr(String acctNbr) {
        this.acctNbr = acctNbr;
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

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
    }

    public Long getOtcPrice() {
        return otcPrice;
    }

    public void setOtcPrice(Long otcPrice) {
        this.otcPrice = otcPrice;
    }

    public String getDisplayOtcPrice() {
        return displayOtcPrice;
    }

    public void setDisplayOtcPrice(String displayOtcPrice) {
        this.displayOtcPrice = displayOtcPrice;
    }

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

    public String getRentUnitType() {
        return rentUnitType;
    }

    public void setRentUnitType(String rentUnitType) {
        this.rentUnitType = rentUnitType;
    }

    public Long getRentDuration() {
        return rentDuration;
    }

    public void setRentDuration(Long rentDuration) {
        this.rentDuration = rentDuration;
    }

    public List<BundleMemberList> getBundleMemberList() {
        return bundleMemberList;
    }

    public void setBundleMemberList(List<BundleMemberList> bundleMemberList) {
        this.bundleMemberList = bundleMemberList;
    }

    /**
     * Static nested, so a member holds no link back to the BundleListResp that lists it. Its
     * subsId, acctId and offer fields are separate from the outer bean's, and nothing keeps them
     * equal.
     */
    public static class BundleMemberList {
        private Long subsId;            // 子订阅ID
        /**
         * OfferInstListDTO is nested in BundleListResp beside this class rather than inside it, so
         * both classes refer to it by its simple name.
         */
        private List<OfferInstListDTO> offerInstList;        // 远端商品订购关系信息
        private String accNbr;            // 手机号码
        private Long acctId;            // 账户ID
        private String acctNbr;            // 账户号码
        private Long offerId;            // 商品ID
        private String offerCode;    // 前端代码商品唯一编码
        private String offerNbr;    // 后台流程商品唯一编码
        private String offerName;    // 产品名称
        /**
         * A String with no fixed set of values here, so comparisons must match the producer's
         * exact codes.
         */
        private String primaryFlag; // 主副号码标志
        private String alias;        // 订阅别名
        /**
         * Kept as unparsed text. Comparing two values as Strings orders them character by
         * character, which matches time order only when every value uses the same fixed-width
         * format.
         */
        private String createdDate;    // 创建时间
        private String brief;        // 前端名称产品描述
        private String thumbImageUrl;        // 图标名称
        private Long otcPrice;                // 一次性费用
        private String displayOtcPrice;        // 一次性费用展示价格（带货币符号）
        /**
         * A String here but a Long on the outer BundleListResp. Copying the outer value in needs
         * String.valueOf. The reverse needs Long.parseLong, which throws NumberFormatException on
         * text such as a price carrying a currency sign.
         */
        private String rentPrice;            // 租费
        private String displayRentPrice;    // 租费展示价格（带货币符号）
        private String rentUnitType;    // 租费周期单位
        /**
         * Also a String, unlike the outer Long rentDuration, so the same conversion rules apply
         * when copying between the two levels.
         */
        private String rentDuration;    // 租费周期
        /**
         * A String, not a boolean, so any test for this permission must compare against the
         * producer's codes.
         */
        private String packPurchasePriv;        // 是否可以升降订
        /**
         * Typed with AttrValueListBean, whose IDs are Long, while offer instances use
         * AttrValueListDTO, whose IDs are Integer. The two share field names but are unrelated
         * types, so one cannot be assigned to the other without copying field by field.
         */
        private List<AttrValueListBean> attrValueList;        // 商品属性列表
        private String serviceTypeCode; // 服务类型编码

        public String getServiceTypeCode() {
            return serviceTypeCode;
        }

        public void setServiceTypeCode(String serviceTypeCode) {
            this.serviceTypeCode = serviceTypeCode;
        }

        public List<OfferInstListDTO> getOfferInstList() {
            return offerInstList;
        }

        public void setOfferInstList(List<OfferInstListDTO> offerInstList) {
            this.offerInstList = offerInstList;
        }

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

        public Long getAcctId() {
            return acctId;
        }

        public void setAcctId(Long acctId) {
            this.acctId = acctId;
        }

        public String getAcctNbr() {
            return acctNbr;
        }

        public void setAcctNbr(String acctNbr) {
            this.acctNbr = acctNbr;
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

        public String getPrimaryFlag() {
            return primaryFlag;
        }

        public void setPrimaryFlag(String primaryFlag) {
            this.primaryFlag = primaryFlag;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public String getThumbImageUrl() {
            return thumbImageUrl;
        }

        public void setThumbImageUrl(String thumbImageUrl) {
            this.thumbImageUrl = thumbImageUrl;
        }

        public Long getOtcPrice() {
            return otcPrice;
        }

        public void setOtcPrice(Long otcPrice) {
            this.otcPrice = otcPrice;
        }

        public String getDisplayOtcPrice() {
            return displayOtcPrice;
        }

        public void setDisplayOtcPrice(String displayOtcPrice) {
            this.displayOtcPrice = displayOtcPrice;
        }

        public String getRentPrice() {
            return rentPrice;
        }

        public void setRentPrice(String rentPrice) {
            this.rentPrice = rentPrice;
        }

        public String getDisplayRentPrice() {
            return displayRentPrice;
        }

        public void setDisplayRentPrice(String displayRentPrice) {
            this.displayRentPrice = displayRentPrice;
        }

        public String getRentUnitType() {
            return rentUnitType;
        }

        public void setRentUnitType(String rentUnitType) {
            this.rentUnitType = rentUnitType;
        }

        public String getRentDuration() {
            return rentDuration;
        }

        public void setRentDuration(String rentDuration) {
            this.rentDuration = rentDuration;
        }

        public String getPackPurchasePriv() {
            return packPurchasePriv;
        }

        public void setPackPurchasePriv(String packPurchasePriv) {
            this.packPurchasePriv = packPurchasePriv;
        }

        public List<AttrValueListBean> getAttrValueList() {
            return attrValueList;
        }

        public void setAttrValueList(List<AttrValueListBean> attrValueList) {
            this.attrValueList = attrValueList;
        }

        /**
         * Only private fields and accessors. attrValueSort is text, so sorting entries by it as
         * Strings puts "10" before "9" unless the values are zero-padded to the same width.
         */
        public static class AttrValueListBean {
            private Long attrId;    // 属性ID
            private String attrCode;    // 属性
            private String attrName;    // 属性名称
            private Long attrValueId;    // 属性值ID
            private String value;            // 属性值
            private String valueName;        // 属性值名称
            private String attrValueSort;    // 属性值排序字段

            public Long getAttrId() {
                return attrId;
            }

            public void setAttrId(Long attrId) {
                this.attrId = attrId;
            }

            public String getAttrCode() {
                return attrCode;
            }

            public void setAttrCode(String attrCode) {
                this.attrCode = attrCode;
            }

            public String getAttrName() {
                return attrName;
            }

            public void setAttrName(String attrName) {
                this.attrName = attrName;
            }

            public Long getAttrValueId() {
                return attrValueId;
            }

            public void setAttrValueId(Long attrValueId) {
                this.attrValueId = attrValueId;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getValueName() {
                return valueName;
            }

            public void setValueName(String valueName) {
                this.valueName = valueName;
            }

            public String getAttrValueSort() {
                return attrValueSort;
            }

            public void setAttrValueSort(String attrValueSort) {
                this.attrValueSort = attrValueSort;
            }
        }
    }

    /**
     * One subscribed offer instance, with its dates, prices, state, attributes and tags. Its
     * numeric IDs and prices are Integer, so this class cannot hold a value above 2147483647.
     */
    public static class OfferInstListDTO {
        /**
         * Integer here, while BundleMemberList.subsId is Long. Math.toIntExact(member.getSubsId())
         * converts it and throws ArithmeticException instead of silently wrapping when the value
         * exceeds 2147483647.
         */
        private Integer subsId;
        private Integer offerInstId;
        private String offerName;
        private String offerCode;
        private String offerType;
        private String actType;
        private String brief;
        private String offerDesc;
        /**
         * effDate, expDate and absEffDate are unparsed Strings, and nothing here checks that
         * expDate falls after effDate.
         */
        private String effDate;
        private String expDate;
        /**
         * A text flag, not a boolean; the class attaches no meaning to its values.
         */
        private String cancellable;
        /**
         * Like every date in this file, the next and last collection dates are unparsed Strings
         * set independently of each other.
         */
        private String nextRentCollectionDate;
        private String lastRentCollectionDate;
        /**
         * Integer, unlike the outer Long rentPrice and the member String rentPrice. Auto-unboxing
         * a null value to int throws NullPointerException.
         */
        private Integer rentPrice;
        private Integer otcPrice;
        /**
         * Integer, whereas offerId on the outer and member beans is Long, so the narrowing rules
         * for subsId apply here too.
         */
        private Integer offerId;
        private String absEffDate;
        private String effType;
        private String thumbImageUrl;
        private String displayOtcPrice;
        private String displayRentPrice;
        private String remarks;
        /**
         * state, stateName and stateDate are stored separately, so changing state leaves stateName
         * and stateDate as they were until each is set too.
         */
        private String state;
        private String stateName;
        private String stateDate;
        /**
         * Appointment dates are unparsed text, with no check that deactivation comes after
         * activation.
         */
        private String appointmentActivationDate;
        private String appointmentDeactivationDate;
        /**
         * The numeric period and its unit are separate fields, and nothing requires one to be set
         * when the other is.
         */
        private Integer agreementPeriod;
        private String agreementPeriodUnit;
        
        /**
         * Both lists are stored by reference like the other lists here, and may be null or empty.
         */
        private List<AttrValueListDTO> attrValueList;
        private List<OfferTagListDTO> offerTagList;

        public Integer getSubsId() {
            return subsId;
        }
        public void setSubsId(Integer subsId) {
            this.subsId = subsId;
        }
        public String getOfferCode() {
            return offerCode;
        }
        public void setOfferCode(String offerCode) {
            this.offerCode = offerCode;
        }
        public Integer getOfferId() {
            return offerId;
        }
        public void setOfferId(Integer offerId) {
            this.offerId = offerId;
        }
        public Integer getOfferInstId() {
            return offerInstId;
        }
        public void setOfferInstId(Integer offerInstId) {
            this.offerInstId = offerInstId;
        }
        public String getOfferName() {
            return offerName;
        }
        public void setOfferName(String offerName) {
            this.offerName = offerName;
        }
        public String getOfferType() {
            return offerType;
        }
        public void setOfferType(String offerType) {
            this.offerType = offerType;
        }
        public String getOfferDesc() {
            return offerDesc;
        }
        public void setOfferDesc(String offerDesc) {
            this.offerDesc = offerDesc;
        }
        public String getBrief() {
            return brief;
        }
        public void setBrief(String brief) {
            this.brief = brief;
        }
        public String getThumbImageUrl() {
            return thumbImageUrl;
        }
        public void setThumbImageUrl(String thumbImageUrl) {
            this.thumbImageUrl = thumbImageUrl;
        }
        public Integer getOtcPrice() {
            return otcPrice;
        }
        public void setOtcPrice(Integer otcPrice) {
            this.otcPrice = otcPrice;
        }
        public String getDisplayOtcPrice() {
            return displayOtcPrice;
        }
        public void setDisplayOtcPrice(String displayOtcPrice) {
            this.displayOtcPrice = displayOtcPrice;
        }
        public Integer getRentPrice() {
            return rentPrice;
        }
        public void setRentPrice(Integer rentPrice) {
            this.rentPrice = rentPrice;
        }
        public String getDisplayRentPrice() {
            return displayRentPrice;
        }
        public void setDisplayRentPrice(String displayRentPrice) {
            this.displayRentPrice = displayRentPrice;
        }
        public String getActType() {
            return actType;
        }
        public void setActType(String actType) {
            this.actType = actType;
        }
        public String getEffType() {
            return effType;
        }
        public void setEffType(String effType) {
            this.effType = effType;
        }
        public String getEffDate() {
            return effDate;
        }
        public void setEffDate(String effDate) {
            this.effDate = effDate;
        }
        public String getExpDate() {
            return expDate;
        }
        public void setExpDate(String expDate) {
            this.expDate = expDate;
        }
        public String getCancellable() {
            return cancellable;
        }
        public void setCancellable(String cancellable) {
            this.cancellable = cancellable;
        }
        public String getAbsEffDate() {
            return absEffDate;
        }
        public void setAbsEffDate(String absEffDate) {
            this.absEffDate = absEffDate;
        }
        public List<AttrValueListDTO> getAttrValueList() {
            return attrValueList;
        }
        public void setAttrValueList(List<AttrValueListDTO> attrValueList) {
            this.attrValueList = attrValueList;
        }

        public String getLastRentCollectionDate() {
            return lastRentCollectionDate;
        }

        public void setLastRentCollectionDate(String lastRentCollectionDate) {
            this.lastRentCollectionDate = lastRentCollectionDate;
        }

        public String getNextRentCollectionDate() {
            return nextRentCollectionDate;
        }

        public void setNextRentCollectionDate(String nextRentCollectionDate) {
            this.nextRentCollectionDate = nextRentCollectionDate;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStateDate() {
            return stateDate;
        }

        public void setStateDate(String stateDate) {
            this.stateDate = stateDate;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public String getAppointmentActivationDate() {
            return appointmentActivationDate;
        }

        public void setAppointmentActivationDate(String appointmentActivationDate) {
            this.appointmentActivationDate = appointmentActivationDate;
        }

        public String getAppointmentDeactivationDate() {
            return appointmentDeactivationDate;
        }

        public void setAppointmentDeactivationDate(String appointmentDeactivationDate) {
            this.appointmentDeactivationDate = appointmentDeactivationDate;
        }
        public List<OfferTagListDTO> getOfferTagList() {
            return offerTagList;
        }

        public void setOfferTagList(List<OfferTagListDTO> offerTagList) {
            this.offerTagList = offerTagList;
        }

        public Integer getAgreementPeriod() {
            return agreementPeriod;
        }

        public void setAgreementPeriod(Integer agreementPeriod) {
            this.agreementPeriod = agreementPeriod;
        }

        public String getAgreementPeriodUnit() {
            return agreementPeriodUnit;
        }

        public void setAgreementPeriodUnit(String agreementPeriodUnit) {
            this.agreementPeriodUnit = agreementPeriodUnit;
        }

        /**
         * A plain holder for one tag. Because nothing compares tags, entries with the same tagCode
         * in offerTagList are kept as they are.
         */
        public static class OfferTagListDTO {

            private Integer tagId;
            private String tagCode;
            private String tagName;
            
            public Integer getTagId() {
                return tagId;
            }
            public void setTagId(Integer tagId) {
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
         * Same field names as AttrValueListBean but with Integer IDs. Converting a list of one to
         * the other means creating a new object per entry, copying each field and narrowing each
         * Long ID with a range check.
         */
        public static class AttrValueListDTO {

            private Integer attrId;
            private String attrCode;
            private String attrName;
            private Integer attrValueId;
            private String value;
            private String valueName;
            /**
             * Same textual sort key as in AttrValueListBean, compared as text unless the caller
             * parses it.
             */
            private String attrValueSort;

            public Integer getAttrId() {
                return attrId;
            }
            public void setAttrId(Integer attrId) {
                this.attrId = attrId;
            }
            public String getAttrCode() {
                return attrCode;
            }
            public void setAttrCode(String attrCode) {
                this.attrCode = attrCode;
            }
            public String getAttrName() {
                return attrName;
            }
            public void setAttrName(String attrName) {
                this.attrName = attrName;
            }
            public Integer getAttrValueId() {
                return attrValueId;
            }
            public void setAttrValueId(Integer attrValueId) {
                this.attrValueId = attrValueId;
            }
            public String getValue() {
                return value;
            }
            public void setValue(String value) {
                this.value = value;
            }
            public String getValueName() {
                return valueName;
            }
            public void setValueName(String valueName) {
                this.valueName = valueName;
            }
            public String getAttrValueSort() {
                return attrValueSort;
            }
            public void setAttrValueSort(String attrValueSort) {
                this.attrValueSort = attrValueSort;
            }

            
        }
    }

}
