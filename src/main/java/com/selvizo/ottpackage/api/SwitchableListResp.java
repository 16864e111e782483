/*
 * Holds the decoded reply of a list request as a plain serializable object graph: a list of Ott
 * offers, each carrying prices, validity, flags, Tag labels and OfferAttr attributes, and each
 * OfferAttr carrying its own AttributeValue list. The classes hold data only. No method computes,
 * validates or converts, so every getter returns exactly what its setter last stored. Unset fields
 * keep Java defaults: null for objects, 0 for int and false for boolean. Nesting is the only link
 * between the types. Because each class is Serializable, a whole Ott list can go through Java
 * serialization together, as long as the lists stored in it are serializable too.
 */
package com.selvizo.ottpackage.api;

import java.io.Serializable;
import java.util.List;

/**
 * The only payload is the offer list. A reply with no offers and a wrapper whose list was never
 * set differ only in whether ottList is an empty list or null, so callers that iterate must check
 * for null first.
 */
public class SwitchableListResp implements Serializable {

    /**
     * Stored exactly as handed to setOttList, without a copy, so the caller and this object share
     * one list and later edits made on either side are visible to both.
     */
    private List<Ott> ottList;

    public List<Ott> getOttList() {
        return ottList;
    }

    public void setOttList(List<Ott> ottList) {
        this.ottList = ottList;
    }

    @Override
    public String toString() {
        // Log lines start with the label OttListWrapper, not the class name, so search logs for
        // that text. The list part goes through List.toString, which calls each Ott's own
        // toString, so one line carries the whole tree.
        return "OttListWrapper{" +
                "ottList=" + ottList +
                '}';
    }

    /**
     * One offer entry. Each money amount is kept twice: as an int and as a ready-made display
     * string. Nothing here keeps the two in step, so code that changes rentPrice must also change
     * displayRentPrice if both are shown. A freshly built Ott is unselected and has
     * showPackageDetail false, because both are primitive booleans.
     */
    public static class Ott implements Serializable {
        /**
         * Read by isSelected() and written by setSelected(). Nothing in this class stops several
         * Ott entries in one list from being selected at once, so single selection has to be
         * enforced by whoever flips this flag.
         */
        private boolean isSelected;//是否选中
        /**
         * OTC价格
         */
        private int otcPrice;
        /**
         * 展示的OTC价格
         */
        private String displayOtcPrice;
        /**
         * 资费
         */
        private int rentPrice;
        /**
         * 展示的资费
         */
        private String displayRentPrice;
        /**
         * 最低资费
         */
        private int floorRentPrice;
        /**
         * 展示的最低资费
         */
        private String displayFloorRentPrice;
        /**
         * 资费周期
         */
        private int rentDuration;
        /**
         * 资费周期类型
         */
        private String rentUnitType;
        /**
         * 资费周期名称
         */
        private String rentUnitName;
        /**
         * 允许精度
         */
        private int precision;
        /**
         * 币种符号
         */
        private String currencySymbol;
        /**
         * 是否重复订购
         */
        private String duplicateFlag;
        /**
         * 有效期
         */
        private int validityPeriod;
        /**
         * 有效期单位
         */
        private String validityPeriodUnit;
        /**
         * 失效时间
         */
        private String expDate;
        /**
         * 是否付费
         */
        private String paidFlag;
        /**
         * 是否可售
         */
        private String sellableFlag;
        /**
         * 套餐类型
         */
        private String serviceType;
        /**
         * 套餐类型编码
         */
        private String serviceTypeCode;
        /**
         * 标签
         */
        private List<Tag> tagList;
        /**
         * 属性列表
         */
        private List<OfferAttr> offerAttrList;
        /**
         * 提供的套餐ID
         */
        private String offerNbr;

        /**
         * 实例ID
         */
        private String ottId;

        /**
         * 套餐名称
         */
        private String offerName;

        /**
         * Independent of imageUrl. Neither string is ever filled from the other here, so either
         * can be null while the other is set.
         */
        private String thumbImageUrl;

        /**
         * A primitive, so it can never be absent: a value that was never set reads as false.
         */
        private boolean showPackageDetail;
        private String ottRefNo;

        private String ottLoginId;
        private String productId;

        /**
         * 激活方式
         */
        private Long activateMethod;
        /**
         * 简介
         */
        private String brief;
        /**
         * 详细说明
         */
        private String description;
        /**
         * 套餐图片
         */
        private String imageUrl;
        /**
         * 关联套餐ID
         */
        private int relatedOfferId;
        /**
         * 关联套餐编码
         */
        private String relatedOfferCode;

        public String getOttLoginId() {
            return ottLoginId;
        }

        public void setOttLoginId(String ottLoginId) {
            this.ottLoginId = ottLoginId;
        }

        public String getOttRefNo() {
            return ottRefNo;
        }

        public void setOttRefNo(String ottRefNo) {
            this.ottRefNo = ottRefNo;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public boolean isShowPackageDetail() {
            return showPackageDetail;
        }

        public void setShowPackageDetail(boolean showPackageDetail) {
            this.showPackageDetail = showPackageDetail;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getOfferNbr() {
            return offerNbr;
        }

        public void setOfferNbr(String offerNbr) {
            this.offerNbr = offerNbr;
        }

        public String getOttId() {
            return ottId;
        }

        public void setOttId(String ottId) {
            this.ottId = ottId;
        }

        public String getOfferName() {
            return offerName;
        }

        public void setOfferName(String offerName) {
            this.offerName = offerName;
        }

        public String getThumbImageUrl() {
            return thumbImageUrl;
        }

        public void setThumbImageUrl(String thumbImageUrl) {
            this.thumbImageUrl = thumbImageUrl;
        }

        /**
         * This is a boxed Long, unlike the int fields, so it returns null when activateMethod was
         * never set. Unboxing that null into a long throws NullPointerException.
         */
        public Long getActivateMethod() {
            return activateMethod;
        }

        public void setActivateMethod(Long activateMethod) {
            this.activateMethod = activateMethod;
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

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /**
         * Returns the raw int exactly as set. It is not converted here using precision or
         * currencySymbol, so any formatting comes from displayOtcPrice or from the caller.
         */
        public int getOtcPrice() {
            return otcPrice;
        }

        public void setOtcPrice(int otcPrice) {
            this.otcPrice = otcPrice;
        }

        public String getDisplayOtcPrice() {
            return displayOtcPrice;
        }

        public void setDisplayOtcPrice(String displayOtcPrice) {
            this.displayOtcPrice = displayOtcPrice;
        }

        public int getRentPrice() {
            return rentPrice;
        }

        public void setRentPrice(int rentPrice) {
            this.rentPrice = rentPrice;
        }

        public String getDisplayRentPrice() {
            return displayRentPrice;
        }

        public void setDisplayRentPrice(String displayRentPrice) {
            this.displayRentPrice = displayRentPrice;
        }

        /**
         * Nothing here checks that floorRentPrice is at or below rentPrice. The two are
         * independent ints, and either may be 0 when unset.
         */
        public int getFloorRentPrice() {
            return floorRentPrice;
        }

        public void setFloorRentPrice(int floorRentPrice) {
            this.floorRentPrice = floorRentPrice;
        }

        public String getDisplayFloorRentPrice() {
            return displayFloorRentPrice;
        }

        public void setDisplayFloorRentPrice(String displayFloorRentPrice) {
            this.displayFloorRentPrice = displayFloorRentPrice;
        }

        /**
         * Only the count of units. The unit itself lives in rentUnitType and rentUnitName, so a
         * duration of 3 has no meaning until one of those is read with it.
         */
        public int getRentDuration() {
            return rentDuration;
        }

        public void setRentDuration(int rentDuration) {
            this.rentDuration = rentDuration;
        }

        public String getRentUnitType() {
            return rentUnitType;
        }

        public void setRentUnitType(String rentUnitType) {
            this.rentUnitType = rentUnitType;
        }

        public String getRentUnitName() {
            return rentUnitName;
        }

        public void setRentUnitName(String rentUnitName) {
            this.rentUnitName = rentUnitName;
        }

        /**
         * Returned as stored. No method in these classes applies it to any price or display
         * string.
         */
        public int getPrecision() {
            return precision;
        }

        public void setPrecision(int precision) {
            this.precision = precision;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        /**
         * duplicateFlag, paidFlag and sellableFlag are Strings, not booleans. Callers compare
         * text, and a value that was never set comes back as null rather than false.
         */
        public String getDuplicateFlag() {
            return duplicateFlag;
        }

        public void setDuplicateFlag(String duplicateFlag) {
            this.duplicateFlag = duplicateFlag;
        }

        /**
         * Paired with validityPeriodUnit in the same way rentDuration is paired with its unit.
         * expDate is a separate String and is never derived from these two here.
         */
        public int getValidityPeriod() {
            return validityPeriod;
        }

        public void setValidityPeriod(int validityPeriod) {
            this.validityPeriod = validityPeriod;
        }

        public String getValidityPeriodUnit() {
            return validityPeriodUnit;
        }

        public void setValidityPeriodUnit(String validityPeriodUnit) {
            this.validityPeriodUnit = validityPeriodUnit;
        }

        /**
         * Returned as the raw text it was set to. No date parsing or checking happens in this
         * class.
         */
        public String getExpDate() {
            return expDate;
        }

        public void setExpDate(String expDate) {
            this.expDate = expDate;
        }

        public String getPaidFlag() {
            return paidFlag;
        }

        public void setPaidFlag(String paidFlag) {
            this.paidFlag = paidFlag;
        }

        public String getSellableFlag() {
            return sellableFlag;
        }

        public void setSellableFlag(String sellableFlag) {
            this.sellableFlag = sellableFlag;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getServiceTypeCode() {
            return serviceTypeCode;
        }

        public void setServiceTypeCode(String serviceTypeCode) {
            this.serviceTypeCode = serviceTypeCode;
        }

        /**
         * Returns the stored list itself, which may be null. A caller that adds to or removes from
         * it changes this Ott.
         */
        public List<Tag> getTagList() {
            return tagList;
        }

        /**
         * For Java serialization of an Ott to succeed, the list passed here must be a serializable
         * implementation. Tag already is.
         */
        public void setTagList(List<Tag> tagList) {
            this.tagList = tagList;
        }

        /**
         * Each OfferAttr here may hold its own AttributeValue list, which gives a three-level tree
         * under every Ott.
         */
        public List<OfferAttr> getOfferAttrList() {
            return offerAttrList;
        }

        public void setOfferAttrList(List<OfferAttr> offerAttrList) {
            this.offerAttrList = offerAttrList;
        }

        /**
         * A plain int, so an Ott with no related offer and one related to id 0 both return 0.
         * relatedOfferCode, a String that stays null when unset, is the value that can show
         * absence.
         */
        public int getRelatedOfferId() {
            return relatedOfferId;
        }

        public void setRelatedOfferId(int relatedOfferId) {
            this.relatedOfferId = relatedOfferId;
        }

        public String getRelatedOfferCode() {
            return relatedOfferCode;
        }

        public void setRelatedOfferCode(String relatedOfferCode) {
            this.relatedOfferCode = relatedOfferCode;
        }

        /**
         * Leaves out isSelected, showPackageDetail, ottRefNo, ottLoginId and productId, so those
         * five never appear in logged output. tagList and offerAttrList print through their
         * elements' own toString.
         */
        @Override
        public String toString() {
            return "Ott{" +
                    "offerNbr='" + offerNbr + '\'' +
                    ", ottId='" + ottId + '\'' +
                    ", offerName='" + offerName + '\'' +
                    ", thumbImageUrl='" + thumbImageUrl + '\'' +
                    ", activateMethod=" + activateMethod +
                    ", brief='" + brief + '\'' +
                    ", description='" + description + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", otcPrice=" + otcPrice +
                    ", displayOtcPrice='" + displayOtcPrice + '\'' +
                    ", rentPrice=" + rentPrice +
                    ", displayRentPrice='" + displayRentPrice + '\'' +
                    ", floorRentPrice=" + floorRentPrice +
                    ", displayFloorRentPrice='" + displayFloorRentPrice + '\'' +
                    ", rentDuration=" + rentDuration +
                    ", rentUnitType='" + rentUnitType + '\'' +
                    ", rentUnitName='" + rentUnitName + '\'' +
                    ", precision=" + precision +
                    ", currencySymbol='" + currencySymbol + '\'' +
                    ", duplicateFlag='" + duplicateFlag + '\'' +
                    ", validityPeriod=" + validityPeriod +
                    ", validityPeriodUnit='" + validityPeriodUnit + '\'' +
                    ", expDate='" + expDate + '\'' +
                    ", paidFlag='" + paidFlag + '\'' +
                    ", sellableFlag='" + sellableFlag + '\'' +
                    ", serviceType='" + serviceType + '\'' +
                    ", serviceTypeCode='" + serviceTypeCode + '\'' +
                    ", tagList=" + tagList +
                    ", offerAttrList=" + offerAttrList +
                    ", relatedOfferId=" + relatedOfferId +
                    ", relatedOfferCode='" + relatedOfferCode + '\'' +
                    '}';
        }
    }

    /**
     * A code and name pair with no link back to its Ott. Tag keeps Object's identity equals, so
     * List.contains or duplicate checks on tagList treat two Tags with equal fields as different.
     */
    public static class Tag implements Serializable {

        /**
         * 标签编码
         */
        private String tagCode;

        /**
         * 标签名称
         */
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

        @Override
        public String toString() {
            return "Tag{" +
                    "tagCode='" + tagCode + '\'' +
                    ", tagName='" + tagName + '\'' +
                    '}';
        }
    }

    /**
     * One configurable attribute of an offer, with its allowed values in attributeValueList.
     * required, visible, instantiable, maxLength and maxValue are all Strings. Any limit must be
     * parsed by the caller, and bad text fails at that point, not here.
     */
    public static class OfferAttr implements Serializable {

        private int attrId;

        private String attrCode;

        private String attrName;

        private String inputType;

        private String dataType;

        /**
         * An integer ordering key, so sorting by it is numeric, unlike
         * AttributeValue.attrValueSort, which is text.
         */
        private int seq;

        /**
         * Each AttributeValue repeats attrId, attrCode and attrName. Nothing here checks that
         * those match this OfferAttr's own fields.
         */
        private List<AttributeValue> attributeValueList;

        private String instantiable;

        private String required;

        private String visible;

        /**
         * Kept as text. A check such as input.length() <= maxLength needs Integer.parseInt first,
         * and that throws NumberFormatException on null or on text that is not digits.
         */
        private String maxLength;

        /**
         * Also text. Nothing here says whether it holds an integer or a decimal, so the caller
         * picks the parse.
         */
        private String maxValue;
        /**
         * 属性备注
         */
        private String remarks;

        public int getAttrId() {
            return attrId;
        }

        public void setAttrId(int attrId) {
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

        public String getInputType() {
            return inputType;
        }

        public void setInputType(String inputType) {
            this.inputType = inputType;
        }

        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public List<AttributeValue> getAttributeValueList() {
            return attributeValueList;
        }

        public void setAttributeValueList(List<AttributeValue> attributeValueList) {
            this.attributeValueList = attributeValueList;
        }

        public String getInstantiable() {
            return instantiable;
        }

        public void setInstantiable(String instantiable) {
            this.instantiable = instantiable;
        }

        public String getRequired() {
            return required;
        }

        public void setRequired(String required) {
            this.required = required;
        }

        public String getVisible() {
            return visible;
        }

        public void setVisible(String visible) {
            this.visible = visible;
        }

        public String getMaxLength() {
            return maxLength;
        }

        public void setMaxLength(String maxLength) {
            this.maxLength = maxLength;
        }

        public String getMaxValue() {
            return maxValue;
        }

        public void setMaxValue(String maxValue) {
            this.maxValue = maxValue;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        @Override
        public String toString() {
            // attributeValueList prints inline through List.toString, so an attribute with many
            // values gives a long log line.
            return "OfferAttr{" +
                    "attrId=" + attrId +
                    ", attrCode='" + attrCode + '\'' +
                    ", attrName='" + attrName + '\'' +
                    ", inputType='" + inputType + '\'' +
                    ", dataType='" + dataType + '\'' +
                    ", seq=" + seq +
                    ", attributeValueList=" + attributeValueList +
                    ", instantiable='" + instantiable + '\'' +
                    ", required='" + required + '\'' +
                    ", visible='" + visible + '\'' +
                    ", maxLength='" + maxLength + '\'' +
                    ", maxValue='" + maxValue + '\'' +
                    ", remarks='" + remarks + '\'' +
                    '}';
        }
    }

    /**
     * One selectable value of an attribute. attrValueId and value identify it, valueName names it,
     * and attrId, attrCode and attrName repeat the attribute it belongs to.
     */
    public static class AttributeValue implements Serializable {

        /**
         * 属性ID
         */
        private int attrId;

        /**
         * 属性编码
         */
        private String attrCode;

        /**
         * 属性名称
         */
        private String attrName;

        /**
         * 属性值ID
         */
        private int attrValueId;

        /**
         * 属性值
         */
        private String value;

        /**
         * 属性值名称
         */
        private String valueName;

        /**
         * 属性值排序
         */
        private String attrValueSort;

        public int getAttrId() {
            return attrId;
        }

        public void setAttrId(int attrId) {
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

        /**
         * A plain int, so a value whose id was never set reads as 0.
         */
        public int getAttrValueId() {
            return attrValueId;
        }

        public void setAttrValueId(int attrValueId) {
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

        /**
         * A String, so ordering with compareTo goes character by character: "10" sorts before "9".
         * Parse it to an int first for numeric order; the parse throws on null or on non-digit
         * text.
         */
        public String getAttrValueSort() {
            return attrValueSort;
        }

        public void setAttrValueSort(String attrValueSort) {
            this.attrValueSort = attrValueSort;
        }

        @Override
        public String toString() {
            return "AttributeValue{" +
                    "attrId=" + attrId +
                    ", attrCode='" + attrCode + '\'' +
                    ", attrName='" + attrName + '\'' +
                    ", attrValueId=" + attrValueId +
                    ", value='" + value + '\'' +
                    ", valueName='" + valueName + '\'' +
                    ", attrValueSort='" + attrValueSort + '\'' +
                    '}';
        }
    }

}
