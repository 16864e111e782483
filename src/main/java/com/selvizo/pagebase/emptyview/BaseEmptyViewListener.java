/*
 * Supplies the tips, icon, button text and jump target that fill an empty page.
 */
package com.selvizo.pagebase.emptyview;

public interface BaseEmptyViewListener {
    //获取按钮的跳转信息
    public String getBtnJumpUrl();
    // 获取跳转方式
    public int getSchemeType();
    // 获取用户引导提示
    public String getTips();
    // 获取按钮提示语
    public String getBtnTips();
    // 用户引导图标
    public int getTipsIcon();
}
