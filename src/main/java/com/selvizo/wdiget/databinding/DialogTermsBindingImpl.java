/*
 * Binds the terms dialog layout and sets three texts from fixed keys: btnLeft, btnRight and
 * termsTitle each go to I18nBindAdapter.setI18Text with their own key. The constructor maps seven
 * views, clears the binding tags on the root and the three text views, and invalidates. The texts
 * are therefore applied on the first executeBindings pass, and no variables or observed fields
 * trigger later passes.
 */
package com.selvizo.wdiget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.service.i18.I18nBindAdapter;
import com.selvizo.wdiget.R;

public class DialogTermsBindingImpl extends DialogTermsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only slots 4 to 6 need id lookups. Slots 1 to 3 are the three text views, found through
     * their binding tags, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll stores 1, so hasPendingBindings is
     * true from the start.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tv_top_icon, 4);
        sViewsWithIds.put(R.id.terms_tips, 5);
        sViewsWithIds.put(R.id.v_space, 6);
    }

    public DialogTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, the highest slot the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2], (Button) bindings[3], (TextView) bindings[5], (TextView) bindings[1], (ImageView) bindings[4], (View) bindings[6]);
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.termsTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Right after construction the copied flags are 1, so all three keys are applied together.
        // The field then stays 0 until invalidateAll runs again.
        if ((dirtyFlags & 1) != 0) {
            I18nBindAdapter.setI18Text(this.btnLeft, "btn_cancel");
            I18nBindAdapter.setI18Text(this.btnRight, "btn_agree");
            I18nBindAdapter.setI18Text(this.termsTitle, "lb_terms_and_conditions_and_privacy_policy");
        }
    }
}
