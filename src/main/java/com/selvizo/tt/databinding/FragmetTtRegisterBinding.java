/*
 * Declares eighteen views of one layout as public final fields, from a Button and a CheckBox to
 * input, text, layout and upload views. A subclass maps them out of the inflated layout and must
 * pass them to the protected constructor in a fixed order.
 */
package com.selvizo.tt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.contactnumber.ContactNumberInputView;
import com.selvizo.widgetbusiness.uploadfile.UploadFileView;

/**
 * Binding base for R.layout.fragmet_tt_register.
 */
public abstract class FragmetTtRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbIAgree;

  @NonNull
  public final CommonInputView commonInputAddress;

  @NonNull
  public final CommonInputView commonInputContactEmail;

  @NonNull
  public final CommonInputView commonInputContactName;

  @NonNull
  public final ContactNumberInputView commonInputContactNumber;

  @NonNull
  public final EditText etDescriptionContent;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llAttrList;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final RelativeLayout relDescription;

  @NonNull
  public final TextView tvDescriptionCount;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvDisclaimerTip1;

  @NonNull
  public final TextView tvDisclaimerTip2;

  @NonNull
  public final TextView tvIAgree;

  /**
   * uploadFile is the last parameter, and the subclass fills it from slot 18, the highest slot.
   */
  @NonNull
  public final UploadFileView uploadFile;

  /**
   * The parameters follow the field order, which the subclass relies on when it passes slots 1
   * through 18 of its mapped array. Swapping two arguments of the same type, such as two
   * TextViews, would still compile but would bind the wrong views.
   */
  protected FragmetTtRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, CheckBox cbIAgree, CommonInputView commonInputAddress,
      CommonInputView commonInputContactEmail, CommonInputView commonInputContactName,
      ContactNumberInputView commonInputContactNumber, EditText etDescriptionContent,
      TextView infoTitle, LinearLayout llAgree, LinearLayout llAttrList, LinearLayout llDisclaimer,
      RelativeLayout relDescription, TextView tvDescriptionCount, TextView tvDisclaimer,
      TextView tvDisclaimerTip1, TextView tvDisclaimerTip2, TextView tvIAgree,
      UploadFileView uploadFile) {
    // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbIAgree = cbIAgree;
    this.commonInputAddress = commonInputAddress;
    this.commonInputContactEmail = commonInputContactEmail;
    this.commonInputContactName = commonInputContactName;
    this.commonInputContactNumber = commonInputContactNumber;
    this.etDescriptionContent = etDescriptionContent;
    this.infoTitle = infoTitle;
    this.llAgree = llAgree;
    this.llAttrList = llAttrList;
    this.llDisclaimer = llDisclaimer;
    this.relDescription = relDescription;
    this.tvDescriptionCount = tvDescriptionCount;
    this.tvDisclaimer = tvDisclaimer;
    this.tvDisclaimerTip1 = tvDisclaimerTip1;
    this.tvDisclaimerTip2 = tvDisclaimerTip2;
    this.tvIAgree = tvIAgree;
    this.uploadFile = uploadFile;
  }
}
