/*
 * First-run guide that shows three cards in a horizontal pager, with a row of dot indicators kept
 * in step with the selected page. A start button appears only on the last card. That button and
 * the skip link both write SP_FIRST_LOGIN as false, open "/tm_login/login_change" (the router name
 * LoginChangeActivity reports) and close the guide.
 */
package com.selvizo.login.ui.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.mvvm.base.ITraceNavName;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.IRouterName;
import com.selvizo.login.ui.R;
import com.selvizo.login.ui.adapter.CircleIndicatorAdapter;
import com.selvizo.login.ui.adapter.ContentFragmentAdapter;
import com.selvizo.login.ui.databinding.ActivityNoviceGuideBinding;
import com.selvizo.login.ui.fragment.Card2Fragment;
import com.selvizo.login.ui.fragment.Card3Fragment;
import com.selvizo.login.ui.fragment.CardFragment;
import com.selvizo.login.ui.uibean.CircleIndicatorBean;
import com.selvizo.login.ui.widgets.cardstack.OrientedViewPager;
import com.selvizo.pagebase.base.activity.PageBaseVmBaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NoviceGuideActivity extends PageBaseVmBaseActivity<ActivityNoviceGuideBinding> implements
        IRouterName, ITraceNavName, ScreenAutoTracker {
    /**
     * Card pages in display order; index 2 is the last card, which onPageSelected checks to show
     * the start button.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private OrientedViewPager mOrientedViewPager;
    private ContentFragmentAdapter mContentFragmentAdapter;
    private CircleIndicatorAdapter circleIndicatorAdapter;

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_novice_guide;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initView() {
        circleIndicatorAdapter = new CircleIndicatorAdapter();
        // The dots row lays out horizontally and refuses vertical scrolling.
        getBinding().circleIndicator.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        getBinding().circleIndicator.setAdapter(circleIndicatorAdapter);
        // One indicator bean per card: the three beans must stay in step with the three fragments,
        // since onPageSelected passes the pager index straight to setIndex.
        List<CircleIndicatorBean> list = new ArrayList<>();
        mFragments.add(CardFragment.newInstance());
        mFragments.add(Card2Fragment.newInstance());
        mFragments.add(Card3Fragment.newInstance());
        list.add(new CircleIndicatorBean());
        list.add(new CircleIndicatorBean());
        list.add(new CircleIndicatorBean());
        circleIndicatorAdapter.setList(list);
        mOrientedViewPager = getBinding().viewPager;
        mContentFragmentAdapter = new ContentFragmentAdapter(getSupportFragmentManager(), mFragments);
        mOrientedViewPager.setOrientation(OrientedViewPager.Orientation.HORIZONTAL);
        // A limit of 3 covers every card, so the pager keeps all three fragments alive while the
        // user moves between them.
        mOrientedViewPager.setOffscreenPageLimit(3);
        mOrientedViewPager.setAdapter(mContentFragmentAdapter);
        mOrientedViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Example: moving to the third card gives i = 2, which highlights the third dot
                // and shows btnGo; moving back to i = 1 hides it again.
                circleIndicatorAdapter.setIndex(i);
                if (i == 2) {
                    getBinding().btnGo.setVisibility(View.VISIBLE);
                } else {
                    getBinding().btnGo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        getBinding().tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third argument true makes SPUtils write with commit, so the flag is stored
                // before the next page opens; the go button below does the same.
                SPUtils.getInstance().put("SP_FIRST_LOGIN", false, true);
                // finish runs after navigation, so pressing back on the welcome screen does not
                // return to the guide.
                ARouter.getInstance().build("/tm_login/login_change").navigation(NoviceGuideActivity.this);

                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        getBinding().btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.getInstance().put("SP_FIRST_LOGIN", false, true);
                ARouter.getInstance().build("/tm_login/login_change").navigation(NoviceGuideActivity.this);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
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
        return "/tm_login/novice_guide";
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public String getNavTitle() {
        // Returns the simple class name, so the $title below always matches $screen_name.
        return this.getClass().getSimpleName();
    }

    @Override
    public String getScreenUrl() {
        return "/tm_login/novice_guide";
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
