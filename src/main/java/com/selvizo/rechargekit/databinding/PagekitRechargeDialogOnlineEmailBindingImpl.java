/*
 * Connects the online email dialog layout to its binding fields and fills in its fixed texts.
 * mapBindings walks the root into a 12-slot array. Slots 0 to 4 hold the views carrying binding
 * tags, which are the ones whose tags the constructor clears, and slots 5 to 11 hold views found
 * by id through sViewsWithIds. The private constructor casts each slot into the parent's final
 * fields and then calls invalidateAll. The first executeBindings therefore pushes the button,
 * title, label and hint keys. There is a single dirty bit and no variables or observed fields, so
 * the texts are reapplied only after another invalidateAll.
 */
package com.selvizo.rechargekit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.rechargekit.R;

public class PagekitRechargeDialogOnlineEmailBindingImpl extends PagekitRechargeDialogOnlineEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their fixed slots; each index here must match the cast used for that
        // slot in the private constructor, e.g. R.id.ib_close to slot 6, which becomes ibClose.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 5);
        sViewsWithIds.put(R.id.ib_close, 6);
        sViewsWithIds.put(R.id.cs_money, 7);
        sViewsWithIds.put(R.id.tvNumber, 8);
        sViewsWithIds.put(R.id.tip, 9);
        sViewsWithIds.put(R.id.tcLayout, 10);
        sViewsWithIds.put(R.id.view_line, 11);
    }

    public PagekitRechargeDialogOnlineEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count; it has to exceed the highest slot used (11, viewLine), or
        // mapBindings would leave no place for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PagekitRechargeDialogOnlineEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 allocates no observable slots, which is why onFieldChange below has no case to
        // handle.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWButton) bindings[4]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[7]
            , (com.selvizo.widgetbusiness.useracountinput.UserAccountInput) bindings[2]
            , (com.selvizo.widgetbusiness.otpinput.OTPInput) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.selvizo.widgetbusiness.TermsAndConditionsLayout) bindings[10]
            , (com.selvizo.widgetbase.tipview.TipView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find these views
        // in slots 0 to 4.
        this.btnConfirm.setTag(null);
        this.etEmail.setTag(null);
        this.etOtp.setTag(null);
        this.rvBillPayment.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit and schedules a rebind, so the texts appear on the next bind
        // pass or on an explicit executePendingBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag here; executeBindings tests it to decide whether to set
                // all six texts.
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
        boolean variableSet = true;
            // The layout declares no variables, so the value is dropped, and the method returns
            // true for any variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so an invalidateAll that arrives
            // mid-bind sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Each string is a key handed to the adapter unchanged; the text shown is whatever the
            // adapter resolves for that key.
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnConfirm, "btn_confirm");
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextHint(this.etEmail, "lb_change_contact_email_tips");
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextLabel(this.etEmail, "lb_contact_email");
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextHint(this.etOtp, "lb_change_contact_otp_tips");
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextLabel(this.etOtp, "tip_verification_code");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvTitle, "lb_top_up");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
