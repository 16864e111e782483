/*
 * Gives typed access to the two text views, tvLeft and tvRight, of the
 * pagekit_mysubs_item_common_list_item layout and provides static inflate and bind factories. The
 * inflate overloads delegate to ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads delegate to ViewDataBinding.bind, so the runtime constructs the concrete subclass.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), which may be null.
 */
package com.selvizo.mysubscriptionkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.mysubscriptionkit.R;

public abstract class PagekitMysubsItemCommonListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The concrete subclass
   * passes 0 because this layout observes nothing.
   */
  protected PagekitMysubsItemCommonListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static PagekitMysubsItemCommonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static PagekitMysubsItemCommonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths converge here on the same layout id, so the view tree they produce is
    // identical.
    return ViewDataBinding.<PagekitMysubsItemCommonListItemBinding>inflateInternal(inflater, R.layout.pagekit_mysubs_item_common_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PagekitMysubsItemCommonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static PagekitMysubsItemCommonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagekitMysubsItemCommonListItemBinding>inflateInternal(inflater, R.layout.pagekit_mysubs_item_common_list_item, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, rather than inflating a new one.
   */
  public static PagekitMysubsItemCommonListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  public static PagekitMysubsItemCommonListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the runtime match the view to this binding class.
    return (PagekitMysubsItemCommonListItemBinding)bind(component, view, R.layout.pagekit_mysubs_item_common_list_item);
  }
}
