/*
 * Concrete binding for activity_account_binding that fills in localised text: it finds the
 * layout's views once at construction, then on each rebind passes every labelled view and its
 * string key to I18nBindAdapter. A single dirty bit, guarded by a lock on this object, links
 * invalidateAll, hasPendingBindings and executeBindings; no variable is stored and no field is
 * observed.
 */
package com.selvizo.login.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.login.ui.R;
import com.selvizo.service.i18.I18nBindAdapter;

public class ActivityAccountBindingBindingImpl extends ActivityAccountBindingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that carry no text binding are found by id instead: iv_back, iv_account_flag and
        // et_sms fill slots 11 to 13 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.iv_account_flag, 12);
        sViewsWithIds.put(R.id.et_sms, 13);
    }

    /**
     * Only bit 0 is read; starting at -1 keeps bindings pending until the constructor's
     * invalidateAll narrows it to that bit.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root and three label views that get text but have no public field, kept here so
     * executeBindings can reach them.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView9;

    public ActivityAccountBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 14 slots, indices 0 to 13, the highest being the et_sms id mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityAccountBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must line up with the parent constructor's parameter order, e.g. slot 8 is
        // btnSubmit and slot 1 is tvTitle; the 0 means no observed fields.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tag each bound view was located by, leaving view tags free for other use.
        this.btnSubmit.setTag(null);
        this.etAccount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAccountError.setTag(null);
        this.tvAccountLabel.setTag(null);
        this.tvGet.setTag(null);
        this.tvSignUp.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the text appears without any setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Snapshot and clear under the lock: an invalidateAll during the pass sets the bit again
        // and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // etAccount receives its key as a hint, every other view as text; the keys are
                // passed unchanged to I18nBindAdapter.
                I18nBindAdapter.setI18Text(this.btnSubmit, "btn_submit");

                I18nBindAdapter.setI18Hint(this.etAccount, "lb_address_mobile_number");
                I18nBindAdapter.setI18Text(this.mboundView5, "lb_verification_code");
                I18nBindAdapter.setI18Text(this.mboundView7, "lb_enter_sms_verification_tips");

                I18nBindAdapter.setI18Text(this.mboundView9, "lb_don_t_have_an_account");

                I18nBindAdapter.setI18Text(this.tvAccountError, "tip_the_account_you_entered_is_not_correct");

                I18nBindAdapter.setI18Text(this.tvAccountLabel, "lb_account");

                I18nBindAdapter.setI18Text(this.tvGet, "btn_get");

                I18nBindAdapter.setI18Text(this.tvSignUp, "lb_sign_up");

                I18nBindAdapter.setI18Text(this.tvTitle, "lb_account_binding");
        }
    }
 }
