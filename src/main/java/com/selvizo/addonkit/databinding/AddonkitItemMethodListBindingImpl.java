/*
 * Concrete binding for the method-list item: the constructor maps the layout's views into ten
 * slots, hands them to the base class, then schedules a rebind. The binding stores no variables
 * and observes no fields, so its only work is one pass in executeBindings that sets localized
 * texts and a text color from fixed keys. A single dirty bit, 0x1, records whether that pass is
 * still pending.
 */
package com.selvizo.addonkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.addonkit.R;
import com.selvizo.service.i18.I18nBindAdapter;
import com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter;

public class AddonkitItemMethodListBindingImpl extends AddonkitItemMethodListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 are found by id; slot 0 is the root, and slots 1 to 3 are the three text
        // views, which are absent from this table and are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlBalance, 4);
        sViewsWithIds.put(R.id.csvBalance, 5);
        sViewsWithIds.put(R.id.llInsufficientBalance, 6);
        sViewsWithIds.put(R.id.text_current_balance, 7);
        sViewsWithIds.put(R.id.switchButtonCheckBalance, 8);
        sViewsWithIds.put(R.id.viewDivider, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddonkitItemMethodListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the slot count, indices 0 to 9, which matches the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddonkitItemMethodListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.selvizo.widgetbase.switchbutton.IWSwitchButton) bindings[8]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so afterwards they are
        // ordinary views.
        this.mboundView0.setTag(null);
        this.tvClick.setTag(null);
        this.tvPaymentMethodName.setTag(null);
        this.tvTip1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, replacing the all-ones starting value, so exactly the texts
                // in executeBindings are marked pending.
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
            // Copies and clears the flags under the lock so an invalidateAll from another thread
            // is either seen now or leaves its bit for the next pass. On the first pass 0x1 & 0x1
            // is nonzero, the texts are set, and mDirtyFlags stays 0, so hasPendingBindings
            // returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            I18nBindAdapter.setI18Text(this.tvClick, "lb_click_here_to_recharge_now");
            WGTResourceBindAdapter.setIWTextColor(this.tvClick, "ref-global-color-primary", null);
            I18nBindAdapter.setI18Text(this.tvPaymentMethodName, "lb_balance");
            I18nBindAdapter.setI18Text(this.tvTip1, "tip_insufficient_balance");
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
