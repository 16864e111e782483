/*
 * Declares the typed view fields for the diykit_fragment_diy_choose_additional layout, a bottom
 * operate view and a RecyclerView, along with the static entry points that create the binding.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind with
 * this layout's id. The overloads that take no component fill in DataBindingUtil's default one.
 * The concrete subclass that the data binding library picks for the layout supplies the field
 * values through the protected constructor.
 */
package com.selvizo.diykit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.diykit.R;
import com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView;

public abstract class DiykitFragmentDiyChooseAdditionalBinding extends ViewDataBinding {
  @NonNull
  public final BottomOperateView bottomOperateView;

  @NonNull
  public final RecyclerView rvDiyChooseAdditional;

  /**
   * Subclasses pass in the views they found in the inflated tree; _localFieldCount is the number
   * of observed fields the base class tracks, not the number of views.
   */
  protected DiykitFragmentDiyChooseAdditionalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomOperateView bottomOperateView,
      RecyclerView rvDiyChooseAdditional) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomOperateView = bottomOperateView;
    this.rvDiyChooseAdditional = rvDiyChooseAdditional;
  }

  @NonNull
  public static DiykitFragmentDiyChooseAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps any DataBindingComponent registered for the app in
    // effect for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiykitFragmentDiyChooseAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // binding that the library maps to this layout id.
    return ViewDataBinding.<DiykitFragmentDiyChooseAdditionalBinding>inflateInternal(inflater, R.layout.diykit_fragment_diy_choose_additional, root, attachToRoot, component);
  }

  @NonNull
  public static DiykitFragmentDiyChooseAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiykitFragmentDiyChooseAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the layout's root element are not applied;
    // the caller adds the view to a container itself.
    return ViewDataBinding.<DiykitFragmentDiyChooseAdditionalBinding>inflateInternal(inflater, R.layout.diykit_fragment_diy_choose_additional, null, false, component);
  }

  public static DiykitFragmentDiyChooseAdditionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiykitFragmentDiyChooseAdditionalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The explicit layout id tells the base class which binding to build for the view, which is
    // why the cast to this type holds.
    return (DiykitFragmentDiyChooseAdditionalBinding)bind(component, view, R.layout.diykit_fragment_diy_choose_additional);
  }
}
