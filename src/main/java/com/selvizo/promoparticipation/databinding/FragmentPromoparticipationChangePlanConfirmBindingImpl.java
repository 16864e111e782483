/*
 * Concrete binding for the change-plan confirm layout, built from the 30-slot view array that
 * mapBindings fills. The constructor passes the id-mapped views to the parent constructor and
 * keeps the root, a container and three labels itself. It wraps the included dotted-line layout in
 * its own ChangeplanDottedLineBinding and ends with invalidateAll, which sets the single dirty bit
 * and asks for a rebind. executeBindings then clears that bit under the lock and applies one theme
 * color key and four i18n text keys.
 */
package com.selvizo.promoparticipation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.promoparticipation.R;

public class FragmentPromoparticipationChangePlanConfirmBindingImpl extends FragmentPromoparticipationChangePlanConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 29 come from view ids; for example, R.id.csvBalance_plan_old goes to slot 13,
        // which is passed to the parent as csvBalancePlanOld. Slots 0 to 6 are filled without this
        // map: the root, a container, four labels and the included layout.
        sViewsWithIds.put(R.id.ivPhone, 7);
        sViewsWithIds.put(R.id.tvAccNbr, 8);
        sViewsWithIds.put(R.id.ll_old_plan, 9);
        sViewsWithIds.put(R.id.iv_plan_old, 10);
        sViewsWithIds.put(R.id.tv_plan_old, 11);
        sViewsWithIds.put(R.id.ll_price_old, 12);
        sViewsWithIds.put(R.id.csvBalance_plan_old, 13);
        sViewsWithIds.put(R.id.tv_rent_old, 14);
        sViewsWithIds.put(R.id.iv_plan_new, 15);
        sViewsWithIds.put(R.id.tv_plan_new, 16);
        sViewsWithIds.put(R.id.ll_price_new, 17);
        sViewsWithIds.put(R.id.csvBalance_plan_new, 18);
        sViewsWithIds.put(R.id.tv_rent_new, 19);
        sViewsWithIds.put(R.id.rlArrowMainColor, 20);
        sViewsWithIds.put(R.id.ivArrow, 21);
        sViewsWithIds.put(R.id.ll_total_amount_due, 22);
        sViewsWithIds.put(R.id.csv_total_amount_price, 23);
        sViewsWithIds.put(R.id.tvRentUnit, 24);
        sViewsWithIds.put(R.id.tvDeleteLinePrice, 25);
        sViewsWithIds.put(R.id.payment_view, 26);
        sViewsWithIds.put(R.id.cb_i_agree, 27);
        sViewsWithIds.put(R.id.tv_i_agree, 28);
        sViewsWithIds.put(R.id.bottomOperateView, 29);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Null when slot 6 was empty; otherwise it is bound from the included layout's root.
     */
    @Nullable
    private final com.selvizo.promoparticipation.databinding.ChangeplanDottedLineBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentPromoparticipationChangePlanConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 30 slots, covering indexes 0 through 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentPromoparticipationChangePlanConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView) bindings[29]
            , (android.widget.CheckBox) bindings[27]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[18]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[13]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.selvizo.widgetbusiness.payment.IWPaymentViewNew) bindings[26]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Slot 1 has its tag cleared but gets no value in executeBindings.
        this.mboundView1.setTag(null);
        // The included dotted line layout is bound with its own view binding when present.
        Object dottedLineView = bindings[6];
        // ChangeplanDottedLineBinding.bind throws a NullPointerException if the included root
        // lacks its left or right child, and a ClassCastException if the root is not a
        // RelativeLayout.
        this.mboundView11 = dottedLineView != null ? com.selvizo.promoparticipation.databinding.ChangeplanDottedLineBinding.bind((View) dottedLineView) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // tvTotalAmountDue comes from slot 5 through the parent, so its tag is cleared through the
        // inherited field.
        this.tvTotalAmountDue.setTag(null);
        setRootTag(root);
        // Triggers the first pass, which writes the theme color and the label texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; the field starts with every bit set and this narrows it
                // to bit 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has taken the bit, so callers can check whether the texts
            // have been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and its value dropped; the binding has no variables to
        // store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps an invalidateAll that lands
            // afterwards for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Skip view and data related executes if dirty flags equals to 0.
        if ((dirtyFlags & 0x1L) != 0) {
            // The root gets a theme color key and slots 2, 3, 4 and 5 get text keys; since all of
            // them are constants, every pass yields the same result.
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView0, (java.lang.String)"ref-global-bgColor-secondary-app");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView2, (java.lang.String)"lb_your_mobile_no");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView3, (java.lang.String)"lb_old_plan");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView4, (java.lang.String)"lb_new_plan");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvTotalAmountDue, (java.lang.String)"lb_total_payable_amount");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
