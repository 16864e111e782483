/*
 * Binds the fixed-network dashboard card of a page-builder list. Each convert looks up the card's
 * views and hides the card when the item has no props; otherwise it applies configured labels and
 * colours and shows either two image buttons or a speed panel. fillDataToView writes the
 * subscription selected in the subscription info service into the number, plan, address, account
 * and status rows. When props ask for it, an outstanding-bill request is sent, and a view tag lets
 * its callback drop answers that a newer binding has superseded. View references live in instance
 * fields overwritten on every bind, so the helpers act on the holder bound last, while listeners
 * and callbacks capture local copies; updateSubs can refresh the subscription from the server and
 * redraw those rows.
 */
package com.selvizo.pagerbuild.binder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.galtarix.pagerbuild.R;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;
import com.selvizo.pagebuilder.ui.utils.PbDataUtil;
import com.selvizo.pagerbuild.uibean.ItemFixedNetDashboardData;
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
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoPopupBean;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoPopupWindowManager;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Binder for ItemFixedNetDashboardData rows; getLayoutId supplies the layout whose view ids
 * convert looks up on each bind.
 */
public class ItemFixedNetDashBoardBinder extends QuickItemBinder<ItemFixedNetDashboardData> {


    public String pageCode;

    /**
     * These fields hold the views of the holder bound most recently. The click listeners and
     * network callbacks copy the views they need when they are created.
     */
    private RelativeLayout relContent;
    private ShapeRelativeLayout rlDashboard;
    private RelativeLayout llTopTips;
    private ImageView ivPhone;
    private IWNumberRichTextView mtvNumber;
    private ShapeRelativeLayout slChangeSubs;
    private ImageView ivChangeSubs;
    /**
     * Subscription shown by the card. convert and initTopIconAndLine reload it from the
     * subscription info service, updateSubs may replace it with a server copy, and fillDataToView
     * reads it.
     */
    private SubsDetail selectSubsDetail;
    private View line;
    private TextView mainPlan;
    private TextView tvMainPlan;

    private TextView address;
    private TextView tvAddress;
    private ImageView ivAddressDetail;

    private CurrencySymbolView csBalance;
    private TextView tvExpirationTime;
    private TextView tvExpirationTimeValue;
    private LinearLayout llExpirationTime;

    private ShapeLinearLayout sllDownload;
    private ShapeLinearLayout slIconDownload;
    private TextView tvLabelDownload;
    private TextView tvValueDownload;

    private ShapeLinearLayout sllUpload;
    private ShapeLinearLayout slIconUpload;

    private TextView accountNo;
    private TextView tvAccountNo;

    private TextView tvLabelUpload;
    private TextView tvValueUpload;
    private LinearLayout llAccountStatus;
    private View statusLine;
    private ImageView tvTipHint;
    private TextView tvAccountStatus;
    private ImageView ivUp;
    private ImageView ivDown;
    /**
     * Found with the same view id as mtvNumber, so both fields point at one view:
     * initCenterTextColor colours it through mtvNumber, while fillDataToView and the popup set its
     * text through this field.
     */
    private TextView mtTvNumber;

    private LinearLayout llSpeed;
    private TextView tvLoginName;
    private TextView tvLoginNameValue;
    private LinearLayout llIVBtn;
    private LinearLayout llLoginName;
    private ImageView ivLeftBtn;
    private ImageView ivRightBtn;
    /**
     * Besides holding the bill row, this view carries the pending bill request as a tag under its
     * own id.
     */
    private LinearLayout llOutstandingAmount;
    private TextView tvOutstandingBillTitle;
    private TextView tvNoOutstandingBillsTips;
    private View lineOutstandingAmount;

    @Override
    public void convert(BaseViewHolder holder, ItemFixedNetDashboardData data) {
        View itemView = holder.itemView;
        // Applies the item's background, margin and padding, using the item's position in the
        // adapter data found by indexOf.
        PbBgMarginPaddingUtil.initBgMarginPadding(data.getPagerContent(), itemView, getData(), getData().indexOf(data));
        // Read before the view lookups so that every helper called below sees the subscription
        // selected at bind time.
        selectSubsDetail = Module.getSubsInfoService().getSelectionSubs();
        relContent = holder.findView(R.id.rel_content);
        rlDashboard = holder.findView(R.id.rl_dashboard);
        llTopTips = holder.findView(R.id.ll_top_tips);
        ivPhone = holder.findView(R.id.iv_phone);
        mtvNumber = holder.findView(R.id.mtv_number);
        slChangeSubs = holder.findView(R.id.sl_change_subs);
        ivChangeSubs = holder.findView(R.id.iv_change_subs);
        line = holder.findView(R.id.lineNetDashboardInfo);
        mainPlan = holder.findView(R.id.main_plan);
        tvMainPlan = holder.findView(R.id.tv_main_plan);

        address = holder.findView(R.id.address);
        tvAddress = holder.findView(R.id.tv_address);
        ivAddressDetail = holder.findView(R.id.iv_address_detail);
        sllDownload = holder.findView(R.id.sll_download);
        slIconDownload = holder.findView(R.id.sl_icon_download);

        tvLabelDownload = holder.findView(R.id.tv_label_download);
        tvValueDownload = holder.findView(R.id.tv_value_download);
        sllUpload = holder.findView(R.id.sll_upload);
        slIconUpload = holder.findView(R.id.sl_icon_upload);
        accountNo = holder.findView(R.id.account_no);
        tvAccountNo = holder.findView(R.id.tv_account_no);
        tvLabelUpload = holder.findView(R.id.tv_label_upload);
        tvValueUpload = holder.findView(R.id.tv_value_upload);

        llAccountStatus = holder.findView(R.id.llAccountStatus);
        statusLine = holder.findView(R.id.status_line);
        tvTipHint = holder.findView(R.id.tv_tip_hint);
        tvAccountStatus = holder.findView(R.id.tv_account_status);
        ivUp = holder.findView(R.id.iv_up);
        ivDown = holder.findView(R.id.iv_down);
        mtTvNumber = holder.findView(R.id.mtv_number);
        llSpeed = holder.findView(R.id.llSpeed);
        llLoginName = holder.findView(R.id.llLoginName);
        tvLoginName = holder.findView(R.id.tvLoginName);
        tvLoginNameValue = holder.findView(R.id.tvLoginNameValue);
        llIVBtn = holder.findView(R.id.llIVBtn);
        ivLeftBtn = holder.findView(R.id.ivBtnLeft);
        ivRightBtn = holder.findView(R.id.ivBtnRight);
        llOutstandingAmount = holder.findView(R.id.llOutstandingAmount);
        tvOutstandingBillTitle = holder.findView(R.id.tvOutstandingBillTitle);
        tvNoOutstandingBillsTips = holder.findView(R.id.tv_no_outstanding_bills_tips);
        csBalance = holder.findView(R.id.cs_balance);
        llExpirationTime = holder.findView(R.id.ll_expiration_time);
        tvExpirationTime = holder.findView(R.id.tv_expiration_time);
        tvExpirationTimeValue = holder.findView(R.id.tv_expiration_time_value);
        lineOutstandingAmount = holder.findView(R.id.lineOutstandingAmount);

        // Views are looked up before this check. With no props the texts, colours and listeners
        // are not set, so the card is hidden rather than showing what the last binding left.
        if (data.getPagerContent().getProps() == null) {
            itemView.setVisibility(View.GONE);
            return;
        }
        // Set explicitly because a recycled holder may have been hidden by an earlier bind with no
        // props.
        itemView.setVisibility(View.VISIBLE);
        PagerContent.PropsDTO propsDTO = data.getPagerContent().getProps();
        // Each label goes through IWI18n with an English fallback and is set again on every bind,
        // since holders are reused.
        tvExpirationTime.setText(IWI18n.getInstance().t("lb_dashboard_due_by", "Due by"));
        mainPlan.setText(IWI18n.getInstance().t("lb_main_plan", "Main Plan"));
        address.setText(IWI18n.getInstance().t("lb_address", "Address"));
        accountNo.setText(IWI18n.getInstance().t("lb_account_no", "Account No."));
        tvLabelDownload.setText(IWI18n.getInstance().t("btn_fixed_download", "Download"));
        tvLabelUpload.setText(IWI18n.getInstance().t("btn_fixed_upload", "Upload"));
        tvOutstandingBillTitle.setText(IWI18n.getInstance().t("lb_dashboard_bill_amount_due", "Outstanding Bill"));
        // Both helpers need the views found above, and each returns early without touching the
        // views when its colour prop is empty.
        initTopIconAndLine(propsDTO);
        initCenterTextColor(propsDTO);
        // Both optional areas start hidden and the branch below shows one of them, so a recycled
        // holder never keeps the other one visible.
        llSpeed.setVisibility(View.GONE);
        llIVBtn.setVisibility(View.GONE);
        // Dashboard type "2" shows the left and right image buttons; any other value, including
        // null, takes the speed panel path.
        if (TextUtils.equals("2", propsDTO.getDashboardType())) {
            llIVBtn.setVisibility(View.VISIBLE);
            if (propsDTO.getDashLeftPictures() != null && !propsDTO.getDashLeftPictures().isEmpty()) {
                // use half of the configured height
                ((LinearLayout.LayoutParams) ivLeftBtn.getLayoutParams()).height = AutoSizeUtils.dp2px(getContext(), propsDTO.getDashLeftPictures().get(0).getHeight() / 2.0f);
                Glide.with(ivLeftBtn).load(propsDTO.getDashLeftPictures().get(0).getSrc())
                        .placeholder(com.selvizo.pagebuilder.ui.R.mipmap.img_empty_nointernet)
                        .error(com.selvizo.pagebuilder.ui.R.mipmap.img_empty_error)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivLeftBtn);
                // The listener captures propsDTO, so a tap opens the page of the first left
                // picture from the props bound at that time.
                ivLeftBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PbDataUtil.jumpPageByIcon(getContext(), propsDTO.getDashLeftPictures().get(0), "BroadbandAccount");
                    }
                });

            }

            if (propsDTO.getDashRightPictures() != null && !propsDTO.getDashRightPictures().isEmpty()) {
                // use half of the configured height
                ((LinearLayout.LayoutParams) ivRightBtn.getLayoutParams()).height = AutoSizeUtils.dp2px(getContext(), propsDTO.getDashRightPictures().get(0).getHeight() / 2.0f);
                Glide.with(ivRightBtn).load(propsDTO.getDashRightPictures().get(0).getSrc())
                        .placeholder(com.selvizo.pagebuilder.ui.R.mipmap.img_empty_nointernet)
                        .error(com.selvizo.pagebuilder.ui.R.mipmap.img_empty_error)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivRightBtn);

                // Same as the left button: the tap opens the page of the first right picture from
                // the captured props.
                ivRightBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PbDataUtil.jumpPageByIcon(getContext(), propsDTO.getDashRightPictures().get(0), "BroadbandAccount");
                    }
                });

            }

        } else {
            llSpeed.setVisibility(View.VISIBLE);
            initDownLoadColor(propsDTO);
            initUpLoadColor(propsDTO);

            // The rates come from the selected subscription, so the panel stays only for a
            // BROADBAND subscription whose internet info holds at least one non-empty rate string.
            if (TextUtils.equals("BROADBAND", selectSubsDetail.getServiceTypeCode())) {
                llSpeed.setVisibility(View.VISIBLE);
                if (selectSubsDetail.getInternetInfo() != null) {
                        String up = selectSubsDetail.getInternetInfo().getUplinkRateDisplay();
                        String down = selectSubsDetail.getInternetInfo().getDownlinkRateDisplay();
                        // Each rate is written only when it is non-empty. For example, an uplink
                        // of "50 Mbps" with an empty downlink keeps the panel and sets just the
                        // upload text.
                        if (!TextUtils.isEmpty(up)) {
                            tvValueUpload.setText(up);
                        }
                        if (!TextUtils.isEmpty(down)) {
                            tvValueDownload.setText(down);
                        }
                        if (TextUtils.isEmpty(up) && TextUtils.isEmpty(down)) {
                            llSpeed.setVisibility(View.GONE);
                        }
                    }else{
                    llSpeed.setVisibility(View.GONE);
                }
            }else{
                llSpeed.setVisibility(View.GONE);
            }
        }

        // Runs after the colour helpers because it fills the texts and picks the status colours on
        // the same views.
        fillDataToView();
        if (TextUtils.equals("Y", propsDTO.getShowDue())) {
            // The bill query uses a fresh read of the selected subscription, not the field. Any
            // other showDue value clears the tag, so an answer still in flight from an earlier
            // bind of this view is ignored.
            getAcctOweInfo(Module.getSubsInfoService().getSelectionSubs());
        }else{
            llOutstandingAmount.setTag(R.id.llOutstandingAmount, null);
            llOutstandingAmount.setVisibility(View.GONE);
        }


    }

    /**
     * Colours the upload tile. The tile and icon backgrounds take a parsed colour with the opacity
     * percentage as alpha, the label and value texts follow speedTextColor, and the arrow is
     * tinted. For example, an opacity of 40 fills at alpha 0.4f.
     */
    private void initUpLoadColor(PagerContent.PropsDTO propsDTO) {
        int changeLockStatusImgBgColor = 0;
        int changeLockStatusBgColor = 0;
        // A colour that fails to parse stays 0, so the fill is black at the configured opacity.
        try {
            changeLockStatusBgColor = IWColorUtil.parseColor(propsDTO.getUploadBgColor());
        } catch (Exception e) {

        }
        try {
            changeLockStatusImgBgColor = IWColorUtil.parseColor(propsDTO.getUploadIconBgColor());
        } catch (Exception e) {

        }
        int uploadBgColorOpacity = propsDTO.getUploadBgColorOpacity();
        int uploadIconBgColorOpacity = propsDTO.getUploadIconBgColorOpacity();

        int solidColor = ColorUtils.setAlphaComponent(changeLockStatusBgColor, uploadBgColorOpacity / 100.0f);
        ShapeDrawableBuilder shapedb = sllUpload.getShapeDrawableBuilder();
        shapedb.setSolidColor(solidColor);
        // 8dp corner radius. intoBackground builds the drawable from the builder and sets it as
        // the background, so it comes after the setters.
        shapedb.setRadius(SizeUtils.dp2px(8));
        shapedb.intoBackground();


        int solidColor1 = ColorUtils.setAlphaComponent(changeLockStatusImgBgColor, uploadIconBgColorOpacity / 100.0f);
        ShapeDrawableBuilder shapedb1 = slIconUpload.getShapeDrawableBuilder();
        shapedb1.setSolidColor(solidColor1);
        shapedb1.intoBackground();
        try {
            // White gives an opaque white label and Black gives black at 85% alpha. Any other
            // value leaves the label colour as it was, while the value text falls back to black.
            if (TextUtils.equals("White",propsDTO.getSpeedTextColor())) {
                tvLabelUpload.setTextColor(ColorUtils.setAlphaComponent(Color.WHITE, 1.0f));
            } else if (TextUtils.equals("Black",propsDTO.getSpeedTextColor())) {
                tvLabelUpload.setTextColor(ColorUtils.setAlphaComponent(Color.BLACK, 0.85f));
            }
            tvValueUpload.setTextColor(TextUtils.equals("White", propsDTO.getSpeedTextColor()) ? Color.WHITE : Color.BLACK);
            // The text colours above are set before this parse, so a colour that fails to parse
            // skips only the arrow tint.
            int uploadIconColorOpacity = propsDTO.getUploadIconColorOpacity();
            int uploadIconColor = IWColorUtil.parseColor(propsDTO.getUploadIconColor());
            // wrap gives a drawable that DrawableCompat can tint; the tint's alpha comes from the
            // icon opacity percentage.
            Drawable indicatorUp = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), R.drawable.ic_pb_fixed_net_upload_speed));
            DrawableCompat.setTint(indicatorUp, ColorUtils.setAlphaComponent(uploadIconColor, uploadIconColorOpacity / 100.0f));
            ivUp.setImageDrawable(indicatorUp);
        } catch (Exception e) {

        }
    }

    /**
     * Same steps as initUpLoadColor, applied to the download tile, its icon background, its label
     * and value, and the download arrow in ivDown.
     */
    private void initDownLoadColor(PagerContent.PropsDTO propsDTO) {
        int changeLockStatusImgBgColor = 0;
        int changeLockStatusBgColor = 0;
        try {
            changeLockStatusBgColor = IWColorUtil.parseColor(propsDTO.getDownloadBgColor());
        } catch (Exception e) {

        }
        try {
            changeLockStatusImgBgColor = IWColorUtil.parseColor(propsDTO.getDownloadIconBgColor());
        } catch (Exception e) {

        }
        int downloadBgColorOpacity = propsDTO.getDownloadBgColorOpacity();
        int downloadIconBgColorOpacity = propsDTO.getDownloadIconBgColorOpacity();

        int solidColor = ColorUtils.setAlphaComponent(changeLockStatusBgColor, downloadBgColorOpacity / 100.0f);
        ShapeDrawableBuilder shapedb = sllDownload.getShapeDrawableBuilder();
        shapedb.setSolidColor(solidColor);
        shapedb.setRadius(SizeUtils.dp2px(8));
        shapedb.intoBackground();

        int solidColor1 = ColorUtils.setAlphaComponent(changeLockStatusImgBgColor, downloadIconBgColorOpacity / 100.0f);
        ShapeDrawableBuilder shapedb1 = slIconDownload.getShapeDrawableBuilder();
        shapedb1.setSolidColor(solidColor1);
        shapedb1.intoBackground();
        // Same text rules as the upload tile. A download icon colour that fails to parse skips
        // only the arrow tint.
        try {
            if (TextUtils.equals("White",propsDTO.getSpeedTextColor())) {
                tvLabelDownload.setTextColor(ColorUtils.setAlphaComponent(Color.WHITE, 1.0f));
            } else if (TextUtils.equals("Black",propsDTO.getSpeedTextColor())) {
                tvLabelDownload.setTextColor(ColorUtils.setAlphaComponent(Color.BLACK, 0.85f));
            }
            tvValueDownload.setTextColor(TextUtils.equals("White", propsDTO.getSpeedTextColor()) ? Color.WHITE : Color.BLACK);
            int downloadIconColorOpacity = propsDTO.getDownloadIconColorOpacity();
            int downloadIconColor = IWColorUtil.parseColor(propsDTO.getDownloadIconColor());
            Drawable indicatorUp = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), R.drawable.ic_pb_fixed_net_download_speed));
            DrawableCompat.setTint(indicatorUp, ColorUtils.setAlphaComponent(downloadIconColor, downloadIconColorOpacity / 100.0f));
            ivDown.setImageDrawable(indicatorUp);
        } catch (Exception e) {

        }
    }

    /**
     * Writes the selected subscription into the card rows and the status badge, and installs the
     * switch listener. With a null subscription only the listener is set. An empty offer name or
     * address leaves the existing text, because no branch clears it.
     */
    private void fillDataToView() {

        String phone = "";
        String main = "";
        String add = "";
        if (selectSubsDetail != null) {
            // The login name row appears only when the extension map holds a non-empty login name.
            if (selectSubsDetail.getSubsExtMapDTO() != null
                    && !TextUtils.isEmpty(selectSubsDetail.getSubsExtMapDTO().getLoginName())) {
                llLoginName.setVisibility(View.VISIBLE);
                tvLoginName.setText(IWI18n.getInstance().t("lb_login_name", "Login Name:"));
                tvLoginNameValue.setText(selectSubsDetail.getSubsExtMapDTO().getLoginName());
            } else {
                llLoginName.setVisibility(View.GONE);
            }
            phone = selectSubsDetail.getAccNbr();
            mtTvNumber.setText(phone);
            // A null default account number shows as an empty string.
            tvAccountNo.setText(selectSubsDetail.getDefaultAcctNbr() == null ? "" : selectSubsDetail.getDefaultAcctNbr());
            if (!StringUtils.isEmpty(selectSubsDetail.getOfferName())) {
                main = selectSubsDetail.getOfferName();
                tvMainPlan.setText(main);
            }
            if (selectSubsDetail.getInstallationAddrInfo() != null) {
                if (!StringUtils.isEmpty(selectSubsDetail.getInstallationAddrInfo().getDisplayAddr())) {
                    add = selectSubsDetail.getInstallationAddrInfo().getDisplayAddr();
                    tvAddress.setText(add);
                }
            }

        }
        // switch the selected subscription through the popup
        final ImageView changeSubs = ivChangeSubs;
        // Local copies keep the listener tied to this holder's views after a later bind overwrites
        // the fields.
        final RelativeLayout topTips = llTopTips;
        final ShapeRelativeLayout dashboard = rlDashboard;
        final TextView number = mtTvNumber;
        llTopTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the switch icon is GONE, a tap does nothing.
                if(changeSubs.getVisibility() == View.GONE){
                    return;
                }
                SubsInfoPopupWindowManager subsInfoPopupWindowManager = new SubsInfoPopupWindowManager();
                // The popup is anchored to the dashboard view of the holder that was tapped.
                subsInfoPopupWindowManager.showDialog(getContext(), dashboard);
                subsInfoPopupWindowManager.setOnSelectClickListener(new SubsInfoPopupWindowManager.OnSelectClickListener() {
                    @Override
                    public void onSelect(SubsInfoPopupBean bean) {
                        // Paid flags "0" and "1" both show the top row and set the number text to
                        // the chosen entry's content; any other flag hides the whole top row.
                        if ("0".equals(bean.getPaidFlag()) || "1".equals(bean.getPaidFlag())) {
                            topTips.setVisibility(View.VISIBLE);
                            if (bean.getPaidFlag().equals("0")) {
                                number.setText(bean.getContent());
                            } else {
                                number.setText(bean.getContent());
                            }
                        } else {
                            topTips.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });

        if (selectSubsDetail != null) {
            // An empty state makes the status row INVISIBLE, so it still keeps its space in the
            // layout.
            if (TextUtils.isEmpty(selectSubsDetail.getState())) {
                llAccountStatus.setVisibility(View.INVISIBLE);
            } else {
                llAccountStatus.setVisibility(View.VISIBLE);
                String paidType = "";
                if (TextUtils.equals("0", selectSubsDetail.getPaidFlag())) {
                    paidType = "PREPAID";
                } else if (TextUtils.equals("1", selectSubsDetail.getPaidFlag())) {
                    paidType = "POSTPAID";
                }
                // State "A" with paid flag "1" first tries lb_subs_state_A_POSTPAID, then
                // lb_subs_state_A, then the server's state name. A paid flag other than "0" or "1"
                // leaves the suffix empty, giving lb_subs_state_A_.
                String stateKey = "lb_subs_state_" + selectSubsDetail.getState() + "_" + paidType;

                if (TextUtils.isEmpty(IWI18n.getInstance().t(stateKey))) {
                    //没查到 查通用的拼接字符key
                    stateKey = "lb_subs_state_" + selectSubsDetail.getState();
                    if (TextUtils.isEmpty(IWI18n.getInstance().t(stateKey))) {
                        //没查到 后台的文案
                        if (TextUtils.isEmpty(selectSubsDetail.getStateName())) {

                            // With no text from any source, both the dot and the label are hidden
                            // while the row itself stays visible.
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
                        tvAccountStatus.setText(IWI18n.getInstance().t(stateKey));
                    }
                } else {
                    tvTipHint.setVisibility(View.VISIBLE);
                    tvAccountStatus.setVisibility(View.VISIBLE);
                    tvAccountStatus.setText(IWI18n.getInstance().t(stateKey));
                }

                // The dot is a 4dp square with a 25dp corner radius, so it draws as a circle.
                // State A and any unlisted state use the active token, D, M and E use the blocked
                // token, and G uses the inactive token; the hex string is the fallback when the
                // theme has no value.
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
     * Applies the main text colour: "White" gives white and any other non-empty value gives black.
     * Row labels get 40% alpha and their values full alpha; an empty prop leaves every colour
     * unchanged.
     */
    private void initCenterTextColor(PagerContent.PropsDTO propsDTO) {
        if (propsDTO == null || TextUtils.isEmpty(propsDTO.getMainTextColor())) {
            return;
        }
        try {
            int mainTextColor = propsDTO.getMainTextColor().equals("White") ? Color.WHITE : Color.BLACK;
            mtvNumber.setTextColor(ColorUtils.setAlphaComponent(mainTextColor, 1.0f));

            mainPlan.setTextColor(ColorUtils.setAlphaComponent(mainTextColor, 0.4f));
            accountNo.setTextColor(ColorUtils.setAlphaComponent(mainTextColor, 0.4f));
            address.setTextColor(ColorUtils.setAlphaComponent(mainTextColor, 0.4f));
            tvLoginName.setTextColor(ColorUtils.setAlphaComponent(mainTextColor, 0.4f));

            tvMainPlan.setTextColor(ColorUtils.setAlphaComponent(mainTextColor, 1.0f));
            tvAddress.setTextColor(ColorUtils.setAlphaComponent(mainTextColor, 1.0f));
            tvAccountNo.setTextColor(ColorUtils.setAlphaComponent(mainTextColor, 1.0f));
            tvLoginNameValue.setTextColor(ColorUtils.setAlphaComponent(mainTextColor, 1.0f));

            tvOutstandingBillTitle.setTextColor(ColorUtils.setAlphaComponent(mainTextColor, 0.4f));
            tvNoOutstandingBillsTips.setTextColor(ColorUtils.setAlphaComponent(mainTextColor, 1.0f));
            csBalance.setPriceTextColor(ColorUtils.setAlphaComponent(mainTextColor, 1.0f));
            csBalance.setUnitTextColor(ColorUtils.setAlphaComponent(mainTextColor, 1.0f));

            // Both the due-date label and its value use the faded 40% alpha.
            tvExpirationTime.setTextColor(ColorUtils.setAlphaComponent(mainTextColor, 0.4f));
            tvExpirationTimeValue.setTextColor(ColorUtils.setAlphaComponent(mainTextColor, 0.4f));


        } catch (Exception e) {
        }
    }

    /**
     * Picks the subscription icon by service type and tints it and the switch button with the main
     * icon colour at the opacity percentage. The switch background and the three divider lines use
     * the same colour at 20% alpha. Nothing changes when the main icon colour prop is empty.
     */
    private void initTopIconAndLine(PagerContent.PropsDTO propsDTO) {
        if (propsDTO == null || TextUtils.isEmpty(propsDTO.getMainIconColor())) {
            return;
        }
        int opacity = propsDTO.getMainIconColorOpacity();
        // -1 equals Color.WHITE, which is kept when parsing fails.
        int mainIconColor = -1;
        try {
            mainIconColor = IWColorUtil.parseColor(propsDTO.getMainIconColor());
        } catch (Exception e) {

        }
        // Reloads the selected subscription into the field, which convert and fillDataToView then
        // read.
        selectSubsDetail = Module.getSubsInfoService().getSelectionSubs();
        String serviceTypeCode = selectSubsDetail.getServiceTypeCode();
        String primaryFlag = selectSubsDetail.getPrimaryFlag();
        Drawable indicatorPlus = null;
        // Each known service type code maps to its own icon; an unknown or null code uses the
        // phone icon.
        if (TextUtils.equals("BROADBAND", serviceTypeCode)) {
            indicatorPlus = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_fixed_broadband);
        } else if (TextUtils.equals("IPTV", serviceTypeCode)) {
            indicatorPlus = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_fixed_tv);
        } else if (TextUtils.equals("FIXED_LINE", serviceTypeCode)) {
            indicatorPlus = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_fixed_landline);
        } else if (TextUtils.equals("DIGITAL_SOLUTION", serviceTypeCode)) {
            indicatorPlus = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_fixed_game);
        }  else if (TextUtils.equals("WHP", serviceTypeCode)) {
            indicatorPlus = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_fixed_whp);
        }  else {
            indicatorPlus = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_fixed_phone);
        }

        Drawable indicatorPlusWrap = DrawableCompat.wrap(indicatorPlus);
        // For example, an opacity of 60 becomes 0.6f, so the tint is the parsed colour at 60%
        // alpha.
        DrawableCompat.setTint(indicatorPlusWrap, ColorUtils.setAlphaComponent(mainIconColor, opacity / 100.0f));
        ivPhone.setImageDrawable(indicatorPlusWrap);

        Drawable wrapPlusDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), R.drawable.ic_switch_btn));
        DrawableCompat.setTint(wrapPlusDrawable, ColorUtils.setAlphaComponent(mainIconColor, opacity / 100.0f));
        ivChangeSubs.setImageDrawable(wrapPlusDrawable);

        // The switch button sits on a 20% alpha fill of the icon colour with 10dp corners.
        int solidColor = ColorUtils.setAlphaComponent(mainIconColor, 0.2f);
        ShapeDrawableBuilder shapedb = slChangeSubs.getShapeDrawableBuilder();
        shapedb.setSolidColor(solidColor);
        shapedb.setRadius(SizeUtils.dp2px(10));
        shapedb.intoBackground();


        int solidColor1 = ColorUtils.setAlphaComponent(mainIconColor, 0.2f);
        line.setBackgroundColor(solidColor1);
        lineOutstandingAmount.setBackgroundColor(solidColor1);
        statusLine.setBackgroundColor(solidColor1);



    }

    /**
     * Paints the dashboard background when hasBg is "Y". It loads an image when bgType is Image
     * and a source is set; otherwise it fills the background colour at its opacity percentage with
     * 16dp corners. An empty colour leaves the background unchanged.
     */
    private void initRootBg(ItemFixedNetDashboardData item, PagerContent.PropsDTO propsDTO) {
        if(TextUtils.equals("Y",propsDTO.getHasBg())){
            if (propsDTO.getBgImg() != null && !StringUtils.isEmpty(propsDTO.getBgImg().getSrc())
                    && TextUtils.equals("Image", item.getPagerContent().getProps().getBgType())) {
                // Loaded at the source's original size in ARGB_8888, with both the source data and
                // the decoded result cached on disk.
                RequestBuilder<Drawable> rb = Glide.with(getContext()).load(propsDTO.getBgImg().getSrc())
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                rb.into(new CustomTarget<Drawable>() {

                    @Override
                    public void onResourceReady(Drawable bgDrawable, Transition<? super Drawable> transition) {
                        // The callback reads the rlDashboard field when the image arrives, so it
                        // sets the background of whichever holder was bound last at that moment.
                        rlDashboard.setBackground(bgDrawable);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
            } else {
                if (StringUtils.isEmpty(propsDTO.getBgColor())) {
                    return;
                }
                int bgColorOpacity = propsDTO.getBgColorOpacity();
                // White is kept when the colour fails to parse.
                int bgColor = Color.WHITE;
                try {
                    bgColor = IWColorUtil.parseColor(propsDTO.getBgColor());
                } catch (Exception e) {

                }
                int solidColor = ColorUtils.setAlphaComponent(bgColor, bgColorOpacity / 100.0f);
                ShapeDrawableBuilder shapedb = rlDashboard.getShapeDrawableBuilder();
                shapedb.setSolidColor(solidColor);
                shapedb.setRadius(SizeUtils.dp2px(16));
                shapedb.intoBackground();

            }
        }
    }

    /**
     * Requests the amount owed by the subscription's default account and fills the bill row. The
     * request object is stored as a tag on the row, and each callback drops its answer unless the
     * tag is still that same object, so only the latest request for this view is applied.
     */
    public void getAcctOweInfo(SubsDetail oldPagerData) {
        BillAcctOweInfoReq billAcctOweInfoReq = new BillAcctOweInfoReq();
        billAcctOweInfoReq.setAcctNbr(oldPagerData.getDefaultAcctNbr());
        billAcctOweInfoReq.setPrefix(oldPagerData.getPrefix());
        // The account id is turned into a string by concatenation with an empty string.
        billAcctOweInfoReq.setAcctId(oldPagerData.getDefaultAcctId() + "");
        billAcctOweInfoReq.setAccNbr(oldPagerData.getAccNbr());
        // Local copies keep the callback writing to this holder's views even after later binds
        // overwrite the fields.
        final LinearLayout outstandingAmount = llOutstandingAmount;
        final TextView noBillsTips = tvNoOutstandingBillsTips;
        final CurrencySymbolView balance = csBalance;
        final LinearLayout expirationTime = llExpirationTime;
        final TextView expirationLabel = tvExpirationTime;
        final TextView expirationValue = tvExpirationTimeValue;
        outstandingAmount.setTag(R.id.llOutstandingAmount, billAcctOweInfoReq);
        BillRepository.getRepository().queryBillAcctOweInfo(billAcctOweInfoReq, new BaseResp.CallBack<BillAcctOweInfoResp>() {
            @Override
            public void onSuccess(BaseResp<BillAcctOweInfoResp> rsp) {
                // The reference comparison is deliberate: a newer request or a cleared tag means
                // this answer is stale.
                if (outstandingAmount.getTag(R.id.llOutstandingAmount) != billAcctOweInfoReq) {
                    return;
                }

                if (rsp.isSuccess() && rsp.getData() != null) {
                    BillAcctOweInfoResp resp = rsp.getData();
                    outstandingAmount.setVisibility(View.VISIBLE);
                    if (resp != null && resp.getAcctOweInfo() != null) {
                        // Only an opening amount of exactly "0" shows the no-bills text and hides
                        // the amount and due date; any other string, such as "0.00", is shown as
                        // an amount.
                        if (TextUtils.equals("0", resp.getAcctOweInfo().getOpeningAmount())) {
                            //显示无账单
                            noBillsTips.setText(IWI18n.getInstance().t("lb_dashboard_no_outstanding_bills", "No Outstanding Bills"));
                            balance.setVisibility(View.GONE);
                            expirationTime.setVisibility(View.GONE);
                            noBillsTips.setVisibility(View.VISIBLE);
                        } else {
                            balance.setValue(resp.getAcctOweInfo().getOpeningAmountDisplay());
                            balance.setVisibility(View.VISIBLE);
                            expirationTime.setVisibility(View.VISIBLE);
                            noBillsTips.setVisibility(View.GONE);
                            // The due date is formatted with the app's property date format. An
                            // empty result makes the label and value INVISIBLE while the row keeps
                            // its height.
                            String date = PropertyDateUtils.getStringByEcarePropertyFormat(resp.getAcctOweInfo().getDueDate());
                            if (TextUtils.isEmpty(date)) {
                                expirationLabel.setVisibility(View.INVISIBLE);
                                expirationValue.setVisibility(View.INVISIBLE);
                            } else {
                                expirationLabel.setVisibility(View.VISIBLE);
                                expirationValue.setVisibility(View.VISIBLE);
                                expirationValue.setText(date);
                            }
                        }
                    } else {
                        //没有账单信息 显示--
                        balance.setValue("--");
                        balance.setVisibility(View.VISIBLE);
                        expirationTime.setVisibility(View.GONE);
                        noBillsTips.setVisibility(View.GONE);

                    }
                } else {

                    // A failed response or one without data hides the whole outstanding section.
                    outstandingAmount.setVisibility(View.GONE);

                }

            }

            @Override
            public void onError(BaseResp<BillAcctOweInfoResp> rsp) {
                if (outstandingAmount.getTag(R.id.llOutstandingAmount) != billAcctOweInfoReq) {
                    return;
                }
                // The row is reset to the placeholder state before the whole section is hidden.
                balance.setValue("--");
                balance.setVisibility(View.VISIBLE);
                expirationTime.setVisibility(View.GONE);
                noBillsTips.setVisibility(View.GONE);

                outstandingAmount.setVisibility(View.GONE);
            }
        });


    }

    @Override
    public int getLayoutId() {
        // Layout inflated for each item; convert finds all of its views by id.
        return R.layout.item_home_dashboad_fixed_net;
    }
    /**
     * Fetches the detail of the current selection with the subsRelaList scope. A successful answer
     * with data replaces the field; otherwise the service's selection is used. Every onSuccess
     * then redraws through fillDataToView, which writes into the views of the holder bound last,
     * while onError only resets the field without redrawing.
     */
    public void updateSubs() {

        SubsReq subsReq = new SubsReq();
        subsReq.setAccNbr(Module.getSubsInfoService().getSelectionSubs().getAccNbr());
        subsReq.setScopes("subsRelaList");
        SubsRepository.getRepository().querySubsDetail(subsReq, new BaseResp.CallBack<SubsDetail>() {
            @Override
            public void onSuccess(BaseResp<SubsDetail> rsp) {
                if (rsp.isSuccess() && rsp.getData() != null) {
                    selectSubsDetail = rsp.getData();

                    fillDataToView();
                } else {
                    selectSubsDetail = Module.getSubsInfoService().getSelectionSubs();
                }
                fillDataToView();
            }

            @Override
            public void onError(BaseResp<SubsDetail> rsp) {
                selectSubsDetail = Module.getSubsInfoService().getSelectionSubs();
            }
        });

    }
}
