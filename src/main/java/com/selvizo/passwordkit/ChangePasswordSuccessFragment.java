/*
 * Shows the screen after a successful password change and decides where the user goes next.
 * modifyPwdProperty runs from initView, reads the changePwd property once, and sets loginAgain and
 * the button label. The button click and the back key then share that flag. When loginAgain is
 * true, a logout event is posted, the home page and then the login page are opened, and the host
 * activity is finished. Otherwise only the home page is opened before finishing.
 */
package com.selvizo.passwordkit;

import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.passwordkit.databinding.FragmentChangePasswordSuccessBinding;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.widgetbusiness.propertybean.ChangePwdBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 密码修改成功页面
 */
@Route(path = "/clp_change_pwd_prefix/success")
public class ChangePasswordSuccessFragment
    extends PageBaseVmBaseFragment<FragmentChangePasswordSuccessBinding> {

    /**
     * Set only by modifyPwdProperty and false until then; no configured property keeps the
     * back-home behaviour.
     */
    private boolean loginAgain;

    @Autowired
    RouterParams params;

    @Override
    public void initLocalData() {
        // Runs the ARouter injector, which copies the "params" argument into params.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_change_password_success;
    }

    @Override
    public void initView() {
        modifyPwdProperty();
    }

    @Override
    public void initListener() {
        mBinding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logout event is posted before home and login are opened, so the login page
                // is the last one started.
                if (loginAgain) {
                    EventBus.getDefault().post(new EventMessage("EVENT_LOGIN_OUT"));
                    RouterUtils.jumpToActivity(getActivity(),
                            AppConfigManager.getInstance().getClpHomePageUrl());
                    RouterUtils.jumpToActivity(getActivity(),
                            AppConfigManager.getInstance().getClpLoginPageUrl());
                } else {
                    RouterUtils.jumpToActivity(getActivity(),
                            AppConfigManager.getInstance().getClpHomePageUrl());
                }
                // Finishes the host activity in both branches, after the navigation calls.
                mActivity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void modifyPwdProperty() {
        // Null when no changePwd property is configured, so loginAgain keeps its current value.
        ChangePwdBean property = IWProperty.t("changePwd",ChangePwdBean.class);
        if(null != property){
            loginAgain = property.isNeedLogin();
        }
        if(loginAgain){
            // The second argument is the text used when the i18n key is absent.
            mBinding.btnLogin.setText(IWI18n.getInstance().t("btn_back_to_login", "Back to Login"));
        }else{
            mBinding.btnLogin.setText(IWI18n.getInstance().t("btn_back_home", "Back Home"));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back repeats the button's navigation and finish, then returns true to consume the key;
        // any other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (loginAgain) {
                EventBus.getDefault().post(new EventMessage("EVENT_LOGIN_OUT"));
                RouterUtils.jumpToActivity(getActivity(),
                    AppConfigManager.getInstance().getClpHomePageUrl());
                // The login page is started from the application context here, not from the
                // activity.
                RouterUtils.jumpToActivity(Utils.getApp(),
                    AppConfigManager.getInstance().getClpLoginPageUrl());
            } else {
                RouterUtils.jumpToActivity(getActivity(),
                    AppConfigManager.getInstance().getClpHomePageUrl());
            }
            mActivity.finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 初始化标题栏
     */
    @Override
    public String getNavTitle() {
        // The title is read from the layout's mainTitle text, so mBinding must already be bound.
        return mBinding.mainTitle.getText().toString();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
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

}
