/*
 * Concrete binding for the dashboard layout: it locates every view with an id in one pass and
 * hands them to the abstract parent's constructor. A static table maps each view id to a slot in
 * the array that mapBindings fills, and the private constructor reads each field back from its
 * matching slot, with slot 0 holding the layout's top view. Binding state is a single dirty bit
 * guarded by the instance lock: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without writing to any view.
 */
package com.galtarix.pagerbuild.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtarix.pagerbuild.R;

public class ActivityMutiBalanceDashboardBindingImpl extends ActivityMutiBalanceDashboardBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; indices run from 1 to 40 with no gaps,
     * which is why 41 slots are requested below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once when the class loads and shared by all instances; each number must stay
        // unique and below 41, or two fields would read the same slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flDashBoard, 1);
        sViewsWithIds.put(R.id.rootView, 2);
        sViewsWithIds.put(R.id.rlVerify, 3);
        sViewsWithIds.put(R.id.tvHiName, 4);
        sViewsWithIds.put(R.id.ivVerify, 5);
        sViewsWithIds.put(R.id.tvPhoneVerify, 6);
        sViewsWithIds.put(R.id.ivSubsChangeVerify, 7);
        sViewsWithIds.put(R.id.rlPhone, 8);
        sViewsWithIds.put(R.id.ivPhone, 9);
        sViewsWithIds.put(R.id.ll_phone_number, 10);
        sViewsWithIds.put(R.id.tvUserType, 11);
        sViewsWithIds.put(R.id.tvPhone, 12);
        sViewsWithIds.put(R.id.ivSubsChange, 13);
        sViewsWithIds.put(R.id.ll_dashboard, 14);
        sViewsWithIds.put(R.id.rvProgress, 15);
        sViewsWithIds.put(R.id.ivViewDetail, 16);
        sViewsWithIds.put(R.id.llNoPoints, 17);
        sViewsWithIds.put(R.id.tvNoPointTopBalanceTips, 18);
        sViewsWithIds.put(R.id.tvNoPointNoBill, 19);
        sViewsWithIds.put(R.id.csNoPointBalance, 20);
        sViewsWithIds.put(R.id.tvNoPointExpDate, 21);
        sViewsWithIds.put(R.id.rlNoPointPayBillOrTopUp, 22);
        sViewsWithIds.put(R.id.tvNoPointPayBillOrTopUp, 23);
        sViewsWithIds.put(R.id.ivNoPointPayBillOrTopUp, 24);
        sViewsWithIds.put(R.id.llHasPoints, 25);
        sViewsWithIds.put(R.id.rlHasPointsTop, 26);
        sViewsWithIds.put(R.id.tvHasPointTopBalanceTips, 27);
        sViewsWithIds.put(R.id.tvHasPointNoBill, 28);
        sViewsWithIds.put(R.id.csHasPointBalance, 29);
        sViewsWithIds.put(R.id.tvHasPointExpDate, 30);
        sViewsWithIds.put(R.id.rlHasPointPayBillOrTopUp, 31);
        sViewsWithIds.put(R.id.tvHasPointPayBillOrTopUp, 32);
        sViewsWithIds.put(R.id.ivHasPointPayBillOrTopUp2, 33);
        sViewsWithIds.put(R.id.ll_points_link, 34);
        sViewsWithIds.put(R.id.tvPointLabel, 35);
        sViewsWithIds.put(R.id.ivPointFlag, 36);
        sViewsWithIds.put(R.id.tvPoint, 37);
        sViewsWithIds.put(R.id.iv_ads, 38);
        sViewsWithIds.put(R.id.rv_menus, 39);
        sViewsWithIds.put(R.id.ivDashBoardArrow, 40);
    }
    /**
     * The layout's top LinearLayout, taken from slot 0; it has no entry in the table, so it is
     * kept here and not in a parent field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMutiBalanceDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is slot 0 for the top view plus the 40 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityMutiBalanceDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // csHasPointBalance is registered as slot 29, so the first view argument is bindings[29],
        // and rootView, registered as 2, is read from bindings[2]. The 0 means no observable
        // fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[29]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[20]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the top view's tag once mapBindings has located the views.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Leaves one dirty bit set, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value, including the all-ones starting value, with one bit;
                // any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; asks the base class to run executeBindings later instead of
        // binding here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll ran, or the all-ones initial value is still in place,
            // and no executeBindings has cleared it since.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
