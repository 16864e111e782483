/*
 * Shows one text row for a picture entry, styled by the props given to the constructor. bind sets
 * the font size, the colour with its opacity, the bold and italic typeface and an optional
 * underline. It then installs a click listener that navigates and reports a click event. The
 * listener reads currentPosition when the click happens, not at bind time, so setCurrentPosition
 * must be called for each bind. applyItemHeight resizes the root layout and writes new params only
 * when the height changes.
 */
package com.selvizo.pagebuilder.ui.binder.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.selvizo.basemodule.uientity.ViewTag;
import com.selvizo.basemodule.utils.ClassUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.nudges.util.IWNudgesTagUtil;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.PBItemBinderBuryingPointUtils;
import com.selvizo.pagebuilder.ui.utils.PBListenerManager;
import com.selvizo.pagebuilder.ui.utils.PbDataUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

class NewsItemVH extends RecyclerView.ViewHolder {

    private TextView tv;
    /**
     * Read lazily by the click listener and never set by bind, so it stays 0 until
     * setCurrentPosition is called.
     */
    private int currentPosition;
    private LinearLayout llRoot;

    public TextView getTv() {
        return tv;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setTv(TextView tv) {
        this.tv = tv;
    }

    public LinearLayout getLlRoot() {
        return llRoot;
    }

    public void setLlRoot(LinearLayout llRoot) {
        this.llRoot = llRoot;
    }

    /**
     * Fixed at construction, so every bind on this holder uses the same styling props.
     */
    private PagerContent.PropsDTO props;
    public String pageCode;
    private String uiType;
    private PagerContent pagerContent;

    /**
     * Both views are looked up once here; applyItemHeight needs llRoot, and bind needs tv.
     */
    NewsItemVH(View itemView, String pageCode, PagerContent pagerContent, PagerContent.PropsDTO props, String uiType) {
        super(itemView);
        this.pageCode = pageCode;
        this.pagerContent = pagerContent;
        this.props = props;
        this.uiType = uiType;
        this.tv = itemView.findViewById(R.id.tv_news);
        llRoot = itemView.findViewById(R.id.llRoot);
    }


    void bind(PagerContent.PropsDTO.PicturesDTO dataSourceDTO) {
        if (props.getContentFontSize() != null) {
            // The size string is parsed as a float in sp, so "14" gives 14sp; a value that is not
            // numeric throws NumberFormatException.
            this.tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(props.getContentFontSize()));
        }
        //字体颜色
        if (props.getContentFontColor() != null) {
            // Opacity is a percentage scaled to a 0 to 1 fraction before it becomes the alpha, so
            // 80 gives 0.8f.
            int targetColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getContentFontColor()), props.getContentFontColorOpacity() / 100f);
            this.tv.setTextColor(targetColor);
        }
        // Only the exact string "Y" turns a flag on, and null counts as off. A typeface is always
        // set, so a recycled view never keeps an earlier bold or italic style.
        if ("Y".equals(props.getIsContentFontBold()) && "Y".equals(props.getIsContentFontItalic())) {
            this.tv.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.BOLD_ITALIC);
        } else if ("Y".equals(props.getIsContentFontBold())) {
            this.tv.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.BOLD);
        } else if ("Y".equals(props.getIsContentFontItalic())) {
            this.tv.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.ITALIC);
        } else {
            this.tv.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.NORMAL);
        }
        // The underline is a span over the whole text, from 0 to its length, so empty text gives
        // an empty range. The else branch sets plain text, which drops any span left from an
        // earlier bind.
        if ("Y".equals(props.getIsContentUnderline())) {
            // 创建SpannableString对象，传入要添加下划线的文本
            SpannableString spannableString = new SpannableString(dataSourceDTO.getContentText());

            // 创建下划线样式的Span对象
            UnderlineSpan underlineSpan = new UnderlineSpan();

            // 将下划线样式应用到整个文本的范围
            spannableString.setSpan(underlineSpan, 0, spannableString.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 将带有下划线样式的文本设置到TextView上
            this.tv.setText(spannableString);
        } else {
            this.tv.setText(dataSourceDTO.getContentText());
        }
        // Each bind replaces the listener, which captures this bind's dataSourceDTO.
        this.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation runs first, then the analytics report with the position read at click
                // time, then the Sensors view-click tracking.
                PbDataUtil.jumpPageByPicture(tv.getContext(), dataSourceDTO, uiType);
                // 埋点上报
                PBItemBinderBuryingPointUtils.getInstance().setItemPictureClick(pageCode, uiType, dataSourceDTO,getCurrentPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 白屏化属性
        if(ClassUtil.checkClassExist("com.selvizo.clp.tracedata.IWEventTrace")){
            // The tag is set only when the trace class exists at runtime. Its key joins text and
            // link, so "Sale" and "/promo" give "Sale/promo"; a null part becomes "null".
            ViewTag viewTag = new ViewTag("NUDGES_TAG",dataSourceDTO.getContentText()+dataSourceDTO.getLink());
            IWNudgesTagUtil.setNudgesTag(this.tv,viewTag);
        }
    }

    /**
     * A new params object is set only when the height differs, so repeating the same height
     * triggers no extra layout pass.
     */
    void applyItemHeight(int itemHeight) {
        ViewGroup.LayoutParams layoutParams = llRoot.getLayoutParams();
        if(layoutParams.height != itemHeight) {
            layoutParams.height = itemHeight;
            llRoot.setLayoutParams(layoutParams);
        }
    }
}
