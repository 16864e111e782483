/*
 * Request body for the sales catalog list call, holding three string fields.
 */
package com.selvizo.repository.ceeoffer.entity.request;

public class SalesCatalogListReq {
    private String isQryChild;
    private String language;
    private String catgCode;

    /**
     * The accessors are named qryChild while the field is isQryChild, and the value is a String
     * flag, not a boolean. Tools that map by accessor and tools that map by field see different
     * property names.
     */
    public String isQryChild() {
        return isQryChild;
    }

    public void setQryChild(String qryChild) {
        isQryChild = qryChild;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setCatgCode(String catgCode) {
        this.catgCode = catgCode;
    }

    public String getCatgCode() {
        return catgCode;
    }
}
