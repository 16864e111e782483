package com.selvizo.familyplan.uibean;

/**
 * Hot package list of the family plan pages. Only the item type is used here, wrapped by
 * HotPurchaseBean.
 */
public class HotPackageListResp {

    public static class VasItemBean {
    }
}
