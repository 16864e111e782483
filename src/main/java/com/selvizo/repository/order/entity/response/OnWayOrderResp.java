/*
 * Describes a nested list of customer orders. The top level holds CustOrderList entries, and each
 * entry carries order header fields, an OrderFeeInfo, a list of OrderFeeSumList fee lines and a
 * list of OrderItemList items. Every type is a plain holder: accessors store and return references
 * as given, with no validation, copying or derived values. Every field is a reference type, so it
 * reads as null until its setter runs.
 */
package com.selvizo.repository.order.entity.response;

import java.io.Serializable;
import java.util.List;

public class OnWayOrderResp implements Serializable {

    /**
     * Null until setCustOrderLists runs, so a reader must handle both a missing list and an empty
     * one.
     */
    private List<CustOrderList> custOrderList;

    /**
     * Returns the stored list itself, so adding or removing through the result changes this
     * response's contents.
     */
    public List<CustOrderList> getCustOrderList() {
        return custOrderList;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through getCustOrderList.
     */
    public void setCustOrderLists(List<CustOrderList> custOrderList) {
        this.custOrderList = custOrderList;
    }

    /**
     * One customer order: header fields such as dates, channel, customer and state, plus its fee
     * data and items. Dates are kept as strings and nothing here parses or compares them, so any
     * ordering by date must be done by the caller.
     */
    public static class CustOrderList{
        private String acceptDate;
        private String actType;
        private String channel;
        /**
         * channelId is the only numeric field in this entry. It is a boxed Long, so unboxing it
         * into a long while it is unset throws NullPointerException.
         */
        private Long channelId;
        private String custId;
        /**
         * custOrderId is also held by OrderFeeInfo and by each OrderItemList. Nothing here keeps
         * these copies equal, so a caller matching fees or items to an order must compare them
         * itself.
         */
        private String custOrderId;
        private String custOrderNbr;
        /**
         * Fee data for this order; its own orderFeeSumList is a separate field from the
         * orderFeeSumList declared next.
         */
        private OrderFeeInfo orderFeeInfo;
        /**
         * A second fee-line list, held directly on the order. Setting it does not touch
         * orderFeeInfo's list, and setting that one does not touch this, so the two can differ or
         * one can be null while the other is filled.
         */
        private List<OrderFeeSumList> orderFeeSumList;
        private List<OrderItemList> orderItemList;
        private String orderType;
        private String reason;
        private String reasonId;
        /**
         * state and stateDate are free strings; no allowed set of values and no date format is
         * enforced here.
         */
        private String state;
        private String stateDate;

        public String getAcceptDate() {
            return acceptDate;
        }

        public void setAcceptDate(String acceptDate) {
            this.acceptDate = acceptDate;
        }

        public String getActType() {
            return actType;
        }

        public void setActType(String actType) {
            this.actType = actType;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public Long getChannelId() {
            return channelId;
        }

        public void setChannelId(Long channelId) {
            this.channelId = channelId;
        }

        public String getCustId() {
            return custId;
        }

        public void setCustId(String custId) {
            this.custId = custId;
        }

        public String getCustOrderId() {
            return custOrderId;
        }

        public void setCustOrderId(String custOrderId) {
            this.custOrderId = custOrderId;
        }

        public String getCustOrderNbr() {
            return custOrderNbr;
        }

        public void setCustOrderNbr(String custOrderNbr) {
            this.custOrderNbr = custOrderNbr;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getReasonId() {
            return reasonId;
        }

        public void setReasonId(String reasonId) {
            this.reasonId = reasonId;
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

        public OrderFeeInfo getOrderFeeInfo() {
            return orderFeeInfo;
        }

        public void setOrderFeeInfo(OrderFeeInfo orderFeeInfo) {
            this.orderFeeInfo = orderFeeInfo;
        }

        public List<OrderFeeSumList> getOrderFeeSumList() {
            return orderFeeSumList;
        }

        public void setOrderFeeSumList(List<OrderFeeSumList> orderFeeSumList) {
            this.orderFeeSumList = orderFeeSumList;
        }

        /**
         * Returns the stored item list itself, or null if it was never set, so a caller iterating
         * it should check for null first.
         */
        public List<OrderItemList> getOrderItemList() {
            return orderItemList;
        }

        public void setOrderItemList(List<OrderItemList> orderItemList) {
            this.orderItemList = orderItemList;
        }
    }

    /**
     * Pairs an order id with its fee lines. It holds no totals, so any sum over orderFeeSumList
     * must be computed by the caller after parsing each charge string.
     */
    public static class OrderFeeInfo{
        private String custOrderId;

        private List<OrderFeeSumList> orderFeeSumList;

        public String getCustOrderId() {
            return custOrderId;
        }

        public void setCustOrderId(String custOrderId) {
            this.custOrderId = custOrderId;
        }

        public List<OrderFeeSumList> getOrderFeeSumList() {
            return orderFeeSumList;
        }

        public void setOrderFeeSumList(List<OrderFeeSumList> orderFeeSumList) {
            this.orderFeeSumList = orderFeeSumList;
        }
    }

    /**
     * One fee line: an amount, its currency symbol and a display form. All three are stored
     * independently, so displayCharge is not rebuilt when charge or currencySymbol changes.
     */
    public static class OrderFeeSumList{
        /**
         * charge is a string, so summing lines needs parsing first. For example, charges "1.50"
         * and "2.25" join to "1.502.25" with +, but add to 3.75 once parsed as decimals.
         */
        private String charge;
        private String currencySymbol;
        private String displayCharge;

        public String getCharge() {
            return charge;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public String getDisplayCharge() {
            return displayCharge;
        }

        public void setDisplayCharge(String displayCharge) {
            this.displayCharge = displayCharge;
        }
    }

    /**
     * One item within a customer order, with subscriber, offer, appointment and state fields.
     * Every field except subsId is a string. parentOrderItemId is stored as given, and this class
     * resolves no other item from it.
     */
    public static class OrderItemList{
        private String accNbr;
        private String acceptDate;
        private String acctId;
        private String actType;
        /**
         * appointmentDate, appointmentFlag and reverseAppointmentDate are set independently and
         * never checked against each other.
         */
        private String appointmentDate;
        private String appointmentFlag;
        private String custId;
        private String custOrderId;
        private String mainOfferId;
        private String mainOfferName;
        private String msisdn;
        private String orderItemId;
        private String orderItemNbr;
        private String parentOrderItemId;
        private String reason;
        private String reasonId;
        private String reverseAppointmentDate;
        /**
         * state and stateName are stored separately; changing one leaves the other as it was.
         */
        private String state;
        private String stateDate;
        private String stateName;
        private String subsEventId;
        private String subsEventName;
        /**
         * subsId is the only boxed Long in an item; reading it into a long while it is null throws
         * NullPointerException.
         */
        private Long subsId;

        public String getAccNbr() {
            return accNbr;
        }

        public void setAccNbr(String accNbr) {
            this.accNbr = accNbr;
        }

        public String getAcceptDate() {
            return acceptDate;
        }

        public void setAcceptDate(String acceptDate) {
            this.acceptDate = acceptDate;
        }

        public String getAcctId() {
            return acctId;
        }

        public void setAcctId(String acctId) {
            this.acctId = acctId;
        }

        public String getActType() {
            return actType;
        }

        public void setActType(String actType) {
            this.actType = actType;
        }

        public String getAppointmentDate() {
            return appointmentDate;
        }

        public void setAppointmentDate(String appointmentDate) {
            this.appointmentDate = appointmentDate;
        }

        public String getAppointmentFlag() {
            return appointmentFlag;
        }

        public void setAppointmentFlag(String appointmentFlag) {
            this.appointmentFlag = appointmentFlag;
        }

        public String getCustId() {
            return custId;
        }

        public void setCustId(String custId) {
            this.custId = custId;
        }

        public String getCustOrderId() {
            return custOrderId;
        }

        public void setCustOrderId(String custOrderId) {
            this.custOrderId = custOrderId;
        }

        public String getMainOfferId() {
            return mainOfferId;
        }

        public void setMainOfferId(String mainOfferId) {
            this.mainOfferId = mainOfferId;
        }

        public String getMainOfferName() {
            return mainOfferName;
        }

        public void setMainOfferName(String mainOfferName) {
            this.mainOfferName = mainOfferName;
        }

        public String getMsisdn() {
            return msisdn;
        }

        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }

        public String getOrderItemId() {
            return orderItemId;
        }

        public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        public String getOrderItemNbr() {
            return orderItemNbr;
        }

        public void setOrderItemNbr(String orderItemNbr) {
            this.orderItemNbr = orderItemNbr;
        }

        public String getParentOrderItemId() {
            return parentOrderItemId;
        }

        public void setParentOrderItemId(String parentOrderItemId) {
            this.parentOrderItemId = parentOrderItemId;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getReasonId() {
            return reasonId;
        }

        public void setReasonId(String reasonId) {
            this.reasonId = reasonId;
        }

        public String getReverseAppointmentDate() {
            return reverseAppointmentDate;
        }

        public void setReverseAppointmentDate(String reverseAppointmentDate) {
            this.reverseAppointmentDate = reverseAppointmentDate;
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

        public String getSubsEventId() {
            return subsEventId;
        }

        public void setSubsEventId(String subsEventId) {
            this.subsEventId = subsEventId;
        }

        public String getSubsEventName() {
            return subsEventName;
        }

        public void setSubsEventName(String subsEventName) {
            this.subsEventName = subsEventName;
        }

        public Long getSubsId() {
            return subsId;
        }

        public void setSubsId(Long subsId) {
            this.subsId = subsId;
        }
    }
}
