/*
 * Binds a top-up row with an optional title, a phone input and a pay button, all styled from the
 * component props. Title and button share one pattern: the size string is given in sp, the colour
 * is combined with a 0–100 opacity, bold and italic come from "Y" flags, and an optional rounded
 * background is drawn. The hint text uses the message name, and its size is set through a span.
 * Clicking the button either routes to login or validates the input and opens the top-up page. The
 * router listener is used when one is registered, and RouterUtils otherwise. Clicks on both the
 * input and the button are reported to BuryingPointUtils.
 */
package com.selvizo.pagebuilder.ui.binder;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.uientity.ViewTag;
import com.selvizo.basemodule.utils.ButtonBackgroundUtil;
import com.selvizo.basemodule.utils.ClassUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.nudges.util.IWNudgesTagUtil;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.uibean.ItemTopupData;
import com.selvizo.pagebuilder.ui.utils.BuryingPointUtils;
import com.selvizo.pagebuilder.ui.utils.PBListenerManager;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;

import java.util.List;

public class ItemTopupBinder extends QuickItemBinder<ItemTopupData> {

    public String pageCode;

    public int mLayoutId = 0;

    @Override
    public void convert(BaseViewHolder holder, ItemTopupData data) {
        View view2 = holder.itemView;
        List<?> dataAdapter = getData();
        ItemTopupData dataChild = data;
        int dataAdapterIndex = dataAdapter.indexOf(dataChild);
        PbBgMarginPaddingUtil.initBgMarginPadding(data.getPagerContent(), view2, getData(), dataAdapterIndex);
        PagerContent.PropsDTO propsContent = data.getPagerContent().getProps();
        TextView titleTv = holder.findView(R.id.tv_title);
        Button btn = holder.findView(R.id.btn_pay);
        EditText editText = holder.findView(R.id.et_input);
        // getShowTitle returns a Boolean, so the null check stops an unboxing
        // NullPointerException. A null value hides the title like false does.
        if (null != propsContent.getShowTitle() && propsContent.getShowTitle()) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(propsContent.getTitle());
            if (null != propsContent.getTitleFontSize()) {
                // Float.parseFloat accepts decimals such as "15.5". A non-numeric string throws
                // here, because nothing catches it.
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(propsContent.getTitleFontSize()));
            }
            if (null != propsContent.getTitleFontColor()) {
                // Opacity is a percentage: 80 becomes alpha 0.8 on the parsed colour.
                titleTv.setTextColor(ColorUtils.setAlphaComponent(IWColorUtil.parseColor(propsContent.getTitleFontColor()),propsContent.getTitleFontColorOpacity()/100f));
            }

            // Only the exact string "Y" counts. For example, bold "Y" with italic "N" gives BOLD,
            // and both "Y" gives BOLD_ITALIC.
            if ("Y".equals(propsContent.getIsTitleFontBold()) && "Y".equals(propsContent.getIsTitleFontItalic())) {
                titleTv.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.BOLD_ITALIC);
            } else if ("Y".equals(propsContent.getIsTitleFontBold())) {
                titleTv.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.BOLD);
            } else if ("Y".equals(propsContent.getIsTitleFontItalic())) {
                titleTv.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.ITALIC);
            } else {
                titleTv.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.NORMAL);
            }
            // A background is drawn only when the flag is "Y" and a colour is set. Otherwise the
            // title background is cleared.
            if ("Y".equals(propsContent.getIsTitleBg()) && null != propsContent.getTitleBgColor()) {
                int bgColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(propsContent.getTitleBgColor()), propsContent.getTitleBgColorOpacity() / 100f);
                GradientDrawable bgDrawable = new GradientDrawable();
                //设置颜色
                bgDrawable.setColor(bgColor);
                //设置圆角
                float cornerRadius = ConvertUtils.dp2px(4);
                // GradientDrawable radii go in x,y pairs in the order top-left, top-right,
                // bottom-right, bottom-left. So here the top corners stay square and the bottom
                // corners get 4 dp.
                bgDrawable.setCornerRadii(new float[]{
                        0, 0,
                        0, 0,
                        cornerRadius, cornerRadius,
                        cornerRadius, cornerRadius
                });
                titleTv.setBackground(bgDrawable);
            } else {
                // Clearing the background stops a recycled row from keeping the previous title
                // background.
                titleTv.setBackground(null);
            }
        } else {
            titleTv.setVisibility(View.GONE);
        }

        btn.setText(propsContent.getBtnName());
        // This gradient is the default. It is replaced further down only when the button
        // background flag is "Y" and a colour is set.
        btn.setBackground(ButtonBackgroundUtil.getGradientColorDrawable(40,IWColorUtil.parseColor("#B20F3E"),IWColorUtil.parseColor("#C23044")));
        if (null != propsContent.getBtnFontSize()) {
            btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(propsContent.getBtnFontSize()));
        }
        if (null != propsContent.getBtnFontColor()) {
            btn.setTextColor(ColorUtils.setAlphaComponent(IWColorUtil.parseColor(propsContent.getBtnFontColor()),propsContent.getBtnFontColorOpacity()/100f));
        }

        if ("Y".equals(propsContent.getIsBtnFontBold()) && "Y".equals(propsContent.getIsBtnFontItalic())) {
            btn.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.BOLD_ITALIC);
        } else if ("Y".equals(propsContent.getIsBtnFontBold())) {
            btn.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.BOLD);
        } else if ("Y".equals(propsContent.getIsBtnFontItalic())) {
            btn.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.ITALIC);
        } else {
            btn.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.NORMAL);
        }
        if ("Y".equals(propsContent.getIsbtnBg()) && null != propsContent.getBtnBgColor()) {
            int bgColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(propsContent.getBtnBgColor()), propsContent.getBtnBgColorOpacity() / 100f);
            GradientDrawable bgDrawable = new GradientDrawable();
            //设置颜色
            bgDrawable.setColor(bgColor);
            //设置圆角
            float cornerRadius = ConvertUtils.dp2px(20);
            // All four corners get 20 dp, which rounds the button fully on every side.
            bgDrawable.setCornerRadii(new float[]{
                    cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius
            });
            btn.setBackground(bgDrawable);
        }
        // The hint is wrapped in a span so that its size can differ from the size of the typed
        // text.
        SpannableString textSpannable = new SpannableString(propsContent.getMsgName());
        if (null != propsContent.getMsgFontSize()) {
            // Unlike the title and button sizes, this uses Integer.parseInt, so "14" works but
            // "14.5" throws. The true flag makes the size dp, and the span covers the whole hint.
            textSpannable.setSpan(new AbsoluteSizeSpan(Integer.parseInt(propsContent.getMsgFontSize()), true), 0, propsContent.getMsgName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        editText.setHint(textSpannable);
        editText.setOnClickListener(v -> {
            // Input clicks are reported with the input id, while button clicks further down use
            // the button id.
            BuryingPointUtils.getInstance().appClick(pageCode,data.getPagerContent().getId(),propsContent.getInputId());
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // needLogin is read from the bean when the click happens. With "Y", the user is
                // sent to the configured login route, and the tracking and top-up steps are
                // skipped.
                if (TextUtils.equals("Y",data.getPagerContent().getProps().getNeedLogin())) {
                    ARouter.getInstance().build(AppConfigManager.getInstance().getClpLoginPageUrl()).navigation();

                } else {
                    BuryingPointUtils.getInstance().appClick(pageCode,data.getPagerContent().getId(),propsContent.getBtnId());
                    String phone = editText.getText().toString().trim();
                    // An empty or all-whitespace input shows the message name as a toast prompt
                    // instead of navigating.
                    if (TextUtils.isEmpty(phone)) {
                        IWToastUtils.showToast(propsContent.getMsgName());
                    } else {
                        // The trimmed input is appended straight after "?", so "0812" becomes
                        // "/clp_topup/index?0812".
                        String topUpUrl = "/clp_topup/index?" + phone;
                        if (null !=  PBListenerManager.getInstance().getOnPbItemClickListener()) {
                            // The arguments passed here are the same type 1 and URL as the
                            // RouterUtils fallback, plus the label "TopUp".
                            PBListenerManager.getInstance().getOnPbItemClickListener().onViewClick(1,topUpUrl,"","","TopUp",true);
                        }else {
                            RouterUtils.jumpPageByUrl(getContext(),1,topUpUrl);
                        }
                    }
                }
            }
        });
        // The nudges tag is attached only when the trace class is on the classpath. Its value
        // joins uiType and the component id, for example "topup" with "42" gives "topup42".
        if (ClassUtil.checkClassExist("com.selvizo.clp.tracedata.IWEventTrace")) {
            // nudges相关埋点
            ViewTag viewTag = new ViewTag("NUDGES_TAG", data.getUiType() + data.getPagerContent().getId());
            IWNudgesTagUtil.setNudgesTag(holder.itemView, viewTag);
        }
    }

    private void initView() {
    }

    @Override
    public int getLayoutId() {
        int titleLayout = R.layout.pb_item_topup;
        // 0 means no override.
        if (mLayoutId != 0) {
            return mLayoutId;
        }
        return titleLayout;
    }
}
