/*
 * No members of its own; it inherits everything from ConfigFloorBaseBean.
 */
package com.selvizo.pagebuilder.ui.uibean;

public class ItemNewsData extends ConfigFloorBaseBean {
}
