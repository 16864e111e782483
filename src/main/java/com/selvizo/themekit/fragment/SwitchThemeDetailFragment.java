/*
 * Shows one theme's detail page. The ThemeBean passed in the router arguments under THEME_DATA
 * drives a paged preview carousel, a caption and one download/apply button. initLocalData must
 * fill themeBean before initView and initData, because both dereference it. The button has three
 * looks (normal, downloading, in use). The service's reported theme type sets the first one, and a
 * download listener keyed by theme name changes it afterwards; onDestroy removes that listener.
 * Preview pages come either straight from a default theme's bean or from a service query that
 * replaces themeBean with the service's copy.
 */
package com.selvizo.themekit.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.event.PageBaseFinishEvent;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.DownloadStateListener;
import com.selvizo.service.theme.ThemeBean;
import com.selvizo.service.theme.ThemeDetailListener;
import com.selvizo.service.theme.ThemeService;
import com.selvizo.themekit.R;
import com.selvizo.themekit.SpaceItemDecorationZoom;
import com.selvizo.themekit.adapter.SwitchThemeDetailAdapter;
import com.selvizo.themekit.databinding.ThemekitSwitchThemeDetailFragmentBinding;
import com.selvizo.widgetbase.discretescrollview.DiscreteScrollView;
import com.selvizo.widgetbase.discretescrollview.transform.ScaleTransformer;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName SwitchThemeDetailFragment
 * @Description theme detail
 */
public class SwitchThemeDetailFragment extends PageBaseVmBaseFragment<ThemekitSwitchThemeDetailFragmentBinding> {

    /**
     * Created in initView, so it already exists when queryThemeDetail, run from initData, calls
     * setList on it.
     */
    private SwitchThemeDetailAdapter switchThemeDetailAdapter;

    /**
     * A single decoration instance, added to the carousel once in initView.
     */
    private SpaceItemDecorationZoom spaceItemDecorationZoom = new SpaceItemDecorationZoom(15, 0);

    /**
     * Set from the arguments in initLocalData and replaced after a successful detail query. Its
     * theme name keys the download listener, so registration and unregistration each use whichever
     * bean is current at that moment.
     */
    private ThemeBean themeBean;

    /**
     * Of its three callbacks, only onScrollEnd does anything: it logs the adapter position the
     * carousel settled on.
     */
    private DiscreteScrollView.ScrollStateChangeListener scrollStateChangeListener;

    @Override
    public int bindLayout() {
        return R.layout.themekit_switch_theme_detail_fragment;
    }

    @Override
    public void initLocalData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // RouterParams arrive serialized under the params key. THEME_DATA in its object map is
            // what the list page stores when an item is tapped. With no bundle, params or map,
            // themeBean stays null.
            RouterParams params = (RouterParams) bundle.getSerializable("params");
            if (params != null && params.getParamsObj() != null) {
                themeBean = (ThemeBean) params.getParamsObj().get("THEME_DATA");
            }
        }
    }

    @Override
    public void initView() {
        // register eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            // Guarded by isRegistered because EventBus refuses a second registration of the same
            // subscriber if initView runs again.
            EventBus.getDefault().register(this);
        }
        // register download lister
        registerDownloadLister();
        switchThemeDetailAdapter = new SwitchThemeDetailAdapter();
        mBinding.rvList.setSlideOnFling(true);
        mBinding.rvList.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {

            }
        });

        scrollStateChangeListener = new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {

            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {

            }

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
                LogUtils.d("adapterPosition", adapterPosition);
            }

            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder newCurrentHolder) {

            }
        };
        mBinding.rvList.addScrollStateChangeListener(scrollStateChangeListener);
        // Pages settle in 200 ms, and pages away from the centre are scaled down to as little as
        // 80 percent of full size.
        mBinding.rvList.setItemTransitionTimeMillis(200);
        mBinding.rvList.addItemDecoration(spaceItemDecorationZoom);
        mBinding.rvList.setItemTransformer(new ScaleTransformer.Builder().setMinScale(0.8f).build());
        // The adapter starts empty; initData fills it through queryThemeDetail.
        mBinding.rvList.setAdapter(switchThemeDetailAdapter);
        // Default themes get no caption. Other themes join their name and display text with a
        // space, so name Ocean and text X give "Ocean X".
        if (!themeBean.isDefaultTheme()){
            String displaySize = themeBean.getThemeName() + " " + themeBean.getThemeDataDisplay();
            mBinding.tvDetail.setText(displaySize);
        }
    }

    private void registerDownloadLister(){
        ThemeService themeService = (ThemeService) Module.getService("theme");
        // onStart, onFinish and onFailure map straight onto the start, in-use and normal layouts.
        // onProgress is ignored, so the spinner simply keeps turning until one of the others
        // fires.
        themeService.registerDownloadListener(themeBean.getThemeName(), new DownloadStateListener() {
            @Override
            public void onStart() {
                showDownloadStartLayout();
            }

            @Override
            public void onProgress(double progress) {

            }

            @Override
            public void onFinish() {
                showUsingLayout();
            }

            @Override
            public void onFailure() {
                showDownloadNormalLayout();
            }
        });
    }

    private void unRegisterDownloadLister(){
        ThemeService themeService = (ThemeService) Module.getService("theme");
        // Removes by the name of the current themeBean, which after a successful detail query is
        // the service's copy.
        themeService.unRegisterDownloadListener(themeBean.getThemeName());
    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnLeftIconClickListener(v -> {
            // Back finishes the whole host activity rather than popping only this fragment.
            getActivity().finish();
        });
        mBinding.llDownload.setOnClickListener(v->{
            // showDownloadStartLayout disables the button, so a second tap cannot start another
            // switch until onFailure re-enables it.
            processDownloadSkin();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * download or goto using the skin
     */
    private void processDownloadSkin() {
        // The start layout is shown before calling the service, so the button is already disabled
        // and spinning even before the listener's onStart arrives.
        showDownloadStartLayout();
        downloadSkin();
    }

    private void downloadSkin(){
        ThemeService themeService = (ThemeService) Module.getService("theme");
        // The service gets the name, which matches the listener key, and the download URL.
        // Completion is reported back only through the listener registered in initView.
        themeService.switchTheme(themeBean.getThemeName(), themeBean.getThemeDownloadUrl());

    }

    private void showDownloadStartLayout(){
        mBinding.ivLoading.setVisibility(View.VISIBLE);
        // The rotation comes from an anim resource, and the other two layouts stop it with
        // clearAnimation.
        Animation rotateAnim = AnimationUtils.loadAnimation(getContext(), R.anim.themekit_anim_theme_loading);
        mBinding.ivLoading.startAnimation(rotateAnim);
        // Uses the same key as the normal layout with three dots appended, so the label reads as
        // in progress.
        String downloadStr = IWI18n.getInstance().t("lb_dress_up_now", "Dress Up Now") + "...";
        mBinding.llDownload.setBackgroundResource(R.drawable.wgtpage_bg_common_d5d5d5_12);
        mBinding.tvDownload.setText(downloadStr);
        mBinding.llDownload.setEnabled(false);
    }

    private void showDownloadNormalLayout(){
        mBinding.ivLoading.clearAnimation();
        mBinding.ivLoading.setVisibility(View.GONE);
        mBinding.tvDownload.setText(IWI18n.getInstance().t("lb_dress_up_now", "Dress Up Now"));
        mBinding.llDownload.setBackgroundResource(R.drawable.wgtpage_bg_common_d5d5d5_12);
        // Only this layout re-enables the button; the start and in-use layouts both disable it.
        mBinding.llDownload.setEnabled(true);
    }

    private void showUsingLayout(){
        mBinding.ivLoading.clearAnimation();
        mBinding.ivLoading.setVisibility(View.GONE);
        mBinding.tvDownload.setText(IWI18n.getInstance().t("lb_in_using", "Is Using"));
        // A different background marks the in-use state, alongside the disabled button.
        mBinding.llDownload.setBackgroundResource(R.drawable.wgtres_shape_f2f2f2_e6e6e6_12);
        mBinding.llDownload.setEnabled(false);
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void initData() {
        // Order matters here: screen styling first, then the button state from the service, then
        // the query that fills the carousel.
        initImmersion();
        initThemeType();
        queryThemeDetail();
    }

    private void queryThemeDetail(){
        if (themeBean.isDefaultTheme()){
            // Default themes already carry their pages, so the service is not queried. Scrolling
            // to position 1 starts the carousel on the second page.
            switchThemeDetailAdapter.setList(themeBean.getIntroduceBeans());
            mBinding.rvList.scrollToPosition(1);
            return;
        }
        String themeId = this.themeBean.getThemeId();
        // Without an id nothing is fetched and the carousel stays empty.
        if (TextUtils.isEmpty(themeId)) {
            return;
        }
        ThemeService themeService = (ThemeService) Module.getService("theme");
        themeService.queryThemeDetail(getActivity(), themeId, new ThemeDetailListener() {
            @Override
            public void onResult(boolean result) {
                if (result) {
                    // On success themeBean is replaced by the service's copy for that id before
                    // its pages are shown. A false result leaves the list untouched.
                    themeBean = themeService.getTargetTheme(themeId);
                    switchThemeDetailAdapter.setList(themeBean.getIntroduceBeans());
                    mBinding.rvList.scrollToPosition(1);
                }
            }
        });
    }

    private void initThemeType() {
        ThemeService themeService = (ThemeService) Module.getService("theme");
        String themeType = themeService.getTargetThemeType(themeBean.getThemeName());
        // IN_USE and DOWNLOADING select their own layouts. Any other type string falls to the
        // normal, tappable layout.
        switch (themeType) {
            case "IN_USE": {
                showUsingLayout();
            }
            break;
            case "DOWNLOADING": {
                showDownloadStartLayout();
            }
            break;
            default: {
                showDownloadNormalLayout();
            }
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(PageBaseFinishEvent pageBaseFinishEvent) {
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_themes_details", "Themes details");
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    private void initImmersion() {
        // Dark status-bar icons on a transparent bar, matched by a black back icon and title over
        // a transparent title bar.
        BarUtils.setStatusBarLightMode(getActivity(), true);
        mBinding.titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_themes_details", "Themes details"));
        BarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.transparent));
        mBinding.titleBar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_black);
        mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters both EventBus and the download listener, so neither keeps calling into this
        // fragment's binding after destruction.
        EventBus.getDefault().unregister(this);
        unRegisterDownloadLister();
    }

    @Override
    public void initLiveDataObserve() {
    }
}
