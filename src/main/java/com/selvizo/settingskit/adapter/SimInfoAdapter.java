/*
 * Lists SIM details as name/value rows. convert fills the title and value text of each row and
 * shows a copy icon only for beans marked as needing copy. Tapping that icon puts the row's value
 * on the clipboard, shows a localized success toast and reports the click to the analytics
 * tracker.
 */
package com.selvizo.settingskit.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.widgets.RichTextView;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.settingskit.R;
import com.selvizo.settingskit.bean.SimInfoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SimInfoAdapter extends BaseQuickAdapter<SimInfoBean, BaseViewHolder> {

    public SimInfoAdapter() {
        // The base adapter inflates this row layout for each item.
        super(R.layout.settingkit_item_sim_info);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SimInfoBean simInfoBean) {
        TextView tvTitle = baseViewHolder.findView(R.id.tvTitle);
        RichTextView tvTitleMsg = baseViewHolder.findView(R.id.tvTitleMsg);
        ImageView ivCopy = baseViewHolder.findView(R.id.ivCopy);
        tvTitleMsg.setText(simInfoBean.getValue());
        tvTitle.setText(simInfoBean.getName());
        if (simInfoBean.isNeedCopy()) {
            ivCopy.setVisibility(View.VISIBLE);
        } else {
            ivCopy.setVisibility(View.GONE);
        }
        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so a tap always copies the value of the bean bound now.
        ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardUtils.copyText(simInfoBean.getValue());
                IWToastUtils.showToast(IWI18n.getInstance().t("tip_copy_success"));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
