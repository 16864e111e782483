/*
 * Concrete binding for the plan detail dialog. The constructor collects eleven views from the
 * inflated tree with mapBindings, passes ten of them to the parent fields and keeps the root
 * ConstraintLayout itself, then marks the binding dirty. When the dirty bit is set,
 * executeBindings applies localisation keys to the OK button and the title and a colour resource
 * key to the rent type text. Every other view, including price, offer and description, is left for
 * callers to fill.
 */
package com.selvizo.changeplan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.changeplan.R;
import com.selvizo.service.i18.I18nBindAdapter;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter;

public class DialogPlanDetailBindingImpl extends DialogPlanDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 4 to 10. Slots 1 to 3 hold the tagged title, rent type and
        // OK button, and slot 0 holds the root.
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.ivOffer, 5);
        sViewsWithIds.put(R.id.tvOfferName, 6);
        sViewsWithIds.put(R.id.csvPrice, 7);
        sViewsWithIds.put(R.id.tvBrief, 8);
        sViewsWithIds.put(R.id.tvDescription, 9);
        sViewsWithIds.put(R.id.view, 10);
    }
    @NonNull
    private final ConstraintLayout rootConstraintLayout;

    public DialogPlanDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogPlanDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IWButton) bindings[3]
            , (CurrencySymbolView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[10]
            );
        this.btnOk.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        // Tags are cleared only on the root and on the views in slots 1 to 3; views found by id
        // keep whatever tag they already have.
        this.tvRentType.setTag(null);
        this.tvTitle.setTag(null);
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
        // The parent is built with zero local fields, so there is no observable to react to and no
        // rebind is requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0 is ever set or tested, so each pass after invalidateAll reapplies all three
        // values together.
        if ((dirtyFlags & 0x1L) != 0) {
            I18nBindAdapter.setI18Text(this.btnOk, "btn_ok");
            WGTResourceBindAdapter.setIWTextColor(this.tvRentType, "ref-global-offerPrice-color" , null );
            I18nBindAdapter.setI18Text(this.tvTitle, "lb_plan_details");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
