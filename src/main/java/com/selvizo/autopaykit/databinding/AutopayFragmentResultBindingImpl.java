/*
 * Binds the result screen's views and sets the back-home button's localized text; it has no
 * variables or observed fields. The public constructor gathers six views into a slot array, the
 * private one passes them to the parent and schedules a first bind, and executeBindings applies
 * the text when bit 0 of mDirtyFlags is set. That field is shared by invalidateAll,
 * hasPendingBindings and executeBindings, and all three read or write it under the object lock.
 */
package com.selvizo.autopaykit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.autopaykit.R;
import com.selvizo.service.i18.I18nBindAdapter;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWSecondaryButton;

public class AutopayFragmentResultBindingImpl extends com.selvizo.autopaykit.databinding.AutopayFragmentResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the array that mapBindings fills; slot 0 is the root, and slot
        // 1, the back-home button, has no id entry here.
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvErrorMsg, 4);
        sViewsWithIds.put(R.id.btn_try_again, 5);
    }

    private final LinearLayout mboundView0;

    public AutopayFragmentResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AutopayFragmentResultBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (IWSecondaryButton) bindings[1]
                , (IWButton) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                );
        this.btnBackHome.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set; invalidateAll narrows it to bit 0, the only bit executeBindings
     * tests.
     */
    private long mDirtyFlags = -1L;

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
    protected boolean onFieldChange(int localFieldId, Object object, int arg) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so an invalidateAll that arrives
            // during the update sets the bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs on the first bind and after each invalidateAll; the second argument is a string
            // key, not display text.
            I18nBindAdapter.setI18Text(this.btnBackHome, "btn_back_home");
        }
    }
}
