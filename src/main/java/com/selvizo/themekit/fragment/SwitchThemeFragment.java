/*
 * Lists the themes known to the theme service in a three-column grid and opens the detail page for
 * a tapped theme. The pull-to-refresh layout is the only loader. initView triggers autoRefresh,
 * and its callback reads the service's current theme list into the adapter and then ends the
 * refresh. Tapping an item stores its ThemeBean under THEME_DATA in the params object and routes
 * to the detail path, where the detail fragment reads it back. initData loads a raw config whose
 * immersionShow flag picks between two title-bar styles, and onDestroy clears the subscription
 * repository.
 */
package com.selvizo.themekit.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.event.PageBaseFinishEvent;
import com.selvizo.repository.subs.repository.SubsRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.ThemeBean;
import com.selvizo.service.theme.ThemeService;
import com.selvizo.themekit.R;
import com.selvizo.themekit.adapter.SwitchThemeAdapter;
import com.selvizo.themekit.databinding.ThemekitSwitchThemeFragmentBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName SwitchThemeFragment
 * @Description theme list
 */
public class SwitchThemeFragment extends PageBaseVmBaseFragment<ThemekitSwitchThemeFragmentBinding> {

    /**
     * Created in initView before autoRefresh is called, so the refresh callback has an adapter to
     * fill.
     */
    private SwitchThemeAdapter switchThemeAdapter;

    @Override
    public int bindLayout() {
        return R.layout.themekit_switch_theme_fragment;
    }

    @Override
    public void initLocalData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            RouterParams params = (RouterParams) bundle.getSerializable("params");
            if (params != null) {
                params.getParams();
            }
        }
    }

    @Override
    public void initView() {
        // register eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            // Guarded because EventBus refuses to register the same subscriber twice.
            EventBus.getDefault().register(this);
        }
        switchThemeAdapter = new SwitchThemeAdapter();
        // Three columns, scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mBinding.rvList.setLayoutManager(manager);
        mBinding.rvList.setAdapter(switchThemeAdapter);
        switchThemeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores a tap whose position lies past the end of the adapter's data.
                if (position >= adapter.getData().size()) {
                    return;
                }
                Object obj = adapter.getData().get(position);
                ThemeBean bean = null;
                // If the item is not a ThemeBean, null is stored under THEME_DATA and the detail
                // page receives no theme.
                if (obj instanceof ThemeBean) {
                    bean = (ThemeBean) obj;
                }
                HashMap<String, Object> paramsObj = new HashMap<>();
                // This key must match the THEME_DATA key read in
                // SwitchThemeDetailFragment.initLocalData. The route path below selects that page.
                paramsObj.put("THEME_DATA", bean);
                params.setParamsObj(paramsObj);
                RouterUtils.jumpToFragmentPage(getContext(),"/clp_theme/detail", params);
            }
        });
        // Only pull-to-refresh is enabled: no overscroll bounce, no load-more, and the content is
        // not scrolled after a refresh.
        mBinding.smartLayout.setEnableOverScrollBounce(false);
        mBinding.smartLayout.setEnableRefresh(true);
        mBinding.smartLayout.setEnableLoadMore(false);
        mBinding.smartLayout.setEnableScrollContentWhenLoaded(true);
        mBinding.smartLayout.setEnableScrollContentWhenRefreshed(false);
        mBinding.smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshThemeList();
            }
        });
        // Runs the refresh listener once at start-up, so the grid fills without a manual pull.
        mBinding.smartLayout.autoRefresh();
    }

    private void refreshThemeList(){
        ThemeService themeService = (ThemeService) Module.getService("theme");
        // The list is read synchronously from the service, so the refresh finishes within the same
        // call. An empty list leaves the grid empty.
        CopyOnWriteArrayList<ThemeBean> themeBeans = themeService.getThemeBeans();
        switchThemeAdapter.setList(themeBeans);
        mBinding.smartLayout.finishRefresh();
    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnLeftIconClickListener(v -> {
            getActivity().finish();
        });
        // The empty-state button leaves the page, just like the back icon.
        mBinding.llEmpty.btnGo.setOnClickListener(v->{
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void initData() {
        // The config must load before initImmersion, because initImmersion reads immersionShow
        // from the properties this call fills.
        loadConfig(R.raw.themekit_config);
        initImmersion();
    }

    private void initImmersion() {
        // Only the exact string true turns immersion on. A missing property gives null, which
        // TextUtils.equals treats as unequal, so the white-bar branch runs.
        boolean show = TextUtils.equals("true", properties.getProperty("immersionShow"));
        mBinding.titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_theme_switch", "Switch Themes"));
        if (show) {
            // Immersive style: a transparent bar with light icons, plus a white back icon and
            // title.
            BarUtils.setStatusBarLightMode(getActivity(), false);
            BarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.transparent));
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_white);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
        } else {
            // Otherwise a white bar with dark icons, plus a black back icon and title.
            BarUtils.setStatusBarLightMode(getActivity(), true);
            BarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.white));
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_black);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(PageBaseFinishEvent pageBaseFinishEvent) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the shared subscription repository when this list page is destroyed.
        SubsRepository.getRepository().clear();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_theme_switch", "Switch Themes");
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initLiveDataObserve() {

    }
}
