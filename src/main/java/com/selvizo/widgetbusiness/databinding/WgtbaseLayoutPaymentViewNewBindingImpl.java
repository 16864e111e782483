/*
 * Ties the email-capable payment layout to its typed view fields and fills eight of its text views
 * with localized strings. The constructor maps all 28 slots once, passes 27 views to the parent,
 * keeps the unnamed text view mboundView5 for itself, and calls invalidateAll. invalidateAll sets
 * dirty bit 0 and requests a rebind. executeBindings then swaps the flags out under the object
 * lock and writes the fixed i18n keys when that bit is set. No variables or observable fields
 * exist, so rebinding always writes the same keys.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.widgetbusiness.R;

public class WgtbaseLayoutPaymentViewNewBindingImpl extends WgtbaseLayoutPaymentViewNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 27 are found by id. Slots 0 to 8 are the root and the eight text views that
        // get i18n keys, so they have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlBalance, 9);
        sViewsWithIds.put(R.id.relSwitchCheckBox, 10);
        sViewsWithIds.put(R.id.balance_check_box, 11);
        sViewsWithIds.put(R.id.balance_name, 12);
        sViewsWithIds.put(R.id.csvBalance, 13);
        sViewsWithIds.put(R.id.ll_amount_layout, 14);
        sViewsWithIds.put(R.id.amount_name, 15);
        sViewsWithIds.put(R.id.amount_money, 16);
        sViewsWithIds.put(R.id.llInsufficientBalance, 17);
        sViewsWithIds.put(R.id.viewDivider, 18);
        sViewsWithIds.put(R.id.online_payment_layout, 19);
        sViewsWithIds.put(R.id.iw_check_box, 20);
        sViewsWithIds.put(R.id.ll_amount_layout2, 21);
        sViewsWithIds.put(R.id.amount_name2, 22);
        sViewsWithIds.put(R.id.amount_money2, 23);
        sViewsWithIds.put(R.id.ll_email, 24);
        sViewsWithIds.put(R.id.ll_no_email, 25);
        sViewsWithIds.put(R.id.ll_has_email, 26);
        sViewsWithIds.put(R.id.tvEmail, 27);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;

    public WgtbaseLayoutPaymentViewNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 is one past the highest slot, 27 for tvEmail. Adding a view with a higher
        // slot requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private WgtbaseLayoutPaymentViewNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is bound. The 27 casts follow the parent
        // constructor's alphabetical parameter order. For example, slot 11 becomes balanceCheckBox
        // and slot 20 becomes iwCheckBox, and swapping them would attach each field to the other
        // control.
        super(bindingComponent, root, 0
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[16]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (com.selvizo.widgetbase.IWCheckBox) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[13]
            , (com.selvizo.widgetbase.IWCheckBox) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[18]
            );
        // Clears the tags on the root and on the bound text views once mapping is done. tvEmail is
        // found by id, so it is not in this list.
        this.llMainLayout.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvClick.setTag(null);
        this.tvEmailInput.setTag(null);
        this.tvEmailModify.setTag(null);
        this.tvEmialTip.setTag(null);
        this.tvPaymentMethodName.setTag(null);
        this.tvPaymentTips.setTag(null);
        this.tvTip1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind, so the texts appear without any
        // call from outside.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with bit 0, the only bit executeBindings
                // tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and every id is reported as handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. An invalidateAll that arrives during this
        // pass sets the bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag. Any invalidateAll therefore rewrites all eight texts, not a
        // subset.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each view gets a fixed key through I18nBindAdapter.setI18Text. For example,
            // tvEmialTip gets tips_addon_fill_email and tvEmailModify gets lb_modify, while
            // tvEmail gets none.
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView5, "lb_online_payment");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvClick, "lb_click_here_to_recharge_now");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvEmailInput, "lb_click_here_to_full");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvEmailModify, "lb_modify");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvEmialTip, "tips_addon_fill_email");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvPaymentMethodName, "lb_balance");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvPaymentTips, "tip_choose_payment_method");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvTip1, "lb_insufficient_balance");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
