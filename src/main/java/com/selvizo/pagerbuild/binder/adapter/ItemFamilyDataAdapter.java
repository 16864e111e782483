/*
 * Binds a plan's subscriptions into rows showing a principal or secondary tag and icon, the access
 * number and a data-used value. The value comes from each subscription's balance summaries: the
 * first summary whose unit type matches the data unit id is used.
 */
package com.selvizo.pagerbuild.binder.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.repository.subs.entity.response.BundleInfoResp;
import com.selvizo.service.i18.IWI18n;
import com.galtarix.pagerbuild.R;

public class ItemFamilyDataAdapter extends BaseQuickAdapter<BundleInfoResp.BundleSubsListBean, BaseViewHolder> {


    /**
     * The unit type id matched against each balance summary to find the data entry.
     */
    private final int UNIT_TYPE_ID = 1;

    public ItemFamilyDataAdapter() {
        super(R.layout.cms_item_familyplan_children);
    }

    @Override
    protected void convert(BaseViewHolder helper, BundleInfoResp.BundleSubsListBean item) {
        int position = getData().indexOf(item);

        LinearLayout item_root = helper.findView(R.id.item_root);
        LinearLayout ll_left = helper.findView(R.id.ll_left);
        ImageView iv_icon = helper.findView(R.id.iv_icon);
        TextView tv_number = helper.findView(R.id.tv_number);
        TextView tv_tag = helper.findView(R.id.tv_tag);
        LinearLayout ll_right = helper.findView(R.id.ll_right);
        TextView tv_data_used = helper.findView(R.id.tv_data_used);
        TextView tv_data_used_value = helper.findView(R.id.tv_data_used_value);
        tv_data_used.setText(IWI18n.getInstance().t("lb_data_used", "Data Used"));
        // Only the exact flag "Y" marks the principal. Null or any other value shows Secondary
        // with its icon.
        if(TextUtils.equals("Y", item.getPrimaryFlag())){
            // Master
            tv_tag.setText(IWI18n.getInstance().t("lb_tag_principal", "Principal"));
            iv_icon.setImageResource(R.drawable.ic_master);
        }else{
            // Secondary
            tv_tag.setText(IWI18n.getInstance().t("lb_tag_secondary", "Secondary"));
            iv_icon.setImageResource(R.drawable.ic_secondary);

        }
        tv_number.setText(item.getAccNbr());
        // The label, tag and number are set above, so they always show. With no summaries the
        // value text is cleared.
        if(item.getBalSummaryList() == null || item.getBalSummaryList().isEmpty()) {
            tv_data_used_value.setText("");
            return;
        }
        //设置tv_data_used_value
        String format_used_value = "";
        // The first match wins. For example, summaries with unit types 2 then 1 use the second,
        // joining its formatted amount and unit name with one space. With no match, the text stays
        // empty.
        for(int i=0; i<item.getBalSummaryList().size(); i++){
            if(item.getBalSummaryList().get(i).getUnitTypeId() == UNIT_TYPE_ID){
                format_used_value = item.getBalSummaryList().get(i).getFormatConsumeBalance() +" " +item.getBalSummaryList().get(i).getFormatConsumeBalanceUnitName();
                break;
            }
        }
        tv_data_used_value.setText(format_used_value);
    }
}
