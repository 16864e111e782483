/*
 * Declares typed, public references to the nine views of the addonkit_fragment_offer_serach
 * layout. A subclass fills them through the protected constructor. The inflate and bind factories
 * all pass that layout id to ViewDataBinding helpers, and the overloads without a component
 * argument use the default component.
 */
package com.selvizo.addonkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.addonkit.R;
import com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView;

public abstract class AddonkitFragmentOfferSerachBinding extends ViewDataBinding {
  @NonNull
  public final BottomOperateView bottomOperateView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIconSearch;

  @NonNull
  public final RelativeLayout relTopSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCatgName;

  /**
   * The type is plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewState;

  /**
   * The fields are final and set once here; _localFieldCount goes to the base class, which uses it
   * to size its observer tracking.
   */
  protected AddonkitFragmentOfferSerachBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomOperateView bottomOperateView, EditText etSearch, ImageView ivBack,
      ImageView ivDelete, ImageView ivIconSearch, RelativeLayout relTopSearch,
      RecyclerView rvList, TextView tvCatgName, View viewState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomOperateView = bottomOperateView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivIconSearch = ivIconSearch;
    this.relTopSearch = relTopSearch;
    this.rvList = rvList;
    this.tvCatgName = tvCatgName;
    this.viewState = viewState;
  }

  @NonNull
  public static AddonkitFragmentOfferSerachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddonkitFragmentOfferSerachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the view to root, and false uses root
    // only for layout parameters.
    return ViewDataBinding.<AddonkitFragmentOfferSerachBinding>inflateInternal(inflater, R.layout.addonkit_fragment_offer_serach, root, attachToRoot, component);
  }

  @NonNull
  public static AddonkitFragmentOfferSerachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddonkitFragmentOfferSerachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the new view detached; the caller attaches it.
    return ViewDataBinding.<AddonkitFragmentOfferSerachBinding>inflateInternal(inflater, R.layout.addonkit_fragment_offer_serach, null, false, component);
  }

  public static AddonkitFragmentOfferSerachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddonkitFragmentOfferSerachBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the offer_serach layout, or the cast will not match.
    return (AddonkitFragmentOfferSerachBinding)bind(component, view, R.layout.addonkit_fragment_offer_serach);
  }
}
