/*
 * Binds the login layout, which has no variables of its own but embeds two included layouts, the
 * password input and the SMS input, and owns their bindings. The constructor maps twelve slots,
 * hands eleven of them to the base fields and registers the two included bindings as children.
 * After that, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * this binding first and then on both children, so callers only deal with the outer binding.
 */
package com.selvizo.login.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvizo.login.ui.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: slot 0 is the root, slots 1 and 2 hold the included bindings,
        // and slots 3 to 11 hold the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The includes belong to the view in slot 0, the root. The include names, slot numbers and
        // layout ids are matched by their position in the three arrays.
        sIncludes.setIncludes(0,
            new String[] {"login_view_input_password", "login_view_input_sms"},
            new int[] {1, 2},
            new int[] {com.selvizo.login.ui.R.layout.login_view_input_password, com.selvizo.login.ui.R.layout.login_view_input_sms});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_sign_in, 3);
        sViewsWithIds.put(R.id.cbRemember, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.iv_facebook, 6);
        sViewsWithIds.put(R.id.iv_google, 7);
        sViewsWithIds.put(R.id.ll_remember, 8);
        sViewsWithIds.put(R.id.llTop, 9);
        sViewsWithIds.put(R.id.tv_other_way_sign, 10);
        sViewsWithIds.put(R.id.tv_sign_up, 11);
    }
    // views
    @NonNull
    private final View mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, which is by field name, not
        // by slot. That is why the included bindings from slots 1 and 2 come between slots 7 and
        // 8.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (CheckBox) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LoginViewInputPasswordBinding) bindings[1]
            , (LoginViewInputSmsBinding) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // Making this binding the parent of each included binding routes their rebind requests
        // through it, so the nested layouts refresh in the same pass as the outer one.
        setContainedBinding(this.llLoginPassword);
        setContainedBinding(this.llLoginSms);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated after this binding's own flag is set and before
        // requestRebind, so the scheduled pass finds all three dirty.
        llLoginPassword.invalidateAll();
        llLoginSms.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flag can be zero while a child is still waiting, so both children are
        // checked before the method reports that nothing is pending.
        if (llLoginPassword.hasPendingBindings()) {
            return true;
        }
        if (llLoginSms.hasPendingBindings()) {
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
        // Passing the owner down gives the included bindings the same lifecycle owner as the outer
        // layout.
        llLoginPassword.setLifecycleOwner(lifecycleOwner);
        llLoginSms.setLifecycleOwner(lifecycleOwner);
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
        // executeBindingsOn runs each child's pending bindings inside this pass, password first
        // and then SMS.
        executeBindingsOn(llLoginPassword);
        executeBindingsOn(llLoginSms);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
