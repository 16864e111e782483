/*
 * Binds the account authentication layout, giving its three sign-in line items constant text keys
 * and styling the root and a tip text view through theme and i18n adapters. mapBindings fills a
 * five-slot array. The private constructor passes slots 4, 2 and 3 to the superclass as llEmail,
 * llPassword and llSms and keeps slots 0 and 1 itself, and invalidateAll queues the first pass.
 * mDirtyFlags is the only state: invalidateAll sets bit 0, and executeBindings takes and clears it
 * under the instance lock.
 */
package com.selvizo.settingskit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SettingskitFragmentAccountAuthenticationBindingImpl extends SettingskitFragmentAccountAuthenticationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, every bound view is found by its binding tag, so all five slots are
        // filled from tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public SettingskitFragmentAccountAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 covers the root, the tip text and the three line items.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingskitFragmentAccountAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[4]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[2]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[3]
            );
        this.llEmail.setTag(null);
        this.llPassword.setTag(null);
        this.llSms.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
            // No variable is stored, and the method returns true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The tip text view gets three calls: a background theme key, an i18n text key and a text
        // color key, the last with a null third argument.
        if ((dirtyFlags & 0x1L) != 0) {
                com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llEmail, "lb_use_email_code");
                com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llPassword, "lb_use_sign_in_password");
                com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llSms, "lb_use_sms_code");
                com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView0, "ref-global-bgColor-secondary-app");
                com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView1, "ref-tipBlock-info-bgColor");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView1, "tip_account_authentication");
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWTextColor(this.mboundView1, "ref-tipBlock-info-textColor", null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
