/*
 * Base for empty-state views. The constructor inflates the shared empty layout into a public
 * binding that subclasses adjust, and wires the button's click. setEmptyType then fills the view
 * either from a listener registered in BaseEmptyViewManager under the given url, or from one of
 * the fixed ClpEmptyType presets. A click reads the listener kept by the last setEmptyType call.
 * Before that call, or after one that found no listener, a click only records the tap for
 * analytics. getView hands out the root for callers to place in their own layout.
 */
package com.selvizo.pagebase.emptyview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.pagebase.R;
import com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptyLayoutBinding;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWDrawable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 空数据基类
 */
public abstract class ClpBaseEmptyView {

    /**
     * Public so subclasses and callers can reach the layout's views directly; it is assigned in
     * the constructor.
     */
    public PagebaseLayoutViewEmptyLayoutBinding binding;
    private Context context;
    private BaseEmptyViewListener baseEmptyViewListener;
    private String routeUrl;


    public ClpBaseEmptyView(Context context){
        this.context = context;
        // Runs before any subclass constructor body, so binding is ready when subclasses set
        // padding or text.
        initView();
    }

    private void initView(){
        // Inflated with no parent, so the root gets layout params only when a caller adds it to a
        // container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pagebase_layout_view_empty_layout,null,false);
        binding.btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener stays null until setEmptyType finds one, so until then a click does
                // not navigate.
                if ( baseEmptyViewListener != null){
                    // Navigates with the listener's scheme type and jump url, using the context of
                    // the inflated root.
                    RouterUtils.jumpPageByUrl(getView().getContext(), baseEmptyViewListener.getSchemeType(), baseEmptyViewListener.getBtnJumpUrl());
                }
                // Reports the click to the analytics helper whether or not navigation happened.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    /**
     * A listener registered for url takes priority, and blankType is then ignored. Without a
     * listener the button is hidden and the text comes from blankType. A type outside ClpEmptyType
     * leaves the current title, content and image as they were.
     */
    public void setEmptyType(String url, int blankType){
        if (binding == null)return;
        //  当传入具体路由地址是获取到其中配置信息 空页面有自己固定模式则忽略url字段
        routeUrl = url;
        // An unregistered url gives null and falls through to the preset branch below.
        baseEmptyViewListener = BaseEmptyViewManager.getInstance().getBaseEmptyViewListener(url);
        if (baseEmptyViewListener != null){
            // The button shows only when the jump url is non-empty. The title is not touched in
            // this branch.
            binding.btnGo.setVisibility(!TextUtils.isEmpty(baseEmptyViewListener.getBtnJumpUrl()) ? View.VISIBLE : View.GONE);
            binding.btnGo.setText(baseEmptyViewListener.getBtnTips());
            binding.tvOnDataContent.setText(baseEmptyViewListener.getTips());
            // Sets the icon as the image view's background; its image drawable is not changed
            // here.
            binding.imageView.setBackgroundResource(baseEmptyViewListener.getTipsIcon());
        }else {
            // 只显示，没有按钮
             binding.btnGo.setVisibility(View.GONE);
             // Each preset picks a title, a content text and an image by key. For example, NO_DATA
             // (1) shows lb_no_data above lb_you_have_no_data_here.
             if (blankType == ClpEmptyType.NOT_AVAILABLE){
                 binding.tvNoDataTitle.setVisibility(View.VISIBLE);
                 binding.tvNoDataTitle.setText(IWI18n.getInstance().t("lb_not_available"));
                 binding.tvOnDataContent.setText(IWI18n.getInstance().t("lb_check_status_tip_2"));
                 binding.imageView.setImageDrawable(IWDrawable.getImageDrawable("wgtres_image_empty_view2"));
             }else if (blankType == ClpEmptyType.NO_DATA){
                 binding.tvNoDataTitle.setVisibility(View.VISIBLE);
                 binding.tvNoDataTitle.setText(IWI18n.getInstance().t("lb_no_data"));
                 binding.tvOnDataContent.setText(IWI18n.getInstance().t("lb_you_have_no_data_here"));
                 binding.imageView.setImageDrawable(IWDrawable.getImageDrawable("wgtres_image_bg_empty_view2"));
             }else if (blankType == ClpEmptyType.NO_NUMBER){
                 binding.tvNoDataTitle.setVisibility(View.VISIBLE);
                 binding.tvNoDataTitle.setText(IWI18n.getInstance().t("lb_no_data"));
                 binding.tvOnDataContent.setText(IWI18n.getInstance().t("lb_enter_the_mobile_number_first"));
                 binding.imageView.setImageDrawable(IWDrawable.getImageDrawable("wgtres_image_empty_view"));
             } else if (blankType == ClpEmptyType.NO_DEBT) {
                 binding.tvNoDataTitle.setVisibility(View.VISIBLE);
                 binding.tvNoDataTitle.setText(IWI18n.getInstance().t("lb_congratulations_no_mark"));
                 // The cast needs the content view's layout params to be LinearLayout params. The
                 // 4dp top margin added here stays for later setEmptyType calls on the same view.
                 LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tvOnDataContent.getLayoutParams();
                 layoutParams.setMargins(0, SizeUtils.dp2px(4), 0, 0);
                 binding.tvOnDataContent.setLayoutParams(layoutParams);
                 binding.tvOnDataContent.setText(IWI18n.getInstance().t("lb_no_debt"));
                 binding.imageView.setImageDrawable(IWDrawable.getImageDrawable("wgtres_image_bg_empty_view2"));
             } else if (blankType == ClpEmptyType.NO_SEARCH) {
                 binding.tvNoDataTitle.setVisibility(View.VISIBLE);
                 // From here on, each key is passed together with an English text as a second
                 // argument.
                 binding.tvNoDataTitle.setText(IWI18n.getInstance().t("lb_no_result", "No Result"));
                 binding.tvOnDataContent.setText(IWI18n.getInstance().t("tip_no_search_result", "Your search keywords did not match any article. Please try other keywords.."));
                 binding.imageView.setImageDrawable(IWDrawable.getImageDrawable("wgtres_image_bg_empty_view2"));
             } else if (blankType == ClpEmptyType.NO_CASE) {
                 binding.tvNoDataTitle.setVisibility(View.VISIBLE);
                 binding.tvNoDataTitle.setText(IWI18n.getInstance().t("lb_no_result", "No Result"));
                 binding.tvOnDataContent.setText(IWI18n.getInstance().t("lb_you_have_no_case_here", "You have no case here."));
                 binding.imageView.setImageDrawable(IWDrawable.getImageDrawable("wgtres_image_bg_empty_view2"));
             } else if (blankType == ClpEmptyType.NO_MY_SUBSCRIPTION) {
                 binding.tvNoDataTitle.setVisibility(View.VISIBLE);
                 binding.tvNoDataTitle.setText(IWI18n.getInstance().t("lb_no_result", "No Result"));
                 binding.tvOnDataContent.setText(IWI18n.getInstance().t("lb_you_have_no_case_here", "You have no case here."));
                 binding.imageView.setImageDrawable(IWDrawable.getImageDrawable("wgtres_image_bg_empty_view2"));
             } else if (blankType == ClpEmptyType.NUMBER_NOT_SELECTED){
                 // Unlike the earlier presets, this one and SERVICE_INITIATING do not make the
                 // title visible, so the title keeps whatever visibility it had.
                 binding.tvNoDataTitle.setText(IWI18n.getInstance().t("lb_number_not_selected"));
                 binding.tvOnDataContent.setText(IWI18n.getInstance().t("tip_number_not_selected"));
                 binding.imageView.setImageDrawable(IWDrawable.getImageDrawable("wgtres_image_empty_view"));
             } else if (blankType == ClpEmptyType.SERVICE_INITIATING) {
                 binding.tvNoDataTitle.setText(IWI18n.getInstance().t("lb_service_initiating"));
                 binding.tvOnDataContent.setText(IWI18n.getInstance().t("lb_enter_the_mobile_number_first"));
                 binding.imageView.setImageDrawable(IWDrawable.getImageDrawable("wgtres_image_empty_view"));
             }
        }
    }

    /**
     * Sets only the text. Visibility stays as the last preset or the layout left it.
     */
    public void setTitleText(String title){
        binding.tvNoDataTitle.setText(title);
    }

    /**
     * Replaces any content text set by setEmptyType or by a subclass constructor.
     */
    public void setContentText(String content){
        binding.tvOnDataContent.setText(content);
    }

    /**
     * Colours the outer layout, not the image.
     */
    public void setBackgroundResource(int backgroundId){
        if (binding == null)return;
        binding.noDataMainLayout.setBackgroundResource(backgroundId);
    }

    /**
     * Returns the inflated root, which callers add to their own container.
     */
    public View getView(){
         if (binding == null)return null;
         return binding.getRoot();
    }

}
