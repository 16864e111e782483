/*
 * Concrete binding for the pagelogin_activity_login layout; it binds no expressions and exists to
 * hand the 23 id-bearing views to the base class fields. A static SparseIntArray maps each view id
 * to a slot from 1 to 23. mapBindings walks the inflated tree and drops each matching view into a
 * 24-slot array, and the private constructor casts the slots in order into the base constructor.
 * After that the class only keeps a dirty mask, which invalidateAll sets to 0x1 and
 * executeBindings zeroes.
 */
package com.selvizo.loginkit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.loginkit.R;
import com.selvizo.widgetbusiness.TermsAndConditionsLayout;
import com.selvizo.widgetbusiness.captchainput.CaptchaInput;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.passwordinputview.PasswordInput;
import com.selvizo.widgetbusiness.useracountinput.UserAccountInput;

public class PageloginActivityLoginBindingImpl extends PageloginActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in this static block and then shared by every instance through mapBindings.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Every other view is found by its id, with no expression bound.
        sViewsWithIds.put(R.id.btn_sign_in, 1);
        sViewsWithIds.put(R.id.cvOtp, 2);
        sViewsWithIds.put(R.id.cvPhone, 3);
        sViewsWithIds.put(R.id.etCodeInput, 4);
        sViewsWithIds.put(R.id.ivApple, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.ivCurrentLanguage, 7);
        sViewsWithIds.put(R.id.iv_facebook, 8);
        sViewsWithIds.put(R.id.iv_google, 9);
        sViewsWithIds.put(R.id.ivLanguageDown, 10);
        sViewsWithIds.put(R.id.llChangeLanguage, 11);
        sViewsWithIds.put(R.id.llContact, 12);
        sViewsWithIds.put(R.id.ll_login_password, 13);
        sViewsWithIds.put(R.id.llOauthLogin, 14);
        sViewsWithIds.put(R.id.llSignUp, 15);
        sViewsWithIds.put(R.id.rvHelp, 16);
        sViewsWithIds.put(R.id.tcLayout, 17);
        sViewsWithIds.put(R.id.topTips, 18);
        sViewsWithIds.put(R.id.tvCurrentLanguage, 19);
        sViewsWithIds.put(R.id.tvForgot, 20);
        sViewsWithIds.put(R.id.tv_other_way_sign, 21);
        sViewsWithIds.put(R.id.tv_sign_up, 22);
        sViewsWithIds.put(R.id.viewCb, 23);
    }
    // views
    @NonNull
    private final View mboundView0;

    public PageloginActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: slot 0 for the root and slots 1 to 23 for the ids in sViewsWithIds; the count
        // has to grow with the table, or indexing the highest slot fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PageloginActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers, e.g. R.id.rvHelp was put at slot 16, so bindings[16] is
        // cast to RecyclerView and arrives as the base constructor's rvHelp argument; a cast that
        // doesn't match the inflated view throws ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (OTPInput) bindings[2]
            , (UserAccountInput) bindings[3]
            , (CaptchaInput) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (PasswordInput) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (RecyclerView) bindings[16]
            , (TermsAndConditionsLayout) bindings[17]
            , (View) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (View) bindings[23]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with flag 0x1, so hasPendingBindings returns true until the
        // requested pass runs.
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
        // Always true, whatever the id: there are no variables to match against, and the value is
        // discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable is registered and this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock is the entire pass; the views keep whatever state the rest of
            // the code gave them.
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
