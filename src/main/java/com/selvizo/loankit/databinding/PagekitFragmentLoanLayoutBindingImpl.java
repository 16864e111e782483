/*
 * Binds the loan page layout: twenty-one id-keyed views plus one included empty-state layout whose
 * own binding is nested in this one. The constructor maps 23 slots and hands each cast view to the
 * superclass. It then registers the included binding as contained, tags the root and schedules a
 * first rebind. From then on, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the included binding, so both are dirtied, queried, owned and
 * rebound together.
 */
package com.selvizo.loankit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.loankit.R;
import com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding;
import com.selvizo.pagebase.tabLayout.PageBaseTabLayout;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWThemeBackgroudView;
import com.selvizo.widgetbase.titlebar.IWTitleBar;
import com.selvizo.widgetbusiness.amountcard.AmountCard;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;

public class PagekitFragmentLoanLayoutBindingImpl extends PagekitFragmentLoanLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 23 slots so each slot can carry include data; only the root, index 0, has
        // one.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The included layout sits inside the root at index 0 and its binding is stored in slot 1,
        // which is why the id table starts at 2.
        sIncludes.setIncludes(0,
            new String[] {"pagebase_layout_view_empty_subs_layout"},
            new int[] {1},
            new int[] {com.selvizo.pagebase.R.layout.pagebase_layout_view_empty_subs_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balanceAmountCardView, 2);
        sViewsWithIds.put(R.id.btnAirtime, 3);
        sViewsWithIds.put(R.id.csServiceCharge, 4);
        sViewsWithIds.put(R.id.ivBackground, 5);
        sViewsWithIds.put(R.id.llBalanceLoan, 6);
        sViewsWithIds.put(R.id.ll_empty_data, 7);
        sViewsWithIds.put(R.id.llServiceCharge, 8);
        sViewsWithIds.put(R.id.ll_set_data, 9);
        sViewsWithIds.put(R.id.llSmsLoan, 10);
        sViewsWithIds.put(R.id.llUnpaidLoanAmount, 11);
        sViewsWithIds.put(R.id.price, 12);
        sViewsWithIds.put(R.id.purchase_view, 13);
        sViewsWithIds.put(R.id.rcEmptyLayout, 14);
        sViewsWithIds.put(R.id.rl_bottom_btn, 15);
        sViewsWithIds.put(R.id.smsAmountCardView, 16);
        sViewsWithIds.put(R.id.tabLayout, 17);
        sViewsWithIds.put(R.id.tipsLoanAlready, 18);
        sViewsWithIds.put(R.id.titleBar, 19);
        sViewsWithIds.put(R.id.tvAmountHint, 20);
        sViewsWithIds.put(R.id.tvSmsAmountHint, 21);
        sViewsWithIds.put(R.id.viewBg, 22);
    }
    // views
    @NonNull
    private final View mboundView0;

    public PagekitFragmentLoanLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 = root + one include + 21 id-keyed views, the same count that sizes IncludedLayouts
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PagekitFragmentLoanLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order; slot 1, the
        // included binding, goes in sixth.
        super(bindingComponent, root, 0
            , (AmountCard) bindings[2]
            , (IWButton) bindings[3]
            , (CurrencySymbolView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (PagebaseLayoutViewEmptySubsLayoutBinding) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (CurrencySymbolView) bindings[12]
            , (SubsInfoCardView) bindings[13]
            , (RecyclerView) bindings[14]
            , (LinearLayout) bindings[15]
            , (AmountCard) bindings[16]
            , (PageBaseTabLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (IWTitleBar) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (IWThemeBackgroudView) bindings[22]
            );
        // Makes the included binding route its rebind requests through this one.
        setContainedBinding(this.llEmpty);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Forwarding marks the included layout dirty too, so one rebind refreshes both.
        llEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending included binding keeps this one pending even when its own flags are clear.
        if (llEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so any LiveData it binds follows the same
        // lifecycle.
        llEmpty.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in this pass; this layout's own flags drive no
        // view.
        executeBindingsOn(llEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
