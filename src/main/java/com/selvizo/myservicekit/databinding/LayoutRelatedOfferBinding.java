/*
 * Exposes nine views of the related offer layout as public final fields: an ImageView, a plain
 * View, a LinearLayout, an IWSwitchButton and five text views. The protected constructor passes
 * the binding component, root and observed-field count to ViewDataBinding, then stores each view
 * in the order given.
 */
package com.selvizo.myservicekit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbase.switchbutton.IWSwitchButton;

/**
 * Binding base for R.layout.layout_related_offer.
 */
public abstract class LayoutRelatedOfferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconThumb;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAutoRenew;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView relatedChangeBottom;

  @NonNull
  public final TextView relatedDetailBottom;

  @NonNull
  public final IWSwitchButton switchButtonAutoRenew;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAutoRenew;

  /**
   * Five of the nine views are TextViews passed by position, so reordering the arguments compiles
   * but stores views in the wrong fields.
   */
  protected LayoutRelatedOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconThumb, View line, LinearLayout llAutoRenew, TextView name,
      TextView relatedChangeBottom, TextView relatedDetailBottom,
      IWSwitchButton switchButtonAutoRenew, TextView time, TextView tvAutoRenew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconThumb = iconThumb;
    this.line = line;
    this.llAutoRenew = llAutoRenew;
    this.name = name;
    this.relatedChangeBottom = relatedChangeBottom;
    this.relatedDetailBottom = relatedDetailBottom;
    this.switchButtonAutoRenew = switchButtonAutoRenew;
    this.time = time;
    this.tvAutoRenew = tvAutoRenew;
  }
}
