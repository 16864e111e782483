/*
 * A RelativeLayout that builds the app's side drawer. It holds an avatar header, sign-in and
 * logout controls, a switch-view button, and a RecyclerView listing the menu tree fetched from the
 * menu service. Each of the four constructors runs init, which inflates the bound layout, reads
 * the sideBar theme property, then builds the view, the header and the data in that order. While
 * attached, the view listens on EventBus on the main thread. Refresh events rebuild the adapter
 * and reload the menu, and logout empties the menu and resets the controls and avatar. Hosts call
 * setViewSwitchVisibility to decide whether the switch-view button appears.
 */
package com.selvizo.widgetbusiness.leftmenu.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.menu.LeftMenu;
import com.selvizo.service.menu.LeftMenuBean;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.databinding.WgtbaseLayoutHomeLeftMenuBinding;
import com.selvizo.widgetbusiness.leftmenu.adapter.IWMenuTreeAdapter;
import com.selvizo.widgetbusiness.propertybean.SideBarBean;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoPopupBean;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoPopupWindowManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IWHomeLeftMenu extends RelativeLayout {

    /**
     * Public so hosts can reach the drawer's bound child views directly.
     */
    public WgtbaseLayoutHomeLeftMenuBinding mBinding;

    private IWMenuTreeAdapter nodeTreeAdapter;
    private SideBarBean sideBarBean;

    public IWHomeLeftMenu(Context context) {
        super(context);
        init();
    }

    public IWHomeLeftMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IWHomeLeftMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public IWHomeLeftMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflated without attaching, then added with addView below, so the bound root becomes
        // this layout's single child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.wgtbase_layout_home_left_menu, this, false);
        //边栏属性
        sideBarBean = IWProperty.t("sideBar", SideBarBean.class);
        addView(mBinding.getRoot());
        // initView must precede initData, because the menu callback writes into the adapter that
        // initView creates.
        initView();
        initHeader();
        initData();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)){
            // Registration follows attachment. Unregistering on detach stops events reaching a
            // view that is off screen.
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus throws when a subscriber registers twice, so the check guards repeated
        // attaches.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        // EVENT_REFRESH_HOME and EVENT_REFRESH_LEFT_MENU take the same path. The adapter is
        // replaced, which drops any expanded state, and then the menu is fetched again.
        if (message.getEventType().equals("EVENT_REFRESH_HOME")) {
            initView();
            initData();
        } else if (message.getEventType().equals("EVENT_LOGIN_OUT")) {
            // On logout the current list is emptied and the header reset to the signed-out avatar.
            // The menu is not refetched on this path.
            if (null != nodeTreeAdapter) {
                List<LeftMenuBean> list = new ArrayList<>();
                List<LeftMenuBean> dataList = new ArrayList<>(list);
                nodeTreeAdapter.setList(dataList);
            }
            initView();
            initHeader();
        } else if (message.getEventType().equals("EVENT_REFRESH_LEFT_MENU")) {
            initView();
            initData();
        }
    }


    private void initHeader() {
        // Circle-cropped and kept out of both the disk and memory caches, so a new avatar stored
        // at the same URL is fetched fresh.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        if (!StringUtils.isEmpty(CEEUserInfoManage.getInstance().getHeaderImg())) {
            Glide.with(this).load(CEEUserInfoManage.getInstance().getHeaderImg()).apply(requestOptions).skipMemoryCache(true).into(mBinding.ivAvatar);
        } else {
            // Clearing cancels any pending avatar load, so a late result cannot cover the
            // role-based placeholder set as background.
            Glide.with(this).clear(mBinding.ivAvatar);
            // TextUtils.equals is null-safe, so a null or any other role falls to the corporate
            // placeholder.
            if (TextUtils.equals(CEEUserInfoManage.getInstance().getAccountRole(), "individual")) {
                mBinding.ivAvatar.setBackground(IWDrawable.getImageDrawable("wgtres_ic_head_common_individual"));
            } else {
                mBinding.ivAvatar.setBackground(IWDrawable.getImageDrawable("wgtres_ic_head_common_corporate"));
            }
        }
    }

    private void initView() {
        // A fresh adapter replaces the old one and its data on each call. Callers follow it with
        // initData to fill it again.
        nodeTreeAdapter = new IWMenuTreeAdapter();
        mBinding.rvLeftMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvLeftMenu.setAdapter(nodeTreeAdapter);
        nodeTreeAdapter.addChildClickViewIds();
        nodeTreeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });

        // ivSlice ends up hidden in both login states. Only the logout button and the sign-in text
        // swap visibility.
        if (CEEUserInfoManage.getInstance().isLogin()) {
            mBinding.btnLogout.setVisibility(View.VISIBLE);
            mBinding.ivSlice.setVisibility(View.GONE);
            mBinding.tvSignIn.setVisibility(View.GONE);
        } else {
            mBinding.btnLogout.setVisibility(View.GONE);
            mBinding.ivSlice.setVisibility(View.GONE);
            mBinding.tvSignIn.setVisibility(View.VISIBLE);
        }
        mBinding.llDrawer.setBackgroundColor(IWColorUtil.parseColor(IWToken.t("ref-appSideMenu-bgColor", "#ffffff")));

        mBinding.btnSwitchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With zero or one subscription, the click opens nothing but is still reported to
                // auto-tracking, as in the normal path.
                if (!hasMultipleSubs()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                SubsInfoPopupWindowManager popupWindow = new SubsInfoPopupWindowManager();
                popupWindow.setTitle(IWI18n.getInstance().t("lb_switch_view", "Switch View"));
                popupWindow.showDialog(getContext(), mBinding.llDrawer);
                popupWindow.setOnSelectClickListener(new SubsInfoPopupWindowManager.OnSelectClickListener() {
                    @Override
                    public void onSelect(SubsInfoPopupBean subsInfoPopupBean) {
                        // Choosing a subscription posts the same event as a menu-row click.
                        EventBus.getDefault().post(new EventMessage("EVENT_LEFT_MENU_CLICKED"));
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private boolean hasMultipleSubs() {
        // Example: a list of 2 subscriptions gives true, while 1 or 0 gives false.
        return com.selvizo.service.module.Module.getSubsInfoService().getSubsList().size() > 1;
    }

    /**
     * Example: when switching is enabled in the theme, isSubsChange is true and there are 3
     * subscriptions, the button and its spacer become visible. If any of these conditions fails,
     * or the property is null, both are gone.
     */
    public void setViewSwitchVisibility(boolean isSubsChange) {
        if (sideBarBean != null && sideBarBean.isCanSwitchSubs()) {
            if (isSubsChange) {
                if (hasMultipleSubs()) {
                    mBinding.viewBtnSpace.setVisibility(VISIBLE);
                    mBinding.btnSwitchView.setVisibility(VISIBLE);
                } else {
                    mBinding.viewBtnSpace.setVisibility(GONE);
                    mBinding.btnSwitchView.setVisibility(GONE);
                }
            } else {
                mBinding.viewBtnSpace.setVisibility(GONE);
                mBinding.btnSwitchView.setVisibility(GONE);
            }
        } else {
            mBinding.viewBtnSpace.setVisibility(GONE);
            mBinding.btnSwitchView.setVisibility(GONE);
        }

    }

    private void initData() {
        // The request code "12" is passed as-is. A response that is not a LeftMenu is ignored,
        // leaving the current list unchanged.
        com.selvizo.service.module.Module.getMenuService().getMenuData(getContext(), "12", response -> {
            if (response instanceof LeftMenu) {
                LeftMenu menu = (LeftMenu) response;
                List<LeftMenuBean> list = menu.getData();
                // Null data becomes an empty list. Copying into a new ArrayList keeps the
                // adapter's edits away from the response's own list.
                List<LeftMenuBean> dataList = list == null ? new ArrayList<>() : list;
               dataList = new ArrayList<>(dataList);
                nodeTreeAdapter.setList(dataList);
            }
        });
    }

}
