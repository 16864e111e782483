/*
 * Abstract binding for the route test layout, exposing a Button and two EditText fields. The
 * subclass resolves all three by id and hands them to the constructor, which stores them in final
 * fields.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pagebase_fragment_route_test.
 */
public abstract class PagebaseFragmentRouteTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGo;

  @NonNull
  public final EditText etRouterName;

  @NonNull
  public final EditText etRouterType;

  protected PagebaseFragmentRouteTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGo, EditText etRouterName, EditText etRouterType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.etRouterName = etRouterName;
    this.etRouterType = etRouterType;
  }
}
