/*
 * Connects the auto reload form layout to its binding and keeps the submit button's enabled state
 * in step with the view model. mapBindings fills 17 slots: 0 to 7 hold tagged views, including
 * five unnamed ones kept privately, and 8 to 16 hold views found by id. Three dirty bits drive
 * executeBindings. 0x4 reapplies the fixed texts and the background color, 0x2 marks a new view
 * model from setVm, and 0x1 marks a change in the observed submit LiveData. Any of the three bits
 * re-reads vm.submit, re-registers its observer in slot 0, and enables the button only when the
 * value equals "1".
 */
package com.selvizo.rechargekit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.rechargekit.BR;
import com.selvizo.rechargekit.R;

public class PagekitRechargeFragmentAotuReloadBindingImpl extends PagekitRechargeFragmentAotuReloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 8 to 16; the constructor's casts rely on these exact indices, e.g.
        // R.id.rv_paymethod to slot 12, which becomes rvPaymethod.
        sViewsWithIds.put(R.id.tvNumber, 8);
        sViewsWithIds.put(R.id.amout_card_view, 9);
        sViewsWithIds.put(R.id.ll_top_up_method, 10);
        sViewsWithIds.put(R.id.tvAsterisk, 11);
        sViewsWithIds.put(R.id.rv_paymethod, 12);
        sViewsWithIds.put(R.id.ll_check, 13);
        sViewsWithIds.put(R.id.cb_i_agree, 14);
        sViewsWithIds.put(R.id.tv_i_agree_tips, 15);
        sViewsWithIds.put(R.id.ll_next_layout, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public PagekitRechargeFragmentAotuReloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16; the largest, 16, is ll_next_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PagekitRechargeFragmentAotuReloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, which onFieldChange and updateLiveDataRegistration use
        // for vm.submit.
        super(bindingComponent, root, 1
            , (com.selvizo.widgetbusiness.amountcard.AmountCard) bindings[9]
            , (com.selvizo.widgetbase.commoninput.CommonInputView) bindings[4]
            , (com.selvizo.widgetbase.IWButton) bindings[7]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.selvizo.basemodule.widgets.RichTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.belowNumber.setTag(null);
        this.btnSubmit.setTag(null);
        // Slot 0 is the root LinearLayout, and slot 1 is the NestedScrollView that receives the
        // theme background color.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still refreshes the submit state, because that block tests the
                // mask 0x7, which includes 0x4.
                mDirtyFlags = 0x4L;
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
        // BR.vm is the only variable id recognized; any other id returns false and leaves the
        // binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.selvizo.rechargekit.RechargeAutoReloadVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selvizo.rechargekit.RechargeAutoReloadVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings read submit from the new view model and move
            // the LiveData registration onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered slot, the vm.submit LiveData; other ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSubmit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSubmit(androidx.lifecycle.MutableLiveData<java.lang.String> VmSubmit, int fieldId) {
        // A LiveData change is reported with BR._all, so only that id sets bit 0x1. Returning true
        // tells the base class to schedule a rebind.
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
        java.lang.String vmSubmitGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSubmitGetValueInt1 = false;
        com.selvizo.rechargekit.RechargeAutoReloadVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSubmit = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {



                // A null vm leaves vmSubmit null, so the registration below drops any earlier
                // observer and the button ends up disabled.
                if (vm != null) {
                    // read vm.submit
                    vmSubmit = vm.submit;
                }
                // Binds slot 0 to the current LiveData, replacing an observer left on a previous
                // view model's submit. The observer is attached only while a LifecycleOwner is set
                // on the binding; without one, later changes to submit do not reach the button.
                updateLiveDataRegistration(0, vmSubmit);


                // getValue can be null before anything is posted, and "1".equals(null) then yields
                // false.
                if (vmSubmit != null) {
                    // read vm.submit.getValue()
                    vmSubmitGetValue = vmSubmit.getValue();
                }


                // read "1".equals(vm.submit.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmSubmitGetValueInt1 = "1".equals(vmSubmitGetValue);
        }
        // Only invalidateAll sets 0x4, so these keyed texts and the theme color are applied once
        // after creation, not on every view model change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWCommonInputTextLabel(this.belowNumber, "lb_when_balance_falls_below");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnSubmit, "btn_submit");
            // The key names a theme color that is applied to the scroll container's background.
            com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.mboundView1, "ref-global-bgColor-secondary-app");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView2, "lb_your_mobile_number");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView3, "lb_setting_auto_topup_plan");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView5, "lb_choose_top_up_amount");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvTips, "lb_top_up_method");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A submit value of "1" enables the button; "0", any other string, null, or a missing
            // view model disables it.
            this.btnSubmit.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmSubmitGetValueInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.submit
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
