/*
 * Collects the sign-up screen's twenty views into a slot array and hands them to the parent's
 * fields; it sets no values on them. Construction maps ids to slots, passes the views to the
 * parent, tags the root with this binding and schedules a bind. executeBindings only clears
 * mDirtyFlags, so a rebind changes nothing on screen, and hasPendingBindings turns false after
 * that first pass.
 */
package com.selvizo.autopaykit.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.autopaykit.R;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWSecondaryButton;
import com.selvizo.widgetbase.tipview.TipView;
import com.selvizo.widgetbusiness.TermsAndConditionsLayout;
import com.shehuan.niv.NiceImageView;

public class AutopayFragmentSignUpAutoPayBindingImpl extends com.selvizo.autopaykit.databinding.AutopayFragmentSignUpAutoPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot from 1 to 19; slot 0 is the root, which gives the size 20
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLine, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvMsg, 4);
        sViewsWithIds.put(R.id.tvTipView, 5);
        sViewsWithIds.put(R.id.tvNumber, 6);
        sViewsWithIds.put(R.id.tvNumberValue, 7);
        sViewsWithIds.put(R.id.tvServiceNumber, 8);
        sViewsWithIds.put(R.id.rvServiceNumberList, 9);
        sViewsWithIds.put(R.id.tvMore, 10);
        sViewsWithIds.put(R.id.tvCardNumber, 11);
        sViewsWithIds.put(R.id.tvCardNumberValue, 12);
        sViewsWithIds.put(R.id.ivIconGroup0, 13);
        sViewsWithIds.put(R.id.ivIconGroup1, 14);
        sViewsWithIds.put(R.id.tcLayout, 15);
        sViewsWithIds.put(R.id.btnModifyAutopay, 16);
        sViewsWithIds.put(R.id.btnCancel, 17);
        sViewsWithIds.put(R.id.llBottom, 18);
        sViewsWithIds.put(R.id.btnContinue, 19);
    }

    /**
     * Root RelativeLayout taken from slot 0; it is not exposed through the parent's fields.
     */
    private final RelativeLayout mboundView0;

    public AutopayFragmentSignUpAutoPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private AutopayFragmentSignUpAutoPayBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: btnCancel is
        // read from slot 17 and btnContinue from slot 19. Changing the slots or the parameters
        // without matching these casts would throw ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
                , (IWSecondaryButton) bindings[17]
                , (IWButton) bindings[19]
                , (IWButton) bindings[16]
                , (ImageView) bindings[2]
                , (ImageView) bindings[13]
                , (NiceImageView) bindings[14]
                , (LinearLayout) bindings[18]
                , (RecyclerView) bindings[9]
                , (TermsAndConditionsLayout) bindings[15]
                , (View) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TipView) bindings[5]
                , (TextView) bindings[3]
                );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with all bits set; invalidateAll narrows it to bit 0, and any non-zero value makes
     * hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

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
    protected boolean onFieldChange(int localFieldId, Object object, int arg) {
        // No fields are observed (the count passed to the parent is 0), so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and ignores the value, so callers never see a failure from
        // setVariable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since nothing in this layout is assigned during a bind.
            mDirtyFlags = 0;
        }
    }
}
