/*
 * Binds the SIM-lost fragment layout. It finds twenty views in one pass, hands most of them to the
 * superclass fields and keeps four unnamed ones here, then fills them with fixed texts and
 * colours. Every bound value is a constant key, so the layout has no variables or observed fields.
 * A single dirty bit, set by invalidateAll and cleared by executeBindings under a lock on this
 * object, decides whether the texts are written. The constructor ends with invalidateAll, so the
 * first rebind pass writes every text once.
 */
package com.selvizo.simlostkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.service.adapter.ThemeResourceBindAdapter;
import com.selvizo.service.i18.I18nBindAdapter;
import com.selvizo.simlostkit.R;
import com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter;

public class FragmentSimLostBindingImpl extends FragmentSimLostBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expressions to slots 11 to 19 in the bindings
     * array; slots 0 to 10 hold the views that receive texts or colours, plus the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 11);
        sViewsWithIds.put(R.id.ll_card, 12);
        sViewsWithIds.put(R.id.subsInfoCardView, 13);
        sViewsWithIds.put(R.id.view_sim_status, 14);
        sViewsWithIds.put(R.id.tipv_lost_notice, 15);
        sViewsWithIds.put(R.id.ll_suspend_reason, 16);
        sViewsWithIds.put(R.id.etReason, 17);
        sViewsWithIds.put(R.id.ll_restore_date, 18);
        sViewsWithIds.put(R.id.rl_bottom_btn, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentSimLostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 has to cover the highest slot index, 19, used in sViewsWithIds and
        // in the casts of the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSimLostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWButton) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView) bindings[13]
            , (com.selvizo.widgetbase.tipview.TipView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.selvizo.widgetbase.IWThemeBackgroudView) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // Once each bound view is stored in a field, the tag that mapBindings used to find it is
        // cleared.
        this.btnSimNext.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.tvBlockedDate.setTag(null);
        this.tvIccid.setTag(null);
        this.tvSimStatus.setTag(null);
        this.tvSuspendReason.setTag(null);
        this.voice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, so this assignment replaces the flags rather than merging
                // them; during construction it also overwrites the initial all-ones value.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means an invalidateAll that arrives while
        // the writes below run sets the bit again and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Each text is looked up from a localisation key. tvBlockedDate also gets a theme
            // colour key together with a literal colour value. tvIccid and tvSimStatus receive the
            // same key.
            I18nBindAdapter.setI18Text(this.btnSimNext, "btn_SIM_lost");
            ThemeResourceBindAdapter.setThemeColor(this.mboundView1, "ref-global-bgColor-secondary-app");
            I18nBindAdapter.setI18Text(this.mboundView4, "lb_iccid");
            I18nBindAdapter.setI18Text(this.mboundView7, "lb_blocked_date");
            I18nBindAdapter.setI18Text(this.mboundView9, "lb_after_restore_tips");
            I18nBindAdapter.setI18Text(this.tvBlockedDate, "lb_blocked_date");
            WGTResourceBindAdapter.setIWTextColor(this.tvBlockedDate, "ref-global-color-primary", "#3868FF");
            I18nBindAdapter.setI18Text(this.tvIccid, "lb_subs_state_A");
            I18nBindAdapter.setI18Text(this.tvSimStatus, "lb_subs_state_A");
            I18nBindAdapter.setI18Text(this.tvSuspendReason, "lb_suspend_reason");
            I18nBindAdapter.setI18Text(this.voice, "lb_SIM_status");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
