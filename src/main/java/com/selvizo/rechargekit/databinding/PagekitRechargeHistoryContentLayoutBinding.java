/*
 * Binds a history content row holding a title, a rich-text value and a copy icon under a
 * LinearLayout root. bind looks up each child by id in a fixed order and builds the binding only
 * when all three are found, otherwise it throws naming the first missing id. Both inflate
 * overloads inflate the row layout and route through bind.
 */
package com.selvizo.rechargekit.databinding;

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
import com.selvizo.rechargekit.R;

public final class PagekitRechargeHistoryContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RichTextView tvValue;

  private PagekitRechargeHistoryContentLayoutBinding(@NonNull LinearLayout rootView,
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
  public static PagekitRechargeHistoryContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagekitRechargeHistoryContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params while the add happens
    // explicitly below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pagekit_recharge_history_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagekitRechargeHistoryContentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still holding that view's id; for example, if tv_title
    // is absent after iv_copy is found, id is R.id.tv_title and the message names it.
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

      // The root cast expects the row's root to be a LinearLayout; any other root view type throws
      // ClassCastException.
      return new PagekitRechargeHistoryContentLayoutBinding((LinearLayout) rootView, ivCopy,
          tvTitle, tvValue);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
