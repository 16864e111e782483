/*
 * Declares typed references to the four views of the novice-guide layout: a button, the
 * RecyclerView circleIndicator, the skip text and the OrientedViewPager. The subclass constructor
 * sets each of them once.
 */
package com.selvizo.login.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.login.ui.widgets.cardstack.OrientedViewPager;

/**
 * Binding base for R.layout.activity_novice_guide.
 */
public abstract class ActivityNoviceGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGo;

  @NonNull
  public final RecyclerView circleIndicator;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final OrientedViewPager viewPager;

  /**
   * Field names follow the ids in camel case; for example, btn_go becomes btnGo and view_pager
   * becomes viewPager.
   */
  protected ActivityNoviceGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGo, RecyclerView circleIndicator, TextView tvSkip, OrientedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.circleIndicator = circleIndicator;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }
}
