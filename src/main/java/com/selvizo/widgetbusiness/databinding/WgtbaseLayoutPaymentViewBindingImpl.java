/*
 * Ties one inflated payment layout to its typed view fields and fills five of its text views with
 * localized strings. The constructor finds every view once through mapBindings, hands the views to
 * the parent in its parameter order, and then calls invalidateAll. That call sets the single dirty
 * bit and asks for a rebind. executeBindings later takes the flags under the object lock, clears
 * them, and applies the i18n keys only when bit 0 was set. No variables or observable fields feed
 * the layout, so the texts come only from fixed keys.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.widgetbusiness.R;

public class WgtbaseLayoutPaymentViewBindingImpl extends WgtbaseLayoutPaymentViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 6 to 21 are found by id.
        // Slots 0 to 5 are the root and the text views that executeBindings fills, and none of
        // them has an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlBalance, 6);
        sViewsWithIds.put(R.id.relSwitchCheckBox, 7);
        sViewsWithIds.put(R.id.switch_button, 8);
        sViewsWithIds.put(R.id.switch_button2, 9);
        sViewsWithIds.put(R.id.balance_name, 10);
        sViewsWithIds.put(R.id.csvBalance, 11);
        sViewsWithIds.put(R.id.ll_amount_layout, 12);
        sViewsWithIds.put(R.id.amount_name, 13);
        sViewsWithIds.put(R.id.amount_money, 14);
        sViewsWithIds.put(R.id.llInsufficientBalance, 15);
        sViewsWithIds.put(R.id.viewDivider, 16);
        sViewsWithIds.put(R.id.online_payment_layout, 17);
        sViewsWithIds.put(R.id.iw_check_box, 18);
        sViewsWithIds.put(R.id.ll_amount_layout2, 19);
        sViewsWithIds.put(R.id.amount_name2, 20);
        sViewsWithIds.put(R.id.amount_money2, 21);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;

    public WgtbaseLayoutPaymentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 22 is one more than the highest index used, 21 for amount_money2. A
        // smaller count would leave that slot without room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private WgtbaseLayoutPaymentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing observable is bound, then casts each slot to
        // the type the parent constructor expects. The order must match that constructor exactly:
        // a swapped slot fails with ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[14]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[11]
            , (com.selvizo.widgetbase.IWCheckBox) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.selvizo.widgetbase.switchbutton.IWSwitchButton) bindings[8]
            , (com.selvizo.widgetbase.IWCheckBox) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[16]
            );
        // Clears the tags on the bound views once mapping is done. mboundView5 has no public field
        // and is kept only so executeBindings can set its text.
        this.llMainLayout.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvClick.setTag(null);
        this.tvPaymentMethodName.setTag(null);
        this.tvPaymentTips.setTag(null);
        this.tvTip1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind, so the fixed texts appear without
        // any action from the caller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones flag value with bit 0, the only bit
                // executeBindings reads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is still owed. After executeBindings clears the flags,
            // this returns false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so nothing is stored and every id is reported as handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. An invalidateAll that runs during this
        // pass sets the bit again and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each call hands a view and a fixed key to I18nBindAdapter.setI18Text. For example,
            // tvTip1 gets lb_insufficient_balance and tvPaymentMethodName gets lb_balance.
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView5, "lb_online_payment");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvClick, "lb_click_here_to_recharge_now");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvPaymentMethodName, "lb_balance");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvPaymentTips, "tip_choose_payment_method");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvTip1, "lb_insufficient_balance");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
