/*
 * Fills the cancel dialog binding from a nineteen-slot view array and sets six fixed texts through
 * the i18n adapter. Slots 0 to 6 hold the root, three label TextViews, the tips text and the two
 * buttons; slots 7 to 18 come from view ids. The three labels live only in private fields here,
 * because their text is bound internally and callers never touch them. invalidateAll sets dirty
 * bit 0x1 and requests a rebind, and executeBindings clears the flags under the lock and sets all
 * six texts when that bit was set. The field mDirtyFlags starts with every bit set, but the
 * constructor's call to invalidateAll leaves it at 0x1.
 */
package com.selvizo.mysubscriptionkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.mysubscriptionkit.R;

public class PagekitMysubsCancelVasDialogBindingImpl extends PagekitMysubsCancelVasDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 18 are keyed by view id; slots 0 to 6 are left out, so mapBindings must find
        // those views another way, and the constructor then resets their tags.
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.ll_content_order, 8);
        sViewsWithIds.put(R.id.ll_service_number, 9);
        sViewsWithIds.put(R.id.tv_service_number, 10);
        sViewsWithIds.put(R.id.ll_offer, 11);
        sViewsWithIds.put(R.id.tv_offer, 12);
        sViewsWithIds.put(R.id.ll_operation_type, 13);
        sViewsWithIds.put(R.id.tv_operation_type, 14);
        sViewsWithIds.put(R.id.ll_otp, 15);
        sViewsWithIds.put(R.id.tv_tips_value, 16);
        sViewsWithIds.put(R.id.et_otp, 17);
        sViewsWithIds.put(R.id.ll_horizontal, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvServiceNumberLabel;
    @NonNull
    private final android.widget.TextView tvOfferLabel;
    @NonNull
    private final android.widget.TextView tvOperationTypeLabel;

    public PagekitMysubsCancelVasDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen is the array length, one past the highest slot 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PagekitMysubsCancelVasDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast's slot must agree with sViewsWithIds and with the parent's parameter order;
        // for example, etOtp is R.id.et_otp at slot 17 and comes first in the parent's parameter
        // list.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbusiness.otpinput.OTPInput) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.selvizo.widgetbase.IWButton) bindings[6]
            , (com.selvizo.basemodule.widgets.RichTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            );
        // These four views belong only to this class: the root and the three labels, each taken
        // from slots 0 to 3 and then untagged.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvServiceNumberLabel = (android.widget.TextView) bindings[1];
        this.tvServiceNumberLabel.setTag(null);
        this.tvOfferLabel = (android.widget.TextView) bindings[2];
        this.tvOfferLabel.setTag(null);
        this.tvOperationTypeLabel = (android.widget.TextView) bindings[3];
        this.tvOperationTypeLabel.setTag(null);
        // The two buttons and the tips text (slots 5, 6 and 4) are untagged through the parent's
        // fields, since they were passed up rather than kept here.
        this.tvLeftBtn2.setTag(null);
        this.tvRightBtn2.setTag(null);
        this.tvTips.setTag(null);
        setRootTag(root);
        // Must come after every field above is assigned, because the rebind it requests will call
        // setI18Text on all six views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, so any invalidation resets every text at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has cleared the flags.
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
        // Nothing observable is registered, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing together ensure that an invalidateAll racing with the six text
        // updates sets 0x1 again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x1, so all six texts are set; a second
        // pass with flags 0 changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvServiceNumberLabel, "lb_service_number");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvOfferLabel, "lb_offer");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvOperationTypeLabel, "lb_operation_type");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvLeftBtn2, "btn_cancel");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvRightBtn2, "btn_confirm");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvTips, "tip_verification_code_will_be_sent_to");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
