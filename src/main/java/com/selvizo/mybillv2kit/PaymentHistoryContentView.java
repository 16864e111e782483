/*
 * A LinearLayout row that inflates a title, a value and a copy icon, then shows one
 * PaymentHistoryContentBean through refreshView. The icon is visible only when the bean's isCopy
 * is true. Clicks on the icon go to whatever listener setOnCopyClickListener last set.
 */
package com.selvizo.mybillv2kit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvizo.mybillv2kit.uibean.PaymentHistoryContentBean;

public class PaymentHistoryContentView extends LinearLayout {

    private TextView title;
    private TextView value;
    private ImageView copy;

    /**
     * This is the only constructor, and it runs initView, so the child views exist before any
     * other method can be called.
     */
    public PaymentHistoryContentView(Context context) {
        super(context);
        initView();
    }

    private void initView(){
        // Inflating with a null root drops the layout params of the inflated root, which is why
        // explicit params are passed to addView below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pagekit_payment_history_content_layout,null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills the parent's width and
        // wraps its content's height.
        LayoutParams params = new LayoutParams(-1,-2);
        addView(view,params);

        // These lookups run after addView, so they search the newly attached child hierarchy.
        title = findViewById(R.id.tv_title);
        value = findViewById(R.id.tv_value);
        copy = findViewById(R.id.iv_copy);
    }


    /**
     * The bean must be non-null, since its getters are called directly. GONE, not INVISIBLE, means
     * a row without copy leaves no space for the icon.
     */
    public void refreshView(PaymentHistoryContentBean paymentHistoryContentBean){
        title.setText(paymentHistoryContentBean.getTitle());
        value.setText(paymentHistoryContentBean.getValue());
        copy.setVisibility(paymentHistoryContentBean.isCopy()?View.VISIBLE:View.GONE);
    }

    /**
     * The listener is attached to the icon only, not to the whole row.
     */
    public void setOnCopyClickListener(OnClickListener listener){
        copy.setOnClickListener(listener);
    }
}
