/*
 * Binds the order-confirmation layout's views and applies one theme color key and five text keys
 * to them. The constructor collects 27 view slots and passes 24 of them to the parent's public
 * fields. It keeps the root and the two unnamed TextViews in slots 1 and 5 for itself, clears
 * their tags and calls invalidateAll. A single dirty bit, set by invalidateAll and
 * read-and-cleared under the lock in executeBindings, decides whether the keys are applied.
 * Nothing observable feeds the keys, so each pass applies the same values.
 */
package com.selvizo.familyplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.familyplan.R;

public class FragmentFamilyPlanOrderConfirmationBindingImpl extends FragmentFamilyPlanOrderConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Listed ids fill slots 6 to 26. Slots 0 to 5 come from binding tags, which is why exactly
        // those six views get setTag(null) below.
        sViewsWithIds.put(R.id.ll_recipient_mobile, 6);
        sViewsWithIds.put(R.id.tvRecipientServiceNumber, 7);
        sViewsWithIds.put(R.id.tv_recipient_mobile_number, 8);
        sViewsWithIds.put(R.id.recipient_mobile_line, 9);
        sViewsWithIds.put(R.id.ll_your_number_layout, 10);
        sViewsWithIds.put(R.id.tvNumber, 11);
        sViewsWithIds.put(R.id.llAdditionalServices, 12);
        sViewsWithIds.put(R.id.view_additional, 13);
        sViewsWithIds.put(R.id.rvAdditionalServices, 14);
        sViewsWithIds.put(R.id.ll_bond, 15);
        sViewsWithIds.put(R.id.rel_deposit, 16);
        sViewsWithIds.put(R.id.rvOneTimeExpenseList, 17);
        sViewsWithIds.put(R.id.llCollection, 18);
        sViewsWithIds.put(R.id.inputPromoCode, 19);
        sViewsWithIds.put(R.id.inputReferralCode, 20);
        sViewsWithIds.put(R.id.ll_total_amount_due, 21);
        sViewsWithIds.put(R.id.csv_total_amount_price, 22);
        sViewsWithIds.put(R.id.payment_view, 23);
        sViewsWithIds.put(R.id.tcLayout, 24);
        sViewsWithIds.put(R.id.ll_prorate_fee_tips, 25);
        sViewsWithIds.put(R.id.bottom_operate_view, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 and 5 have no public field, so only this class reaches them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentFamilyPlanOrderConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size, covering slots 0 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentFamilyPlanOrderConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to a fixed parent parameter, e.g. bindings[26] to bottomOperateView and
        // bindings[2] to tvAdditional. Because neighbours share types, a swap compiles but wires
        // the wrong view. Passing 0 local fields leaves onFieldChange with nothing to handle.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView) bindings[26]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[22]
            , (com.selvizo.widgetbusiness.addoninput.DefaultInputEditTextView) bindings[19]
            , (com.selvizo.widgetbusiness.addoninput.DefaultInputEditTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (com.selvizo.widgetbusiness.payment.IWPaymentViewNew) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.selvizo.widgetbusiness.TermsAndConditionsLayout) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.selvizo.widgetbase.IWNumberRichTextView) bindings[11]
            , (com.selvizo.widgetbase.IWNumberRichTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            );
        // The root and the two unnamed TextViews are taken here because the parent has no fields
        // for them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAdditional.setTag(null);
        this.tvDepositTips.setTag(null);
        this.tvTotalAmountDue.setTag(null);
        setRootTag(root);
        // Queues the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, so assigning it marks everything dirty and replaces the
                // all-ones initial value.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear share one lock, so an invalidateAll that arrives after the
            // clear is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // All six calls depend on the same bit, and there is no per-view bit, so every pass
            // that runs reapplies all keys, root color first. Example: flags 0x1 masked with 0x1
            // is nonzero, so the block runs; with flags 0 it is skipped.
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView0, "ref-global-bgColor-secondary-app");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView1, "lb_your_mobile_number1");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView5, "lb_prorate_fee_tips");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvAdditional, "lb_your_purchase_offer");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvDepositTips, "tip_pay_deposit_notice");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvTotalAmountDue, "lb_total_amount_due");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
