/*
 * Builds a small popup that shows a statement value and a payment value, each beside a round
 * colour marker, and places it above an anchor view. The content is measured in init, so
 * showAtCenter can use its width before the window is ever shown.
 */
package com.selvizo.mybillv2kit.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.content.res.AppCompatResources;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.mybillv2kit.R;
import com.selvizo.service.theme.IWToken;

public class ChartDetailPopupWindow extends PopupWindow {

    public ChartDetailPopupWindow(Context mContext, String statement, String payment) {
        super(mContext);

        init(mContext, statement, payment);
        setOutsideTouchable(true);
        setBackgroundDrawable(AppCompatResources.getDrawable(mContext, R.drawable.wgtres_icon_popup_chart_detail));
    }

    private void init(Context context, String statement, String payment) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.wgtpage_popup_chart_detail, null);
        // This 84 dp floor matters because showAtCenter positions by whichever of it and the
        // measured width is larger.
        contentView.setMinimumWidth(SizeUtils.dp2px(84));
        CurrencySymbolView tvStatement = contentView.findViewById(R.id.statement);
        tvStatement.setValue(statement);
        CurrencySymbolView tvPayment = contentView.findViewById(R.id.payment);
        tvPayment.setValue(payment);
        // Measuring with 0, 0 (unspecified specs) fills in the natural measured width that
        // showAtCenter reads.
        contentView.measure(0, 0);
        setContentView(contentView);


        View billPoint = contentView.findViewById(R.id.iv_bill);

        View paymentMode = contentView.findViewById(R.id.iv_made);

        GradientDrawable billPointGradientDrawable = new GradientDrawable();
        // An empty theme token falls back to the bundled drawable, which must be a shape drawable
        // for the cast; otherwise an oval is filled with the token colour.
        if(TextUtils.isEmpty(IWToken.t("ref-bill-barChart-billStatement-color"))){
            billPointGradientDrawable = (GradientDrawable)  context.getResources().getDrawable(R.drawable.wgtres_icon_bill_point_bill_statement);
        }else{
            billPointGradientDrawable.setShape(GradientDrawable.OVAL);
            billPointGradientDrawable.setColor(IWToken.tColor("ref-bill-barChart-billStatement-color", "#04ACF3"));
        }
        billPoint.setBackground(billPointGradientDrawable);
        GradientDrawable paymentGradientDrawable = new GradientDrawable();
        if(TextUtils.isEmpty(IWToken.t("ref-bill-barChart-paymentMode-color"))){
            paymentGradientDrawable = (GradientDrawable)  context.getResources().getDrawable(R.drawable.wgtres_icon_bill_point_payment_made);
        }else{
            paymentGradientDrawable.setShape(GradientDrawable.OVAL);
            paymentGradientDrawable.setColor(IWToken.tColor("ref-bill-barChart-paymentMode-color", "#FFCD00"));
        }

        paymentMode.setBackground(paymentGradientDrawable);

    }

    public void showAtCenter(View anchor) {
        // The slot is the screen width less 32 dp, split in six. The x offset centres the popup on
        // a slot that starts at the anchor's left, and the popup is lifted 120 dp. For a 1080 px
        // screen at density 3 the slot is (1080 - 96) / 6 = 164, so a 300 px popup gets an offset
        // of -68.
        int totalOneThird = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32)) / 6;
        int contentWidth = getContentView().getMeasuredWidth();
        int minWidth = getContentView().getMinimumWidth();
        if (contentWidth < minWidth) {
            showAsDropDown(anchor, (totalOneThird - minWidth) / 2, -SizeUtils.dp2px(120));
        } else {
            showAsDropDown(anchor, (totalOneThird - contentWidth) / 2, -SizeUtils.dp2px(120));
        }
    }
}
