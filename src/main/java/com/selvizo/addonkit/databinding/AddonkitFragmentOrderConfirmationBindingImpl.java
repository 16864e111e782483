/*
 * Fills the order confirmation layout. The public constructor maps the inflated tree into a
 * 29-slot array, hands 25 named views to the parent binding, keeps four untyped-by-name views (the
 * root LinearLayout and three text views) as private fields, and requests a rebind.
 * executeBindings then writes translated text into five text views from fixed keys. There are no
 * variables or observed fields, so after the first pass nothing rebinds unless invalidateAll is
 * called again. mDirtyFlags, guarded by the object's lock, is the only state linking
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.selvizo.addonkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.addonkit.R;

public class AddonkitFragmentOrderConfirmationBindingImpl extends AddonkitFragmentOrderConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 6 through 28. Slots 0 to 5 have no id entry and are found by binding tag,
        // which is why the constructor clears tags on exactly those six views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_recipient_mobile, 6);
        sViewsWithIds.put(R.id.tv_recipient_mobile_number, 7);
        sViewsWithIds.put(R.id.recipient_mobile_line, 8);
        sViewsWithIds.put(R.id.ll_your_number_layout, 9);
        sViewsWithIds.put(R.id.tvNumber, 10);
        sViewsWithIds.put(R.id.ll_your_purchase_layout, 11);
        sViewsWithIds.put(R.id.tv_your_purchase, 12);
        sViewsWithIds.put(R.id.tvOfferName, 13);
        sViewsWithIds.put(R.id.cart_offer_price, 14);
        sViewsWithIds.put(R.id.tv_unit_type, 15);
        sViewsWithIds.put(R.id.tvOfferMsg, 16);
        sViewsWithIds.put(R.id.llAdditionalServices, 17);
        sViewsWithIds.put(R.id.view_additional, 18);
        sViewsWithIds.put(R.id.tv_additional, 19);
        sViewsWithIds.put(R.id.rvAdditionalServices, 20);
        sViewsWithIds.put(R.id.ll_bond, 21);
        sViewsWithIds.put(R.id.rv_prorate_fee_list, 22);
        sViewsWithIds.put(R.id.cart_bond_price, 23);
        sViewsWithIds.put(R.id.ll_total_amount_due, 24);
        sViewsWithIds.put(R.id.csv_total_amount_price, 25);
        sViewsWithIds.put(R.id.rv_method_list, 26);
        sViewsWithIds.put(R.id.ll_prorate_fee_tips, 27);
        sViewsWithIds.put(R.id.bottom_operate_view, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public AddonkitFragmentOrderConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 covers slots 0 to 28; raising a slot index above 28 requires raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private AddonkitFragmentOrderConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, not slot order. For
        // example, tvDeposit comes from slot 2 and tvTotalAmountDue from slot 3, the two tagged
        // views that also have public fields.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView) bindings[28]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[23]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[14]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (com.selvizo.widgetbase.IWNumberRichTextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (com.selvizo.widgetbase.IWNumberRichTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // These two are the only tagged views reached through parent fields, so their tags are
        // cleared here rather than through private fields.
        this.tvDeposit.setTag(null);
        this.tvTotalAmountDue.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 so the first executeBindings pass applies the text. The all-ones
        // initial value is overwritten before any bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used, since the single block in executeBindings checks only
                // that bit.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a concurrent invalidateAll start a
            // new pass rather than being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x1, so all five texts are set. A second
        // executeBindings with no invalidateAll in between sees 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView1, "lb_your_mobile_number1");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView4, "lb_select_payment_method");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView5, "lb_prorate_fee_tips");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvDeposit, "lb_deposit");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvTotalAmountDue, "lb_total_amount_due");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
