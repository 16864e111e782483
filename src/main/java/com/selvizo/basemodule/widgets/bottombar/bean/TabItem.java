/*
 * Holds a tab's inflated view and the icon, text, size and color used for its selected and
 * unselected looks, which BottomTabBar reads when restyling. getItemView returns null until
 * bindLayout has run, and BottomTabBar calls bindLayout lazily for items whose view is still null.
 * The index, special-item flag and listener are not stored here, so a subclass such as HomeTabBean
 * supplies them.
 */
package com.selvizo.basemodule.widgets.bottombar.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.selvizo.basemodule.widgets.bottombar.interfaceimpl.BottomItemInterface;

public abstract class TabItem implements BottomItemInterface {

    private int layout;
    private View view;
    /**
     * Empty strings make BottomTabBar fall back to the image resource ids.
     */
    private String selectedUrlPic = "";
    private String unSelectedUrlPic = "";
    private int selectedImageRes = 0;
    private int unSelectedImageRes = 0;
    private String normalText = "";
    /**
     * Applied with TextView.setTextSize, so 10 means 10 sp.
     */
    private float selectedTextSize = 10.0f;
    private float unSelectedTextSize = 10.0f;
    /**
     * A color int of 0 is fully transparent, so the text stays invisible until a color is set.
     */
    private int selectedTextColor = 0;
    private int unSelectedTextColor = 0;

    @Override
    public View getItemView() {
        return view;
    }

    @Override
    public void bindLayout(int layout, Context context) {
        this.layout = layout;
        // Inflating with no parent drops the root's XML layout params, so params are set just
        // below. Calling this again replaces the previous view.
        view = LayoutInflater.from(context).inflate(layout,null);
        // Width 0 with weight 1 splits the bar's horizontal space evenly among tabs bound here:
        // with 4 tabs, each takes a quarter.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1
        );
        view.setLayoutParams(params);
    }

    public void setNormalSelectedUrlPic(String picUrl) {
        this.selectedUrlPic = picUrl;
    }

    public void setNormalSelectedImageRes(int resId) {
        this.selectedImageRes = resId;
    }

    public void setNormalUnSelectedUrlPic(String picUrl) {
        this.unSelectedUrlPic = picUrl;
    }

    public void setNormalUnSelectedImageRes(int resId) {
        this.unSelectedImageRes = resId;
    }

    public void setNormalText(String text) {
        this.normalText = text;
    }

    public void setNormalSelectedTextSize(float size) {
        this.selectedTextSize = size;
    }

    public void setNormalUnSelectedTextSize(float size) {
        this.unSelectedTextSize = size;
    }

    public void setNormalSelectedTextColor(int color) {
        this.selectedTextColor = color;
    }

    public void setNormalUnSelectedTextColor(int color) {
        this.unSelectedTextColor = color;
    }

    @Override
    public String getNormalSelectedUrlPic() {
        return selectedUrlPic;
    }

    @Override
    public int getNormalSelectedImageRes() {
        return selectedImageRes;
    }

    @Override
    public String getNormalUnSelectedUrlPic() {
        return unSelectedUrlPic;
    }

    @Override
    public int getNormalUnSelectedImageRes() {
        return unSelectedImageRes;
    }

    @Override
    public String getNormalText() {
        return normalText;
    }

    @Override
    public float getNormalSelectedTextSize() {
        return selectedTextSize;
    }

    @Override
    public float getNormalUnSelectedTextSize() {
        return unSelectedTextSize;
    }

    @Override
    public int getNormalSelectedTextColor() {
        return selectedTextColor;
    }

    @Override
    public int getNormalUnSelectedTextColor() {
        return unSelectedTextColor;
    }

}
