/*
 * A RelativeLayout that inflates a toolbar layout and, in immersive mode, fades the top bar's
 * background in as the page scrolls. Every constructor runs initView, which inflates the layout
 * and looks up the child views. setPbCode picks the background color string, and setData stores
 * the page content that onScrollChange reads. onScrollChange does nothing until setData has
 * received non-null content and setImmersive(true) has been called.
 */
package com.selvizo.pagerbuild.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.galtarix.pagerbuild.R;

public class CMSNormalBar extends RelativeLayout {

    private View toolBarView;
    private PagerContent pagerContent;
    private RelativeLayout rlTopBar;//标题栏
    private RelativeLayout rlNavBar;//导航栏
    private ImageView ivLeft;
    private TextView tvTitle;
    private ImageView ivRight;
    private boolean isImmersive;
    private String pbCode;
    /**
     * Default color string. setPbCode overwrites it through setToolBarBgColor, so a value given to
     * setPbToolBarBgColor lasts only until the next setPbCode call.
     */
    private String pbToolBarBgColor ="#1801E7";

    public CMSNormalBar(Context context) {
        super(context);
        initView(context);
    }

    public CMSNormalBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CMSNormalBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public CMSNormalBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public boolean isImmersive() {
        return isImmersive;
    }

    public void setImmersive(boolean immersive) {
        this.isImmersive = immersive;
    }

    public String getPbCode() {
        return pbCode;
    }

    public void setPbCode(String pbCode) {
        this.pbCode = pbCode;
        // The color is recomputed as soon as the code changes, so the next scroll event uses the
        // new color.
        setToolBarBgColor();

    }

    public String getPbToolBarBgColor() {
        return pbToolBarBgColor;
    }

    public void setPbToolBarBgColor(String pbToolBarBgColor) {
        this.pbToolBarBgColor = pbToolBarBgColor;
    }

    public String setToolBarBgColor(){
        // TextUtils.equals returns false for a null pbCode, so a null code gets the default color.
        if (TextUtils.equals(pbCode,"Add-ON")){
            pbToolBarBgColor = "#B00707";
        }else {
            pbToolBarBgColor = "#1801E7";
        }
        return pbToolBarBgColor;
    }

    /**
     * Only stores the reference. The bar repaints on the next onScrollChange, not here.
     */
    public void setData(PagerContent pagerContent){
        this.pagerContent = pagerContent;
        // 设置数据
    }

    private void initView(Context context) {
        // With a null parent, the root's layout_ attributes in the XML are ignored, and addView
        // then applies this layout's default params.
        toolBarView = LayoutInflater.from(context).inflate(R.layout.cms_normal_tool_bar, null, false);
        addView(toolBarView);

        // findViewById searches this view's children, so these lookups must come after addView.
        rlTopBar = findViewById(R.id.rl_top_bar);
        rlNavBar = findViewById(R.id.rl_nav_bar);

        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        ivRight = findViewById(R.id.iv_right);
    }

    /**
     * Only scrollY is read. It is compared against the top bar's current height.
     */
    public void onScrollChange(View scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (pagerContent != null && isImmersive){
            int bgColor;
            LogUtils.d( "onScrollChange", "scrollY: " + scrollY  + " rlTopBar.getHeight(): " + rlTopBar.getHeight());
            PagerContent.PropsDTO props = pagerContent.getProps();
            // Within the bar's height, alpha grows linearly with scroll. For a 200 px bar, scrollY
            // 50 gives scale 0.25 and alpha 63; scrollY 0 gives a fully transparent bar.
            if (scrollY <= rlTopBar.getHeight()) {
                float scale = (float) scrollY / rlTopBar.getHeight();
                int alpha = (int) (scale * 255.0f);

                // The toolbarBg value is only null-checked here. The painted color always comes
                // from pbToolBarBgColor, and the page's opacity percentage only scales its alpha.
                if ("Y".equals(props.getHasToolbarBg()) && "color".equals(props.getToolbarBgStyle()) && props.getToolbarBg() != null && props.getToolbarBgOpacity() != null) {
                    // the float overload expects an alpha fraction between 0 and 1
                    float toolbarBgAlpha = props.getToolbarBgOpacity().intValue() / 100.0f * alpha / 255.0f;
                    bgColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(pbToolBarBgColor), toolbarBgAlpha);
                } else {
                    bgColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(pbToolBarBgColor), alpha);
                }
                rlTopBar.setBackgroundColor(bgColor);
            } else {
                // Past the bar's height, the color is fully opaque unless the page sets an
                // opacity. Opacity 80 gives a fixed 0.8 alpha.
                if ("Y".equals(props.getHasToolbarBg()) && "color".equals(props.getToolbarBgStyle()) && props.getToolbarBg() != null && props.getToolbarBgOpacity() != null) {
                    int toolbarBgColor = IWColorUtil.parseColor(pbToolBarBgColor);
                    bgColor = ColorUtils.setAlphaComponent(toolbarBgColor, props.getToolbarBgOpacity().intValue() / 100.0f);
                } else {
                    bgColor = IWColorUtil.parseColor(pbToolBarBgColor);
                }

                rlTopBar.setBackgroundColor(bgColor);
            }
            // The title turns white in both scroll ranges, regardless of the background alpha.
            tvTitle.setTextColor(Color.WHITE);
        }
    }

    public View getToolBarView() {
        return toolBarView;
    }

    public PagerContent getPagerContent() {
        return pagerContent;
    }

    public RelativeLayout getRlTopBar() {
        return rlTopBar;
    }

    public ImageView getIvLeft() {
        return ivLeft;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public RelativeLayout getRlNavBar() {
        return rlNavBar;
    }

    /**
     * Replaces only the stored reference. The view hierarchy inflated in initView is unchanged.
     */
    public void setRlNavBar(RelativeLayout rlNavBar) {
        this.rlNavBar = rlNavBar;
    }


    public void notifyData(){

    }


}
