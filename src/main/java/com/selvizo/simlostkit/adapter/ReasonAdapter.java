package com.selvizo.simlostkit.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.repository.order.entity.response.ReasonListResp;
import com.selvizo.simlostkit.R;

import java.util.List;
import java.util.Objects;

/**
 * Rows of the order reason sheet, one per reason name. The reason whose id was chosen last is
 * highlighted and ticked.
 */
public class ReasonAdapter extends BaseQuickAdapter<ReasonListResp.OrderReasonListDTO, BaseViewHolder> {

    private Long selectedReasonId;

    public ReasonAdapter(List<ReasonListResp.OrderReasonListDTO> data) {
        super(R.layout.select_bottom_popup_id_type_item_layout, data);
    }

    /**
     * Marks the reason with this id as chosen and redraws the rows.
     */
    public void setSelectedReasonId(Long selectedReasonId) {
        this.selectedReasonId = selectedReasonId;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, ReasonListResp.OrderReasonListDTO item) {
        boolean selected = selectedReasonId != null && Objects.equals(selectedReasonId, item.getOrderReasonId());
        TextView title = holder.findView(R.id.popup_item_title);
        if (title != null) {
            title.setText(item.getOrderReasonName());
            title.setTextColor(IWColorUtil.parseColor(selected ? "#1a1886" : "#242424"));
        }
        ImageView check = holder.findView(R.id.popup_item_checkbox);
        if (check != null) {
            check.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
