/*
 * Binds the inflated transfer screen to typed view fields and, after each full invalidation,
 * writes fixed localized texts, an input hint and a theme background. The constructor resolves 29
 * views into an array through mapBindings. It passes most of them to the superclass, registers
 * three included layouts as nested bindings and ends with invalidateAll. invalidateAll puts the
 * full-rebind bit into mDirtyFlags and schedules a rebind. executeBindings later takes and clears
 * the flags under the object lock, writes the static values only when that bit is set, and on
 * every run lets the three nested bindings execute their own pending work. The vm variable is
 * stored but never read by executeBindings.
 */
package com.selvizo.transferkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.transferkit.BR;

public class PagetransferFragmentTransferBindingImpl extends PagetransferFragmentTransferBinding  {

    /**
     * Records, for parent slots 1, 2 and 5, which layout is included there and the bindings-array
     * slot its binding gets (10, 8 and 9). The capacity 29 matches the array size given to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"pagebase_layout_view_empty_subs_layout"},
            new int[] {10},
            new int[] {com.selvizo.pagebase.R.layout.pagebase_layout_view_empty_subs_layout});
        sIncludes.setIncludes(2, 
            new String[] {"pagetransfer_layout_empty_view_balance_transfer"},
            new int[] {8},
            new int[] {com.selvizo.transferkit.R.layout.pagetransfer_layout_empty_view_balance_transfer});
        sIncludes.setIncludes(5, 
            new String[] {"pagetransfer_layout_view_no_data"},
            new int[] {9},
            new int[] {com.selvizo.transferkit.R.layout.pagetransfer_layout_view_no_data});
        // Maps the resource id of each view found by id rather than by binding tag to its fixed
        // slot 11 to 28, so the super call below can cast bindings[n] to the right widget type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvizo.transferkit.R.id.view_bg, 11);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.title_bar, 12);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.scroll_view, 13);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.purchase_view, 14);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.ll_set_data, 15);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.tab_layout, 16);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.tipView, 17);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.llPinCode, 18);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.card_amount, 19);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.tv_amount_title, 20);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.input_amount, 21);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.amount_card_view, 22);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.tv_amount_note, 23);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.tipNoteAmount, 24);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.tipViewTop, 25);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.rv_data_list, 26);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.data_input, 27);
        sViewsWithIds.put(com.selvizo.transferkit.R.id.rl_bottom_btn, 28);
    }
    /**
     * Views in slots 0, 1, 2, 3 and 6 that the layout tags for binding but the base class does not
     * expose. Slots 0, 3 and 6 receive values in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;

    public PagetransferFragmentTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 29-slot array from binding tags, sIncludes and
        // sViewsWithIds. It runs inside the this(...) argument because a constructor cannot
        // compute locals before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PagetransferFragmentTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of locally observed fields, one per included binding (ids 0 to 2 in
        // onFieldChange). The casts must follow the base constructor's parameter order, or a view
        // lands in the wrong field or a ClassCastException is thrown.
        super(bindingComponent, root, 3
            , (com.selvizo.widgetbusiness.amountcard.AmountCard) bindings[22]
            , (com.selvizo.widgetbase.IWButton) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (com.selvizo.widgetbusiness.datainput.DataInput) bindings[27]
            , (com.selvizo.widgetbusiness.subsInputView.SubsInput) bindings[4]
            , (com.selvizo.widgetbusiness.amountinput.AmountInput) bindings[21]
            , (com.selvizo.transferkit.databinding.PagetransferLayoutEmptyViewBalanceTransferBinding) bindings[8]
            , (com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding) bindings[10]
            , (com.selvizo.transferkit.databinding.PagetransferLayoutViewNoDataBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView) bindings[14]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.selvizo.pagebase.tabLayout.PageBaseTabLayout) bindings[16]
            , (com.selvizo.widgetbase.tipview.TipView) bindings[24]
            , (com.selvizo.widgetbase.tipview.TipView) bindings[17]
            , (com.selvizo.widgetbase.tipview.TipView) bindings[25]
            , (com.selvizo.widgetbase.titlebar.IWTitleBar) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (com.selvizo.widgetbase.IWThemeBackgroudView) bindings[11]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags do not
        // stay on them.
        this.btnNext.setTag(null);
        this.cardData.setTag(null);
        this.etTransferAirtime.setTag(null);
        // Makes this binding the container of each included binding, so their rebind requests run
        // through this one.
        setContainedBinding(this.llEmpty);
        setContainedBinding(this.llEmptyAll);
        setContainedBinding(this.llNoData);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first executeBindings, so the static texts and colours are applied once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-rebind bit remains. The
                // included-layout bits are not needed because each included binding is invalidated
                // directly below.
                mDirtyFlags = 0x10L;
        }
        llEmpty.invalidateAll();
        llNoData.invalidateAll();
        llEmptyAll.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one that only marks an included layout.
            // Otherwise each included binding is asked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llEmpty.hasPendingBindings()) {
            return true;
        }
        if (llNoData.hasPendingBindings()) {
            return true;
        }
        if (llEmptyAll.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false so the caller knows the variable is
        // unknown. A vm value that is not a TransferVM throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.selvizo.transferkit.TransferVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvizo.transferkit.TransferVM Vm) {
        // Sets no dirty bit and requests no rebind, so a new vm does not cause executeBindings to
        // run.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding, so LiveData they observe follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llEmpty.setLifecycleOwner(lifecycleOwner);
        llNoData.setLifecycleOwner(lifecycleOwner);
        llEmptyAll.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 correspond to flag bits 0x1, 0x2 and 0x4 in the mapping at the
        // end. Returning true tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLlEmptyAll((com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLlNoData((com.selvizo.transferkit.databinding.PagetransferLayoutViewNoDataBinding) object, fieldId);
            case 2 :
                return onChangeLlEmpty((com.selvizo.transferkit.databinding.PagetransferLayoutEmptyViewBalanceTransferBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlEmptyAll(com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding LlEmptyAll, int fieldId) {
        // Only BR._all, a change to the whole included binding, marks it dirty. Any other field id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNoData(com.selvizo.transferkit.databinding.PagetransferLayoutViewNoDataBinding LlNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.selvizo.transferkit.databinding.PagetransferLayoutEmptyViewBalanceTransferBinding LlEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives during this run
            // then sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit triggers these writes. For example, flags of 0x4 from llEmpty
        // alone skip this block, and only the nested bindings run.
        if ((dirtyFlags & 0x10L) != 0) {
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnNext, "btn_transfer");
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextHint(this.etTransferAirtime, "lb_enter_recipient_number");
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView0, "ref-global-bgColor-secondary-app");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView3, "lb_transfer_number");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView6, "lb_transfer_item");
        }
        // Runs whatever the included bindings have pending, whether or not the static block above
        // ran.
        executeBindingsOn(llEmpty);
        executeBindingsOn(llNoData);
        executeBindingsOn(llEmptyAll);
    }
    /**
     * The all-ones starting value is replaced with 0x10 by invalidateAll at the end of the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llEmptyAll
        flag 1 (0x2L): llNoData
        flag 2 (0x4L): llEmpty
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
