/*
 * A bottom-menu tab with its own layout, used for entries the tab bar flags as activities. It
 * mirrors the normal tab. setBottomMenu stores the entry and redraws, setBottomMenuSelected
 * updates the entry's flag and redraws, and a tap passes the entry to the registered listener.
 */
package com.selvizo.widgetbusiness.bottombar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.service.menu.BottomMenuBean;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.widgetbase.R;
import com.selvizo.widgetbase.databinding.WgtbaseItemTablayoutSpecialBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class IWBottomSpecialView extends LinearLayout {

    private IWBottomOnClickListener listener;
    private BottomMenuBean bottomMenuBean;
    private WgtbaseItemTablayoutSpecialBinding mBinding;

    public IWBottomSpecialView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.wgtbase_item_tablayout_special, this, false);
        this.addView(mBinding.getRoot());
    }

    public void setBottomMenu(BottomMenuBean bottomMenuBean) {
        this.bottomMenuBean = bottomMenuBean;
        refreshSelected();
    }

    /**
     * This must follow setBottomMenu, because the stored entry is changed in place.
     */
    public void setBottomMenuSelected(boolean selected) {
        this.bottomMenuBean.setSelected(selected);
        refreshSelected();
    }

    private void refreshSelected() {
        mBinding.tvTabName.setText(this.bottomMenuBean.getMenuName());
        if (this.bottomMenuBean.isSelected()) {
            Drawable drawable = IWDrawable.getIconDrawable(this.bottomMenuBean.getSelectIconName());
            if (drawable == null) {
                // URL loads use the view's own context, so Glide can scope them to that context's
                // lifecycle. Bundled drawables load through the application context.
                Glide.with(getContext()).load(this.bottomMenuBean.getSelectIconUrl()).into(mBinding.ivTabIcon);
            } else {
                Glide.with(Utils.getApp()).load(drawable).into(mBinding.ivTabIcon);
            }
            // The color is applied without an empty check. The tab bar sets both colors on every
            // entry before it creates this view.
            mBinding.tvTabName.setTextColor(IWColorUtil.parseColor(this.bottomMenuBean.getSelectedTextColor()));
        } else {
            Drawable drawable = IWDrawable.getIconDrawable(this.bottomMenuBean.getUnSelectedIconName());
            if (drawable == null) {
                Glide.with(getContext()).load(this.bottomMenuBean.getUnSelectIconUrl()).into(mBinding.ivTabIcon);
            } else {
                Glide.with(Utils.getApp()).load(drawable).into(mBinding.ivTabIcon);
            }
            mBinding.tvTabName.setTextColor(IWColorUtil.parseColor(this.bottomMenuBean.getUnSelectedTextColor()));
        }

        // The click handler is bound again on every refresh. It reads the listener field when
        // tapped, so a later listener still takes effect.
        mBinding.rlContent.setOnClickListener(v -> {
            if (this.listener != null)
                this.listener.onClick(this.bottomMenuBean);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setIWBottomOnClickListener(IWBottomOnClickListener listener) {
        this.listener = listener;
    }
}
