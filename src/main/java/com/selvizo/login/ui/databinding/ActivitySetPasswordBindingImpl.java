/*
 * Binds the set-password layout. The public constructor collects seventeen slots, the root plus
 * sixteen views found by id. The private constructor casts slots 1 to 16 into the base class
 * fields, clears and sets the root tags and schedules the first rebind. The layout binds no data,
 * so the only mutable state is mDirtyFlags: set by invalidateAll, read by hasPendingBindings and
 * reset by executeBindings under this object's lock.
 */
package com.selvizo.login.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.login.ui.R;

public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Every other view is found by its id, with no expression bound.
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.cbConfirmPwd, 2);
        sViewsWithIds.put(R.id.cb_pwd, 3);
        sViewsWithIds.put(R.id.et_confirm_pwd, 4);
        sViewsWithIds.put(R.id.etEmail, 5);
        sViewsWithIds.put(R.id.etEmailOtp, 6);
        sViewsWithIds.put(R.id.et_pwd, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.ivEmailFlag, 9);
        sViewsWithIds.put(R.id.llRegister, 10);
        sViewsWithIds.put(R.id.rl_input_confirm_pwd, 11);
        sViewsWithIds.put(R.id.rl_input_pwd, 12);
        sViewsWithIds.put(R.id.tvEmailError, 13);
        sViewsWithIds.put(R.id.tv_get, 14);
        sViewsWithIds.put(R.id.tvPwdTips, 15);
        sViewsWithIds.put(R.id.tv_sign_up, 16);
    }
    // views
    @NonNull
    private final View mboundView0;

    public ActivitySetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one past slot 16, tv_sign_up, the highest index in sViewsWithIds; each mapped view
        // is stored at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order, and slots 4 to 7 are all EditText. et_confirm_pwd at 4 becomes
        // etConfirmPwd and et_pwd at 7 becomes etPwd only because both lists keep the same order.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (View) bindings[0];
        // Slot 0 holds the root view; its plain tag is cleared here, and setRootTag then records
        // this binding on the root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind leaves the work to ViewDataBinding, which later runs executeBindings to
        // consume the flag.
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
            // Reading and clearing in one step under the lock means a concurrent invalidateAll is
            // either consumed now or left set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
