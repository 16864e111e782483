/*
 * Response payload for the account-number list call, which AccNbrRepository.accNbrList receives
 * wrapped in BaseResp and passes to the caller's callback. It pairs one page of AccNbrListDTO rows
 * with a PageInfoDTO that describes that page. Both nested classes only hold data and have no
 * logic. Every field is exactly what was set or parsed, and reference fields stay null when the
 * response leaves them out.
 */
package com.selvizo.repository.accNbr.entity.response;

import java.util.List;

public class ListResp {
    /**
     * Null, not an empty list, until it is set, so callers should check it before iterating.
     */
    private List<AccNbrListDTO> accNbrList;
    /**
     * Paging details returned with the rows, or null if the response carried none.
     */
    private PageInfoDTO pageInfo;

    public List<AccNbrListDTO> getAccNbrList() {
        return accNbrList;
    }

    public void setAccNbrList(List<AccNbrListDTO> accNbrList) {
        this.accNbrList = accNbrList;
    }

    public PageInfoDTO getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoDTO pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Paging state for the list. The fields are primitive ints, so a missing value reads as 0, and
     * a total of 0 cannot tell an empty result apart from a missing field.
     */
    public static class PageInfoDTO {
        private int currentPage;
        private int pageSize;
        private int total;


        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * The total is stored as given and is never compared with the size of accNbrList.
         */
        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * One number row. Apart from accNbr and bindingFlag, every field is typed Object, so its
     * runtime type is whatever the parser produced for that key. Callers must test or cast a value
     * before using it and should expect null for missing keys.
     */
    public static class AccNbrListDTO {
        /**
         * This is the only String-typed field in the row, so it can be used without a cast.
         */
        private String accNbr;
        /**
         * Typed Object, unlike the Long ids in the acct requests, so comparing or converting it
         * needs a cast or toString.
         */
        private Object accNbrId;
        private Object accNbrRuleId;
        private Object areaId;
        /**
         * Primitive, so it reads false when the response leaves it out, and that looks the same as
         * an explicit false.
         */
        private boolean bindingFlag;
        private Object orgId;
        /**
         * This field is an Object, while ReserveReq.prefix is a String, so passing it on needs a
         * conversion.
         */
        private Object prefix;
        private Object simCardId;
        private Object staffId;
        private Object hlrId;
        private Object iccid;
        /**
         * miniCharge and miniChargeDisplay are separate fields, and nothing here derives one from
         * the other.
         */
        private Object miniCharge;
        private Object miniChargeDisplay;
        /**
         * price and accNbrPrice are also separate fields, and no code links them.
         */
        private Object price;
        private Object accNbrPrice;
        /**
         * accNbrState and accNbrStateName are filled separately, so setting one does not update
         * the other.
         */
        private Object accNbrState;
        private Object peerOperatorCode;
        private Object imsi;

        /**
         * The id, name and code for a class are kept as three unlinked Object fields. The sim type
         * and number type groups below follow the same pattern.
         */
        private Object accNbrClassId;
        private Object accNbrClassName;
        private Object accNbrClassCode;

        private Object simTypeId;
        private Object simTypeName;
        private Object simTypeCode;

        private Object accNbrTypeId;
        private Object accNbrTypeName;
        private Object accNbrTypeCode;

        private Object accNbrStateName;
        private Object whId;


        public String getAccNbr() {
            return accNbr;
        }

        public void setAccNbr(String accNbr) {
            this.accNbr = accNbr;
        }

        /**
         * Returns the stored reference as it is, so any numeric conversion is left to the caller.
         */
        public Object getAccNbrId() {
            return accNbrId;
        }

        public void setAccNbrId(Object accNbrId) {
            this.accNbrId = accNbrId;
        }

        public Object getAccNbrRuleId() {
            return accNbrRuleId;
        }

        public void setAccNbrRuleId(Object accNbrRuleId) {
            this.accNbrRuleId = accNbrRuleId;
        }

        public Object getAreaId() {
            return areaId;
        }

        public void setAreaId(Object areaId) {
            this.areaId = areaId;
        }


        /**
         * Uses the is-prefix bean convention for booleans, unlike the get-prefixed accessors of
         * the Object fields.
         */
        public boolean isBindingFlag() {
            return bindingFlag;
        }

        public void setBindingFlag(boolean bindingFlag) {
            this.bindingFlag = bindingFlag;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getPrefix() {
            return prefix;
        }

        public void setPrefix(Object prefix) {
            this.prefix = prefix;
        }

        public Object getSimCardId() {
            return simCardId;
        }

        public void setSimCardId(Object simCardId) {
            this.simCardId = simCardId;
        }

        public Object getStaffId() {
            return staffId;
        }

        public void setStaffId(Object staffId) {
            this.staffId = staffId;
        }

        public Object getHlrId() {
            return hlrId;
        }

        public void setHlrId(Object hlrId) {
            this.hlrId = hlrId;
        }

        /**
         * 号卡iccid
         */
        public Object getIccid() {
            return iccid;
        }

        public void setIccid(Object iccid) {
            this.iccid = iccid;
        }

        public Object getMiniCharge() {
            return miniCharge;
        }

        public void setMiniCharge(Object miniCharge) {
            this.miniCharge = miniCharge;
        }

        public Object getMiniChargeDisplay() {
            return miniChargeDisplay;
        }

        public void setMiniChargeDisplay(Object miniChargeDisplay) {
            this.miniChargeDisplay = miniChargeDisplay;
        }

        public Object getPrice() {
            return price;
        }

        public void setPrice(Object price) {
            this.price = price;
        }

        public Object getAccNbrPrice() {
            return accNbrPrice;
        }

        public void setAccNbrPrice(Object accNbrPrice) {
            this.accNbrPrice = accNbrPrice;
        }

        public Object getAccNbrState() {
            return accNbrState;
        }

        public void setAccNbrState(Object accNbrState) {
            this.accNbrState = accNbrState;
        }

        public Object getPeerOperatorCode() {
            return peerOperatorCode;
        }

        public void setPeerOperatorCode(Object peerOperatorCode) {
            this.peerOperatorCode = peerOperatorCode;
        }

        public Object getImsi() {
            return imsi;
        }

        public void setImsi(Object imsi) {
            this.imsi = imsi;
        }

        public Object getAccNbrClassId() {
            return accNbrClassId;
        }

        public void setAccNbrClassId(Object accNbrClassId) {
            this.accNbrClassId = accNbrClassId;
        }

        public Object getAccNbrClassName() {
            return accNbrClassName;
        }

        public void setAccNbrClassName(Object accNbrClassName) {
            this.accNbrClassName = accNbrClassName;
        }

        public Object getAccNbrClassCode() {
            return accNbrClassCode;
        }

        public void setAccNbrClassCode(Object accNbrClassCode) {
            this.accNbrClassCode = accNbrClassCode;
        }

        public Object getSimTypeId() {
            return simTypeId;
        }

        public void setSimTypeId(Object simTypeId) {
            this.simTypeId = simTypeId;
        }

        public Object getSimTypeName() {
            return simTypeName;
        }

        public void setSimTypeName(Object simTypeName) {
            this.simTypeName = simTypeName;
        }

        public Object getSimTypeCode() {
            return simTypeCode;
        }

        public void setSimTypeCode(Object simTypeCode) {
            this.simTypeCode = simTypeCode;
        }

        public Object getAccNbrTypeId() {
            return accNbrTypeId;
        }

        public void setAccNbrTypeId(Object accNbrTypeId) {
            this.accNbrTypeId = accNbrTypeId;
        }

        public Object getAccNbrTypeName() {
            return accNbrTypeName;
        }

        public void setAccNbrTypeName(Object accNbrTypeName) {
            this.accNbrTypeName = accNbrTypeName;
        }

        public Object getAccNbrTypeCode() {
            return accNbrTypeCode;
        }

        public void setAccNbrTypeCode(Object accNbrTypeCode) {
            this.accNbrTypeCode = accNbrTypeCode;
        }

        public Object getAccNbrStateName() {
            return accNbrStateName;
        }

        public void setAccNbrStateName(Object accNbrStateName) {
            this.accNbrStateName = accNbrStateName;
        }

        public Object getWhId() {
            return whId;
        }

        /**
         * Like every setter in this class, it stores the value without checking it and accepts
         * null.
         */
        public void setWhId(Object whId) {
            this.whId = whId;
        }
    }
}
