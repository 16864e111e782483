/*
 * Abstract binding for the badges layout. It exposes an ImageView and a TextView as public final
 * non-null fields, which a subclass supplies through the constructor along with the root and the
 * local field count.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.wgtbus_layout_my_badges.
 */
public abstract class WgtbusLayoutMyBadgesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBadges;

  @NonNull
  public final TextView tvBadges;

  protected WgtbusLayoutMyBadgesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBadges, TextView tvBadges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBadges = ivBadges;
    this.tvBadges = tvBadges;
  }
}
