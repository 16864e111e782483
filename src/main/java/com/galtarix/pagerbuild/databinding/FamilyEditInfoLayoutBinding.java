/*
 * Offers typed access to the twelve views of the family_edit_info_layout layout, along with static
 * factories that inflate it or bind an existing tree. Each inflate overload hands
 * R.layout.family_edit_info_layout to ViewDataBinding.inflateInternal, and each bind overload
 * hands it to ViewDataBinding.bind. The overloads without a component fill in DataBindingUtil's
 * default one. Fields are final and set only by the protected constructor from views a concrete
 * subclass has already located.
 */
package com.galtarix.pagerbuild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtarix.pagerbuild.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FamilyEditInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etEditName;

  /**
   * Declared as CircleImageView, so the layout's view for this field must be that type or a
   * subclass.
   */
  @NonNull
  public final CircleImageView igAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout popupContentLayout;

  @NonNull
  public final LinearLayout popupMainLayout;

  @NonNull
  public final TextView popupTitle;

  /**
   * Stored like any other view field; it is separate from the binding's getRoot(), and nothing
   * here ties the two together.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * This binding only holds the reference; it sets no adapter, so callers must attach one before
   * the list shows items.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvChangeAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * Assigns each view once with no lookup or checks; the subclass decides which view lands in
   * which field.
   */
  protected FamilyEditInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, EditText etEditName, CircleImageView igAvatar, ImageView ivClose,
      LinearLayout llName, LinearLayout popupContentLayout, LinearLayout popupMainLayout,
      TextView popupTitle, LinearLayout rootView, RecyclerView rvList, TextView tvChangeAvatar,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etEditName = etEditName;
    this.igAvatar = igAvatar;
    this.ivClose = ivClose;
    this.llName = llName;
    this.popupContentLayout = popupContentLayout;
    this.popupMainLayout = popupMainLayout;
    this.popupTitle = popupTitle;
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvChangeAvatar = tvChangeAvatar;
    this.tvName = tvName;
  }

  /**
   * Default component; when attachToRoot is true the tree is added to root, otherwise root only
   * provides layout parameters.
   */
  @NonNull
  public static FamilyEditInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyEditInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FamilyEditInfoLayoutBinding>inflateInternal(inflater, R.layout.family_edit_info_layout, root, attachToRoot, component);
  }

  /**
   * Inflates unattached with a null parent, so the caller owns adding getRoot() to a window or
   * container.
   */
  @NonNull
  public static FamilyEditInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyEditInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FamilyEditInfoLayoutBinding>inflateInternal(inflater, R.layout.family_edit_info_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from family_edit_info_layout; the cast assumes that layout id
   * maps to this binding type.
   */
  public static FamilyEditInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyEditInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FamilyEditInfoLayoutBinding)bind(component, view, R.layout.family_edit_info_layout);
  }
}
