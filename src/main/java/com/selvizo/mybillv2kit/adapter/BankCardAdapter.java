/*
 * Binds bank card rows. Each row shows the card's name, number and icon, and its checkbox mirrors
 * the card's select flag, which setSelect rewrites across the whole list.
 */
package com.selvizo.mybillv2kit.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.mybillv2kit.R;
import com.selvizo.mybillv2kit.uibean.BankCard;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<BankCard, BaseViewHolder> {

    public BankCardAdapter(int layoutResId, List<BankCard> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCard item) {
        helper.setText(R.id.tv_card_name, item.getCardName())
                .setText(R.id.tv_card_number, item.getCardNumber())
                .setImageResource(R.id.iv_bank_card, item.getIcon());
        boolean select = item.isSelect();
        CheckBox checkBox = helper.getView(R.id.cb_payment);
        checkBox.setChecked(select);
    }

    /**
     * Marks only the card at index select and clears every other card. An index outside 0..size-1,
     * such as -1, clears all of them. The whole list is then redrawn so every checkbox follows its
     * card's flag.
     */
    public void setSelect(int select) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(select == i);
        }
        notifyDataSetChanged();
    }
}
