/*
 * Renders a single-select list of previously used accounts. The selected row shows a check icon
 * and a name in the primary theme colour, and matches of the search key are highlighted in each
 * account number.
 */
package com.selvizo.mybillv2kit.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.mybillv2kit.R;
import com.selvizo.repository.recharge.entity.response.RechargeAcctHistoryResp;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.util.KeyWordUtils;

/**
 * 历史账户列表适配器
 */
public class ChooseHistoryAcctAdapter extends BaseQuickAdapter<RechargeAcctHistoryResp.AcctListDTO, BaseViewHolder> {
    public ChooseHistoryAcctAdapter() {
        super(R.layout.wgtpage_item_acct_datal);
    }

    private String searchKey;

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, RechargeAcctHistoryResp.AcctListDTO item) {
        final TextView tvName = (TextView) holder.findView(R.id.tvName);
        final ImageView ivSelect = (ImageView) holder.findView(R.id.ivSelect);
        // The icon and text colour are reset on every bind because rows are recycled; only a
        // selected item switches them on.
        ivSelect.setVisibility(View.GONE);
        int selectColor = Color.parseColor("#242424");
        if (item.isSelected()) {
            ivSelect.setVisibility(View.VISIBLE);
            selectColor = IWToken.tColor("ref-global-color-primary", "#FF5E00");
        }
        tvName.setTextColor(selectColor);
        tvName.setText(KeyWordUtils.matcherSearchTitle(IWToken.tColor("ref-global-color-primary", "#3868FF"), item.getAcctNbr(), searchKey));
    }

    /**
     * Selects only the item at position and clears every other item. Passing -1, or any
     * out-of-range index, clears them all.
     */
    public void setSelectIndex(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first selected item in list order, or null when none is selected.
     */
    public RechargeAcctHistoryResp.AcctListDTO getSelected() {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelected()) {
                return getData().get(i);
            }
        }
        return null;
    }

    public String getSearchKey() {
        return searchKey;
    }

    /**
     * Stores the highlight key and redraws every row.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        notifyDataSetChanged();
    }
}
