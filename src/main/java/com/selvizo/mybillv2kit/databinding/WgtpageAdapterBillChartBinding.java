/*
 * Gives typed access to the views of the bill chart item layout: a chart container, three plain
 * views, and the month and year labels. Both inflate overloads end in bind. bind looks up each
 * required child under the given root, then either builds the binding or throws with the name of
 * the first id it could not find. The root RelativeLayout is kept twice, privately as rootView for
 * getRoot and publicly as root, and both refer to the same object.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.mybillv2kit.R;

public final class WgtpageAdapterBillChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chartRoot;

  @NonNull
  public final View leftView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView month;

  @NonNull
  public final View rightView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView year;

  private WgtpageAdapterBillChartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chartRoot, @NonNull View leftView, @NonNull View line,
      @NonNull TextView month, @NonNull View rightView, @NonNull RelativeLayout root,
      @NonNull TextView year) {
    this.rootView = rootView;
    this.chartRoot = chartRoot;
    this.leftView = leftView;
    this.line = line;
    this.month = month;
    this.rightView = rightView;
    this.root = root;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgtpageAdapterBillChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached, and the layout params of the XML root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgtpageAdapterBillChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because an attaching inflate returns the parent rather than
    // the layout root. Adding the view afterwards keeps bind working on the layout root. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.wgtpage_adapter_bill_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgtpageAdapterBillChartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.chart_root;
      // If a view has this id but a different type, the cast throws ClassCastException instead of
      // reaching the missing-view error below.
      LinearLayout chartRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chartRoot == null) {
        break missingId;
      }

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.right_view;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // The root needs no lookup because it is the passed view itself. It cannot be missing,
      // though the cast fails if it is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.year;
      TextView year = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new WgtpageAdapterBillChartBinding((RelativeLayout) rootView, chartRoot, leftView,
          line, month, rightView, root, year);
    }
    // This point is reached only through a break, so id still holds the lookup that failed. For
    // example, if month is absent, id is R.id.month. The message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
