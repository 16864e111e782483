/*
 * Binds payment-method rows and, for each row that shows a balance, checks whether the balance
 * covers the amount due. A covered row shows the balance and an enabled switch; a short row shows
 * a shortfall notice and a disabled switch. Amounts and flags come in through setPriceAndBalance
 * or the single setters, none of which rebind, so callers set them before rows are bound. Binding
 * and the switch listener both write the shared selectIndex and operateIndex, so after a full bind
 * the selection follows the last balance row bound. setCloseAll and setSelectIndex rebind every
 * row, and toggles are reported through OnBalancePayCheckChangeListener.
 */
package com.selvizo.addonkit;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.pagebase.bean.PayMethodBean;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbase.switchbutton.IWSwitchButton;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

@Deprecated
public class MethodListAdapter extends BaseQuickAdapter<PayMethodBean, BaseViewHolder> {
    /**
     * When true, the balance alone must cover the price; when false, the deposit is subtracted
     * from the price first.
     */
    private boolean isHasDeposit = false;

    public boolean isCloseAll() {
        return isCloseAll;
    }

    /**
     * Rebinds every row; while true, each bind resets selectIndex to SELECT_NONE, so every switch
     * ends unchecked.
     */
    public void setCloseAll(boolean closeAll) {
        isCloseAll = closeAll;
        notifyDataSetChanged();
    }

    private boolean isCloseAll=false;

    public boolean isHasDeposit() {
        return isHasDeposit;
    }

    public void setHasDeposit(boolean hasDeposit) {
        isHasDeposit = hasDeposit;
    }


    public MethodListAdapter() {
        super(R.layout.addonkit_item_method_list);
    }


    @Override
    protected void convert(BaseViewHolder holder, PayMethodBean payMethodBean) {
        // The position is found by equality, so two equal beans both get the first index; the
        // listeners below capture this value.
        final int position =getData().indexOf(payMethodBean);
        PaymentMethodListResp.PaymentMethodListDTO paymentMethodListDTO = payMethodBean.getPaymentMethodListDTO();
        holder.setText(R.id.tvPaymentMethodName,paymentMethodListDTO.getPaymentMethodName());
        IWSwitchButton switchButtonCheckBalance = holder.findView(R.id.switchButtonCheckBalance);

        CurrencySymbolView csvBalance = holder.findView(R.id.csvBalance);
        TextView tvTip1 = holder.findView(R.id.tvTip1);
        tvTip1.setText(IWI18n.getInstance().t("tip_insufficient_balance"));
        LinearLayout llInsufficientBalance = holder.findView(R.id.llInsufficientBalance);
       CurrencySymbolView  textCurrentBalance = holder.findView(R.id.text_current_balance);
       TextView tvClick = holder.findView(R.id.tv_click);
       tvClick.setText(IWI18n.getInstance().t("lb_click_here_to_recharge_now"));
       tvClick.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        View viewDivider = holder.findView(R.id.viewDivider);
        if(payMethodBean.isShowBalance()){
            // An empty display text is replaced by "0" in the field itself, so later binds also
            // see "0".
            if(StringUtils.isEmpty(balanceDisplay)){
                balanceDisplay="0";
            }
            if(isHasDeposit){

                // The long price is compared with the double balance. For example, price 1000 with
                // balance 600 is a shortfall, but balance 1000 is enough, since only strictly
                // greater fails.
                if(price>balance){ //预存不足
                        llInsufficientBalance.setVisibility(View.VISIBLE);
                    // The recharge link shows only when getPaidFlag() is "0", which is any
                    // paidFlag other than "1".
                    tvClick.setVisibility(TextUtils.equals(getPaidFlag(), "0")?View.VISIBLE:View.GONE);
                        tvTip1.setVisibility(View.VISIBLE);
                        csvBalance.setVisibility(View.GONE);
                        textCurrentBalance.setValue(balanceDisplay);
                    switchButtonCheckBalance.setEnabled(false);
                    // A short row clears the shared selection, so binding it after a covered row
                    // drops that row's selection.
                    selectIndex=-1;
                    switchButtonCheckBalance.setCheckedImmediatelyNoEvent(false);
                    }else{
                        tvClick.setVisibility(View.GONE);
                        tvTip1.setVisibility(View.GONE);
                        llInsufficientBalance.setVisibility(View.GONE);
                        csvBalance.setValue(balanceDisplay);
                        csvBalance.setVisibility(View.VISIBLE);
                        switchButtonCheckBalance.setEnabled(true);
                    if(isCloseAll()){
                        switchButtonCheckBalance.setCheckedImmediatelyNoEvent(true);
                    }
                        // A covered row takes both shared indexes, so of several covered rows the
                        // last one bound stays selected.
                        selectIndex=position;
                        operateIndex=position;
                    }
            }else{
                    // The deposit is taken off first: price 1000, deposit 300 and balance 600 give
                    // 700 > 600, a shortfall, while a balance of 700 would be enough.
                    if((price-deposit)>balance){
                        llInsufficientBalance.setVisibility(View.VISIBLE);
                    tvClick.setVisibility(TextUtils.equals(getPaidFlag(), "0")?View.VISIBLE:View.GONE);
                        tvTip1.setVisibility(View.VISIBLE);
                        csvBalance.setVisibility(View.GONE);
                        textCurrentBalance.setValue(balanceDisplay);
                        switchButtonCheckBalance.setEnabled(false);
                    selectIndex=-1;
                    switchButtonCheckBalance.setCheckedImmediatelyNoEvent(false);

                    }else{
                        tvClick.setVisibility(View.GONE);
                        tvTip1.setVisibility(View.GONE);
                        llInsufficientBalance.setVisibility(View.GONE);
                        csvBalance.setValue(balanceDisplay);
                        csvBalance.setVisibility(View.VISIBLE);
                        switchButtonCheckBalance.setEnabled(true);
                    if(isCloseAll()){
                        switchButtonCheckBalance.setCheckedImmediatelyNoEvent(true);
                    }
                        selectIndex=position;
                        operateIndex=position;
                    }
            }

        }else{
            llInsufficientBalance.setVisibility(View.GONE);
            csvBalance.setVisibility(View.GONE);
        }
        // Runs after the branch above, so close-all overrides whatever selection binding just set,
        // and the check below then turns the switch off.
        if(isCloseAll){
            selectIndex=-1;
        }

        // Only the row whose index equals selectIndex ends with its switch on; every other row is
        // set off.
        if(getData().indexOf(payMethodBean)==selectIndex){
            switchButtonCheckBalance.setCheckedNoEvent(true);
        }else{
            switchButtonCheckBalance.setCheckedNoEvent(false);
        }

        // The last row hides its divider with INVISIBLE, which keeps the divider's space in the
        // layout.
        if(getItemPosition(payMethodBean)==getData().size()-1){
            viewDivider.setVisibility(View.INVISIBLE);
        }else{
            viewDivider.setVisibility(View.VISIBLE);
        }

        tvClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the top-up page from the recharge link, which is visible only on short
                // rows whose paid flag reads "0".
                RouterUtils.jumpToFragmentPage(getContext(), "/clp_topup/index");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        switchButtonCheckBalance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every toggle records the bound position as operateIndex, but only turning a
                // switch on moves selectIndex, so turning one off leaves selectIndex unchanged.
                operateIndex=position;
               if(isChecked){
                   selectIndex=getData().indexOf(payMethodBean);
               }
                if(onBalancePayCheckChangeListener!=null){
                    // The callback receives the position captured at bind time, not a fresh
                    // lookup.
                    onBalancePayCheckChangeListener.onBalancePayCheckChange(isChecked,position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

    }

    public int getOperateIndex() {
        return operateIndex;
    }

    public void setOperateIndex(int operateIndex) {
        this.operateIndex = operateIndex;
    }

    private int operateIndex=-1;
    public static final int SELECT_NONE = -1;

    /**
     * Reads the row at the shared selectIndex, which binding and the switch listener both keep
     * rewriting.
     */
    public PayMethodBean getSelectPayMethodBean(){
        return getItem(selectIndex);
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * Sets the selection, clears close-all and rebinds; binding may then replace the index based
     * on each row's balance check.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        isCloseAll=false;
        notifyDataSetChanged();
    }

    private int selectIndex =SELECT_NONE;

    private SubsDetail subsDetail;



    /**
     * Stores the amounts for the shortfall test and the display texts without rebinding, so rows
     * show them only after the next bind.
     */
    public void setPriceAndBalance(long deposit,long price,double balance,String priceDisplay,String balanceDisplay){
        this.deposit=deposit;
        this.price=price;
        this.balance=balance;
        this.priceDisplay=priceDisplay;
        this.balanceDisplay=balanceDisplay;
    }



    /**
     * Normalises the flag: "1" stays "1", and null or any other value reads as "0".
     */
    public String getPaidFlag() {
        return TextUtils.equals("1",paidFlag)?paidFlag:"0";
    }

    public void setPaidFlag(String paidFlag) {
        this.paidFlag = paidFlag;
    }

    private  String paidFlag;

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    private long price;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    private  double balance;

    public long getDeposit() {
        return deposit;
    }

    public void setDeposit(long deposit) {
        this.deposit = deposit;
    }

    private long deposit;

    public OnBalancePayCheckChangeListener getOnBalancePayCheckChangeListener() {
        return onBalancePayCheckChangeListener;
    }

    public void setOnBalancePayCheckChangeListener(OnBalancePayCheckChangeListener onBalancePayCheckChangeListener) {
        this.onBalancePayCheckChangeListener = onBalancePayCheckChangeListener;
    }

    private OnBalancePayCheckChangeListener onBalancePayCheckChangeListener;

    public String getPriceDisplay() {
        return priceDisplay;
    }

    public void setPriceDisplay(String priceDisplay) {
        this.priceDisplay = priceDisplay;
    }

    public String getBalanceDisplay() {
        return balanceDisplay;
    }

    public void setBalanceDisplay(String balanceDisplay) {
        this.balanceDisplay = balanceDisplay;
    }

    private String priceDisplay="0";
    /**
     * Shown as the balance text on both covered and short rows; binding replaces an empty value
     * with "0".
     */
    private String balanceDisplay="0";

    /**
     * Implemented by the host to react to a row's balance switch; checked is the new state and
     * position is the row index from bind time.
     */
    public interface OnBalancePayCheckChangeListener{
        void onBalancePayCheckChange(boolean checked,int position);
    }
}
