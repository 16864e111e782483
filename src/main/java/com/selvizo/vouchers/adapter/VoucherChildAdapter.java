/*
 * Fills one voucher card per VoucherChildBean: the image through Glide, the name and code text, a
 * status stamp and card tint chosen from voucherFlag, and a labelled date row. "3" (EXP_EXPIRED)
 * gets the expired stamp and a grey card fill, and "4" (EXP_USED) gets the used stamp and shows
 * stateDate as the used date. Every other value, null included, is drawn as valid. Colours come
 * from IWToken theme tokens with hex fallbacks, labels come from IWI18n keys, and the copy button
 * puts the voucher code on the clipboard.
 */
package com.selvizo.vouchers.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.vouchers.R;
import com.selvizo.vouchers.beans.VoucherBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class VoucherChildAdapter extends BaseQuickAdapter<VoucherBean.VoucherChildBean, BaseViewHolder> {

    public VoucherChildAdapter(List<VoucherBean.VoucherChildBean> data) {
        super(R.layout.item_voucher_child, data);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // Attaches a data binding to each item view once, when its holder is created, rather than
        // on every convert.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VoucherBean.VoucherChildBean item) {

        // The same placeholder shows while loading and when the load fails. DiskCacheStrategy.ALL
        // keeps both the source and the resized image on disk.
        Glide.with(getContext()).load(item.getVoucherImageUrl())
                .placeholder(R.drawable.ic_voucher_placeholder)
                .error(R.drawable.ic_voucher_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) holder.getView(R.id.iv_vouchers_img));

        holder.setText(R.id.tv_voucher_title, item.getVoucherName())
                .setText(R.id.tv_code_content, item.getVoucherInstCode());

        // 设置券的状态个背景颜色
        if (VoucherBean.EXP_EXPIRED.equals(item.getVoucherFlag())) {
            VectorDrawableCompat drawableLeft = VectorDrawableCompat.create(getContext().getResources(),
                    R.drawable.icon_expired, getContext().getTheme());
            drawableLeft.setTint(IWToken.tColor("ref-status-stamp-color-invalid", "#D5D5D5"));
            holder.setImageDrawable(R.id.iv_tag, drawableLeft);
        } else if (VoucherBean.EXP_USED.equals(item.getVoucherFlag())) {
            // 已使用
            VectorDrawableCompat drawableLeft = VectorDrawableCompat.create(getContext().getResources(),
                    R.drawable.icon_used, getContext().getTheme());
            drawableLeft.setTint(IWToken.tColor("ref-status-stamp-color-used", "#D5D5D5"));
            holder.setImageDrawable(R.id.iv_tag, drawableLeft);
        } else {
            // Reached for "2" and for any other or null flag, because the equals calls are made on
            // the constants and never on the flag itself.
            VectorDrawableCompat drawableLeft = VectorDrawableCompat.create(getContext().getResources(),
                    R.drawable.icon_valid, getContext().getTheme());
            drawableLeft.setTint(IWToken.tColor("ref-status-stamp-color-valid", "#DCD9FB"));
            holder.setImageDrawable(R.id.iv_tag, drawableLeft);
        }

        // The card background is tinted separately from the stamp: only expired cards are greyed,
        // and used cards stay white like valid ones.
        VectorDrawableCompat drawableLeft = VectorDrawableCompat.create(getContext().getResources(),
                R.drawable.bg_voucher, getContext().getTheme());
        if (VoucherBean.EXP_EXPIRED.equals(item.getVoucherFlag())) {
            drawableLeft.setTint(IWToken.tColor("ref-card-fillColor-disable", "#E6E6E6"));
        } else {
            drawableLeft.setTint(Color.WHITE);
        }
        holder.setImageDrawable(R.id.ivVoucherBg, drawableLeft);

        // All three dates are formatted up front. The flag below decides whether expTime or
        // useTime appears, while validTime is always shown.
        String expTime = PropertyDateUtils.getStringByEcarePropertyFormat(item.getExpDate());
        String validTime = PropertyDateUtils.getStringByEcarePropertyFormat(item.getEffDate());
        String useTime = PropertyDateUtils.getStringByEcarePropertyFormat(item.getStateDate());

        // Used vouchers relabel the row as the used date and show stateDate; all others show the
        // expiry date.
        if (VoucherBean.EXP_USED.equals(item.getVoucherFlag())) {
            holder.setText(R.id.tv_lb_expiry_date, IWI18n.getInstance().t("lb_vouchers_used_date"));
            holder.setText(R.id.tv_expiry_date, useTime);
        } else {
            holder.setText(R.id.tv_lb_expiry_date, IWI18n.getInstance().t("lb_vouchers_expiry_date"));
            holder.setText(R.id.tv_expiry_date, expTime);
        }

        holder.setText(R.id.tv_valid_date, validTime);
        holder.findView(R.id.llCopy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null or empty code, nothing is copied and no toast appears.
                if (!StringUtils.isEmpty(item.getVoucherInstCode())) {
                    ClipboardUtils.copyText(item.getVoucherInstCode());
                    ToastUtils.showShort(IWI18n.getInstance().t("tip_copy_success"));
                }
                // Runs after the copy attempt, whether or not anything was copied.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
