/*
 * Holds view references for item_ott_package_list through view binding, so unlike the data binding
 * classes here it keeps no dirty flags or rebind state. inflate always inflates detached, adds the
 * result to the parent itself when asked, and then calls bind. bind looks up each required child
 * by id and builds the instance through the private constructor. The root LinearLayout is stored
 * twice: as rootView, which getRoot returns, and as the public field llContent. If a lookup finds
 * nothing, bind stops and throws NullPointerException naming that resource, so a layout edit that
 * drops or renames an id fails at bind time rather than at first use.
 */
package com.selvizo.ottpackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.ottpackage.R;

public final class ItemOttPackageListBinding implements ViewBinding {
  /**
   * Same object as llContent; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final ImageView ivPackageIcon;

  @NonNull
  public final LinearLayout llBtnList;

  /**
   * Set from the root view itself rather than from a child lookup; see bind.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RelativeLayout relBtn;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateValue;

  @NonNull
  public final TextView tvLoginId;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusValue;

  /**
   * Declared as an ImageView, and bind looks it up with that type.
   */
  @NonNull
  public final ImageView tvTipHint;

  /**
   * Private, so bind is the only way to create an instance, and bind reaches this only after all
   * lookups have succeeded.
   */
  private ItemOttPackageListBinding(@NonNull LinearLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull ImageView ivPackageIcon, @NonNull LinearLayout llBtnList,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEndDate,
      @NonNull LinearLayout llStartDate, @NonNull LinearLayout llStatus,
      @NonNull RelativeLayout relBtn, @NonNull TextView tvEndDate, @NonNull TextView tvEndDateValue,
      @NonNull TextView tvLoginId, @NonNull TextView tvMore, @NonNull TextView tvPackageName,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartDateValue,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusValue, @NonNull ImageView tvTipHint) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.ivPackageIcon = ivPackageIcon;
    this.llBtnList = llBtnList;
    this.llContent = llContent;
    this.llEndDate = llEndDate;
    this.llStartDate = llStartDate;
    this.llStatus = llStatus;
    this.relBtn = relBtn;
    this.tvEndDate = tvEndDate;
    this.tvEndDateValue = tvEndDateValue;
    this.tvLoginId = tvLoginId;
    this.tvMore = tvMore;
    this.tvPackageName = tvPackageName;
    this.tvStartDate = tvStartDate;
    this.tvStartDateValue = tvStartDateValue;
    this.tvStatus = tvStatus;
    this.tvStatusValue = tvStatusValue;
    this.tvTipHint = tvTipHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOttPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent, and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOttPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so that root is the inflated
    // layout rather than parent; parent still supplies layout params here.
    View root = inflater.inflate(R.layout.item_ott_package_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // If bind throws, the view added to parent above stays attached.
    return bind(root);
  }

  @NonNull
  public static ItemOttPackageListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so the error names only the
      // first missing id in that order.
      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.ivPackageIcon;
      ImageView ivPackageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageIcon == null) {
        break missingId;
      }

      id = R.id.llBtnList;
      LinearLayout llBtnList = ViewBindings.findChildViewById(rootView, id);
      if (llBtnList == null) {
        break missingId;
      }

      // llContent is the root itself, so it needs no lookup and cannot be missing. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.llEndDate;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.llStartDate;
      LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.relBtn;
      RelativeLayout relBtn = ViewBindings.findChildViewById(rootView, id);
      if (relBtn == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndDateValue;
      TextView tvEndDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateValue == null) {
        break missingId;
      }

      id = R.id.tvLoginId;
      TextView tvLoginId = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginId == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartDateValue;
      TextView tvStartDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateValue == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusValue;
      TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.tvTipHint;
      ImageView tvTipHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTipHint == null) {
        break missingId;
      }

      // All 18 lookups succeeded at this point. rootView fills both the rootView and llContent
      // parameters.
      return new ItemOttPackageListBinding((LinearLayout) rootView, btn1, btn2, ivPackageIcon,
          llBtnList, llContent, llEndDate, llStartDate, llStatus, relBtn, tvEndDate, tvEndDateValue,
          tvLoginId, tvMore, tvPackageName, tvStartDate, tvStartDateValue, tvStatus, tvStatusValue,
          tvTipHint);
    }
    // Reached only through a break, when id still holds the failed lookup. getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as NullPointerException, so any code that catches a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
