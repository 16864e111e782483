/*
 * Lists unpaid bills, each with a checkbox, and reports the total due of the checked bills. The
 * checked flag lives on each bill object: convert restores it on bind and a click flips it. The
 * registered listener then receives the sum that getAllSelectAmount recomputes over the whole
 * list.
 */
package com.selvizo.mybillv2kit.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.mybillv2kit.R;
import com.selvizo.repository.billing.bill.entity.response.BillUnPayResp;
import com.selvizo.service.utils.PropertyDateUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class PaymentAdapter extends BaseQuickAdapter<BillUnPayResp.UnpayBillListDTO, BaseViewHolder> {


    /**
     * Receives the new total after every checkbox click. The listener is optional; without one, a
     * click only updates the model.
     */
    public interface OnSelectChangedListener{
        void onSelectChanged(double amount);
    }

    private OnSelectChangedListener onSelectChangedListener;

    public OnSelectChangedListener getOnSelectChangedListener() {
        return onSelectChangedListener;
    }

    public void setOnSelectChangedListener(OnSelectChangedListener onSelectChangedListener) {
        this.onSelectChangedListener = onSelectChangedListener;
    }

    public PaymentAdapter(int layoutResId, List<BillUnPayResp.UnpayBillListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BillUnPayResp.UnpayBillListDTO entity) {
        //账期开始时间
        String cycleBeginDate = PropertyDateUtils.getStringByEcarePropertyFormat(entity.getCycleBeginDate());
        //账期结束时间
        String cycleEndDate = PropertyDateUtils.getStringByEcarePropertyFormat(entity.getCycleEndDate());
        String dueDate = PropertyDateUtils.getStringByEcarePropertyFormat(entity.getDueDate());

        //账期
        baseViewHolder.setText( R.id.tv_bill_month,cycleBeginDate +" ~ "+cycleEndDate);
        //账单号
        baseViewHolder.setText(R.id.tv_bill_no, entity.getBillNbr());
        //到期时间
        baseViewHolder.setText(R.id.tv_bill_due_date, dueDate);
        baseViewHolder.setText(R.id.tv_bill_amount, entity.getDueDisplay());
        CheckBox checkBox = (CheckBox) baseViewHolder.findView(R.id.cb_select);
        // Setting the checkbox from the model on every bind stops a recycled checkbox from showing
        // another bill's state.
        checkBox.setChecked(entity.isChecked());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the model flag rather than reading the CheckBox, relying on the two being
                // in step since the bind above.
                entity.setChecked(!entity.isChecked());
                if(onSelectChangedListener!=null){
                    onSelectChangedListener.onSelectChanged(getAllSelectAmount());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Sums dueDisplay over the checked rows, treating an empty string as "0" and passing 0 as the
     * parse fallback. For example, checked rows '12.50' and '' give 12.5, and unchecked rows are
     * skipped whatever their amount.
     */
    public double getAllSelectAmount() {
        double totalAmount = 0.0;
        for (int i = 0; i < getData().size(); i++) {
            BillUnPayResp.UnpayBillListDTO entity = getData().get(i);
            if (entity.isChecked()) {
                String charge = TextUtils.isEmpty(entity.getDueDisplay())?"0":entity.getDueDisplay();
                totalAmount+= ParseNumberUtils.parseDouble(charge,0d);
            }
        }
        return totalAmount;
    }


}
