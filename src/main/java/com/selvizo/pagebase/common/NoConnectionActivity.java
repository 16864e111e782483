/*
 * Shows a full-screen "No Connection" page whose only way out is its Try Again button, because the
 * back key is swallowed. initLocalData loads the localized title and notice into fields, and
 * initView then writes them into the layout, so initLocalData has to run first or the texts stay
 * null. When the button is tapped while some network type is present, the page looks for the first
 * live activity other than itself. If one is found, it recreates that activity and finishes
 * itself; otherwise it finishes itself and relaunches the whole app. With no network, a tap does
 * nothing beyond analytics tracking.
 */
package com.selvizo.pagebase.common;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.pagebase.R;
import com.selvizo.pagebase.base.activity.PageBaseVmBaseActivity;
import com.selvizo.pagebase.databinding.PagebaseActivityMaintenanceBinding;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 页面描述：
 * No connection page
 *
 */
public class NoConnectionActivity extends PageBaseVmBaseActivity<PagebaseActivityMaintenanceBinding>{
    private String notice;
    /**
     * Left at package visibility so the ARouter injector can assign it from the "params" intent
     * extra.
     */
    RouterParams params;
    private String title;

    @Override
    public int getStatusBarColor() {
       // Reads the status bar colour from a theme token, falling back to #F5F5F5 when the token
       // has no value.
       return IWToken.tColor("ref-global-bgColor-secondary-app", "#F5F5F5");
    }

    @Override
    public int bindLayout() {
        return R.layout.pagebase_activity_maintenance;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    protected boolean isNeedARouterInject() {
        // Returning true opts this page into ARouter injection, which is what fills params.
        return true;
    }

    @Override
    public void initLocalData() {

        // Each lookup returns the translation for the key, or the English fallback text given
        // beside it.
        notice = IWI18n.getInstance().t("lb_please_connect_to_a_network_and_try_again", "Got a signal? Please connect to a network and try again.");
        title = IWI18n.getInstance().t("lb_no_connection", "No Connection");


    }

    @Override
    public void initView() {
        mBinding.ivIcon.setImageResource(R.drawable.wgtpage_ic_no_connection);
        mBinding.tvMaintenanceTitle.setText(title);
        mBinding.tvMaintenanceNotice.setText(notice);
        mBinding.btnQuitApp.setText(IWI18n.getInstance().t("btn_try_again", "Try Again"));
        mBinding.btnQuitApp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Only NETWORK_NO blocks the retry, so any other network type, including an
                // unknown one, counts as connected.
                if(NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_NO) {
                    // Removes this page from the activity list so the loop below can never pick it
                    // as the screen to return to.
                    List<Activity> activities=ActivityUtils.getActivityList();
                    if(activities.contains(NoConnectionActivity.this)){
                        activities.remove(NoConnectionActivity.this);
                    }
                    // First activity still alive in the stack, other than this one
                    Activity topActivity=null;
                    // Takes the first live activity in the order the list holds them and stops
                    // there, even if later entries are also alive.
                    for (Activity activity: activities) {
                        if(ActivityUtils.isActivityAlive(activity)){
                            topActivity=activity;
                            break;
                        }
                    }
                    if (topActivity == null || !ActivityUtils.isActivityAlive(topActivity)) {
                        ActivityUtils.finishActivity(NoConnectionActivity.this);
                        // With no other live activity to return to, restarting the app is the only
                        // way back to a working screen.
                        AppUtils.relaunchApp();
                    }else {
                        // Recreating the earlier screen makes it rebuild its views and reload its
                        // state now that the network is back, and this page is then closed on top
                        // of it.
                        topActivity.recreate();
                        ActivityUtils.finishActivity(NoConnectionActivity.this);
                    }



                }
                // Tracking runs on every tap, whether or not a network was found.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so users cannot leave the page without a
        // connection.
        if(keyCode == event.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initLiveDataObserve() {

    }
}
