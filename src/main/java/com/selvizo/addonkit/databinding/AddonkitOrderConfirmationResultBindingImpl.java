/*
 * Locates the views of the order result layout, passes them to the abstract binding, and sets
 * their localized labels. mapBindings fills a 14-slot array, using sViewsWithIds for slots 7 to 13
 * and slots 0 to 6 for the root, the result title and the five buttons. The private constructor
 * then casts each slot into place. invalidateAll marks bit 0 of mDirtyFlags and schedules a
 * rebind, and executeBindings clears the flags and applies the labels only when that bit was set.
 */
package com.selvizo.addonkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.addonkit.R;

public class AddonkitOrderConfirmationResultBindingImpl extends AddonkitOrderConfirmationResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot. For example, R.id.success_img goes to slot 7, which the
        // constructor passes on as successImg.
        sViewsWithIds.put(R.id.success_img, 7);
        sViewsWithIds.put(R.id.tvErrorMsg, 8);
        sViewsWithIds.put(R.id.llResultInfo, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
        sViewsWithIds.put(R.id.iWViewReceiptView, 11);
        sViewsWithIds.put(R.id.ll_showOrder, 12);
        sViewsWithIds.put(R.id.ll_notShowOrder, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddonkitOrderConfirmationResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AddonkitOrderConfirmationResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 6 are btnType1 to btnType5 and slot 1 is tvResultState. The order must match
        // the superclass parameters.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.selvizo.widgetbase.IWButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.selvizo.widgetbase.IWButton) bindings[6]
            , (com.selvizo.widgetbusiness.viewreceipt.IWViewReceiptView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.btnType1.setTag(null);
        this.btnType2.setTag(null);
        this.btnType3.setTag(null);
        this.btnType4.setTag(null);
        this.btnType5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvResultState.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout declares no variables, so every id is accepted and the value ignored.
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
        // Taking and clearing the flags under the lock keeps an invalidate that arrives mid-pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnType1, "btn_view_order");
                // btnType2 and btnType3 both get the btn_back_home key, so they show the same
                // text.
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnType2, "btn_back_home");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnType3, "btn_back_home");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnType4, "btn_continue_purchase");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnType5, "btn_activate_now");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvResultState, "lb_purchase_successfully");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
