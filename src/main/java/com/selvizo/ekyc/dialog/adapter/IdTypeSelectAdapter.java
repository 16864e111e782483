/*
 * Binds IdTypeBean items into list rows that show the certificate type name, with a highlight
 * colour and check mark for selected items. Selection lives in each bean's own selected flag.
 * setSingleChoice rewrites every flag, convert draws rows from those flags, and getSelectItem
 * collects the flagged beans. The stored service type code is only held and returned; setting it
 * rebinds every row, but convert does not read it.
 */
package com.selvizo.ekyc.dialog.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.widgets.RichTextView;
import com.selvizo.ekyc.R;
import com.selvizo.ekyc.dialog.bean.IdTypeBean;

import java.util.ArrayList;
import java.util.List;

public class IdTypeSelectAdapter extends BaseQuickAdapter<IdTypeBean, BaseViewHolder> {

    private String selectServiceTypeCode;

    public IdTypeSelectAdapter() {
        super(R.layout.select_bottom_popup_id_type_item_layout);
    }

    public String getSelectServiceTypeCode() {
        return selectServiceTypeCode;
    }

    public void setSelectServiceTypeCode(String selectServiceTypeCode) {
        this.selectServiceTypeCode = selectServiceTypeCode;
        // Setting the code triggers a full rebind, even though no row's appearance depends on the
        // code.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, IdTypeBean s) {
        LinearLayout mainLayout = helper.findView(R.id.popup_item_main_layout);
        RichTextView title = helper.findView(R.id.popup_item_title);
        TextView flag = helper.findView(R.id.popup_item_flag);
        ImageView checkBox = helper.findView(R.id.popup_item_checkbox);

        title.setText(s.getData().getCertTypeName());

        // INVISIBLE rather than GONE keeps space reserved for the check mark, so rows keep the
        // same layout whether selected or not.
        if (s.isSelected()){
            title.setTextColor(IWColorUtil.parseColor("#1a1886"));
            checkBox.setVisibility(View.VISIBLE);
        }else {
            title.setTextColor(IWColorUtil.parseColor("#242424"));
            checkBox.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Exactly one item ends up selected when position is in range; an out-of-range position such
     * as -1 clears every selection.
     */
    public void setSingleChoice(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (position == i) {
                getData().get(i).setSelected(true);
            } else {
                getData().get(i).setSelected(false);
            }
        }

        notifyDataSetChanged();
    }

    public List<IdTypeBean> getSelectItem() {
        List<IdTypeBean> list = new ArrayList<>();
        for (IdTypeBean bean : getData()) {
            // Returns an empty list when nothing is selected. The list can hold more than one bean
            // if flags were set other than through setSingleChoice.
            if (bean.isSelected())
                list.add(bean);
        }
        return list;
    }
}
