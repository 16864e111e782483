/*
 * Gives typed access to the views of the dialog_terms_privacy layout: an ImageView, a
 * RelativeLayout, two TextViews, a MarqueeTextView and a WebView, each held in a final field. The
 * static inflate methods build a new view tree from that layout, and the bind methods wrap a tree
 * that is already inflated. Both paths end in ViewDataBinding, which returns the concrete subclass
 * whose constructor fills the six fields. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package com.selvizo.wdiget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.MarqueeTextView;
import com.selvizo.wdiget.R;

public abstract class DialogTermsPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvNavRight;

  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final WebView wbDetail;

  /**
   * Subclasses pass the views already cast to their types. _localFieldCount tells the base class
   * how many observable fields to track, and the subclass shown passes 0.
   */
  protected DialogTermsPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlTopBar, TextView tvInfoTitle, TextView tvNavRight,
      MarqueeTextView tvTitle, WebView wbDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlTopBar = rlTopBar;
    this.tvInfoTitle = tvInfoTitle;
    this.tvNavRight = tvNavRight;
    this.tvTitle = tvTitle;
    this.wbDetail = wbDetail;
  }

  @NonNull
  public static DialogTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both overloads produce
    // the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.dialog_terms_privacy. When attachToRoot is true the new tree is added to
    // root; otherwise root only supplies layout parameters for the inflated root view.
    return (DialogTermsPrivacyBinding)ViewDataBinding.<DialogTermsPrivacyBinding>inflateInternal(inflater, R.layout.dialog_terms_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached and gets no parent
    // LayoutParams, so the caller adds it to a container.
    return (DialogTermsPrivacyBinding)ViewDataBinding.<DialogTermsPrivacyBinding>inflateInternal(inflater, R.layout.dialog_terms_privacy, null, false, component);
  }

  public static DialogTermsPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogTermsPrivacyBinding bind(@NonNull View view, Object component) {
    // Uses the dialog_terms_privacy layout id for the lookup. The cast is needed because the base
    // bind method returns ViewDataBinding.
    return (DialogTermsPrivacyBinding)bind(component, view, R.layout.dialog_terms_privacy);
  }
}
