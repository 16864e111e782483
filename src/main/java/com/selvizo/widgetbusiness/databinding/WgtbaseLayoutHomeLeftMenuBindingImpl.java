/*
 * Concrete binding for the left-menu layout. The public constructor gathers fifteen views into an
 * array. The private one casts them into the base fields, clears the tags of the views in slots 0
 * to 4 and invalidates. Unlike the data-input and home-page bindings, executeBindings does real
 * work here. On a full rebind it sets three texts through I18nBindAdapter and the header image
 * through ThemeResourceBindAdapter, using fixed string keys. Only invalidateAll raises the dirty
 * bit, so these calls run after construction and after each later invalidateAll.
 */
package com.selvizo.widgetbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.service.adapter.ThemeResourceBindAdapter;
import com.selvizo.service.i18.I18nBindAdapter;
import com.selvizo.widgetbusiness.R;

public class WgtbaseLayoutHomeLeftMenuBindingImpl extends WgtbaseLayoutHomeLeftMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 5 to 14 are listed. Slots 0 to 4 hold llDrawer, topBg, tvSignIn, btnLogout
        // and btnSwitchView, which are exactly the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.ll_user_name, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(R.id.tv_user_id, 9);
        sViewsWithIds.put(R.id.iv_slice, 10);
        sViewsWithIds.put(R.id.ivMembershipLevel, 11);
        sViewsWithIds.put(R.id.rv_left_menu, 12);
        sViewsWithIds.put(R.id.llBtn, 13);
        sViewsWithIds.put(R.id.viewBtnSpace, 14);
    }
    /**
     * All bits are set at first; invalidateAll in the constructor narrows this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WgtbaseLayoutHomeLeftMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WgtbaseLayoutHomeLeftMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWSecondaryButton) bindings[3]
            , (com.selvizo.widgetbase.IWSecondaryButton) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[14]
            );
        // Clears tags only on the five views held in slots 0 to 4, the ones missing from the id
        // table.
        this.btnLogout.setTag(null);
        this.btnSwitchView.setTag(null);
        this.llDrawer.setTag(null);
        this.topBg.setTag(null);
        this.tvSignIn.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the texts and header image are applied on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit that executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings has copied and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // No observable field is registered, so every change notice is declined.
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and resets them under the lock. An invalidateAll that arrives while
        // views are updating then sets a fresh bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // texts and the header image are only bound on a full rebind
        if ((dirtyFlags & 0x1L) != 0) {
            // Keys are fixed literals. Changing a label means editing the key string passed with
            // the view.
            I18nBindAdapter.setI18Text(this.btnLogout, "lb_sign_out");
            I18nBindAdapter.setI18Text(this.btnSwitchView, "btn_switch_view");
            // The header image is chosen by theme key, not by a drawable id.
            ThemeResourceBindAdapter.setThemeImage(this.topBg, "wgtres_image_left_menu_bg");
            I18nBindAdapter.setI18Text(this.tvSignIn, "lb_sign_in");
        }
    }
}
