/*
 * Binds a home dashboard card for one subscription. convert looks up the card's views, hides the
 * card when its page content has no props, sets labels, and applies props through initView.
 * Subscription details come from the cached selection, or from a querySubsDetail call in
 * updateSubs when the item's data is not yet loaded. fillDataToView then writes the account
 * number, plan, address and a coloured status label into the holder. When props ask for it,
 * getAcctOweInfo requests the outstanding amount and fills the bill section when the answer
 * arrives; asynchronous callbacks write to views captured per holder or per request, not to the
 * shared fields.
 */
package com.selvizo.pagerbuild.binder;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;
import com.selvizo.pagebuilder.ui.utils.PbDataUtil;
import com.selvizo.pagerbuild.uibean.ItemFixedBundleDashboardData;
import com.selvizo.repository.billing.bill.entity.request.BillAcctOweInfoReq;
import com.selvizo.repository.billing.bill.entity.response.BillAcctOweInfoResp;
import com.selvizo.repository.billing.bill.repository.BillRepository;
import com.selvizo.repository.subs.entity.request.SubsReq;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.repository.SubsRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoPopupWindowManager;
import com.galtarix.pagerbuild.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * ItemFixedNetBundleBinder 固网适配器
 */
public class ItemFixedNetBundleBinder extends QuickItemBinder<ItemFixedBundleDashboardData> {
    public String pageCode;
    /**
     * These view fields are reassigned on every convert call, so they always point at the holder
     * bound most recently. Callbacks that finish later use the views of their own holder.
     */
    private RelativeLayout relContent;
    private ShapeRelativeLayout rlDashboard;
    private RelativeLayout llTopTips;
    private ImageView ivPhone;
    private IWNumberRichTextView mtvNumber;
    private ShapeRelativeLayout slChangeSubs;
    private ImageView ivChangeSubs;
    private View line;
    private TextView mainPlan;
    private TextView tvMainPlan;
    private TextView address;
    private TextView tvAddress;
    private TextView accountNo;
    private TextView tvAccountNo;
    private LinearLayout llAccountStatus;
    private View statusLine;
    private ImageView tvTipHint;
    private TextView tvAccountStatus;
    private ImageView ivLeft;
    private ImageView ivRight;
    private LinearLayout llOutstandingAmount;
    private TextView tvOutstandingBillTitle;
    private TextView tvNoOutstandingBillsTips;
    private CurrencySymbolView csBalance;
    private LinearLayout llExpirationTime;
    private TextView tvExpirationTime;
    private TextView tvExpirationTimeValue;
    private View lineOutstandingAmount;
    /**
     * The subscription that fillDataToView reads. It is set from the service's current selection
     * at the start of each convert and replaced by the updateSubs result when that query returns,
     * so a later callback can overwrite what an earlier binding used.
     */
    private SubsDetail selectSubsDetail;

    /**
     * Runs in this order: background and spacing, view lookup, props check, labels, initView,
     * subscription fill, bill query. The lookups must come before initView and getAcctOweInfo,
     * because those read the fields rather than the holder.
     */
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ItemFixedBundleDashboardData MonthlyBillingData) {
        View convertView = baseViewHolder.itemView;
        // Applies background, margin and padding from the page content, passing the whole data
        // list and this item's position in it as found by indexOf.
        PbBgMarginPaddingUtil.initBgMarginPadding(MonthlyBillingData.getPagerContent(), convertView, getData(), getData().indexOf(MonthlyBillingData));
        // Taken before any query, so fillDataToView has the cached selection when the item is
        // already loaded.
        selectSubsDetail = Module.getSubsInfoService().getSelectionSubs();
        relContent = baseViewHolder.findView(R.id.rel_content);
        rlDashboard = baseViewHolder.findView(R.id.rl_dashboard);
        llTopTips = baseViewHolder.findView(R.id.ll_top_tips);
        ivPhone = baseViewHolder.findView(R.id.iv_phone);
        mtvNumber = baseViewHolder.findView(R.id.mtv_number);
        slChangeSubs = baseViewHolder.findView(R.id.sl_change_subs);
        ivChangeSubs = baseViewHolder.findView(R.id.iv_change_subs);
        line = baseViewHolder.findView(R.id.lineDashboardInfo);
        mainPlan = baseViewHolder.findView(R.id.main_plan);
        tvMainPlan = baseViewHolder.findView(R.id.tv_main_plan);
        address = baseViewHolder.findView(R.id.address);
        tvAddress = baseViewHolder.findView(R.id.tv_address);
        accountNo = baseViewHolder.findView(R.id.account_no);
        tvAccountNo = baseViewHolder.findView(R.id.tv_account_no);
        llAccountStatus = baseViewHolder.findView(R.id.llAccountStatus);
        statusLine = baseViewHolder.findView(R.id.status_line);
        tvTipHint = baseViewHolder.findView(R.id.tv_tip_hint);
        tvAccountStatus = baseViewHolder.findView(R.id.tv_account_status);
        ivLeft = baseViewHolder.findView(R.id.iv_left);
        ivRight = baseViewHolder.findView(R.id.iv_right);
        llOutstandingAmount = baseViewHolder.findView(R.id.llOutstandingAmount);
        tvOutstandingBillTitle = baseViewHolder.findView(R.id.tvOutstandingBillTitle);
        tvNoOutstandingBillsTips = baseViewHolder.findView(R.id.tv_no_outstanding_bills_tips);
        csBalance = baseViewHolder.findView(R.id.cs_balance);
        llExpirationTime = baseViewHolder.findView(R.id.ll_expiration_time);
        tvExpirationTime = baseViewHolder.findView(R.id.tv_expiration_time);
        tvExpirationTimeValue = baseViewHolder.findView(R.id.tv_expiration_time_value);
        lineOutstandingAmount = baseViewHolder.findView(R.id.lineOutstandingAmount);


        // Labels, colours and listeners are not set without props, so the card is hidden rather
        // than showing what an earlier binding of this holder left.
        if (MonthlyBillingData.getPagerContent().getProps() == null) {
            convertView.setVisibility(View.GONE);
            return;
        }
        convertView.setVisibility(View.VISIBLE);

        PagerContent.PropsDTO propsDTO = MonthlyBillingData.getPagerContent().getProps();

        // Each label is looked up by key, with an English text passed alongside as the default.
        tvExpirationTime.setText(IWI18n.getInstance().t("lb_dashboard_due_by", "Due by"));
        mainPlan.setText(IWI18n.getInstance().t("lb_main_plan", "Main Plan"));
        address.setText(IWI18n.getInstance().t("lb_address", "Address"));
        accountNo.setText(IWI18n.getInstance().t("lb_account_no", "Account No."));
        tvOutstandingBillTitle.setText(IWI18n.getInstance().t("lb_dashboard_bill_amount_due", "Outstanding Bill"));


        initView(propsDTO);


        // When the item has not loaded its data, the detail is fetched first and the holder is
        // filled in the callback. Otherwise the holder is filled at once from the cached selection
        // taken above.
        if (!MonthlyBillingData.isLoadData()) {
            updateSubs(baseViewHolder);
        } else {
            fillDataToView(baseViewHolder);
        }

        //查询欠费信息
        if (TextUtils.equals("Y", propsDTO.getShowDue())) {
            // Only the exact value "Y" turns the bill section on. The request is built from the
            // service's current selection, not from selectSubsDetail.
            getAcctOweInfo(Module.getSubsInfoService().getSelectionSubs());
        } else {
            // Clearing the tag makes any bill response still pending for this layout fail its tag
            // check, so it cannot show the section again after it has been hidden.
            llOutstandingAmount.setTag(R.id.llOutstandingAmount, null);
            llOutstandingAmount.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the subscription fields and status row of the given holder from selectSubsDetail.
     * Views are looked up from the holder instead of the shared fields, because this can run from
     * the updateSubs callback after the fields point at another holder.
     */
    private void fillDataToView(BaseViewHolder holder) {
        TextView tvAccountNo = holder.findView(R.id.tv_account_no);
        TextView tvMainPlan = holder.findView(R.id.tv_main_plan);
        TextView tvAddress = holder.findView(R.id.tv_address);
        RelativeLayout llTopTips = holder.findView(R.id.ll_top_tips);
        ImageView ivChangeSubs = holder.findView(R.id.iv_change_subs);
        ShapeRelativeLayout rlDashboard = holder.findView(R.id.rl_dashboard);
        LinearLayout llAccountStatus = holder.findView(R.id.llAccountStatus);
        ImageView tvTipHint = holder.findView(R.id.tv_tip_hint);
        TextView tvAccountStatus = holder.findView(R.id.tv_account_status);

        // With no selected subscription the text views keep their earlier content. The account
        // number becomes empty when null, while plan and address are left unchanged when their
        // values are empty.
        if (selectSubsDetail != null) {
            // 账号
            tvAccountNo.setText(selectSubsDetail.getDefaultAcctNbr() == null ? "" : selectSubsDetail.getDefaultAcctNbr());
            // 主套餐
            if (!StringUtils.isEmpty(selectSubsDetail.getOfferName())) {
                tvMainPlan.setText(selectSubsDetail.getOfferName());
            }

            // The address is set only when both the address info object and its display address
            // are present.
            if (selectSubsDetail.getInstallationAddrInfo() != null && !StringUtils.isEmpty(selectSubsDetail.getInstallationAddrInfo().getDisplayAddr())) {
                tvAddress.setText(selectSubsDetail.getInstallationAddrInfo().getDisplayAddr());
            }
        }

        // The header opens the subscription picker only while the change icon is visible. With the
        // icon gone, the click is only tracked.
        llTopTips.setOnClickListener(view -> {
            if (ivChangeSubs.getVisibility() == View.GONE) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            //统一处理，抽象弹窗管理类
            SubsInfoPopupWindowManager subsInfoPopupWindowManager = new SubsInfoPopupWindowManager();
            subsInfoPopupWindowManager.showDialog(getContext(), rlDashboard);
            // After a choice, the header stays visible for paid flags "0" and "1" and is hidden
            // for any other value.
            subsInfoPopupWindowManager.setOnSelectClickListener(subsInfoPopupBean -> {
                String paidFlag = subsInfoPopupBean.getPaidFlag();
                if ("0".equals(paidFlag) || "1".equals(paidFlag)) {
                    llTopTips.setVisibility(View.VISIBLE);
                } else {
                    llTopTips.setVisibility(View.GONE);
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        if (selectSubsDetail != null) {
            // An empty state uses INVISIBLE, so the row keeps its space in the layout instead of
            // collapsing.
            if (TextUtils.isEmpty(selectSubsDetail.getState())) {
                llAccountStatus.setVisibility(View.INVISIBLE);
            } else {
                llAccountStatus.setVisibility(View.VISIBLE);
                String paidType = "";
                // The paid flag maps "0" to PREPAID and "1" to POSTPAID; any other value leaves
                // the suffix empty.
                if (TextUtils.equals("0", selectSubsDetail.getPaidFlag())) {
                    paidType = "PREPAID";
                } else if (TextUtils.equals("1", selectSubsDetail.getPaidFlag())) {
                    paidType = "POSTPAID";
                }

                // Translation keys are tried from most to least specific. For state "A" and paid
                // flag "1", that is lb_subs_state_A_POSTPAID, then lb_subs_state_A, then the raw
                // state name. With an unknown paid flag, the first key ends in an underscore, as
                // in lb_subs_state_A_.
                String stateKey = "lb_subs_state_" + selectSubsDetail.getState() + "_" + paidType;
                String stateKey1 = "lb_subs_state_" + selectSubsDetail.getState();
                if (TextUtils.isEmpty(IWI18n.getInstance().t(stateKey))) {
                    if (TextUtils.isEmpty(IWI18n.getInstance().t(stateKey1))) {
                        // When neither key resolves and there is no state name, both the dot and
                        // the status text are hidden.
                        if (TextUtils.isEmpty(selectSubsDetail.getStateName())) {
                            tvAccountStatus.setVisibility(View.GONE);
                            tvTipHint.setVisibility(View.GONE);
                        } else {
                            tvTipHint.setVisibility(View.VISIBLE);
                            tvAccountStatus.setVisibility(View.VISIBLE);
                            tvAccountStatus.setText(selectSubsDetail.getStateName());
                        }
                    } else {
                        tvTipHint.setVisibility(View.VISIBLE);
                        tvAccountStatus.setVisibility(View.VISIBLE);
                        tvAccountStatus.setText(IWI18n.getInstance().t(stateKey1));
                    }
                } else {
                    tvTipHint.setVisibility(View.VISIBLE);
                    tvAccountStatus.setVisibility(View.VISIBLE);
                    tvAccountStatus.setText(IWI18n.getInstance().t(stateKey));
                }
                // Each branch draws the status dot as a 4dp square with a 25dp corner radius,
                // which rounds it into a circle, and gives the text the same token colour. State A
                // and any unlisted state use the active colour, D, M and E use the blocked colour,
                // and G uses the inactive colour; each lookup passes a hex default.
                if (TextUtils.equals("A", selectSubsDetail.getState())) {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(SizeUtils.dp2px(25));
                    gradientDrawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
                    gradientDrawable.setColor(IWToken.tColor("ref-subs-state-color-active", "#1700E8"));
                    tvTipHint.setImageDrawable(gradientDrawable);
                    tvAccountStatus.setTextColor(IWToken.tColor("ref-subs-state-color-active", "#1700E8"));
                } else if (TextUtils.equals("D", selectSubsDetail.getState())) {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(SizeUtils.dp2px(25));
                    gradientDrawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
                    gradientDrawable.setColor(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"));
                    tvTipHint.setImageDrawable(gradientDrawable);
                    tvAccountStatus.setTextColor(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"));
                } else if (TextUtils.equals("M", selectSubsDetail.getState())) {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(SizeUtils.dp2px(25));
                    gradientDrawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
                    gradientDrawable.setColor(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"));
                    tvTipHint.setImageDrawable(gradientDrawable);
                    tvAccountStatus.setTextColor(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"));
                } else if (TextUtils.equals("E", selectSubsDetail.getState())) {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(SizeUtils.dp2px(25));
                    gradientDrawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
                    gradientDrawable.setColor(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"));
                    tvTipHint.setImageDrawable(gradientDrawable);
                    tvAccountStatus.setTextColor(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"));
                } else if (TextUtils.equals("G", selectSubsDetail.getState())) {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(SizeUtils.dp2px(25));
                    gradientDrawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
                    gradientDrawable.setColor(IWToken.tColor("ref-subs-state-color-inactive", "#242424"));
                    tvTipHint.setImageDrawable(gradientDrawable);
                    tvAccountStatus.setTextColor(IWToken.tColor("ref-subs-state-color-inactive", "#242424"));
                } else {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(SizeUtils.dp2px(25));
                    gradientDrawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
                    gradientDrawable.setColor(IWToken.tColor("ref-subs-state-color-active", "#1700E8"));
                    tvTipHint.setImageDrawable(gradientDrawable);
                    tvAccountStatus.setTextColor(IWToken.tColor("ref-subs-state-color-active", "#1700E8"));
                }
            }
        }
    }


    /**
     * Applies props to the views held in the fields: icons, colours, the number label and the left
     * and right icon listeners. It must follow the field lookups in convert, since it reads only
     * the fields.
     */
    private void initView(PagerContent.PropsDTO propsDTO) {
        if (propsDTO != null) {
            PbDataUtil.loadIconImage(propsDTO.getAccountPictures(), ivPhone);
            PbDataUtil.loadIconImage(propsDTO.getAccountChangePictures(), ivChangeSubs);
            PbDataUtil.loadIconImage(propsDTO.getDashLeftPictures(), ivLeft);
            PbDataUtil.loadIconImage(propsDTO.getDashRightPictures(), ivRight);

            // Each colour combines a colour value with its own opacity from props. Line, value
            // text and label colours are kept as three separate settings.
            int lineColor = IWColorUtil.parseColorOpacity(propsDTO.getLineColor(), propsDTO.getLineColorOpacity());
            int subsInfoColor = IWColorUtil.parseColorOpacity(propsDTO.getSubInfoColor(), propsDTO.getSubInfoColorOpacity());
            int dashTextColor = IWColorUtil.parseColorOpacity(propsDTO.getDashTextColor(), propsDTO.getDashTextColorOpacity());

            //线
            line.setBackgroundColor(lineColor);
            lineOutstandingAmount.setBackgroundColor(lineColor);
            statusLine.setBackgroundColor(lineColor);
            //号码
            mtvNumber.setTextColor(subsInfoColor);
            //主套餐
            tvMainPlan.setTextColor(subsInfoColor);
            //地址
            tvAddress.setTextColor(subsInfoColor);
            //账号
            tvAccountNo.setTextColor(subsInfoColor);

            //账号
            accountNo.setTextColor(dashTextColor);
            //主套餐
            mainPlan.setTextColor(dashTextColor);
            //地址
            address.setTextColor(dashTextColor);

            // Titles and the due date use the sub-info colour at 40 percent alpha, while the
            // amount and the no-bills text use it at full alpha. Both replace the opacity given in
            // props.
            tvOutstandingBillTitle.setTextColor(ColorUtils.setAlphaComponent(subsInfoColor, 0.40f));
            tvNoOutstandingBillsTips.setTextColor(ColorUtils.setAlphaComponent(subsInfoColor, 1.0f));
            csBalance.setPriceTextColor(ColorUtils.setAlphaComponent(subsInfoColor, 1.0f));
            csBalance.setUnitTextColor(ColorUtils.setAlphaComponent(subsInfoColor, 1.0f));
            tvExpirationTime.setTextColor(ColorUtils.setAlphaComponent(subsInfoColor, 0.40f));
            tvExpirationTimeValue.setTextColor(ColorUtils.setAlphaComponent(subsInfoColor, 0.40f));

            // The first account picture's icon name, when present and not empty, becomes the
            // number text. Otherwise the number keeps its previous text.
            PagerContent.PropsDTO.IconBean iconBean = propsDTO.getAccountPictures() == null || propsDTO.getAccountPictures().isEmpty() ? null : propsDTO.getAccountPictures().get(0);
            if (iconBean != null && !TextUtils.isEmpty(iconBean.getIconName())) {
                mtvNumber.setText(iconBean.getIconName());
            }

            // Only the first left picture is used for navigation. Its link type is parsed to an
            // int with 0 passed as the fallback and handed to the router with the link. The click
            // is tracked whether or not a picture list exists.
            ivLeft.setOnClickListener(view -> {
                if (propsDTO.getDashLeftPictures() != null) {
                    RouterUtils.jumpPageByUrl(getContext(),
                            ParseNumberUtils.parseInt(propsDTO.getDashLeftPictures().get(0).getLinkType(), 0),
                            propsDTO.getDashLeftPictures().get(0).getLink());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // Same routing as the left icon, using the first right picture.
            ivRight.setOnClickListener(view -> {
                if (propsDTO.getDashRightPictures() != null) {
                    RouterUtils.jumpPageByUrl(getContext(),
                            ParseNumberUtils.parseInt(propsDTO.getDashRightPictures().get(0).getLinkType(), 0),
                            propsDTO.getDashRightPictures().get(0).getLink());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

        }
    }


    /**
     * 获取欠费信息
     */
    public void getAcctOweInfo(SubsDetail subsDetail) {

        // Builds the bill query from the given subscription. The account id is turned into a
        // string by concatenating it with an empty string.
        BillAcctOweInfoReq req = new BillAcctOweInfoReq();
        req.setAcctNbr(subsDetail.getDefaultAcctNbr());
        req.setPrefix(subsDetail.getPrefix());
        req.setAcctId(subsDetail.getDefaultAcctId() + "");
        req.setAccNbr(subsDetail.getAccNbr());
        // The views are captured into locals so both callbacks write to the holder bound when the
        // request started, even if a later convert reassigns the fields.
        final LinearLayout llOutstandingAmount = this.llOutstandingAmount;
        final CurrencySymbolView csBalance = this.csBalance;
        final LinearLayout llExpirationTime = this.llExpirationTime;
        final TextView tvNoOutstandingBillsTips = this.tvNoOutstandingBillsTips;
        final TextView tvExpirationTimeValue = this.tvExpirationTimeValue;
        // The request object is stored as a tag on the section and compared by identity in both
        // callbacks. A newer request on the same layout, or the null tag set when the section is
        // turned off, makes an older response return without touching the views.
        llOutstandingAmount.setTag(R.id.llOutstandingAmount, req);
        BillRepository.getRepository().queryBillAcctOweInfo(req, new BaseResp.CallBack<BillAcctOweInfoResp>() {
            @Override
            public void onSuccess(BaseResp<BillAcctOweInfoResp> resp) {
                if (llOutstandingAmount.getTag(R.id.llOutstandingAmount) != req) {
                    return;
                }
                // The section is shown only for a successful response that carries data; any other
                // response hides it.
                if (resp.isSuccess() && resp.getData() != null) {
                    llOutstandingAmount.setVisibility(View.VISIBLE);
                    BillAcctOweInfoResp billAcctOweInfoResp = resp.getData();
                    // A response without owe info shows "--" as the amount and hides both the due
                    // date and the no-bills text.
                    if (billAcctOweInfoResp == null || billAcctOweInfoResp.getAcctOweInfo() == null) {
                        csBalance.setValue("--");
                        csBalance.setVisibility(View.VISIBLE);
                        llExpirationTime.setVisibility(View.GONE);
                        tvNoOutstandingBillsTips.setVisibility(View.GONE);
                    } else if (TextUtils.equals("0", billAcctOweInfoResp.getAcctOweInfo().getOpeningAmount())) {
                        // Only the exact string "0" counts as no debt. A value such as "0.00" goes
                        // to the next branch, which shows an amount and a due date.
                        tvNoOutstandingBillsTips.setText(IWI18n.getInstance().t("lb_dashboard_no_outstanding_bills", "No Outstanding Bills"));
                        // 没有欠费情况显示的内容
                        csBalance.setVisibility(View.GONE);
                        llExpirationTime.setVisibility(View.GONE);
                        tvNoOutstandingBillsTips.setVisibility(View.VISIBLE);
                    } else {
                        // 欠费情况下显示的内容
                        csBalance.setValue(billAcctOweInfoResp.getAcctOweInfo().getOpeningAmountDisplay());
                        csBalance.setVisibility(View.VISIBLE);
                        llExpirationTime.setVisibility(View.VISIBLE);
                        tvNoOutstandingBillsTips.setVisibility(View.GONE);
                        // The due date is converted to the display format by PropertyDateUtils
                        // before it is shown next to the "Due by" label.
                        String dueDate = PropertyDateUtils
                                .getStringByEcarePropertyFormat(billAcctOweInfoResp.getAcctOweInfo().getDueDate());
                        tvExpirationTimeValue.setText(dueDate);
                    }
                } else {
                    llOutstandingAmount.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(BaseResp<BillAcctOweInfoResp> resp) {
                if (llOutstandingAmount.getTag(R.id.llOutstandingAmount) != req) {
                    return;
                }
                // On error, the inner views are reset to the same placeholder state as a response
                // without owe info, and then the whole section is hidden.
                csBalance.setValue("--");
                csBalance.setVisibility(View.VISIBLE);
                llExpirationTime.setVisibility(View.GONE);
                tvNoOutstandingBillsTips.setVisibility(View.GONE);
                llOutstandingAmount.setVisibility(View.GONE);
            }
        });

    }


    /**
     * Layout inflated for every holder of this binder; the IDs looked up in convert and
     * fillDataToView come from it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_home_dashboad_bundle;
    }


    /**
     * Queries full subscription details for the number of the current selection with the
     * subsRelaList scope, then fills the given holder. A failed or empty response, or an error,
     * falls back to the cached selection, so fillDataToView runs in every outcome.
     */
    public void updateSubs(BaseViewHolder holder) {
        SubsReq subsReq = new SubsReq();
        subsReq.setAccNbr(Module.getSubsInfoService().getSelectionSubs().getAccNbr());
        subsReq.setScopes("subsRelaList");
        SubsRepository.getRepository().querySubsDetail(subsReq, new BaseResp.CallBack<SubsDetail>() {
            @Override
            public void onSuccess(BaseResp<SubsDetail> resp) {
                if (resp.isSuccess() && resp.getData() != null) {
                    selectSubsDetail = resp.getData();
                } else {
                    selectSubsDetail = Module.getSubsInfoService().getSelectionSubs();
                }
                fillDataToView(holder);
            }

            @Override
            public void onError(BaseResp<SubsDetail> resp) {
                selectSubsDetail = Module.getSubsInfoService().getSelectionSubs();
                fillDataToView(holder);
            }
        });

    }

}
