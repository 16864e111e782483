/*
 * Shows a page after registration with two buttons, and each one clears the whole activity stack
 * before opening new pages. Sign in starts the configured home page and then the login page, so
 * login is started last. Order a SIM opens the app home route and then a shop page whose URL is
 * built from the environment's service base URL. The page's title and route path are also reported
 * to the Sensors Data analytics SDK.
 */
package com.selvizo.login.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.mvvm.base.ITraceNavName;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.IRouterName;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.login.ui.R;
import com.selvizo.login.ui.databinding.ActivityRegisterSuccessBinding;
import com.selvizo.pagebase.base.activity.PageBaseVmBaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册成功页
 */
public class RegisterSuccessActivity extends PageBaseVmBaseActivity<ActivityRegisterSuccessBinding> implements IRouterName, ITraceNavName, ScreenAutoTracker {
    @Override
    public void initLocalData() {
        //dont nothing
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_register_success;
    }

    @Override
    public void initViewModel() {
        //dont nothing
    }

    @Override
    public void initData() {
        //dont nothing
    }

    @Override
    public void initView() {
        //dont nothing
    }

    @Override
    public void initListener() {
        // The listeners are set in initListener rather than initView, and they use the mBinding
        // field directly.
        mBinding.btnSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stack is cleared first, so the pages started next are not placed above the
                // registration flow.
                ActivityUtils.finishAllActivities();
                RouterUtils.jumpToActivity(RegisterSuccessActivity.this, AppConfigManager.getInstance().getClpHomePageUrl());
                // Starting login after home puts login last, on top of home.
                RouterUtils.jumpToActivity(RegisterSuccessActivity.this, AppConfigManager.getInstance().getClpLoginPageUrl());
                // This page is closed too, after the clear, so it is not left behind under the new
                // pages.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.btnOrderASim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishAllActivities();
                // The home route is opened before the shop page, so it is there underneath when
                // the shop page is closed.
                ARouter.getInstance().build("/tm_app/home").navigation();
                // The full shop URL is the environment base URL followed by a fixed path, joined
                // by plain string concatenation.
                String pageUrl = AppEnvConfigManager.getInstance().getEcareServiceBaseUrl() + "/clp/shop/onBoarding/MainPackage";
                RouterUtils.jumpPageByUrl(RegisterSuccessActivity.this, 3, "", pageUrl);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initLiveDataObserve() {
        //dont nothing
    }

    @Override
    public String getNavTitle() {
        // The analytics title is read from the page title view's current text.
        return getBinding().tvPageTitle.getText().toString();
    }

    @Override
    public String getScreenUrl() {
        return "/tm_login/success";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject object = new JSONObject();
        // The title is added only when it is not empty, which is the same rule the reset screen
        // uses.
        object.put("$screen_name", getClass().getSimpleName());
        if (!StringUtils.isEmpty(getNavTitle())) {
            object.put("$title", getNavTitle());
        }
        return object;
    }

    @Override
    public String getRouterName() {
        // Matches getScreenUrl, so routing and analytics use one path.
        return "/tm_login/success";
    }
}
