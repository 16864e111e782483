/*
 * Wraps one hot-package VasItemBean with a selection flag, an optional VasPurchaseBean and a
 * quantity. Unlike PageBaseAllPurchaseBean, it has no setter for counts, so counts stays at 1 for
 * the object's lifetime, and it is not Serializable. The wrapped item keeps its own separate
 * counts field.
 */
package com.selvizo.pagebase.bean;

import com.selvizo.widgetbusiness.propertybean.VasPurchaseBean;

public class PageBaseHotPurchaseBean {

    private int counts = 1;

    private boolean selected;

    private PageBaseHotPackageListResp.VasItemBean bean;

    private VasPurchaseBean vasPurchaseBean;

    public PageBaseHotPurchaseBean(PageBaseHotPackageListResp.VasItemBean bean) {
        this.bean = bean;
    }

    public int getCounts() {
        return counts;
    }

    public VasPurchaseBean getVasPurchaseBean() {
        return vasPurchaseBean;
    }

    public void setVasPurchaseBean(VasPurchaseBean vasPurchaseBean) {
        this.vasPurchaseBean = vasPurchaseBean;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public PageBaseHotPackageListResp.VasItemBean getBean() {
        return bean;
    }

    public void setBean(PageBaseHotPackageListResp.VasItemBean bean) {
        this.bean = bean;
    }
}
