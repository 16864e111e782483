/*
 * Holds four views of the wgtbase_layout_subs_fold_info_pop_window layout as final fields: two
 * LinearLayouts, a title TextView and a RecyclerView. The Impl subclass passes them to the
 * constructor.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for R.layout.wgtbase_layout_subs_fold_info_pop_window.
 */
public abstract class WgtbaseLayoutSubsFoldInfoPopWindowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout popupContentLayout;

  @NonNull
  public final LinearLayout popupMainLayout;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The base setup runs first. The two LinearLayout parameters sit next to each other, so passing
   * them in swapped order would compile but bind the wrong one.
   */
  protected WgtbaseLayoutSubsFoldInfoPopWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout popupContentLayout, LinearLayout popupMainLayout,
      TextView popupTitle, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupContentLayout = popupContentLayout;
    this.popupMainLayout = popupMainLayout;
    this.popupTitle = popupTitle;
    this.rvList = rvList;
  }
}
