/*
 * Binds the offer effective-time popup layout to its views and fills in its fixed localized texts.
 * The constructor maps the inflated tree into nine slots and hands the typed views to the
 * superclass. It then clears their lookup tags and marks everything dirty. executeBindings takes
 * the dirty flags under a lock and, when flag 0x1 is set, sets text on the next button, the title
 * and the effective-type label by key through I18nBindAdapter. The layout has no variables or
 * observed fields, so in this class only invalidateAll raises the flag again.
 */
package com.selvizo.addonkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.addonkit.R;

public class AddonOfferEffectiveTimeLayoutBindingImpl extends AddonOfferEffectiveTimeLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 4 to 8 so mapBindings can place them. Slots 0 to 3
        // hold the root and the three views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popup_main_layout, 4);
        sViewsWithIds.put(R.id.popup_content_layout, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.flexboxLayout, 7);
        sViewsWithIds.put(R.id.defaultInputView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddonOfferEffectiveTimeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, indexes 0 through 8, covering the four tagged views and the five
        // id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddonOfferEffectiveTimeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is watched. The casts are passed in the
        // superclass constructor's parameter order, so bindings[3] goes to the first parameter,
        // which becomes btnNext.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWButton) bindings[3]
            , (com.selvizo.addonkit.widgets.DefaultInputTextView) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views, so the views' tag slot is free for
        // other use.
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.popupTitle.setTag(null);
        this.tvEffectiveType.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first pass, so the texts
        // are set without an explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares this lock with executeBindings, so a flag set here is never lost between that
        // method's read and its clear.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, counts as pending work.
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
        // Copies and zeroes the flags in one locked step, so an invalidation that arrives during
        // the text calls schedules another pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only flag this layout defines. After invalidateAll, 0x1 & 0x1 is nonzero, so
        // all three texts are reapplied.
        if ((dirtyFlags & 0x1L) != 0) {

            // The string is a lookup key handed to I18nBindAdapter, not the text that is shown.
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnNext, "btn_next");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.popupTitle, "lb_purchase_effective_time_title");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvEffectiveType, "lb_effective_type");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
