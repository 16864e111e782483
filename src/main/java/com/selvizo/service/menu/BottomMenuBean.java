/*
 * One bottom menu entry with icon, text colour, name and link settings plus flags, all plain
 * fields behind getters and setters. MenuService fills in the name, link, both icon URLs, the
 * login, default and activity flags, schemaType and positionIndex from the server list. It leaves
 * the icon names, text colours and isSelected for other code to set.
 */
package com.selvizo.service.menu;

/**
 * @Desc : 底部菜单
 */
public class BottomMenuBean {

    /**
     * Starts false and is not set by MenuService.
     */
    private boolean isSelected;

    /**
     * These string fields start as empty strings rather than null, so a bean that was never filled
     * in returns "" rather than null from their getters.
     */
    private String selectIconUrl = "";

    private String unSelectIconUrl = "";

    private String menuName = "";

    /**
     * Unlike the URL and colour fields, these start as null.
     */
    private String selectIconName;
    private String unSelectedIconName;

    private String selectedTextColor = "";//选中的字体显示颜色

    private String unSelectedTextColor = "";//没有选中的字体显示颜色

    /**
     * True when the server's isLogin value is exactly "Y".
     */
    private boolean isLogin;

    /**
     * Boxed Integer, so it can hold null, unlike the primitive fields.
     */
    private Integer schemaType;

    private String appUrl;

    /**
     * Set true by MenuService when the server's primaryFlag is exactly "Y".
     */
    private boolean isActivity;

    /**
     * 位置
     */
    private int positionIndex;

    /**
     * true：不能删除菜单项，false：可以删除菜单项
     */
    private boolean isDefault;

    public String getSelectIconUrl() {
        return selectIconUrl;
    }

    public void setSelectIconUrl(String selectIconUrl) {
        this.selectIconUrl = selectIconUrl;
    }

    public String getUnSelectIconUrl() {
        return unSelectIconUrl;
    }

    public void setUnSelectIconUrl(String unSelectIconUrl) {
        this.unSelectIconUrl = unSelectIconUrl;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getSelectedTextColor() {
        return selectedTextColor;
    }

    public void setSelectedTextColor(String selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public String getUnSelectedTextColor() {
        return unSelectedTextColor;
    }

    public void setUnSelectedTextColor(String unSelectedTextColor) {
        this.unSelectedTextColor = unSelectedTextColor;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public Integer getSchemaType() {
        return schemaType;
    }

    public void setSchemaType(Integer schemaType) {
        this.schemaType = schemaType;
    }

    public boolean isActivity() {
        return isActivity;
    }

    public void setActivity(boolean activity) {
        isActivity = activity;
    }

    public int getPositionIndex() {
        return positionIndex;
    }

    public void setPositionIndex(int positionIndex) {
        this.positionIndex = positionIndex;
    }

    /**
     * Filled from the server's isDefault value: exactly "Y" gives true, and anything else,
     * including null, gives false.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelectIconName(String selectIconName) {
        this.selectIconName = selectIconName;
    }

    public void setUnSelectedIconName(String unSelectedIconName) {
        this.unSelectedIconName = unSelectedIconName;
    }

    public String getSelectIconName() {
        return selectIconName;
    }

    public String getUnSelectedIconName() {
        return unSelectedIconName;
    }
}
