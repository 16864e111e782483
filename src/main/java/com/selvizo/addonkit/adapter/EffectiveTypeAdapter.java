/*
 * Shows selectable effective-type chips, drawing the selected one in the theme's primary color
 * with white text and the others in light grey with dark text. The selection lives in each
 * EffectiveTypeBean; setSelected and clearSelected change those flags and redraw the whole list,
 * and getSelected reads them back.
 */
package com.selvizo.addonkit.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.addonkit.R;
import com.selvizo.addonkit.uibean.EffectiveTypeBean;
import com.selvizo.service.theme.IWToken;

/**
 * 生效类型选择
 */
public class EffectiveTypeAdapter extends BaseQuickAdapter<EffectiveTypeBean, BaseViewHolder> {

    /**
     * An x and a y radius for each corner, in pixels as GradientDrawable expects, all 23.
     */
    private final float[] radii = new float[]{
            23, 23,//top-left
            23, 23,//top-right
            23, 23,//bottom-right
            23, 23//bottom-left
    };

    public EffectiveTypeAdapter() {
        super(R.layout.item_effective_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, EffectiveTypeBean effectiveTypeBean) {
        LinearLayout effectiveRoot = holder.findView(R.id.llRoot);
        TextView effectiveName = holder.findView(R.id.tvName);
        // A new drawable on every bind, so rows never share one background object.
        GradientDrawable drawable = new GradientDrawable();
        if (effectiveTypeBean.isSelected()) {
            // The primary color comes from the theme token, falling back to the given hex value.
            drawable.setColor(Color.parseColor(IWToken.t("ref-global-color-primary", "#FF5E00")));
            drawable.setCornerRadii(radii);
            effectiveRoot.setBackground(drawable);
            effectiveName.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            drawable.setColor(Color.parseColor("#F2F2F2"));
            drawable.setCornerRadii(radii);
            effectiveRoot.setBackground(drawable);
            effectiveName.setTextColor(Color.parseColor("#242424"));
        }

        effectiveName.setText(effectiveTypeBean.getName());

    }


    /**
     * Returns the first selected bean, or null when none is selected or the list is empty.
     */
    public EffectiveTypeBean getSelected() {
        for (int i = 0; i < getData().size(); i++) {
            EffectiveTypeBean bean = getData().get(i);
            if (bean.isSelected()) {
                return bean;
            }
        }
        return null;
    }


    /**
     * Single choice: the bean at position becomes selected and every other is cleared, so a
     * position outside the list clears them all.
     */
    public void setSelected(int position) {
        for (int j = 0; j < getData().size(); j++) {
            getData().get(j).setSelected(position == j);
        }
        // Full refresh, since any row's state may have changed.
        notifyDataSetChanged();
    }

    /**
     * 清空选择
     */
    public void clearSelected() {
        for (int i = 0; i < getData().size(); i++) {
            EffectiveTypeBean effectiveTypeBean = getData().get(i);
            effectiveTypeBean.setSelected(false);
        }
        notifyDataSetChanged();
    }


}
