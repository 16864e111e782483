/*
 * Finds the views of the order confirmation layout in an inflated tree, hands them to the abstract
 * binding, and applies their fixed theme color and localized text. The public constructor lets
 * mapBindings walk the root and fill a 30-slot array. Views found by id go through sViewsWithIds,
 * while slots 0 to 5 hold the root and the views that carry binding expressions. The private
 * constructor then casts each slot into its field. State lives in mDirtyFlags: invalidateAll sets
 * bit 0 and schedules a rebind, and executeBindings consumes the bit and applies the values once.
 */
package com.selvizo.addonkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.addonkit.R;

public class AddonkitNewFragmentOrderConfirmationBindingImpl extends AddonkitNewFragmentOrderConfirmationBinding  {

    /**
     * No other layouts are included, so sIncludes stays null and no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, filling slots 6 to 29. For example,
        // R.id.ll_recipient_mobile lands in slot 6 and becomes llRecipientMobile.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_recipient_mobile, 6);
        sViewsWithIds.put(R.id.tv_recipient_title, 7);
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
        sViewsWithIds.put(R.id.llOrderRentSum, 18);
        sViewsWithIds.put(R.id.tvOrderRentSum, 19);
        sViewsWithIds.put(R.id.cvsOrderRentSum, 20);
        sViewsWithIds.put(R.id.llSubsRentSum, 21);
        sViewsWithIds.put(R.id.tvSubsRentSum, 22);
        sViewsWithIds.put(R.id.cvsSubsRentSum, 23);
        sViewsWithIds.put(R.id.ll_total_amount_due, 24);
        sViewsWithIds.put(R.id.csv_total_amount_price, 25);
        sViewsWithIds.put(R.id.payment_view, 26);
        sViewsWithIds.put(R.id.tcLayout, 27);
        sViewsWithIds.put(R.id.ll_prorate_fee_tips, 28);
        sViewsWithIds.put(R.id.bottom_operate_view, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Unnamed text view in slot 5. It only receives the lb_prorate_fee_tips key in executeBindings
     * and has no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public AddonkitNewFragmentOrderConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size and must cover the highest slot in use, 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private AddonkitNewFragmentOrderConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass parameter list, and 0 observable fields are
        // declared. Slots 1 to 4 hold tvMobileNumberTitle, tvAdditional, tvDepositTips and
        // tvTotalAmountDue.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView) bindings[29]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[25]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[20]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (com.selvizo.widgetbusiness.payment.IWPaymentViewNew) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.selvizo.widgetbusiness.TermsAndConditionsLayout) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.selvizo.widgetbase.IWNumberRichTextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (com.selvizo.widgetbase.IWNumberRichTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the expression views were located through their tags. Clearing the tags
        // leaves them unset once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAdditional.setTag(null);
        this.tvDepositTips.setTag(null);
        this.tvMobileNumberTitle.setTag(null);
        this.tvTotalAmountDue.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        // invalidateAll then schedules the first pass of executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; in the constructor this replaces the all-ones initial value
                // of the field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; there are no included
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock keeps an invalidateAll that arrives during
        // binding for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, so the first pass applies all six values
        // and leaves the flags at 0. Later passes do nothing until invalidateAll sets the bit
        // again.
        if ((dirtyFlags & 0x1L) != 0) {

                com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView0, "ref-global-bgColor-secondary-app");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView5, "lb_prorate_fee_tips");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvAdditional, "lb_your_purchase");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvDepositTips, "tip_pay_deposit_notice");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvMobileNumberTitle, "lb_your_service_number");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvTotalAmountDue, "lb_total_amount_due");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
