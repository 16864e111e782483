/*
 * Holds typed references to the five views of the QR scan layout that have ids: the barcode view,
 * the close and torch icons, and the album and pin rows. A subclass finds these views and passes
 * them to the protected constructor, which stores each one in a public final field so callers need
 * no findViewById.
 */
package com.selvizo.qrscankit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Binding base for R.layout.wgt_activity_qr_scan.
 */
public abstract class WgtActivityQrScanBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView decoratedBarcodeView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTorch;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llPin;

  protected WgtActivityQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView decoratedBarcodeView, ImageView ivClose, ImageView ivTorch,
      LinearLayout llAlbum, LinearLayout llPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decoratedBarcodeView = decoratedBarcodeView;
    this.ivClose = ivClose;
    this.ivTorch = ivTorch;
    this.llAlbum = llAlbum;
    this.llPin = llPin;
  }
}
