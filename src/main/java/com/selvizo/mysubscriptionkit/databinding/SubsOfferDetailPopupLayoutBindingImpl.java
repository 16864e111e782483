/*
 * Implements the popup binding by mapping the inflated views into a twelve-slot array, then
 * passing the slots to the base constructor in a fixed order. Views that carry a layout id reach
 * their slots through the static id table. The root, the title and the button are found by binding
 * tags instead. One dirty bit drives binding: invalidateAll sets it, and executeBindings clears it
 * and writes the localized texts to the title and the button. The layout declares no variables and
 * no observables, so after the first pass nothing sets the bit again unless invalidateAll is
 * called.
 */
package com.selvizo.mysubscriptionkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.mysubscriptionkit.R;

public class SubsOfferDetailPopupLayoutBindingImpl extends SubsOfferDetailPopupLayoutBinding {

    /**
     * The layout includes no other binding layouts, so there is no include table to pass to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, here slots 3 to 11. Slots 0, 1 and
        // 2 hold the root, popupTitle and btnNext, which are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popup_main_layout, 3);
        sViewsWithIds.put(R.id.popup_content_layout, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.text_money, 8);
        sViewsWithIds.put(R.id.tv_unit_type, 9);
        sViewsWithIds.put(R.id.text_crossed_money, 10);
        sViewsWithIds.put(R.id.tv_desc, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SubsOfferDetailPopupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: three for tagged views and nine from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SubsOfferDetailPopupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameter list. For example, slot 4
        // goes to popupContentLayout and slot 3 to popupMainLayout, as the id table requires.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag that mapBindings used to place this view, so the tag does not stay on the
        // view for other code to find.
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.popupTitle.setTag(null);
        // Links this binding to the root view, which lets a later bind or getBinding call on that
        // root return this instance.
        setRootTag(root);
        // Schedules the first pass, which sets the two localized texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag that executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done under the same lock used by invalidateAll and executeBindings, so a
            // flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing anything, because the layout has no
        // variables to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them under the lock, so an invalidateAll that
            // arrives during the pass sets the bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after invalidateAll. A later pass with no new request reads 0 and skips both calls.
        if ((dirtyFlags & 0x1L) != 0) {
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnNext, "btn_my_subscription_package_details_close");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.popupTitle, "lb_details");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
