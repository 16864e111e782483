/*
 * Adds only an empty explicit constructor to ItemDashboardTypeFourData; the type itself is the
 * distinction.
 */
package com.selvizo.pagerbuild.uibean;

public class ItemDashboardTypeFourNormalData extends ItemDashboardTypeFourData{


    public ItemDashboardTypeFourNormalData() {
    }
}
