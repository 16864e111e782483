/*
 * Registers the app's custom widget types and shared callbacks with the page-builder framework,
 * and keeps static per-page toolbar maps that the host can refresh. initCustomPagerBuild puts
 * three things on the PBListenerManager singleton: a font, a per-page listener that adds widget
 * beans to each page's config and attaches its listeners, and a global item-click router. Refresh
 * requests go through the subscriptions service and end by handing a SubsDetail, or null, to the
 * framework callback, sometimes followed by EventBus broadcasts. onResume and
 * setDashboardThemeType read the toolbar map by page code.
 */
package com.selvizo.pagerbuild.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.pagebuilder.ui.binder.ItemQuickAccessProdBinder;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.listener.OnPageBuildConfigListener;
import com.selvizo.pagebuilder.ui.listener.OnPbDataLoadListener;
import com.selvizo.pagebuilder.ui.listener.OnPbItemClickListener;
import com.selvizo.pagebuilder.ui.listener.OnPbRefreshDataCallBack;
import com.selvizo.pagebuilder.ui.uibean.FamilyHubDashboardData;
import com.selvizo.pagebuilder.ui.uibean.FamilyMemberData;
import com.selvizo.pagebuilder.ui.uibean.ItemQuickAccessProdData;
import com.selvizo.pagebuilder.ui.uibean.PageBuildConfigBean;
import com.selvizo.pagebuilder.ui.utils.PBListenerManager;
import com.selvizo.pagebuilder.ui.utils.PageBuildConfig;
import com.selvizo.pagerbuild.binder.DigitalIdVerifyTMBinder;
import com.selvizo.pagerbuild.binder.FamilyHubDashboardBinder;
import com.selvizo.pagerbuild.binder.FamilyMemberBinder;
import com.selvizo.pagerbuild.binder.ItemDashBoardFourBinder;
import com.selvizo.pagerbuild.binder.ItemDashboardTypeFiveBinder;
import com.selvizo.pagerbuild.binder.ItemDashboardTypeOneBinder;
import com.selvizo.pagerbuild.binder.ItemDashboardTypeThreeBinder;
import com.selvizo.pagerbuild.binder.ItemDashboardTypeTwoBinder;
import com.selvizo.pagerbuild.binder.ItemFamilyPlanBinder;
import com.selvizo.pagerbuild.binder.ItemFixedNetBundleBinder;
import com.selvizo.pagerbuild.binder.ItemFixedNetDashBoardBinder;
import com.selvizo.pagerbuild.binder.ItemMccmBannerBinder;
import com.selvizo.pagerbuild.binder.ItemMccmPostBinder;
import com.selvizo.pagerbuild.binder.ItemPromoParticipationBinder;
import com.selvizo.pagerbuild.binder.MembershipWidgetBinder;
import com.selvizo.pagerbuild.binder.MutiBalanceDashboardBinder;
import com.selvizo.pagerbuild.uibean.DigitalVerifyTMData;
import com.selvizo.pagerbuild.uibean.ItemBannerMccmPostData;
import com.selvizo.pagerbuild.uibean.ItemDashboardData;
import com.selvizo.pagerbuild.uibean.ItemDashboardTypeFiveData;
import com.selvizo.pagerbuild.uibean.ItemDashboardTypeOneData;
import com.selvizo.pagerbuild.uibean.ItemDashboardTypeThreeData;
import com.selvizo.pagerbuild.uibean.ItemDashboardTypeTwoData;
import com.selvizo.pagerbuild.uibean.ItemFamilyPlanData;
import com.selvizo.pagerbuild.uibean.ItemFixedBundleDashboardData;
import com.selvizo.pagerbuild.uibean.ItemFixedNetDashboardData;
import com.selvizo.pagerbuild.uibean.ItemPromoParticpationData;
import com.selvizo.pagerbuild.uibean.MCCMCarouselPostData;
import com.selvizo.pagerbuild.uibean.MembershipWidgetData;
import com.selvizo.pagerbuild.uibean.MutiBalanceDashboardDataBean;
import com.selvizo.pagerbuild.widgets.CMSNormalBar;
import com.selvizo.pagerbuild.widgets.CMSToolBarTransparent;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.module.Module;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.galtarix.pagerbuild.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CustomPagerBuildUtils {
    /**
     * Transparent home toolbars keyed by page code. onResume refreshes every entry and
     * setDashboardThemeType recolours one.
     */
    public static HashMap<String, CMSToolBarTransparent> homeToolBarMap = new HashMap<>();
    public static HashMap<String, CMSNormalBar> toolBarMap = new HashMap<>();
    private static CustUserInfoUtils custUserInfoUtils = new CustUserInfoUtils();
    private PageBuildConfig pageBuildConfig;

    /**
     * Calls notifyData on every registered transparent toolbar and skips null values, so all home
     * toolbars re-read their data in one pass.
     */
    public static void onResume(){
        if(homeToolBarMap!=null){
            for(String pageCode:homeToolBarMap.keySet()){
                CMSToolBarTransparent cmsToolBar= homeToolBarMap.get(pageCode);
                if(cmsToolBar!=null){
                    cmsToolBar.notifyData();
                }
            }
        }
    }

    /**
     * Recolours only the toolbar registered for pageCode. An unknown page code, or one mapped to
     * null, is ignored without error.
     */
    public static void setDashboardThemeType(String pageCode,String themeType){
        CMSToolBarTransparent cmsToolBar = homeToolBarMap.get(pageCode);
        if(cmsToolBar!=null){
            cmsToolBar.setToolBarBgColor(themeType);
        }
    }

    /**
     * Stores a font, a per-page config listener and a click listener on the PBListenerManager
     * singleton. The context argument is captured by the click listener and used for every
     * navigation it starts.
     */
    public static void initCustomPagerBuild(final Context context) {
        // Resolves the font resource through the application context from Utils.getApp, not
        // through the context argument.
        Typeface typeface = ResourcesCompat.getFont(Utils.getApp(), R.font.wgtres_fontroboto_regular);
        PBListenerManager.getInstance().setTypeface(typeface);
        PBListenerManager.getInstance().setPbListener(new PBListenerManager.PBListener() {
            // Runs for each page config the framework hands out. Each call builds fresh beans
            // stamped with that pageCode, so no bean instance is shared between two pages.
            @Override
            public void onPBListener(String pageCode, PageBuildConfig pageBuildConfig) {
                // A null config gets no widgets and no listeners.
                if (pageBuildConfig != null) {
                    // Each bean ties a layout, a data class and a binder class to a widget type
                    // string. That fourth argument matches the map key the bean is stored under
                    // below.
                    PageBuildConfigBean ITEM_DASHBOARD_FOUR = new PageBuildConfigBean<>(R.layout.cms_dashboard_four, ItemDashboardData.class, ItemDashBoardFourBinder.class, "UI_TYPE_DASHBOARD_FOUR");
                    ITEM_DASHBOARD_FOUR.setPageCode(pageCode);
                    PageBuildConfigBean UI_TYPE_FAMILYPLAN = new PageBuildConfigBean<>(R.layout.cms_item_familyplan, ItemFamilyPlanData.class, ItemFamilyPlanBinder.class, "TmFamilyPlanDetails");
                    UI_TYPE_FAMILYPLAN.setPageCode(pageCode);
                    PageBuildConfigBean UI_TYPE_MUTI_DASHBOARD = new PageBuildConfigBean<>(R.layout.pb_binder_muti_balance_dashboard, MutiBalanceDashboardDataBean.class, MutiBalanceDashboardBinder.class,"MutiBalanceDashboard");
                    UI_TYPE_MUTI_DASHBOARD.setPageCode(pageCode);
                    PageBuildConfigBean UI_TYPE_FIXED_NET_DASHBOARD = new PageBuildConfigBean<>(R.layout.item_home_dashboad_fixed_net, ItemFixedNetDashboardData.class, ItemFixedNetDashBoardBinder.class,"BroadbandAccount");
                    UI_TYPE_FIXED_NET_DASHBOARD.setPageCode(pageCode);
                    // The config's own map is filled in place. put overwrites any entry already
                    // stored under the same key, so these registrations replace earlier ones for
                    // these types.
                    Map pbBeans = pageBuildConfig.getPageBuildConfigBeans();
                    // If the config has no bean map, no widget type is registered. The four beans
                    // above are still built and then dropped, and the listeners below are still
                    // attached.
                    if (pbBeans != null) {
                        pbBeans.put("BroadbandAccount",UI_TYPE_FIXED_NET_DASHBOARD);
                        pbBeans.put("UI_TYPE_DASHBOARD_FOUR", ITEM_DASHBOARD_FOUR);
                        pbBeans.put("MutiBalanceDashboard", UI_TYPE_MUTI_DASHBOARD);
                        pbBeans.put("TmFamilyPlanDetails", UI_TYPE_FAMILYPLAN);
                        PageBuildConfigBean UI_TYPE_BUNDLE_DASHBOARD = new PageBuildConfigBean<>(R.layout.item_home_dashboad_bundle, ItemFixedBundleDashboardData.class, ItemFixedNetBundleBinder.class,"BundleDashboard");
                        UI_TYPE_BUNDLE_DASHBOARD.setPageCode(pageCode);
                        pbBeans.put("BundleDashboard", UI_TYPE_BUNDLE_DASHBOARD);
                        PageBuildConfigBean UI_TYPE_DASHBOARD_ONE = new PageBuildConfigBean<>(R.layout.view_dashboard_typeone, ItemDashboardTypeOneData.class, ItemDashboardTypeOneBinder.class, "UI_TYPE_DASHBOARD_ONE");
                        UI_TYPE_DASHBOARD_ONE.setPageCode(pageCode);
                        pbBeans.put("UI_TYPE_DASHBOARD_ONE", UI_TYPE_DASHBOARD_ONE);
                        PageBuildConfigBean UI_TYPE_DASHBOARD_TWO = new PageBuildConfigBean<>(R.layout.view_dashboard_typetwo, ItemDashboardTypeTwoData.class, ItemDashboardTypeTwoBinder.class, "UI_TYPE_DASHBOARD_TWO");
                        UI_TYPE_DASHBOARD_TWO.setPageCode(pageCode);
                        pbBeans.put("UI_TYPE_DASHBOARD_TWO", UI_TYPE_DASHBOARD_TWO);
                        PageBuildConfigBean UI_TYPE_DASHBOARD_THREE = new PageBuildConfigBean<>(R.layout.view_dashboard_typethree, ItemDashboardTypeThreeData.class, ItemDashboardTypeThreeBinder.class, "UI_TYPE_DASHBOARD_THREE");
                        UI_TYPE_DASHBOARD_THREE.setPageCode(pageCode);
                        pbBeans.put("UI_TYPE_DASHBOARD_THREE", UI_TYPE_DASHBOARD_THREE);

                        PageBuildConfigBean UI_TYPE_DASHBOARD_FIVE = new PageBuildConfigBean<>(R.layout.view_dashboard_typefive, ItemDashboardTypeFiveData.class, ItemDashboardTypeFiveBinder.class, "UI_TYPE_DASHBOARD_FIVE");
                        UI_TYPE_DASHBOARD_FIVE.setPageCode(pageCode);
                        pbBeans.put("UI_TYPE_DASHBOARD_FIVE", UI_TYPE_DASHBOARD_FIVE);

                        PageBuildConfigBean MARKETING_BANNER_PROD = new PageBuildConfigBean<>(R.layout.pb_item_mccm_post_banner, ItemBannerMccmPostData.class, ItemMccmPostBinder.class, "MarketingBannerProd");
                        MARKETING_BANNER_PROD.setPageCode(pageCode);
                        PageBuildConfigBean MCCM_CAROUSEL_POST = new PageBuildConfigBean<>(R.layout.pb_mccm_banner, MCCMCarouselPostData.class, ItemMccmBannerBinder.class, "DITOMCCMCarouselPost");
                        MCCM_CAROUSEL_POST.setPageCode(pageCode);

                        PageBuildConfigBean ITEM_PROMO_PARTICPATION = new PageBuildConfigBean<>(R.layout.pb_item_promo_participation, ItemPromoParticpationData.class, ItemPromoParticipationBinder.class, "MarketingOfferListProd");
                        ITEM_PROMO_PARTICPATION.setPageCode(pageCode);
                        pbBeans.put("DITOMCCMCarouselPost", MCCM_CAROUSEL_POST);
                        pbBeans.put("MarketingBannerProd", MARKETING_BANNER_PROD);
                        pbBeans.put("MarketingOfferListProd", ITEM_PROMO_PARTICPATION);
                        PageBuildConfigBean ITEM_QUICK_ACCESS_PROD = new PageBuildConfigBean<>(R.layout.pb_quick_access_prod, ItemQuickAccessProdData.class, ItemQuickAccessProdBinder.class, "QuickAccessProd");
                        ITEM_QUICK_ACCESS_PROD.setPageCode(pageCode);
                        pbBeans.put("QuickAccessProd", ITEM_QUICK_ACCESS_PROD);
                        PageBuildConfigBean ITEM_FAMILY_HUB_DASHBOARD_PROD = new PageBuildConfigBean<>(R.layout.pb_family_hub_dashboard, FamilyHubDashboardData.class, FamilyHubDashboardBinder.class, "FamilyHubDashboardProd");
                        ITEM_FAMILY_HUB_DASHBOARD_PROD.setPageCode(pageCode);
                        pbBeans.put("FamilyHubDashboardProd", ITEM_FAMILY_HUB_DASHBOARD_PROD);
                        PageBuildConfigBean ITEM_FAMILY_MEMBER_PROD = new PageBuildConfigBean<>(R.layout.pb_family_hub_dashboard, FamilyMemberData.class, FamilyMemberBinder.class, "FamilyMembersProd");
                        ITEM_FAMILY_MEMBER_PROD.setPageCode(pageCode);
                        pbBeans.put("FamilyMembersProd", ITEM_FAMILY_MEMBER_PROD);
                        PageBuildConfigBean ITEM_MEMBERSHIP_WIDGET_PROD = new PageBuildConfigBean<>(R.layout.item_membership_widget, MembershipWidgetData.class, MembershipWidgetBinder.class, "MembershipWidgetProd");
                        ITEM_MEMBERSHIP_WIDGET_PROD.setPageCode(pageCode);
                        pbBeans.put("MembershipWidgetProd", ITEM_MEMBERSHIP_WIDGET_PROD);
                        PageBuildConfigBean DIGITALID_VERIFY = new PageBuildConfigBean<>(R.layout.view_digitalid_verify, DigitalVerifyTMData.class, DigitalIdVerifyTMBinder.class, "DigitalIdVerifyTM");
                        DIGITALID_VERIFY.setPageCode(pageCode);
                        pbBeans.put("DigitalIdVerifyTM", DIGITALID_VERIFY);
                    }
                    pageBuildConfig.setOnPbDataLoadListener(new OnPbDataLoadListener() {
                        @Override
                        public void onPbDataLoadSuccess(List dataList) {

                        }

                        @Override
                        public void onPbDataLoadError(String message) {

                        }

                        // Each synchronous exit calls onDataReadyCallBack with null. The two async
                        // paths call it from onChangeDone with the SubsDetail they receive.
                        @Override
                        public void onPbRefresh(boolean isLoadMore, OnPbRefreshDataCallBack pbRefreshDataCallBack) {
                            // Logged-out users get null at once, and no service call is made.
                            if (!CEEUserInfoManage.getInstance().isLogin()) {
                                pbRefreshDataCallBack.onDataReadyCallBack(null);
                                return;

                            }
                            // A refresh with isLoadMore false is also answered with null straight
                            // away. Only load-more requests reach the subscriptions service.
                            if(!isLoadMore){
                                pbRefreshDataCallBack.onDataReadyCallBack(null);
                                return;
                            }
                            // Captured before the async call, so the comparison in onChangeDone
                            // sees the role as it was before onboarding ran.
                            final String oldRole = CEEUserInfoManage.getInstance().getUserRole();
                            // Onboarding is chosen when the role is NORMAL or INITIAL, the
                            // customer id is empty, or the subscription list is empty. Any one of
                            // these is enough. Otherwise the forced refresh further down runs.
                            if ("NORMAL".equals(oldRole) || "INITIAL".equals(oldRole)
                                    || TextUtils.isEmpty(CEEUserInfoManage.getInstance().getCustId())
                                    || Module.getSubsInfoService().getSubsList().isEmpty()) {
                                // The result of the first listener is ignored. All follow-up work
                                // happens in the change listener.
                                Module.getSubsInfoService().onBoardingCurrentInfo(new SubsInfoService.OnCurrentInfoListener() {
                                    @Override
                                    public void onResult(boolean success) {

                                    }
                                }, new SubsInfoService.OnSubsChangeListener() {
                                    @Override
                                    public void onChangeDone(SubsDetail oldSubDetail) {
                                        // The framework callback runs first, before any role check
                                        // or event post.
                                        pbRefreshDataCallBack.onDataReadyCallBack(oldSubDetail);
                                        String newRole = CEEUserInfoManage.getInstance().getUserRole();
                                        // Example: oldRole INITIAL with a different role now
                                        // counts as a change. Current info is then re-queried for
                                        // the selected subscription's account number, and both
                                        // events are posted when that query reports back, whatever
                                        // its success flag. The return skips the checks below.
                                        if (!TextUtils.equals(oldRole, newRole)) {
                                            Module.getSubsInfoService().forceQueryCurrentInfo(Module.getSubsInfoService().getSelectionSubs().getAccNbr(), new SubsInfoService.OnCurrentInfoListener() {
                                                @Override
                                                public void onResult(boolean success) {
                                                    EventBus.getDefault().post(new EventMessage("EVENT_UPDATE_SUBS_DETAIL"));
                                                    EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_HOME"));
                                                }
                                            });
                                            return;
                                        }
                                        // hasSub needs a non-null detail with a non-null, non-zero
                                        // subsId. A subsId of 0 counts as no subscription.
                                        boolean hasSub = oldSubDetail != null && oldSubDetail.getSubsId() != null && oldSubDetail.getSubsId() != 0;
                                        if (hasSub) {
                                            LogUtils.d("MENUCHECK onBoard  ClpEventConstants.EVENT_REFRESH_HOME)");
                                        }
                                        // Events are posted when a subscription exists or the
                                        // unchanged role is still NORMAL or INITIAL. Example: role
                                        // NORMAL with a null detail gives hasSub false but refresh
                                        // true. A role that entered onboarding only because the
                                        // customer id was empty, with subsId 0, posts nothing.
                                        boolean refresh = hasSub;
                                        String role = CEEUserInfoManage.getInstance().getUserRole();
                                        if ("NORMAL".equals(role) || "INITIAL".equals(role)) {
                                            refresh = true;
                                        }
                                        if (refresh) {
                                            // EVENT_UPDATE_SUBS_DETAIL is posted before
                                            // EVENT_REFRESH_HOME, the same order used in the
                                            // role-change path.
                                            EventBus.getDefault().post(new EventMessage("EVENT_UPDATE_SUBS_DETAIL"));
                                            EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_HOME"));
                                        }
                                    }
                                });
                                return;
                            }
                            // Users who pass the onboarding check get a forced refresh of
                            // subscription data instead. The result goes to the framework
                            // unchanged, null included.
                            Module.getSubsInfoService().forceRefreshSubsInfo(new SubsInfoService.OnSubsChangeListener() {
                                @Override
                                public void onChangeDone(SubsDetail subsDetail) {
                                    pbRefreshDataCallBack.onDataReadyCallBack(subsDetail);
                                    if (subsDetail == null) {
                                        return;
                                    }
                                    Long subsId = subsDetail.getSubsId();
                                    if (subsId != null) {
                                        subsId.longValue();
                                    }
                                }
                            });
                        }
                    });
                    pageBuildConfig.setOnPageBuildConfigListener(new OnPageBuildConfigListener() {
                        @Override
                        public void onPbPageScroll(RecyclerView recyclerView, int dy) {

                        }

                        @Override
                        public void onPbPageScroll(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                        }

                        @Override
                        public void onPBToolBarUpdate(PagerContent content) {

                        }

                        @Override
                        public void onPBContext(Context context) {

                        }

                        @Override
                        public void onPbEvent(EventMessage eventMessage) {

                        }

                        @Override
                        public void onImmersive(boolean needImmersive) {

                        }
                    });
                }
            }
        });

        PBListenerManager.getInstance().setOnPbItemClickListener(new OnPbItemClickListener() {
            // Routes component taps. URLs containing the configured onboarding web URL skip the
            // login check. Other URLs require login only when needVerifyLogin is set.
            @Override
            public void onViewClick(int jumpType, String url, String name, String contentId, String extraData, boolean needVerifyLogin) {
                GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
                // All three conditions must hold. An empty onboarding URL in the config disables
                // this branch, which matters because contains with an empty string would match
                // every URL.
                if (!TextUtils.isEmpty(url) && !StringUtils.isEmpty(globalBean.getOnboardingWebUrl()) && url.contains(globalBean.getOnboardingWebUrl())) {
                    // Jump types 0 and 1 open the URL as an in-app fragment page. Any other type
                    // goes through the generic URL jump with the content id.
                    if (1 == jumpType || 0 == jumpType) {
                        RouterUtils.jumpToFragmentPage(context, url);
                    } else {
                        RouterUtils.jumpPageByUrl(context, jumpType, contentId, url);
                    }
                } else {
                    // A login-gated item tapped while logged out opens the login route. This code
                    // keeps no record of the original target.
                    if (needVerifyLogin && !CEEUserInfoManage.getInstance().isLogin()) {
                        ARouter.getInstance().build(AppConfigManager.getInstance().getClpLoginPageUrl()).navigation();
                    } else {
                        // Without a URL nothing happens, even when no login is required.
                        if (!TextUtils.isEmpty(url)) {
                            RouterUtils.jumpPageByUrl(context, jumpType, contentId, url);
                        }
                    }
                }
            }

        });

    }

}
