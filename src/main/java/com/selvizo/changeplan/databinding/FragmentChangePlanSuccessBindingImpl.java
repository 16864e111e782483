/*
 * Connects the change plan success layout to its abstract binding and sets localized text on seven
 * views. mapBindings collects eighteen views, with the id table fixing slots 8 to 17. The private
 * constructor hands fourteen slots to the base class, keeps slots 0, 2, 3 and 4 in private fields,
 * clears tags and calls invalidateAll. That sets dirty bit 0x1 and requests a rebind, and
 * executeBindings takes and clears the flags under the lock and applies the keys while that bit is
 * set.
 */
package com.selvizo.changeplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.changeplan.R;

public class FragmentChangePlanSuccessBindingImpl extends FragmentChangePlanSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.success_img, 8);
        sViewsWithIds.put(R.id.bgInfo, 9);
        sViewsWithIds.put(R.id.tvAccNbr, 10);
        sViewsWithIds.put(R.id.tvNewPlan, 11);
        sViewsWithIds.put(R.id.ivCopy, 12);
        sViewsWithIds.put(R.id.tvOrderNo, 13);
        sViewsWithIds.put(R.id.iWViewReceiptView, 14);
        sViewsWithIds.put(R.id.view_bootom_margin, 15);
        sViewsWithIds.put(R.id.ll_show_order, 16);
        sViewsWithIds.put(R.id.ll_not_show_order, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView2 to mboundView4 receive label text but are held privately, so code outside this
     * class reaches them only through the view hierarchy.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // every binding starts dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChangePlanSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 covers slots 0 to 17, the largest being ll_not_show_order at 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentChangePlanSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow argument order: bgInfo comes from slot 9 and btnBackHome from
        // slot 6, so moving a view to another slot means changing both the id table and this cast
        // list.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.Button) bindings[6]
            , (com.selvizo.widgetbase.IWButton) bindings[7]
            , (com.selvizo.widgetbase.IWButton) bindings[5]
            , (com.selvizo.widgetbusiness.viewreceipt.IWViewReceiptView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[15]
            );
        this.btnBackHome.setTag(null);
        this.btnType3.setTag(null);
        this.btnViewOrder.setTag(null);
        // The root NestedScrollView sits in slot 0 and is kept privately rather than exposed as a
        // base field.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSuccess.setTag(null);
        setRootTag(root);
        // Runs after all fields, including the private ones, are set, since the rebind reads them.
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
        // No variable is stored; the value is ignored and true is returned for any id.
        return true;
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
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x1 and the test passes; a later pass with no new
        // invalidation finds 0 and leaves the texts as they are.
        if ((dirtyFlags & 0x1L) != 0) {
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnBackHome, "btn_back_home");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnType3, "lb_back_home");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnViewOrder, "btn_view_order");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView2, "lb_your_number");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView3, "lb_new_plan");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView4, "lb_order_number");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvSuccess, "lb_change_plan_successfully");
        }
    }
}
