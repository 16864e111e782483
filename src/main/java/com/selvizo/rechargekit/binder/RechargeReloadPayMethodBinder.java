/*
 * Binds one payment-method option: its name, an icon that Glide loads from data.getIcon(), and a
 * selection marker that reflects isSelected.
 */
package com.selvizo.rechargekit.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.rechargekit.R;
import com.selvizo.rechargekit.uibean.RechargeReloadPayMethodItemBean;

public class RechargeReloadPayMethodBinder  extends QuickItemBinder<RechargeReloadPayMethodItemBean> {

    @Override
    public void convert(BaseViewHolder holder, RechargeReloadPayMethodItemBean data) {

        TextView tvPayMethodName = holder.findView(R.id.tv_paymethod_name);
        ImageView ivPayMethodImg = holder.findView(R.id.iv_paymethod_img);
        ImageView ivPayMethodIcon = holder.findView(R.id.iv_paymethod_icon);

        tvPayMethodName.setText(data.getName());

        Glide.with(getContext())
                .load(data.getIcon())
                .into(ivPayMethodImg);

        // INVISIBLE rather than GONE keeps the marker's space reserved, so the row layout does not
        // shift when the selection changes.
        ivPayMethodIcon.setVisibility(data.isSelected() ? View.VISIBLE: View.INVISIBLE);

    }

    @Override
    public int getLayoutId() {
        return R.layout.pagekit_recharge_item_auto_reload_pay_method_layout;
    }
}
