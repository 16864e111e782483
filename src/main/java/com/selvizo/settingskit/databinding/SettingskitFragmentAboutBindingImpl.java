/*
 * Binds the about screen's layout to its views and fills in fixed text. The public constructor has
 * mapBindings collect the layout's views into a nine-slot array, the private constructor hands
 * them to the superclass and keeps the root, and invalidateAll schedules the first pass. The only
 * state is the mDirtyFlags bit, which invalidateAll writes and executeBindings reads and clears
 * under the instance lock. With no variables or observed fields, a pass happens only after
 * invalidateAll. Each pass gives five line items a constant text key, while the icon, the version
 * text and the llFaq item get no values.
 */
package com.selvizo.settingskit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.settingskit.R;

public class SettingskitFragmentAboutBindingImpl extends SettingskitFragmentAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with plain ids get fixed slots after the tagged ones: iv_app_icon lands in slot 6,
        // tv_app_version in 7 and llFaq in 8.
        sViewsWithIds.put(R.id.iv_app_icon, 6);
        sViewsWithIds.put(R.id.tv_app_version, 7);
        sViewsWithIds.put(R.id.llFaq, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingskitFragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array length: slots 0 to 5 come from binding tags and slots 6 to 8 from the
        // id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SettingskitFragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[4]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[1]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[8]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[3]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[5]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each tag removes the binding marker the layout put there and leaves the view's
        // tag free; the three id-mapped views carry no such marker and are skipped.
        this.llAppNews.setTag(null);
        this.llCheckForUpdate.setTag(null);
        this.llPrivacyStatement.setTag(null);
        this.llRateOurApp.setTag(null);
        this.llTermsConditions.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Clearing inside the lock means an invalidateAll that arrives during the pass sets
            // the bit again and triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llAppNews, "lb_app_news");
                com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llCheckForUpdate, "lb_check_update");
                com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llPrivacyStatement, "lb_privacy_policy");
                com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llRateOurApp, "lb_rate_app");
                com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llTermsConditions, "lb_terms_conditions");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
