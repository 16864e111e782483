/*
 * Adds nothing to ConfigFloorBaseBean, so it differs from the base only by its type.
 */
package com.selvizo.pagerbuild.uibean;

import com.selvizo.pagebuilder.ui.uibean.ConfigFloorBaseBean;

public class ItemFamilyPlanData extends ConfigFloorBaseBean {
}
