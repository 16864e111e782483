/*
 * Result page shown after leaving or dismissing a family group, reached through
 * /family/process_family. initLocalData takes successTitle and successTip from the RouterParams
 * object map, and initView displays them. initView also fills the support line from a localized
 * string, making its links clickable when the text contains an </a> tag. The back-home button
 * opens home and then finishes the host activity; the back key also finishes it.
 */
package com.selvizo.pagebuilder.ui.fragment;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.mvvm.fragment.VmBaseFragment;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.databinding.FragmentProcessFamilySuccessBinding;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

@Route(path = "/family/process_family")
public class FamilyProcessSuccessFragment  extends VmBaseFragment<FragmentProcessFamilySuccessBinding> {

    /**
     * Null when the caller omits the value; TextView.setText then shows empty text.
     */
    private String successTitle;
    private String successTip;

    /**
     * Filled by the injector, then read again from the arguments in initLocalData.
     */
    @Autowired
    RouterParams params;

    @Override
    public void initLocalData() {

        // The injector casts getArguments() under the same "params" key that the guarded read
        // below uses.
        ARouter.getInstance().inject(this);

        if (getArguments() != null) {
            params = (RouterParams) getArguments().getSerializable("params");
            // The map values are cast to String, so a value of another type would throw
            // ClassCastException.
            if ((null != params) && (null != params.getParamsObj())) {
                successTitle = (String) params.getParamsObj().get("successTitle");
                successTip = (String) params.getParamsObj().get("successTip");
            }

        }
    }

    @Nullable
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initListener() {
        mBinding.btnBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Home opens before the host activity finishes, so the back key cannot return to
                // this page afterwards.
                RouterUtils.jumpToActivity(getActivity(), AppConfigManager.getInstance().getClpHomePageUrl());
                mActivity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Shows the values read in initLocalData; a missing value leaves the view empty.
        mBinding.mainTitle.setText(successTitle);
        mBinding.tvTip.setText(successTip);

        // 文案含a标签时设置可点击链接
        if(IWI18n.getInstance().t("lb_family_contact_support", "Contact Support").contains("</a>")){
            mBinding.tvContactSupport.setMovementMethod(LinkMovementMethod.getInstance());
            mBinding.tvContactSupport.setText(getClickableHtml(IWI18n.getInstance().t("lb_family_contact_support", "Contact Support")));
        }else{
            // Without an anchor, the text is still parsed as HTML, but no movement method is set
            // and no click handling is added.
            mBinding.tvContactSupport.setText(Html.fromHtml(IWI18n.getInstance().t("lb_family_contact_support", "Contact Support")));
        }
    }

    /**
     * 解析html字符串中的超级链接，并添加点击
     * @param htmlText 传入需要解析的html字符串
     * @return 可点击的SpannableStringBuilder
     */
    private CharSequence getClickableHtml(String htmlText) {
        // Html.fromHtml returns an immutable Spanned, so it is copied into a builder before spans
        // are added. Every URLSpan across the full length is then wrapped. With no anchors the
        // array is empty and the copy is returned unchanged.
        Spanned spannedText = Html.fromHtml(htmlText);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedText);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedText.length(), URLSpan.class);
        for (URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    /**
     * 设置超级链接的可点击效果
     * @param clickableHtmlBuilder SpannableStringBuilder
     * @param urlSpan URLSpan
     */
    private void setLinkClickable(SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        // The new spans reuse the anchor's range and flags. For example, "Call <a href='x'>us</a>"
        // becomes "Call us", with the span from 5 to 7. The URLSpan itself stays in place.
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = urlSpan.getURL();
                TextUtils.equals(url, "view_detail");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
        // A background color of 0 is fully transparent ARGB, so the link gets no highlight behind
        // it.
        clickableHtmlBuilder.setSpan(new ForegroundColorSpan(IWColorUtil.parseColor("#0077A6")), start, end, flags);
        clickableHtmlBuilder.setSpan(new BackgroundColorSpan(0), start, end, flags);
    }

    public void setMainTitle(String titleText) {
        // Null or empty text is ignored and the current title stays. The binding must already
        // exist.
        if (!TextUtils.isEmpty(titleText)) {
            mBinding.mainTitle.setText(titleText);
        }
    }

    public void setTip(String tipText) {
        // Null or empty text is ignored and the current tip stays.
        if (!TextUtils.isEmpty(tipText)) {
            mBinding.tvTip.setText(tipText);
        }
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_process_family_success;
    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public String getNavTitle() {
        // Mirrors whatever the main title view shows, which is empty when no successTitle was
        // passed.
        return mBinding.mainTitle.getText().toString();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the host activity and consumes the event. All other keys go to the
        // base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mActivity.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
