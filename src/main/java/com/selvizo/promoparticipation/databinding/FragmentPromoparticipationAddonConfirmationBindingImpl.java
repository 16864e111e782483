/*
 * Concrete binding for the add-on confirmation layout, built from the array of views that
 * mapBindings collects. The constructor unpacks the array, clears the binding tags and calls
 * invalidateAll, which sets the single dirty bit and asks for a rebind. executeBindings then reads
 * and clears that bit under the lock and, if it was set, applies one theme color key to the root
 * and four i18n text keys to the labels. The binding holds no variables and observes no fields, so
 * only invalidateAll sets the bit again.
 */
package com.selvizo.promoparticipation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.promoparticipation.R;

public class FragmentPromoparticipationAddonConfirmationBindingImpl extends FragmentPromoparticipationAddonConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.tvNumber goes to
        // slot 6, which the constructor casts to IWNumberRichTextView. Slots 0 to 4 are absent:
        // they are the root and the four labels that executeBindings writes to, and they are
        // matched by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_your_number_layout, 5);
        sViewsWithIds.put(R.id.tvNumber, 6);
        sViewsWithIds.put(R.id.llAdditionalServices, 7);
        sViewsWithIds.put(R.id.view_additional, 8);
        sViewsWithIds.put(R.id.tvOfferName, 9);
        sViewsWithIds.put(R.id.llEarnPoints, 10);
        sViewsWithIds.put(R.id.tvPoints, 11);
        sViewsWithIds.put(R.id.ll_total_amount_due, 12);
        sViewsWithIds.put(R.id.csv_total_amount_price, 13);
        sViewsWithIds.put(R.id.tvRentUnit, 14);
        sViewsWithIds.put(R.id.tvDeleteLinePrice, 15);
        sViewsWithIds.put(R.id.payment_view, 16);
        sViewsWithIds.put(R.id.cb_i_agree, 17);
        sViewsWithIds.put(R.id.tv_i_agree, 18);
        sViewsWithIds.put(R.id.bottom_operate_view, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPromoparticipationAddonConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 20 slots, one for each index 0 through 19 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPromoparticipationAddonConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView) bindings[19]
            , (android.widget.CheckBox) bindings[17]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (com.selvizo.widgetbusiness.payment.IWPaymentViewNew) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.selvizo.widgetbase.IWNumberRichTextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the data binding tags on these views once they have been mapped.
        this.mboundView0.setTag(null);
        this.tvAdditional.setTag(null);
        this.tvLabelPoint.setTag(null);
        this.tvMobileNumberTitle.setTag(null);
        this.tvTotalAmountDue.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the theme color and texts get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used; the field starts with all bits set, and this narrows it
                // to that bit.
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
        // Accepts any variable id and discards the value, as this binding has no variables.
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
            // Reads and clears the flags in one locked step, so an invalidateAll that runs after
            // this point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Skip view and data related executes if dirty flags equals to 0.
        if ((dirtyFlags & 0x1L) != 0) {
            // The keys are constants, so these calls give the same result on every pass.
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView0, (java.lang.String)"ref-global-bgColor-secondary-app");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvAdditional, (java.lang.String)"lb_your_purchase");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvLabelPoint, (java.lang.String)"lb_promo_participation_this_order_will_earn");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvMobileNumberTitle, (java.lang.String)"lb_your_service_number");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvTotalAmountDue, (java.lang.String)"lb_total_payable_amount");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
