package com.selvizo.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.repository.ttcase.entity.response.TicketsServiceListResp;
import com.selvizo.service.theme.IWToken;
import com.selvizo.tt.R;

/**
 * Rows of one level of the complaint type tree, showing each type's name. The type whose code was
 * tapped last is highlighted in the primary colour.
 */
public class MyRegisterTypeSelectAdapter extends BaseQuickAdapter<TicketsServiceListResp.ServiceTypeList, BaseViewHolder> {

    private String selectServiceTypeCode;

    public MyRegisterTypeSelectAdapter() {
        super(R.layout.item_tt_my_register_type);
    }

    public String getSelectServiceTypeCode() {
        return selectServiceTypeCode;
    }

    /**
     * Marks the type with this code as chosen and redraws the rows.
     */
    public void setSelectServiceTypeCode(String selectServiceTypeCode) {
        this.selectServiceTypeCode = selectServiceTypeCode;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, TicketsServiceListResp.ServiceTypeList item) {
        TextView name = holder.findView(R.id.tv_name);
        if (name == null) {
            return;
        }
        name.setText(item.getServiceTypeName());
        boolean selected = !TextUtils.isEmpty(selectServiceTypeCode)
                && TextUtils.equals(selectServiceTypeCode, item.getServiceTypeCode());
        name.setTextColor(selected ? IWToken.tColor("ref-global-color-primary", "#1CD287")
                : IWColorUtil.parseColor("#242424"));
    }
}
