/*
 * Holds typed references to the seven views of its layout, including the plain View field line and
 * the RelativeLayout rlContent. ActivityPagebuilderTouristGuideBindingImpl finds them and passes
 * them in once through the protected constructor.
 */
package com.selvizo.pagebuilder.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.activity_pagebuilder_tourist_guide.
 */
public abstract class ActivityPagebuilderTouristGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLower;

  @NonNull
  public final Button btnUpper;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSkip;

  /**
   * Parameter order must follow slots 1 to 7 in the Impl: tvSkip, last, comes from slot 7, which
   * is mapped from R.id.tv_skip.
   */
  protected ActivityPagebuilderTouristGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLower, Button btnUpper, View line, RelativeLayout rlContent,
      TextView tvLeft, TextView tvRight, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLower = btnLower;
    this.btnUpper = btnUpper;
    this.line = line;
    this.rlContent = rlContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSkip = tvSkip;
  }
}
