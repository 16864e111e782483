/*
 * Binds each BankCardBean to a card row showing its type, an icon loaded through Glide, an
 * optional number and a selection mark. Selection lives in the beans themselves: setSelect
 * rewrites every bean's flag and rebinds all rows, and convert reads the flag to pick the tick and
 * the text colours.
 */
package com.selvizo.widgetbusiness.bankcarddialog;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.widgetbusiness.R;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {

    /**
     * Hold only the views of the row bound most recently; convert reassigns them on every call, so
     * they mean nothing outside it.
     */
    private TextView tvCardName;
    private TextView tvCardNumber;
    private ImageView cardIcon;
    private ImageView cardSelect;

    public BankCardAdapter(@LayoutRes int layoutResId, @Nullable List<BankCardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BankCardBean s) {
        tvCardName = holder.findView(R.id.tv_card_name);
        tvCardNumber = holder.findView(R.id.tv_card_number);
        cardIcon = holder.findView(R.id.iv_bank_card);
        cardSelect = holder.findView(R.id.img_select);

        tvCardName.setText(s.getBankCardType());
        // The default card icon shows while loading and when the load fails, so rows without a
        // usable icon still get an image.
        Glide.with(getContext()).load(s.getIcon()).error(R.drawable.icon_default_card_icon).placeholder(R.drawable.icon_default_card_icon).into(cardIcon);
        // Rows whose number TextUtils.isEmpty reports as empty hide the number line entirely.
        if (!TextUtils.isEmpty(s.getBankCardNbr())) {
            tvCardNumber.setVisibility(View.VISIBLE);
            tvCardNumber.setText(s.getBankCardNbr());
        } else {
            tvCardNumber.setVisibility(View.GONE);
        }

        // Both branches set visibility and colours, because recycled row views keep whatever the
        // previous bean left on them.
        if (s.isSelected()) {
            cardSelect.setVisibility(View.VISIBLE);
            tvCardName.setTextColor(Color.parseColor("#3868FF"));
            tvCardNumber.setTextColor(Color.parseColor("#3868FF"));
        } else {
            cardSelect.setVisibility(View.GONE);
            tvCardName.setTextColor(Color.parseColor("#242424"));
            tvCardNumber.setTextColor(Color.parseColor("#242424"));
        }

    }

    /**
     * Marks only the bean at index as selected and clears all others; an index outside the list,
     * such as -1, clears every bean. notifyDataSetChanged then rebinds every row so both old and
     * new selections repaint.
     */
    public void setSelect(int index) {
        for (int i = 0; i < getData().size(); i++) {
            if (index == i) {
                getData().get(i).setSelected(true);
            } else {
                getData().get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }
}
