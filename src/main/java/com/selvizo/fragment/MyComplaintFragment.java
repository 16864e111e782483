/*
 * Shows the user's complaints as tabs, one for each status record in the remote TT_STATUS_CONFIG
 * entry. Each tab is backed by its own list fragment in a pager. initData fetches that config
 * behind a loading indicator and builds the tabs and pages from it. initView logs a view event,
 * sets up the register-complaint button from the ttQueryBean read in initLocalData, sets up the
 * chat icon and tints the edit icon. The chat icon routes to a path looked up in properties.
 */
package com.selvizo.fragment;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.selvizo.adapter.MyComplaintPagerAdapter;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.FastDoubleClickUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.enity.TtStatusConfig;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.tabLayout.PageBaseTabInfo;
import com.selvizo.pagebase.tabLayout.PageBaseTabItemClickListener;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.tt.R;
import com.selvizo.tt.databinding.FragmetTtMyComlpaintBinding;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.selvizo.widgetbase.titlebar.listener.OnRightIconClickListener;
import com.selvizo.widgetbusiness.propertybean.FaqBean;
import com.selvizo.widgetbusiness.propertybean.TtQueryBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MyComplaintFragment extends PageBaseVmTitleBaseFragment<FragmetTtMyComlpaintBinding> {

    /**
     * Filled only in initTabLayout, one fragment per status record in tab order. This lets a tab
     * position serve as the pager position.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Read from the "ttQuery" property. While it is null, initRegister hides the register button.
     */
    private TtQueryBean ttQueryBean;

    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_tt_my_complaint");
    }

    @Override
    public int bindLayout() {
        return R.layout.fragmet_tt_my_comlpaint;
    }

    @Override
    public IWTitleBarOption getTitleBarOption() {
        return new IWTitleBarOptionBuilder()
                .setTitleBarLeftButtonImage(R.drawable.wgtres_icon_back_black)
                .setTitleBarMiddleTitle(IWI18n.getInstance().t("lb_tt_my_complaint"))
                .build();
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public void initLocalData() {
        ttQueryBean = IWProperty.t("ttQuery", TtQueryBean.class);
    }

    /**
     * Builds tab i and list fragment i from record i, so tabs and pages stay aligned. Only the
     * first tab starts selected. Three records give three tabs, with tab 0 selected, and three
     * pages.
     */
    private void initTabLayout(TtStatusConfig value) {
        List<PageBaseTabInfo> datas = new ArrayList<>();
        for (int i = 0; i < value.getRecordList().size(); i++) {
            TtStatusConfig.RecordListDTO statusConfig = value.getRecordList().get(i);
            PageBaseTabInfo info = new PageBaseTabInfo();
            info.setName(statusConfig.getSTATE_NAME());
            if (i == 0) {
                info.setSelected(true);
            } else {
                info.setSelected(false);
            }
            datas.add(info);
            fragments.add(new MyCompliantListFragment(statusConfig));
        }
        mBinding.tabLayout.setTabBinderType("drawable");
        mBinding.tabLayout.addData(datas);
        // The tip text is set once here, but the tab listener decides whether it is visible.
        mBinding.tvTips.setText(IWI18n.getInstance().t("lb_tt_tab_finished_tips","Only cases within six months will be displayed."));
        mBinding.tabLayout.setItemClickListener(new PageBaseTabItemClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                // The tip is shown only when the chosen tab's record has STATE_CODE "C" and is
                // hidden for every other tab.
                mBinding.tvTips.setVisibility(
                        TextUtils.equals(
                                value.getRecordList().get(position).getSTATE_CODE(),
                                "C") ? View.VISIBLE : View.GONE);

                // Only a click on the second tab adjusts the tip's alignment.
                if (position == 1){
                    //设置靠左对齐
                    mBinding.tvTips.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            mBinding.tvTips.setGravity(Gravity.LEFT);
                            mBinding.tvTips.getViewTreeObserver().removeOnPreDrawListener(this);
                            return false;
                        }
                    });
                }
                // The tab click is the only way to change pages, because swiping is turned off
                // below.
                mBinding.vpList.setCurrentItem(position);
            }
        });

        MyComplaintPagerAdapter pagerAdapter = new MyComplaintPagerAdapter(getChildFragmentManager(), getLifecycle());
        pagerAdapter.setFragmentList(fragments);
        mBinding.vpList.setAdapter(pagerAdapter);
        // With swiping off, the pager cannot move away from the tab that is selected.
        mBinding.vpList.setUserInputEnabled(false);
        pagerAdapter.notifyDataSetChanged();
    }

    private void initRegister() {
        // The button appears only when ttQueryBean has loaded and allows creating a complaint.
        if (ttQueryBean != null && ttQueryBean.getCanCreateComplaint()) {
            mBinding.bottomLayout.setVisibility(View.VISIBLE);
            GradientDrawable gradientDrawable = new GradientDrawable();
            // The background colour comes from the theme's active primary-button fill token, with
            // 12dp corners.
            gradientDrawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-primaryButton-fillColor-active")));
            gradientDrawable.setCornerRadius(SizeUtils.dp2px(12));
            mBinding.llRegisterComplaint.setBackground(gradientDrawable);
            mBinding.llRegisterComplaint.setOnClickListener(view -> {
                // A quick repeat click is still tracked but does not navigate, so the
                // type-selection page is not opened twice.
                if (FastDoubleClickUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                RouterUtils.jumpToFragmentPage(getActivity(), "/clp_tt/my_register_type_select");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            mBinding.bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        loadConfig(R.raw.supporttt_config);
        // Logs a "ViewMyComplaint" event each time initView runs.
        EventTraceData eventTraceData = new EventTraceData()
                .initClpTrace()
                .setEventName("ViewMyComplaint");
        IWEventTrace.getInstance().trace(eventTraceData);
        initRegister();
        initChat();
        // The edit icon takes the theme's primary-button text colour, or "#242424" when the token
        // has no value.
        VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat
                .create(getContext().getResources(), R.drawable.tt_ic_edit, getContext().getTheme());
        vectorDrawableCompat.setTint(IWToken.tColor("ref-primaryButton-textColor", "#242424"));
        mBinding.icAddTt.setImageDrawable(vectorDrawableCompat);
    }

    /**
     * Shows the bottom bar only when the faq property allows complaints and a customer id is
     * present.
     */
    private void initBottom() {
        boolean isShowBottom = false;
        FaqBean faqBean = IWProperty.t("faq", FaqBean.class);
        if (faqBean.isCanCreateComplaint() && !TextUtils.isEmpty(CEEUserInfoManage.getInstance().getCustId())) {
            isShowBottom = true;
        }
        mBinding.bottomLayout.setVisibility(isShowBottom ? View.VISIBLE : View.GONE);
    }

    /**
     * When the global chatbot flag is set, the chat icon goes in the first right slot. Otherwise
     * the whole right area is hidden, so the chat click cannot happen.
     */
    private void initChat() {
        boolean isShowUccChatBot = IWProperty.t("global", GlobalBean.class).isShowUccChatbot();
        if (isShowUccChatBot) {
            titleBar.setRightFirstImageViewResource(R.drawable.wgtres_icon_chat2);
            titleBar.setRightFirstImageVisibility(View.VISIBLE);
        } else {
            titleBar.setRightVisible(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initListener() {
        titleBar.setOnRightIconClickListener(new OnRightIconClickListener() {
            @Override
            public void onFirstRightIconClick(View view) {
                processChat();
            }

            @Override
            public void onSecondRightIconClick(View view) {

            }
        });
    }

    private void processChat() {
        // When the path is empty, a toast is shown and the page stays put.
        String chatRoutePath = properties.getProperty("chatRoutePath");
        if (TextUtils.isEmpty(chatRoutePath)) {
            IWToastUtils.showToast("Chat route path is null");
            return;
        }
        RouterUtils.jumpPageByUrl(getContext(), 1, chatRoutePath);
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initData() {
        showLoading();
        // Loading is dismissed on any result. Tabs and pages are built only when the result is a
        // TtStatusConfig; any other result leaves the page without tabs.
        getConfigService().getForceEntityConfig(getActivity(), "TT_STATUS_CONFIG", TtStatusConfig.class, new ConfigResult() {
            @Override
            public void onResult(Object value) {
                dismissLoading();
                if (value instanceof TtStatusConfig) {
                    initTabLayout((TtStatusConfig) value);
                }
            }
        });
    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }
}
