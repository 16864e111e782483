/*
 * Response holder for a tree of standard address nodes. stdAddressList holds the top-level
 * Children nodes, and each node can nest further nodes of the same type through its own children
 * list. Every field is plain state behind a getter and setter with no validation or copying, so
 * lists are shared by reference with whoever set them.
 */
package com.selvizo.service.locationapi.rsp;

import java.util.List;

public class RegionRsp {

    public List<Children> getStdAddressList() {
        return stdAddressList;
    }

    public void setStdAddressList(List<Children> stdAddressList) {
        this.stdAddressList = stdAddressList;
    }

    /**
     * One address node. Numeric fields default to 0 and object fields to null until set, so an
     * unset id reads the same as an id of 0.
     */
    public static class Children {
        private int stdAddrId;
        private String stdAddr;
        private int addrLevelId;
        private int areaId;
        private int upStdAddrId;
        private String addrPath;
        private String state;
        /**
         * Kept as a raw string; nothing here parses or checks its format.
         */
        private String createdDate;
        private String partyType;
        private int partyCode;
        /**
         * Nested nodes of the same type, which is what makes the response a tree; null when none
         * were set.
         */
        private List<Children> children;
        private boolean isSelected;//是否当前用户选择项目（用于地址选择前端交互）

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public int getStdAddrId() {
            return stdAddrId;
        }

        public void setStdAddrId(int stdAddrId) {
            this.stdAddrId = stdAddrId;
        }

        public String getStdAddr() {
            return stdAddr;
        }

        public void setStdAddr(String stdAddr) {
            this.stdAddr = stdAddr;
        }

        public int getAddrLevelId() {
            return addrLevelId;
        }

        public void setAddrLevelId(int addrLevelId) {
            this.addrLevelId = addrLevelId;
        }

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public int getUpStdAddrId() {
            return upStdAddrId;
        }

        public void setUpStdAddrId(int upStdAddrId) {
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

        public int getPartyCode() {
            return partyCode;
        }

        public void setPartyCode(int partyCode) {
            this.partyCode = partyCode;
        }

        public List<Children> getChildren() {
            return children;
        }

        public void setChildren(List<Children> children) {
            this.children = children;
        }
    }

    /**
     * Top-level nodes. It is declared after the nested class but is an ordinary instance field,
     * null until setStdAddressList is called.
     */
    private List<Children> stdAddressList;

}
