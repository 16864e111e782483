/*
 * Response payload of tmActivateUrl, inside BaseResp, with the activation URL and its schemaType.
 */
package com.selvizo.ottpackage.api;

public class ActivateUrlResp {
    /**
     * 开通的url
     */
    private String activateUrl;
    /**
     * Boxed Integer, null when the response omits it; unboxing it unchecked throws
     * NullPointerException.
     */
    private Integer schemaType;

    public String getActivateUrl() {
        return activateUrl;
    }

    public void setActivateUrl(String activateUrl) {
        this.activateUrl = activateUrl;
    }

    public Integer getSchemaType() {
        return schemaType;
    }

    public void setSchemaType(Integer schemaType) {
        this.schemaType = schemaType;
    }
}
