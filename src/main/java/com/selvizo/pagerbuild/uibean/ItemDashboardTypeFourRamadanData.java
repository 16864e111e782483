/*
 * Adds nothing to ItemDashboardTypeFourData; only its runtime type sets it apart.
 */
package com.selvizo.pagerbuild.uibean;

public class ItemDashboardTypeFourRamadanData extends ItemDashboardTypeFourData{
}
