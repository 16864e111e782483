package com.selvizo.addonkit.uibean;

/**
 * Hot package list of the add-on page. Only the item type is used here, wrapped by
 * HotPurchaseBean.
 */
public class HotPackageListResp {

    public static class VasItemBean {
    }
}
