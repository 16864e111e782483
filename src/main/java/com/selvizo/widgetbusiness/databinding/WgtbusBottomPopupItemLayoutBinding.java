/*
 * Holds typed references to a bottom popup list row: a RelativeLayout root with a checkbox, a flag
 * text, a main LinearLayout and a rich text title. inflate builds the row from its layout resource
 * and passes it to bind, which resolves the four children by ID. The instance is created only
 * after all four are found; otherwise bind throws naming the missing ID.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.basemodule.widgets.RichTextView;
import com.selvizo.widgetbusiness.R;

public final class WgtbusBottomPopupItemLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element has to be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox popupItemCheckbox;

  @NonNull
  public final TextView popupItemFlag;

  @NonNull
  public final LinearLayout popupItemMainLayout;

  @NonNull
  public final RichTextView popupItemTitle;

  private WgtbusBottomPopupItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox popupItemCheckbox, @NonNull TextView popupItemFlag,
      @NonNull LinearLayout popupItemMainLayout, @NonNull RichTextView popupItemTitle) {
    this.rootView = rootView;
    this.popupItemCheckbox = popupItemCheckbox;
    this.popupItemFlag = popupItemFlag;
    this.popupItemMainLayout = popupItemMainLayout;
    this.popupItemTitle = popupItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgtbusBottomPopupItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgtbusBottomPopupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. When attachToParent is true the view is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.wgtbus_bottom_popup_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgtbusBottomPopupItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's ID. For example, if only
    // popup_item_title is absent, the first three lookups pass and the message names
    // popup_item_title.
    missingId: {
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

      return new WgtbusBottomPopupItemLayoutBinding((RelativeLayout) rootView, popupItemCheckbox,
          popupItemFlag, popupItemMainLayout, popupItemTitle);
    }
    // Resolves the ID to a resource name for the exception, so layout and binding mismatches
    // surface as soon as bind runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
