/*
 * Binds each offer of a family plan as a card with its name, price, an add-member button and a
 * nested FamilyPlanSubsAdapter list of its subscribers. The listener, member counts and card flag
 * are set on this adapter from outside; binding reads them to tint the add button and passes them
 * down to each nested list. The click handler reads the counts again when tapped. doRentLogic
 * chooses between a recurring rent price with a period suffix and a one-time price, and colours
 * come from theme tokens with literal fallbacks.
 */
package com.selvizo.familyplan.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.familyplan.R;
import com.selvizo.familyplan.listener.FamilyPlanMemberListener;
import com.selvizo.repository.subs.entity.response.FamilyPlanMemberListResp;
import com.selvizo.service.theme.IWToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FamilyPlanAdapter extends BaseQuickAdapter<FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean, BaseViewHolder> {

    /**
     * Also handed to every nested subscriber list; while null, add clicks do nothing.
     */
    private FamilyPlanMemberListener familyPlanMemberListener;
    private int currentMemberSize; // 当前添加的成员个数，包括默认成员
    private int maxMemberSize; //  最大的成员个数，包括默认成员
    private int minMemberSize; // 最小需要添加的新成员
    /**
     * Not used here except to pass it unchanged to each nested subscriber adapter.
     */
    private boolean showSubsCardLayout;

    public int getMinMemberSize() {
        return minMemberSize;
    }

    public void setMinMemberSize(int minMemberSize) {
        this.minMemberSize = minMemberSize;
    }

    public boolean isShowSubsCardLayout() {
        return showSubsCardLayout;
    }

    public void setShowSubsCardLayout(boolean showSubsCardLayout) {
        this.showSubsCardLayout = showSubsCardLayout;
    }

    public FamilyPlanMemberListener getFamilyPlanMemberListener() {
        return familyPlanMemberListener;
    }

    public void setFamilyPlanMemberListener(FamilyPlanMemberListener familyPlanMemberListener) {
        this.familyPlanMemberListener = familyPlanMemberListener;
    }

    public int getCurrentMemberSize() {
        return currentMemberSize;
    }

    public void setCurrentMemberSize(int currentMemberSize) {
        this.currentMemberSize = currentMemberSize;
    }

    public int getMaxMemberSize() {
        return maxMemberSize;
    }

    public void setMaxMemberSize(int maxMemberSize) {
        this.maxMemberSize = maxMemberSize;
    }

    public FamilyPlanAdapter() {
        super(R.layout.item_family_plan);
    }


    @Override
    protected void convert(BaseViewHolder holder, FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean subsListBeans) {
        final TextView tvOfferName = (TextView) holder.findView(R.id.tv_offer_name);
        TextView tvType = (TextView) holder.findView(R.id.tv_type);
        CurrencySymbolView cartOfferPrice = (CurrencySymbolView) holder.findView(R.id.cart_offer_price);
        TextView tvUnitType =(TextView) holder.findView(R.id.tv_unit_type);
        final ImageView ivAddMember = (ImageView) holder.findView(R.id.iv_add_member);
        RecyclerView rvSubscriberList = (RecyclerView) holder.findView(R.id.rv_subscriber_list);

        LinearLayout llTopBg = (LinearLayout) holder.findView(R.id.ll_top_bg);

        llTopBg.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(
                IWToken.tColor("ref-global-bg-color-primary", "#FFEFE6"), SizeUtils.dp2px(12)));

        ivAddMember.setVisibility(View.VISIBLE);

        // The counts are read when the tap happens, so a later setCurrentMemberSize affects clicks
        // at once, though the icon tint changes only on rebind.
        ivAddMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At the limit, for example current 4 and max 4, onAddClick is skipped but the
                // click is still tracked.
                if (familyPlanMemberListener != null && currentMemberSize < maxMemberSize)
                    familyPlanMemberListener.onAddClick(minMemberSize, currentMemberSize, maxMemberSize, subsListBeans, view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        tvOfferName.setText(subsListBeans.getOfferName());

        doRentLogic(subsListBeans, cartOfferPrice, tvUnitType, tvType);


        // A fresh nested adapter and layout manager are built on every bind, so each list reflects
        // the bean's current subscribers and this adapter's counts at bind time.
        FamilyPlanSubsAdapter familyPlanSubsAdapter = new FamilyPlanSubsAdapter();
        rvSubscriberList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSubscriberList.setAdapter(familyPlanSubsAdapter);
        familyPlanSubsAdapter.setFamilyPlanMemberListener(familyPlanMemberListener);
        familyPlanSubsAdapter.setCurrentMemberSize(currentMemberSize);
        familyPlanSubsAdapter.setMaxMemberSize(maxMemberSize);
        familyPlanSubsAdapter.setShowSubsCardLayout(showSubsCardLayout);
        familyPlanSubsAdapter.setList(subsListBeans.getSubsList());

        // Only two or more subscribers get the white rounded background; null, empty or a single
        // subscriber stays transparent.
        if (subsListBeans.getSubsList() == null || subsListBeans.getSubsList().isEmpty() || subsListBeans.getSubsList().size() <= 1) {
            rvSubscriberList.setBackgroundResource(R.color.transparent);
        } else {
            rvSubscriberList.setBackgroundResource(R.drawable.bg_common_ffffff_16);
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTopBg.getLayoutParams();

        int padding16dp = ConvertUtils.dp2px(16);
        int padding32dp = ConvertUtils.dp2px(32);

        // Any subscriber at all raises the bottom padding from 16dp to 32dp.
        if (subsListBeans.getSubsList() == null || subsListBeans.getSubsList().isEmpty()) {
            llTopBg.setPadding(padding16dp, padding16dp, padding16dp, padding16dp);
        } else {
            llTopBg.setPadding(padding16dp, padding16dp, padding16dp, padding32dp);
        }

        int primaryColor = Color.parseColor(IWToken.t("ref-global-color-primary","#3868FF"));
        cartOfferPrice.setUnitTextColor(primaryColor);
        cartOfferPrice.setPriceTextColor(primaryColor);
        tvType.setTextColor(primaryColor);
        tvUnitType.setTextColor(primaryColor);

        // Same condition as the click handler: below the limit the enabled icon takes the primary
        // tint, otherwise the disabled icon takes the disabled fill tint.
        if (getCurrentMemberSize() < getMaxMemberSize()) {
            VectorDrawableCompat member = VectorDrawableCompat.create(getContext().getResources(), R.drawable.ic_family_member_add_enable, getContext().getTheme());
            member.setTint(IWToken.tColor("ref-global-color-primary","#3868FF"));
            ivAddMember.setImageDrawable(member);
        } else {
            VectorDrawableCompat member = VectorDrawableCompat.create(getContext().getResources(), R.drawable.ic_family_member_add, getContext().getTheme());
            member.setTint(IWToken.tColor("ref-primaryButton-fillColor-disable","#FFBF99"));
            ivAddMember.setImageDrawable(member);
        }
    }

    /**
     * With a rent price that parses above 0, shows the display rent price plus a suffix: duration
     * 12 gives "/12 " and the unit, 0 or 1 gives "/" and the unit, and the suffix hides when the
     * unit text is empty. Otherwise shows the display one-time price with no suffix. The price
     * view's visibility is left as the layout sets it.
     */
    private void doRentLogic(FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean vasItemBean, CurrencySymbolView cartOfferPrice, TextView tvUnitType, TextView tvType) {
        if (ParseNumberUtils.parseLong(vasItemBean.getRentPrice(), 0L) > 0L) {
            long rentDuration = ParseNumberUtils.parseLong(vasItemBean.getRentDuration(), 0L);
            if (TextUtils.isEmpty(vasItemBean.getRentUnitType())) {
                // The default "M" is stored in the bean, so later reads see it too.
                vasItemBean.setRentUnitType("M");
            }
            String unit = ValidityPeriodUtils.formatValidityPeriod(rentDuration, vasItemBean.getRentUnitType());
            String rentPriceUnit = "";
            if (rentDuration > 1) {
                rentPriceUnit = "/" + rentDuration + " " + unit;
            } else {
                rentPriceUnit = "/" + unit;
            }
            cartOfferPrice.setValue((vasItemBean.getDisplayRentPrice()));
            tvUnitType.setText(rentPriceUnit);
            tvUnitType.setVisibility(TextUtils.isEmpty(unit) ? View.GONE : View.VISIBLE);
        } else {
            // Both the zero-rent case and a rent price that fails to parse end up here.
            cartOfferPrice.setValue(vasItemBean.getDisplayOtcPrice());
            tvUnitType.setVisibility(View.GONE);
        }
    }
}
