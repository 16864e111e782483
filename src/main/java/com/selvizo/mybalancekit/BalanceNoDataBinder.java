/*
 * Binds the empty-state row: the title and description views get the translated lb_no_data and
 * lb_you_have_no_data_here texts. The item object's contents are never read.
 */
package com.selvizo.mybalancekit;

import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.service.i18.IWI18n;

public class BalanceNoDataBinder extends QuickItemBinder<BalanceNoDataInfo> {
	@Override
	public int getLayoutId() {
		return R.layout.mybalancekit_item_balance_no_data_layout;
	}

	@Override
	public void convert(BaseViewHolder helper, BalanceNoDataInfo data) {
		TextView title = helper.findView(R.id.title);
		title.setText(IWI18n.getInstance().t("lb_no_data"));

		TextView description = helper.findView(R.id.description);
		description.setText(IWI18n.getInstance().t("lb_you_have_no_data_here"));
	}
}
