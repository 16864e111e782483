/*
 * Shows one data-source entry's text, styled by the props given to the constructor: size, colour
 * with opacity, bold and italic typeface, and underline. A click opens the entry's link. The DXP
 * web view is tried first, then a registered item click listener, then the router. Click tracking
 * runs whether or not there is a link.
 */
package com.selvizo.pagebuilder.ui.binder.adapter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.dxpwebview.util.DxpSdkDefaultWebUtil;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.uientity.ViewTag;
import com.selvizo.basemodule.utils.ClassUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.nudges.util.IWNudgesTagUtil;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.PBListenerManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

class VH extends RecyclerView.ViewHolder {

    private TextView tv;
    /**
     * Fixed at construction, so every bind uses the same styling.
     */
    private PagerContent.PropsDTO props;

    VH(View itemView, PagerContent.PropsDTO props) {
        super(itemView);
        this.props = props;
        this.tv = itemView.findViewById(R.id.tv_news);
    }


    void bind(PagerContent.PropsDTO.DataSourceDTO dataSourceDTO) {
        this.tv.setText(dataSourceDTO.getText());
        if (props.getContentFontSize() != null) {
            // The size string is parsed as sp, so "16" gives 16sp; text that is not numeric throws
            // NumberFormatException.
            this.tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(props.getContentFontSize()));
        }
        //字体颜色
        if (props.getContentFontColor() != null) {
            // The opacity percentage is divided by 100 to form the alpha fraction, so 50 gives
            // 0.5f.
            int targetColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getContentFontColor()), props.getContentFontColorOpacity() / 100f);
            this.tv.setTextColor(targetColor);
        }
        // Only "Y" enables a flag, and a typeface is always set, so recycled views lose an earlier
        // style.
        if ("Y".equals(props.getIsContentFontBold()) && "Y".equals(props.getIsContentFontItalic())) {
            this.tv.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.BOLD_ITALIC);
        } else if ("Y".equals(props.getIsContentFontBold())) {
            this.tv.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.BOLD);
        } else if ("Y".equals(props.getIsContentFontItalic())) {
            this.tv.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.ITALIC);
        } else {
            this.tv.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.NORMAL);
        }
        // OR sets the underline paint flag and AND with its complement clears it, so a recycled
        // view never keeps the underline.
        this.tv.setPaintFlags("Y".equals(props.getIsContentUnderline()) ? this.tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG : this.tv.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
        this.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or null link skips navigation; only the tracking call below runs.
                if (!StringUtils.isEmpty(dataSourceDTO.getLink())) {
                    boolean isLogin = false;
                    // Login is required only when loginState is exactly "Y"; empty or any other
                    // value leaves it false.
                    if (!StringUtils.isEmpty(dataSourceDTO.getLoginState())) {
                        isLogin = TextUtils.equals("Y", dataSourceDTO.getLoginState());
                    }
                    // Type 3 goes with the link; a true result means the DXP web view handled it,
                    // and neither fallback runs.
                    boolean isOpenDxp = DxpSdkDefaultWebUtil.openDxpSdkWebViewPage(3, dataSourceDTO.getLink());
                    if (!isOpenDxp) {
                        // A registered item listener takes priority over the router, which opens
                        // the link using the TextView's context.
                        if(PBListenerManager.getInstance().getOnPbItemClickListener() != null){
                            PBListenerManager.getInstance().getOnPbItemClickListener().onViewClick(3, dataSourceDTO.getLink(), "", "", "", isLogin);
                        }else{
                            RouterUtils.jumpPageByUrl(tv.getContext(), 3, "", dataSourceDTO.getLink());
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // 白屏化属性
        if(ClassUtil.checkClassExist("com.selvizo.clp.tracedata.IWEventTrace")){
            // The tag key is text plus link, and it is set only when the trace class exists at
            // runtime.
            ViewTag viewTag = new ViewTag("NUDGES_TAG",dataSourceDTO.getText()+dataSourceDTO.getLink());
            IWNudgesTagUtil.setNudgesTag(this.tv,viewTag);
        }
    }
}
