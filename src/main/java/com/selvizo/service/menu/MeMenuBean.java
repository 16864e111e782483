/*
 * Plain mutable row data for one Me page menu entry: an icon, a label and a link, whether the
 * entry needs login, a boxed schemaType and a showLine flag.
 */
package com.selvizo.service.menu;

/**
 * One entry of the Me page menu.
 */
public class MeMenuBean {

    private String icon;
    private String name;
    private String appUrl;
    /**
     * Primitive, so it defaults to false when never set, as does showLine below.
     */
    private boolean login;
    /**
     * Boxed, so it is null rather than 0 until set.
     */
    private Integer schemaType;
    private boolean showLine;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public Integer getSchemaType() {
        return schemaType;
    }

    public void setSchemaType(Integer schemaType) {
        this.schemaType = schemaType;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }
}
