/*
 * Represents one selectable payment option: a selected flag plus a third-party pay channel and one
 * of its pay methods, both typed from the payment method response. The channel and method are set
 * separately, so nothing checks that the method actually belongs to the channel.
 */
package com.selvizo.payment.uibean;

import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;

import java.io.Serializable;

public class PaymentMethodBean implements Serializable {
    /**
     * Selection state only; setting it on one bean does not clear it on others, so keeping a
     * single selection is up to the caller.
     */
    private boolean isSelected;
    private PaymentMethodListResp.ThirdPaymentMethodBean.ThirdPayChannelListBean.ThirdPayMethodListBean thirdPayMethodListBean;
    private PaymentMethodListResp.ThirdPaymentMethodBean.ThirdPayChannelListBean thirdPayChannelListBean;

    public PaymentMethodListResp.ThirdPaymentMethodBean.ThirdPayChannelListBean.ThirdPayMethodListBean getThirdPayMethodListBean() {
        return thirdPayMethodListBean;
    }

    public void setThirdPayMethodListBean(PaymentMethodListResp.ThirdPaymentMethodBean.ThirdPayChannelListBean.ThirdPayMethodListBean thirdPayMethodListBean) {
        this.thirdPayMethodListBean = thirdPayMethodListBean;
    }

    public PaymentMethodListResp.ThirdPaymentMethodBean.ThirdPayChannelListBean getThirdPayChannelListBean() {
        return thirdPayChannelListBean;
    }

    public void setThirdPayChannelListBean(PaymentMethodListResp.ThirdPaymentMethodBean.ThirdPayChannelListBean thirdPayChannelListBean) {
        this.thirdPayChannelListBean = thirdPayChannelListBean;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
