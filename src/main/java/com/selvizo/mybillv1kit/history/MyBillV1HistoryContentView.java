/*
 * A LinearLayout that inflates one title/value row with a copy icon. refreshView fills the row
 * from a content bean, and setOnCopyClickListener attaches the handler to the icon; both depend on
 * the views found in the constructor.
 */
package com.selvizo.mybillv1kit.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvizo.mybillv1kit.R;

public class MyBillV1HistoryContentView extends LinearLayout {
    private TextView value, title;
    private ImageView copy;

    public MyBillV1HistoryContentView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater from = LayoutInflater.from(getContext());
        // The row is inflated with a null parent and then added with explicit MATCH_PARENT width
        // and WRAP_CONTENT height. Because of this, the layout root's own size attributes are not
        // applied, and these params alone decide the row size.
        View inflate = from.inflate(R.layout.mybill_v1_history_content_layout, null);
        addView(inflate, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        title = (TextView) findViewById(R.id.tv_title);
        value = (TextView) findViewById(R.id.tv_value);
        copy = (ImageView) findViewById(R.id.iv_copy);
    }

    /**
     * The copy icon is set to GONE when isCopy is false, so it takes no space and cannot be
     * tapped. Only the icon, not the whole row, receives the listener given to
     * setOnCopyClickListener.
     */
    public void refreshView(MyBillV1HistoryContentBean contentBean) {
        title.setText(contentBean.getTitle());
        value.setText(contentBean.getValue());
        copy.setVisibility(contentBean.isCopy() ? VISIBLE : GONE);
    }

    public void setOnCopyClickListener(View.OnClickListener listener) {
        copy.setOnClickListener(listener);
    }
}
