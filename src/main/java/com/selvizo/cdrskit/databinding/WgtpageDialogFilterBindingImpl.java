/*
 * Concrete filter-dialog binding that mirrors five LiveData values of a CdrsVm onto the dialog.
 * Three integer codes check the radio button in each group whose code matches. A date-range code
 * of 3 fills the start and end fields with the model's dates and gives both the highlighted
 * background. Each LiveData is registered under a local field index from 0 to 4. A change to one
 * of them, a new model from setVm, or invalidateAll ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes the flags, derives which groups need recomputing, and writes
 * only those views.
 */
package com.selvizo.cdrskit.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.cdrskit.BR;
import com.selvizo.cdrskit.R;
import com.selvizo.vm.cdrs.vm.CdrsVm;

public class WgtpageDialogFilterBindingImpl extends WgtpageDialogFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views referenced only by id take slots 11 to 18; slots 1 to 10 are the radio buttons and
        // date fields that carry expressions, and slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.ivClose, 12);
        sViewsWithIds.put(R.id.tvDisplayType, 13);
        sViewsWithIds.put(R.id.tvDateRange, 14);
        sViewsWithIds.put(R.id.vTo, 15);
        sViewsWithIds.put(R.id.tvChargeType, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.btnFilter, 18);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public WgtpageDialogFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots hold the root, ten bound views and eight id-only views; the casts in the
        // private constructor depend on this numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private WgtpageDialogFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of LiveData fields observed, matching local field ids 0 to 4 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (Button) bindings[18]
            , (EditText) bindings[7]
            , (EditText) bindings[6]
            , (ImageView) bindings[12]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (View) bindings[15]
            , (View) bindings[17]
            );
        this.etEndDate.setTag(null);
        this.etStartDate.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbChargeAll.setTag(null);
        this.rbChargeToBalance.setTag(null);
        this.rbChargeToPackage.setTag(null);
        this.rbData.setTag(null);
        this.rbSms.setTag(null);
        this.rbToday.setTag(null);
        this.rbVoice.setTag(null);
        this.rbWeek.setTag(null);
        // invalidateAll replaces the all-ones initial flags with 0x40 before any pass runs, so the
        // first executeBindings recomputes every group.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so this single bit forces
                // a full recomputation without setting the per-field bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known; for any other id nothing is stored and false tells the
        // caller the variable was not applied.
        if (BR.vm == variableId) {
            setVm((CdrsVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CdrsVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 lies in every group mask, so dateRange, cdrType and chargeType are looked up
            // again from the new object and their registrations move to it; the two dates follow
            // only when the new range is 3.
            mDirtyFlags |= 0x20L;
        }
        // Property-change listeners of this binding hear about the new model before the rebind
        // requested next refreshes the views.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 dateRange, 1 cdrType, 2
        // endDate, 3 chargeType, 4 startDate; each cast relies on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDateRange((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeVmCdrType((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeVmEndDate((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmChargeType((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeVmStartDate((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDateRange(MutableLiveData<Integer> VmDateRange, int fieldId) {
        // A LiveData change arrives with BR._all, so only that id marks dateRange dirty (0x1);
        // returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCdrType(MutableLiveData<Integer> VmCdrType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * endDate sets 0x4, which affects the view only while the range code is 3; otherwise the end
     * field shows an empty string.
     */
    private boolean onChangeVmEndDate(MutableLiveData<String> VmEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChargeType(MutableLiveData<Integer> VmChargeType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartDate(MutableLiveData<String> VmStartDate, int fieldId) {
        // startDate sets 0x10; like endDate, its value reaches the view only while the range code
        // is 3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a change that arrives while views are
            // being written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are written to a view only when that view's own mask is dirty, and the
        // value is then always recomputed first, so views in clean groups keep their content.
        Integer vmDateRangeGetValue = null;
        int vmDateRangeGetValue_1 = 0;
        MutableLiveData<Integer> vmDateRange = null;
        boolean vmDateRangeIsEqual1 = false;
        boolean vmDateRangeGetValueIsEqual2 = false;
        boolean vmDateRangeGetValueIsEqual3 = false;
        Drawable etEndDateBackground = null;
        Drawable etStartDateBackground = null;
        MutableLiveData<Integer> vmCdrType = null;
        Integer vmCdrTypeGetValue = null;
        int vmCdrTypeGetValue_1 = 0;
        boolean vmCdrTypeGetValueIsEqual1 = false;
        boolean vmCdrTypeGetValueIsEqual2 = false;
        boolean vmCdrTypeGetValueIsEqual3 = false;
        MutableLiveData<Integer> vmChargeType = null;
        Integer vmChargeTypeGetValue = null;
        int vmChargeTypeGetValue_1 = 0;
        boolean vmChargeTypeGetValueIsEqual1 = false;
        boolean vmChargeTypeGetValueIsEqual2 = false;
        boolean vmChargeTypeGetValueIsEqual3 = false;
        MutableLiveData<String> vmEndDate = null;
        String vmEndDateGetValue = null;
        MutableLiveData<String> vmStartDate = null;
        String vmStartDateGetValue = null;
        String etStartDateText = null;
        String etEndDateText = null;
        // Read once so the whole pass works from one model; a null model turns every LiveData
        // lookup into null and every code into 0.
        CdrsVm vm = mVm;

        // 0x7f covers bits 0 to 6: any of the five fields, the model, or all bindings.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x75 joins all, vm, startDate, endDate and dateRange, because both date texts need
            // to know whether the range is 3.
            if ((dirtyFlags & 0x75L) != 0) {

                    // read vm.dateRange
                    vmDateRange = (vm != null) ? vm.dateRange : null;
                    // Index 0 keeps this binding observing the current model's dateRange; passing
                    // null removes an earlier registration.
                    updateLiveDataRegistration(0, vmDateRange);

                    // A null LiveData and a null value both become 0 after safeUnbox, which
                    // matches none of the codes 1 to 3, so no date radio is checked and both date
                    // fields end up empty.
                    if (vmDateRange != null) {
                        // read vm.dateRange.getValue()
                        vmDateRangeGetValue = vmDateRange.getValue();
                    }

                    // read safeUnbox(vm.dateRange.getValue())
                    vmDateRangeGetValue_1 = ViewDataBinding.safeUnbox(vmDateRangeGetValue);

                    // read safeUnbox(vm.dateRange.getValue()) == 1
                    vmDateRangeIsEqual1 = (vmDateRangeGetValue_1) == (1);
                    // read safeUnbox(vm.dateRange.getValue()) == 2
                    vmDateRangeGetValueIsEqual2 = (vmDateRangeGetValue_1) == (2);
                    // read safeUnbox(vm.dateRange.getValue()) == 3
                    vmDateRangeGetValueIsEqual3 = (vmDateRangeGetValue_1) == (3);
                // Derived bits record the outcome of the == 3 test for each dependent group; of
                // these, 0x400 and 0x1000 decide below whether startDate and endDate are fetched.
                if((dirtyFlags & 0x61L) != 0) {
                    if(vmDateRangeGetValueIsEqual3) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                // Example: after invalidateAll the flags are 0x40, and 0x40 & 0x71 is nonzero;
                // with range 3, 0x400 is set and startDate is read below, while with range 2 only
                // 0x200 is set and startDate is neither read nor registered.
                if((dirtyFlags & 0x71L) != 0) {
                    if(vmDateRangeGetValueIsEqual3) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // For the end date, 0x1000 is set only when the range is 3 and something that
                // affects the end field is dirty.
                if((dirtyFlags & 0x65L) != 0) {
                    if(vmDateRangeGetValueIsEqual3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // 0x61 covers all, vm and dateRange, the only inputs the backgrounds and the today
                // and week radios depend on.
                if((dirtyFlags & 0x61L) != 0) {
                    // the custom date range (3) highlights both date fields
                    int dateBackgroundRes = vmDateRangeGetValueIsEqual3 ? (R.drawable.wgtres_shape_stroke_1dp_1801e7_ffffff_radius_8) : (R.drawable.wgtres_shape_stroke_1dp_40000000_ffffff_radius_8);
                    etEndDateBackground = AppCompatResources.getDrawable(this.etEndDate.getContext(), dateBackgroundRes);
                    etStartDateBackground = AppCompatResources.getDrawable(this.etStartDate.getContext(), dateBackgroundRes);
                }
            }

            // 0x62 means all, vm or cdrType; codes 1, 2 and 3 check the data, voice and SMS radios
            // below.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read vm.cdrType
                    vmCdrType = (vm != null) ? vm.cdrType : null;
                    updateLiveDataRegistration(1, vmCdrType);

                    if (vmCdrType != null) {
                        // read vm.cdrType.getValue()
                        vmCdrTypeGetValue = vmCdrType.getValue();
                    }

                    // read safeUnbox(vm.cdrType.getValue())
                    vmCdrTypeGetValue_1 = ViewDataBinding.safeUnbox(vmCdrTypeGetValue);

                    // read safeUnbox(vm.cdrType.getValue()) == 2
                    vmCdrTypeGetValueIsEqual2 = (vmCdrTypeGetValue_1) == (2);
                    // read safeUnbox(vm.cdrType.getValue()) == 1
                    vmCdrTypeGetValueIsEqual1 = (vmCdrTypeGetValue_1) == (1);
                    // read safeUnbox(vm.cdrType.getValue()) == 3
                    vmCdrTypeGetValueIsEqual3 = (vmCdrTypeGetValue_1) == (3);
            }

            // 0x68 means all, vm or chargeType; codes 1, 2 and 3 check the balance, package and
            // all radios below.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read vm.chargeType
                    vmChargeType = (vm != null) ? vm.chargeType : null;
                    updateLiveDataRegistration(3, vmChargeType);

                    if (vmChargeType != null) {
                        // read vm.chargeType.getValue()
                        vmChargeTypeGetValue = vmChargeType.getValue();
                    }

                    // read safeUnbox(vm.chargeType.getValue())
                    vmChargeTypeGetValue_1 = ViewDataBinding.safeUnbox(vmChargeTypeGetValue);

                    // read safeUnbox(vm.chargeType.getValue()) == 1
                    vmChargeTypeGetValueIsEqual1 = (vmChargeTypeGetValue_1) == (1);
                    // read safeUnbox(vm.chargeType.getValue()) == 2
                    vmChargeTypeGetValueIsEqual2 = (vmChargeTypeGetValue_1) == (2);
                    // read safeUnbox(vm.chargeType.getValue()) == 3
                    vmChargeTypeGetValueIsEqual3 = (vmChargeTypeGetValue_1) == (3);
            }
        }

        // 0x1000 is set above only when the range is 3, so endDate is fetched and registered under
        // index 2 only while it can be shown.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (vm != null) {
                    // read vm.endDate
                    vmEndDate = vm.endDate;
                }
                updateLiveDataRegistration(2, vmEndDate);

                if (vmEndDate != null) {
                    // read vm.endDate.getValue()
                    vmEndDateGetValue = vmEndDate.getValue();
                }
        }
        // Start-date counterpart, gated by 0x400 and registered under index 4.
        if ((dirtyFlags & 0x400L) != 0) {

                if (vm != null) {
                    // read vm.startDate
                    vmStartDate = vm.startDate;
                }
                updateLiveDataRegistration(4, vmStartDate);

                if (vmStartDate != null) {
                    // read vm.startDate.getValue()
                    vmStartDateGetValue = vmStartDate.getValue();
                }
        }

        // For any range other than 3 the field is cleared to an empty string even if the model
        // holds a start date; for 3 the model's value is used as is.
        if ((dirtyFlags & 0x71L) != 0) {

                // read (safeUnbox(vm.dateRange.getValue()) == 3) ? vm.startDate.getValue() : ""
                etStartDateText = vmDateRangeGetValueIsEqual3 ? (vmStartDateGetValue) : ("");
        }
        if ((dirtyFlags & 0x65L) != 0) {

                // read (safeUnbox(vm.dateRange.getValue()) == 3) ? vm.endDate.getValue() : ""
                etEndDateText = vmDateRangeGetValueIsEqual3 ? (vmEndDateGetValue) : ("");
        }
        // All four depend only on dateRange: code 1 checks today, 2 checks week, and any other
        // code, 3 included, leaves both unchecked.
        if ((dirtyFlags & 0x61L) != 0) {

                ViewBindingAdapter.setBackground(this.etEndDate, etEndDateBackground);
                ViewBindingAdapter.setBackground(this.etStartDate, etStartDateBackground);
                // read safeUnbox(vm.dateRange.getValue()) == 1
                CompoundButtonBindingAdapter.setChecked(this.rbToday, vmDateRangeIsEqual1);
                // read safeUnbox(vm.dateRange.getValue()) == 2
                CompoundButtonBindingAdapter.setChecked(this.rbWeek, vmDateRangeGetValueIsEqual2);
        }
        // The end text is written under 0x65, so a change to startDate alone (0x10) leaves this
        // field untouched, and a change to endDate alone leaves the start field untouched.
        if ((dirtyFlags & 0x65L) != 0) {
                TextViewBindingAdapter.setText(this.etEndDate, etEndDateText);
        }
        if ((dirtyFlags & 0x71L) != 0) {
                TextViewBindingAdapter.setText(this.etStartDate, etStartDateText);
        }
        // With code 0, from a null model, LiveData or value, all three charge radios end
        // unchecked.
        if ((dirtyFlags & 0x68L) != 0) {

                // read safeUnbox(vm.chargeType.getValue()) == 3
                CompoundButtonBindingAdapter.setChecked(this.rbChargeAll, vmChargeTypeGetValueIsEqual3);
                // read safeUnbox(vm.chargeType.getValue()) == 1
                CompoundButtonBindingAdapter.setChecked(this.rbChargeToBalance, vmChargeTypeGetValueIsEqual1);
                // read safeUnbox(vm.chargeType.getValue()) == 2
                CompoundButtonBindingAdapter.setChecked(this.rbChargeToPackage, vmChargeTypeGetValueIsEqual2);
        }
        // Each cdrType radio is set from its own comparison; a code outside 1 to 3 unchecks all
        // three.
        if ((dirtyFlags & 0x62L) != 0) {

                // read safeUnbox(vm.cdrType.getValue()) == 1
                CompoundButtonBindingAdapter.setChecked(this.rbData, vmCdrTypeGetValueIsEqual1);
                // read safeUnbox(vm.cdrType.getValue()) == 3
                CompoundButtonBindingAdapter.setChecked(this.rbSms, vmCdrTypeGetValueIsEqual3);
                // read safeUnbox(vm.cdrType.getValue()) == 2
                CompoundButtonBindingAdapter.setChecked(this.rbVoice, vmCdrTypeGetValueIsEqual2);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.dateRange
        flag 1 (0x2L): vm.cdrType
        flag 2 (0x4L): vm.endDate
        flag 3 (0x8L): vm.chargeType
        flag 4 (0x10L): vm.startDate
        flag 5 (0x20L): vm
        flag 6 (0x40L): all bindings
        flag 10 (0x400L): vm.startDate needed
        flag 12 (0x1000L): vm.endDate needed
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
