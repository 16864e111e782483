/*
 * Exposes six id-tagged views of the fragmet_tt_my_comlpaint layout as typed final fields: two
 * LinearLayouts, an ImageView, a PageBaseTabLayout, a TextView and a ViewPager2. The subclass
 * constructor supplies each once, and the component, root and local field count go on to
 * ViewDataBinding. Callers reach the views through these fields instead of a lookup.
 */
package com.selvizo.tt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selvizo.pagebase.tabLayout.PageBaseTabLayout;

/**
 * Binding base for R.layout.fragmet_tt_my_comlpaint.
 */
public abstract class FragmetTtMyComlpaintBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView icAddTt;

  @NonNull
  public final LinearLayout llRegisterComplaint;

  @NonNull
  public final PageBaseTabLayout tabLayout;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ViewPager2 vpList;

  /**
   * Parameter order must match the order in which the subclass passes bindings[1] to bindings[6].
   */
  protected FragmetTtMyComlpaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, ImageView icAddTt, LinearLayout llRegisterComplaint,
      PageBaseTabLayout tabLayout, TextView tvTips, ViewPager2 vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.icAddTt = icAddTt;
    this.llRegisterComplaint = llRegisterComplaint;
    this.tabLayout = tabLayout;
    this.tvTips = tvTips;
    this.vpList = vpList;
  }
}
