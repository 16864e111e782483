package com.selvizo.widgetbusiness.bottomoperateview;

/**
 * One row of the bottom price popup of the DIY and plan pages: an optional section title, the item
 * name, an HTML description and the price.
 */
public class DiyBottomOperateInfo {

    private String title;

    private String name;

    private String description;

    private String price;

    private boolean showDivider;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }
}
