/*
 * Concrete binding for dialog_tm_permission_to_setting. Its one job beyond holding views is to put
 * i18n text on the two buttons. The root fills slot 0, the buttons slots 1 and 2, and the two ids
 * in the table slots 3 and 4. invalidateAll sets bit 0 and schedules a rebind. executeBindings
 * then takes and clears the flags under the lock and, when bit 0 was set, applies the "btn_cancel"
 * and "btn_setting" keys.
 */
package com.selvizo.custom.tm.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.custom.tm.dialog.R;
import com.selvizo.service.i18.I18nBindAdapter;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWSecondaryButton;

public class DialogTmPermissionToSettingBindingImpl extends DialogTmPermissionToSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title and the spacer appear in the id table; slots 1 and 2 hold the buttons
        // whose text executeBindings sets.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.v_space, 4);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll leaves only bit 0, which the
     * first bind consumes.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogTmPermissionToSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are the root, the two buttons and the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTmPermissionToSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IWSecondaryButton) bindings[1]
            , (IWButton) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            );
        // The button tags are cleared, as the root's is, before setRootTag records this binding on
        // the root.
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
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
        // Copies the flags and clears them inside the lock, so an invalidateAll that arrives after
        // this block sets the bit again and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set only by invalidateAll, so the button labels are applied on the first bind
        // and again each time invalidateAll is called.
        if ((dirtyFlags & 0x1L) != 0) {
            I18nBindAdapter.setI18Text(this.btnLeft, "btn_cancel");
            I18nBindAdapter.setI18Text(this.btnRight, "btn_setting");
        }
    }
}
