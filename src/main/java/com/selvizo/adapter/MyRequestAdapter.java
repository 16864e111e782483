package com.selvizo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.enity.TtStatusConfig;
import com.selvizo.repository.ttcase.entity.response.TicketListResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.tt.R;

/**
 * One row per case in a status tab of the my-complaint screen: the complaint type, the case code,
 * the creation date and the status of the tab (all cases of a tab share it).
 */
public class MyRequestAdapter extends BaseQuickAdapter<TicketListResp.CaseList, BaseViewHolder> {

    private final TtStatusConfig.RecordListDTO statusConfig;

    public MyRequestAdapter(TtStatusConfig.RecordListDTO statusConfig) {
        super(R.layout.item_tt_my_request);
        this.statusConfig = statusConfig;
    }

    @Override
    protected void convert(BaseViewHolder holder, TicketListResp.CaseList item) {
        holder.setText(R.id.tv_title, item.getServiceTypeName());
        holder.setText(R.id.tv_number, IWI18n.getInstance().t("lb_tt_case_id", "Case ID") + ": " + item.getCaseCode());
        holder.setText(R.id.tv_time, PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(item.getCreatedDate()));
        holder.setText(R.id.tv_status, statusConfig != null ? statusConfig.getSTATE_NAME() : "");
    }
}
