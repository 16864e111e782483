/*
 * Holds typed references to five views of its layout, including the IWTitleBar titleBar and the
 * plain View overlay. FragmentFamilyPbPagerBindingImpl finds them and passes them in once.
 */
package com.selvizo.pagebuilder.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbase.titlebar.IWTitleBar;

/**
 * Binding base for R.layout.fragment_family_pb_pager.
 */
public abstract class FragmentFamilyPbPagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDismissGroup;

  @NonNull
  public final LinearLayout llLeaveGroup;

  @NonNull
  public final View overlay;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final IWTitleBar titleBar;

  /**
   * Order must follow the Impl's slots 1 to 5: rlMore, for example, comes from slot 4, which is
   * mapped from R.id.rl_more.
   */
  protected FragmentFamilyPbPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDismissGroup, LinearLayout llLeaveGroup, View overlay, RelativeLayout rlMore,
      IWTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDismissGroup = llDismissGroup;
    this.llLeaveGroup = llLeaveGroup;
    this.overlay = overlay;
    this.rlMore = rlMore;
    this.titleBar = titleBar;
  }
}
