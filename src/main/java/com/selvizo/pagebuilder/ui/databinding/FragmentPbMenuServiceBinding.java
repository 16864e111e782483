/*
 * Holds typed references to the ten views of its layout, among them two RecyclerViews, a
 * SmartRefreshLayout and five TextViews. FragmentPbMenuServiceBindingImpl finds them and passes
 * them in once, and the final fields never change afterwards.
 */
package com.selvizo.pagebuilder.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding base for R.layout.fragment_pb_menu_service.
 */
public abstract class FragmentPbMenuServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFavorites;

  @NonNull
  public final RecyclerView rvFavorites;

  @NonNull
  public final RecyclerView rvListGroup;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFavorites;

  @NonNull
  public final TextView tvFavoritesTips;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the Impl's slots 1 to 10; swapping the two RecyclerView arguments
   * would still compile but would put rvFavorites and rvListGroup on each other's views.
   */
  protected FragmentPbMenuServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llFavorites, RecyclerView rvFavorites, RecyclerView rvListGroup,
      SmartRefreshLayout smartLayout, TextView tvEdit, TextView tvFavorites,
      TextView tvFavoritesTips, TextView tvSave, TextView tvTitle) {
    // Passes _localFieldCount on to ViewDataBinding; the Impl supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llFavorites = llFavorites;
    this.rvFavorites = rvFavorites;
    this.rvListGroup = rvListGroup;
    this.smartLayout = smartLayout;
    this.tvEdit = tvEdit;
    this.tvFavorites = tvFavorites;
    this.tvFavoritesTips = tvFavoritesTips;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }
}
