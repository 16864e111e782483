/*
 * Holds one roaming setting, a boolean flag that starts true, with a plain setter and getter.
 */
package com.selvizo.widgetbusiness.propertybean;

public class RoamingServiceBean {

    private boolean orderSignature = true;

    public void setOrderSignature(boolean orderSignature) {
        this.orderSignature = orderSignature;
    }

    public boolean isOrderSignature() {
        return orderSignature;
    }
}
