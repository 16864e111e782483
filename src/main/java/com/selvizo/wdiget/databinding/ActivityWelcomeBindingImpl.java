/*
 * Binds the welcome layout. The constructor collects the layout's views into an array, stores them
 * through the base class, clears their binding tags and marks every binding dirty. The only
 * binding is the text of btnExperienceNow, set from the fixed key "btn_experience_now" when
 * executeBindings runs after an invalidation. No variables or observable fields feed it.
 */
package com.selvizo.wdiget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.clp.ads.widget.LauncherAdView;
import com.selvizo.service.i18.I18nBindAdapter;
import com.selvizo.wdiget.R;

import pl.droidsonroids.gif.GifImageView;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1 are absent because the root and
     * btnExperienceNow are found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.rel_content, 2);
        sViewsWithIds.put(R.id.launcherAdView, 3);
        sViewsWithIds.put(R.id.bottom_layout, 4);
        sViewsWithIds.put(R.id.cb_i_agree, 5);
        sViewsWithIds.put(R.id.tv_i_agree_tips, 6);
        sViewsWithIds.put(R.id.iv_welcome_gif, 7);
    }

    public ActivityWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[4], (TextView) bindings[1], (CheckBox) bindings[5], (GifImageView) bindings[7], (LauncherAdView) bindings[3], (RelativeLayout) bindings[2], (TextView) bindings[6]);
        this.btnExperienceNow.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // For example, after invalidateAll the copy is 1, so the text is applied and the field
        // drops to 0. A second run with no new invalidation reads 0 and does nothing.
        if ((dirtyFlags & 1) != 0) {
            I18nBindAdapter.setI18Text(this.btnExperienceNow, "btn_experience_now");
        }
    }
}
