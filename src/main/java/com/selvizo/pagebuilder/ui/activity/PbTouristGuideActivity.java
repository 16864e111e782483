/*
 * Shows a tourist guide page whose content comes from the content management service, and falls
 * back to the home or login page when nothing usable is configured. initData shows loading and
 * asks the view model for the latest version id of the TOURIST_GUIDE page. The version observer
 * then routes away, renders a cached detail whose version matches, or requests a fresh detail; the
 * second observer renders that detail and caches it as JSON in shared preferences.
 * fillViewByDetail turns the first page composition into the skip text, buttons, quick links and
 * background. Both observers and the data-binding config use cmsPageVm, so initViewModel has to
 * run before them.
 */
package com.selvizo.pagebuilder.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.mvvm.activity.VmBaseActivity;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.databinding.ActivityPagebuilderTouristGuideBinding;
import com.selvizo.pagebuilder.ui.entity.response.CMSPageDetailResp;
import com.selvizo.pagebuilder.ui.entity.response.CmsVersionResp;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.vm.CMSPageVm;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PbTouristGuideActivity extends VmBaseActivity<ActivityPagebuilderTouristGuideBinding> {

    /**
     * 游客引导页
     */
    private static final String TOURIST_GUIDE_PAGER_CODE = "TOURIST_GUIDE";

    private CMSPageVm cmsPageVm;

    private GlobalBean globalBean;


    @Override
    public void initLocalData() {
        // defaultPageLink reads isSupportTouristMode from this bean, so it has to be loaded before
        // any fallback navigation happens.
        globalBean = IWProperty.t("global", GlobalBean.class);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_pagebuilder_tourist_guide;
    }

    @Override
    public void initView() {
        mBinding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a detail arrives, skipping goes straight to the default destination;
                // fillViewByDetail may hide this view later but never replaces this listener.
                defaultPageLink();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initData() {
        // Loading stays visible until an observer reaches a final outcome; when a fresh detail has
        // to be fetched, the detail observer is the one that dismisses it.
        showLoading();
        cmsPageVm.qryCmsVersion(TOURIST_GUIDE_PAGER_CODE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initListener() {
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig().addVmParam(cmsPageVm);
    }

    @Override
    public void initViewModel() {
        cmsPageVm = getFragmentScopeViewModel(CMSPageVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        //页面版本响应处理
        cmsPageVm.getCmsVersionResp().observe(this, new Observer<BaseResp<CmsVersionResp>>() {
            @Override
            public void onChanged(BaseResp<CmsVersionResp> resp) {
                // A failed or empty version response gives nothing to compare with the cache, so
                // the guide is abandoned in favour of the default destination.
                if(!resp.isSuccess() || resp.getData() == null){
                    dismissLoading();
                    defaultPageLink();
                    return;
                }
                long latestPageVerId = resp.getData().getLatestPageVerId();
                if(latestPageVerId==0){//没有配置，走默认流程
                    dismissLoading();
                    defaultPageLink();
                    return;
                }
                // The cache key is the prefix followed by the page code, the same key the detail
                // observer writes after a successful fetch.
                String detailStr = IWSp.with().getString("SP_PAGE_BUILD_PAGE_VERSION_CACHE" + TOURIST_GUIDE_PAGER_CODE);
                if(StringUtils.isEmpty(detailStr)){//没有缓存，需要重新获取详情
                    cmsPageVm.qryCMSPage(TOURIST_GUIDE_PAGER_CODE);
                    return;
                }
                // A cache that cannot be parsed into CMSPageDetailResp gives null and is handled
                // like a stale one below. For example, a cached pageVerId of 7 against a latest id
                // of 8 triggers a refetch, while 8 against 8 renders from the cache with no
                // request.
                CMSPageDetailResp cmsPageDetailResp = GsonUtils.fromJson(detailStr, CMSPageDetailResp.class);
                if(cmsPageDetailResp == null || (latestPageVerId != cmsPageDetailResp.getPageVerId())){//缓存格式非法或者缓存版本不是最近一次，需要去获取最新
                    cmsPageVm.qryCMSPage(TOURIST_GUIDE_PAGER_CODE);
                    return;
                }
                dismissLoading();
                fillViewByDetail(cmsPageDetailResp);

            }
        });

        //页面详情数据响应处理
        cmsPageVm.getCmsPageResp().observe(this, new Observer<BaseResp<CMSPageDetailResp>>() {
            @Override
            public void onChanged(BaseResp<CMSPageDetailResp> baseResp) {
                // This is the last response in the chain, so loading is dismissed whatever the
                // outcome.
                dismissLoading();
                if(baseResp.isSuccess() && baseResp.getData() != null){
                    fillViewByDetail(baseResp.getData());
                    //最新内容写缓存
                    IWSp.with().put("SP_PAGE_BUILD_PAGE_VERSION_CACHE" + TOURIST_GUIDE_PAGER_CODE, GsonUtils.toJson(baseResp.getData()));
                }else {
                    defaultPageLink();
                }
            }
        });
    }


    /**
     * The destination follows the tourist-mode flag: the configured home page URL when tourists
     * are allowed, otherwise the login page URL. The guide then finishes in every case.
     */
    private void defaultPageLink() {
        if (globalBean.isSupportTouristMode()){
            RouterUtils.jumpPageByUrl(this,1 , AppConfigManager.getInstance().getClpHomePageUrl());
        }else {
            RouterUtils.jumpPageByUrl(this,1 , AppConfigManager.getInstance().getClpLoginPageUrl());
        }
        finish();
    }

    private void fillViewByDetail(CMSPageDetailResp cmsPageDetailResp){
        // Only the first composition is read. An empty list, or missing content or props inside
        // it, leaves nothing to draw, so the default destination is used.
        if(cmsPageDetailResp.getPageCompositionList()==null || cmsPageDetailResp.getPageCompositionList().size()==0){
            defaultPageLink();
            return;
        }
        PagerContent pagerContent = cmsPageDetailResp.getPageCompositionList().get(0).getPagerContent();
        if(pagerContent==null){
            defaultPageLink();
            return;
        }
        PagerContent.PropsDTO propsDTO = pagerContent.getProps();
        if(propsDTO==null){
            defaultPageLink();
            return;
        }
        PagerContent.ButtonInfo skipInfo = propsDTO.getSkipInfo();
        PagerContent.ButtonInfo upperBtnInfo = propsDTO.getUpperBtnInfo();
        PagerContent.ButtonInfo lowerBtnInfo = propsDTO.getLowerBtnInfo();
        PagerContent.ButtonInfo leftQuickLinkInfo = propsDTO.getLeftQuickLinkInfo();
        PagerContent.ButtonInfo rightQuickLinkInfo = propsDTO.getRightQuickLinkInfo();
        PagerContent.PropsDTO.BgImg bgImg = propsDTO.getBgImg();

        //跳过
        if(skipInfo==null){
            mBinding.tvSkip.setVisibility(View.GONE);
        }else if(skipInfo.isShow()){//不为空，并且isShow配置真的时候显示
            mBinding.tvSkip.setVisibility(View.VISIBLE);
            mBinding.tvSkip.setText(skipInfo.getName());
            mBinding.tvSkip.setTextColor(ColorUtils.setAlphaComponent(IWColorUtil.parseColor(skipInfo.getTextColor()), skipInfo.getTextColorOpacity()/100f));
        }else{
            mBinding.tvSkip.setVisibility(View.GONE);
        }

        //按钮配置
        initBtnView(upperBtnInfo, mBinding.btnUpper);
        initBtnView(lowerBtnInfo, mBinding.btnLower);
        //快捷链接
        initBtnView(leftQuickLinkInfo, mBinding.tvLeft);
        initBtnView(rightQuickLinkInfo, mBinding.tvRight);
        // The divider check after the background setup runs later on the same views, so it decides
        // the divider's final visibility and colour.
        if(mBinding.tvLeft.getVisibility() == View.VISIBLE && mBinding.tvRight.getVisibility() == View.VISIBLE){
            mBinding.line.setVisibility(View.VISIBLE);

        }else {
            mBinding.line.setVisibility(View.GONE);
        }

        //初始化页面背景
        if(TextUtils.equals(propsDTO.getBgType(), "Color")){//背景类型为纯色
            if(!TextUtils.isEmpty(propsDTO.getBgColor())){//有值取值，无制走默认
                int bgColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(propsDTO.getBgColor()), propsDTO.getBgColorOpacity()/100f);
                mBinding.rlContent.setBackgroundColor(bgColor);
            }else {
                mBinding.rlContent.setBackgroundResource(R.color.white);
            }
        }else {//默认走背景图片
            if(bgImg!=null && !TextUtils.isEmpty(bgImg.getSrc())){
                Glide.with(this)
                        .load(bgImg.getSrc())
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                // Glide delivers the drawable asynchronously, so the background
                                // can change after the content container has already been made
                                // visible.
                                mBinding.rlContent.setBackground(resource);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
            }
        }

        //左右两个快捷链接都显示时才显示分隔线，颜色取左侧链接的文字颜色
        if(mBinding.tvLeft.getVisibility() == View.VISIBLE && mBinding.tvRight.getVisibility() == View.VISIBLE){
            mBinding.line.setVisibility(View.VISIBLE);
            mBinding.line.setBackgroundColor(ColorUtils.setAlphaComponent(IWColorUtil.parseColor(leftQuickLinkInfo.getTextColor()), leftQuickLinkInfo.getTextColorOpacity()/100f));
        }else {
            // INVISIBLE, unlike GONE, keeps the divider's space in the layout when one or both
            // links are hidden.
            mBinding.line.setVisibility(View.INVISIBLE);
        }

        // The container is revealed after the texts, buttons, divider and any solid background
        // have been set.
        mBinding.rlContent.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the view unless the info exists, isShow is true and the name is non-empty. Text and
     * background colours are applied only when given, so otherwise the layout's own styling
     * remains. Opacity values are percentages, as with the skip text.
     */
    private void initBtnView(PagerContent.ButtonInfo buttonInfo, TextView textView) {
        if(buttonInfo==null){
            textView.setVisibility(View.GONE);
        }else if(buttonInfo.isShow() && !StringUtils.isEmpty(buttonInfo.getName())){//不为空，并且isShow配置为true并且名称不为空时候显示
            textView.setVisibility(View.VISIBLE);
            textView.setText(buttonInfo.getName());
            if(!StringUtils.isEmpty(buttonInfo.getTextColor())){
                textView.setTextColor(ColorUtils.setAlphaComponent(IWColorUtil.parseColor(buttonInfo.getTextColor()), buttonInfo.getTextColorOpacity()/100f));
            }
            if(!StringUtils.isEmpty(buttonInfo.getBgColor())){
                textView.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(ColorUtils.setAlphaComponent(IWColorUtil.parseColor(buttonInfo.getBgColor()), buttonInfo.getBgColorOpacity()/100f), SizeUtils.dp2px(12)));
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link type string is parsed with 1 as the default, and the info's link
                    // URL is opened. Unlike defaultPageLink, this leaves the guide open.
                    RouterUtils.jumpPageByUrl(PbTouristGuideActivity.this,ParseNumberUtils.parseInt(buttonInfo.getLinkType(),1) , "", buttonInfo.getLinkUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }else{
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected boolean isActivityControlStatusBar() {
        return true;
    }

    @Override
    protected boolean isLauncherActivity() {
        return false;
    }
}
