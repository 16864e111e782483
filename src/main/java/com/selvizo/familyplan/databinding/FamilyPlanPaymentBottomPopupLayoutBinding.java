/*
 * Binds the family_plan_payment_bottom_popup_layout popup, whose root is a LinearLayout, without
 * the data binding runtime. inflate builds the view tree and hands it to bind. bind looks up nine
 * child views by id in a fixed order and returns a binding holding them only when every lookup
 * succeeds. The first missing id ends the search and is reported in a NullPointerException. The
 * fields are final and set once, so a binding keeps the views that were found at bind time.
 */
package com.selvizo.familyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.familyplan.R;
import com.selvizo.widgetbase.IWButton;

public final class FamilyPlanPaymentBottomPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IWButton btnNext;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llNextLayout;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final ImageView popupClosed;

  @NonNull
  public final LinearLayout popupContentLayout;

  @NonNull
  public final LinearLayout popupMainLayout;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final RecyclerView rvList;

  private FamilyPlanPaymentBottomPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IWButton btnNext, @NonNull EditText etSearch, @NonNull LinearLayout llNextLayout,
      @NonNull LinearLayout llSearchLayout, @NonNull ImageView popupClosed,
      @NonNull LinearLayout popupContentLayout, @NonNull LinearLayout popupMainLayout,
      @NonNull TextView popupTitle, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etSearch = etSearch;
    this.llNextLayout = llNextLayout;
    this.llSearchLayout = llSearchLayout;
    this.popupClosed = popupClosed;
    this.popupContentLayout = popupContentLayout;
    this.popupMainLayout = popupMainLayout;
    this.popupTitle = popupTitle;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated root LinearLayout, which is the view to add to a window or container.
    return rootView;
  }

  @NonNull
  public static FamilyPlanPaymentBottomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyPlanPaymentBottomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With true it would return parent instead of the
    // new layout, and bind would then search the wrong view. A non-null parent still supplies the
    // layout parameters.
    View root = inflater.inflate(R.layout.family_plan_payment_bottom_popup_layout, parent, false);
    if (attachToParent) {
      // Attachment is done here instead, so passing attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyPlanPaymentBottomPopupLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block past the return. It reaches the throw below
    // with id still set to the view that was not found.
    missingId: {
      id = R.id.btn_next;
      IWButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_next_layout;
      LinearLayout llNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNextLayout == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      LinearLayout llSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.popup_closed;
      ImageView popupClosed = ViewBindings.findChildViewById(rootView, id);
      if (popupClosed == null) {
        break missingId;
      }

      id = R.id.popup_content_layout;
      LinearLayout popupContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupContentLayout == null) {
        break missingId;
      }

      id = R.id.popup_main_layout;
      LinearLayout popupMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupMainLayout == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FamilyPlanPaymentBottomPopupLayoutBinding((LinearLayout) rootView, btnNext,
          etSearch, llNextLayout, llSearchLayout, popupClosed, popupContentLayout, popupMainLayout,
          popupTitle, rvList);
    }
    // getResourceName gives the full package:type/entry name. For example, the message ends in
    // id/rvList when the list is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
