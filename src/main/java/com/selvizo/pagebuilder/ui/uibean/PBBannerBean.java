/*
 * Holds one banner display flag for the bottom circle indicator; it is false until set.
 */
package com.selvizo.pagebuilder.ui.uibean;

public class PBBannerBean {
    private boolean isBottomOutCircleIndicatorGone;

    public boolean isBottomOutCircleIndicatorGone() {
        return isBottomOutCircleIndicatorGone;
    }

    public void setBottomOutCircleIndicatorGone(boolean bottomOutCircleIndicatorGone) {
        isBottomOutCircleIndicatorGone = bottomOutCircleIndicatorGone;
    }
}
