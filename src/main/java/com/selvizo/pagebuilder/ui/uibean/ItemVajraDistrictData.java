/*
 * Declares no members; it inherits everything from ConfigFloorBaseBean.
 */
package com.selvizo.pagebuilder.ui.uibean;

public class ItemVajraDistrictData extends ConfigFloorBaseBean {
}
