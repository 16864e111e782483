/*
 * Lists transfer accounts or resources with a single-choice checkbox, the name and the remaining
 * balance. Selection is tracked as an adapter position rather than on the items.
 */
package com.selvizo.transferkit.binder;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.repository.balance.transfer.entity.response.TransferAcctResResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.transferkit.R;
import com.selvizo.widgetbase.IWCheckBox;

public class TransferDataListAdapter extends BaseQuickAdapter<TransferAcctResResp, BaseViewHolder> {
    /**
     * The position of the checked row; -1 means no row is checked.
     */
    private int selectedIndex = -1;

    public TransferDataListAdapter() {
        super(R.layout.pagetrandfer_item_data_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransferAcctResResp item) {
        IWCheckBox iwCheckBox = (IWCheckBox) helper.findView(R.id.iw_check_box);
        // A row is checked only when its current position equals selectedIndex, so at most one row
        // shows as checked.
        if (getItemPosition(item) == selectedIndex){
            iwCheckBox.setChecked(true);
        }else {
            iwCheckBox.setChecked(false);
        }
        // The checkbox is display-only, so its checked state can only change through
        // setSelectedIndex.
        iwCheckBox.setClickable(false);
        TextView tv_name = (TextView) helper.findView(R.id.tv_name);
        TextView tv_data = (TextView) helper.findView(R.id.tv_data);
        TextView tv_remaining = (TextView) helper.findView(R.id.tv_remaining);

        tv_remaining.setText(IWI18n.getInstance().t("lb_remaining", "Remaining:"));
        tv_name.setText(item.getAcctResName());
        tv_data.setText(item.getFormatRealBalanceWithUnit());
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // The whole list is redrawn so that the previously checked row is unchecked as well as the
        // new one being checked.
        notifyDataSetChanged();
    }
}
