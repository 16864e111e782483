/*
 * Concrete binding for the terms popup. It finds the layout's views, then applies localized text
 * and a theme text color when bindings run. Its only state is one dirty-flag word guarded by the
 * instance lock. invalidateAll sets bit 0 and requests a rebind, executeBindings takes and clears
 * the flags, and hasPendingBindings reports any nonzero value. The layout declares no variables
 * and no observed fields, so setVariable stores nothing and onFieldChange never reacts.
 */
package com.selvizo.loginkit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.loginkit.R;
import com.selvizo.service.i18.I18nBindAdapter;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter;

public class WgtbasTermsLoginBottomPopupLayoutBindingImpl extends WgtbasTermsLoginBottomPopupLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with plain ids take binding slots 4 to 6. Slots 0 to 3 hold the root and the three
        // views with bound expressions, which gives the 7 slots passed to mapBindings.
        sViewsWithIds.put(R.id.terms_popup_main_layout, 4);
        sViewsWithIds.put(R.id.terms_popup_content_layout, 5);
        sViewsWithIds.put(R.id.tv_agree_terms, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public WgtbasTermsLoginBottomPopupLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WgtbasTermsLoginBottomPopupLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters here: 1 is the title, 2 the agree button, 3 the back text, 4 the main
        // layout, 5 the content layout and 6 the terms text.
        super(bindingComponent, root, 0
            , (IWButton) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            );
        // Clears the tags these views carried for slot lookup. invalidateAll at the end then
        // schedules the first binding pass.
        this.btnAgreeAndContinue.setTag(null);
        this.btnBackToLogin.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.popupTitle.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set by invalidateAll and by the all-ones starting value. So these constant keys
        // are applied on the first pass and again after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            I18nBindAdapter.setI18Text(this.btnAgreeAndContinue, "btn_agree_and_continue");
            I18nBindAdapter.setI18Text(this.btnBackToLogin, "btn_back_to_login");
            WGTResourceBindAdapter.setIWTextColor(this.btnBackToLogin, "ref-global-color-primary", null);
            I18nBindAdapter.setI18Text(this.popupTitle, "lb_acknowledge_to_continue");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
