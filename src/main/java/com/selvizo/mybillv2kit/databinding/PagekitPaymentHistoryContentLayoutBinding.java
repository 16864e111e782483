/*
 * Binds one title-value row of the payment history content layout: a copy icon, a title and a
 * RichTextView value under a root LinearLayout. inflate creates the row unattached, adds it to
 * parent only when asked, and then passes the root to bind. bind finds the three views by id in
 * order and throws, naming the first one not found.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.basemodule.widgets.RichTextView;
import com.selvizo.mybillv2kit.R;

public final class PagekitPaymentHistoryContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RichTextView tvValue;

  private PagekitPaymentHistoryContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCopy, @NonNull TextView tvTitle, @NonNull RichTextView tvValue) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagekitPaymentHistoryContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagekitPaymentHistoryContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the row root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.pagekit_payment_history_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagekitPaymentHistoryContentLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      RichTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new PagekitPaymentHistoryContentLayoutBinding((LinearLayout) rootView, ivCopy, tvTitle,
          tvValue);
    }
    // Only reached through a break. For example, a missing tv_value leaves id at R.id.tv_value,
    // and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
