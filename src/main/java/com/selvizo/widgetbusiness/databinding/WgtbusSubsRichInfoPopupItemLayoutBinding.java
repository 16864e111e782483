/*
 * Holds direct references to the views of one selectable entry in the rich-info popup, rooted in a
 * RelativeLayout. The entry has a checkbox, a header image, a title of type IWNumberRichTextView,
 * two flag labels, a paid-flag block, a state row with its label, a bundle row with its name and a
 * second label, a main layout and a plain View named line. Both inflate overloads lead to bind,
 * which finds the thirteen child views by id in a fixed order and passes them to the private
 * constructor. No view is optional, so one missing id stops the whole binding with an exception
 * that names it. The holder keeps only these references and no other state.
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

public final class WgtbusSubsRichInfoPopupItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBundle;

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

  /**
   * This is the only field typed to IWNumberRichTextView. If the view at popup_item_title is of
   * another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IWNumberRichTextView popupItemTitle;

  @NonNull
  public final TextView tvBundleName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvViewMyHouse;

  private WgtbusSubsRichInfoPopupItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View line, @NonNull LinearLayout llBundle, @NonNull LinearLayout llPaidFlag,
      @NonNull LinearLayout llState, @NonNull TextView popupItemAccountFlag,
      @NonNull CheckBox popupItemCheckbox, @NonNull TextView popupItemFlag,
      @NonNull ImageView popupItemHeader, @NonNull LinearLayout popupItemMainLayout,
      @NonNull IWNumberRichTextView popupItemTitle, @NonNull TextView tvBundleName,
      @NonNull TextView tvState, @NonNull TextView tvViewMyHouse) {
    this.rootView = rootView;
    this.line = line;
    this.llBundle = llBundle;
    this.llPaidFlag = llPaidFlag;
    this.llState = llState;
    this.popupItemAccountFlag = popupItemAccountFlag;
    this.popupItemCheckbox = popupItemCheckbox;
    this.popupItemFlag = popupItemFlag;
    this.popupItemHeader = popupItemHeader;
    this.popupItemMainLayout = popupItemMainLayout;
    this.popupItemTitle = popupItemTitle;
    this.tvBundleName = tvBundleName;
    this.tvState = tvState;
    this.tvViewMyHouse = tvViewMyHouse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgtbusSubsRichInfoPopupItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgtbusSubsRichInfoPopupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value the inflated root, not the parent, while parent still
    // supplies layout params when it is given.
    View root = inflater.inflate(R.layout.wgtbus_subs_rich_info_popup_item_layout, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller that asks for attachment must pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgtbusSubsRichInfoPopupItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so breaking out of this block leaves id holding
    // the first view that could not be found.
    missingId: {
      id = R.id.line;
      // The lookup order decides which id is reported when several are missing: the first absent
      // one in this sequence wins, even if later ones are also missing.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bundle;
      LinearLayout llBundle = ViewBindings.findChildViewById(rootView, id);
      if (llBundle == null) {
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
      // findChildViewById is generic, so the cast to IWNumberRichTextView takes place at this
      // assignment.
      IWNumberRichTextView popupItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_bundle_name;
      TextView tvBundleName = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_view_my_house;
      TextView tvViewMyHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMyHouse == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. The thirteen found views are
      // passed in the same order as the constructor parameters.
      return new WgtbusSubsRichInfoPopupItemLayoutBinding((RelativeLayout) rootView, line, llBundle,
          llPaidFlag, llState, popupItemAccountFlag, popupItemCheckbox, popupItemFlag,
          popupItemHeader, popupItemMainLayout, popupItemTitle, tvBundleName, tvState, tvViewMyHouse);
    }
    // getResourceName turns the integer id into its package:type/name form. For example, a missing
    // tv_state is reported by that resource name rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
