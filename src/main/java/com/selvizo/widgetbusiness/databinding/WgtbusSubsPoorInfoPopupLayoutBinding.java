/*
 * Holds the six id'd views of the info popup layout as final fields, each set once by the subclass
 * constructor: a search EditText, three LinearLayouts, a title TextView and a RecyclerView list.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for R.layout.wgtbus_subs_poor_info_popup_layout.
 */
public abstract class WgtbusSubsPoorInfoPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final LinearLayout popupContentLayout;

  @NonNull
  public final LinearLayout popupMainLayout;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final RecyclerView rvList;

  protected WgtbusSubsPoorInfoPopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, LinearLayout llSearchLayout,
      LinearLayout popupContentLayout, LinearLayout popupMainLayout, TextView popupTitle,
      RecyclerView rvList) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSearchLayout = llSearchLayout;
    this.popupContentLayout = popupContentLayout;
    this.popupMainLayout = popupMainLayout;
    this.popupTitle = popupTitle;
    this.rvList = rvList;
  }
}
