package com.selvizo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.tt.R;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoPopupBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the complaint attribute picker. A row is drawn as selected from its bean's checked flag:
 * highlighted title and a visible check mark.
 */
public class MyComplaintTypeSelectAdapter extends BaseQuickAdapter<SubsInfoPopupBean, BaseViewHolder> {

    public MyComplaintTypeSelectAdapter() {
        super(R.layout.select_bottom_popup_id_type_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, SubsInfoPopupBean item) {
        TextView title = holder.findView(R.id.popup_item_title);
        ImageView checkBox = holder.findView(R.id.popup_item_checkbox);
        if (title != null) {
            title.setText(item.getContent());
            title.setTextColor(IWColorUtil.parseColor(item.isChecked() ? "#1a1886" : "#242424"));
        }
        if (checkBox != null) {
            // INVISIBLE keeps the space, so titles line up on checked and unchecked rows.
            checkBox.setVisibility(item.isChecked() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Checks the row at position and unchecks all others; a position outside the list unchecks
     * every row.
     */
    public void setSingleChoice(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChecked(i == position);
        }
        notifyDataSetChanged();
    }

    /**
     * The checked rows in list order; empty when none is checked.
     */
    public List<SubsInfoPopupBean> getSelectItem() {
        List<SubsInfoPopupBean> list = new ArrayList<>();
        for (SubsInfoPopupBean bean : getData()) {
            if (bean.isChecked()) {
                list.add(bean);
            }
        }
        return list;
    }
}
