/*
 * Lays out a row of tab items and tracks which one is selected. Callers must build it in order:
 * init creates the item list, addTabItemList fills it, and create binds each item's view, numbers
 * it, adds it as a child and installs a click handler. A click asks the OnTabChangeListener first.
 * Unless the listener returns true, updateItemSelect restyles every item and records currentIndex.
 * setCurrentTab selects a tab from code by simulating a click, so it passes through the same
 * listener check and tracking.
 */
package com.selvizo.basemodule.widgets.bottombar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvizo.basemodule.R;
import com.selvizo.basemodule.widgets.bottombar.bean.TabItem;
import com.selvizo.basemodule.widgets.bottombar.interfaceimpl.BottomItemInterface;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BottomTabBar extends LinearLayout {

    /**
     * The last index applied by updateItemSelect, after clamping; it stays 0 until a selection
     * happens.
     */
    private int currentIndex;
    /**
     * Null until init runs, and addTabItemList appends to it, so init must be called first.
     */
    private List<TabItem> mTabItemViewList;

    private OnTabChangeListener listener;
    private List<String> tabIdList = new ArrayList<>();
    /**
     * Kept for inflating item layouts whenever an item has no view yet.
     */
    private Context context;

    public BottomTabBar(Context context) {
        super(context);
        this.context = context;
    }

    public BottomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * A null argument is ignored, so a listener, once set, cannot be cleared through this method;
     * it returns this for chaining.
     */
    public BottomTabBar setOnTabChangeListener(OnTabChangeListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
        return this;
    }

    public interface OnTabChangeListener {
        /**
         * 拦截click事件
         * 在里面只能写入与拦截条件相关的业务代码,不可写入与拦截条件无关的UI变更和业务逻辑处理等代码
         *
         * @param position 所有的tab,包含中间特殊处理的那一个
         * @return 如果返回false, 则不拦截, 进入正常的事件流程，否则 直接return不做任何处理,不会有其他多余的处理.
         */
        boolean onTabChange(int position, BottomItemInterface tabItem);

    }

    /**
     * 初始化TabItem组件
     */
    public BottomTabBar init() {
        setClickable(false);//不可点击防止拦截子组件点击事件
        mTabItemViewList = new ArrayList<>();
        return this;
    }

    public BottomTabBar addTabItemList(List<? extends TabItem> list) {
        mTabItemViewList.addAll(list);
        return this;
    }

    /**
     * Clamps the index into range first: with 4 items, -3 becomes 0 and 9 becomes 3. It then
     * restyles every item as selected or unselected, inflating a view for any item that lacks one.
     */
    public void updateItemSelect(int index) {
        if (mTabItemViewList == null || mTabItemViewList.isEmpty()) {
            return;
        }
        if (index < 0) {
            index = 0;
        } else if (index >= mTabItemViewList.size()) {
            index = mTabItemViewList.size() - 1;
        }
        currentIndex = index;
        for (int i = 0; i < mTabItemViewList.size(); i++) {
            BottomItemInterface tabItem = mTabItemViewList.get(i);
            if (tabItem.getItemView() == null) {
                if (tabItem.getSpecialItem()) {
                    tabItem.bindLayout(R.layout.item_tablayout_circle, context);
                } else {
                    tabItem.bindLayout(R.layout.item_tablayout_normal, context);
                }
            }
            // Both lookups assume the bound layout contains these ids.
            ImageView iconView = (ImageView) tabItem.getItemView().findViewById(R.id.iv_tab_icon);
            TextView nameView = (TextView) tabItem.getItemView().findViewById(R.id.tv_tab_name);
            if (i == index) {
                //更新icon
                if (tabItem.getViewStatusListener() != null) {
                    // A ViewStatusListener takes over styling for that item completely, and the
                    // default icon and text updates in the else branch are skipped.
                    tabItem.getViewStatusListener().onItemSelected(tabItem.getItemView());
                } else {
                    // A non-empty URL wins and is loaded through Glide; otherwise the resource id
                    // is used, so an item with both set shows the URL image.
                    if (!TextUtils.isEmpty(tabItem.getNormalSelectedUrlPic())) {
                        Glide.with(iconView).load(tabItem.getNormalSelectedUrlPic()).into(iconView);
                    } else {
                        iconView.setImageResource(tabItem.getNormalSelectedImageRes());
                    }
                    nameView.setText(tabItem.getNormalText());
                    nameView.setTextColor(tabItem.getNormalSelectedTextColor());
                    // TextView.setTextSize treats the value as sp.
                    nameView.setTextSize(tabItem.getNormalSelectedTextSize());
                }
            } else {
                //更新icon
                if (tabItem.getViewStatusListener() != null) {
                    tabItem.getViewStatusListener().onItemUnSelected(tabItem.getItemView());
                } else {
                    if (!TextUtils.isEmpty(tabItem.getNormalUnSelectedUrlPic())) {
                        Glide.with(iconView).load(tabItem.getNormalUnSelectedUrlPic()).into(iconView);
                    } else {
                        iconView.setImageResource(tabItem.getNormalUnSelectedImageRes());
                    }
                    nameView.setText(tabItem.getNormalText());
                    nameView.setTextColor(tabItem.getNormalUnSelectedTextColor());
                    nameView.setTextSize(tabItem.getNormalUnSelectedTextSize());
                }
            }
        }
    }

    /**
     * Unlike updateItemSelect, this does not restyle directly. It clamps the index the same way,
     * then fires a click on that item's view, so the handler installed by create runs, including
     * the listener veto and the tracking call.
     */
    public void setCurrentTab(int index) {

        if (mTabItemViewList == null || mTabItemViewList.isEmpty()) {
            return;
        }
        if(index < 0){
            index = 0;
        }else if(index >= mTabItemViewList.size()){
            index =  mTabItemViewList.size() - 1;
        }

        for (int i = 0; i < mTabItemViewList.size(); i++) {
            BottomItemInterface tabItem = mTabItemViewList.get(i);
            if (i == index) {
                if (tabItem.getItemView() == null) {
                    if (tabItem.getSpecialItem()) {
                        tabItem.bindLayout(R.layout.item_tablayout_circle, context);
                    } else {
                        tabItem.bindLayout(R.layout.item_tablayout_normal, context);
                    }
                }
                //执行点击事件
                tabItem.getItemView().performClick();
                // Only the matching item is clicked; the loop ends there.
                return;
            }
        }

    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Gravity is set even when the list is empty, in which case no children are added.
     */
    public void create() {
        setGravity(Gravity.BOTTOM);
        if (mTabItemViewList == null || mTabItemViewList.isEmpty()) {
            return;
        }
        for (int i = 0; i < mTabItemViewList.size(); i++) {
            BottomItemInterface tabItem = mTabItemViewList.get(i);
            // The item's position in the list becomes its index. The click handler later passes
            // that index to the listener and to updateItemSelect.
            tabItem.setItemIndex(i);
            if (tabItem.getItemView() == null) {
                if (tabItem.getSpecialItem()) {
                    tabItem.bindLayout(R.layout.item_tablayout_circle, context);
                } else {
                    tabItem.bindLayout(R.layout.item_tablayout_normal, context);
                }
            }

            // Child order matches list order because each view is inserted at its list position.
            addView(tabItem.getItemView(), i);

            tabItem.getItemView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        //如果返回false, 则不拦截, 进入正常的事件流程
                        if (!listener.onTabChange(tabItem.itemIndex(), tabItem)) {
                            //未拦截
                            updateItemSelect(tabItem.itemIndex());
                        }
                    } else {
                        // With no listener, every click selects the item.
                        updateItemSelect(tabItem.itemIndex());
                    }
                    // This tracking call runs on every click, whether or not the listener
                    // intercepted it.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
