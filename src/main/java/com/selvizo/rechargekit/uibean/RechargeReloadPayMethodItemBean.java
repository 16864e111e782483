/*
 * Holds one payment method row: the method and channel ids, a display name, an icon string and a
 * selected flag. Each field is read and written only through plain getters and setters, with no
 * checks.
 */
package com.selvizo.rechargekit.uibean;

public class RechargeReloadPayMethodItemBean {

    private String paymentMethodId;
    private String paymentChannelId;
    private String name;
    private String icon;
    /**
     * Starts false; setting it here does not touch other items in a list.
     */
    private boolean selected;

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public String getPaymentChannelId() {
        return paymentChannelId;
    }

    public void setPaymentChannelId(String paymentChannelId) {
        this.paymentChannelId = paymentChannelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
