package com.selvizo.widget.manager;

import com.selvizo.pagebase.R;
import com.selvizo.pagebase.emptyview.BaseEmptyViewListener;
import com.selvizo.pagebase.emptyview.BaseEmptyViewManager;
import com.selvizo.service.i18.IWI18n;

/**
 * Registers the app's empty-page settings with BaseEmptyViewManager. An empty page shown with
 * one of these route urls offers a button to that action (buy a plan, top up) instead of the
 * plain "no data" text. Texts are looked up when the page is shown, so they follow the current
 * language.
 */
public class EmptyViewManager {

    /** 1: the jump url is a page route. */
    private static final int SCHEME_PAGE = 1;

    private static final String ROUTE_PURCHASE = "/clp_purchase/index";
    private static final String ROUTE_TOPUP = "/clp_topup/index";
    private static final String ROUTE_TOPUP_HISTORY = "/clp_topup/topup_history";

    public void init() {
        BaseEmptyViewManager manager = BaseEmptyViewManager.getInstance();
        manager.setMapBaseEmptyViewListener(ROUTE_PURCHASE,
                new RouteEmptyViewListener(ROUTE_PURCHASE, "lb_buy_now", "Buy Now"));
        manager.setMapBaseEmptyViewListener(ROUTE_TOPUP_HISTORY,
                new RouteEmptyViewListener(ROUTE_TOPUP, "lb_top_up", "Reload"));
    }

    /**
     * An empty page with a "no data" text and a button to one route.
     */
    private static class RouteEmptyViewListener implements BaseEmptyViewListener {

        private final String jumpUrl;
        private final String btnKey;
        private final String btnDefault;

        RouteEmptyViewListener(String jumpUrl, String btnKey, String btnDefault) {
            this.jumpUrl = jumpUrl;
            this.btnKey = btnKey;
            this.btnDefault = btnDefault;
        }

        @Override
        public String getBtnJumpUrl() {
            return jumpUrl;
        }

        @Override
        public int getSchemeType() {
            return SCHEME_PAGE;
        }

        @Override
        public String getTips() {
            return IWI18n.getInstance().t("lb_you_have_no_data_here", "You have no data here.");
        }

        @Override
        public String getBtnTips() {
            return IWI18n.getInstance().t(btnKey, btnDefault);
        }

        @Override
        public int getTipsIcon() {
            return R.drawable.wgtres_icon_empty_normal_no_data;
        }
    }
}
