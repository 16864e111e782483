/*
 * Sign-in page with two tabs over a ViewPager2: index 0 hosts DigitalIDFragment and index 1 hosts
 * MobileNumberFragment, and the pager opens on the mobile-number tab. Each tab button moves the
 * pager and restyles both buttons. Swiping is turned off as soon as the pager's scroll state
 * changes, after which the buttons are the only way to switch tabs.
 */
package com.selvizo.login.ui.activity;

import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.adapter.IWViewPager2FragmentAdapter;
import com.selvizo.basemodule.mvvm.base.ITraceNavName;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.IRouterName;
import com.selvizo.login.ui.R;
import com.selvizo.login.ui.databinding.ActivityLoginMixtureLayoutBinding;
import com.selvizo.login.ui.fragment.DigitalIDFragment;
import com.selvizo.login.ui.fragment.MobileNumberFragment;
import com.selvizo.pagebase.base.activity.PageBaseVmBaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginMixtureActivity extends PageBaseVmBaseActivity<ActivityLoginMixtureLayoutBinding> implements IRouterName, ITraceNavName, ScreenAutoTracker {

    /**
     * Page list handed to the adapter; its order fixes the indexes 0 and 1 that the tab buttons
     * pass to setCurrentItem.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_login_mixture_layout;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initView() {
        initTab();
        initViewPager();
    }

    private void initViewPager() {

        IWViewPager2FragmentAdapter mixtureAdapter = new IWViewPager2FragmentAdapter(getSupportFragmentManager(), getLifecycle());
        // Clearing first keeps the list at exactly two pages if initViewPager runs again.
        fragments.clear();
        DigitalIDFragment digitalIDFragment = new DigitalIDFragment();
        MobileNumberFragment numberFragment = new MobileNumberFragment();
        fragments.add(digitalIDFragment);
        fragments.add(numberFragment);
        mixtureAdapter.setFragmentList(fragments);
        mBinding.viewPager.setAdapter(mixtureAdapter);
        // A limit of 2 with only two pages keeps both fragments created, so switching tabs does
        // not rebuild either one.
        mBinding.viewPager.setOffscreenPageLimit(2);
        // Index 1 makes MobileNumberFragment the first visible page.
        mBinding.viewPager.setCurrentItem(1);

        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Any scroll state change, whether from a user drag or from setCurrentItem after a
                // tab click, disables user input, and nothing here turns it back on.
                mBinding.viewPager.setUserInputEnabled(false);
            }
        });


    }

    private void initTab() {
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.number.setOnClickListener(v -> {
            // The chosen button gets white text over the filled drawable, and the other gets
            // #FF5E00 text with its background removed; the digital button below mirrors this for
            // index 0.
            mBinding.viewPager.setCurrentItem(1);
            mBinding.number.setTextColor(Color.parseColor("#ffffff"));
            mBinding.number.setBackgroundResource(R.drawable.bg_common_ff5e00_25);
            mBinding.digital.setTextColor(Color.parseColor("#FF5E00"));
            mBinding.digital.setBackgroundResource(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.digital.setOnClickListener(v -> {
            mBinding.viewPager.setCurrentItem(0);
            mBinding.digital.setTextColor(Color.parseColor("#ffffff"));
            mBinding.digital.setBackgroundResource(R.drawable.bg_common_ff5e00_25);
            mBinding.number.setTextColor(Color.parseColor("#FF5E00"));
            mBinding.number.setBackgroundResource(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initLocalData() {

    }

    @Override
    public void initData() {

    }

    @Override
    public String getRouterName() {
        return "/clp_sme_login/index";
    }

    @Override
    public String getNavTitle() {
        // Uses the title view's text, so an empty title leaves $title out of the tracking
        // properties.
        return getBinding().tvPageTitle.getText().toString();
    }

    @Override
    public String getScreenUrl() {
        return "/clp_sme_login/index";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$screen_name", this.getClass().getSimpleName());
        if (!StringUtils.isEmpty(getNavTitle())) {
            properties.put("$title", this.getNavTitle());
        }

        return properties;
    }
}
