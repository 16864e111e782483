/*
 * Applies fixed localized texts to the result screen's home button, sign-in button and title, with
 * no observed data and no bound variable. mDirtyFlags uses a single bit, which invalidateAll sets
 * in the constructor and executeBindings clears. The texts are therefore set on the first pass and
 * again only after another invalidateAll.
 */
package com.galtarix.sim.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.service.i18.I18nBindAdapter;
import com.selvizo.widgetbase.IWButton;
import com.galtarix.sim.R;

public class FragmentSimActivateResultLayoutBindingImpl extends FragmentSimActivateResultLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // simDescription (slot 4) and btnTopUp (slot 5) are found by id and get no binding here;
        // slots 0 to 3 are the tagged views.
        sViewsWithIds.put(R.id.sim_description, 4);
        sViewsWithIds.put(R.id.btn_top_up, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // dirty flag
    @android.annotation.SuppressLint("UnusedDeclaration")
    private  long mDirtyFlags = -1L;
    /* flag bit values
            bit 0 = constant bindings
    */

    public FragmentSimActivateResultLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSimActivateResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is registered for observation, which is why onFieldChange
        // has no cases. Note the slot order: backHome is 3, sign 2, topUp 5.
        super(bindingComponent, root, 0
            , (IWButton) bindings[3]
            , (IWButton) bindings[2]
            , (IWButton) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Tags are cleared only on the views mapBindings found by tag; the id-mapped ones are not
        // touched.
        this.btnBackHome.setTag(null);
        this.btnSign.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPageTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so hasPendingBindings stays true until executeBindings
                // clears it.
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
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a later invalidateAll set the bit again and schedule a
            // new pass.
            mDirtyFlags = 0;
        }
        // Runs only when invalidateAll has set bit 0.
        if ((dirtyFlags & 0x1L) != 0) {

            I18nBindAdapter.setI18Text(this.btnBackHome, (java.lang.String) "btn_home");
            I18nBindAdapter.setI18Text(this.btnSign, (java.lang.String) "btn_goto_signin");
            I18nBindAdapter.setI18Text(this.tvPageTitle, (java.lang.String) "lb_Awesome");
        }
    }
}
