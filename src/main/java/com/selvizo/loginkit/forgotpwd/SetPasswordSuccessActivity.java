/*
 * Shows the screen that follows a successful password set and sends the user back to the login
 * page, whose route comes from AppConfigManager. initLocalData runs the router's injector so
 * params is filled, and isNeedARouterInject also returns true. The login button opens the login
 * page and finishes only this activity. Back first finishes every activity and then opens the
 * login page, so no earlier screen is left behind it.
 */
package com.selvizo.loginkit.forgotpwd;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.mvvm.base.ITraceNavName;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.loginkit.R;
import com.selvizo.loginkit.databinding.ActivitySetPasswordSuccessBinding;
import com.selvizo.pagebase.base.activity.PageBaseVmBaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SetPasswordSuccessActivity extends PageBaseVmBaseActivity<ActivitySetPasswordSuccessBinding> implements ITraceNavName {
    @Autowired
    RouterParams params;

    @Override
    public void initLocalData() {
        // Runs the generated injector, which reads the "params" intent extra into params.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_set_password_success;
    }


    @Override
    public void initView() {

    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initLiveDataObserve() {
    }

    @Override
    public void initListener() {
        mBinding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target route is read from configuration each time the button is clicked, and
                // the application context is used to start the jump.
                RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().
                        getClpLoginPageUrl());
                // Finishing after the jump removes this screen from the back stack; the last line
                // reports the click to the Sensors analytics helper.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean isNeedARouterInject() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Clearing all activities before the jump means the login page opens with nothing behind
        // it; super.onBackPressed is not called, so the default finish does not run.
        ActivityUtils.finishAllActivities();
        RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
    }

    @Override
    public String getNavTitle() {
        // Reports the title text shown in the layout as this screen's name for navigation
        // tracking.
        return mBinding.mainTitle.getText().toString();
    }
}
