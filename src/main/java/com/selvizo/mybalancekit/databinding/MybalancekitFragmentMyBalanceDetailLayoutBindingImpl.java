/*
 * Builds the binding for the balance detail fragment layout by filling a ten-slot array from the
 * root view. It then passes slots 1 to 9 to the base class in the same order in which
 * sViewsWithIds assigns them. The layout binds no variables or expressions, so the dirty flags
 * only track whether the first bind pass has run: invalidateAll sets flag 0 and requests a rebind,
 * and executeBindings clears it.
 */
package com.selvizo.mybalancekit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.widgetbase.titlebar.IWTitleBar;
import com.selvizo.mybalancekit.R;
import com.selvizo.widgetbase.IWThemeBackgroudView;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;

public class MybalancekitFragmentMyBalanceDetailLayoutBindingImpl extends MybalancekitFragmentMyBalanceDetailLayoutBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Every other view is found by its id, with no expression bound.
        sViewsWithIds.put(R.id.csvPrice, 1);
        sViewsWithIds.put(R.id.llContentBalance, 2);
        sViewsWithIds.put(R.id.llShowPackage, 3);
        sViewsWithIds.put(R.id.no_data_main_layout, 4);
        sViewsWithIds.put(R.id.purchase_view, 5);
        sViewsWithIds.put(R.id.rvAccount, 6);
        sViewsWithIds.put(R.id.rv_content, 7);
        sViewsWithIds.put(R.id.titleBar2, 8);
        sViewsWithIds.put(R.id.viewBg, 9);
    }
    // views
    @NonNull
    private final View mboundView0;

    public MybalancekitFragmentMyBalanceDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: one for the root and one for each of the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MybalancekitFragmentMyBalanceDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each cast must match the view type at its slot, so
        // renumbering an id above without changing this list gives a ClassCastException or puts
        // the wrong view in a field.
        super(bindingComponent, root, 0
            , (CurrencySymbolView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (SubsInfoCardView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (IWTitleBar) bindings[8]
            , (IWThemeBackgroudView) bindings[9]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the layout tag that getDataBinder matched on; setRootTag then links the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so this marks the whole binding as pending.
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
        // This binding has no variables, so every id is reported as set and nothing is stored.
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
            // Reading and clearing under the lock keeps hasPendingBindings consistent across
            // threads; with nothing bound, clearing is all the work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
