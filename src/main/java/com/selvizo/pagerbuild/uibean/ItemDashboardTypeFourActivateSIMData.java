/*
 * Empty class with no members; unlike its sibling variants it does not extend
 * ItemDashboardTypeFourData.
 */
package com.selvizo.pagerbuild.uibean;

public class ItemDashboardTypeFourActivateSIMData {
}
