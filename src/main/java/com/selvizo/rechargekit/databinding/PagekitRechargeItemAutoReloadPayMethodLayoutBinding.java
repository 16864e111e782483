/*
 * Binds a pay-method item row with two images, a name text and an inner LinearLayout under a
 * LinearLayout root. bind checks the four children by id in a fixed order and constructs the
 * binding only when all are present; a missing one ends in a NullPointerException naming its
 * resource. Both inflate overloads inflate the item layout and then call bind on the inflated
 * root.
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

import com.selvizo.rechargekit.R;

public final class PagekitRechargeItemAutoReloadPayMethodLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPaymethodIcon;

  @NonNull
  public final ImageView ivPaymethodImg;

  @NonNull
  public final LinearLayout rvPaymethodMainLayout;

  @NonNull
  public final TextView tvPaymethodName;

  private PagekitRechargeItemAutoReloadPayMethodLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPaymethodIcon, @NonNull ImageView ivPaymethodImg,
      @NonNull LinearLayout rvPaymethodMainLayout, @NonNull TextView tvPaymethodName) {
    this.rootView = rootView;
    this.ivPaymethodIcon = ivPaymethodIcon;
    this.ivPaymethodImg = ivPaymethodImg;
    this.rvPaymethodMainLayout = rvPaymethodMainLayout;
    this.tvPaymethodName = tvPaymethodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagekitRechargeItemAutoReloadPayMethodLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagekitRechargeItemAutoReloadPayMethodLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout params; when
    // attachToParent is true it is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pagekit_recharge_item_auto_reload_pay_method_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagekitRechargeItemAutoReloadPayMethodLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order icon, image, main layout, name; the first null breaks out with id
    // holding that view's id, so later views are never searched.
    missingId: {
      id = R.id.iv_paymethod_icon;
      ImageView ivPaymethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymethodIcon == null) {
        break missingId;
      }

      id = R.id.iv_paymethod_img;
      ImageView ivPaymethodImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymethodImg == null) {
        break missingId;
      }

      id = R.id.rv_paymethod_main_layout;
      LinearLayout rvPaymethodMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymethodMainLayout == null) {
        break missingId;
      }

      id = R.id.tv_paymethod_name;
      TextView tvPaymethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymethodName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is cast to LinearLayout, so a
      // different root type throws ClassCastException.
      return new PagekitRechargeItemAutoReloadPayMethodLayoutBinding((LinearLayout) rootView,
          ivPaymethodIcon, ivPaymethodImg, rvPaymethodMainLayout, tvPaymethodName);
    }
    // Converts the failing id to its full resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
