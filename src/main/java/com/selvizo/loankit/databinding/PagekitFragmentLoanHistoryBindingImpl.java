/*
 * Concrete binding for the loan-history screen. The public constructor maps the inflated tree into
 * a 17-slot array, passes the typed views to the parent class and schedules a first bind. Its only
 * state is a dirty bitmask guarded by the instance lock: invalidateAll marks it,
 * hasPendingBindings reads it, and executeBindings takes and clears it before applying fixed
 * translated text and one theme colour. No variables or observable fields exist, so after those
 * constants are applied nothing triggers further work except another invalidateAll.
 */
package com.selvizo.loankit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.loankit.R;
import com.selvizo.service.adapter.ThemeResourceBindAdapter;
import com.selvizo.service.i18.I18nBindAdapter;

public class PagekitFragmentLoanHistoryBindingImpl extends PagekitFragmentLoanHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to array slots 5 through 16. Slots 0 to 4 are not listed here; those are
        // the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relTopContent, 5);
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.top_info_bg, 7);
        sViewsWithIds.put(R.id.llPhone, 8);
        sViewsWithIds.put(R.id.ivIconPhone, 9);
        sViewsWithIds.put(R.id.tvPhoneNumber, 10);
        sViewsWithIds.put(R.id.v_line, 11);
        sViewsWithIds.put(R.id.llStatus, 12);
        sViewsWithIds.put(R.id.csLoanAmount, 13);
        sViewsWithIds.put(R.id.tabLayout, 14);
        sViewsWithIds.put(R.id.rv_loan_history, 15);
        sViewsWithIds.put(R.id.rv_repay_history, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to bit 0, which is
     * the only flag executeBindings tests.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PagekitFragmentLoanHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, one for each index from 0 through 16 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PagekitFragmentLoanHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Each cast must match the view type stored at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.selvizo.pagebase.tabLayout.PageBaseTabLayout) bindings[14]
            , (com.selvizo.widgetbase.titlebar.IWTitleBar) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.selvizo.basemodule.widgets.RichTextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Resets the tags on the five views held at slots 0 to 4. Slots 1 and 4 have no public
        // field in the parent class, so they are kept in the private fields below.
        this.btnTopUp.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.tvLoanAmount.setTag(null);
        // Associates the root view with this binding, then invalidateAll queues the first pass
        // that applies the text and colour.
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
            // Any nonzero flag counts as pending, not only bit 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, and every call reports true whatever variableId is.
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
        synchronized(this) {
            // The snapshot and the reset happen under the same lock, so a concurrent invalidateAll
            // either lands before the snapshot or sets the flag for the next pass. For example,
            // right after construction dirtyFlags is 1, so the block below runs; a second pass
            // with no invalidate in between sees 0 and does nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            I18nBindAdapter.setI18Text(this.btnTopUp, "btn_top_up");
            ThemeResourceBindAdapter.setThemeColor(this.mboundView1, "ref-global-bgColor-secondary-app");
            I18nBindAdapter.setI18Text(this.mboundView4, "tip_repay_loan");
            I18nBindAdapter.setI18Text(this.tvLoanAmount, "lb_outstanding_loan_amount");
        }
    }
}
