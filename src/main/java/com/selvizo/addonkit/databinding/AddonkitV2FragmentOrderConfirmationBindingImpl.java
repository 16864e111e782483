/*
 * Builds the concrete binding for the order confirmation layout and writes theme and translated
 * text into it on each invalidation. The constructor first collects all 35 views into an array
 * through mapBindings. It finds most of them through the id table and the six that receive values
 * through view tags, then casts each slot into the parent's fields and calls invalidateAll. That
 * call sets the single dirty bit and schedules executeBindings, which copies and clears the bit
 * under the object lock before writing. No variables or observable fields exist, so nothing else
 * sets the bit.
 */
package com.selvizo.addonkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.addonkit.R;

public class AddonkitV2FragmentOrderConfirmationBindingImpl extends AddonkitV2FragmentOrderConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 5 are not listed: they hold
     * the root and the five text views that executeBindings writes, which are found by tag instead
     * of by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.llOrderRentSum, 19);
        sViewsWithIds.put(R.id.tvOrderRentSum, 20);
        sViewsWithIds.put(R.id.ivCurrentChargeTips, 21);
        sViewsWithIds.put(R.id.cvsOrderRentSum, 22);
        sViewsWithIds.put(R.id.llSubsRentSum, 23);
        sViewsWithIds.put(R.id.tvSubsRentSum, 24);
        sViewsWithIds.put(R.id.cvsSubsRentSum, 25);
        sViewsWithIds.put(R.id.llCollection, 26);
        sViewsWithIds.put(R.id.inputPromoCode, 27);
        sViewsWithIds.put(R.id.inputReferralCode, 28);
        sViewsWithIds.put(R.id.ll_total_amount_due, 29);
        sViewsWithIds.put(R.id.csv_total_amount_price, 30);
        sViewsWithIds.put(R.id.payment_view, 31);
        sViewsWithIds.put(R.id.tcLayout, 32);
        sViewsWithIds.put(R.id.ll_prorate_fee_tips, 33);
        sViewsWithIds.put(R.id.bottom_operate_view, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public AddonkitV2FragmentOrderConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array length, one past the highest slot, which is 34 for bottom_operate_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private AddonkitV2FragmentOrderConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched. Each cast must match its
        // slot's view type; a mismatch throws ClassCastException here, during construction.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView) bindings[34]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[30]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[22]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[25]
            , (com.selvizo.widgetbusiness.addoninput.DefaultInputEditTextView) bindings[27]
            , (com.selvizo.widgetbusiness.addoninput.DefaultInputEditTextView) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[10]
            , (com.selvizo.widgetbusiness.payment.IWPaymentViewNew) bindings[31]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.selvizo.widgetbusiness.TermsAndConditionsLayout) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.selvizo.widgetbase.IWNumberRichTextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (com.selvizo.widgetbase.IWNumberRichTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, which leaves the tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Clears the lookup tags on the four tagged text views that the parent class exposes as
        // fields.
        this.tvAdditional.setTag(null);
        this.tvDepositTips.setTag(null);
        this.tvMobileNumberTitle.setTag(null);
        this.tvTotalAmountDue.setTag(null);
        // Attaches this binding to root, so a later DataBindingUtil lookup on that view returns
        // this instance instead of building a new one.
        setRootTag(root);
        // This must come after every field is set, because the scheduled executeBindings reads
        // mboundView0, mboundView5 and the text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x1, the one bit that executeBindings tests. The lock pairs with the
        // read-and-clear in executeBindings, so a set and a clear cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until a binding pass clears the flags; the field starts as all ones, so a
            // new instance reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is discarded and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means an invalidateAll that arrives during the
        // writes below sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, the first pass after construction sees 0x1, so the writes run. A later pass
        // with no invalidation in between sees 0 and writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes the root layout and a theme key string to the theme adapter; this class does
            // not resolve the key.
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView0, "ref-global-bgColor-secondary-app");
            // Each text view receives a string key, not display text; the I18nBindAdapter call,
            // not this class, decides the text shown for each key.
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
