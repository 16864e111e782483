/*
 * Response payload of the sales catalog list call: a list of catalog entries, each of which may
 * hold its own child entries of the same type, forming a tree. Fields are filled by
 * deserialization through the setters or fields, and nothing here validates or orders them.
 */
package com.selvizo.repository.ceeoffer.entity.response;

import java.util.List;

public class SalesCatalogListResp {

    /**
     * Null when the response omits the list, so check it before iterating.
     */
    private List<SalesCatalogListDTO> salesCatalogList;

    public List<SalesCatalogListDTO> getSalesCatalogList() {
        return salesCatalogList;
    }

    public void setSalesCatalogList(List<SalesCatalogListDTO> salesCatalogList) {
        this.salesCatalogList = salesCatalogList;
    }

    /**
     * One catalog node. Because children holds the same type, walking the whole catalog needs
     * recursion or a stack, and the depth is whatever the server sends.
     */
    public static class SalesCatalogListDTO {

        /**
         * Primitive int, so a missing value reads as 0, while parentChannelCatgId is an Object and
         * stays null when missing.
         */
        private int channelCatgId;
        private String catgCode;
        private String catgName;
        /**
         * Typed as Object, so the value has no fixed Java type after parsing; check its runtime
         * type before casting.
         */
        private Object comments;
        /**
         * Primitive order value, 0 when missing; nothing in this class sorts entries by it.
         */
        private int seq;
        private Object thumbImageUrl;
        private Object parentChannelCatgId;
        private String roamingFlag;
        private String intfUrl;
        /**
         * Null for leaf entries when the server leaves the field out, and not an empty list.
         */
        private List<SalesCatalogListDTO> children;

        public void setRoamingFlag(String roamingFlag) {
            this.roamingFlag = roamingFlag;
        }

        public String getRoamingFlag() {
            return roamingFlag;
        }

        public void setIntfUrl(String intfUrl) {
            this.intfUrl = intfUrl;
        }

        public String getIntfUrl() {
            return intfUrl;
        }

        public int getChannelCatgId() {
            return channelCatgId;
        }

        public void setChannelCatgId(int channelCatgId) {
            this.channelCatgId = channelCatgId;
        }

        public String getCatgCode() {
            return catgCode;
        }

        public void setCatgCode(String catgCode) {
            this.catgCode = catgCode;
        }

        public String getCatgName() {
            return catgName;
        }

        public void setCatgName(String catgName) {
            this.catgName = catgName;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public Object getThumbImageUrl() {
            return thumbImageUrl;
        }

        public void setThumbImageUrl(Object thumbImageUrl) {
            this.thumbImageUrl = thumbImageUrl;
        }

        public Object getParentChannelCatgId() {
            return parentChannelCatgId;
        }

        public void setParentChannelCatgId(Object parentChannelCatgId) {
            this.parentChannelCatgId = parentChannelCatgId;
        }

        public List<SalesCatalogListDTO> getChildren() {
            return children;
        }

        public void setChildren(List<SalesCatalogListDTO> children) {
            this.children = children;
        }

    }
}
