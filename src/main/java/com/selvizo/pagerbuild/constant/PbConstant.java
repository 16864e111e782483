/*
 * Adds one UI type key to the constants inherited from UIType.
 */
package com.selvizo.pagerbuild.constant;

import com.selvizo.pagebuilder.ui.uibean.UIType;

public class PbConstant extends UIType {

    public static final String UI_TYPE_FAMILY_PLAN = "TmFamilyPlanDetails";


}
