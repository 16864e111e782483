/*
 * A single bottom-menu tab that shows one menu entry's name and icon and reports taps on it.
 * setBottomMenu stores the entry and calls refreshSelected. refreshSelected reads the entry's
 * selected flag and applies the matching icon and text color. setBottomMenuSelected changes that
 * flag on the same entry and redraws. A tap passes the stored entry to the listener set through
 * setIWBottomOnClickListener.
 */
package com.selvizo.widgetbusiness.bottombar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.service.menu.BottomMenuBean;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.widgetbase.R;
import com.selvizo.widgetbase.databinding.WgtbaseItemTablayoutNormalBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 首页底部菜单
 */
public class IWBottomNormalView extends LinearLayout {
    private IWBottomOnClickListener listener;
    private BottomMenuBean bottomMenuBean;
    private WgtbaseItemTablayoutNormalBinding mBinding;

    public IWBottomNormalView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // The layout is inflated with attachToRoot false and then added by hand, so the binding
        // root becomes a child of this layout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.wgtbase_item_tablayout_normal, this, false);
        this.addView(mBinding.getRoot());
    }

    public void setBottomMenu(BottomMenuBean bottomMenuBean) {
        this.bottomMenuBean = bottomMenuBean;
        refreshSelected();
    }

    /**
     * setBottomMenu must be called first, because this writes the flag on the stored entry. That
     * entry is the caller's own object, so the caller sees the change too.
     */
    public void setBottomMenuSelected(boolean selected) {
        this.bottomMenuBean.setSelected(selected);
        refreshSelected();
    }

    private void refreshSelected() {
        mBinding.tvTabName.setText(this.bottomMenuBean.getMenuName());
        if (this.bottomMenuBean.isSelected()) {
            Drawable drawable = IWDrawable.getIconDrawable(this.bottomMenuBean.getSelectIconName());
            // A bundled theme drawable named by the entry takes priority. The icon is fetched from
            // the entry's URL only when no such drawable is found.
            if (drawable == null) {
                Glide.with(Utils.getApp()).load(this.bottomMenuBean.getSelectIconUrl()).into(mBinding.ivTabIcon);
            } else {
                Glide.with(Utils.getApp()).load(drawable).into(mBinding.ivTabIcon);
            }
            // An empty color string leaves the text color unchanged, so the last color applied
            // stays in place.
            if (!TextUtils.isEmpty(this.bottomMenuBean.getSelectedTextColor()))
                mBinding.tvTabName.setTextColor(IWColorUtil.parseColor(this.bottomMenuBean.getSelectedTextColor()));
        } else {
            Drawable drawable = IWDrawable.getIconDrawable(this.bottomMenuBean.getUnSelectedIconName());
            if (drawable == null) {
                Glide.with(Utils.getApp()).load(this.bottomMenuBean.getUnSelectIconUrl()).into(mBinding.ivTabIcon);
            } else {
                Glide.with(Utils.getApp()).load(drawable).into(mBinding.ivTabIcon);
            }
            if (!TextUtils.isEmpty(this.bottomMenuBean.getUnSelectedTextColor()))
                mBinding.tvTabName.setTextColor(IWColorUtil.parseColor(this.bottomMenuBean.getUnSelectedTextColor()));
        }

        mBinding.rlContent.setOnClickListener(v -> {
            // The listener field is read at tap time, so a listener set after the last refresh
            // still receives taps.
            if (this.listener != null)
                this.listener.onClick(this.bottomMenuBean);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setIWBottomOnClickListener(IWBottomOnClickListener listener) {
        this.listener = listener;
    }
}
