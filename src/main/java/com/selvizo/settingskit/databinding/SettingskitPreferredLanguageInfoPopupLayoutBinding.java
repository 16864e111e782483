/*
 * Abstract data-binding base that exposes the five views of the preferred-language info popup as
 * public final fields. The generated Impl finds the views by id and passes them up through the
 * protected constructor. No variables or expressions are declared, so the class only gives typed
 * access to the views.
 */
package com.selvizo.settingskit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for R.layout.settingskit_preferred_language_info_popup_layout.
 */
public abstract class SettingskitPreferredLanguageInfoPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout popupContentLayout;

  @NonNull
  public final LinearLayout popupMainLayout;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The parameter order must match the slot order the Impl casts from. _localFieldCount is the
   * number of observable fields the binding tracks, and the Impl passes 0.
   */
  protected SettingskitPreferredLanguageInfoPopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, LinearLayout popupContentLayout,
      LinearLayout popupMainLayout, TextView popupTitle, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.popupContentLayout = popupContentLayout;
    this.popupMainLayout = popupMainLayout;
    this.popupTitle = popupTitle;
    this.rvList = rvList;
  }
}
