/*
 * Holds typed references to a second bottom popup row variant: the same checkbox, flag, main
 * layout and rich text title as the plain row, plus an icon image and a type text, under a
 * RelativeLayout root. The inflate methods create the tree from their own layout resource and call
 * bind. bind checks the six children in order: icon, checkbox, flag, main layout, title, type. It
 * constructs the binding only when none is null.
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

import com.selvizo.basemodule.widgets.RichTextView;
import com.selvizo.widgetbusiness.R;

public final class WgtbusBottomPopupItemLayoutTwoBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind requires the layout's top element to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CheckBox popupItemCheckbox;

  @NonNull
  public final TextView popupItemFlag;

  @NonNull
  public final LinearLayout popupItemMainLayout;

  @NonNull
  public final RichTextView popupItemTitle;

  @NonNull
  public final TextView popupItemType;

  private WgtbusBottomPopupItemLayoutTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull CheckBox popupItemCheckbox,
      @NonNull TextView popupItemFlag, @NonNull LinearLayout popupItemMainLayout,
      @NonNull RichTextView popupItemTitle, @NonNull TextView popupItemType) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.popupItemCheckbox = popupItemCheckbox;
    this.popupItemFlag = popupItemFlag;
    this.popupItemMainLayout = popupItemMainLayout;
    this.popupItemTitle = popupItemTitle;
    this.popupItemType = popupItemType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgtbusBottomPopupItemLayoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller places the detached row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgtbusBottomPopupItemLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens only through the addView below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.wgtbus_bottom_popup_item_layout_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgtbusBottomPopupItemLayoutTwoBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block early skips construction entirely, so a binding never holds a null field.
    // id keeps the ID of the lookup that failed.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.popup_item_main_layout;
      LinearLayout popupItemMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupItemMainLayout == null) {
        break missingId;
      }

      id = R.id.popup_item_title;
      RichTextView popupItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupItemTitle == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the other five views were all found.
      id = R.id.popup_item_type;
      TextView popupItemType = ViewBindings.findChildViewById(rootView, id);
      if (popupItemType == null) {
        break missingId;
      }

      return new WgtbusBottomPopupItemLayoutTwoBinding((RelativeLayout) rootView, ivIcon,
          popupItemCheckbox, popupItemFlag, popupItemMainLayout, popupItemTitle, popupItemType);
    }
    // Converts the failed ID to its resource name and throws, stopping the caller before any field
    // could be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
