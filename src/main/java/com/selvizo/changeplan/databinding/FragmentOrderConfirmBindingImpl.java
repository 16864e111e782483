/*
 * Connects the inflated order-confirm layout to a FragmentOrderConfirmBinding. The public
 * constructor walks the view tree with mapBindings into a 35-slot array. The private constructor
 * hands typed slots to the superclass and keeps a few unnamed views in its own fields, and
 * executeBindings later applies one theme background color and six localized text keys to them.
 * Nothing is observed, so work happens only after invalidateAll, which the constructor calls once.
 * mDirtyFlags is the state shared by invalidateAll, hasPendingBindings and executeBindings, and it
 * is read and written only under the instance lock.
 */
package com.selvizo.changeplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.changeplan.R;

public class FragmentOrderConfirmBindingImpl extends FragmentOrderConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so slots 0 to 8 are filled from the marker tags on
        // views that carry expressions, as the later setTag(null) calls show, and the rest come
        // from the id table below.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; e.g. R.id.ivPhone lands in slot 9,
        // which the private constructor passes to the superclass as an ImageView, so changing a
        // slot here means moving the matching cast too or a view is cast to the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPhone, 9);
        sViewsWithIds.put(R.id.tvAccNbr, 10);
        sViewsWithIds.put(R.id.tvNewPlan, 11);
        sViewsWithIds.put(R.id.tvNewPlanPrice, 12);
        sViewsWithIds.put(R.id.tvData, 13);
        sViewsWithIds.put(R.id.ll_old_plan, 14);
        sViewsWithIds.put(R.id.iv_plan_old, 15);
        sViewsWithIds.put(R.id.tv_plan_old, 16);
        sViewsWithIds.put(R.id.ll_price_old, 17);
        sViewsWithIds.put(R.id.csvBalance_plan_old, 18);
        sViewsWithIds.put(R.id.tv_rent_old, 19);
        sViewsWithIds.put(R.id.iv_plan_new, 20);
        sViewsWithIds.put(R.id.tv_plan_new, 21);
        sViewsWithIds.put(R.id.ll_price_new, 22);
        sViewsWithIds.put(R.id.csvBalance_plan_new, 23);
        sViewsWithIds.put(R.id.tv_rent_new, 24);
        sViewsWithIds.put(R.id.rel_deposit, 25);
        sViewsWithIds.put(R.id.rvDepositAndOrderFee, 26);
        sViewsWithIds.put(R.id.llCollection, 27);
        sViewsWithIds.put(R.id.inputPromoCode, 28);
        sViewsWithIds.put(R.id.inputReferralCode, 29);
        sViewsWithIds.put(R.id.ll_total_amount_due, 30);
        sViewsWithIds.put(R.id.csv_total_amount_price, 31);
        sViewsWithIds.put(R.id.payment_view, 32);
        sViewsWithIds.put(R.id.tcLayout, 33);
        sViewsWithIds.put(R.id.bottomOperateView, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Nullable because slot 8 may be empty; when present, that view is wrapped in a
     * ChangeplanDottedLineBinding instead of being kept as a plain view.
     */
    @Nullable
    private final ChangeplanDottedLineBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one more than the highest slot used (34), so every index in the tables fits the
        // array that mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; the remaining arguments must follow the
        // superclass constructor's parameter order, each cast to the type of the view stored at
        // that slot.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView) bindings[34]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[23]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[18]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[31]
            , (com.selvizo.widgetbusiness.addoninput.DefaultInputEditTextView) bindings[28]
            , (com.selvizo.widgetbusiness.addoninput.DefaultInputEditTextView) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.selvizo.widgetbusiness.payment.IWPaymentViewNew) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.selvizo.widgetbusiness.TermsAndConditionsLayout) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The marker tag only served to find the view during mapping, so it is cleared once the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Only set when slot 8 was found in the tree; otherwise the field stays null.
        this.mboundView11 = (bindings[8] != null) ? ChangeplanDottedLineBinding.bind((View) bindings[8]) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // These three superclass fields also carry expressions, so their marker tags are cleared
        // as well.
        this.tvDepositInfoTips.setTag(null);
        this.tvNewPlanLabel.setTag(null);
        this.tvTotalAmountDue.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so texts and color appear without
        // any variable being set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses and stands for the whole set of static
                // bindings; it replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass bind only once.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so no change ever marks this
        // binding dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so an invalidateAll arriving while
            // views are updated sets them again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Applies the theme color to the root and the six text keys whenever 0x1 was set; the same
        // key lb_new_plan feeds two different TextViews, and with flags at 0 the pass does
        // nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView0, "ref-global-bgColor-secondary-app");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView2, "lb_your_mobile_no");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView4, "lb_old_plan");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView5, "lb_new_plan");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvDepositInfoTips, "tip_pay_deposit_notice");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvNewPlanLabel, "lb_new_plan");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvTotalAmountDue, "lb_total1");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
