/*
 * A bottom navigation bar that loads its menu entries asynchronously from the menu service and
 * builds one tab view per entry. Loading starts when the bar becomes visible with no entries, or
 * when a home-refresh event arrives over EventBus while the bar is attached. The callback replaces
 * the list, resets the selection and rebuilds the children. setCurrentSelected then marks one
 * position as selected, both on the entries and on the matching child views, which share the same
 * entry objects. Tab taps and the end of each rebuild are forwarded to a single
 * OnTabChangeListener.
 */
package com.selvizo.widgetbusiness.bottombar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.service.menu.BottomMenu;
import com.selvizo.service.menu.BottomMenuBean;
import com.selvizo.service.menu.MenuServiceCallBack;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.theme.ThemeService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IWBottomTabBar extends LinearLayout {
    private List<BottomMenuBean> homeTabData = new ArrayList<>();
    private OnTabChangeListener onTabChangeListener;
    /**
     * Index of the selected tab, or -1 when nothing has been selected since the last load.
     */
    private int currentIndex = -1;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check stops a repeated attach from registering twice. Unregistering on
        // detach stops events once the bar is removed.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Loading happens only while the list is empty, so showing the bar again after a load does
        // not fetch again.
        if (visibility == VISIBLE && homeTabData.isEmpty()) {
            init();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshSubs(EventMessage message) {
        // Other event types are ignored. A matching event fetches again even when entries are
        // already loaded.
        if(TextUtils.equals(message.getEventType(), "EVENT_REFRESH_HOME")){
            init();
        }

    }

    public IWBottomTabBar(Context context) {
        super(context);
    }

    public IWBottomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void init() {
        initData();
    }


    private void initData() {
        packageData();
    }

    private void initView() {
        // Children are removed first, so a reload replaces the old tabs instead of appending to
        // them. An empty list leaves the bar empty and skips onTabComplete.
        setClickable(false);
        removeAllViews();
        setGravity(Gravity.BOTTOM);
        if (homeTabData.isEmpty()) {
            return;
        }
        int itemCount = homeTabData.size();
        // Both colors come from theme tokens passed with hex defaults. They are written onto every
        // entry, replacing any colors the entries already carried.
        String selectedTextColor = IWToken.t("ref-bottomBar-textColor-active", "#3868FF");
        String unSelectedTextColor = IWToken.t("ref-bottomBar-textColor", "#242424");
        for (int i = 0; i < itemCount; i++) {
            BottomMenuBean menuBean = homeTabData.get(i);
            menuBean.setSelectedTextColor(selectedTextColor);
            menuBean.setUnSelectedTextColor(unSelectedTextColor);
            // Entries flagged as activities get the special tab and all others get the normal tab.
            // Each child is added at index i, so child positions match list positions, which
            // setCurrentSelected depends on.
            if (menuBean.isActivity()) {
                IWBottomSpecialView specialView = new IWBottomSpecialView(getContext());
                specialView.setBottomMenu(menuBean);
                specialView.setIWBottomOnClickListener(iwBottomOnClickListener);
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params.weight = 1;
                addView(specialView, i, params);
            } else {

                IWBottomNormalView normalView = new IWBottomNormalView(getContext());
                normalView.setBottomMenu(menuBean);
                normalView.setIWBottomOnClickListener(iwBottomOnClickListener);
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params.weight = 1;
                addView(normalView, i, params);
            }

        }

        if(null != onTabChangeListener){
            onTabChangeListener.onTabComplete();
        }
    }

    private final IWBottomOnClickListener iwBottomOnClickListener = new IWBottomOnClickListener() {
        @Override
        public void onClick(BottomMenuBean bottomMenuBean) {
            if (onTabChangeListener != null)
                onTabChangeListener.onTabClick(bottomMenuBean);
        }
    };

    private void packageData() {
        Module.getMenuService().getMenuData(getContext(), "11", new MenuServiceCallBack() {
            @Override
            public void onResult(Object object) {
                if (object instanceof BottomMenu) {
                    List<BottomMenuBean> data = ((BottomMenu) object).getData();
                    // An empty result leaves the current list and tabs untouched.
                    if (data.isEmpty())
                        return;

                    homeTabData.clear();
                    ThemeService themeService = (ThemeService) Module.getService("theme");
                    String inUseTheme = themeService.getInUseTheme();
                    // non-default themes use the theme's bundled menu icons
                    if (!TextUtils.equals("Default", inUseTheme)) {
                        int dataSize = data.size();
                        for (int i = 0; i < dataSize; i++) {
                            BottomMenuBean bottomMenuBean = data.get(i);
                            // Icon names are built from the position: the entry at index 2 gets
                            // ic_bottom_menu_select_2 and ic_bottom_menu_normal_2. The tab views
                            // then look these up as bundled drawables.
                            bottomMenuBean.setSelectIconName("ic_bottom_menu_select_" + i);
                            bottomMenuBean.setUnSelectedIconName("ic_bottom_menu_normal_" + i);
                        }
                    }
                    homeTabData.addAll(data);
                    // The index is reset so the next setCurrentSelected call after the rebuild is
                    // not skipped as unchanged.
                    currentIndex = -1;
                    initView();
                }
            }
        });
    }

    public void setCurrentSelected(final int currentPosition) {
        if (currentIndex == currentPosition) {
            return;
        }
        if (homeTabData.isEmpty())
            return;

        int currentPositionInner;
        // Out-of-range positions are clamped. With 5 tabs, -2 selects index 0 and 7 selects index
        // 4.
        if (currentPosition < 0) {
            currentPositionInner = 0;
        } else if (currentPosition >= homeTabData.size()) {
            currentPositionInner = homeTabData.size() - 1;
        } else {
            currentPositionInner = currentPosition;
        }
        currentIndex = currentPositionInner;
        int size = homeTabData.size();
        for (int i = 0; i < size; i++) {
            BottomMenuBean bottomMenuBean = homeTabData.get(i);
            bottomMenuBean.setSelected(currentPositionInner == i);
        }
        // Children are matched to list entries by position, which relies on initView adding them
        // in list order.
        final int tabCount = getChildCount();
        for (int i = 0; i < tabCount; i++) {
            View itemView = getChildAt(i);
            if (itemView instanceof IWBottomNormalView) {
                ((IWBottomNormalView) itemView).setBottomMenuSelected(currentPositionInner == i);
            }

            if (itemView instanceof IWBottomSpecialView) {
                ((IWBottomSpecialView) itemView).setBottomMenuSelected(currentPositionInner == i);
            }
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public interface OnTabChangeListener {
        void onTabComplete();
        void onTabClick(BottomMenuBean bottomMenuBean);
    }

    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        // A null argument is ignored, so an existing listener cannot be cleared this way.
        if (onTabChangeListener != null) {
            this.onTabChangeListener = onTabChangeListener;
        }
    }

    /**
     * This returns the live list, not a copy, so changes to it affect later selection and
     * rebuilds.
     */
    public List<BottomMenuBean> getHomeTabData(){
        return homeTabData;
    }

    public int getTabSize(){
        if(null == homeTabData){
            return 0;
        }
        return homeTabData.size();
    }
}
