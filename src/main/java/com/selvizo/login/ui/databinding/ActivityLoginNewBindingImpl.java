/*
 * Binds the new login layout, which includes the same mobile-input layout twice and binds no data
 * of its own. mapBindings fills nine slots from the include table and the id table. The
 * constructor casts the slots into the base fields, makes both included bindings children of this
 * one, and clears the tags of the root and of both include containers. After that, invalidation,
 * pending checks, the lifecycle owner and binding passes start here and are forwarded to the email
 * input binding first, then the mobile one.
 */
package com.selvizo.login.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvizo.login.ui.R;

public class ActivityLoginNewBindingImpl extends ActivityLoginNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each account input sits in the block of its sign-in mode: the email one in ll_email_layout
        // (slot 1), the mobile one in ll_mobile_layout (slot 2).
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The arguments are the container slot, then parallel arrays of include name, slot for the
        // included binding and layout id. Both entries use the same name and layout and differ
        // only by container.
        sIncludes.setIncludes(1,
            new String[] {"login_view_input_mobile_new"},
            new int[] {3},
            new int[] {com.selvizo.login.ui.R.layout.login_view_input_mobile_new});
        sIncludes.setIncludes(2,
            new String[] {"login_view_input_mobile_new"},
            new int[] {4},
            new int[] {com.selvizo.login.ui.R.layout.login_view_input_mobile_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_sign_in, 5);
        sViewsWithIds.put(R.id.btnSignInMobile, 6);
        sViewsWithIds.put(R.id.cbRemember, 7);
        sViewsWithIds.put(R.id.tvPageTitle, 8);
    }
    // views
    @NonNull
    private final View mboundView0;
    /**
     * The include containers are in slots 1 and 2. They have no entry in sViewsWithIds and no base
     * field, so only this class refers to them.
     */
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;

    public ActivityLoginNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: the root in 0, the containers in 1 and 2, the included bindings in
        // 3 and 4, and the ids in 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (CheckBox) bindings[7]
            , (LoginViewInputMobileNewBinding) bindings[3]
            , (LoginViewInputMobileNewBinding) bindings[4]
            , (TextView) bindings[8]
            );
        // Making both included bindings children of this one lets their rebind requests run as
        // part of this binding's pass.
        setContainedBinding(this.llInputEmailLayout);
        setContainedBinding(this.llInputMobileLayout);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        // The containers' tags are cleared as well as the root's, because mapBindings found the
        // containers by their binding tags rather than by id.
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Both children are invalidated before requestRebind, so the one scheduled pass covers all
        // three bindings.
        llInputEmailLayout.invalidateAll();
        llInputMobileLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Email is checked before mobile, and a pending pass in either one makes the answer true.
        if (llInputEmailLayout.hasPendingBindings()) {
            return true;
        }
        if (llInputMobileLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner reaches both input bindings, so neither is left without one.
        llInputEmailLayout.setLifecycleOwner(lifecycleOwner);
        llInputMobileLayout.setLifecycleOwner(lifecycleOwner);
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
        // Runs the email binding's pending pass and then the mobile one, inside this binding's
        // pass.
        executeBindingsOn(llInputEmailLayout);
        executeBindingsOn(llInputMobileLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
