/*
 * Binds one bundle member row: it shows the account number, localized labels and a consumption
 * block that only telecom service types get. When the item is expanded and carries a subscription
 * detail, it also fills in the offer name, an effective date, a description and a nested option
 * list. Offer instances are split by type: type "2" supplies the description text and type "4"
 * becomes the option rows. The "myBundle" configuration bean decides whether options are shown for
 * every service type or only for a configured list.
 */
package com.selvizo.mybundle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.html.HtmlText;
import com.selvizo.mybundle.R;
import com.selvizo.mybundle.uibean.ItemBundleBean;
import com.selvizo.repository.subs.entity.response.BundleListResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widgetbusiness.propertybean.MyBundleBean;

import java.util.ArrayList;
import java.util.List;

public class BundleChildAdapter extends BaseQuickAdapter<ItemBundleBean, BaseViewHolder> {

    public BundleChildAdapter() {
        super(R.layout.item_bundle_child_product);
    }

    /**
     * Reloaded from IWProperty under "myBundle" at the start of every convert, so option filtering
     * uses the configuration current at bind time.
     */
    private MyBundleBean myBundleBean;

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ItemBundleBean itemBundleBean) {
        myBundleBean = IWProperty.t("myBundle", MyBundleBean.class);
        // A new list on each bind, so a reused holder never shows option rows from the member
        // bound before it.
        List<SubsDetail.OfferInsListDTO> options = new ArrayList<>();

        RelativeLayout rlOfferNumber = holder.findView(R.id.rl_offer_number);
        TextView tvOfferNumber = holder.findView(R.id.tv_offer_number);
        ImageView ivOpen = holder.findView(R.id.iv_open);
        LinearLayout llBundleDetail = holder.findView(R.id.ll_bundle_detail);
        TextView tvPackageName = holder.findView(R.id.tv_package_label);
        LinearLayout llMyConsumption = holder.findView(R.id.ll_my_consumption);
        TextView tvMyConsumption = holder.findView(R.id.tv_my_consumption);
        TextView tvOfferName = holder.findView(R.id.tv_offer_name);
        RelativeLayout rlDate = holder.findView(R.id.rl_effective_date);
        TextView tvValidDateLabel = holder.findView(R.id.tv_effective_date_label);
        TextView tvValidDate = holder.findView(R.id.tv_effective_date);
        TextView tvDetail = holder.findView(R.id.tv_brief);//bundle描述
        //option
        LinearLayout llOption = holder.findView(R.id.ll_option);
        TextView tvOptionLabel = holder.findView(R.id.tv_option_label);
        RecyclerView rvOption = holder.findView(R.id.rv_option);

        // Supplies the account number and the service type code; both the consumption block and
        // the option filter key on that code.
        BundleListResp.BundleMemberList bundleMemberList = itemBundleBean.getMemberList();

        tvPackageName.setText(IWI18n.getInstance().t("lb_package", "Package"));
        tvValidDateLabel.setText(IWI18n.getInstance().t("lb_effective_time_1", "Effective Date"));
        tvMyConsumption.setText(IWI18n.getInstance().t("lb_my_consumption", "My Consumption"));
        tvOptionLabel.setText(IWI18n.getInstance().t("lb_option", "Option"));

        tvOfferNumber.setText(bundleMemberList.getAccNbr());

        // Only these four codes show the consumption block; any other code, including null, hides
        // it, since equals on a literal returns false for null.
        if ("MOBILE".equals(bundleMemberList.getServiceTypeCode())
                || "BROADBAND".equals(bundleMemberList.getServiceTypeCode())
                || "FIXED_LINE".equals(bundleMemberList.getServiceTypeCode())
                || "FWA".equals(bundleMemberList.getServiceTypeCode())
        ) {//电信业务展示该部分
            llMyConsumption.setVisibility(View.VISIBLE);//我的消费
        } else {
            llMyConsumption.setVisibility(View.GONE);//我的消费
        }

        SubsDetail subsDetail = itemBundleBean.getSubsDetail();
        // A closed item collapses the detail area and shows the open arrow; an open item shows the
        // close arrow and fills the detail below.
        if (itemBundleBean.isOpen()) {
            llBundleDetail.setVisibility(View.VISIBLE);
            ivOpen.setImageResource(R.drawable.wgtres_icon_arrow_close);

            if (subsDetail != null) {//有详情展示详情
                //套餐名称
                if (TextUtils.isEmpty(subsDetail.getOfferName())) {
                    tvOfferName.setVisibility(View.GONE);
                } else {
                    tvOfferName.setVisibility(View.VISIBLE);
                    tvOfferName.setText(subsDetail.getOfferName());
                }

                // Prefers the offer effective date and falls back to the agreement effective date
                // when it is empty; if both are empty, the date row and its label are hidden.
                String validTime = subsDetail.getOfferEffDate();
                if (TextUtils.isEmpty(validTime)) {
                    validTime = subsDetail.getAgreementEffDate();
                }
                //有效期
                if (!StringUtils.isEmpty(validTime)) {
                    tvValidDate.setText(PropertyDateUtils.getStringByEcarePropertyFormat(validTime));
                    tvValidDateLabel.setVisibility(View.VISIBLE);
                    rlDate.setVisibility(View.VISIBLE);
                } else {
                    tvValidDateLabel.setVisibility(View.GONE);
                    rlDate.setVisibility(View.GONE);
                }



                /*options*/
                tvDetail.setVisibility(View.GONE);
                tvDetail.setText("");
                if (subsDetail.getOfferInsList() == null || subsDetail.getOfferInsList().isEmpty()) {
                    llOption.setVisibility(View.GONE);
                    return;
                }
                options.clear();
                // Any entry with a non-empty brief makes the description visible, but only type
                // "2" entries write its text, so the last type "2" wins. For example, types
                // "2","4","4" give the description of the first entry and two option rows.
                for (int i = 0; i < subsDetail.getOfferInsList().size(); i++) {
                    //套餐描述
                    if (!TextUtils.isEmpty(subsDetail.getOfferInsList().get(i).getBrief())) {
                        tvDetail.setVisibility(View.VISIBLE);
                    }
                    if ("2".equals(subsDetail.getOfferInsList().get(i).getOfferType())) {
                        HtmlText.from(subsDetail.getOfferInsList().get(i).getBrief()).into(tvDetail);
                    }
                    if ("4".equals(subsDetail.getOfferInsList().get(i).getOfferType())) {
                        options.add(subsDetail.getOfferInsList().get(i));
                    }
                }

                // A fresh option adapter is attached on every bind, so no option state carries
                // over between members.
                BundleOptionAdapter bundleOptionAdapter = new BundleOptionAdapter();
                rvOption.setAdapter(bundleOptionAdapter);
                // With the limit on, options need both a non-empty list and a service type in the
                // allowed list: allowed "MOBILE" with a "BROADBAND" member holding 3 options hides
                // the section. Without the limit, at least one option is enough.
                if (myBundleBean.isOptionsShowLimit()) {//有串限制，只有限制的才显示
                    if (options.size() > 0 && myBundleBean.getShowOptionServiceType().contains(
                            bundleMemberList.getServiceTypeCode())) {
                        llOption.setVisibility(View.VISIBLE);
                        bundleOptionAdapter.setList(options);
                    } else {
                        llOption.setVisibility(View.GONE);
                    }
                } else {//没限制全部显示
                    if (options.size() > 0) {
                        llOption.setVisibility(View.VISIBLE);
                        bundleOptionAdapter.setList(options);
                    } else {
                        llOption.setVisibility(View.GONE);
                    }
                }

            } else {//没有详情隐藏下面布局
                llBundleDetail.setVisibility(View.GONE);
                ivOpen.setImageResource(R.drawable.wgtres_icon_arrow_open);
            }
        } else {
            llBundleDetail.setVisibility(View.GONE);
            ivOpen.setImageResource(R.drawable.wgtres_icon_arrow_open);
        }
    }
}
