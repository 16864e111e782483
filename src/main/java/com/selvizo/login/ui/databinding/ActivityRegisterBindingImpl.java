/*
 * Binds the register layout, which has twenty-two views with ids and no data or includes.
 * mapBindings walks the view tree and puts each view named in the id table into its slot. The
 * constructor casts slots 1 to 22, in order, into the base fields and tags the root. After that,
 * mDirtyFlags is the only state, and invalidateAll, hasPendingBindings and executeBindings each
 * use it under the instance lock to schedule, report and clear a pass that writes nothing.
 */
package com.selvizo.login.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.login.ui.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so every slot after the root comes from the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Every other view is found by its id, with no expression bound.
        sViewsWithIds.put(R.id.btn_sign_up, 1);
        sViewsWithIds.put(R.id.cbConfirmPwd, 2);
        sViewsWithIds.put(R.id.cb_i_agree, 3);
        sViewsWithIds.put(R.id.cb_pwd, 4);
        sViewsWithIds.put(R.id.etCivil, 5);
        sViewsWithIds.put(R.id.etConfirmPassword, 6);
        sViewsWithIds.put(R.id.etEmail, 7);
        sViewsWithIds.put(R.id.etEmailOtp, 8);
        sViewsWithIds.put(R.id.etMobile, 9);
        sViewsWithIds.put(R.id.et_password, 10);
        sViewsWithIds.put(R.id.et_sms, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
        sViewsWithIds.put(R.id.ivEmialFlag, 13);
        sViewsWithIds.put(R.id.ivMobileFlag, 14);
        sViewsWithIds.put(R.id.llErrorPasswordLayout, 15);
        sViewsWithIds.put(R.id.tvCivilError, 16);
        sViewsWithIds.put(R.id.tvEmailError, 17);
        sViewsWithIds.put(R.id.tvEmailGet, 18);
        sViewsWithIds.put(R.id.tv_i_agree_tips, 19);
        sViewsWithIds.put(R.id.tvMobileError, 20);
        sViewsWithIds.put(R.id.tvMobileGet, 21);
        sViewsWithIds.put(R.id.tvOtpTips, 22);
    }
    // views
    @NonNull
    private final View mboundView0;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 23 is the root plus 22 ids. Slot numbers follow the base field order, so
        // slot i goes to the i-th view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in argument order. If a view's type in the layout differs from its cast,
        // for example an id changed from EditText to TextView, construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the tag that mapBindings matched the root by, now that the root is held in a
        // field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending pass. Setting only bit 0 is enough because
                // this layout tracks nothing else.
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
        // This layout declares no variables, so nothing is stored. The method reports true for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so an invalidation made during the
        // pass is not lost.
        synchronized(this) {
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
