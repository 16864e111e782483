/*
 * Reads and writes the saved quick-access code string for one page, kept in shared preferences
 * under a key scoped to the current user id, subscription id and page code.
 */
package com.selvizo.pagebuilder.ui.utils;

import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.sp.IWSp;

public class MenuDataUtils {

    public static String getLocalMenuDataListCodes(String pageCode) {
        String userId = String.valueOf(CEEUserInfoManage.getInstance().getUserId());
        String subId = CEEUserInfoManage.getInstance().getSubsId();
        // The 1, 2 and 3 after each %s are literal characters, so userId 7, subId "A" and pageCode
        // "home" give "71_A2_home3_SP_...".
        String key = String.format("%s1_%s2_%s3_SP_PAGE_BUILD_PAGE_CUSTOMIZE_QUICK_ACCESS_PROD_DATA", userId, subId, pageCode);
        // Returns an empty string when nothing has been saved for this user, subscription and
        // page.
        return IWSp.with().getString(key, "");
    }

    public static void setLocalMenuDataListCodes(String codes, String pageCode) {
        String userId = String.valueOf(CEEUserInfoManage.getInstance().getUserId());
        String subId = CEEUserInfoManage.getInstance().getSubsId();
        String key = String.format("%s1_%s2_%s3_SP_PAGE_BUILD_PAGE_CUSTOMIZE_QUICK_ACCESS_PROD_DATA", userId, subId, pageCode);
        IWSp.with().put(key, codes);
    }
}
