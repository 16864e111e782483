/*
 * One title-and-value row of the transfer history page, with an optional copy icon; refreshView
 * fills it from a TransferHistoryContentBean.
 */
package com.selvizo.transferkit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvizo.transferkit.uibean.TransferHistoryContentBean;
import com.selvizo.widgetbase.IWNumberRichTextView;

/**
 * <pre>
 *     desc   : 余额转移历史记录页面展示的行内容的页面
 * </pre>
 */
public class TransferHistoryContentView extends LinearLayout {
    private IWNumberRichTextView value;
    private TextView title;
    private ImageView copy;

    public TransferHistoryContentView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // The layout is inflated without a parent, so its root layout params are dropped and
        // replaced by the full-width, wrap-height params passed to addView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pagetransfer_history_content_layout, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        title = findViewById(R.id.tv_title);
        value = findViewById(R.id.tv_value);
        copy = findViewById(R.id.iv_copy);
    }

    /**
     * 刷新页面内容，值，是否可以复制
     */
    public void refreshView(TransferHistoryContentBean transferHistoryContentBean) {
        // The bean must be non-null. The copy icon is shown only when isCopy is true; otherwise it
        // is removed from the layout with GONE.
        title.setText(transferHistoryContentBean.getTitle());
        value.setText(transferHistoryContentBean.getValue());
        copy.setVisibility(transferHistoryContentBean.isCopy() ? VISIBLE : GONE);
    }

    /**
     * The listener is attached to the copy icon alone and fires only while refreshView has left
     * that icon visible.
     */
    public void setOnCopyClickListener(OnClickListener onClickListener) {
        copy.setOnClickListener(onClickListener);
    }
}
