/*
 * Concrete binding for the payment amount dialog layout, with no bound variables. setVariable and
 * onFieldChange change nothing, so the only work is the one-time text and colour setup in
 * executeBindings. The constructor maps the views into a twelve-slot array, clears their binding
 * tags and registers itself on the root. It then calls invalidateAll, whose dirty flag makes the
 * next rebind run that setup once.
 */
package com.selvizo.familyplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.familyplan.R;
import com.selvizo.service.i18.I18nBindAdapter;

public class FamilyPlanPaymentAmountDialogBindingImpl extends FamilyPlanPaymentAmountDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. These slot numbers fix
        // the casts in the private constructor, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cart_price, 4);
        sViewsWithIds.put(R.id.tv_tip_hint, 5);
        sViewsWithIds.put(R.id.ll_payment_content, 6);
        sViewsWithIds.put(R.id.rv_member_list, 7);
        sViewsWithIds.put(R.id.tvPaymentTypeName, 8);
        sViewsWithIds.put(R.id.tvPaymentTypeNameValue, 9);
        sViewsWithIds.put(R.id.ll_horizontal, 10);
        sViewsWithIds.put(R.id.tvRightBtn, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FamilyPlanPaymentAmountDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, one slot for each index from 0 to 11 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FamilyPlanPaymentAmountDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.selvizo.widgetbase.IWSecondaryButton) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.selvizo.widgetbase.IWButton) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the layout root. It gets no public field, only this private reference.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers the layout used so mapBindings could find these
        // views, leaving getTag free for other code.
        this.mboundView0.setTag(null);
        this.tvLeftBtn.setTag(null);
        this.tvTips.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with bit 0x1, which is the only flag
                // executeBindings tests.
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
            // Flags are read and reset together under the lock. An invalidateAll that arrives
            // after this point sets a fresh flag and is bound on the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set only by invalidateAll, so the text keys and colour below are applied once per
        // invalidation rather than on every rebind.
        if ((dirtyFlags & 0x1L) != 0) {

            I18nBindAdapter.setI18Text(this.tvLeftBtn, "btn_cancel");
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWTextColor(this.tvTips, "ref-tipBlock-info-textColor", null);
            I18nBindAdapter.setI18Text(this.tvTitle, "lb_payment_amount");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
