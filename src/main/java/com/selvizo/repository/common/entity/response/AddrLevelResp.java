/*
 * Returns one level of a standard-address tree: a list of address entries plus the id currently
 * chosen among them. Each entry links upward through upStdAddrId, the parent key a request sends
 * to fetch children. Each entry also records its level, area, path, state and party fields as
 * received. The outer class and the nested bean are plain holders; nothing here fills, sorts or
 * cross-checks them.
 */
package com.selvizo.repository.common.entity.response;

import java.util.List;

public class AddrLevelResp {

    /**
     * May be null when unset; no empty list is created by default.
     */
    private List<StdAddressListBean> stdAddressList;

    /**
     * Kept apart from the per-entry selected flags, so nothing here keeps the two in agreement.
     */
    private Long currentSelectId;

    public List<StdAddressListBean> getStdAddressList() {
        return stdAddressList;
    }

    public void setStdAddressList(List<StdAddressListBean> stdAddressList) {
        this.stdAddressList = stdAddressList;
    }

    public Long getCurrentSelectId() {
        return currentSelectId;
    }

    public void setCurrentSelectId(Long currentSelectId) {
        this.currentSelectId = currentSelectId;
    }

    public static class StdAddressListBean {

        private Long stdAddrId;

        private String stdAddr;

        private Long addrLevelId;

        private Long areaId;

        /**
         * The parent entry's stdAddrId, the same value passed as upStdAddrId in a request that
         * lists this entry among the children.
         */
        private Long upStdAddrId;

        private String addrPath;

        private String state;

        /**
         * Kept as a String; no date parsing or format check happens here.
         */
        private String createdDate;

        private String partyType;

        private String partyCode;

        /**
         * Primitive, so an entry that never gets a value reads false rather than null.
         */
        private boolean isSelected;

        public Long getStdAddrId() {
            return stdAddrId;
        }

        public void setStdAddrId(Long stdAddrId) {
            this.stdAddrId = stdAddrId;
        }

        public String getStdAddr() {
            return stdAddr;
        }

        public void setStdAddr(String stdAddr) {
            this.stdAddr = stdAddr;
        }

        public Long getAddrLevelId() {
            return addrLevelId;
        }

        public void setAddrLevelId(Long addrLevelId) {
            this.addrLevelId = addrLevelId;
        }

        public Long getAreaId() {
            return areaId;
        }

        public void setAreaId(Long areaId) {
            this.areaId = areaId;
        }

        public Long getUpStdAddrId() {
            return upStdAddrId;
        }

        public void setUpStdAddrId(Long upStdAddrId) {
            this.upStdAddrId = upStdAddrId;
        }

        public String getAddrPath() {
            return addrPath;
        }

        public void setAddrPath(String addrPath) {
            this.addrPath = addrPath;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getPartyType() {
            return partyType;
        }

        public void setPartyType(String partyType) {
            this.partyType = partyType;
        }

        public String getPartyCode() {
            return partyCode;
        }

        public void setPartyCode(String partyCode) {
            this.partyCode = partyCode;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
