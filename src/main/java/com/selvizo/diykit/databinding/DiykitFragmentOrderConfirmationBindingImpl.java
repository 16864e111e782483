/*
 * Binds the order confirmation fragment layout. The constructor collects the root and 27 id views
 * into one array through mapBindings, passes slots 1 to 27 to the superclass constructor, and then
 * marks the binding dirty. No variables or observable fields are bound, so a rebind only clears
 * the dirty flag and updates no view. mDirtyFlags is the only state that invalidateAll,
 * hasPendingBindings and executeBindings share, and each of them reads or writes it under the
 * instance lock.
 */
package com.selvizo.diykit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.diykit.R;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView;

public class DiykitFragmentOrderConfirmationBindingImpl extends DiykitFragmentOrderConfirmationBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.rtvBalance goes
        // to slot 15, and the private constructor casts that slot to CurrencySymbolView.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Every other view is found by its id, with no expression bound.
        sViewsWithIds.put(R.id.bottomOperateView, 1);
        sViewsWithIds.put(R.id.cartOfferPrice, 2);
        sViewsWithIds.put(R.id.countOfferPrice, 3);
        sViewsWithIds.put(R.id.ivHook1, 4);
        sViewsWithIds.put(R.id.ivHook2, 5);
        sViewsWithIds.put(R.id.ivHookOtherPayment, 6);
        sViewsWithIds.put(R.id.ivNumberHeader, 7);
        sViewsWithIds.put(R.id.llAdditionalServices, 8);
        sViewsWithIds.put(R.id.llAirtimeBalance, 9);
        sViewsWithIds.put(R.id.llAirtimeCredit, 10);
        sViewsWithIds.put(R.id.llInsufficientBalance, 11);
        sViewsWithIds.put(R.id.llOtherPayment, 12);
        sViewsWithIds.put(R.id.ll_your_number_layout, 13);
        sViewsWithIds.put(R.id.ll_your_purchase_layout, 14);
        sViewsWithIds.put(R.id.rtvBalance, 15);
        sViewsWithIds.put(R.id.rvAdditionalServices, 16);
        sViewsWithIds.put(R.id.rv_method_list, 17);
        sViewsWithIds.put(R.id.text_current_balance, 18);
        sViewsWithIds.put(R.id.tv_additional, 19);
        sViewsWithIds.put(R.id.tv_click, 20);
        sViewsWithIds.put(R.id.tvNumber, 21);
        sViewsWithIds.put(R.id.tvNumberTitle, 22);
        sViewsWithIds.put(R.id.tvOfferMsg, 23);
        sViewsWithIds.put(R.id.tvOfferName, 24);
        sViewsWithIds.put(R.id.tvOtherPaymentName, 25);
        sViewsWithIds.put(R.id.tvTip1, 26);
        // The highest slot is 27, so the array requested from mapBindings must have at least 28
        // entries.
        sViewsWithIds.put(R.id.view_additional, 27);
    }
    // views
    @NonNull
    private final View mboundView0;

    public DiykitFragmentOrderConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root slot plus the 27 id slots. It must stay one above the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DiykitFragmentOrderConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, because nothing observable is tracked. The casts follow
        // slot order, so the argument order must match both the superclass constructor and the
        // slot numbers in sViewsWithIds.
        super(bindingComponent, root, 0
            , (BottomOperateView) bindings[1]
            , (CurrencySymbolView) bindings[2]
            , (CurrencySymbolView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (CurrencySymbolView) bindings[15]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[17]
            , (CurrencySymbolView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (IWNumberRichTextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (ImageView) bindings[27]
            );
        this.mboundView0 = (View) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root, so a later
        // lookup from that view finds this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this binding has. During construction this
                // replaces the field's all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this returns true after invalidateAll until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so the value is dropped and true is returned for
            // every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so an invalidateAll running at the
        // same time is either handled in this pass or left for the next one. With no expressions
        // bound, the copied flags lead to no view update.
        synchronized(this) {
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
