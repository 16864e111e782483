/*
 * Connects the inflated broadband plan change layout to the view fields of its abstract binding
 * and sets localized text on six views. The public constructor has mapBindings collect sixteen
 * views, with the id table fixing slots 7 to 15. The private constructor casts each slot into a
 * base field, clears tags, registers the binding on the root and calls invalidateAll. That marks
 * bit 0x1 dirty and requests a rebind, after which executeBindings takes and clears the flags
 * under the lock and applies the text keys.
 */
package com.selvizo.changeplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.changeplan.R;

public class FragmentBroadbandPlanChangeBindingImpl extends FragmentBroadbandPlanChangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBgTop, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.subsInfoCardView, 9);
        sViewsWithIds.put(R.id.ivPlanInfo, 10);
        sViewsWithIds.put(R.id.tvMainPlan, 11);
        sViewsWithIds.put(R.id.tvAddress, 12);
        sViewsWithIds.put(R.id.tvTotal, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.view, 15);
    }
    // every binding starts dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBroadbandPlanChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 covers slots 0 through 15, the highest slot in the id table; a view given a
        // larger slot would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBroadbandPlanChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (com.selvizo.widgetbase.IWThemeBackgroudView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.selvizo.basemodule.widgets.MarqueeTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[15]
            );
        this.btnNext.setTag(null);
        this.clRoot.setTag(null);
        this.tvPlanInfo.setTag(null);
        this.tvPlanList.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleAddress.setTag(null);
        this.tvTitleMainPlan.setTag(null);
        setRootTag(root);
        // Called last so that the first rebind runs only after every field above is assigned.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes a local field count of 0, so there are no observed fields whose
        // changes could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means an invalidateAll arriving after this point
            // sets the bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x1, and 0x1 & 0x1 is nonzero, so the texts are
        // applied; a pass that finds the flags at 0 applies nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnNext, "btn_next");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvPlanInfo, "lb_your_current_plan");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvPlanList, "lb_plan_list");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvTitle, "lb_change_broadband_plan");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvTitleAddress, "lb_address");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvTitleMainPlan, "lb_main_plan");
        }
    }
}
