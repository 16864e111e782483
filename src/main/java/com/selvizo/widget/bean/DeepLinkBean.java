/*
 * Mutable holder pairing a numeric page type with a target URL; SchemeFilterActivity fills one for
 * each incoming link and hands it to DeeplinkDataUtils.saveDeepLinkData.
 */
package com.selvizo.widget.bean;

public class DeepLinkBean {
    /**
     * Set to 3 for loadH5 links, and to 1 when a link carries no usable type.
     */
    private int schemaType;//H5页面类型
    private String schemaUrl;//H5的url


    public int getSchemaType() {
        return schemaType;
    }

    public void setSchemaType(int schemaType) {
        this.schemaType = schemaType;
    }

    public String getSchemaUrl() {
        return schemaUrl;
    }

    public void setSchemaUrl(String schemaUrl) {
        this.schemaUrl = schemaUrl;
    }

    @Override
    public String toString() {
        return "DeepLinkBean{" +
                "schemaType=" + schemaType +
                ", schemaUrl='" + schemaUrl + '\'' +
                '}';
    }
}
