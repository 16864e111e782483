/*
 * Provides a test screen that opens a page from a typed route string and a typed numeric page
 * type. Pressing the go button checks that both fields are filled, then either opens a web page
 * through DxpSdkWebViewLauncher or passes the type and route to RouterUtils.
 */
package com.selvizo.pagebase.common;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.dxpwebview.util.DxpSdkWebViewLauncher;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.pagebase.R;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.databinding.PagebaseFragmentRouteTestBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RouteTestFragment extends PageBaseVmTitleBaseFragment<PagebaseFragmentRouteTestBinding> {

    @Override
    public int bindLayout() {
        return R.layout.pagebase_fragment_route_test;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public void initLocalData() {

    }

    @Override
    public void initView() {
        // The click handler is set here in initView; initListener stays empty.
        mBinding.btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pageUrl = mBinding.etRouterName.getText().toString().trim();
                String type = mBinding.etRouterType.getText().toString().trim();
                // The type is parsed before the empty checks, with 1 given as the second argument
                // to parseInt; an empty field still ends in the toast branch.
                int pageType = ParseNumberUtils.parseInt(type, 1);
                if (StringUtils.isEmpty(pageUrl) || StringUtils.isEmpty(type)) {
                    // Shown when either field is blank after trimming.
                    IWToastUtils.showToast("基础信息 都得填下");
                } else {
                    // Type 10 bypasses the router: the route is opened with launcherWebPage and a
                    // fixed first argument of 2. Every other type goes to jumpPageByUrl with the
                    // host activity.
                    if (pageType == 10) {
                        DxpSdkWebViewLauncher.launcherWebPage(2, pageUrl);
                    } else {
                        RouterUtils.jumpPageByUrl(getActivity(), pageType, pageUrl);
                    }
                }
                // Tracking runs after either branch, including the toast case.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public String getNavTitle() {
        return null;
    }

    @Override
    public void initData() {

    }
}
