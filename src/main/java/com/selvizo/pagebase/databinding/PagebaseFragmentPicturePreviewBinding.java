/*
 * Abstract binding for the picture preview layout that exposes a single PhotoView field, set once
 * by the constructor from the view the subclass finds by id.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bm.library.PhotoView;

/**
 * Binding base for R.layout.pagebase_fragment_picture_preview.
 */
public abstract class PagebaseFragmentPicturePreviewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  protected PagebaseFragmentPicturePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }
}
