/*
 * Creates the binding for the wgtbase_layout_payment_view_old layout by collecting its root and
 * twenty-one id-tagged views in one pass, then handing them, cast to their types, to the
 * superclass constructor. The id table fixes each view's slot, and the constructor's cast list
 * must follow the same numbering. No variables or expressions are bound. The dirty flag is set on
 * construction and by invalidateAll, and cleared when executeBindings runs.
 */
package com.selvizo.widgetbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.widgetbase.IWCheckBox;
import com.selvizo.widgetbase.switchbutton.IWSwitchButton;
import com.selvizo.widgetbusiness.R;

public class WgtbaseLayoutPaymentViewOldBindingImpl extends WgtbaseLayoutPaymentViewOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 21 follow this table. Three ids, amount_money, amount_money2 and csvBalance,
        // map to slots later read as CurrencySymbolView.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Every other view is found by its id, with no expression bound.
        sViewsWithIds.put(R.id.amount_money, 1);
        sViewsWithIds.put(R.id.amount_money2, 2);
        sViewsWithIds.put(R.id.amount_name, 3);
        sViewsWithIds.put(R.id.amount_name2, 4);
        sViewsWithIds.put(R.id.balance_name, 5);
        sViewsWithIds.put(R.id.csvBalance, 6);
        sViewsWithIds.put(R.id.iw_check_box, 7);
        sViewsWithIds.put(R.id.ll_amount_layout, 8);
        sViewsWithIds.put(R.id.ll_amount_layout2, 9);
        sViewsWithIds.put(R.id.llInsufficientBalance, 10);
        sViewsWithIds.put(R.id.ll_main_layout, 11);
        sViewsWithIds.put(R.id.online_payment_layout, 12);
        sViewsWithIds.put(R.id.relSwitchCheckBox, 13);
        sViewsWithIds.put(R.id.rlBalance, 14);
        // Ids differ in case, such as SwitchButton and switch_button2. A renamed id in the layout
        // needs the matching change here, or its slot stays empty.
        sViewsWithIds.put(R.id.SwitchButton, 15);
        sViewsWithIds.put(R.id.switch_button2, 16);
        sViewsWithIds.put(R.id.tv_click, 17);
        sViewsWithIds.put(R.id.tvPaymentMethodName, 18);
        sViewsWithIds.put(R.id.tvPaymentTips, 19);
        sViewsWithIds.put(R.id.tvTip1, 20);
        sViewsWithIds.put(R.id.viewDivider, 21);
    }
    // views
    @NonNull
    private final View mboundView0;

    public WgtbaseLayoutPaymentViewOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots hold the root in 0 plus the twenty-one ids. For example,
        // R.id.tvPaymentTips fills slot 19, which is later cast to TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private WgtbaseLayoutPaymentViewOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned in sViewsWithIds. The order here must match the
        // superclass constructor's parameters, since many neighbours share a type, such as the
        // five LinearLayouts in slots 8 to 12.
        super(bindingComponent, root, 0
            , (CurrencySymbolView) bindings[1]
            , (CurrencySymbolView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (CurrencySymbolView) bindings[6]
            , (IWCheckBox) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (IWSwitchButton) bindings[15]
            , (IWCheckBox) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (View) bindings[21]
            );
        this.mboundView0 = (View) bindings[0];
        // Removes the root's existing tag before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has just set mDirtyFlags to all ones. This call narrows it to 0x1
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock is on this binding, the same object executeBindings and
                // hasPendingBindings synchronize on.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means executeBindings has not yet run since the last invalidation.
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
            // Zeroing here is the whole rebind: after it, hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
