/*
 * Lists the lines of a bundle, titling the primary line "Principal Line" and numbering the others
 * as supplementary lines. Each line shows its offer name and a price. convert resets the price
 * views and then hands them to doRentLogic, which picks either a recurring rent price with a
 * period suffix or a one-off price. selectIndex is only stored and returned here; setting it does
 * not rebind any rows.
 */
package com.selvizo.changeplan.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.changeplan.R;
import com.selvizo.repository.subs.entity.response.BundleListResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;

public class CurrentBundleAdapter extends BaseQuickAdapter<BundleListResp.BundleMemberList, BaseViewHolder> {

    /**
     * -1 until a caller sets it; callers read it back through getSelectIndex.
     */
    private int selectIndex = -1;
    public CurrentBundleAdapter() {

        super(R.layout.item_currnet_bundle);
    }

    @Override
    protected void convert(BaseViewHolder helper, BundleListResp.BundleMemberList item) {
        TextView tvTitle = helper.findView(R.id.tv_title);
        TextView tvName = helper.findView(R.id.tv_name);
        TextView tvType = helper.findView(R.id.tv_type);
        CurrencySymbolView csMoney = helper.findView(R.id.cs_money);
        TextView tvUnitType = helper.findView(R.id.tv_unit_type);
        // tvType stays hidden: doRentLogic receives it but never changes its visibility.
        tvType.setVisibility(View.GONE);


        int priceColor = IWToken.tColor("ref-global-color-primary", "#3868FF");
        csMoney.setUnitTextColor(priceColor);
        csMoney.setPriceTextColor(priceColor);
        // The price and unit views are hidden here and then shown again in doRentLogic, which sets
        // the final visibility for both.
        csMoney.setVisibility(View.GONE);
        tvUnitType.setVisibility(View.GONE);
        if (TextUtils.equals("Y", item.getPrimaryFlag())) {
            tvTitle.setText(IWI18n.getInstance().t("lb_principal_line", "Principal Line"));
        } else {
            String suppliTitle = IWI18n.getInstance().t("lb_family_lines", "Supplementary Lines %s");
            // The adapter position fills the %s placeholder and is zero-padded to two digits:
            // position 3 gives "03" and position 12 gives "12". Positions count over the whole
            // data list, including the principal line.
            if (getItemPosition(item) > 9) {
                suppliTitle = String.format(suppliTitle, getItemPosition(item) + "");
            } else {
                suppliTitle = String.format(suppliTitle, "0" + getItemPosition(item));
            }
            tvTitle.setText(suppliTitle);
        }


        tvName.setText(item.getOfferName());
        doRentLogic(item, csMoney, tvUnitType, tvType);
    }

    /**
     * Uses a rent price above 0 (unparseable text falls back to 0) and shows it with a period
     * suffix. Otherwise it shows the one-off price and hides the suffix view.
     */
    private void doRentLogic(BundleListResp.BundleMemberList product, CurrencySymbolView tvPrice, TextView tvRent, TextView tvType) {
        tvPrice.setVisibility(View.VISIBLE);
        tvRent.setVisibility(View.VISIBLE);
        //如果有 rent 价格，就显示rent
        if (ParseNumberUtils.parseLong(product.getRentPrice(), 0L) > 0L) {
            //rent持续时间
            long msRentDuration = ParseNumberUtils.parseLong(product.getRentDuration(), 0L);
            if (TextUtils.isEmpty(product.getRentUnitType())) {
                // A missing unit type defaults to "M". It is written back into the data item, so
                // later binds of the same item already see "M".
                product.setRentUnitType("M");
            }
            String sRentMs = ValidityPeriodUtils.formatValidityPeriod(msRentDuration, product.getRentUnitType());
            // The count is shown only when it is above 1: a duration of 3 gives "/3 " plus the
            // formatted unit, while a duration of 1 or 0 gives "/" plus the formatted unit alone.
            String rentMs = msRentDuration > 1 ? "/" + msRentDuration + " " + sRentMs : "/" + sRentMs;
            tvPrice.setValue(product.getDisplayRentPrice());
            tvRent.setText(rentMs);
            // If the formatter returns an empty unit, the suffix view is hidden, even though its
            // text has already been set.
            tvRent.setVisibility(TextUtils.isEmpty(sRentMs) ? View.GONE : View.VISIBLE);
        } else {
            tvPrice.setValue(product.getDisplayOtcPrice());

            tvRent.setVisibility(View.GONE);
        }
    }


    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }
}
