/*
 * Binds the OTP confirmation dialog layout, which has a root and seventeen views found by id, with
 * no variables or expressions. The static table gives each id a slot from 1 to 17, and mapBindings
 * walks the view tree to fill an 18-entry array. The private constructor casts each slot to its
 * view type in the base constructor's parameter order and keeps slot 0 as the root. invalidateAll
 * sets flag 0x1 and requests a rebind, and executeBindings only clears the flags again.
 */
package com.selvizo.pagebase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.pagebase.R;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbusiness.otpinput.OTPInput;

public class PagebaseLayoutOtpComfirmDialogBindingImpl extends PagebaseLayoutOtpComfirmDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Every other view is found by its id, with no expression bound.
        sViewsWithIds.put(R.id.et_otp, 1);
        sViewsWithIds.put(R.id.ivOtpHint, 2);
        sViewsWithIds.put(R.id.ll_content_order, 3);
        sViewsWithIds.put(R.id.llOtpTips, 4);
        sViewsWithIds.put(R.id.llPaymentMethod, 5);
        sViewsWithIds.put(R.id.llRecipient, 6);
        sViewsWithIds.put(R.id.llYourNumber, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.tvCoverTips, 9);
        sViewsWithIds.put(R.id.tvDialogTitle, 10);
        sViewsWithIds.put(R.id.tvLeftBtn2, 11);
        sViewsWithIds.put(R.id.tvOtpHint, 12);
        sViewsWithIds.put(R.id.tv_payment_method, 13);
        sViewsWithIds.put(R.id.tvRecipient, 14);
        sViewsWithIds.put(R.id.tvRightBtn2, 15);
        sViewsWithIds.put(R.id.tvYourNumber, 16);
        sViewsWithIds.put(R.id.yourNumber, 17);
    }
    // views
    @NonNull
    private final View mboundView0;

    public PagebaseLayoutOtpComfirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 0 for the root plus 1 to 17 from the table; adding an id means raising this
        // count past its new slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PagebaseLayoutOtpComfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot that the static block gave that id; for example,
        // slot 8 is R.id.price and is cast to CurrencySymbolView.
        super(bindingComponent, root, 0
            , (OTPInput) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (CurrencySymbolView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (IWNumberRichTextView) bindings[17]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every bit after super() returned; this narrows the flags to
        // 0x1 and schedules the first rebind.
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
        // True from invalidateAll until executeBindings zeroes the flags.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the same lock as invalidateAll, so a concurrent
            // invalidation is either consumed here or left set for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
