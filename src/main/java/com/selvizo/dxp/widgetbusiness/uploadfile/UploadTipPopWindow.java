/*
 * Shows a small tip popup next to an anchor view. The constructor inflates the layout and caches
 * its text view, so setTipsString works only after construction. showAtBottom places the popup
 * relative to the anchor.
 */
package com.selvizo.dxp.widgetbusiness.uploadfile;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.selvizo.dxp.widgetbusiness.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class UploadTipPopWindow extends PopupWindow {
    private TextView tvTips;
    private String tipsString;

    public String getTipsString() {
        return tipsString;
    }

    public void setTipsString(String tipsString) {
        this.tipsString = tipsString;
        tvTips.setText(this.tipsString);
    }

    public UploadTipPopWindow(Context context) {
        super(context);
        init(context);
        setOutsideTouchable(true);
        // Outside touches dismiss the popup only when a background is set, so a fully transparent
        // color drawable is used to allow this without drawing anything.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    private void init(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dxp_wgtbase_layout_upload_file_pop_tips, null);
        tvTips = rootView.findViewById(R.id.tv_tips);
        setContentView(rootView);
    }

    public void showAtBottom(View parent) {
        // showAsDropDown anchors below the view's bottom-left corner; the offsets move it 20dp
        // right and 84dp up, with dp converted to pixels through the app context.
        showAsDropDown(parent, AutoSizeUtils.dp2px(Utils.getApp(), 20), -AutoSizeUtils.dp2px(Utils.getApp(), 84));
    }
}
