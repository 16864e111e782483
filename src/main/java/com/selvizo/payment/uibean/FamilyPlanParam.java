/*
 * Holds what a family plan purchase passes into payment: the bundle subscriber entry, the add-on
 * items chosen, a voucher flag and a purchase string. It repeats AddonParam's item, voucher and
 * purchase fields and adds the bundle entry; values are stored and returned unchanged.
 */
package com.selvizo.payment.uibean;

import com.selvizo.pagebase.bean.PageBaseHotPackageListResp;
import com.selvizo.repository.subs.entity.response.BundleInfoResp;

import java.io.Serializable;
import java.util.ArrayList;

public class FamilyPlanParam implements Serializable {
    /**
     * Null until set; nothing here checks that it matches the items in vasItemList.
     */
    private BundleInfoResp.BundleSubsListBean bundleSubsListBean;
    private ArrayList<PageBaseHotPackageListResp.VasItemBean> vasItemList;
    private   boolean vasVoucher;
    private String purchase;
    public boolean getVasVoucher() {
        return vasVoucher;
    }

    public void setVasVoucher(boolean vasVoucher) {
        this.vasVoucher = vasVoucher;
    }

    public String getPurchase() {
        return purchase;
    }

    public void setPurchase(String purchase) {
        this.purchase = purchase;
    }

    public BundleInfoResp.BundleSubsListBean getBundleSubsListBean() {
        return bundleSubsListBean;
    }

    public void setBundleSubsListBean(BundleInfoResp.BundleSubsListBean bundleSubsListBean) {
        this.bundleSubsListBean = bundleSubsListBean;
    }
    public ArrayList<PageBaseHotPackageListResp.VasItemBean> getVasItemList() {
        return vasItemList;
    }

    public void setVasItemList(ArrayList<PageBaseHotPackageListResp.VasItemBean> vasItemList) {
        this.vasItemList = vasItemList;
    }
}
