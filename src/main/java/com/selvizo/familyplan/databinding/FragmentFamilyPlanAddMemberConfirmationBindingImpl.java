/*
 * Binds the add-member confirmation screen. The 27-slot array is filled from tagged views in slots
 * 0 to 7 and from id-mapped views in slots 8 to 26. Every view is handed to the parent, and the
 * tags are cleared on the views this class binds itself. When the single dirty bit is set,
 * executeBindings applies a theme background colour to the root and localised text to seven
 * labels.
 */
package com.selvizo.familyplan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.familyplan.R;
import com.selvizo.service.i18.I18nBindAdapter;

public class FragmentFamilyPlanAddMemberConfirmationBindingImpl extends FragmentFamilyPlanAddMemberConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // There are 19 id entries, covering slots 8 to 26. Each index must match the slot the
        // constructor reads for that view.
        sViewsWithIds.put(R.id.ll_your_number_layout, 8);
        sViewsWithIds.put(R.id.tvNumber, 9);
        sViewsWithIds.put(R.id.llAdditionalServices, 10);
        sViewsWithIds.put(R.id.tvOfferName, 11);
        sViewsWithIds.put(R.id.llPrice, 12);
        sViewsWithIds.put(R.id.csOfferPrice, 13);
        sViewsWithIds.put(R.id.tv_unit_type, 14);
        sViewsWithIds.put(R.id.rvMemberList, 15);
        sViewsWithIds.put(R.id.rel_deposit, 16);
        sViewsWithIds.put(R.id.cart_bond_price, 17);
        sViewsWithIds.put(R.id.llCollection, 18);
        sViewsWithIds.put(R.id.inputPromoCode, 19);
        sViewsWithIds.put(R.id.inputReferralCode, 20);
        sViewsWithIds.put(R.id.ll_total_amount_due, 21);
        sViewsWithIds.put(R.id.csv_total_amount_price, 22);
        sViewsWithIds.put(R.id.llPaymentLayout, 23);
        sViewsWithIds.put(R.id.payment_view, 24);
        sViewsWithIds.put(R.id.tcLayout, 25);
        sViewsWithIds.put(R.id.bottom_operate_view, 26);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView6 are labels that get text here but have no public field in the
     * parent.
     */
    @Nullable
    private final TextView mboundView1;
    @Nullable
    private final TextView mboundView6;

    public FragmentFamilyPlanAddMemberConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length: eight tagged slots plus nineteen id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentFamilyPlanAddMemberConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tagged slots are passed as well. llDottedLine1 is slot 2, tvChangePlan is 3,
        // tvAddMemberTitle is 4, tvDeposit is 5 and tvTotalAmountDue is 7.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView) bindings[26]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[17]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[13]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[22]
            , (com.selvizo.widgetbusiness.addoninput.DefaultInputEditTextView) bindings[19]
            , (com.selvizo.widgetbusiness.addoninput.DefaultInputEditTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (com.selvizo.widgetbusiness.payment.IWPaymentViewNew) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.selvizo.widgetbusiness.TermsAndConditionsLayout) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.selvizo.widgetbase.IWNumberRichTextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            );
        // Each view that carried a binding tag has it reset to null once it has been collected.
        this.llDottedLine1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAddMemberTitle.setTag(null);
        this.tvChangePlan.setTag(null);
        this.tvDeposit.setTag(null);
        this.tvTotalAmountDue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers every binding on this screen, because all the values are
                // constant keys.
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
        // The layout has no variables, so every id is accepted and ignored.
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset under the lock, and the views are updated outside it.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The root's background comes from a theme colour token. The labels come from
            // localisation keys, including the two labels that have no public field.
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView0, "ref-global-bgColor-secondary-app");
            I18nBindAdapter.setI18Text(this.mboundView1, "lb_your_mobile_number1");
            I18nBindAdapter.setI18Text(this.mboundView6, "tip_pay_deposit_notice");
            I18nBindAdapter.setI18Text(this.tvAddMemberTitle, "lb_added_number");
            I18nBindAdapter.setI18Text(this.tvChangePlan, "lb_change_plan");
            I18nBindAdapter.setI18Text(this.tvDeposit, "lb_deposit");
            I18nBindAdapter.setI18Text(this.tvTotalAmountDue, "lb_total_amount_due");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
