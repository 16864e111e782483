/*
 * Binds each subscriber of a member offer to a row with its account number, a supplementary icon,
 * a purchase-permission switch and a "Buy Passes" entry, all with localized labels. Taps on the
 * switch area, the permission row and the buy-passes row go to the FamilyPlanMemberListener when
 * one is set. Each tap is also reported to the Sensors Data auto-track helper. The switch is never
 * flipped here: it mirrors the item's flag, so the listener must update the data and rebind for
 * the row to change.
 */
package com.selvizo.familyplan.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.familyplan.R;
import com.selvizo.familyplan.listener.FamilyPlanMemberListener;
import com.selvizo.repository.subs.entity.response.FamilyPlanMemberListResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.switchbutton.IWSwitchButton;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 家庭计划成员adapter
 */
public class FamilyPlanSubsAdapter extends BaseQuickAdapter<FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean.SubsListBean,
        BaseViewHolder> {

    /**
     * Decides whether the subscriber card section is visible in each row bound after it is set.
     */
    private boolean showSubsCardLayout;
    private int currentMemberSize;
    private int maxMemberSize;

    private FamilyPlanMemberListener familyPlanMemberListener;

    public boolean isShowSubsCardLayout() {
        return showSubsCardLayout;
    }

    public void setShowSubsCardLayout(boolean showSubsCardLayout) {
        this.showSubsCardLayout = showSubsCardLayout;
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

    public FamilyPlanMemberListener getFamilyPlanMemberListener() {
        return familyPlanMemberListener;
    }

    public void setFamilyPlanMemberListener(FamilyPlanMemberListener familyPlanMemberListener) {
        this.familyPlanMemberListener = familyPlanMemberListener;
    }

    public FamilyPlanSubsAdapter() {
        super(R.layout.item_family_plan_subscriber);
    }

    @Override
    protected void convert(BaseViewHolder helper,
                           FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean.SubsListBean item) {
        View vLine = helper.findView(R.id.line);
        LinearLayout llPurchaseOfferLayout = helper.findView(R.id.ll_purchase_offer_layout);
        //管理权限
        RelativeLayout rlAuthorityManagement = helper.findView(R.id.rel_authority_management);
        LinearLayout llLeft = helper.findView(R.id.ll_left);
        ImageView ivIcon = helper.findView(R.id.iv_icon);
        TextView tvNumber = helper.findView(R.id.tv_number);
        TextView tvTag = helper.findView(R.id.tv_tag);
        View vSwitchBtn = helper.findView(R.id.vSwitchBtn);
        TextView tvAuthorityManagement = helper.findView(R.id.tv_authority_management);
        TextView tvAllowBuyPasses = helper.findView(R.id.tv_allow_buy_passes);
        IWSwitchButton swBuy = helper.findView(R.id.allow_buy_switch);

        //购买套餐
        RelativeLayout rlBuyPasses = helper.findView(R.id.rel_buy_passes);
        TextView llBuyPasses = helper.findView(R.id.tv_buy_passes);
        TextView tvBuyPassesForThisMember = helper.findView(R.id.tv_buy_passes_for_this_member);
        ImageView ivArrow = helper.findView(R.id.iv_arrow);

        // A new copy of the arrow vector is created on each bind and tinted with the theme token
        // "ref-form-tipsColor", falling back to #858585.
        VectorDrawableCompat tmpDrawable =
                VectorDrawableCompat.create(getContext().getResources(), R.drawable.ic_arrow_right_blue, getContext().getTheme());

        tmpDrawable.setTint(IWToken.tColor("ref-form-tipsColor", "#858585"));
        ivArrow.setImageDrawable(tmpDrawable);

        LinearLayout llSubsCardLayout = helper.findView(R.id.llSubsCardLayout);

        tvAuthorityManagement.setText(IWI18n.getInstance().t("lb_authority_management", "Permission"));
        tvAllowBuyPasses.setText(IWI18n.getInstance().t("lb_allow_member_to_buy_passes", "Allow to buy passes"));
        llBuyPasses.setText(IWI18n.getInstance().t("lb_buy_passes", "Buy Passes"));
        tvBuyPassesForThisMember.setText(IWI18n.getInstance().t("tip_buy_passes", "Buy passes for this family member"));
        // The tag is hidden, but its text is still set below.
        tvTag.setVisibility(View.GONE);

        tvTag.setText(IWI18n.getInstance().t("lb_tag_secondary", "Supplementary"));
        ivIcon.setImageResource(R.drawable.ic_secondary);
        llPurchaseOfferLayout.setVisibility(View.VISIBLE);
        tvNumber.setText(item.getAccNbr());

        // "Y" shows the switch on, and any other value, null included, shows it off. No change
        // event fires while the state is set.
        swBuy.setCheckedNoEvent(TextUtils.equals("Y", item.getPackPurchasePriv()));

        llSubsCardLayout.setVisibility(showSubsCardLayout ? View.VISIBLE : View.GONE);

        //切换按钮
        vSwitchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != familyPlanMemberListener) {
                    familyPlanMemberListener.onBuySwitchClick(item, !TextUtils.equals("Y",
                            item.getPackPurchasePriv()));
                }
                // The tap is tracked whether or not a listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The whole permission row sends the same toggle request as the switch overlay, so tapping
        // either one gives identical listener calls.
        rlAuthorityManagement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != familyPlanMemberListener) {
                    familyPlanMemberListener.onBuySwitchClick(item, !TextUtils.equals("Y",
                            item.getPackPurchasePriv()));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //购买套餐
        rlBuyPasses.setOnClickListener(v -> {
            if (null != familyPlanMemberListener) {
                familyPlanMemberListener.onBuyPassesClick(item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Only the last row drops its divider. A row bound as last keeps it hidden until it is
        // rebound after items are added.
        if (getItemPosition(item) == getItemCount() - 1) {
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }

        // With several subscribers the rows sit on a transparent background. A lone subscriber
        // gets the bg_common_ffffff_16 drawable as its own background.
        if (getItemCount() > 1) {
            llPurchaseOfferLayout.setBackgroundResource(R.color.transparent);
        } else {
            llPurchaseOfferLayout.setBackgroundResource(R.drawable.bg_common_ffffff_16);
        }
    }
}
