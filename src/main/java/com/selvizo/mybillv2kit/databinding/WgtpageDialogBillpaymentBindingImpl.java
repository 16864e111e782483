/*
 * Concrete binding for the bill payment dialog. mapBindings walks the inflated tree once and fills
 * a 21-slot array, and the private constructor casts each slot into the parent's typed fields.
 * Unlike the accounts dialog, executeBindings here sets localized texts, hints and labels on five
 * views. It does this from string keys through I18nBindAdapter and WGTResourceBindAdapter. The
 * only binding state is mDirtyFlags, which is read and written inside blocks synchronized on this
 * instance.
 */
package com.selvizo.mybillv2kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.mybillv2kit.R;
import com.selvizo.service.i18.I18nBindAdapter;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter;
import com.selvizo.widgetbase.currencyinput.IWCurrencyEditText;
import com.selvizo.widgetbase.switchbutton.IWSwitchButton;
import com.selvizo.widgetbase.tipview.TipView;
import com.selvizo.widgetbusiness.TermsAndConditionsLayout;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.useracountinput.UserAccountInput;

public class WgtpageDialogBillpaymentBindingImpl extends WgtpageDialogBillpaymentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 6 to 20 are listed here. Slots 0 to 5 are filled by mapBindings from the
        // binding tags of the root and of the five views that executeBindings updates, which gives
        // the 21 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 6);
        sViewsWithIds.put(R.id.ib_close, 7);
        sViewsWithIds.put(R.id.ll_check_sms, 8);
        sViewsWithIds.put(R.id.csOutstanding, 9);
        sViewsWithIds.put(R.id.etPrice, 10);
        sViewsWithIds.put(R.id.ivEdit, 11);
        sViewsWithIds.put(R.id.llErrorTip, 12);
        sViewsWithIds.put(R.id.tv_input_error_tip, 13);
        sViewsWithIds.put(R.id.ll_payAndSign, 14);
        sViewsWithIds.put(R.id.tv_auto_pay, 15);
        sViewsWithIds.put(R.id.switch_pay_sign, 16);
        sViewsWithIds.put(R.id.ll_email, 17);
        sViewsWithIds.put(R.id.tip, 18);
        sViewsWithIds.put(R.id.tcLayout, 19);
        sViewsWithIds.put(R.id.view_line, 20);
    }

    public WgtpageDialogBillpaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private WgtpageDialogBillpaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes rvBillPayment. Slots 1 to 5 become tvTitle,
        // tvEnterSmsTips, etEmail, etOtp and btnConfirm.
        super(bindingComponent, root, 0
            , (IWButton) bindings[5]
            , (CurrencySymbolView) bindings[9]
            , (UserAccountInput) bindings[3]
            , (OTPInput) bindings[4]
            , (IWCurrencyEditText) bindings[10]
            , (ImageButton) bindings[7]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[0]
            , (IWSwitchButton) bindings[16]
            , (TermsAndConditionsLayout) bindings[19]
            , (TipView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (View) bindings[20]
            );
        // These tags were only needed by mapBindings to place the views in slots 0 to 5, so they
        // are cleared before setRootTag stores this binding on the root.
        this.btnConfirm.setTag(null);
        this.etEmail.setTag(null);
        this.etOtp.setTag(null);
        this.rvBillPayment.setTag(null);
        this.tvEnterSmsTips.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1L makes the next executeBindings pass apply every static text
                // again. requestRebind schedules that pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and nothing is stored, because no text here reads a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, then views are updated outside it. An
        // invalidateAll that arrives during the update sets the bit again and causes another pass,
        // so the request is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Static texts are applied once, on the first binding pass
        if ((dirtyFlags & 0x1L) != 0) {
            // Each key is resolved to text by its adapter rather than here. The email and OTP
            // inputs each get a hint key and a label key, while the button and the two text views
            // get one text key each.
            I18nBindAdapter.setI18Text(this.btnConfirm, "btn_confirm");
            WGTResourceBindAdapter.setIWCommonInputTextHint(this.etEmail, "lb_change_contact_email_tips");
            WGTResourceBindAdapter.setIWCommonInputTextLabel(this.etEmail, "lb_contact_email");
            WGTResourceBindAdapter.setIWCommonInputTextHint(this.etOtp, "lb_change_contact_otp_tips");
            WGTResourceBindAdapter.setIWCommonInputTextLabel(this.etOtp, "tip_verification_code");
            I18nBindAdapter.setI18Text(this.tvEnterSmsTips, "lb_confirm_your_bill_payment");
            I18nBindAdapter.setI18Text(this.tvTitle, "lb_bill_payment");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
