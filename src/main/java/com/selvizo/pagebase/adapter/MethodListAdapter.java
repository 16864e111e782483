/*
 * Renders payment method rows from PayMethodBean items, each either a local entry with a resource
 * icon and name or a remote entry whose PaymentMethodListDTO supplies an icon URL loaded through
 * Glide. Selection is a flag on each bean. setSelected marks one position, clears the rest and
 * redraws the whole list, and getSelectedPayMethodBean returns the first flagged bean or null.
 */
package com.selvizo.pagebase.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.pagebase.R;
import com.selvizo.pagebase.bean.PayMethodBean;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;

public class MethodListAdapter extends BaseQuickAdapter<PayMethodBean, BaseViewHolder> {


    public MethodListAdapter() {
        super(R.layout.pagebase_item_method_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PayMethodBean baseBean) {
        PaymentMethodListResp.PaymentMethodListDTO item = baseBean.getPaymentMethodListDTO();

        RelativeLayout rlBalance = baseViewHolder.findView(R.id.rlBalance);
        ImageView ivPayIcon = baseViewHolder.findView(R.id.iv_pay_icon);
        TextView tvPayName = baseViewHolder.findView(R.id.tv_pay_name);
        ImageView ivChecked = baseViewHolder.findView(R.id.ivChecked);
        View viewDivider = baseViewHolder.findView(R.id.viewDivider);

        // The divider is hidden only on the last row; with 3 items, that is the row at index 2.
        if (getItemPosition(baseBean) == getData().size() - 1) {
            viewDivider.setVisibility(View.GONE);
        } else {
            viewDivider.setVisibility(View.VISIBLE);
        }

        if (baseBean.isLocal()) {
            // Clearing the Glide request first stops a pending URL load on a reused row from
            // replacing the local icon.
            Glide.with(getContext()).clear(ivPayIcon);
            ivPayIcon.setImageResource(baseBean.getLocalIcon());
            tvPayName.setText(baseBean.getLocalName());
        } else {
            if (item != null) {
                if (!TextUtils.isEmpty(item.getIcon())) {
                    Glide.with(getContext())
                            .load(item.getIcon())
                            .into(ivPayIcon);
                } else {
                    // With no icon URL the image is cleared, so a reused row does not keep the
                    // previous method's icon.
                    Glide.with(getContext()).clear(ivPayIcon);
                    ivPayIcon.setImageDrawable(null);
                }

                tvPayName.setText(item.getPaymentMethodName());
            }
        }

        ivChecked.setVisibility(baseBean.isSelected() ? View.VISIBLE : View.GONE);
    }

    /**
     * A position outside the list leaves every bean unselected.
     */
    public void setSelected(int position) {
        for (PayMethodBean bean : getData()) {
            if (getItemPosition(bean) == position) {
                bean.setSelected(true);
            } else {
                bean.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public PayMethodBean getSelectedPayMethodBean() {
        for (PayMethodBean bean : getData()) {
            if (bean.isSelected()) {
                return bean;
            }
        }

        return null;
    }
}
