/*
 * Concrete binding for the verification dialog: it locates the dialog's views once, then fills six
 * of them with localized texts, an input hint and a text colour, each named by a fixed resource
 * key. There are no variables and no observed fields, so a single dirty bit drives everything. The
 * constructor's invalidateAll sets that bit and requests a rebind, and executeBindings clears it
 * and applies the keys. After that first pass nothing changes unless invalidateAll is called
 * again, which reapplies the same keys.
 */
package com.selvizo.cdrskit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.cdrskit.R;
import com.selvizo.service.i18.I18nBindAdapter;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbase.IWSecondaryButton;
import com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter;
import com.selvizo.widgetbusiness.otpinput.CdrOTPInput;

public class CdrkitVerificationDialogBindingImpl extends CdrkitVerificationDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no expression get fixed slots 7 to 12 of the bindings array;
        // slots 1 to 6 hold the views with expressions and slot 0 is the root.
        sViewsWithIds.put(R.id.rel_account, 7);
        sViewsWithIds.put(R.id.tv_account, 8);
        sViewsWithIds.put(R.id.ll_otp, 9);
        sViewsWithIds.put(R.id.iv_point, 10);
        sViewsWithIds.put(R.id.tvOtpSendAccount, 11);
        sViewsWithIds.put(R.id.ll_horizontal, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public CdrkitVerificationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the root, six bound views and six id-only views; the indices cast
        // in the private constructor must stay in step with this count and the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CdrkitVerificationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (CdrOTPInput) bindings[4]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[7]
            , (IWNumberRichTextView) bindings[8]
            , (IWSecondaryButton) bindings[5]
            , (TextView) bindings[11]
            , (IWButton) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, so the tags no longer hold
        // binding markers.
        this.etOtp.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLeftBtn2.setTag(null);
        this.tvRightBtn2.setTag(null);
        this.tvTips.setTag(null);
        this.tvTitle.setTag(null);
        this.tvYourAppAccount.setTag(null);
        // setRootTag links the root view to this binding so a later lookup on the same view finds
        // it; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for all static bindings, so assigning it instead
                // of OR-ing loses nothing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables: the argument is not stored, and true is returned for every
        // id.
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
            // Copying and resetting under the lock means an invalidateAll that arrives while the
            // views are being written sets the bit again and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Only keys are passed here; what text, hint or colour each key turns into is decided
            // by the two adapter classes.
            WGTResourceBindAdapter.setIWCommonInputTextHint(this.etOtp, "tip_verification_code");
            I18nBindAdapter.setI18Text(this.tvLeftBtn2, "btn_usage_back_home");
            I18nBindAdapter.setI18Text(this.tvRightBtn2, "btn_confirm");
            WGTResourceBindAdapter.setIWTextColor(this.tvTips, "ref-tipBlock-info-textColor", null);
            I18nBindAdapter.setI18Text(this.tvTitle, "lb_authentication");
            I18nBindAdapter.setI18Text(this.tvYourAppAccount, "lb_your_account");
        }
    }
    // flag 0 (0x1L): all static bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
