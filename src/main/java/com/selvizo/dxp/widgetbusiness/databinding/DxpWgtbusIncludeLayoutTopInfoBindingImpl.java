/*
 * Finds the views of one layout by id and passes them, cast to their types, to the base class. The
 * public constructor lets mapBindings fill a 21-slot array from the root and a static id table.
 * The private constructor stores slot 0 as the root, tags the root and marks the binding dirty,
 * and later rebinds write to no view.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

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
import com.selvizo.dxp.widgetbusiness.R;
import com.selvizo.widgetbase.IWEditText;
import com.selvizo.widgetbase.IWNumberRichTextView;

public class DxpWgtbusIncludeLayoutTopInfoBindingImpl extends DxpWgtbusIncludeLayoutTopInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; slots must be unique and
        // below that array's size.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Every other view is found by its id, with no expression bound.
        sViewsWithIds.put(R.id.cartBalance, 1);
        sViewsWithIds.put(R.id.cartCredit, 2);
        sViewsWithIds.put(R.id.etNumber, 3);
        sViewsWithIds.put(R.id.ivArrow, 4);
        sViewsWithIds.put(R.id.ivDelete, 5);
        sViewsWithIds.put(R.id.ivPhone, 6);
        sViewsWithIds.put(R.id.ivSearch, 7);
        sViewsWithIds.put(R.id.llAutoMobileNumber, 8);
        sViewsWithIds.put(R.id.llCreditLayout, 9);
        sViewsWithIds.put(R.id.llInputMobileNumber, 10);
        // The ids ll_price_layout, tv_credit and view_line are snake case, yet they land in the
        // camel-case fields llPriceLayout, tvCredit and viewLine through their slots 11, 15 and
        // 20.
        sViewsWithIds.put(R.id.ll_price_layout, 11);
        sViewsWithIds.put(R.id.rlMainLayout, 12);
        sViewsWithIds.put(R.id.tvAutoMobileNumberStatus, 13);
        sViewsWithIds.put(R.id.tvBalance, 14);
        sViewsWithIds.put(R.id.tv_credit, 15);
        sViewsWithIds.put(R.id.tvInputMobileNumberStatus, 16);
        sViewsWithIds.put(R.id.tvMobileNumber, 17);
        sViewsWithIds.put(R.id.tvNumberHint, 18);
        sViewsWithIds.put(R.id.tvYourNumber, 19);
        sViewsWithIds.put(R.id.view_line, 20);
    }
    // views
    @NonNull
    private final View mboundView0;

    public DxpWgtbusIncludeLayoutTopInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 21 is the root in slot 0 plus the 20 ids in the table; the largest slot, 20 for
        // view_line, needs an array of at least 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DxpWgtbusIncludeLayoutTopInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, so onFieldChange has nothing
        // to do. Each cast must match the layout's view type, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (CurrencySymbolView) bindings[1]
            , (CurrencySymbolView) bindings[2]
            , (IWEditText) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (IWNumberRichTextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (View) bindings[20]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags still hold their all-ones initial value here; this call narrows them to 0x1
        // and requests a rebind.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
