/*
 * Lists payment accounts, each with an amount field whose text is written back into the bound
 * account as the user types. The field carries two tags. The plain tag holds the row position,
 * which the watcher reads to find its account. The keyed tag holds the watcher itself, so a
 * recycled row drops its old watcher before a new one is attached. The change listener is told
 * after each stored edit. The adapter also holds payment limits, which default to 1 and 2000 when
 * null is set.
 */
package com.selvizo.mybillv2kit.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.mybillv2kit.R;
import com.selvizo.repository.acct.entity.response.AcctListResp;
import com.selvizo.repository.acct.entity.response.AcctOweInfoBatchResp;
import com.selvizo.repository.billing.bill.entity.response.PayAmountLimitResp;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.widgetbase.currencyinput.IWCurrencyEditText;

/**
 * 付款账户列表适配器
 */
public class BillPaymentForAccountsAdapter extends BaseQuickAdapter<AcctListResp.AcctListBean, BaseViewHolder> {
    /**
     * Global settings read once in the constructor; they supply the amount input length limit.
     */
    private GlobalBean globalBean;
    private PayAmountLimitResp payAmountLimitResp;

    public PayAmountLimitResp getPayAmountLimitResp() {
        return payAmountLimitResp;
    }

    /**
     * A null argument is replaced by a new object with minimum 1 and maximum 2000. The getter
     * therefore returns null only if this setter has never been called.
     */
    public void setPayAmountLimitResp(PayAmountLimitResp payAmountLimitResp) {
        this.payAmountLimitResp = payAmountLimitResp;
        if (payAmountLimitResp == null) {
            this.payAmountLimitResp = new PayAmountLimitResp();
            this.payAmountLimitResp.setMinAmount("1");
            this.payAmountLimitResp.setMaxAmount("2000");
        }
    }

    /**
     * Fired after each edit has been stored into its account. It carries no arguments, so callers
     * read the amounts from the data list.
     */
    public interface OnAmountChangeListener {
        void onAmountChange();
    }

    private OnAmountChangeListener onAmountChangeListener;

    public OnAmountChangeListener getOnAmountChangeListener() {
        return onAmountChangeListener;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.onAmountChangeListener = onAmountChangeListener;
    }

    public BillPaymentForAccountsAdapter() {
        super(R.layout.item_bill_payment_for_account);
        globalBean = IWProperty.t("global", GlobalBean.class);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, AcctListResp.AcctListBean item) {
        final LinearLayout relAccount = (LinearLayout) helper.findView(R.id.relAccount);
        final TextView tvNumber = (TextView) helper.findView(R.id.tvNumber);
        final TextView tvAsterisk = (TextView) helper.findView(R.id.tvAsterisk);
        final IWCurrencyEditText etAmount = (IWCurrencyEditText) helper.findView(R.id.icEdit);
        TextView tvCurrency = (TextView) helper.findView(R.id.tvCurrency);
        tvCurrency.setText(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol());
        tvNumber.setText(item.getAcctNbr());
        etAmount.initLength(globalBean.getAmountInputLengthLimit(), CurrencySymbolManager.getInstance().getCurrencySymbol().getDisplayScale());
        // The position is read when an edit happens, not when the row is bound, so a recycled
        // field writes to the account it currently shows.
        etAmount.setTag(getItemPosition(item));
        // Without removing the previous binding's watcher, one recycled field would update two
        // accounts.
        Object oldWatcher = etAmount.getTag(R.id.icEdit);
        if (oldWatcher instanceof TextWatcher) {
            etAmount.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etAmount.removeTextChangedListener(this);//移除监听, 避免死循环
                AcctListResp.AcctListBean acctListBean = getData().get((int) etAmount.getTag());
                String amountInput = s.toString() + "";
                // A trailing dot is dropped before storing: "12." is stored as "12", while "12.5"
                // and "12" are stored as typed.
                if (amountInput.contains(".")) {
                    int integerValue = amountInput.indexOf(".");
                    if (integerValue == amountInput.length() - 1) {
                        acctListBean.setInputAmount(amountInput.substring(0, integerValue));
                    } else {
                        acctListBean.setInputAmount(amountInput);
                    }
                } else {
                    acctListBean.setInputAmount(amountInput);
                }
                if (onAmountChangeListener != null) {
                    onAmountChangeListener.onAmountChange();
                }
                etAmount.addTextChangedListener(this);
            }
        };
        etAmount.addTextChangedListener(amountWatcher);
        etAmount.setTag(R.id.icEdit, amountWatcher);

        AcctOweInfoBatchResp.AcctOweListDTO acctOweListBean = item.getAcctOweListBean();
        // Zero or unparsable input shows the account's opening amount, or 0.00 when there is no
        // owed info; otherwise the typed amount is restored. The watcher is already attached, so
        // this setText runs it, which stores the shown text into the account and notifies the
        // listener.
        if (ParseNumberUtils.parseDouble(item.getInputAmount(), 0.0) == 0) {
            if (acctOweListBean != null) {
                etAmount.setText(acctOweListBean.getOpeningAmountDisplay());
            } else {
                etAmount.setText("0.00");
            }
        } else {
            etAmount.setText(item.getInputAmount());
        }
    }

}
