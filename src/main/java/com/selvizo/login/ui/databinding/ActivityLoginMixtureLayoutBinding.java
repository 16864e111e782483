/*
 * Declares typed references to the five views of the mixture login layout. The subclass
 * constructor fills them once, and callers read them as public final fields.
 */
package com.selvizo.login.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selvizo.widgetbase.IWNumberRichTextView;

/**
 * Binding base for R.layout.activity_login_mixture_layout.
 */
public abstract class ActivityLoginMixtureLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView digital;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final IWNumberRichTextView number;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The id view_pager becomes viewPager, while ids that are already in camel case, such as ivBack,
   * keep their names. The subclass passes 0 for _localFieldCount.
   */
  protected ActivityLoginMixtureLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView digital, ImageView ivBack, IWNumberRichTextView number,
      TextView tvPageTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digital = digital;
    this.ivBack = ivBack;
    this.number = number;
    this.tvPageTitle = tvPageTitle;
    this.viewPager = viewPager;
  }
}
