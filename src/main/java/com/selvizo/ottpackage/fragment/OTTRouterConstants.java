/*
 * Holds the router path constant for the OTT offer confirmation page.
 */
package com.selvizo.ottpackage.fragment;

import com.selvizo.basemodule.constant.BaseRouterConstants;

public class OTTRouterConstants extends BaseRouterConstants {
    public static final String OTT_OFFER_CONFIRM_INDEX = "/clp_ott_package/offer_confirm";

}
