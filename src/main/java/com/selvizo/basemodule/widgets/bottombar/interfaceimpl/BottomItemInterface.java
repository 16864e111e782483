package com.selvizo.basemodule.widgets.bottombar.interfaceimpl;

import android.content.Context;
import android.view.View;

/**
 * One item of BottomTabBar: its view, its look in both states and its position.
 */
public interface BottomItemInterface {

    View getItemView();

    /**
     * Inflates layout as the item's view.
     */
    void bindLayout(int layout, Context context);

    String getNormalSelectedUrlPic();

    int getNormalSelectedImageRes();

    String getNormalUnSelectedUrlPic();

    int getNormalUnSelectedImageRes();

    String getNormalText();

    float getNormalSelectedTextSize();

    float getNormalUnSelectedTextSize();

    int getNormalSelectedTextColor();

    int getNormalUnSelectedTextColor();

    int itemIndex();

    void setItemIndex(int index);

    void setViewStatusListener(ViewStatusListener viewStatusListener);

    /**
     * Null when BottomTabBar draws the item from the getters above.
     */
    ViewStatusListener getViewStatusListener();

    void setSpecialItem(boolean specialItem);

    /**
     * True for the centre item drawn with the circle layout.
     */
    boolean getSpecialItem();
}
