/*
 * Represents one payment option in a single-choice list. An option is either backed by a
 * PaymentMethodListDTO from the payment-method response or built locally from a name, an int icon
 * and a local flag, with a show-balance flag stored alongside. Nothing links the DTO to the local
 * values, so either side may be left null or unset.
 */
package com.selvizo.pagebase.bean;

import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;

/**
 * @描述 支付方式
 */
public class PayMethodBean {
	
	public void setPaymentMethodListDTO(PaymentMethodListResp.PaymentMethodListDTO paymentMethodListDTO) {
        this.paymentMethodListDTO = paymentMethodListDTO;
    }

    public PaymentMethodListResp.PaymentMethodListDTO getPaymentMethodListDTO() {
        return paymentMethodListDTO;
    }

    private PaymentMethodListResp.PaymentMethodListDTO paymentMethodListDTO;

    //用来做单选用的
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    /**
     * Sets only this bean's flag; keeping just one option selected across a list is left to the
     * caller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    private String localName;
    private int localIcon;
    private boolean isLocal;
    
    private boolean isShowBalance;

    /**
     * The third argument is named isCash but is stored as isLocal; the DTO stays null and both the
     * selection and show-balance flags stay false.
     */
    public PayMethodBean(String title, int icon, boolean isCash) {
        this.localName = title;
        this.localIcon = icon;
        this.isLocal = isCash;
    }

    public PayMethodBean() {
    }

    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public int getLocalIcon() {
        return localIcon;
    }

    public void setLocalIcon(int localIcon) {
        this.localIcon = localIcon;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }


    public void setShowBalance(boolean isShowBalance) {
        this.isShowBalance = isShowBalance;
    }

    public boolean isShowBalance() {
        return isShowBalance;
    }
}
