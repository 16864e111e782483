/*
 * Concrete binding for the common view layout. The constructor maps the inflated tree into 21
 * slots, passes 20 of them to the parent in its parameter order, keeps the root privately, and
 * marks the binding dirty. On the following rebind, executeBindings sets localized text on five
 * views through I18nBindAdapter. The layout has no variables or observable fields, so after that
 * pass only invalidateAll causes the texts to be set again.
 */
package com.selvizo.mysubscriptionkit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.selvizo.basemodule.widgets.RichTextView;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.mysubscriptionkit.R;
import com.selvizo.service.i18.I18nBindAdapter;
import com.selvizo.widgetbase.switchbutton.IWSwitchButton;

public class PagekitMysubsItemCommonViewBindingImpl extends PagekitMysubsItemCommonViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Fifteen views with ids and no expressions take slots 6 to 20. Slots 1 to 5 hold the five
    // text views found by binding tag: tvPackChange 1, unsubscribe 2, tvAutoRenew 3, tvDetail 4,
    // tvUnsubscribe 5. Slot 0 holds the root.
    sViewsWithIds.put(R.id.swipe, 6);
    sViewsWithIds.put(R.id.rl_number, 7);
    sViewsWithIds.put(R.id.tvNumber, 8);
    sViewsWithIds.put(R.id.img_more, 9);
    sViewsWithIds.put(R.id.tvTitleRight, 10);
    sViewsWithIds.put(R.id.view_divider, 11);
    sViewsWithIds.put(R.id.rvList, 12);
    sViewsWithIds.put(R.id.rel_auto_renew, 13);
    sViewsWithIds.put(R.id.tv_auto_renew_time, 14);
    sViewsWithIds.put(R.id.auto_renew_switch, 15);
    sViewsWithIds.put(R.id.tvChange, 16);
    sViewsWithIds.put(R.id.overlay, 17);
    sViewsWithIds.put(R.id.rl_more, 18);
    sViewsWithIds.put(R.id.ll_more, 19);
    sViewsWithIds.put(R.id.divider, 20);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * All bits are set at first; invalidateAll in the constructor narrows this to bit 0.
   */
  private long mDirtyFlags = -1;

  public PagekitMysubsItemCommonViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 slots: 1 root, plus 5 tagged text views, plus 15 views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private PagekitMysubsItemCommonViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match the parent parameter at that position; for example, bindings[15] comes
    // first because autoRenewSwitch is the first view parameter. A wrong index throws
    // ClassCastException when the types differ, and silently wires the wrong view when they match.
    super(bindingComponent, root, 0
        , (com.selvizo.widgetbase.switchbutton.IWSwitchButton) bindings[15]
        , (android.view.View) bindings[20]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[19]
        , (android.view.View) bindings[17]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.daimajia.swipe.SwipeLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[4]
        , (com.selvizo.basemodule.widgets.RichTextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[11]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and the five tagged text views had binding tags, so only they are cleared
    // here.
    this.tvAutoRenew.setTag(null);
    this.tvDetail.setTag(null);
    this.tvPackChange.setTag(null);
    this.tvUnsubscribe.setTag(null);
    this.unsubscribe.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules a rebind, which sets all five texts again on its next run.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variables, so the value is ignored and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so no change notification ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so an invalidateAll that runs meanwhile is
    // kept for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // First pass after construction: dirtyFlags is 1, 1 & 0x1 is nonzero, and all five texts are
    // set. A later pass with no invalidateAll in between sees 0 and skips them.
    if ((dirtyFlags & 0x1L) != 0) {
        // Each key is a literal string; changing one here changes the lookup I18nBindAdapter
        // performs for that view.
        I18nBindAdapter.setI18Text(this.tvAutoRenew, "lb_auto_renew");
        I18nBindAdapter.setI18Text(this.tvDetail, "btn_my_subscription_package_details");
        I18nBindAdapter.setI18Text(this.tvPackChange, "lb_pack_change");
        I18nBindAdapter.setI18Text(this.tvUnsubscribe, "btn_my_subscription_package_unsubscribe");
        I18nBindAdapter.setI18Text(this.unsubscribe, "btn_unsubscribe");
    }
  }
}
