/*
 * Completes the one-time-code sign-in binding by locating 11 view slots and attaching the included
 * top background binding. On the first binding pass it writes translated text into the button,
 * three unnamed TextViews and the resend link. There are no variables or observed fields, so the
 * whole state is one dirty bit, 0x1, which invalidateAll raises and executeBindings consumes.
 */
package com.selvizo.loginkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.loginkit.R;
import com.selvizo.service.i18.I18nBindAdapter;

public class ActivityLoginOtpBindingImpl extends ActivityLoginOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Four views are found by id and fill slots 7 to 10; slots 0 to 6 are filled without this
        // map, which is why mapBindings is asked for 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.vc_otp_code, 8);
        sViewsWithIds.put(R.id.tvOtpTips, 9);
        sViewsWithIds.put(R.id.llOtpResend, 10);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    /**
     * Slots 1, 2 and 4 are TextViews with no public field; they are kept here only so
     * executeBindings can set their texts.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityLoginOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityLoginOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order of the parent constructor, not slot order: slot 3 is
        // the button and slot 5 the resend link.
        super(bindingComponent, root, 0
                , (com.selvizo.widgetbase.IWButton) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (com.selvizo.basemodule.widgets.verificationcodeview.VerificationCodeView) bindings[8]
        );
        this.btnSignIn.setTag(null);
        // A missing included layout at slot 6 yields a null child binding.
        Object childResult6 = bindings[6] != null ? PageloginLayoutTopBgBinding.bind((View)bindings[6]) : null;
        this.mboundView0 = (com.selvizo.loginkit.databinding.PageloginLayoutTopBgBinding) childResult6;
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Only views in slots 0 to 6 have their tags cleared; the four id-mapped views are left as
        // found.
        this.tvOtpResend.setTag(null);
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // For example, right after construction mDirtyFlags is 0x1, so the first pass sets all
        // five texts and leaves the flags at 0; a later pass without invalidateAll skips the
        // block.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                I18nBindAdapter.setI18Text(this.btnSignIn, "btn_submit");
                I18nBindAdapter.setI18Text(this.mboundView1, "lb_enter_otp");
                I18nBindAdapter.setI18Text(this.mboundView2, "tip_enter_the_code");
                I18nBindAdapter.setI18Text(this.mboundView4, "tip_i_didnot_receive");
                I18nBindAdapter.setI18Text(this.tvOtpResend, "lb_resend_code");
        }
    }
    private final PageloginLayoutTopBgBinding mboundView0;
}
