/*
 * Finds the last multi-balance dashboard floor in an adapter's item list and lets the item just
 * below it pull its top margin up by 10. Both public checks rescan the list on every call and
 * treat a missing dashboard as needing no adjustment.
 */
package com.selvizo.pagebuilder.ui.utils;

import com.selvizo.pagebuilder.ui.uibean.ConfigFloorBaseBean;
import com.selvizo.pagebuilder.ui.uibean.UIType;

import java.util.List;

public class MutiDashAdaptUtil {

    /**
     * Returns the last matching index, or -1 for a null list, for no match, or for any element
     * that is null or not a ConfigFloorBaseBean; the caught exception also discards earlier
     * matches.
     */
    public static int getDashBoardPosition(List dataList) {
        int dashboardPosition = -1;
        if (dataList != null) {
            int lastFound = -1;
            try {
                for (int i = 0; i < dataList.size(); i++) {
                    if (UIType.UI_TYPE_BROAD_MUTI_BALANCE_DASHBOARD.equals(((ConfigFloorBaseBean) dataList.get(i)).getUiType())) {
                        lastFound = i;
                    }
                }
                // Assigned only after the whole scan succeeds, so a failure partway through leaves
                // -1 rather than a partial result.
                dashboardPosition = lastFound;
            } catch (Exception e) {
                // 数据异常时视为不存在余额dashboard
            }
        }

        return dashboardPosition;
    }

    /**
     * 是否需要手动调整余额dashboard下一个item的margin
     *
     * @param dataList 所有item的数组
     * @param position 当前item的position
     * @return true-需要调整 ，false- 不需要调整
     */
    public static boolean isNeedAdaptDashBoardMargin(List dataList, int position) {
        // 获取余额dashboard的position
        int dashboardPosition = getDashBoardPosition(dataList);

        // 判断余额dashboard是否存在
        if (dashboardPosition == -1) {
            return false;
        }

        // 判断position是余额dashboard的下一个position
        if (position - dashboardPosition == 1) {
            // Example: with the dashboard at index 1, only position 2 gives true; positions 1 and
            // 3 give false.
            return true;
        }

        return false;

    }

    /**
     * 获取余额dashboard下一个item的topmargin
     *
     * @param dataList
     * @param position
     * @param realTopMargin
     * @return
     */
    public static int getDashBoardTopMargin(List dataList, int position, int realTopMargin) {
        int topMargin = realTopMargin;
        // 获取余额dashboard的position
        int dashboardPosition = getDashBoardPosition(dataList);

        // 判断余额dashboard是否存在
        if (dashboardPosition == -1) {
            return topMargin;
        }

        // 判断position是余额dashboard的下一个position
        if (position - dashboardPosition == 1) {
            // Example: a realTopMargin of 24 becomes 14 for the item right after the dashboard.
            // Results below zero are not clamped.
            topMargin = topMargin - 10;
        }

        return topMargin;

    }
}
