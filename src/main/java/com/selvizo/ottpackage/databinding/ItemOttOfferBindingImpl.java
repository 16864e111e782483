/*
 * Concrete binding for item_ott_offer: it maps the layout's nine views into an array, hands eight
 * of them to the parent's fields and keeps the root LinearLayout itself. The layout has no
 * variables or observed fields, so the only state is one dirty bit. invalidateAll sets that bit
 * and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.selvizo.ottpackage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.ottpackage.R;

public class ItemOttOfferBindingImpl extends ItemOttOfferBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array, and slot 0 is the root, so the array needs 9
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_purchase_offer_layout, 1);
    sViewsWithIds.put(R.id.iv_item_purchase, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_msg, 4);
    sViewsWithIds.put(R.id.text_money, 5);
    sViewsWithIds.put(R.id.tv_unit_type, 6);
    sViewsWithIds.put(R.id.text_crossed_money, 7);
    sViewsWithIds.put(R.id.tv_detail, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ItemOttOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills a 9-element array from sViewsWithIds, with the root in
    // bindings[0].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemOttOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing is observed. Slots are matched to parameters by the indexes
    // above; for example, slot 2 (iv_item_purchase) becomes ivItemPurchase.
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // setRootTag then records this binding on root, so a later bind on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a first executeBindings pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag, and the mapping below lists it as null because no variable backs
        // it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from invalidateAll until executeBindings resets the flags to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so the value is ignored and true is returned for any id.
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
      // No expressions exist, so clearing the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
