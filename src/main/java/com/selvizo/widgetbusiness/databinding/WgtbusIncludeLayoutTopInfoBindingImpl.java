/*
 * Fills every view field of WgtbusIncludeLayoutTopInfoBinding by mapping the root's view tree into
 * a 30-slot array. A static table gives each id its slot, and the private constructor casts slots
 * 1 to 29 in parameter order. It then tags the root and marks the binding dirty. A dirty-flag
 * word, guarded by this object's lock, is shared by invalidateAll, hasPendingBindings and
 * executeBindings. No data is bound, so a binding pass only clears that flag.
 */
package com.selvizo.widgetbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.widgetbase.IWEditText;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbusiness.R;

public class WgtbusIncludeLayoutTopInfoBindingImpl extends WgtbusIncludeLayoutTopInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static and filled once when the class loads, so every instance reads the same id-to-slot
     * table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Every other view is found by its id, with no expression bound.
        sViewsWithIds.put(R.id.cartBalance, 1);
        sViewsWithIds.put(R.id.cartCredit, 2);
        sViewsWithIds.put(R.id.cartCreditBalance, 3);
        sViewsWithIds.put(R.id.cartCreditConsumption, 4);
        sViewsWithIds.put(R.id.etNumber, 5);
        sViewsWithIds.put(R.id.ivArrow, 6);
        sViewsWithIds.put(R.id.ivDelete, 7);
        sViewsWithIds.put(R.id.ivPhone, 8);
        sViewsWithIds.put(R.id.ivSearch, 9);
        sViewsWithIds.put(R.id.llAutoMobileNumber, 10);
        sViewsWithIds.put(R.id.llCreditBalanceLayout, 11);
        sViewsWithIds.put(R.id.llCreditConsumptionLayout, 12);
        sViewsWithIds.put(R.id.llCreditLayout, 13);
        sViewsWithIds.put(R.id.llInputMobileNumber, 14);
        sViewsWithIds.put(R.id.llLoginName, 15);
        // The id is spelled ll_price_layout, while the receiving field is llPriceLayout; the slot
        // number, not the spelling, links them.
        sViewsWithIds.put(R.id.ll_price_layout, 16);
        sViewsWithIds.put(R.id.rlMainLayout, 17);
        sViewsWithIds.put(R.id.tvAutoMobileNumberStatus, 18);
        sViewsWithIds.put(R.id.tvBalance, 19);
        // The id tv_credit fills the tvCredit field through slot 20.
        sViewsWithIds.put(R.id.tv_credit, 20);
        sViewsWithIds.put(R.id.tvCreditBalance, 21);
        sViewsWithIds.put(R.id.tvCreditConsumption, 22);
        sViewsWithIds.put(R.id.tvInputMobileNumberStatus, 23);
        sViewsWithIds.put(R.id.tvLoginName, 24);
        sViewsWithIds.put(R.id.tvLoginNameValue, 25);
        sViewsWithIds.put(R.id.tvMobileNumber, 26);
        sViewsWithIds.put(R.id.tvNumberHint, 27);
        sViewsWithIds.put(R.id.tvYourNumber, 28);
        // The id view_line reaches the viewLine field through slot 29, the last one.
        sViewsWithIds.put(R.id.view_line, 29);
    }
    // views
    @NonNull
    private final View mboundView0;

    public WgtbusIncludeLayoutTopInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root plus the 29 ids mapped in the static block. An id mapped to slot 30
        // would not fit this array, so the count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private WgtbusIncludeLayoutTopInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run slot 1 to 29 and must line up with the superclass parameters. For example,
        // slot 26 from tvMobileNumber is cast to IWNumberRichTextView and lands in the
        // tvMobileNumber parameter; a view of another class there throws ClassCastException while
        // the binding is built.
        super(bindingComponent, root, 0
            , (CurrencySymbolView) bindings[1]
            , (CurrencySymbolView) bindings[2]
            , (CurrencySymbolView) bindings[3]
            , (CurrencySymbolView) bindings[4]
            , (IWEditText) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (IWNumberRichTextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (View) bindings[29]
            );
        // Slot 0 holds the root, so this field and root are the same view.
        this.mboundView0 = (View) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after the fields and tags are set, so the requested pass finds a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since the constructor's
            // invalidateAll sets bit 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for any id; nothing is stored, as the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the superclass was given zero local fields, so no observed field exists to
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step; no view changes afterwards, since no
            // expression is bound.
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
