/*
 * Static helpers that translate a key through the IWI18n singleton and set the result as the text
 * or hint of a TextView or EditText, logging the translated value first.
 */
package com.selvizo.service.i18;

import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;

public class I18nBindAdapter {

    public static void setI18Text(TextView textView, String value) {
        // The key is translated twice, once for the log and once for the view.
        LogUtils.d(IWI18n.getInstance().t(value));
        textView.setText(IWI18n.getInstance().t(value));
    }

    public static void setI18Hint(TextView textView, String value) {
        LogUtils.d(IWI18n.getInstance().t(value));
        textView.setHint(IWI18n.getInstance().t(value));
    }


    public static void setI18EditTextHint(EditText textView, String value) {
        LogUtils.d(IWI18n.getInstance().t(value));
        textView.setHint(IWI18n.getInstance().t(value));
    }

    public static void setI18EditText(EditText textView, String value) {
        LogUtils.d(IWI18n.getInstance().t(value));
        textView.setText(IWI18n.getInstance().t(value));
    }
}
