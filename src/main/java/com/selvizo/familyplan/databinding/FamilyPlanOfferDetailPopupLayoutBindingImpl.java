/*
 * Concrete binding for the offer-detail popup, which has no variables. It maps the layout's views
 * into an 11-slot array and passes them to the abstract class in constructor order. On its binding
 * pass, it sets localized texts on the next button and the popup title. A one-bit dirty flag,
 * guarded by synchronized(this), marks a pending pass: invalidateAll sets it and requests a
 * rebind, and executeBindings reads and clears it and applies the texts once.
 */
package com.selvizo.familyplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.familyplan.R;

public class FamilyPlanOfferDetailPopupLayoutBindingImpl extends FamilyPlanOfferDetailPopupLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The eight views with IDs take indexes 3 to 10. Indexes 0 to 2 are the root, the popup
        // title and the next button, which are reached without an ID entry.
        sViewsWithIds.put(R.id.popup_main_layout, 3);
        sViewsWithIds.put(R.id.popup_content_layout, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.text_money, 8);
        sViewsWithIds.put(R.id.tv_unit_type, 9);
        sViewsWithIds.put(R.id.tv_desc, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FamilyPlanOfferDetailPopupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FamilyPlanOfferDetailPopupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at that index in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared only on the views found without an ID entry.
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.popupTitle.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here schedules the first pass, which is the only place the two
        // texts get set.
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
        // The flag is read and cleared inside the lock. An invalidateAll that lands after the read
        // sets the flag again and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnNext, "btn_ok");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.popupTitle, "lb_detail");
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
