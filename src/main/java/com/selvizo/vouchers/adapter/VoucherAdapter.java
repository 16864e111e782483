/*
 * Shows voucher groups, each row a date header above a nested vertical list of that group's child
 * vouchers, rendered by VoucherChildAdapter. Taps on a child go up to an optional
 * VoucherChildClick callback with the child's index and the group's position in this adapter.
 */
package com.selvizo.vouchers.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.vouchers.R;
import com.selvizo.vouchers.beans.VoucherBean;

import java.util.List;

public class VoucherAdapter extends BaseQuickAdapter<VoucherBean, BaseViewHolder> {

    /**
     * position is the index inside the nested list, and pPosition is the index of the owning group
     * in this adapter.
     */
    public interface VoucherChildClick{
        void onClickItem(View view, int position, int pPosition);
    }

    private VoucherChildClick voucherChildClick;

    public void setVoucherChildClick(VoucherChildClick voucherChildClick) {
        this.voucherChildClick = voucherChildClick;
    }

    public VoucherAdapter() {
        super(R.layout.item_vouchers);
    }

    public VoucherAdapter(@Nullable List<VoucherBean> data) {
        super(R.layout.item_vouchers,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VoucherBean voucherBean) {
        holder.setText(R.id.tv_month, voucherBean.getCreatedDate());
        RecyclerView rvList = holder.findView(R.id.rv_list);
        // A new child adapter is made on every bind, so a recycled row never shows the previous
        // group's children.
        VoucherChildAdapter childAdapter = new VoucherChildAdapter(voucherBean.getVoucherChildList());
        if (rvList != null) {
            rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvList.setAdapter(childAdapter);
        }
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                if (voucherChildClick != null) {
                    // The callback and the group's position are both read when the tap happens. A
                    // callback set after binding still fires, and pPosition follows later changes
                    // to the list.
                    voucherChildClick.onClickItem(view,i,getItemPosition(voucherBean));
                }
            }
        });
    }
}
