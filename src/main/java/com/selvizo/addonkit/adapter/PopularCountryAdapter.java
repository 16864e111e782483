/*
 * Shows popular roaming countries as a flag image loaded with Glide next to the country name.
 */
package com.selvizo.addonkit.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.addonkit.R;
import com.selvizo.repository.order.entity.response.RoamingCountriesResp;

public class PopularCountryAdapter extends BaseQuickAdapter<RoamingCountriesResp.CountryListBean, BaseViewHolder> {

    public PopularCountryAdapter() {
        super(R.layout.addonkit_item_popular_country);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoamingCountriesResp.CountryListBean countryListBean) {
        LinearLayout llPopularCountry = holder.findView(R.id.llPopularCountry);
        ImageView ivCountry = holder.findView(R.id.ivCountry);
        TextView tvCountryName = holder.findView(R.id.tvCountryName);

        // Glide is tied to the image view, and the default country icon appears both while the
        // image loads and when the load fails.
        Glide.with(ivCountry).load(countryListBean.getIcon()).placeholder(R.drawable.icon_normal_country).error(R.drawable.icon_normal_country).into(ivCountry);

        // The name is set straight from the bean with no fallback.
        tvCountryName.setText(countryListBean.getName());
    }
}
