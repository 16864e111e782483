/*
 * Gives the unsubscribe confirmation dialog its views and sets localized labels on its two
 * buttons. mapBindings fills a 5-slot array: slot 0 is the root, slots 1 and 2 are btnCancel and
 * btnOk, and slots 3 and 4 come from the id table. The layout has no variables or observed fields,
 * so invalidateAll is the only way to start a rebind. Bit 0x1 marks pending text. executeBindings
 * clears the flags under the lock and then sets the "btn_my_subscription_service_unsubscribe_No"
 * and "…_Yes" keys through I18nBindAdapter.setI18Text.
 */
package com.selvizo.mysubscriptionkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.mysubscriptionkit.R;

public class DialogUnsubscribeConfirmDialogBindingImpl extends DialogUnsubscribeConfirmDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container and tips views are located through ids; the two buttons and the root
        // use slots 0 to 2.
        sViewsWithIds.put(R.id.rl_dialog_main, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogUnsubscribeConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover indices 0 to 4, the highest of which is tv_tips.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogUnsubscribeConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the parent constructor: 1 for btnCancel, 2 for btnOk, 3 for
        // rlDialogMain and 4 for tvTips.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The views that get text in executeBindings, plus the root, have their tags reset to null
        // after mapping.
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the text as dirty, so the first binding pass labels both buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags to bit 0, the only bit read in executeBindings.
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
                // No variables exist, so every id is ignored and reported as handled.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means an invalidateAll racing
            // with this pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With the flags at 0x1, both button labels are set. With 0 they are left untouched.
        if ((dirtyFlags & 0x1L) != 0) {
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnCancel, "btn_my_subscription_service_unsubscribe_No");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnOk, "btn_my_subscription_service_unsubscribe_Yes");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
