/*
 * Shows one line of tip text in a popup that closes on touches outside it and sits just above an
 * anchor view. The constructor inflates the layout and keeps its text view, so setTipsString works
 * right away and showAtBottom then places the window.
 */
package com.selvizo.widgetbusiness.uploadfile;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.selvizo.widgetbusiness.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class UploadTipPopWindow extends PopupWindow {

    private TextView tvTips;
    private String tipsString;

    public String getTipsString() {
        return tipsString;
    }

    /**
     * Writes both the field and the text view; the view exists from construction onward.
     */
    public void setTipsString(String tipsString) {
        this.tipsString = tipsString;
        tvTips.setText(tipsString);
    }

    public UploadTipPopWindow(Context context) {
        super(context);
        init(context);
        setOutsideTouchable(true);
        // Transparent, so only the inflated layout's own look shows around the tip.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void init(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.wgtbase_layout_upload_file_pop_tips, null);
        tvTips = contentView.findViewById(R.id.tv_tips);
        setContentView(contentView);
    }

    public void showAtBottom(View view) {
        int marginLeft = AutoSizeUtils.dp2px(Utils.getApp(), 20f);
        int marginBottom = AutoSizeUtils.dp2px(Utils.getApp(), 84f);
        // The negative vertical offset lifts the window up from the anchor's bottom edge. At a
        // density of 2, for example, the offsets are 40 px right and 168 px up.
        showAsDropDown(view, marginLeft, -marginBottom);
    }


}
