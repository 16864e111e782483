/*
 * Renders one bundle option as its offer name and a price. A null or zero one-off price shows the
 * localized "Free". Any other price shows its display value, prefixed with the currency symbol
 * when one is given.
 */
package com.selvizo.mybundle.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.mybundle.R;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;

public class BundleOptionAdapter extends BaseQuickAdapter<SubsDetail.OfferInsListDTO, BaseViewHolder> {

    public BundleOptionAdapter() {
        super(R.layout.item_bundle_option);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SubsDetail.OfferInsListDTO offerInsListBean) {
        TextView tvOptionOfferName = holder.findView(R.id.tv_option_offer_name);//产品品牌
        CurrencySymbolView csOptionPrice = holder.findView(R.id.cs_option_price);//价格

        tvOptionOfferName.setText(offerInsListBean.getOfferName());
        // The null check comes first because the zero comparison unboxes the price. For example,
        // null or 0 gives "Free"; 500 with symbol "$" calls setCustomPrice("$", display price);
        // 500 with no symbol calls setValue(display price).
        if (offerInsListBean.getOtcPrice() != null) {
            if (offerInsListBean.getOtcPrice() == 0) {
                csOptionPrice.setDefaultValue(IWI18n.getInstance().t("lb_free", "Free"));
            } else {
                if (TextUtils.isEmpty(offerInsListBean.getCurrencySymbol())) {
                    csOptionPrice.setValue(offerInsListBean.getDisplayOtcPrice());
                } else {
                    csOptionPrice.setCustomPrice(offerInsListBean.getCurrencySymbol(), offerInsListBean.getDisplayOtcPrice());
                }
            }
        } else {
            csOptionPrice.setDefaultValue(IWI18n.getInstance().t("lb_free", "Free"));
        }

    }
}
