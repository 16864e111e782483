/*
 * Builds a themed backdrop by inflating a layout. Its main frame is filled from the
 * "ref-subsInfo-bgColor" token, and its CropImageView crop type follows the subsInfoCard
 * bgImagePositionMode property, which defaults to "bottom". setImmersion sets a spacer view to a
 * caller-given height, but only in "top" mode.
 */
package com.selvizo.widgetbase;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.JsonUtils;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.propertybean.SubsInfoCardBean;

public class IWThemeBackgroudView extends RelativeLayout {

    private View spaceView;
    private View rootView;
    private CropImageView cropImageView;

    public IWThemeBackgroudView(Context context) {
        super(context);
        initView();
    }

    public IWThemeBackgroudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent, so the layout root's layout_* attributes are dropped. The
        // view is attached by addView at the end of initView.
        rootView = inflater.inflate(R.layout.wgtbase_layout_theme_background, null, false);
        FrameLayout rootView_theme_bg_main_layout = (FrameLayout) rootView.findViewById(R.id.theme_bg_main_layout);
        spaceView = rootView.findViewById(R.id.theme_bg_space);
        String bgColor = IWToken.t("ref-subsInfo-bgColor", "#FF7A00");
        // An empty token gives a transparent frame, a JSON value is turned into a gradient
        // drawable, and any other value is read as a single color.
        if(TextUtils.isEmpty(bgColor)){
            rootView_theme_bg_main_layout.setBackgroundColor(IWColorUtil.parseColor("#00000000"));
        } else if(JsonUtils.isJson(bgColor)){
            rootView_theme_bg_main_layout.setBackground(IWToken.tGradientDrawable("ref-subsInfo-bgColor"));
        } else {
            rootView_theme_bg_main_layout.setBackgroundColor(IWToken.tColor("ref-subsInfo-bgColor"));
        }
        // initCropImageView looks up its view inside rootView, so it must run after the inflate
        // above.
        initCropImageView();
        addView(rootView);
    }

    private void initCropImageView(){
        String bgImagePositionMode = IWProperty.t("subsInfoCard", SubsInfoCardBean.class).getBgImagePositionMode();
        if(StringUtils.isEmpty(bgImagePositionMode)){
            bgImagePositionMode = "bottom";
        }
        cropImageView = (CropImageView) rootView.findViewById(R.id.theme_bg_cropview);
        // "top" gets crop type 6; "bottom" and any other value get 8.
        if(StringUtils.equals("bottom", bgImagePositionMode)){
            cropImageView.setCropType(8);
        } else if(StringUtils.equals("top", bgImagePositionMode)){
            cropImageView.setCropType(6);
        } else {
            cropImageView.setCropType(8);
        }
    }

    /**
     * 模仿沉浸式
     */
    public void setImmersion(int pace){
        // The property is read again on each call, so any change of mode since construction is
        // honored here.
        String bgImagePositionMode = IWProperty.t("subsInfoCard", SubsInfoCardBean.class).getBgImagePositionMode();
        if(StringUtils.isEmpty(bgImagePositionMode)){
            bgImagePositionMode = "bottom";
        }
        if(StringUtils.equals("top", bgImagePositionMode)){
            if(spaceView != null){
                // pace is a height in px. In "bottom" mode, or when there is no space view, the
                // call does nothing.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pace);
                spaceView.setLayoutParams(params);
            }
        }
    }
}
