/*
 * Shows an About screen whose rows are driven by the "aboutApp" theme property. initView reads
 * that property once into aboutAppBean, sets the version label, and shows or hides each row;
 * initListener then wires each row to its action. Actions go through three routes: the upgrade
 * service looked up from Module, the router for in-app pages, and view intents that open the app
 * store. Each click handler starts its action and then reports the tap to the analytics
 * auto-tracker. The rate row's handler reads aboutAppBean, so it relies on initView having filled
 * it first.
 */
package com.selvizo.settingskit;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.upgrade.UpgradeService;
import com.selvizo.service.upgradeapi.req.AppVersionResp;
import com.selvizo.settingskit.databinding.SettingskitFragmentAboutBinding;
import com.selvizo.widgetbusiness.propertybean.AboutAppBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AboutFragment extends PageBaseVmTitleBaseFragment<SettingskitFragmentAboutBinding> {
    /**
     * Flags that decide which rows are shown and whether the rate row opens the store. The field
     * stays null until initView runs.
     */
    private AboutAppBean aboutAppBean;

    @Override
    public int bindLayout() {
        return R.layout.settingskit_fragment_about;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public CharSequence bindTitle() {
        // Uses the same translation key as getNavTitle, so the bar title and the navigation title
        // always match.
        return IWI18n.getInstance().t("lb_about_app");
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initView() {
        aboutAppBean = IWProperty.t("aboutApp", AboutAppBean.class);
        // Prefixes the version name with V, so a version name of 2.3.1 is displayed as V2.3.1.
        mBinding.tvAppVersion.setText("V" + AppUtils.getAppVersionName());
        // 56 dp is converted to pixels for the current screen before it is applied to the rows
        // that setItemHeight touches.
        setItemHeight(AutoSizeUtils.dp2px(getContext(), 56));
        mBinding.llTermsConditions.setVisibility(aboutAppBean.isShowTerms() ? View.VISIBLE : View.GONE);
        mBinding.llPrivacyStatement.setVisibility(aboutAppBean.isShowPrivacyAgreement() ? View.VISIBLE : View.GONE);
        mBinding.llAppNews.setVisibility(aboutAppBean.isShowAppNews() ? View.VISIBLE : View.GONE);
        mBinding.llRateOurApp.setVisibility(aboutAppBean.isShowRateOurApp() ? View.VISIBLE : View.GONE);
        mBinding.llFaq.setLeftText(IWI18n.getInstance().t("lb_frequently_asked_questions_title", "FAQ"));

        // FAQ is only shown for project 6102
        String cachedProjectCode = IWSp.with().getString("sp_cached_project_code");
        // TextUtils.equals accepts a null cached value, so when no project code is stored the
        // branch is skipped and the FAQ row keeps whatever visibility the layout gives it.
        if (TextUtils.equals(cachedProjectCode, "6102")) {
            mBinding.llFaq.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies one height to five rows. The FAQ row is not among them and keeps its own height.
     */
    private void setItemHeight(int height) {
        mBinding.llCheckForUpdate.setHeight(height);
        mBinding.llTermsConditions.setHeight(height);
        mBinding.llPrivacyStatement.setHeight(height);
        mBinding.llAppNews.setHeight(height);
        mBinding.llRateOurApp.setHeight(height);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.llCheckForUpdate.setOnClickListener((view) -> {
            // The service is fetched by its "upgrade" key and cast on every tap. It is handed the
            // translated up-to-date message along with the manual check.
            UpgradeService upgradeService = (UpgradeService) Module.getService("upgrade");
            upgradeService.processManualUpgrade(IWI18n.getInstance().t("tip_app_update", "The app version is the latest."));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.llTermsConditions.setOnClickListener((view) -> {
            // Each agreement row passes a fixed code to gotoAgreement, which sends it to the
            // shared agreement page under the key code.
            gotoAgreement("SIGN_UP_TERMS");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.llPrivacyStatement.setOnClickListener((view) -> {
            gotoAgreement("SIGN_UP_PRIVACY_POLICY");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.llAppNews.setOnClickListener((view) -> {
            // The spinner is shown before the asynchronous version request and is dismissed first
            // in both callbacks. The tap is tracked immediately, without waiting for the reply.
            showLoading();
            UpgradeService upgradeService = (UpgradeService) Module.getService("upgrade");
            upgradeService.checkAppVersionInfo(new IWCallBack<BaseResp<AppVersionResp>>() {
                @Override
                public void onSuccess(BaseResp<AppVersionResp> response) {
                    dismissLoading();
                    // Navigation happens only when the call succeeded, data is present and the
                    // release brief is non-empty. Any other successful reply just closes the
                    // spinner and shows no message.
                    if (response.isSuccess()) {
                        AppVersionResp versionInfo = response.getData();
                        if (versionInfo != null) {
                            String releaseBrief = versionInfo.getReleaseBrief();
                            if (!TextUtils.isEmpty(releaseBrief)) {
                                RouterParams params = new RouterParams();
                                HashMap<String, String> map = new HashMap<>();
                                map.put("detail", releaseBrief);
                                params.setParams(map);
                                // The brief travels as the detail parameter to the app-info detail
                                // page. AboutFragment.this is required here because a bare this
                                // would refer to the callback object.
                                RouterUtils.jumpToFragmentPage(AboutFragment.this.getActivity(), "/clp_setting/app_info_detail", params);
                            }
                        }
                    }
                }

                @Override
                public void onError(BaseResp baseResp) {
                    dismissLoading();
                    IWToastUtils.showToast(baseResp.getResultMsg());
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.llRateOurApp.setOnClickListener((view) -> {
            // When the bean says rating is integrated, this tap opens nothing and is only tracked.
            if (!aboutAppBean.isIntegrateAppRating())
                rateApp();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The FAQ link comes from translations, with a built-in URL as the second
                // argument. The 2 is passed to the router unchanged.
                String url = IWI18n.getInstance().t("lb_frequently_asked_questions_link", "https://help.example/#faqSection");
                RouterUtils.jumpPageByUrl(getActivity(), 2, url);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Tries the store app's market scheme first. If no activity can handle it, startActivity
     * throws ActivityNotFoundException and the same listing is opened through the Play Store web
     * URL instead.
     */
    public void rateApp() {
        try {
            Intent rateIntent = rateIntentForUrl("market://details");
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details");
            startActivity(rateIntent);
        }
    }

    private Intent rateIntentForUrl(String url) {
        Uri uri = Uri.parse(String.format("%s?id=%s", url, getContext().getPackageName()));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen off the back stack once the user leaves it.
        // MULTIPLE_TASK together with NEW_DOCUMENT opens it as its own task rather than inside
        // this app's task.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        intent.addFlags(flags);
        return intent;
    }

    /**
     * Wraps the code in a RouterParams map under the key code and opens /common/agreement from the
     * fragment's context.
     */
    private void gotoAgreement(String code) {
        RouterParams params = new RouterParams();
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        params.setParams(map);
        RouterUtils.jumpToFragmentPage(getContext(), "/common/agreement", params);
    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public void initLocalData() {

    }

    @Override
    public void initViewModel() {

    }

    @Override
    public boolean isNeedMarginTop() {
        // This screen requests top margin, unlike the two account screens, which return false.
        return true;
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_about_app");
    }

}
