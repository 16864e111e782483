/*
 * Concrete binding for the contract layout. mapBindings fills a seventeen-slot array of views, and
 * the slots are passed to the superclass by position. A one-time binding sets translated texts on
 * five text views and a themed text color on two of them. There are no variables or observed
 * fields, so one dirty bit records whether that binding still has to run.
 */
package com.selvizo.mybundle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.mybundle.R;
import com.selvizo.service.i18.I18nBindAdapter;
import com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter;

public class ItemBundleContractBindingImpl extends ItemBundleContractBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The eleven plain ids here fill slots 6 to 16; slot 0 (the root) and slots 1 to 5 (the
        // five expression-bound text views) are found through layout tags instead.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone_agreement_info, 6);
        sViewsWithIds.put(R.id.iv_image, 7);
        sViewsWithIds.put(R.id.tv_offer_name, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.rvList, 10);
        sViewsWithIds.put(R.id.rvList2, 11);
        sViewsWithIds.put(R.id.ll_installment, 12);
        sViewsWithIds.put(R.id.tv_install_time, 13);
        sViewsWithIds.put(R.id.ll_rebate, 14);
        sViewsWithIds.put(R.id.tv_rebate_time, 15);
        sViewsWithIds.put(R.id.viewSpace, 16);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemBundleContractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, covering slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemBundleContractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers map positionally to the superclass parameters, for example slot 3 to
        // insallView and slot 1 to tvYourDevice, and must stay in step with sViewsWithIds and the
        // layout tags.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[16]
            );
        // Tags on the expression-bound views are used only to find them during mapping, so they
        // are cleared afterwards and left free for other code.
        this.insallView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rebateView.setTag(null);
        this.tvInstallmentPhases.setTag(null);
        this.tvRebatePhases.setTag(null);
        this.tvYourDevice.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so the texts and colors are
        // applied on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists; setting it requests the full set of static bindings again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set; the field starts with all bits set and executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, yet every variable id is reported as accepted, and the value is
        // discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock that invalidateAll uses, so an
            // invalidation that arrives during execution is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Both "view detail" text views get the same translation key and the same color key
            // with the hex string "#3868FF", passed to WGTResourceBindAdapter.
            I18nBindAdapter.setI18Text(this.insallView, "lb_view_detail");
            WGTResourceBindAdapter.setIWTextColor(this.insallView, "ref-textButton-textColor-active", "#3868FF");
            I18nBindAdapter.setI18Text(this.rebateView, "lb_view_detail");
            WGTResourceBindAdapter.setIWTextColor(this.rebateView, "ref-textButton-textColor-active", "#3868FF");
            // The phase labels and the device heading only receive translated text; their colors
            // are left as the layout sets them.
            I18nBindAdapter.setI18Text(this.tvInstallmentPhases, "lb_installment_phases");
            I18nBindAdapter.setI18Text(this.tvRebatePhases, "lb_rebate_phases");
            I18nBindAdapter.setI18Text(this.tvYourDevice, "lb_your_device");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
