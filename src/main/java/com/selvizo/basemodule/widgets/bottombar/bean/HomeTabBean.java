/*
 * Carries one home tab's menu configuration (code, login flag, target URL, icons, colors, title)
 * on top of the display state inherited from TabItem. It also stores the position, special-item
 * flag and view-status listener that BottomTabBar reads. create writes the index through
 * setItemIndex, the special flag picks the circle layout, and a non-null listener replaces the
 * default restyling. The picture and color strings here are separate from TabItem's selected and
 * unselected fields, and this class does not copy them across.
 */
package com.selvizo.basemodule.widgets.bottombar.bean;

import android.content.Context;
import android.text.TextUtils;

import com.selvizo.basemodule.widgets.bottombar.interfaceimpl.ViewStatusListener;

@Deprecated
public class HomeTabBean extends TabItem {
    private String menuCode;
    // 是否需要登录，Y需要登录
    private String isLogin;
    // 跳转类型
    private int schemaType;
    // 菜单页面地址
    private String url;
    // 默认图标
    private String normalPic;
    // 点击选中后图标
    private String selectPic;
    // 是否为活动
    private boolean isActivity;
    // 选择色
    private String selectColor;
    // 未选择色
    private String unSelectColor;
    //标题
    private String title;
    /**
     * Written by BottomTabBar.create through setItemIndex and read back through itemIndex when the
     * tab is clicked.
     */
    private int index;
    /**
     * When true, BottomTabBar inflates the circle layout instead of the normal one.
     */
    private boolean isSpecialItem = false;
    /**
     * Null by default, which leaves icon and text styling to BottomTabBar.
     */
    private ViewStatusListener viewStatusListener;
    private int fragmentIndex;
    private boolean isSelected;
    private String isDefault;

    /**
     * Starts at -1, so an unset value can be told apart from any code of 0 or above.
     */
    private int eventType = -1;

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public int getSchemaType() {
        return schemaType;
    }

    public void setSchemaType(int schemaType) {
        this.schemaType = schemaType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNormalPic() {
        return normalPic;
    }

    public void setNormalPic(String normalPic) {
        this.normalPic = normalPic;
    }

    public String getSelectPic() {
        return selectPic;
    }

    public void setSelectPic(String selectPic) {
        this.selectPic = selectPic;
    }

    public boolean isActivity() {
        return isActivity;
    }

    public void setActivity(boolean activity) {
        isActivity = activity;
    }

    public String getSelectColor() {
        return selectColor;
    }

    public void setSelectColor(String selectColor) {
        this.selectColor = selectColor;
    }

    public String getUnSelectColor() {
        return unSelectColor;
    }

    public void setUnSelectColor(String unSelectColor) {
        this.unSelectColor = unSelectColor;
    }

    public int getFragmentIndex() {
        return fragmentIndex;
    }

    public void setFragmentIndex(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public HomeTabBean() {
    }

    @Override
    public void bindLayout(int layout, Context context) {
        // Adds nothing to TabItem's inflation and simply passes through.
        super.bindLayout(layout, context);
    }

    @Override
    public int itemIndex() {
        return index;
    }

    @Override
    public void setItemIndex(int index) {
        this.index = index;
    }

    @Override
    public void setViewStatusListener(ViewStatusListener viewStatusListener) {
        this.viewStatusListener = viewStatusListener;
    }

    @Override
    public ViewStatusListener getViewStatusListener() {
        return viewStatusListener;
    }

    @Override
    public void setSpecialItem(boolean specialItem) {
        this.isSpecialItem = specialItem;
    }

    @Override
    public boolean getSpecialItem() {
        return isSpecialItem;
    }

    public boolean isIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    /**
     * True only for the exact string "Y"; null, "y" or any other value means no login is needed.
     */
    public boolean isNeedLogin() {
        return TextUtils.equals("Y", getIsLogin());
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String aDefault) {
        isDefault = aDefault;
    }
}
