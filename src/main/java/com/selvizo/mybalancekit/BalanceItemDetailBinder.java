/*
 * Binds one balance category card: an icon on an oval background in the category color, a colored
 * title, and one BalanceItemDetailView per detail entry. Before binding, each entry is given the
 * card's type and color, and the last entry has its divider turned off.
 */
package com.selvizo.mybalancekit;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;

import java.util.List;

public class BalanceItemDetailBinder extends QuickItemBinder<BalanceItemDetailInfo> {
    @Override
    public int getLayoutId() {
        return R.layout.mybalancekit_item_balance_item_detail_layout;
    }

    @Override
    public void convert(BaseViewHolder helper, BalanceItemDetailInfo data) {
        ImageView iconView = (ImageView) helper.findView(R.id.iv_icon);
        TextView titleTextView = (TextView) helper.findView(R.id.tv_title);
        RelativeLayout relativeLayout = (RelativeLayout) helper.findView(R.id.rl_icon);
        iconView.setImageResource(data.getResId());
        titleTextView.setText(data.getTitle());
        titleTextView.setTextColor(data.getColor());
        // The oval background and the title both use the item color, so the card's visuals match
        // its entries.
        relativeLayout.setBackground(IWShapeDrawableUtil.getOvalShapeDrawable(data.getColor(), SizeUtils.dp2px(12)));

        LinearLayout detailLayout = (LinearLayout) helper.findView(R.id.ll_detail_layout);
        // Recycled holders still hold the previous item's rows, so these are cleared before new
        // ones are added.
        detailLayout.removeAllViews();
        // The details list must be non-null; an empty list leaves the card with no rows.
        List<BalanceItemDetailContentInfo> balanceList = data.getDetails();
        for (int i = 0; i < balanceList.size(); i++) {
            BalanceItemDetailContentInfo balanceItemDetailInfo = balanceList.get(i);
            BalanceItemDetailView balanceItemDetailView = new BalanceItemDetailView(getContext(), detailLayout);
            detailLayout.addView(balanceItemDetailView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Only the last entry is changed here. The others keep their own showLine value, which
            // defaults to true.
            if (i == balanceList.size() - 1) {
                balanceItemDetailInfo.setShowLine(false);
            }
            // Type and color are copied onto each entry because the detail view reads them from
            // the entry, not from the card.
            balanceItemDetailInfo.setType(data.getType());
            balanceItemDetailInfo.setColor(data.getColor());
            balanceItemDetailView.setBalanceItemDetailInfo(balanceItemDetailInfo);
        }
    }
}
