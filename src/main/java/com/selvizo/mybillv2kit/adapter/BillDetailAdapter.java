/*
 * Binds one bill detail row: the item name, a dot tinted with the item's colour, and the charge
 * prefixed by a currency label.
 */
package com.selvizo.mybillv2kit.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.mybillv2kit.R;
import com.selvizo.repository.billing.bill.entity.response.BillDetailResp;

import java.util.List;

public class BillDetailAdapter extends BaseQuickAdapter<BillDetailResp.BillDetailListDTO, BaseViewHolder> {
    public BillDetailAdapter(int layoutResId, List<BillDetailResp.BillDetailListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillDetailResp.BillDetailListDTO item) {
        helper.setText(R.id.tv_name, item.getGlName());
        View view = helper.findView(R.id.view_circle);
        // Starts from the app-wide currency symbol. Only the first account item is checked, and a
        // non-empty currency code there replaces the symbol. A null or empty list keeps the
        // default.
        String currencySymbol = CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol();
        if (item.getAcctItemList() != null && item.getAcctItemList().size() > 0) {
            BillDetailResp.BillDetailListDTO.AcctItemListDTO acctItemListDTO = item.getAcctItemList().get(0);
            if (!StringUtils.isEmpty(acctItemListDTO.getCurrencyCode())) {
                currencySymbol = acctItemListDTO.getCurrencyCode();
            }
        }
        if (view != null) {
            // Casts the dot's background to GradientDrawable so it can be recoloured in place, so
            // the layout must give that view a shape drawable or the cast fails.
            GradientDrawable drawable = (GradientDrawable) view.getBackground();
            drawable.setColor(IWColorUtil.parseColor(item.getColor()));
        }
        helper.setText(R.id.tv_value, currencySymbol + item.getChargeDisplay());
    }
}
