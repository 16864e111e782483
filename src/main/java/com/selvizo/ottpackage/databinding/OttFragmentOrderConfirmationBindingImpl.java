/*
 * Concrete binding for the order confirmation layout: it walks the inflated tree once to fill the
 * base class's view fields, then applies three constant bindings, a theme background color on the
 * root and two translated labels. mapBindings fills a 22-slot array, with slots 0 to 2 coming from
 * binding tags in the layout and slots 3 to 21 from the ID table built in the static block. A
 * dirty-flag word guarded by this object's monitor records whether the constants still need
 * applying; invalidateAll sets it and schedules a rebind, and executeBindings consumes it.
 */
package com.selvizo.ottpackage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.ottpackage.R;
import com.selvizo.service.adapter.ThemeResourceBindAdapter;
import com.selvizo.service.i18.I18nBindAdapter;

public class OttFragmentOrderConfirmationBindingImpl extends OttFragmentOrderConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null tells mapBindings there are no included layouts to bind separately.
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slots start at 3 because the root
        // and the two tag-marked labels occupy slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_recipient_mobile, 3);
        sViewsWithIds.put(R.id.tv_recipient_title, 4);
        sViewsWithIds.put(R.id.tv_recipient_mobile_number, 5);
        sViewsWithIds.put(R.id.recipient_mobile_line, 6);
        sViewsWithIds.put(R.id.ll_your_number_layout, 7);
        sViewsWithIds.put(R.id.tvNumber, 8);
        sViewsWithIds.put(R.id.llAdditionalServices, 9);
        sViewsWithIds.put(R.id.view_additional, 10);
        sViewsWithIds.put(R.id.tvOfferName, 11);
        sViewsWithIds.put(R.id.ll_money, 12);
        sViewsWithIds.put(R.id.cart_offer_price, 13);
        sViewsWithIds.put(R.id.tv_unit_type, 14);
        sViewsWithIds.put(R.id.llLoginId, 15);
        sViewsWithIds.put(R.id.iv_top_arrow, 16);
        sViewsWithIds.put(R.id.tv_one_time_fee, 17);
        sViewsWithIds.put(R.id.payment_view, 18);
        sViewsWithIds.put(R.id.tcLayout2, 19);
        sViewsWithIds.put(R.id.tcLayout, 20);
        sViewsWithIds.put(R.id.bottom_operate_view, 21);
    }
    /**
     * The root LinearLayout, kept privately because the base class has no field for it;
     * executeBindings sets its theme color.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OttFragmentOrderConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, covering slots 0 through 21, the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private OttFragmentOrderConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and casts each slot to its parameter's type; for example slot
        // 21, mapped from R.id.bottom_operate_view, becomes bottomOperateView, and slots 2 and 1
        // become tvAdditional and tvMobileNumberTitle.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView) bindings[21]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.selvizo.widgetbusiness.payment.IWPaymentViewNew) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (com.selvizo.widgetbusiness.TermsAndConditionsLayout) bindings[20]
            , (com.selvizo.widgetbusiness.TermsAndConditionsLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.selvizo.widgetbase.IWNumberRichTextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (com.selvizo.widgetbase.IWNumberRichTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag strings the layout used to mark binding targets, leaving those tags free
        // for other use.
        this.mboundView0.setTag(null);
        this.tvAdditional.setTag(null);
        this.tvMobileNumberTitle.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it covers all three constant
                // bindings.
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
        // Nothing is stored for any variableId; the method only reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields, no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means an invalidateAll racing with this pass
            // sets 0x1 again for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The quoted strings are passed unchanged as keys; the adapters decide how they become
            // a color and translated text.
            ThemeResourceBindAdapter.setThemeColor(this.mboundView0, "ref-global-bgColor-secondary-app");
            I18nBindAdapter.setI18Text(this.tvAdditional, "lb_your_purchase");
            I18nBindAdapter.setI18Text(this.tvMobileNumberTitle, "lb_your_service_number");
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
