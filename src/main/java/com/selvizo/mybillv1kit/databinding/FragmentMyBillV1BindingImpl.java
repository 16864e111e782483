/*
 * Binds the bill fragment layout to typed view fields and fills its fixed labels once per full
 * refresh. The static tables tell mapBindings where to put each view in a 43-slot array. Slot 0 is
 * the root, slots 1 to 13 are views the constructor later clears tags on, slot 14 is an included
 * empty-state binding, and slots 15 to 42 are found by id. The constructor passes these slots to
 * the superclass and calls invalidateAll, which sets flag 0x2 and schedules executeBindings. That
 * pass applies translated texts and a theme color, then forwards to the included binding, whose
 * own whole-binding changes set flag 0x1.
 */
package com.selvizo.mybillv1kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.mybillv1kit.BR;
import com.selvizo.mybillv1kit.R;

public class FragmentMyBillV1BindingImpl extends FragmentMyBillV1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 43 is the number of slots in the bindings array, 0 to 42, and must match the
        // count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        // The root in slot 0 includes one layout from the pagebase module, placed in slot 14,
        // which is why the constructor casts bindings[14] to
        // PagebaseLayoutViewEmptySubsLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"pagebase_layout_view_empty_subs_layout"},
            new int[] {14},
            new int[] {com.selvizo.pagebase.R.layout.pagebase_layout_view_empty_subs_layout});
        // Each entry maps a view id to its slot, e.g. R.id.appbar to 17, which the constructor
        // then reads as bindings[17] and casts to AppBarLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 15);
        sViewsWithIds.put(R.id.nsv_bill, 16);
        sViewsWithIds.put(R.id.appbar, 17);
        sViewsWithIds.put(R.id.ctbar, 18);
        sViewsWithIds.put(R.id.subs_info_card, 19);
        sViewsWithIds.put(R.id.ll_tab_layout, 20);
        sViewsWithIds.put(R.id.tab_layout, 21);
        sViewsWithIds.put(R.id.rl_bill_info, 22);
        sViewsWithIds.put(R.id.rv_account_list, 23);
        sViewsWithIds.put(R.id.ll_bill_information, 24);
        sViewsWithIds.put(R.id.rl_account_nbr, 25);
        sViewsWithIds.put(R.id.tv_account_nbr, 26);
        sViewsWithIds.put(R.id.rl_bill_nbr, 27);
        sViewsWithIds.put(R.id.tv_bill_nbr, 28);
        sViewsWithIds.put(R.id.rl_billing_cycle, 29);
        sViewsWithIds.put(R.id.tv_billing_cycle, 30);
        sViewsWithIds.put(R.id.rl_bill_amount, 31);
        sViewsWithIds.put(R.id.tv_bill_amount, 32);
        sViewsWithIds.put(R.id.rl_outstanding, 33);
        sViewsWithIds.put(R.id.tv_outstanding, 34);
        sViewsWithIds.put(R.id.ll_bill_detail, 35);
        sViewsWithIds.put(R.id.rv_bill_detail, 36);
        sViewsWithIds.put(R.id.ll_no_data, 37);
        sViewsWithIds.put(R.id.imageView, 38);
        sViewsWithIds.put(R.id.ll_payment_layout, 39);
        sViewsWithIds.put(R.id.ll_select_all, 40);
        sViewsWithIds.put(R.id.cb_select_all, 41);
        sViewsWithIds.put(R.id.ll_bottom_layout, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyBillV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentMyBillV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included binding, tracked as local
        // id 0 in onFieldChange. The casts follow the superclass parameter order, not slot order,
        // so adding a view means editing the id table, this list and the slot count together.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (com.selvizo.widgetbase.IWButton) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[41]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[42]
            , (com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView) bindings[19]
            , (com.selvizo.pagebase.tabLayout.PageBaseTabLayout) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.selvizo.widgetbase.IWThemeBackgroudView) bindings[15]
            );
        this.btDownload.setTag(null);
        this.btPayment.setTag(null);
        this.btnPayment.setTag(null);
        // Registers the included binding as a child, so its changes are reported through
        // onFieldChange and it is rebound from executeBindingsOn.
        setContainedBinding(this.llEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountNbrLable.setTag(null);
        this.tvBillAmountLable.setTag(null);
        this.tvBillDetail.setTag(null);
        this.tvBillInformation.setTag(null);
        this.tvBillNbrLable.setTag(null);
        this.tvBillingCycleLable.setTag(null);
        this.tvNoDataTitle.setTag(null);
        this.tvOnDataContent.setTag(null);
        this.tvOutstandingLable.setTag(null);
        this.tvSelectedAll.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings applies all labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2 is set, because flag 0x1 stands for an included-layout change and
                // needs no separate work here.
                mDirtyFlags = 0x2L;
        }
        // Refreshes the included layout too, so a full refresh reaches the empty-state views.
        llEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the included binding also counts as pending for this one.
        if (llEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding so both use one lifecycle.
        llEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field; any other id returns false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlEmpty((com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding LlEmpty, int fieldId) {
        // Only a whole-binding change (BR._all) marks this binding dirty; changes to single fields
        // of the included binding return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes that arrive while binding set fresh
            // flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The labels are set only after invalidateAll; for example, a pass with dirtyFlags 0x1
        // gives 0x1 & 0x2 = 0 and only rebinds the included layout.
        if ((dirtyFlags & 0x2L) != 0) {
            // The string keys go to I18nBindAdapter; btPayment and btnPayment share the key
            // "btn_payment".
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btDownload, "btn_download");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btPayment, "btn_payment");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnPayment, "btn_payment");
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView0, "ref-global-bgColor-secondary-app");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvAccountNbrLable, "lb_account_number");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvBillAmountLable, "lb_bill_amount");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvBillDetail, "lb_bill_detail");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvBillInformation, "lb_bill_information");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvBillNbrLable, "lb_bill_number");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvBillingCycleLable, "lb_billing_cycle");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvNoDataTitle, "lb_no_data");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvOnDataContent, "lb_you_have_no_data_here");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvOutstandingLable, "lb_outstanding");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvSelectedAll, "lb_select_all");
        }
        // Runs on every pass, whatever the flags, so the included layout is always bound.
        executeBindingsOn(llEmpty);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
