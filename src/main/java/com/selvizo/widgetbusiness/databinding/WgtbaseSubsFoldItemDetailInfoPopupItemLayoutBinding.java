/*
 * Gives typed access to one row of the fold item detail info popup: a RelativeLayout root and ten
 * child views, among them a divider view, a checkbox, an image header and a number rich text
 * title. The inflate methods create the tree from the layout resource and hand it to bind. bind
 * resolves each child by ID in a fixed order and stops at the first one it cannot find. The
 * private constructor only stores the resolved views, so a binding exists only when all ten were
 * found.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbusiness.R;

public final class WgtbaseSubsFoldItemDetailInfoPopupItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llPaidFlag;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView popupItemAccountFlag;

  @NonNull
  public final CheckBox popupItemCheckbox;

  @NonNull
  public final TextView popupItemFlag;

  @NonNull
  public final ImageView popupItemHeader;

  @NonNull
  public final LinearLayout popupItemMainLayout;

  @NonNull
  public final IWNumberRichTextView popupItemTitle;

  @NonNull
  public final TextView tvState;

  private WgtbaseSubsFoldItemDetailInfoPopupItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View line, @NonNull LinearLayout llPaidFlag, @NonNull LinearLayout llState,
      @NonNull TextView popupItemAccountFlag, @NonNull CheckBox popupItemCheckbox,
      @NonNull TextView popupItemFlag, @NonNull ImageView popupItemHeader,
      @NonNull LinearLayout popupItemMainLayout, @NonNull IWNumberRichTextView popupItemTitle,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.line = line;
    this.llPaidFlag = llPaidFlag;
    this.llState = llState;
    this.popupItemAccountFlag = popupItemAccountFlag;
    this.popupItemCheckbox = popupItemCheckbox;
    this.popupItemFlag = popupItemFlag;
    this.popupItemHeader = popupItemHeader;
    this.popupItemMainLayout = popupItemMainLayout;
    this.popupItemTitle = popupItemTitle;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgtbaseSubsFoldItemDetailInfoPopupItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the row detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgtbaseSubsFoldItemDetailInfoPopupItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so attaching is done below through addView. A true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.wgtbase_subs_fold_item_detail_info_popup_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgtbaseSubsFoldItemDetailInfoPopupItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on the break, it names exactly the view that
    // was absent. The check order (line first, tv_state last) decides which ID is reported when
    // several are missing.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_paid_flag;
      LinearLayout llPaidFlag = ViewBindings.findChildViewById(rootView, id);
      if (llPaidFlag == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.popup_item_account_flag;
      TextView popupItemAccountFlag = ViewBindings.findChildViewById(rootView, id);
      if (popupItemAccountFlag == null) {
        break missingId;
      }

      id = R.id.popup_item_checkbox;
      CheckBox popupItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (popupItemCheckbox == null) {
        break missingId;
      }

      id = R.id.popup_item_flag;
      TextView popupItemFlag = ViewBindings.findChildViewById(rootView, id);
      if (popupItemFlag == null) {
        break missingId;
      }

      id = R.id.popup_item_header;
      ImageView popupItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (popupItemHeader == null) {
        break missingId;
      }

      id = R.id.popup_item_main_layout;
      LinearLayout popupItemMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupItemMainLayout == null) {
        break missingId;
      }

      id = R.id.popup_item_title;
      // The result is cast to the declared type on assignment, so a view with this ID but a
      // different class throws ClassCastException here rather than breaking to the missing-ID
      // path.
      IWNumberRichTextView popupItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new WgtbaseSubsFoldItemDetailInfoPopupItemLayoutBinding((RelativeLayout) rootView,
          line, llPaidFlag, llState, popupItemAccountFlag, popupItemCheckbox, popupItemFlag,
          popupItemHeader, popupItemMainLayout, popupItemTitle, tvState);
    }
    // Reached only through a break. The ID is resolved to its resource name for the message before
    // the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
