/*
 * Concrete binding for the offer detail popup: it fills a 13-slot bindings array from the view
 * tree, slots 0 to 2 from binding tags and 3 to 12 from the ID table, then applies two translated
 * labels, the button text and the popup title. Those constant bindings run once per invalidation,
 * tracked by a single dirty bit guarded by this object's monitor.
 */
package com.selvizo.ottpackage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.ottpackage.R;
import com.selvizo.service.i18.I18nBindAdapter;

public class OttOfferDetailPopupLayoutBindingImpl extends OttOfferDetailPopupLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // IDs start at slot 3 because the root, popupTitle and btnNext hold slots 0 to 2.
        sViewsWithIds.put(R.id.popup_main_layout, 3);
        sViewsWithIds.put(R.id.popup_content_layout, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.llMoney, 8);
        sViewsWithIds.put(R.id.text_money, 9);
        sViewsWithIds.put(R.id.tv_unit_type, 10);
        sViewsWithIds.put(R.id.text_crossed_money, 11);
        sViewsWithIds.put(R.id.tv_desc, 12);
    }
    /**
     * The root LinearLayout, kept here because the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OttOfferDetailPopupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OttOfferDetailPopupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are tracked; for example slot 6, mapped from R.id.iv_icon, is cast to
        // RoundedImageView for ivIcon.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag strings that marked binding targets in the layout.
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.popupTitle.setTag(null);
        setRootTag(root);
        // Sets the dirty bit to 0x1 and schedules the first pass that writes the two labels.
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
        // Accepts any variableId while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change notification triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so an invalidation during this pass is kept for
            // the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The quoted strings are keys handed unchanged to I18nBindAdapter.
            I18nBindAdapter.setI18Text(this.btnNext, "btn_ok");
            I18nBindAdapter.setI18Text(this.popupTitle, "lb_details");
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
