/*
 * Binds the account-info view by collecting the layout's views into a 29-slot array, passing most
 * of them to the parent binding's fields and keeping five of its own. It then fills six text views
 * with localized strings looked up by key. A single dirty bit drives this: the constructor calls
 * invalidateAll, which sets bit 0 and schedules a rebind, and executeBindings clears the flags and
 * applies the texts. No variables or observable fields exist, so the texts are set again only when
 * everything is invalidated.
 */
package com.selvizo.myservicekit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.myservicekit.R;

public class ViewMyServiceAccountInfoBindingImpl extends ViewMyServiceAccountInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array. Slots 7 to 28 hold views
        // reached only by id, while slots 0 to 6 hold the root and the six views whose text
        // executeBindings sets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_main_layout, 7);
        sViewsWithIds.put(R.id.tv_account_number, 8);
        sViewsWithIds.put(R.id.llCard, 9);
        sViewsWithIds.put(R.id.tv_plan_number, 10);
        sViewsWithIds.put(R.id.llAccountType, 11);
        sViewsWithIds.put(R.id.iv_account_type_icon, 12);
        sViewsWithIds.put(R.id.tv_account_type, 13);
        sViewsWithIds.put(R.id.tv_plan_name, 14);
        sViewsWithIds.put(R.id.tv_date_title, 15);
        sViewsWithIds.put(R.id.tv_date_info, 16);
        sViewsWithIds.put(R.id.ll_limit_balance, 17);
        sViewsWithIds.put(R.id.limit_balance, 18);
        sViewsWithIds.put(R.id.tv_balance_title, 19);
        sViewsWithIds.put(R.id.plan_balance, 20);
        sViewsWithIds.put(R.id.llLoginName, 21);
        sViewsWithIds.put(R.id.tvLoginName, 22);
        sViewsWithIds.put(R.id.tvLoginNameValue, 23);
        sViewsWithIds.put(R.id.view_line, 24);
        sViewsWithIds.put(R.id.llBtn, 25);
        sViewsWithIds.put(R.id.ll_my_usage, 26);
        sViewsWithIds.put(R.id.line, 27);
        sViewsWithIds.put(R.id.ll_my_bill, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ViewMyServiceAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count: the highest index in sViewsWithIds is 28, so 29 slots cover
        // indices 0 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ViewMyServiceAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent in the order its constructor expects, and the 0 is the number of
        // observed local fields, which agrees with onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (com.selvizo.widgetbase.IWNumberRichTextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (com.selvizo.widgetbase.IWNumberRichTextView) bindings[10]
            , (android.view.View) bindings[24]
            );
        // setTag(null) clears the binding tag the layout put on each bound view, on this class's
        // own views and on the parent's tvChangePlan and tvLimitTitle alike.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvChangePlan.setTag(null);
        this.tvLimitTitle.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so the first rebind fills in all six texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and resets under the same lock.
        synchronized(this) {
                // Bit 0 is the only flag, and setting it means every text is applied again on the
                // next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value without storing them and reports true, since this binding holds no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a flag set during this pass is kept
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is applied unless bit 0 was set by invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each view gets the text for its i18n key through I18nBindAdapter, so the key strings
            // must match keys the i18n service knows.
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView1, "lb_account_number");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView3, "lb_plan_name");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView5, "lb_my_usage");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView6, "lb_my_bill");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvChangePlan, "btn_change_plan");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvLimitTitle, "lb_credit_limit_balance");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
