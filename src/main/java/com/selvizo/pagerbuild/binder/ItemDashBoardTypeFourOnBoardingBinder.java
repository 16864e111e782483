/*
 * Binds the onboarding dashboard card and wires its tap targets. Card height depends on whether
 * the bind-number row is shown. The onboarding button and the info panel both open the web base
 * URL joined with the globally configured onboarding path, using jump type 3. The background image
 * instead follows the page-builder onboarding setting, resolved at tap time. The bind-number
 * controls only record analytics. jumpToEditInfo builds a separate route to the profile info page,
 * carrying two string parameters.
 */
package com.selvizo.pagerbuild.binder;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagerbuild.uibean.ItemDashboardData;
import com.selvizo.pagerbuild.uibean.ItemDashboardTypeFourOnBoardingData;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.galtarix.pagerbuild.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class ItemDashBoardTypeFourOnBoardingBinder extends QuickItemBinder<ItemDashboardTypeFourOnBoardingData> {

    private String pageCode;

    public ItemDashBoardTypeFourOnBoardingBinder(String pageCode) {
        this.pageCode = pageCode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_dashboard_typefour_onboarding;
    }


    @Override
    public void convert(BaseViewHolder helper, ItemDashboardTypeFourOnBoardingData data) {
        RelativeLayout rel_content = helper.findView(R.id.rel_content);
        RelativeLayout rel_onboarding = helper.findView(R.id.rel_onboarding);
        TextView tv_onboarding_welcome = helper.findView(R.id.tv_onboarding_welcome);
        RelativeLayout rel_bind_number = helper.findView(R.id.rel_bind_number);
        ImageView iv_bind_number = helper.findView(R.id.iv_bind_number);
        TextView tv_bind_number_tips = helper.findView(R.id.tv_bind_number_tips);
        Button btn_bind_number = helper.findView(R.id.btn_bind_number);
        RelativeLayout rel_onboarding_info = helper.findView(R.id.rel_onboarding_info);
        ImageView iv_onboarding_bg = helper.findView(R.id.iv_onboarding_bg);
        TextView tv_onboarding_tips = helper.findView(R.id.tv_onboarding_tips);
        LinearLayout ll_onboarding_info = helper.findView(R.id.ll_onboarding_info);
        Button btn_onboarding = helper.findView(R.id.btn_onboarding);


        // The bind-number row adds 40 dp: 336 dp with it, 296 dp without.
        if (data.isShowBindNumber()) {
            rel_bind_number.setVisibility(View.VISIBLE);
            rel_content.getLayoutParams().height = ConvertUtils.dp2px(336);
        }else {
            rel_bind_number.setVisibility(View.GONE);
            rel_content.getLayoutParams().height = ConvertUtils.dp2px(296);
        }

        // The URL is built on each tap, so configuration changes after binding are picked up.
        btn_onboarding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The target is built by concatenation in this order: web base URL, then the
                // configured onboarding path. For example "B" + "/c" gives "B/c". The jump type
                // is fixed at 3.
                String url = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + IWProperty.t("global", GlobalBean.class).getOnboardingWebUrl();
                int jumpType = 3;
                String finalUrl = url;
                RouterUtils.jumpPageByUrl(getContext(), jumpType, "", finalUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        // Opens the same target as the onboarding button.
        rel_onboarding_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + IWProperty.t("global", GlobalBean.class).getOnboardingWebUrl();
                int jumpType = 3;
                String finalUrl = url;
                RouterUtils.jumpPageByUrl(getContext(), jumpType, "", finalUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Both bind-number handlers only record the click for analytics and do not navigate.
        btn_bind_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rel_bind_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        iv_onboarding_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row data is read when tapped; a null model, content or setting skips
                // navigation but still records the click.
                ItemDashboardData model = data.getItemDashboardData();
                if (model != null) {
                    PagerContent pagerContent = model.getPagerContent();
                    if (pagerContent != null) {
                        PagerContent.PropsDTO.OnBoardingSettingBean onBoardingSetting = pagerContent.getProps().getOnBoardingSetting();
                        if (onBoardingSetting != null) {
                            String url = onBoardingSetting.getOnBoardingTypeUrl();
                            // An empty URL records the click and returns at once, which skips both
                            // navigation and the second tracking call at the end.
                            if (TextUtils.isEmpty(url)) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                            // Same rules as the points jump: an unparsable type becomes 0, and
                            // only type 3 with a URL not starting with "http" gets the web base
                            // prepended.
                            int jumpType = ParseNumberUtils.parseInt(onBoardingSetting.getOnBoardingType(), 0);
                            if (jumpType != 1) {
                                if (jumpType == 3) {
                                    if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
                                        url = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + url;
                                    }
                                }
                            }
                            RouterUtils.jumpPageByUrl(getContext(), jumpType, "", url);

                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    /**
     * Routes to the configured common path with "url" set to "/profile/info". The directType and
     * name values travel in a RouterParams map, attached as the serializable extra "params".
     */
    public void jumpToEditInfo(String directType, String name) {
        Postcard postcard = ARouter.getInstance().build(AppConfigManager.getInstance().getCommonPath()).withString("url", "/profile/info");
        RouterParams params = new RouterParams();
        HashMap<String,String> map =  new HashMap<>();
        map.put("directType",directType);
        map.put("name",name);
        params.setParams(map);
        postcard.withSerializable("params", params);
        postcard.navigation(getContext());
    }
}
