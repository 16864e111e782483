/*
 * Formats service numbers and subscription-state labels. The three number formatters insert a
 * separator: a plain space when the input already contains one, otherwise a narrow no-break space
 * (U+202F). segmentationString uses fixed groups for 10 and 11 characters and steps of num
 * otherwise, and separateString adds a separator after every num characters.
 * separateStringFollowProperty takes its group sizes from the global theme property. The two state
 * setters colour a TextView by its state code and fill it with a translated label prefixed by a
 * bullet.
 */
package com.selvizo.pagebase.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;

public class PageBaseStringUtils {
  public static String segmentationString(String string, int num) {
    String blankStr;
    if (!TextUtils.isEmpty(string) && string.contains(" ")) {
      blankStr = " ";
    } else {
      blankStr = "\u202F";
    }

    int length = string.length();
    if (length == 0) {
      return "";
    }

    StringBuilder sb;
    char[] chars;
    int i;
    // Ten characters are grouped 3-3-4: "0123456789" yields "012", "345" and "6789" joined by the
    // separator.
    if (length == 10) {
      sb = new StringBuilder();
      chars = string.toCharArray();

      for(i = 0; i < chars.length; ++i) {
        if (i == 3 || i == 6) {
          sb.append(blankStr);
        }

        sb.append(chars[i]);
      }

      return sb.toString();
    } else if (length == 11) {
      sb = new StringBuilder();
      chars = string.toCharArray();

      for(i = 0; i < chars.length; ++i) {
        if (i == 3 || i == 7) {
          sb.append(blankStr);
        }

        sb.append(chars[i]);
      }

      return sb.toString();
    } else {
      sb = new StringBuilder();
      chars = string.toCharArray();

      // Inserts a separator before every num-th index after index 0: "12345", num 2 gives
      // "12 34 5". num 0 throws ArithmeticException.
      for(i = 0; i < chars.length; ++i) {
        if (i > 0 && i % num == 0) {
          sb.append(blankStr);
        }

        sb.append(chars[i]);
      }

      return sb.toString();
    }
  }

  /**
   * Set state color
   */
  public static void setStateColor(Context context, TextView tvContent, String subsState, String defaultStr, String billingMethod) {
    // A null state becomes empty because switching on a null String throws NullPointerException.
    // The empty state then matches no case.
    if (subsState == null) {
      subsState = "";
    }
    // Codes other than A, D, E and G leave the current text colour unchanged; D falls through to
    // the colour set for E.
    switch (subsState) {
      case "A":
        //active
        tvContent.setTextColor(IWToken.tColor("ref-subs-state-color-active", "#1700E8"));
        break;
      case "D":
        //blocked
      case "E":
        //blocked
        tvContent.setTextColor(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"));
        break;
      case "G":
        //inactive
        tvContent.setTextColor(IWToken.tColor("ref-subs-state-color-inactive", "#242424"));
        break;
      default:
        break;
    }
    // Billing method "0" gives PREPAID and "1" gives POSTPAID. Any other value leaves the suffix
    // empty, so the first key ends in an underscore, as in "lb_subs_state_A_".
    String modelStr="";
    if(TextUtils.equals(billingMethod,"0")){
      modelStr="PREPAID";
    }
    if(TextUtils.equals(billingMethod,"1")){
      modelStr="POSTPAID";
    }
    // The label falls back in three steps: first the state-plus-billing key, such as
    // "lb_subs_state_G_POSTPAID" for state G and method "1", then the state-only key
    // "lb_subs_state_G", then defaultStr.
    if (TextUtils.isEmpty(IWI18n.getInstance().t("lb_subs_state"+"_"+ subsState + "_" +modelStr))) {
      if(TextUtils.isEmpty(IWI18n.getInstance().t("lb_subs_state" + "_" + subsState))){
        tvContent.setText("• " + defaultStr);
      }else {
        tvContent.setText("• " + IWI18n.getInstance().t("lb_subs_state" + "_" + subsState));
      }
    } else {
      tvContent.setText("• " + IWI18n.getInstance().t("lb_subs_state" +  "_" + subsState + "_" + modelStr));
    }
  }

  /**
   * Set state color
   */
  public static void setSubsStateColor(Context context, TextView tvContent, String subsState, String defaultStr) {
    if (subsState == null) {
      subsState = "";
    }
    switch (subsState) {
      case "A":
        //active
        tvContent.setTextColor(IWToken.tColor("ref-subsInfo-subs-state-color-active", "#1CD287"));
        break;
      case "D":
        //blocked
      case "E":
        //blocked
        tvContent.setTextColor(IWToken.tColor("ref-subsInfo-subs-state-color-blocked", "#FF7C42"));
        break;
      case "G":
        //inactive
        tvContent.setTextColor(IWToken.tColor("ref-subsInfo-subs-state-color-inactive", "#B5B5B5"));
        break;
      // Unlike setStateColor, unknown states get a default colour, so a reused view never keeps an
      // earlier state's colour.
      default:
        tvContent.setTextColor(IWToken.tColor("ref-subsInfo-subs-state-color-default", "#FFFFFF"));
        break;
    }
    // There is no billing variant here: the state-only key is used, else defaultStr.
    if (TextUtils.isEmpty(IWI18n.getInstance().t("lb_subs_state" + "_" + subsState))) {
      tvContent.setText("• " + defaultStr);
    } else {
      tvContent.setText("• " + IWI18n.getInstance().t("lb_subs_state" + "_" + subsState));
    }
  }

  public static String separateString(String string, int num) {
    String blankStr;
    if (!TextUtils.isEmpty(string) && string.contains(" ")) {
      blankStr = " ";
    } else {
      blankStr = "\u202F";
    }

    char[] chars = string.toCharArray();
    StringBuilder sb = new StringBuilder();

    // A separator goes after every num-th character, the last one included: "123456" with num 3
    // gives "123 456 " with a trailing separator. num 0 throws ArithmeticException.
    for(int i = 1; i < chars.length + 1; ++i) {
      sb.append(chars[i - 1]);
      if (i % num == 0) {
        sb.append(blankStr);
      }
    }

    return sb.toString();
  }

  public static boolean isPwdMatch(String pwd) {
    // Matches at least 8 characters that include a digit, a letter, and a character that is not a
    // digit, a letter or a parenthesis, since the negated class also lists "(" and ")". For
    // example, "abc12345!" matches and "abc12345" does not.
    String PATTERN = "^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[^(0-9a-zA-Z)]).{8,}$";
    return pwd.matches(PATTERN);
  }

  /**
   * Set the isp to interval when it appears
   */
  public static String separateStringFollowProperty(String string) {
    String blankStr;
    if (!TextUtils.isEmpty(string) && string.contains(" ")) {
      blankStr = " ";
    } else {
      blankStr = "\u202F";
    }

    GlobalBean globalBean=IWProperty.t("global",GlobalBean.class);
    if(globalBean== null){
      return string;
    }
    boolean isReplaceInput = globalBean.isServiceNbrInputBroken();
    String breakRule = globalBean.getServiceNbrBreakRule();
    // The input comes back unchanged when breaking is turned off, the rule is empty, or the rule
    // has no comma, so a single-group rule such as "11" does nothing.
    if(isReplaceInput == false || TextUtils.isEmpty(breakRule) || breakRule.contains(",") == false){
      return string;
    }
    try{
      // Group sizes are summed into cumulative break points. Rule "3,4,4" gives 3, 7 and 11, so
      // "13812345678" becomes "138", "1234" and "5678", each followed by a separator, including a
      // trailing one after the 11th character.
      String[] serviceNumIntervals = breakRule.split(",");

      // Separators of the chosen kind are removed first, so input that is already formatted is
      // regrouped instead of being split twice.
      string=string.replace(blankStr,"");
      char[] chars = string.toCharArray();
      StringBuilder sb = new StringBuilder();
      int length = chars.length;
      int iInterval=serviceNumIntervals.length;
      for(int i = 1; i < length + 1; ++i) {
        sb.append(chars[i - 1]);
        int interval=0;
        for(int j=0;j<iInterval;j++){
          interval+=ParseNumberUtils.parseInt(serviceNumIntervals[j]);
          if (i ==interval ) {
            sb.append(blankStr);
          }
        }
      }
      return sb.toString();
    }catch (Exception e){
      return string;
    }
  }

}
