/*
 * Shows a full-width, bottom-anchored dialog that lists accounts for bill payment, fills each
 * row's input with its opening amount and keeps a running total. The host calls setData and
 * setPayAmountLimitResp before the dialog is first shown, because onCreate hands both to the
 * adapter only once. Each amount edit in the adapter triggers checkAllAmount. It sums the rows and
 * checks them against the limits, then shows or hides the error tip and enables the pay button
 * only when every row passes. Pressing pay hands the adapter's current rows to OnBtnClickListener,
 * and dismissing also notifies PopupListener.
 */
package com.selvizo.mybillv2kit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.PriceFormatUtil;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.mybillv2kit.R;
import com.selvizo.mybillv2kit.adapter.BillPaymentForAccountsAdapter;
import com.selvizo.mybillv2kit.databinding.WgtpageDialogBillPaymentForAccountsBinding;
import com.selvizo.repository.acct.entity.response.AcctListResp;
import com.selvizo.repository.billing.bill.entity.response.PayAmountLimitResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class BillPaymentForAccountsDialog extends Dialog{
    private WgtpageDialogBillPaymentForAccountsBinding binding;
    private BillPaymentForAccountsAdapter adapter;
    private List<AcctListResp.AcctListBean> list;
    /**
     * Minimum and maximum payment limits as strings; checkAllAmount formats them into the error
     * tip directly, so they are expected to be set before any amount changes.
     */
    private PayAmountLimitResp payAmountLimitResp;
    public PayAmountLimitResp getPayAmountLimitResp() {
        return payAmountLimitResp;
    }

    public void setPayAmountLimitResp(PayAmountLimitResp payAmountLimitResp) {
        this.payAmountLimitResp = payAmountLimitResp;
        // A null response is replaced by defaults of 1 and 2000, so the limit check still runs
        // instead of being skipped.
        if(payAmountLimitResp==null){
            this.payAmountLimitResp = new PayAmountLimitResp();
            this.payAmountLimitResp.setMinAmount("1");
            this.payAmountLimitResp.setMaxAmount("2000");
        }
    }

    private OnBtnClickListener onBtnClickListener;

    public OnBtnClickListener getOnBtnClickListener() {
        return onBtnClickListener;
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    private Context context;
    private PopupListener popupListener;

    public PopupListener getPopupListener() {
        return popupListener;
    }
    public void setPopupListener(PopupListener popupListener){
        this.popupListener = popupListener;
    }


    /**
     * The context must be an Activity, since it is cast to one for the owner; window setup runs
     * here because title features have to be requested before onCreate sets the content.
     */
    public BillPaymentForAccountsDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context=context;
        this.setOwnerActivity((Activity) context);
        init();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only the press-down starts the check; the event is still passed on so the touched view
        // gets it.
        if(ev.getAction()==MotionEvent.ACTION_DOWN){
            View v = getCurrentFocus();      // 获取当前的view
            if (isShouldHideKeyboard(v, ev)) {
               KeyboardUtils.hideSoftInput(getWindow());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true when the focused view is an EditText and the touch falls outside its on-screen
     * rectangle. Edges count as outside because the comparisons are strict: with left 100 and
     * width 200, rawX 300 is outside. A null or non-EditText focus gives false.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // 判断得到的焦点控件是否包含EditText
        if (v instanceof EditText) {
            // 得到输入框在屏幕中上下左右的位置
            int[] location = {0, 0};
            v.getLocationOnScreen(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();

            // 判断我们手指点击的区域是否落在EditText上，如果不是，进行以下操作
            return !(event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }

    protected void init() {
        Window window = this.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }
    private void initData() {
        binding.tvTitle.setText(IWI18n.getInstance().t("lb_bill_payment","Bill Payment"));
        binding.ibClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        adapter = new BillPaymentForAccountsAdapter();
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(adapter);
        // Limits go to the adapter before the list, and checkAllAmount is not run here, so the
        // footer shows the currency symbol with dashes until the first edit.
        adapter.setPayAmountLimitResp(getPayAmountLimitResp());
        adapter.setList(list);
        adapter.setOnAmountChangeListener(new BillPaymentForAccountsAdapter.OnAmountChangeListener() {
            @Override
            public void onAmountChange() {
                checkAllAmount();
            }
        });
        binding.bottomOperateView.setButtonText(IWI18n.getInstance().t("btn_my_account_pay_now","Pay Now"));
        binding.bottomOperateView.setTotalArrowVisibility(View.GONE);
        binding.bottomOperateView.setDefaultValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol()+"- -");
        binding.bottomOperateView.setContentTextColor(IWToken.tColor("ref-global-offerPrice-color", "#3868FF"));
        binding.bottomOperateView.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onBtnClickListener!=null){
                    onBtnClickListener.onBottomOperateViewClick(adapter.getData());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    /**
     * Rows are checked in order against a running total. With limits 1 and 2000 and rows 500 and
     * 1600, the first passes at a total of 500, and the second fails because the total reaches
     * 2100. A blank or unparseable row counts as 0 and fails a minimum of 1. One failing row is
     * enough to show the tip and disable the button.
     */
    private void checkAllAmount(){
        boolean all_check_result = false;
        double calculateAmount = 0.00d;
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Thousands separators are stripped so "1,200.50" parses as 1200.5.
            double projectedAmount = ParseNumberUtils.parseDouble(adapter.getData().get(i).getInputAmount().replace(",",""),0.0);
            calculateAmount += projectedAmount;
            boolean check_tips = checkPayErrorTipsShow(projectedAmount, calculateAmount);
            if(check_tips){
                //提示条件符合
                all_check_result=true;
            }
        }

        String error_tips = String.format(IWI18n.getInstance().t("tip_my_account_enter_amount","Min RM%s and max RM%s."),payAmountLimitResp.getMinAmount(),payAmountLimitResp.getMaxAmount());

        binding.tvInputErrorTip.setText(error_tips);
        binding.llErrorTip.setVisibility(all_check_result ? View.VISIBLE : View.GONE);
        // The footer shows the whole total even when it breaks a limit.
        binding.bottomOperateView.setPrice(PriceFormatUtil.getPriceByPrecision(calculateAmount+""));
        binding.bottomOperateView.setButtonEnable(!all_check_result);
    }

    /**
     * 判断错误提示是否显示
     * true 显示
     * @param inputAmount 本条输入的金额
     * @param projectedAmount 当前总投影金额
     * @return
     */
    private boolean checkPayErrorTipsShow(double inputAmount,double projectedAmount){
        if(payAmountLimitResp==null){
            return false;
        }
        // Limits are parsed as integers with -1 as the fallback, so a limit that parses to -1
        // turns the check off for every row.
        double minLimit = ParseNumberUtils.parseInt(payAmountLimitResp.getMinAmount(),-1);//最小值限制
        double maxLimit = ParseNumberUtils.parseInt(payAmountLimitResp.getMaxAmount(),-1);//最大值限制
        if(minLimit==-1||maxLimit==-1){//限制数据不符合显示，不再做进一步判断
            return false;
        }
        if(inputAmount < minLimit || projectedAmount > maxLimit){
            //本次输入的金额小于最小可输入金额
            //目前的总金额大于最大可输入金额
            return true;
        }else{
            return false;
        }
    }


    /**
     * Each bean's input is overwritten in place with its opening amount display, and its owe-list
     * bean must be non-null. A null or empty list is stored as is. The list reaches the adapter
     * only in onCreate, so calls after the first show do not change the rows.
     */
    public void setData(List<AcctListResp.AcctListBean> list) {

        if(list!=null&&!list.isEmpty()){
            for (int i = 0; i < list.size(); i++) {
                AcctListResp.AcctListBean bean = list.get(i);
                bean.setInputAmount(bean.getAcctOweListBean().getOpeningAmountDisplay());
            }
        }
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wgtpage_dialog_bill_payment_for_accounts,null,false);
        setContentView(binding.getRoot());
        initData();
    }

    @Override
    public void dismiss() {
        // The window's soft-input listener is unregistered only after the popup listener has been
        // told of the dismiss.
        super.dismiss();
        if(popupListener!=null){
            popupListener.dismiss();
        }
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    public interface OnBtnClickListener{
        void onBottomOperateViewClick(List<AcctListResp.AcctListBean> data);
    }
    public interface PopupListener{
        void show ();
        void dismiss();
    }
}
