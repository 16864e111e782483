/*
 * Turns an inflated register layout into a FragmetTtRegisterBinding. The library maps the root and
 * eighteen views found by id into a nineteen-slot array, and the private constructor casts each
 * slot to its field type in the base class's parameter order. A single dirty bit is then set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings. No variable or
 * observable field is bound, so a rebind touches no view.
 */
package com.selvizo.tt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.tt.R;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.contactnumber.ContactNumberInputView;
import com.selvizo.widgetbusiness.uploadfile.UploadFileView;

public class FragmetTtRegisterBindingImpl extends FragmetTtRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is the slot that view lands in. Slots run 1 to 18
        // in the same order as the base constructor's parameters.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Every other view is found by its id, with no expression bound.
        sViewsWithIds.put(R.id.btnSubmit, 1);
        // The snake_case ids cb_i_agree and tv_i_agree feed the camelCase fields cbIAgree and
        // tvIAgree, so renaming either id in the layout means changing it here as well.
        sViewsWithIds.put(R.id.cb_i_agree, 2);
        sViewsWithIds.put(R.id.commonInputAddress, 3);
        sViewsWithIds.put(R.id.commonInputContactEmail, 4);
        sViewsWithIds.put(R.id.commonInputContactName, 5);
        sViewsWithIds.put(R.id.commonInputContactNumber, 6);
        sViewsWithIds.put(R.id.etDescriptionContent, 7);
        sViewsWithIds.put(R.id.infoTitle, 8);
        sViewsWithIds.put(R.id.llAgree, 9);
        sViewsWithIds.put(R.id.llAttrList, 10);
        sViewsWithIds.put(R.id.llDisclaimer, 11);
        sViewsWithIds.put(R.id.relDescription, 12);
        sViewsWithIds.put(R.id.tvDescriptionCount, 13);
        sViewsWithIds.put(R.id.tvDisclaimer, 14);
        sViewsWithIds.put(R.id.tvDisclaimerTip1, 15);
        sViewsWithIds.put(R.id.tvDisclaimerTip2, 16);
        sViewsWithIds.put(R.id.tv_i_agree, 17);
        sViewsWithIds.put(R.id.uploadFile, 18);
    }
    // views
    @NonNull
    private final View mboundView0;

    public FragmetTtRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus 18 ids. The count must stay one above the highest slot value,
        // here 18 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmetTtRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields matches onFieldChange always answering false. A view of the wrong
        // type under an id throws ClassCastException at its cast.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (CheckBox) bindings[2]
            , (CommonInputView) bindings[3]
            , (CommonInputView) bindings[4]
            , (CommonInputView) bindings[5]
            , (ContactNumberInputView) bindings[6]
            , (EditText) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (UploadFileView) bindings[18]
            );
        this.mboundView0 = (View) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the dirty bit set, so hasPendingBindings answers true until the first
        // executeBindings.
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
        // Reading and clearing under one lock keeps a concurrent invalidateAll from being lost
        // between the two steps.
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
