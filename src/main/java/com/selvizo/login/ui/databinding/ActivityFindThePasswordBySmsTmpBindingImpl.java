/*
 * Concrete binding for activity_find_the_password_by_sms_tmp that applies localised strings:
 * construction maps the layout's 28 views into slots, and each rebind hands nine labelled views
 * their string keys through I18nBindAdapter. Slots 0 to 9 hold the root and the text-bound views,
 * slots 10 to 27 the views found by id. One dirty bit, guarded by a lock on this object, decides
 * whether executeBindings does any work.
 */
package com.selvizo.login.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.login.ui.R;
import com.selvizo.service.i18.I18nBindAdapter;

public class ActivityFindThePasswordBySmsTmpBindingImpl extends ActivityFindThePasswordBySmsTmpBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eighteen ids, one per slot from 10 to 27; adding a view here means raising the slot
        // count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.rl_input_sms, 11);
        sViewsWithIds.put(R.id.rl_sms, 12);
        sViewsWithIds.put(R.id.iv_verify_success, 13);
        sViewsWithIds.put(R.id.tv_account_error, 14);
        sViewsWithIds.put(R.id.rl_input_sms_vcode, 15);
        sViewsWithIds.put(R.id.rl_sms_vcode, 16);
        sViewsWithIds.put(R.id.et_sms_vcode, 17);
        sViewsWithIds.put(R.id.rl_input_pwd, 18);
        sViewsWithIds.put(R.id.rl_pwd, 19);
        sViewsWithIds.put(R.id.et_pwd, 20);
        sViewsWithIds.put(R.id.cb_new_pwd, 21);
        sViewsWithIds.put(R.id.tv_new_pwd_error, 22);
        sViewsWithIds.put(R.id.rl_input_confirm_pwd, 23);
        sViewsWithIds.put(R.id.rl_confirm_pwd, 24);
        sViewsWithIds.put(R.id.et_confirm_pwd, 25);
        sViewsWithIds.put(R.id.cb_confirm_new_pwd, 26);
        sViewsWithIds.put(R.id.tv_confirm_new_pwd_error, 27);
    }

    /**
     * Starts at -1 so bindings are pending; invalidateAll narrows it to bit 0, the only bit
     * executeBindings tests.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text-bound view without a public field; executeBindings gives it the tip_reset_pwd key.
     */
    private final android.widget.TextView mboundView8;

    public ActivityFindThePasswordBySmsTmpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 28 slots cover indices 0 to 27, the highest id-mapped slot being
        // tv_confirm_new_pwd_error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityFindThePasswordBySmsTmpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: btnSubmit comes from
        // slot 9, cbConfirmNewPwd from 26, cbNewPwd from 21.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[9]
                , (android.widget.CheckBox) bindings[26]
                , (android.widget.CheckBox) bindings[21]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[25]
                , (android.widget.EditText) bindings[20]
                , (android.widget.EditText) bindings[17]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tags of the root and the nine text-bound views, the ones this binding writes
        // to, leaving view tags free for other use.
        this.btnSubmit.setTag(null);
        this.etAccount.setTag(null);
        this.ivVerifySend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvConfirmPwd.setTag(null);
        this.tvPwd.setTag(null);
        this.tvSms.setTag(null);
        this.tvSmsVcode.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view, then invalidateAll schedules the first text pass.
        setRootTag(root);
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
        // Reads and clears the flags in one locked step so an invalidateAll during the pass is not
        // lost; it sets the bit again and requests another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                I18nBindAdapter.setI18Text(this.btnSubmit, "btn_submit");

                // Only etAccount takes its key as a hint; tvSms shares the lb_account key that the
                // account-binding screen uses for its account label.
                I18nBindAdapter.setI18Hint(this.etAccount, "lb_address_mobile_number");

                I18nBindAdapter.setI18Text(this.ivVerifySend, "btn_get");

                I18nBindAdapter.setI18Text(this.mboundView8, "tip_reset_pwd");

                I18nBindAdapter.setI18Text(this.tvConfirmPwd, "lb_confirm_new_password");

                I18nBindAdapter.setI18Text(this.tvPwd, "lb_new_password");

                I18nBindAdapter.setI18Text(this.tvSms, "lb_account");

                I18nBindAdapter.setI18Text(this.tvSmsVcode, "lb_verification_code");

                I18nBindAdapter.setI18Text(this.tvTitle, "lb_forget_password");
        }
    }
 }
