/*
 * Concrete binding for the common input layout: the constructor gathers all nineteen slots of the
 * view tree in one pass, passes eighteen of them to the base fields and schedules a first rebind.
 * Its only binding is on tvVerificationGet, which receives the fixed key btn_get through
 * I18nBindAdapter.setI18Text when the dirty bit is set. There are no variables or observed fields,
 * so after the first pass only another invalidateAll makes that call run again.
 */
package com.selvizo.widgetbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbase.R;

public class WgtbaseLayoutCommonInputViewBindingImpl extends WgtbaseLayoutCommonInputViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 has no id entry here; mapBindings fills it with tvVerificationGet, the view that
        // executeBindings writes to, while slots 2 to 18 come from these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTips, 2);
        sViewsWithIds.put(R.id.tvAsterisk, 3);
        sViewsWithIds.put(R.id.relContent, 4);
        sViewsWithIds.put(R.id.ivLeftIcon, 5);
        sViewsWithIds.put(R.id.csCurrency, 6);
        sViewsWithIds.put(R.id.ll_prefix, 7);
        sViewsWithIds.put(R.id.tv_prefix, 8);
        sViewsWithIds.put(R.id.line_prefix, 9);
        sViewsWithIds.put(R.id.etContent, 10);
        sViewsWithIds.put(R.id.relOperation, 11);
        sViewsWithIds.put(R.id.ivDel, 12);
        sViewsWithIds.put(R.id.cbEyes, 13);
        sViewsWithIds.put(R.id.ivTips, 14);
        sViewsWithIds.put(R.id.verify_code, 15);
        sViewsWithIds.put(R.id.iv_arrow_space, 16);
        sViewsWithIds.put(R.id.ivArrow, 17);
        sViewsWithIds.put(R.id.rv_list, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WgtbaseLayoutCommonInputViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root, tvVerificationGet, and the seventeen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private WgtbaseLayoutCommonInputViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id map, not the array order; for example R.id.cbEyes maps to 13, so
        // bindings[13] is the first view argument, and tvVerificationGet comes from bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[13]
            , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[6]
            , (com.selvizo.widgetbase.IWEditText) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag left on this view after mapBindings has found it, as done for the root
        // just above.
        this.tvVerificationGet.setTag(null);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means an invalidateAll that arrives during
            // the adapter call sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, including the call in the constructor, so the text
        // is applied on the first pass and after any later full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvVerificationGet, "btn_get");
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
