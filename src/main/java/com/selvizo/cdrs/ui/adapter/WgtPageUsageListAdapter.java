/*
 * Shows usage records grouped by date. Each row is a card with a date header and a nested
 * RecyclerView, and cdrType picks the child adapter: 2 data, 1 voice, 3 SMS, 4 MRC, 5 OTC.
 * setCdrType must be called before rows are bound. Types 4 and 5 strip the card background and
 * padding and hide the header and divider.
 */
package com.selvizo.cdrs.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.cdrskit.R;
import com.selvizo.repository.billing.cdr.entity.response.CdrListResp;
import com.selvizo.service.utils.PropertyDateUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class WgtPageUsageListAdapter extends BaseQuickAdapter<CdrListResp.CdrListDTO, BaseViewHolder> {
    /**
     * Stays null until setCdrType is called, and convert unboxes it, so it must be set before any
     * row binds.
     */
    private Integer cdrType;

    public WgtPageUsageListAdapter() {
        super(R.layout.wgtpage_item_usage_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CdrListResp.CdrListDTO cdrListDTO) {
        String dateFormat = PropertyDateUtils.getStringByEcarePropertyFormat(cdrListDTO.getDate());
        baseViewHolder.setText(R.id.tvDate, dateFormat);

        // Card background, padding and header visibility are reset to their defaults on every
        // bind, before the type branch. This way a recycled row that last showed type 4 or 5 gets
        // its card back.
        ConstraintLayout itemRoot = baseViewHolder.findView(R.id.itemRoot);
        TextView tvDate = baseViewHolder.findView(R.id.tvDate);
        View view = baseViewHolder.findView(R.id.view);
        RecyclerView recyclerView = baseViewHolder.findView(R.id.recyclerView);
        itemRoot.setBackgroundResource(R.drawable.bg_usage_item);
        tvDate.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
        int padding = AutoSizeUtils.dp2px(getContext(), 16);
        itemRoot.setPadding(padding, padding, padding, 0);

        // A new child adapter is built on each bind around the group's own record list. A type
        // outside 1–5 leaves the nested list's previous adapter in place.
        if (cdrType == 2) {
            WgtPageUsageDataAdapter adapter = new WgtPageUsageDataAdapter(cdrListDTO.getList());
            recyclerView.setAdapter(adapter);
        } else if (cdrType == 1) {
            WgtPageUsageVoiceAdapter adapter = new WgtPageUsageVoiceAdapter(cdrListDTO.getList());
            recyclerView.setAdapter(adapter);
        } else if (cdrType == 3) {
            WgtPageUsageSmsAdapter adapter = new WgtPageUsageSmsAdapter(cdrListDTO.getList());
            recyclerView.setAdapter(adapter);
        } else if (cdrType == 4) {
            itemRoot.setBackgroundResource(0);
            itemRoot.setPadding(0, 0, 0, 0);
            tvDate.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            baseViewHolder.setGone(R.id.tvDate, true);
            baseViewHolder.setGone(R.id.view, true);
            WgtPageUsageMRCAdapter adapter = new WgtPageUsageMRCAdapter(cdrListDTO.getList());
            recyclerView.setAdapter(adapter);
        } else if (cdrType == 5) {
            itemRoot.setBackgroundResource(0);
            itemRoot.setPadding(0, 0, 0, 0);
            tvDate.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            baseViewHolder.setGone(R.id.tvDate, true);
            baseViewHolder.setGone(R.id.view, true);
            WgtPageUsageOTCAdapter adapter = new WgtPageUsageOTCAdapter(cdrListDTO.getList());
            recyclerView.setAdapter(adapter);
        }
    }

    public void clearData() {
        // Empties the adapter's data list in place and then redraws, leaving no rows.
        getData().clear();
        notifyDataSetChanged();
    }

    /**
     * Does not refresh anything. Rows already shown keep their old child adapter until they are
     * bound again.
     */
    public void setCdrType(Integer cdrType) {
        this.cdrType = cdrType;
    }
}
