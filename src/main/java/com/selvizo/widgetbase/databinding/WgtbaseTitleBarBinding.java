/*
 * Holds direct references to the nine views of the title bar layout, with rlTopBar as the root and
 * tvNavTitle typed as MarqueeTextView, and offers static factories that either inflate that layout
 * or attach to an existing view. The overloads without a component forward DataBindingUtil's
 * default component to their deprecated counterparts, which call ViewDataBinding's shared inflate
 * or bind routine. That routine produces the concrete subclass, whose constructor passes the found
 * views into the protected constructor here.
 */
package com.selvizo.widgetbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.MarqueeTextView;
import com.selvizo.widgetbase.R;

public abstract class WgtbaseTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNavRightFirst;

  @NonNull
  public final ImageView ivNavRightSecond;

  @NonNull
  public final LinearLayout llNavLeft;

  @NonNull
  public final LinearLayout llNavRight;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView tvNavRight;

  @NonNull
  public final MarqueeTextView tvNavTitle;

  /**
   * Parameters follow alphabetical field order rather than layout order, so a subclass must cast
   * each array slot into the right position; swapping two of the ImageView arguments would still
   * compile and give fields the wrong views.
   */
  protected WgtbaseTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivNavRightFirst, ImageView ivNavRightSecond,
      LinearLayout llNavLeft, LinearLayout llNavRight, RelativeLayout relContent,
      RelativeLayout rlTopBar, TextView tvNavRight, MarqueeTextView tvNavTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivNavRightFirst = ivNavRightFirst;
    this.ivNavRightSecond = ivNavRightSecond;
    this.llNavLeft = llNavLeft;
    this.llNavRight = llNavRight;
    this.relContent = relContent;
    this.rlTopBar = rlTopBar;
    this.tvNavRight = tvNavRight;
    this.tvNavTitle = tvNavTitle;
  }

  @NonNull
  public static WgtbaseTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtbaseTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WgtbaseTitleBarBinding>inflateInternal(inflater, R.layout.wgtbase_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static WgtbaseTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtbaseTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller is responsible for placing the
    // returned root into a container.
    return ViewDataBinding.<WgtbaseTitleBarBinding>inflateInternal(inflater, R.layout.wgtbase_title_bar, null, false, component);
  }

  public static WgtbaseTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WgtbaseTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by layout id; the view should be the root of the title bar
    // layout for the cast result to match these fields.
    return (WgtbaseTitleBarBinding)bind(component, view, R.layout.wgtbase_title_bar);
  }
}
