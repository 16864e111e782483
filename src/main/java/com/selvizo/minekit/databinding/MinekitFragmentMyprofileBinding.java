/*
 * Exposes the views of the minekit_fragment_myprofile layout as final fields: the ivAvatar and
 * ivAvatarEdit images, a set of ClpLineLayoutItemView rows, the birthdayLine, vBrandDiver,
 * vGenderDiver and vContactNumberDiver views, and llNicknameLayout. Callers obtain an instance
 * through inflate or bind. These defer to ViewDataBinding with this layout's id, which returns the
 * MinekitFragmentMyprofileBindingImpl subclass that supplies the views through the protected
 * constructor.
 */
package com.selvizo.minekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.minekit.R;
import com.selvizo.pagebase.widget.ClpLineLayoutItemView;

public abstract class MinekitFragmentMyprofileBinding extends ViewDataBinding {
  @NonNull
  public final View birthdayLine;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarEdit;

  /**
   * The row fields share one view type, so a wrong slot in the subclass would compile and run but
   * bind the wrong row; only their order in the constructor tells them apart.
   */
  @NonNull
  public final ClpLineLayoutItemView llBirthday;

  @NonNull
  public final ClpLineLayoutItemView llBrand;

  @NonNull
  public final ClpLineLayoutItemView llContactEmail;

  @NonNull
  public final ClpLineLayoutItemView llContactNumber;

  @NonNull
  public final ClpLineLayoutItemView llCustomerName;

  @NonNull
  public final ClpLineLayoutItemView llGender;

  @NonNull
  public final ClpLineLayoutItemView llIdNumber;

  @NonNull
  public final ClpLineLayoutItemView llIdType;

  @NonNull
  public final ClpLineLayoutItemView llNickname;

  @NonNull
  public final LinearLayout llNicknameLayout;

  @NonNull
  public final View vBrandDiver;

  @NonNull
  public final View vContactNumberDiver;

  @NonNull
  public final View vGenderDiver;

  /**
   * Forwards the component, root and field count to ViewDataBinding before storing the views,
   * since Java requires the parent constructor to run first.
   */
  protected MinekitFragmentMyprofileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View birthdayLine, ImageView ivAvatar, ImageView ivAvatarEdit,
      ClpLineLayoutItemView llBirthday, ClpLineLayoutItemView llBrand,
      ClpLineLayoutItemView llContactEmail, ClpLineLayoutItemView llContactNumber,
      ClpLineLayoutItemView llCustomerName, ClpLineLayoutItemView llGender,
      ClpLineLayoutItemView llIdNumber, ClpLineLayoutItemView llIdType,
      ClpLineLayoutItemView llNickname, LinearLayout llNicknameLayout, View vBrandDiver,
      View vContactNumberDiver, View vGenderDiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayLine = birthdayLine;
    this.ivAvatar = ivAvatar;
    this.ivAvatarEdit = ivAvatarEdit;
    this.llBirthday = llBirthday;
    this.llBrand = llBrand;
    this.llContactEmail = llContactEmail;
    this.llContactNumber = llContactNumber;
    this.llCustomerName = llCustomerName;
    this.llGender = llGender;
    this.llIdNumber = llIdNumber;
    this.llIdType = llIdType;
    this.llNickname = llNickname;
    this.llNicknameLayout = llNicknameLayout;
    this.vBrandDiver = vBrandDiver;
    this.vContactNumberDiver = vContactNumberDiver;
    this.vGenderDiver = vGenderDiver;
  }

  /**
   * The parent may be null; attachToRoot decides whether the inflated root is added to it.
   */
  @NonNull
  public static MinekitFragmentMyprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinekitFragmentMyprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here fixes which binding class is produced.
    return ViewDataBinding.<MinekitFragmentMyprofileBinding>inflateInternal(inflater, R.layout.minekit_fragment_myprofile, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, using the default component.
   */
  @NonNull
  public static MinekitFragmentMyprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinekitFragmentMyprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a root view that no parent owns until the
    // caller adds it.
    return ViewDataBinding.<MinekitFragmentMyprofileBinding>inflateInternal(inflater, R.layout.minekit_fragment_myprofile, null, false, component);
  }

  /**
   * Use on a view already inflated from minekit_fragment_myprofile; the default component is
   * supplied.
   */
  public static MinekitFragmentMyprofileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MinekitFragmentMyprofileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view of this layout.
    return (MinekitFragmentMyprofileBinding)bind(component, view, R.layout.minekit_fragment_myprofile);
  }
}
