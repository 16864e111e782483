/*
 * Finds the views of the change-offer detail popup, hands them to the abstract parent and fills
 * two of them with localized text. The layout has no variables or observable fields. setVariable
 * accepts every id and onFieldChange reports no change, so invalidateAll is the only thing that
 * starts a rebind. Bit 0x1 of mDirtyFlags means the text must be applied again. executeBindings
 * reads and clears the flags under the object's lock, then passes the keys "btn_ok" and
 * "lb_details" to I18nBindAdapter.setI18Text for btnNext and popupTitle.
 */
package com.selvizo.mysubscriptionkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.mysubscriptionkit.R;

public class ChangeOfferDetailPopupLayoutBindingImpl extends ChangeOfferDetailPopupLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 13. Slots 0 to 2 are not listed; the constructor reads the
        // root, popupTitle and btnNext from them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_main_layout, 3);
        sViewsWithIds.put(R.id.popup_content_layout, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tvStockType, 8);
        sViewsWithIds.put(R.id.llMoney, 9);
        sViewsWithIds.put(R.id.text_money, 10);
        sViewsWithIds.put(R.id.tv_unit_type, 11);
        sViewsWithIds.put(R.id.text_crossed_money, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChangeOfferDetailPopupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the slot array, covering indices 0 to 13 as used by the table and the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ChangeOfferDetailPopupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which tracks nothing. Each slot must
        // line up with the parent's parameter order: for example slot 1 becomes popupTitle and
        // slot 7 becomes tvTitle.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // btnNext, the root (slot 0) and popupTitle (slot 1) are the views that receive text in
        // executeBindings. Their tags are reset to null once the mapping is done.
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.popupTitle.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Sets the dirty bit, so the first pass of executeBindings applies the localized text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just bit 0, the only bit
                // executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the last invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Returns true for every id even though the value is dropped, since no variable is
                // stored.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. An invalidateAll that comes in after
            // this sets the bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x1, so 0x1 & 0x1 != 0 and both texts are
        // set. A second call with the flags still 0 skips this block.
        if ((dirtyFlags & 0x1L) != 0) {
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnNext, "btn_ok");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.popupTitle, "lb_details");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
