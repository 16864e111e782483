/*
 * Route path for the ID selection screen, added to the inherited base routes.
 */
package com.selvizo.ekyc;

import com.selvizo.basemodule.constant.BaseRouterConstants;

public class EKYCRouterConstants extends BaseRouterConstants {
    public static final String ID_SELECT_INDEX = "/tm_ekyc/id_select_index";
}
