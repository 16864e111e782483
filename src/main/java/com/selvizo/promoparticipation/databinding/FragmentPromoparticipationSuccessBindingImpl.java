/*
 * Concrete binding for the success layout. The public constructor walks the root once through
 * mapBindings and fills an 18-slot array: views located by id come from the sViewsWithIds table,
 * and the others are found by their binding tags. The private constructor passes those slots to
 * the parent's fields, clears the tags and registers itself on the root. invalidateAll then sets
 * the single dirty bit and schedules executeBindings, which writes localized texts and a theme
 * colour. No variables or observable fields exist, so later passes happen only after another
 * invalidateAll.
 */
package com.selvizo.promoparticipation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.promoparticipation.R;
import com.selvizo.service.adapter.ThemeResourceBindAdapter;
import com.selvizo.service.i18.I18nBindAdapter;

public class FragmentPromoparticipationSuccessBindingImpl extends FragmentPromoparticipationSuccessBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. For example, R.id.tvPoints maps to 16, so
     * bindings[16] becomes tvPoints. Slots 0–7 are absent because those views are found through
     * their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 8);
        sViewsWithIds.put(R.id.tvSuccessTypeLabel, 9);
        sViewsWithIds.put(R.id.tvOfferName, 10);
        sViewsWithIds.put(R.id.tvPayType, 11);
        sViewsWithIds.put(R.id.csv_total_amount_price, 12);
        sViewsWithIds.put(R.id.tvPayOrderNum, 13);
        sViewsWithIds.put(R.id.ivCopy, 14);
        sViewsWithIds.put(R.id.llEarnPoints, 15);
        sViewsWithIds.put(R.id.tvPoints, 16);
        sViewsWithIds.put(R.id.llViewMyOrder, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 and mboundView2 have no public field; they exist only so executeBindings can set
     * their text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentPromoparticipationSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count and must exceed the highest index used, 17, or mapBindings would
        // write past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPromoparticipationSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched. Slot order must match
        // the parent constructor: for example, bindings[7] is btnBackHome and bindings[3] is
        // tvPayTypeLabel.
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWButton) bindings[7]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag mapBindings used to find this view so the view keeps no binding marker.
        this.btnBackHome.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPayAmountLabel.setTag(null);
        this.tvPayOrderNumLabel.setTag(null);
        this.tvPayTypeLabel.setTag(null);
        this.tvViewOrder.setTag(null);
        // Stores this binding on the root, so a later bind on the same root returns this instance
        // instead of mapping again.
        setRootTag(root);
        // Without this, no binding pass would ever be scheduled and the labels and colour would
        // stay unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones, and this constructor call narrows it to bit 0x1,
                // the only bit executeBindings reads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock executeBindings uses to clear the flags, so the answer is not
        // torn by a concurrent pass.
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
        // There are no observed fields, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll that arrives during this pass
        // sets the bit again and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so these calls run on the first pass and after
        // each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each text view gets its text from I18nBindAdapter using the given string key;
            // changing a key changes which text is looked up.
            I18nBindAdapter.setI18Text(this.btnBackHome, "btn_back_home");
            // Applies the named theme colour to the root RelativeLayout through
            // ThemeResourceBindAdapter.
            ThemeResourceBindAdapter.setThemeColor(this.mboundView0, "ref-global-bgColor-secondary-app");
            I18nBindAdapter.setI18Text(this.mboundView1, "lb_promo_participation_success");
            I18nBindAdapter.setI18Text(this.mboundView2, "lb_transaction_details");
            I18nBindAdapter.setI18Text(this.tvPayAmountLabel, "lb_promo_participation_payment_amount");
            I18nBindAdapter.setI18Text(this.tvPayOrderNumLabel, "lb_order_no");
            I18nBindAdapter.setI18Text(this.tvPayTypeLabel, "lb_promo_participation_payment_type");
            I18nBindAdapter.setI18Text(this.tvViewOrder, "lb_view_order");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
