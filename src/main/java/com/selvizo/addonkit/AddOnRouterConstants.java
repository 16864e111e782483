/*
 * Route path strings for the add-on purchase flow's confirm, result and search pages, added to the
 * inherited router constants.
 */
package com.selvizo.addonkit;

import com.selvizo.widgetbase.constants.ClpRouterConstants;

public class AddOnRouterConstants extends ClpRouterConstants {

    public static final String add_on_confirmation = "/clp_purchase/confirm";
    public static final String add_on_result = "/clp_purchase/result";

    public static final String add_on_country_search = "/clp_purchase/country_search";
    public static final String add_on_offer_search = "/clp_purchase/offer_search";
}
