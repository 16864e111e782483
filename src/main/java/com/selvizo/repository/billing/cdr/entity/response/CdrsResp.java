/*
 * Holds the detailed CDR usage result that ApiService.queryCdrUsage returns inside BaseResp. It
 * has an optional Summary of totals, a list of CdrList records, paging data, and top-level
 * referenceId and cdrType strings. Nothing here computes values. Every field, including each
 * Display text next to a raw value, is kept exactly as set. The getters hand back the stored
 * references, so the list and extMap objects are shared with whoever reads them. Neither nested
 * class overrides equals or hashCode, so two records with identical fields still compare unequal.
 */
package com.selvizo.repository.billing.cdr.entity.response;

import com.selvizo.repository.common.entity.PageInfo;

import java.util.HashMap;
import java.util.List;

/**
 * Any part stays null if it was never set, so check it before dereferencing. For example,
 * getCdrList().size() throws NullPointerException when the list is null.
 */
public class CdrsResp {
    /**
     * Totals for the whole result, separate from the per-record values in cdrList. Nothing
     * recomputes them from the list.
     */
    private Summary summary;
    /**
     * Records stay in the order they were set, since this class does no sorting.
     */
    private List<CdrList> cdrList;
    /**
     * PageInfo comes from the shared common entity package, so a change there reaches every class
     * that holds one.
     */
    private PageInfo pageInfo;
    /**
     * cdrType sits here at the top level and again on each CdrList. Nothing forces a record's
     * value to equal this one.
     */
    private String referenceId;
    private String cdrType;

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getCdrType() {
        return cdrType;
    }

    public void setCdrType(String cdrType) {
        this.cdrType = cdrType;
    }

    public Summary getSummary() {
        return summary;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * response.
     */
    public List<CdrList> getCdrList() {
        return cdrList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setCdrList(List<CdrList> cdrList) {
        this.cdrList = cdrList;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * A static nested class, so new CdrsResp.Summary() works without an outer instance.
     */
    public static class Summary {
        /**
         * The only Integer among the totals. The rest are Strings, and CdrList.totalUsage is a
         * String too. Unboxing a null throws: for example, int t = summary.getTotalUsage() fails
         * when the field was never set. Values above 2147483647 do not fit.
         */
        private Integer totalUsage;
        /**
         * Each Display string is stored next to its raw counterpart with no link between them, so
         * updating one leaves the other stale.
         */
        private String totalUsageDisplay;
        /**
         * Unit text is kept as its own string, and no unit conversion happens here.
         */
        private String totalUnits;
        /**
         * In and out totals are separate strings, and nothing checks that they add up to
         * totalUsage.
         */
        private String totalInUsage;
        private String totalInUsageDisplay;
        private String totalOutUsage;
        private String totalOutUsageDisplay;
        /**
         * A separate pair from totalCharge below. The class treats the two as unrelated values.
         */
        private String totalChargeUsage;
        private String totalChargeUsageDisplay;
        /**
         * Held as a String, so arithmetic needs parsing first. For example, new
         * BigDecimal(getTotalCharge()) throws on null or on non-numeric text.
         */
        private String totalCharge;
        private String totalChargeDisplay;

        public Integer getTotalUsage() {
            return totalUsage;
        }

        public void setTotalUsage(Integer totalUsage) {
            this.totalUsage = totalUsage;
        }

        public String getTotalUsageDisplay() {
            return totalUsageDisplay;
        }

        public void setTotalUsageDisplay(String totalUsageDisplay) {
            this.totalUsageDisplay = totalUsageDisplay;
        }

        public String getTotalUnits() {
            return totalUnits;
        }

        public void setTotalUnits(String totalUnits) {
            this.totalUnits = totalUnits;
        }

        public String getTotalInUsage() {
            return totalInUsage;
        }

        public void setTotalInUsage(String totalInUsage) {
            this.totalInUsage = totalInUsage;
        }

        public String getTotalInUsageDisplay() {
            return totalInUsageDisplay;
        }

        public void setTotalInUsageDisplay(String totalInUsageDisplay) {
            this.totalInUsageDisplay = totalInUsageDisplay;
        }

        public String getTotalOutUsage() {
            return totalOutUsage;
        }

        public void setTotalOutUsage(String totalOutUsage) {
            this.totalOutUsage = totalOutUsage;
        }

        public String getTotalOutUsageDisplay() {
            return totalOutUsageDisplay;
        }

        public void setTotalOutUsageDisplay(String totalOutUsageDisplay) {
            this.totalOutUsageDisplay = totalOutUsageDisplay;
        }

        public String getTotalChargeUsage() {
            return totalChargeUsage;
        }

        public void setTotalChargeUsage(String totalChargeUsage) {
            this.totalChargeUsage = totalChargeUsage;
        }

        public String getTotalChargeUsageDisplay() {
            return totalChargeUsageDisplay;
        }

        public void setTotalChargeUsageDisplay(String totalChargeUsageDisplay) {
            this.totalChargeUsageDisplay = totalChargeUsageDisplay;
        }

        public String getTotalCharge() {
            return totalCharge;
        }

        public void setTotalCharge(String totalCharge) {
            this.totalCharge = totalCharge;
        }

        public String getTotalChargeDisplay() {
            return totalChargeDisplay;
        }

        public void setTotalChargeDisplay(String totalChargeDisplay) {
            this.totalChargeDisplay = totalChargeDisplay;
        }
    }

    /**
     * One element of CdrsResp.cdrList. Every field is a String except the raw extMap.
     */
    public static class CdrList {
        /**
         * Times are unparsed strings, so sorting by them compares text, not time. For example,
         * "9:00" sorts after "10:00" because '9' is greater than '1'.
         */
        private String startTime;
        private String endTime;
        /**
         * duration and durationDisplay are independent. Nothing derives either one from the other
         * or from the start and end times.
         */
        private String duration;
        private String durationDisplay;

        /**
         * The single charge pair. The numbered charge1Display to charge9Display fields below are
         * held apart from it and are not summed into it.
         */
        private String charge;
        private String chargeDisplay;
        /**
         * Per-record unit text, separate from Summary.totalUnits. No check keeps the two equal.
         */
        private String unit;

        private String offerName;
        /**
         * Both party numbers are strings, so leading zeros and plus signs survive as given.
         */
        private String callNumber;
        private String calledNumber;
        private String networkType;
        /**
         * Has the same name as CdrsReq.callType, but nothing here ties a record's value to the
         * filter that was sent.
         */
        private String callType;
        /**
         * In, out and total usage here are all Strings, unlike Summary.totalUsage, so mixing
         * record and summary values needs a conversion step.
         */
        private String inUsage;
        private String inUsageDisplay;
        private String outUsage;
        private String outUsageDisplay;

        private String totalUsage;
        private String totalUsageDisplay;
        private String macAddress;
        /**
         * A raw HashMap with no type parameters, so keys and values come out as Object and need
         * casts. A wrong cast fails only at run time, with ClassCastException.
         */
        private HashMap extMap;
        private String event;
        /**
         * Display-only up and down byte strings with no raw partner field, unlike the in and out
         * usage pairs.
         */
        private String byteUpDisplay;
        private String byteDownDisplay;
        /**
         * Nine fixed numbered slots, each chargeNDisplay named alongside balanceTypeN. There is no
         * array, so code that walks them must call all eighteen getters by name. Adding a tenth
         * slot means a new field pair plus its getters and setters.
         */
        private String charge1Display;
        private String balanceType1;
        private String charge2Display;
        private String balanceType2;
        private String charge3Display;
        private String balanceType3;
        private String charge4Display;
        private String balanceType4;
        private String charge5Display;
        private String balanceType5;
        private String charge6Display;
        private String balanceType6;
        private String charge7Display;
        private String balanceType7;
        private String charge8Display;
        private String balanceType8;
        private String charge9Display;
        private String balanceType9;

        /**
         * The per-record type string, held apart from the top-level CdrsResp.cdrType.
         */
        private String cdrType;

        public String getOfferName() {
            return offerName;
        }

        public void setOfferName(String offerName) {
            this.offerName = offerName;
        }

        public String getDurationDisplay() {
            return durationDisplay;
        }

        public void setDurationDisplay(String durationDisplay) {
            this.durationDisplay = durationDisplay;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getCharge() {
            return charge;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }

        public String getChargeDisplay() {
            return chargeDisplay;
        }

        public void setChargeDisplay(String chargeDisplay) {
            this.chargeDisplay = chargeDisplay;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getCallNumber() {
            return callNumber;
        }

        public void setCallNumber(String callNumber) {
            this.callNumber = callNumber;
        }

        public String getCalledNumber() {
            return calledNumber;
        }

        public void setCalledNumber(String calledNumber) {
            this.calledNumber = calledNumber;
        }

        public String getNetworkType() {
            return networkType;
        }

        public void setNetworkType(String networkType) {
            this.networkType = networkType;
        }

        public String getCallType() {
            return callType;
        }

        public void setCallType(String callType) {
            this.callType = callType;
        }

        public String getInUsage() {
            return inUsage;
        }

        public void setInUsage(String inUsage) {
            this.inUsage = inUsage;
        }

        public String getInUsageDisplay() {
            return inUsageDisplay;
        }

        public void setInUsageDisplay(String inUsageDisplay) {
            this.inUsageDisplay = inUsageDisplay;
        }

        public String getOutUsage() {
            return outUsage;
        }

        public void setOutUsage(String outUsage) {
            this.outUsage = outUsage;
        }

        public String getOutUsageDisplay() {
            return outUsageDisplay;
        }

        public void setOutUsageDisplay(String outUsageDisplay) {
            this.outUsageDisplay = outUsageDisplay;
        }

        public String getTotalUsage() {
            return totalUsage;
        }

        public void setTotalUsage(String totalUsage) {
            this.totalUsage = totalUsage;
        }

        public String getTotalUsageDisplay() {
            return totalUsageDisplay;
        }

        public void setTotalUsageDisplay(String totalUsageDisplay) {
            this.totalUsageDisplay = totalUsageDisplay;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        /**
         * Returns the live map, so puts made by a caller change this record.
         */
        public HashMap getExtMap() {
            return extMap;
        }

        /**
         * Stores the given map reference without copying it.
         */
        public void setExtMap(HashMap extMap) {
            this.extMap = extMap;
        }

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public String getByteUpDisplay() {
            return byteUpDisplay;
        }

        public void setByteUpDisplay(String byteUpDisplay) {
            this.byteUpDisplay = byteUpDisplay;
        }

        public String getByteDownDisplay() {
            return byteDownDisplay;
        }

        public void setByteDownDisplay(String byteDownDisplay) {
            this.byteDownDisplay = byteDownDisplay;
        }

        public String getCharge1Display() {
            return charge1Display;
        }

        public void setCharge1Display(String charge1Display) {
            this.charge1Display = charge1Display;
        }

        public String getBalanceType1() {
            return balanceType1;
        }

        public void setBalanceType1(String balanceType1) {
            this.balanceType1 = balanceType1;
        }

        public String getCharge2Display() {
            return charge2Display;
        }

        public void setCharge2Display(String charge2Display) {
            this.charge2Display = charge2Display;
        }

        public String getBalanceType2() {
            return balanceType2;
        }

        public void setBalanceType2(String balanceType2) {
            this.balanceType2 = balanceType2;
        }

        public String getCharge3Display() {
            return charge3Display;
        }

        public void setCharge3Display(String charge3Display) {
            this.charge3Display = charge3Display;
        }

        public String getBalanceType3() {
            return balanceType3;
        }

        public void setBalanceType3(String balanceType3) {
            this.balanceType3 = balanceType3;
        }

        public String getCharge4Display() {
            return charge4Display;
        }

        public void setCharge4Display(String charge4Display) {
            this.charge4Display = charge4Display;
        }

        public String getBalanceType4() {
            return balanceType4;
        }

        public void setBalanceType4(String balanceType4) {
            this.balanceType4 = balanceType4;
        }

        public String getCharge5Display() {
            return charge5Display;
        }

        public void setCharge5Display(String charge5Display) {
            this.charge5Display = charge5Display;
        }

        public String getBalanceType5() {
            return balanceType5;
        }

        public void setBalanceType5(String balanceType5) {
            this.balanceType5 = balanceType5;
        }

        public String getCharge6Display() {
            return charge6Display;
        }

        public void setCharge6Display(String charge6Display) {
            this.charge6Display = charge6Display;
        }

        public String getBalanceType6() {
            return balanceType6;
        }

        public void setBalanceType6(String balanceType6) {
            this.balanceType6 = balanceType6;
        }

        public String getCharge7Display() {
            return charge7Display;
        }

        public void setCharge7Display(String charge7Display) {
            this.charge7Display = charge7Display;
        }

        public String getBalanceType7() {
            return balanceType7;
        }

        public void setBalanceType7(String balanceType7) {
            this.balanceType7 = balanceType7;
        }

        public String getCharge8Display() {
            return charge8Display;
        }

        public void setCharge8Display(String charge8Display) {
            this.charge8Display = charge8Display;
        }

        public String getBalanceType8() {
            return balanceType8;
        }

        public void setBalanceType8(String balanceType8) {
            this.balanceType8 = balanceType8;
        }

        public String getCharge9Display() {
            return charge9Display;
        }

        public void setCharge9Display(String charge9Display) {
            this.charge9Display = charge9Display;
        }

        /**
         * The last numbered slot. There is no balanceType10, so a tenth pair has no field in this
         * class.
         */
        public String getBalanceType9() {
            return balanceType9;
        }

        public void setBalanceType9(String balanceType9) {
            this.balanceType9 = balanceType9;
        }

        /**
         * Returns the record-level value. The top-level one comes from CdrsResp.getCdrType.
         */
        public String getCdrType() {
            return cdrType;
        }

        public void setCdrType(String cdrType) {
            this.cdrType = cdrType;
        }
    }

}
