/*
 * Shows a full-screen maintenance notice that the back key cannot dismiss, with only a button that
 * exits the app. ARouter injection fills params, and initLocalData then picks a title and a
 * notice, each from its own key or from a localized default. initView then puts both on screen.
 */
package com.selvizo.pagebase.common;

import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.pagebase.R;
import com.selvizo.pagebase.base.activity.PageBaseVmBaseActivity;
import com.selvizo.pagebase.databinding.PagebaseActivityMaintenanceBinding;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MaintenanceActivity extends PageBaseVmBaseActivity<PagebaseActivityMaintenanceBinding> {

    @Override
    public int getStatusBarColor() {
        // The status bar colour comes from a theme token, with the given hex value as fallback.
        return IWToken.tColor("ref-global-bgColor-secondary-app", "#F5F5F5");
    }


    private String title;
    private String notice;

    @Override
    protected boolean isNeedARouterInject() {
        // Returns true so the base activity performs ARouter injection of params.
        return true;
    }

    public MaintenanceActivity() {
    }

    // 由 MaintenanceActivity$$ARouter$$Autowired 注入
    RouterParams params;

    @Override
    public void initViewModel() {


    }


    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.pagebase_activity_maintenance;
    }

    @Override
    public void initLocalData() {
        // Title and notice fall back independently, so a missing or empty notice key still allows
        // a custom title, and the reverse.
        if (params != null && params.getParams() != null && !StringUtils.isEmpty(params.getParams().get("notice"))) {
            notice = params.getParams().get("notice");
        } else {
            notice = IWI18n.getInstance().t("lb_maintenance_default_tips", "To better serve you, we are updating our systems. Please try again later.");
        }
        if (params != null && params.getParams() != null && !StringUtils.isEmpty(params.getParams().get("title"))) {
            title = params.getParams().get("title");
        } else {
            title = IWI18n.getInstance().t("lb_system_updating", "System Updating");
        }
    }

    @Override
    public void initView() {
        //设置内容
        mBinding.tvMaintenanceTitle.setText(title);
        mBinding.tvMaintenanceNotice.setText(notice);
        mBinding.btnQuitApp.setText(IWI18n.getInstance().t("btn_quit_app", "Quit App"));
        mBinding.btnQuitApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exits the whole app rather than finishing this activity, which is the only way
                // to leave this screen.
                AppUtils.exitApp();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the user on this screen. Every other key goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

}
