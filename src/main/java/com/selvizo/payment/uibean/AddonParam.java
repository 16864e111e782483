/*
 * Holds the add-on items chosen for purchase together with a voucher flag and a purchase string,
 * passed as one serializable unit; fields are stored and returned as given.
 */
package com.selvizo.payment.uibean;

import com.selvizo.pagebase.bean.PageBaseHotPackageListResp;

import java.io.Serializable;
import java.util.ArrayList;

public class AddonParam implements Serializable {
    /**
     * Declared as ArrayList rather than List, so callers must pass that concrete type; the getter
     * hands back the stored list itself.
     */
    private ArrayList<PageBaseHotPackageListResp.VasItemBean> vasItemList;
    private    boolean vasVoucher;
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
    public ArrayList<PageBaseHotPackageListResp.VasItemBean> getVasItemList() {
        return vasItemList;
    }

    public void setVasItemList(ArrayList<PageBaseHotPackageListResp.VasItemBean> vasItemList) {
        this.vasItemList = vasItemList;
    }
}
