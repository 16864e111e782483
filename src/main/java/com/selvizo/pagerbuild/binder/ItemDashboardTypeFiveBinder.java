/*
 * Binds a page-builder dashboard card for the selected subscription: account number, plan,
 * address, balance or amount owed with its date, and downlink/uplink rates. Each convert call
 * looks up the item's views into binder fields, styles the card from the item's PagerContent
 * props, then starts asynchronous queries whose callbacks write into those same fields, so
 * responses land in whichever holder was bound last. The user-state query decides the data path:
 * state 0 with paid flag "1" asks the billing repository for the owed amount, while any other flag
 * asks the balance repository and the fixed-line config for speeds. Each reported user state, and
 * state 2 when not logged in, is passed to the optional OnDashboardStateChange listener.
 */
package com.selvizo.pagerbuild.binder;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;
import com.selvizo.pagerbuild.uibean.ItemDashboardTypeFiveData;
import com.selvizo.pagerbuild.uibean.SubsFixedBean;
import com.selvizo.pagerbuild.utils.CustUserInfoUtils;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.balance.balance.entity.response.AccountBalance;
import com.selvizo.repository.balance.balance.entity.response.SummaryBalanceList;
import com.selvizo.repository.balance.balance.repository.BalanceRepository;
import com.selvizo.repository.billing.bill.entity.request.BillAcctOweInfoReq;
import com.selvizo.repository.billing.bill.entity.response.BillAcctOweInfoResp;
import com.selvizo.repository.billing.bill.repository.BillRepository;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoPopupWindowManager;
import com.galtarix.pagerbuild.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Item binder for ItemDashboardTypeFiveData; one binder instance serves every item of this type,
 * so its fields are shared across holders rather than held per item.
 */
public class ItemDashboardTypeFiveBinder extends QuickItemBinder<ItemDashboardTypeFiveData> {

    /**
     * View references filled in convert; they are overwritten on every bind, and the network and
     * config callbacks read them when their responses arrive, not when the request was made.
     */
    private RelativeLayout rootLayout;
    private ImageView ivSwitch;
    private LinearLayout relAccount;
    private ImageView ivAccount;
    private TextView tvAccount;
    private RelativeLayout relTopLayout;
    private RelativeLayout relTop;
    private TextView tvMyBalanceTitle;
    private LinearLayout relBalance;
    private TextView tvNoOutstandingBillsTips;
    private CurrencySymbolView csBalance;
    private LinearLayout llExpirationTime;
    private TextView tvExpirationTime;
    private TextView tvExpirationTimeValue;
    private View viewLine;
    private TextView tvPlan;
    private TextView tvPlanValue;
    private TextView tvAddress;
    private TextView tvAddressValue;
    private RelativeLayout relBottom;
    private RelativeLayout relDownloadSpeed;
    private ImageView ivDownloadSpeed;
    private TextView tvDownloadSpeedTips;
    private TextView tvDownloadSpeedValue;
    private View viewVerticalLine;
    private RelativeLayout relUploadSpeed;
    private ImageView ivUploadSpeed;
    private TextView tvUploadSpeedTips;
    private TextView tvUploadSpeedValue;

    // 页面code
    private String pageCode;

    /**
     * Nothing in this class reads pageCode apart from this getter; it is only stored for callers.
     */
    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    /**
     * Receives summary balance responses from getBalance through postValue, which hands the value
     * to the main thread; a success with null data is not posted, while every error response is
     * posted.
     */
    private MutableLiveData<BaseResp<SummaryBalanceList>> summaryBalanceListResp = new MutableLiveData<>();

    /**
     * Layout inflated for each dashboard item; all findView ids used in convert must exist in it,
     * or the casts and later setText calls fail.
     */
    @Override
    public int getLayoutId() {
        return R.layout.view_dashboard_typefive;
    }

    /**
     * Optional callback; every use checks it for null, so leaving it unset just skips the state
     * reports.
     */
    private OnDashboardStateChange onDashboardStateChange;

    public OnDashboardStateChange getOnDashboardStateChange() {
        return onDashboardStateChange;
    }

    public void setOnDashboardStateChange(OnDashboardStateChange onDashboardStateChange) {
        this.onDashboardStateChange = onDashboardStateChange;
    }

    /**
     * Looks up all views, sets the fixed plan and address labels, applies background, margin and
     * padding for this item's position in the adapter data, then loads config, wires the click
     * listener and starts the data logic.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, ItemDashboardTypeFiveData data) {
        View itemView = baseViewHolder.itemView;
        rootLayout = (RelativeLayout) baseViewHolder.findView(R.id.rootLayout);
        relBottom = (RelativeLayout) baseViewHolder.findView(R.id.rel_bottom);
        relDownloadSpeed = (RelativeLayout) baseViewHolder.findView(R.id.rel_download_speed);
        ivDownloadSpeed = (ImageView) baseViewHolder.findView(R.id.iv_download_speed);
        tvDownloadSpeedTips = (TextView) baseViewHolder.findView(R.id.tv_download_speed_tips);
        tvDownloadSpeedValue = (TextView) baseViewHolder.findView(R.id.tv_download_speed_value);
        viewVerticalLine = (View) baseViewHolder.findView(R.id.view_vertical_line);
        relUploadSpeed = (RelativeLayout) baseViewHolder.findView(R.id.rel_upload_speed);
        ivUploadSpeed = (ImageView) baseViewHolder.findView(R.id.iv_upload_speed);
        tvUploadSpeedTips = (TextView) baseViewHolder.findView(R.id.tv_upload_speed_tips);
        tvUploadSpeedValue = (TextView) baseViewHolder.findView(R.id.tv_upload_speed_value);
        relTopLayout = baseViewHolder.findView(R.id.rel_top_layout);
        relTop = baseViewHolder.findView(R.id.rel_top);
        tvMyBalanceTitle = baseViewHolder.findView(R.id.tv_my_balance_title);
        relBalance = baseViewHolder.findView(R.id.rel_balance);
        tvNoOutstandingBillsTips = baseViewHolder.findView(R.id.tv_no_outstanding_bills_tips);
        csBalance = baseViewHolder.findView(R.id.cs_balance);
        llExpirationTime = baseViewHolder.findView(R.id.ll_expiration_time);
        tvExpirationTime = baseViewHolder.findView(R.id.tv_expiration_time);
        tvExpirationTimeValue = baseViewHolder.findView(R.id.tv_expiration_time_value);
        viewLine = baseViewHolder.findView(R.id.view_line);
        tvPlan = baseViewHolder.findView(R.id.tv_plan);
        tvPlanValue = baseViewHolder.findView(R.id.tv_plan_value);
        tvAddress = baseViewHolder.findView(R.id.tv_address);
        tvAddressValue = baseViewHolder.findView(R.id.tv_address_value);

        relAccount = (LinearLayout) baseViewHolder.findView(R.id.rel_account);
        ivAccount = (ImageView) baseViewHolder.findView(R.id.iv_account);
        tvAccount = (TextView) baseViewHolder.findView(R.id.tv_account);
        ivSwitch = (ImageView) baseViewHolder.findView(R.id.iv_switch);
        // Labels come from the i18n service by key, with the English text used when the key has no
        // translation.
        tvPlan.setText(IWI18n.getInstance().t("lb_main_plan", "Main Plan"));
        tvAddress.setText(IWI18n.getInstance().t("lb_address", "Address"));

        // 设置背景、外边距和内边距
        PbBgMarginPaddingUtil.initBgMarginPadding(data.getPagerContent(), relTopLayout, relTop, getData(), getData().indexOf(data));

        // This order matters: initLogic and initListener use the view fields, so they must run
        // after every findView above has filled them for this holder.
        loadConfig();
        initListener();
        initLogic(data);
    }

    /**
     * Filled by loadConfig on each bind; it is left empty when the raw resource cannot be read.
     */
    private Properties property;

    /**
     * Registers the account-row click; the popup is shown only while the switch icon is visible,
     * which initLogic allows only when more than one subscription exists.
     */
    private void initListener() {
        relAccount.setOnClickListener(v -> {
            // A GONE switch icon means there is nothing to switch to, so the click is swallowed.
            if (ivSwitch.getVisibility() == View.GONE){
                return;
            }
            // A new popup manager is created per click and anchored to the speed row at the bottom
            // of the card.
            SubsInfoPopupWindowManager popWindowManager = new SubsInfoPopupWindowManager();
            popWindowManager.showDialog(getContext(), relBottom);
        });
    }


    /**
     * Reads the raw service resource into a fresh Properties object on every bind, replacing any
     * earlier one.
     */
    private void loadConfig() {
        property = new Properties();
        InputStream is = null;
        try {
            is = Utils.getApp().getResources().openRawResource(R.raw.service);
            // An IOException during load is only logged, leaving property with whatever keys were
            // read before the failure.
            property.load(is);
        } catch (IOException e) {
            LogUtils.d("Upgrade", "no service.properties");
        } finally {
            // The stream is closed whether or not loading succeeded; a failure while closing is
            // ignored.
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
            }
        }
    }


    /**
     * Applies colors, opacities and icons from the item's props; each block runs only when its
     * prop is set, so an unset prop leaves the view with whatever color or image it already had.
     */
    private void initLayoutBgAndColor(ItemDashboardTypeFiveData data) {
        if (data.getPagerContent() == null) {
            return;
        }
        PagerContent.PropsDTO propsDTO = data.getPagerContent().getProps();
        if(propsDTO==null){
            return;
        }
        //  设置网络速率框背景色和透明度
        if (!TextUtils.isEmpty(propsDTO.getSpeedBgColor())) {
            // Opacity is a percentage turned into a 0 to 1 alpha; for example an opacity of 50
            // gives 0.5f, replacing the parsed color's alpha with half transparency.
            int speedBgColor = IWColorUtil.parseColor(propsDTO.getSpeedBgColor());
            int speedBgColorAlpha = propsDTO.getSpeedBgColorOpacity();
            int newSpeedBgColor = ColorUtils.setAlphaComponent(speedBgColor, speedBgColorAlpha / 100.0f);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(newSpeedBgColor);
            // Radii come in pairs for top-left, top-right, bottom-right and bottom-left, so the
            // speed row keeps square top corners and 16dp rounded bottom corners.
            drawable.setCornerRadii(new float[]{0, 0, 0, 0, AutoSizeUtils.dp2px(getContext(), 16), AutoSizeUtils.dp2px(getContext(), 16), AutoSizeUtils.dp2px(getContext(), 16), AutoSizeUtils.dp2px(getContext(), 16)});
            relBottom.setBackground(drawable);
        }

        // 设置账号信息背景颜色和透明度
        if (!TextUtils.isEmpty(propsDTO.getAccountInfoBgColor())) {
            int accountInfoBgColor = IWColorUtil.parseColor(propsDTO.getAccountInfoBgColor());
            int accountInfoBgColorAlpha = propsDTO.getAccountInfoBgColorOpacity();
            int newAccountInfoBgColor = ColorUtils.setAlphaComponent(accountInfoBgColor, accountInfoBgColorAlpha / 100.0f);

            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(newAccountInfoBgColor);
            // Here top-left, top-right and bottom-left are rounded by 16dp while bottom-right
            // stays square.
            drawable.setCornerRadii(new float[]{AutoSizeUtils.dp2px(getContext(), 16), AutoSizeUtils.dp2px(getContext(), 16), AutoSizeUtils.dp2px(getContext(), 16), AutoSizeUtils.dp2px(getContext(), 16), 0, 0, AutoSizeUtils.dp2px(getContext(), 16), AutoSizeUtils.dp2px(getContext(), 16)});
            relAccount.setBackground(drawable);
        }

        // 设置账号文字颜色和透明度
        if (!TextUtils.isEmpty(propsDTO.getAccountNumColor())) {
            int accountNumColor = IWColorUtil.parseColor(propsDTO.getAccountNumColor());
            int accountNumColorAlpha = propsDTO.getAccountNumColorOpacity();
            int newAccountNumColor = ColorUtils.setAlphaComponent(accountNumColor, accountNumColorAlpha / 100.0f);
            tvAccount.setTextColor(newAccountNumColor);
        }

        // 设置账号的图标
        if (propsDTO.getAccountIcon() != null && !propsDTO.getAccountIcon().isEmpty()) {
            PagerContent.PropsDTO.IconBean iconValue = propsDTO.getAccountIcon().get(0);
            Glide.with(getContext()).load(iconValue.getSrc()).into(ivAccount);
        }

        // 设置标题颜色和透明度
        if (!TextUtils.isEmpty(propsDTO.getDashTextColor())) {
            int dashTextColor = IWColorUtil.parseColor(propsDTO.getDashTextColor());
            int dashTextColorAlpha = propsDTO.getDashTextColorOpacity();
            int dashTextColorOpacity = ColorUtils.setAlphaComponent(dashTextColor, dashTextColorAlpha / 100.0f);
            tvPlan.setTextColor(dashTextColorOpacity);
            tvAddress.setTextColor(dashTextColorOpacity);
        }

        // 设置套餐和地址颜色
        if (!TextUtils.isEmpty(propsDTO.getSubInfoColor())) {
            int subInfoColor = IWColorUtil.parseColor(propsDTO.getSubInfoColor());
            int subInfoColorAlpha = propsDTO.getSubInfoColorOpacity();
            int newSubInfoColor = ColorUtils.setAlphaComponent(subInfoColor, subInfoColorAlpha / 100.0f);
            tvPlanValue.setTextColor(newSubInfoColor);
            tvAddressValue.setTextColor(newSubInfoColor);
        }

        // 设置网络速率标题颜色
        if (!TextUtils.isEmpty(propsDTO.getSpeedStaticColor())) {
            int speedStaticColor = IWColorUtil.parseColor(propsDTO.getSpeedStaticColor());
            int speedStaticColorAlpha = propsDTO.getSpeedStaticColorOpacity();
            int newSpeedStaticColor = ColorUtils.setAlphaComponent(speedStaticColor, speedStaticColorAlpha / 100.0f);
            tvDownloadSpeedTips.setTextColor(newSpeedStaticColor);
            tvUploadSpeedTips.setTextColor(newSpeedStaticColor);
        }

        // 设置网络速率数据颜色
        if (!TextUtils.isEmpty(propsDTO.getSpeedInfoColor())) {
            int color = IWColorUtil.parseColor(propsDTO.getSpeedInfoColor());
            int colorAlpha = propsDTO.getSpeedInfoColorOpacity();
            int newColor = ColorUtils.setAlphaComponent(color, colorAlpha / 100.0f);
            tvDownloadSpeedValue.setTextColor(newColor);
            tvUploadSpeedValue.setTextColor(newColor);
        }

        // 设置下载图标
        if (propsDTO.getDownloadIcon() != null && !propsDTO.getDownloadIcon().isEmpty()) {
            PagerContent.PropsDTO.IconBean iconValue = propsDTO.getDownloadIcon().get(0);
            Glide.with(getContext()).load(iconValue.getSrc()).into(ivDownloadSpeed);
        }
        // 设置上传图标
        if (propsDTO.getUploadIcon() != null && !propsDTO.getUploadIcon().isEmpty()) {
            PagerContent.PropsDTO.IconBean iconValue = propsDTO.getUploadIcon().get(0);
            Glide.with(getContext()).load(iconValue.getSrc()).into(ivUploadSpeed);
        }

    }

    /**
     * True only when the subscription service lists at least two subscriptions; one or zero hides
     * the switch icon.
     */
    private boolean hasMultipleSubs() {
        List<SubsDetail> list = Module.getSubsInfoService().getSubsList();
        return list.size() > 1;
    }

    /**
     * Blanks the displayed texts and balance; view visibility is left unchanged, so rows stay
     * shown with empty values.
     */
    public void clearData() {
        csBalance.setValue("");
        tvAccount.setText("");
        tvAddressValue.setText("");
        tvPlanValue.setText("");
        tvUploadSpeedValue.setText("");
        tvDownloadSpeedValue.setText("");
        tvExpirationTimeValue.setText("");
        tvMyBalanceTitle.setText("");
    }

    /**
     * Logged-in users get styling, the user-state query and the selected account number;
     * logged-out users only trigger state 2 on the listener. A null item skips all logged-in work.
     */
    public void initLogic(ItemDashboardTypeFiveData data) {
        if (CEEUserInfoManage.getInstance().isLogin()) {
            if (data != null) {
                initLayoutBgAndColor(data);
                getPBData();
                // The account number is shown only when a subscription is selected; otherwise the
                // text keeps its previous value.
                SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();
                if (subsDetail != null) {
                    String selectAccNbr = subsDetail.getAccNbr();
                    tvAccount.setText(selectAccNbr);
                }
                // Visibility is set on every bind, so a change in the subscription count is picked
                // up the next time the item is bound.
                if (hasMultipleSubs()) {
                    ivSwitch.setVisibility(View.VISIBLE);
                } else {
                    ivSwitch.setVisibility(View.GONE);
                }
            }
        } else {
            // Logged-out users get state 2 regardless of the item data, and no queries are
            // started.
            if (onDashboardStateChange != null) {
                onDashboardStateChange.onStateChange(2);
            }
        }
        // The hasObservers guard registers a single forever-observer per binder, so repeated binds
        // do not stack observers; observeForever is not tied to any lifecycle owner.
        if (!summaryBalanceListResp.hasObservers()) {
            summaryBalanceListResp.observeForever(new IWObserver<BaseResp<SummaryBalanceList>>() {
                @Override
                public void onIWChanged(BaseResp<SummaryBalanceList> summaryBalanceListBaseResp) {
                    if ((summaryBalanceListBaseResp.isSuccess()) && (summaryBalanceListBaseResp.getData() != null)) {
                        summaryBalanceListBaseResp.getData().getBalanceSummaryList().size();
                    }
                }
            });
        }
    }

    /**
     * Reads the fixed-line attribute codes from config, then picks the matching downlink and
     * uplink values out of the selected subscription's attributes to fill the speed row.
     */
    private void getSpeedData() {
        ConfigService configService = (ConfigService) Module.getService("config");
        configService.getConfig(getContext(), "ecare.subs.fixed-line.attr-code", SubsFixedBean.class, new ConfigResult() {
            @Override
            public void onResult(Object value) {
                // A result that is not a SubsFixedBean, or one without a config value, hides the
                // whole speed row.
                if (value instanceof SubsFixedBean) {
                    SubsFixedBean subsFixedBean = (SubsFixedBean) value;
                    if ((subsFixedBean == null) || (subsFixedBean.getConfigValue() == null)) {
                        relBottom.setVisibility(View.GONE);
                        return;
                    }
                    // With no selected subscription or an empty attribute list, no view is touched
                    // and the row keeps its previous visibility.
                    SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();
                    if (subsDetail != null && (subsDetail.getAttrList() != null) && (!subsDetail.getAttrList().isEmpty())) {
                        String downlinkRate = "";
                        String uplinkRate = "";
                        // Every attribute is compared with both configured codes; if several
                        // attributes share a code, the last one wins.
                        for (SubsDetail.AttrValueListDTO dto : subsDetail.getAttrList()) {
                            if (!TextUtils.isEmpty(subsFixedBean.getConfigValue().getDownlinkRate())) {
                                if (TextUtils.equals(dto.getAttrCode(), subsFixedBean.getConfigValue().getDownlinkRate())) {
                                    downlinkRate = dto.getValue();
                                }
                            }
                            if (!TextUtils.isEmpty(subsFixedBean.getConfigValue().getUplinkRate())) {
                                if (TextUtils.equals(dto.getAttrCode(), subsFixedBean.getConfigValue().getUplinkRate())) {
                                    uplinkRate = dto.getValue();
                                }
                            }
                        }
                        // Everything is first made visible, then trimmed: with downlink "100M" and
                        // uplink empty, the download cell shows, the upload cell and divider hide,
                        // and the row stays; with both empty the row hides.
                        relBottom.setVisibility(View.VISIBLE);
                        relDownloadSpeed.setVisibility(View.VISIBLE);
                        relUploadSpeed.setVisibility(View.VISIBLE);
                        viewVerticalLine.setVisibility(View.VISIBLE);
                        tvDownloadSpeedValue.setText(downlinkRate);
                        tvUploadSpeedValue.setText(uplinkRate);
                        if (TextUtils.isEmpty(downlinkRate)){
                            viewVerticalLine.setVisibility(View.GONE);
                            relDownloadSpeed.setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(uplinkRate)){
                            viewVerticalLine.setVisibility(View.GONE);
                            relUploadSpeed.setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(downlinkRate)&&TextUtils.isEmpty(uplinkRate)){
                            relBottom.setVisibility(View.GONE);
                        }
                    }
                }else{
                    relBottom.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Queries the user state, forwards every state to the listener, and only for state 0 loads the
     * account figures for the selected subscription.
     */
    private void getPBData() {
        CustUserInfoUtils custUserInfoUtils = new CustUserInfoUtils();
        custUserInfoUtils.queryUserState(new CustUserInfoUtils.OnUserStateListener() {
            @Override
            public void onUserInfo(int userState) {
                if (onDashboardStateChange != null) {
                    onDashboardStateChange.onStateChange(userState);
                }
                // Any non-zero state stops here after the listener call, leaving the card's
                // figures as they were.
                if (userState == 0) {
                    SubsDetail selectSubs = Module.getSubsInfoService().getSelectionSubs();
                    // Paid flag "1" goes to the owed-amount query; any other value, including
                    // null, shows the balance and the speed row.
                    if (TextUtils.equals("1", selectSubs.getPaidFlag())) {
                        getAcctOweInfo(selectSubs);
                        tvPlanValue.setText(selectSubs.getOfferName());
                        if (selectSubs.getInstallationAddrInfo() != null) {
                            tvAddressValue.setText(selectSubs.getInstallationAddrInfo().getDisplayAddr());
                        }
                    } else {
                        //显示Account Balance
                        csBalance.setVisibility(View.VISIBLE);
                        llExpirationTime.setVisibility(View.GONE);
                        tvNoOutstandingBillsTips.setVisibility(View.GONE);
                        // 预付费展示balance
                        getBalance();
                        // 展示网络速率
                        getSpeedData();
                    }
                }
            }
        });

    }


    /**
     * Builds one request from the selected subscription and sends two balance queries: a summary
     * list that is posted to summaryBalanceListResp, and the account balance that fills the card.
     */
    public void getBalance() {
        // Concatenating with "" turns a null account id into the text "null", which the check
        // below treats like an empty id.
        String acctId = "" + Module.getSubsInfoService().getSelectionSubs().getDefaultAcctId();
        String accNbr = Module.getSubsInfoService().getSelectionSubs().getAccNbr();
        String subsId = "" + Module.getSubsInfoService().getSelectionSubs().getSubsId();
        String prefix = "" + Module.getSubsInfoService().getSelectionSubs().getPrefix();

        // Without an account id nothing is requested and the plan and address are not refreshed.
        if (TextUtils.isEmpty(acctId) || TextUtils.equals("null", acctId)) {
            return;
        }

        // Plan and address are shown before the requests go out so they appear even if both
        // requests fail.
        SubsDetail selectSubs = Module.getSubsInfoService().getSelectionSubs();
        tvPlanValue.setText(selectSubs.getOfferName());
        if (selectSubs.getInstallationAddrInfo() != null) {
            tvAddressValue.setText(selectSubs.getInstallationAddrInfo().getDisplayAddr());
        }

        AccountBalanceReq accountBalanceReq = new AccountBalanceReq();
        accountBalanceReq.setAcctId(acctId);
        accountBalanceReq.setAccNbr(accNbr);
        accountBalanceReq.setSubsId(subsId);
        accountBalanceReq.setPrefix(prefix);
        BalanceRepository repository = BalanceRepository.getRepository();
        // Only a successful response with data, or any error, is posted; a success without data is
        // dropped.
        repository.getNewBalanceSummaryList(accountBalanceReq, new BaseResp.CallBack<SummaryBalanceList>() {
            @Override
            public void onSuccess(BaseResp<SummaryBalanceList> resp) {
                if ((resp.isSuccess()) && (resp.getData() != null)) {
                    summaryBalanceListResp.postValue(resp);
                }
            }

            @Override
            public void onError(BaseResp<SummaryBalanceList> resp) {
                summaryBalanceListResp.postValue(resp);
            }
        });
        // This request runs alongside the summary request, so their callbacks can arrive in either
        // order.
        repository.getBalance(accountBalanceReq, new BaseResp.CallBack<AccountBalance>() {
            @Override
            public void onSuccess(BaseResp<AccountBalance> resp) {
                if (resp.isSuccess()) {
                    // The selected subscription is read again at response time, so a switch made
                    // while waiting decides which plan and flag are used.
                    SubsDetail selectSubs = Module.getSubsInfoService().getSelectionSubs();
                    tvPlanValue.setText(selectSubs.getOfferName());
                    if (selectSubs.getInstallationAddrInfo() != null) {
                        tvAddressValue.setText(selectSubs.getInstallationAddrInfo().getDisplayAddr());
                    }
                    AccountBalance data = resp.getData();
                    if (data == null) {
                        return;
                    }
                    String dates = "";
                    // Flag "1" shows the due amount and due date; any other flag shows the balance
                    // and its expiry date. A missing due or balance block returns after the title
                    // is set.
                    if (TextUtils.equals("1", selectSubs.getPaidFlag())) {
                        tvMyBalanceTitle.setText(IWI18n.getInstance().t("lb_dashboard_bill_amount_due", "Bill Amount Due"));
                        if (data.getAcctDue() == null) {
                            return;
                        }
                        if (!StringUtils.isEmpty(data.getAcctDue().getTotalDueDisplay())) {
                            csBalance.setValue(data.getAcctDue().getTotalDueDisplay());
                        } else {
                            csBalance.setValue("");
                        }
                        if (!StringUtils.isEmpty(data.getAcctDue().getDueDate())) {
                            dates = PropertyDateUtils.getStringByEcarePropertyFormat(data.getAcctDue().getDueDate());
                        }
                        // The date row appears only when a date was present and formatted to
                        // non-empty text; otherwise it is hidden.
                        if (!TextUtils.isEmpty(dates)) {
                            llExpirationTime.setVisibility(View.VISIBLE);
                            tvExpirationTime.setText(IWI18n.getInstance().t("lb_dashboard_due_by", "Due by "));
                            tvExpirationTimeValue.setText(dates);
                        } else {
                            llExpirationTime.setVisibility(View.GONE);
                        }
                    } else {
                        tvMyBalanceTitle.setText(IWI18n.getInstance().t("lb_my_balance", "My Balance"));
                        if (data.getAcctBalance() == null) {
                            return;
                        }
                        if (!StringUtils.isEmpty(data.getAcctBalance().getFormatBalance())) {
                            csBalance.setValue(data.getAcctBalance().getFormatBalance());
                        } else {
                            csBalance.setValue("");
                        }
                        if (!TextUtils.isEmpty(data.getAcctBalance().getExpDate())) {
                            dates = PropertyDateUtils.getStringByEcarePropertyFormat(data.getAcctBalance().getExpDate());
                        }
                        if (!TextUtils.isEmpty(dates)) {
                            llExpirationTime.setVisibility(View.VISIBLE);
                            tvExpirationTime.setText(IWI18n.getInstance().t("lb_dashboard_balance_expires_on", "Expires on "));
                            tvExpirationTimeValue.setText(dates);
                        } else {
                            llExpirationTime.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(BaseResp<AccountBalance> resp) {

                // A failed balance request shows "--" as the amount and hides the date row and the
                // no-bills tip.
                csBalance.setValue("--");
                csBalance.setVisibility(View.VISIBLE);
                llExpirationTime.setVisibility(View.GONE);
                tvNoOutstandingBillsTips.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Receives 2 from initLogic when logged out, or the state reported by the user-state query.
     */
    public interface OnDashboardStateChange {
        public void onStateChange(int state);
    }

    /**
     * Queries what the account owes and switches the card between the no-bills tip, the owed
     * amount with its due date, and "--" when the data is missing or the request fails.
     */
    public void getAcctOweInfo(SubsDetail subs) {
        BillAcctOweInfoReq req = new BillAcctOweInfoReq();
        req.setAcctNbr(subs.getDefaultAcctNbr());
        req.setPrefix(subs.getPrefix());
        // The account id is sent as text, so a null id becomes "null" here.
        req.setAcctId(subs.getDefaultAcctId() + "");
        req.setAccNbr(subs.getAccNbr());
        BillRepository.getRepository().queryBillAcctOweInfo(req, new BaseResp.CallBack<BillAcctOweInfoResp>() {
            @Override
            public void onSuccess(BaseResp<BillAcctOweInfoResp> resp) {
                if (resp.isSuccess() && resp.getData() != null) {
                    BillAcctOweInfoResp data = resp.getData();
                    if ((data != null) && (data.getAcctOweInfo() != null)) {
                        // The opening amount is compared as text with "0" exactly, so only that
                        // string shows the no-bills tip; a value such as "0.00" takes the owed
                        // branch.
                        if (TextUtils.equals("0", data.getAcctOweInfo().getOpeningAmount())) {
                            tvNoOutstandingBillsTips.setText(IWI18n.getInstance().t("lb_dashboard_no_outstanding_bills"));
                            csBalance.setVisibility(View.GONE);
                            llExpirationTime.setVisibility(View.GONE);
                            tvNoOutstandingBillsTips.setVisibility(View.VISIBLE);
                        } else {
                            // Amount and currency symbol are both set to this fixed color before
                            // the owed value is shown.
                            csBalance.setPriceTextColor(IWColorUtil.parseColor("#FC5555"));
                            csBalance.setUnitTextColor(IWColorUtil.parseColor("#FC5555"));
                            csBalance.setValue(data.getAcctOweInfo().getOpeningAmountDisplay());
                            csBalance.setVisibility(View.VISIBLE);
                            llExpirationTime.setVisibility(View.VISIBLE);
                            tvNoOutstandingBillsTips.setVisibility(View.GONE);
                            String dueDate = PropertyDateUtils.getStringByEcarePropertyFormat(data.getAcctOweInfo().getDueDate());
                            tvExpirationTimeValue.setText(dueDate);
                        }
                    } else {
                        // A successful response without owe info shows "--" the same way the error
                        // path does.
                        csBalance.setValue("--");
                        csBalance.setVisibility(View.VISIBLE);
                        llExpirationTime.setVisibility(View.GONE);
                        tvNoOutstandingBillsTips.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(BaseResp<BillAcctOweInfoResp> resp) {
                // On failure the amount shows "--", and the date row and the no-bills tip are
                // hidden.
                csBalance.setValue("--");
                csBalance.setVisibility(View.VISIBLE);
                llExpirationTime.setVisibility(View.GONE);
                tvNoOutstandingBillsTips.setVisibility(View.GONE);
            }
        });
    }
}
