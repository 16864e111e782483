/*
 * Builds one title/value row for recharge history, with a copy icon that can be shown or hidden.
 * The constructor inflates the row layout and keeps its three child views. refreshView fills them
 * from a RechargeHistoryContentBean, and setOnCopyClickListener wires the icon.
 */
package com.selvizo.rechargekit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvizo.rechargekit.uibean.RechargeHistoryContentBean;

public class RechargeHistoryContentView extends LinearLayout {

    private ImageView copy;
    private TextView title,value;

    public RechargeHistoryContentView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflating with a null parent ignores the layout's root parameters, so match-parent width
        // and wrap-content height are set explicitly when it is added.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pagekit_recharge_history_content_layout, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(view, layoutParams);

        title = view.findViewById(R.id.tv_title);
        value = view.findViewById(R.id.tv_value);
        copy = view.findViewById(R.id.iv_copy);
    }

    public void refreshView(RechargeHistoryContentBean rechargeHistoryContentBean){
        title.setText(rechargeHistoryContentBean.getTitle());
        value.setText(rechargeHistoryContentBean.getValue());
        // GONE rather than INVISIBLE, so a non-copyable row reserves no space for the icon.
        copy.setVisibility(rechargeHistoryContentBean.isCopy()?VISIBLE:GONE);
    }

    /**
     * The listener is attached only to the copy icon, not to the whole row.
     */
    public void setOnCopyClickListener (OnClickListener onClickListener){
        copy.setOnClickListener(onClickListener);
    }

}
