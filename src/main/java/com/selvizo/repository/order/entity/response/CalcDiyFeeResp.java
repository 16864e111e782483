/*
 * Holds the result of a fee calculation for one order as plain mutable fields. It has order-level
 * totals, a per-SKU breakdown in skuFeeList, and, under each SKU, a list of attribute values.
 * Every property is read and written only through its getter and setter pair, with no validation,
 * derivation or cross-field check. Nothing here keeps total, base, taxTotal and the SKU totals
 * consistent with one another, so whoever fills the object must set each number and its matching
 * display string separately. Nesting runs from CalcDiyFeeResp to SkuFeeListBean to
 * AttrValueListBean, and both nested types are static, so they can be built without an enclosing
 * instance.
 */
package com.selvizo.repository.order.entity.response;

import java.util.List;

public class CalcDiyFeeResp {

    private String orderId;
    /**
     * Amounts come in pairs of a raw value and a separate display string. base, taxTotal,
     * totalBeforeTax and total are int and read as 0 when never set, while shipping and
     * promotionTotal are String and read as null. Code that sums these must parse the String ones
     * first, and it cannot tell an unset int from a real zero.
     */
    private int base;
    private String baseDisplay;
    private int taxTotal;
    private String taxTotalDisplay;
    /**
     * taxList is one String rather than a collection, and this class never splits or reads it, so
     * any structure inside it is up to the code that sets and reads it.
     */
    private String taxList;
    private int totalBeforeTax;
    private String totalBeforeTaxDisplay;
    /**
     * Unlike the int amounts around it, shipping is text. Adding it to totalBeforeTax needs a
     * parse step, and a null shipping fails that parse rather than counting as zero.
     */
    private String shipping;
    private String shippingDisplay;
    private String promotionTotal;
    private String promotionTotalDisplay;
    private int total;
    private String totalDisplay;
    private String currencySymbol;
    /**
     * agreementFee is stored as text with no display twin, and it is not part of any total this
     * class holds.
     */
    private String agreementFee;
    /**
     * Starts null until setSkuFeeList is called, so callers iterating it must check for null
     * first.
     */
    private List<SkuFeeListBean> skuFeeList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getBase() {
        return base;
    }

    public void setBase(int base) {
        this.base = base;
    }

    public String getBaseDisplay() {
        return baseDisplay;
    }

    public void setBaseDisplay(String baseDisplay) {
        this.baseDisplay = baseDisplay;
    }

    public int getTaxTotal() {
        return taxTotal;
    }

    public void setTaxTotal(int taxTotal) {
        this.taxTotal = taxTotal;
    }

    public String getTaxTotalDisplay() {
        return taxTotalDisplay;
    }

    public void setTaxTotalDisplay(String taxTotalDisplay) {
        this.taxTotalDisplay = taxTotalDisplay;
    }

    public String getTaxList() {
        return taxList;
    }

    public void setTaxList(String taxList) {
        this.taxList = taxList;
    }

    public int getTotalBeforeTax() {
        return totalBeforeTax;
    }

    public void setTotalBeforeTax(int totalBeforeTax) {
        this.totalBeforeTax = totalBeforeTax;
    }

    public String getTotalBeforeTaxDisplay() {
        return totalBeforeTaxDisplay;
    }

    public void setTotalBeforeTaxDisplay(String totalBeforeTaxDisplay) {
        this.totalBeforeTaxDisplay = totalBeforeTaxDisplay;
    }

    public String getShipping() {
        return shipping;
    }

    public void setShipping(String shipping) {
        this.shipping = shipping;
    }

    public String getShippingDisplay() {
        return shippingDisplay;
    }

    public void setShippingDisplay(String shippingDisplay) {
        this.shippingDisplay = shippingDisplay;
    }

    public String getPromotionTotal() {
        return promotionTotal;
    }

    public void setPromotionTotal(String promotionTotal) {
        this.promotionTotal = promotionTotal;
    }

    public String getPromotionTotalDisplay() {
        return promotionTotalDisplay;
    }

    public void setPromotionTotalDisplay(String promotionTotalDisplay) {
        this.promotionTotalDisplay = promotionTotalDisplay;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTotalDisplay() {
        return totalDisplay;
    }

    public void setTotalDisplay(String totalDisplay) {
        this.totalDisplay = totalDisplay;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getAgreementFee() {
        return agreementFee;
    }

    public void setAgreementFee(String agreementFee) {
        this.agreementFee = agreementFee;
    }

    /**
     * Returns the stored list instance itself, so adding or removing elements through the returned
     * reference changes what this object holds.
     */
    public List<SkuFeeListBean> getSkuFeeList() {
        return skuFeeList;
    }

    public void setSkuFeeList(List<SkuFeeListBean> skuFeeList) {
        this.skuFeeList = skuFeeList;
    }

    /**
     * One priced line of the order. qty is a String while unitPrice and totalPrice are int, and
     * nothing multiplies them. For example, setting qty "2" and unitPrice 500 leaves totalPrice at
     * 0 until it is set explicitly to 1000.
     */
    public static class SkuFeeListBean {

        private String skuName;
        private String skuCode;
        private String qty;
        private int unitPrice;
        private String displayUnitPrice;
        private int totalPrice;
        private String displayTotalPrice;
        /**
         * Null until set. Like the outer list, it is handed out by reference from
         * getAttrValueList.
         */
        private List<AttrValueListBean> attrValueList;

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public int getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(int unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getDisplayUnitPrice() {
            return displayUnitPrice;
        }

        public void setDisplayUnitPrice(String displayUnitPrice) {
            this.displayUnitPrice = displayUnitPrice;
        }

        public int getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getDisplayTotalPrice() {
            return displayTotalPrice;
        }

        public void setDisplayTotalPrice(String displayTotalPrice) {
            this.displayTotalPrice = displayTotalPrice;
        }

        public List<AttrValueListBean> getAttrValueList() {
            return attrValueList;
        }

        public void setAttrValueList(List<AttrValueListBean> attrValueList) {
            this.attrValueList = attrValueList;
        }

        /**
         * One attribute choice on a SKU. Every field is a String, including attrValueSort and
         * instantiable, so ordering by attrValueSort without parsing compares text: "10" sorts
         * before "9".
         */
        public static class AttrValueListBean {

            private String attrId;
            private String attrCode;
            private String attrName;
            private String attrValueId;
            private String value;
            /**
             * oldValue and oldValueName sit beside value and valueName as a before-and-after pair.
             * They are stored independently, and nothing here compares them or requires both to be
             * set.
             */
            private String oldValue;
            private String valueName;
            private String oldValueName;
            private String attrValueSort;
            private String instantiable;

            public String getAttrId() {
                return attrId;
            }

            public void setAttrId(String attrId) {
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

            public String getAttrValueId() {
                return attrValueId;
            }

            public void setAttrValueId(String attrValueId) {
                this.attrValueId = attrValueId;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getOldValue() {
                return oldValue;
            }

            public void setOldValue(String oldValue) {
                this.oldValue = oldValue;
            }

            public String getValueName() {
                return valueName;
            }

            public void setValueName(String valueName) {
                this.valueName = valueName;
            }

            public String getOldValueName() {
                return oldValueName;
            }

            public void setOldValueName(String oldValueName) {
                this.oldValueName = oldValueName;
            }

            public String getAttrValueSort() {
                return attrValueSort;
            }

            public void setAttrValueSort(String attrValueSort) {
                this.attrValueSort = attrValueSort;
            }

            public String getInstantiable() {
                return instantiable;
            }

            public void setInstantiable(String instantiable) {
                this.instantiable = instantiable;
            }
        }
    }
}
