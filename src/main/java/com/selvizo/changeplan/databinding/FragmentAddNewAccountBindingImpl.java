/*
 * Concrete binding for the add-account fragment layout. The constructor gathers nine views with
 * mapBindings and hands six of them to the parent fields. It keeps the root RelativeLayout and two
 * label TextViews as private fields that only this class touches. When the single dirty bit is
 * set, executeBindings sets the email input hint from a resource key and the two labels' text from
 * localisation keys. The other inputs, the button and the bottom row get no bound values here.
 */
package com.selvizo.changeplan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.changeplan.R;
import com.selvizo.service.i18.I18nBindAdapter;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.useracountinput.UserAccountInput;

public class FragmentAddNewAccountBindingImpl extends FragmentAddNewAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 are located by id. Slots 1 to 3 are the two labels and the email input,
        // found through their binding tags.
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.etInputType, 5);
        sViewsWithIds.put(R.id.llBottom, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.btnSubmit, 8);
    }
    @NonNull
    private final RelativeLayout rootRelativeLayout;
    @NonNull
    private final TextView tvBillingDeliveryMethod;
    @NonNull
    private final TextView tvEmailAddress;

    public FragmentAddNewAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IWButton) bindings[8]
            , (UserAccountInput) bindings[3]
            , (CommonInputView) bindings[5]
            , (View) bindings[4]
            , (View) bindings[7]
            , (LinearLayout) bindings[6]
            );
        // Tags are cleared on the root and on slots 1 to 3, leaving those tags free for app use.
        this.etEmail.setTag(null);
        this.rootRelativeLayout = (RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        this.tvBillingDeliveryMethod = (TextView) bindings[1];
        this.tvBillingDeliveryMethod.setTag(null);
        this.tvEmailAddress = (TextView) bindings[2];
        this.tvEmailAddress.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and schedules a rebind, so the hint and the labels are set on the next
        // binding pass rather than here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains. The field starts as all ones, but
     * invalidateAll in the constructor narrows it to bit 0 before any caller can query it.
     */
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            WGTResourceBindAdapter.setIWCommonInputTextHint(this.etEmail, "lb_email_address_hint");
            I18nBindAdapter.setI18Text(this.tvBillingDeliveryMethod, "lb_billing_delivery_method");
            I18nBindAdapter.setI18Text(this.tvEmailAddress, "lb_email_address");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
