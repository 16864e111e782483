/*
 * Binds AppLanguage entries into rows of a radio-style language picker. Each row shows a selection
 * mark, the language name and, when the theme enables it, a flag image looked up by the entry's
 * value. The selected flag lives on the AppLanguage items themselves. setCurrentSelected rewrites
 * that flag across the list and redraws, so the next binding pass shows the new choice. Taps on
 * the mark reach the host through the base adapter's child-click listener.
 */
package com.selvizo.widgetbusiness.languagedialog.adapter;

import android.graphics.drawable.Drawable;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.appconfig.AppLanguage;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.propertybean.ChangeLanguageBean;

import java.util.List;

public class LanguageChangeAdapter extends BaseQuickAdapter<AppLanguage, BaseViewHolder> {

    public LanguageChangeAdapter(List<AppLanguage> initData) {
        super(R.layout.wgtbase_item_change_language, initData);
    }

    @Override
    protected void convert(BaseViewHolder holder, AppLanguage item) {
        CheckBox checkBoxMenu = holder.findView(R.id.cb_select_language);

        // mutate() gives this row its own drawable state, so tinting it does not change the shared
        // cached instance used elsewhere.
        Drawable drawableCheckBox = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.wgtres_ic_radio_select, null).mutate();
        Drawable unwrapCheckBox = null;
        
        if (null != drawableCheckBox) {
            drawableCheckBox.setBounds(0, 0, drawableCheckBox.getIntrinsicWidth(), drawableCheckBox.getIntrinsicHeight());
            unwrapCheckBox = DrawableCompat.wrap(drawableCheckBox);
            // If the theme token is missing, the fallback hex colour is parsed instead.
            unwrapCheckBox.setTint(IWColorUtil.parseColor(IWToken.t("ref-selectionControls-checked-fillColor", "#3868FF")));
        }
        if (item.isSelected()) {
            checkBoxMenu.setChecked(true);
            // The checked state uses the tinted wrapper as background, and the unchecked state
            // uses a separate untinted resource.
            checkBoxMenu.setBackground(unwrapCheckBox);
        } else {
            checkBoxMenu.setChecked(false);
            checkBoxMenu.setBackground(getContext().getDrawable(R.drawable.wgtpage_ic_radio_unselect));
        }
        // Registers the mark's id for child clicks, so the host's OnItemChildClickListener
        // receives taps on it.
        addChildClickViewIds(R.id.cb_select_language);

        TextView tvLanguage = (TextView) holder.getView(R.id.tv_language);
        tvLanguage.setText(item.getName());

        if (IWProperty.t("changeLanguage", ChangeLanguageBean.class).isShowNationalFlag()) {
            // The flag resource name is the language value itself. getDrawableIdByName yields 0
            // when no such drawable exists, which the next check treats as "no flag".
            int drawableId = ResourceUtils.getDrawableIdByName(item.getValue());
            if(drawableId > 0) {
                Drawable drawable = getContext().getDrawable(drawableId);
                if (drawable != null) {
                    holder.setImageDrawable(R.id.iv_language, drawable);
                    holder.setVisible(R.id.iv_language, true);
                } else {
                    // setVisible(false) hides the icon but keeps its space, whereas the
                    // disabled-flag branch below uses setGone and removes it from layout.
                    holder.setVisible(R.id.iv_language, false);
                }
            }else{
                holder.setVisible(R.id.iv_language, false);
            }
        } else {
            holder.setGone(R.id.iv_language, true);
        }
    }

    /**
     * Example: with three items and position 1, the flags become false, true, false. A position
     * outside 0..size-1 clears every flag. notifyDataSetChanged then rebinds every row.
     */
    public void setCurrentSelected(int position){
        for (int i=0;i<getData().size();i++){
            getData().get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }

}
