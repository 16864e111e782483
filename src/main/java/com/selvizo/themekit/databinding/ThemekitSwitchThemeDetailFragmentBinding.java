/*
 * Keeps six views of the theme detail layout as non-null final fields, among them the module's
 * TitleBar and a DiscreteScrollView in rvList; the constructor sets each once after
 * ViewDataBinding has taken the root.
 */
package com.selvizo.themekit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.titlebar.TitleBar;
import com.selvizo.widgetbase.discretescrollview.DiscreteScrollView;

/**
 * Binding base for R.layout.themekit_switch_theme_detail_fragment.
 */
public abstract class ThemekitSwitchThemeDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final DiscreteScrollView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDownload;

  /**
   * The two TextViews come last as tvDetail then tvDownload; since they share a type, passing them
   * swapped would compile and bind each field to the other view.
   */
  protected ThemekitSwitchThemeDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLoading, LinearLayout llDownload, DiscreteScrollView rvList,
      TitleBar titleBar, TextView tvDetail, TextView tvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.llDownload = llDownload;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvDetail = tvDetail;
    this.tvDownload = tvDownload;
  }
}
