/*
 * Gives typed access to the PreviewView, the three custom scan views and one plain View in the
 * mn_scan_activity_scan_preview layout, with a RelativeLayout root. inflate builds the layout and
 * calls bind. bind finds five children by id and throws a NullPointerException naming the first
 * missing one. rlActRoot is the root itself, so it needs no lookup, and the private constructor
 * means instances come only from bind.
 */
package com.selvizo.mlkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.mlkit.R;
import com.selvizo.mlkit.scan.view.ScanActionMenuView;
import com.selvizo.mlkit.scan.view.ScanResultPointView;
import com.selvizo.mlkit.scan.view.ViewfinderView;

public final class MnScanActivityScanPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScanActionMenuView actionMenuView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ScanResultPointView resultPointView;

  /**
   * Refers to the same object as rootView; bind sets both from the root.
   */
  @NonNull
  public final RelativeLayout rlActRoot;

  @NonNull
  public final ViewfinderView viewfinderView;

  private MnScanActivityScanPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ScanActionMenuView actionMenuView, @NonNull View fakeStatusBar,
      @NonNull PreviewView previewView, @NonNull ScanResultPointView resultPointView,
      @NonNull RelativeLayout rlActRoot, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.actionMenuView = actionMenuView;
    this.fakeStatusBar = fakeStatusBar;
    this.previewView = previewView;
    this.resultPointView = resultPointView;
    this.rlActRoot = rlActRoot;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnScanActivityScanPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnScanActivityScanPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so that attaching, when asked for, happens separately
    // through addView.
    View root = inflater.inflate(R.layout.mn_scan_activity_scan_preview, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnScanActivityScanPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so only the first missing id is reported.
      id = R.id.action_menu_view;
      ScanActionMenuView actionMenuView = ViewBindings.findChildViewById(rootView, id);
      if (actionMenuView == null) {
        break missingId;
      }

      id = R.id.fakeStatusBar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.result_point_view;
      ScanResultPointView resultPointView = ViewBindings.findChildViewById(rootView, id);
      if (resultPointView == null) {
        break missingId;
      }

      // The root itself serves as rlActRoot, so this field can never be the missing one; a root
      // that is not a RelativeLayout throws ClassCastException here, before viewfinderView is
      // looked up.
      RelativeLayout rlActRoot = (RelativeLayout) rootView;

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new MnScanActivityScanPreviewBinding((RelativeLayout) rootView, actionMenuView,
          fakeStatusBar, previewView, resultPointView, rlActRoot, viewfinderView);
    }
    // Reached only after a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
