/*
 * Builds the settings-screen binding from a ten-slot view array, with every view found through its
 * binding tag because sViewsWithIds is null. After clearing those tags the constructor calls
 * invalidateAll, which marks bit 0x1 dirty and schedules a rebind. executeBindings then clears the
 * flag under the lock and, if the bit was set, passes a fixed text key to each of the nine rows
 * and a theme color key to the root. There are no variables or observed fields, so setVariable and
 * onFieldChange do no work.
 */
package com.selvizo.settingskit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingskitFragmentSettingBindingImpl extends SettingskitFragmentSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every view this binding uses carries a binding expression, so none needs a
        // lookup by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;

    public SettingskitFragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 is the root LinearLayout and 1 to 9 are the rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SettingskitFragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow layout position, for example llAccountSecurity is slot 1 and llSignOut slot
        // 9, while the arguments follow the superclass parameter order.
        super(bindingComponent, root, 0
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[7]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[1]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[4]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[6]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[8]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[3]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[2]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[5]
            , (com.selvizo.pagebase.widget.ClpLineLayoutItemView) bindings[9]
            );
        // All ten views held binding tags; clearing them after mapping leaves setTag free for
        // other code.
        this.llAboutAPP.setTag(null);
        this.llAccountSecurity.setTag(null);
        this.llChangeLanguage.setTag(null);
        this.llClearCache.setTag(null);
        this.llDarkMode.setTag(null);
        this.llFingerprintIdentification.setTag(null);
        this.llNotificationSetting.setTag(null);
        this.llPreferredLanguage.setTag(null);
        this.llSignOut.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the row labels and background appear without any variable
        // being set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x1; a single bit covers all constant
                // expressions.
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
        // The layout declares no variables, so true is returned for any id and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so an invalidateAll landing after this block sets
        // the bit again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Each key is passed to the row adapter unchanged; llFingerprintIdentification gets a
            // key whose wording differs from its field name.
            com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llAboutAPP, "lb_about_app");

            com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llAccountSecurity, "lb_account_security");

            com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llChangeLanguage, "lb_change_language");

            com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llClearCache, "lb_clear_cache");

            com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llDarkMode, "lb_dark_mode");

            com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llFingerprintIdentification, "lb_login_use_fingerprint");

            com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llNotificationSetting, "lb_notification_setting");

            com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llPreferredLanguage, "lb_preferred_language");

            com.selvizo.pagebase.adapter.ClpLineLayoutItemBindingAdapter.setTextContent(this.llSignOut, "lb_sign_out");
            // The root background uses the same theme key as the subscriber information screen's
            // root.
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.llRoot, "ref-global-bgColor-secondary-app");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
