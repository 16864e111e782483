/*
 * Shows the selected subscription's account card: login name, account and plan numbers, a
 * localized and coloured state badge, and a balance area that differs for prepaid and postpaid.
 * The constructors inflate the layout, fill it from the current selection, then attach click
 * handlers. initData reads the SubsDetail once. Depending on the paid flag, it either queries the
 * account balance and then the next lifecycle state date, or queries the credit limit. It ends
 * with two pre-checks whose callbacks toggle the usage and bill buttons, and checkBtnVisibility
 * reconciles the button row and dividers after each answer.
 */
package com.selvizo.myservicekit;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.myservicekit.databinding.ViewMyServiceAccountInfoBinding;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.billing.bill.entity.request.AcctCreditLimitReq;
import com.selvizo.repository.billing.bill.entity.response.AcctCreditLimitResp;
import com.selvizo.repository.billing.bill.repository.BillRepository;
import com.selvizo.repository.subs.entity.request.LifecycleStateReq;
import com.selvizo.repository.subs.entity.request.PreCheckReq;
import com.selvizo.repository.subs.entity.response.LifecycleStateResp;
import com.selvizo.repository.subs.entity.response.PreCheckResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.repository.SubsRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.user.Balance;
import com.selvizo.service.user.BalanceCallBack;
import com.selvizo.service.utils.PropertyDateUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @Description: my service page
 */
public class MyServiceAccountInfoView extends LinearLayout {
    /**
     * Binding for the inflated layout. It is assigned only by initView and read by every other
     * method, so initView must run first.
     */
    private ViewMyServiceAccountInfoBinding mBinding;

    /**
     * Runs the three init steps in this order because initData and initListener dereference
     * mBinding, which only initView assigns.
     */
    public MyServiceAccountInfoView(Context context) {
        super(context);
        initView();
        initData();
        initListener();
    }

    /**
     * Same init sequence as the one-argument constructor, used when the view is inflated from XML.
     * The attributes reach only the LinearLayout superclass.
     */
    public MyServiceAccountInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        // Inflated with no parent and attachToRoot false, so the root's own layout_ attributes are
        // not applied. addView below supplies default layout params instead.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_my_service_account_info, null, false);
        addView(mBinding.getRoot());
    }

    /**
     * Public, so a caller can run it again to re-read the selected subscription and repeat every
     * network query. Each run ends with queryBtnVisibility.
     */
    public void initData() {
        final SubsDetail subInfoDTO = Module.getSubsInfoService().getSelectionSubs();
        // The login-name row shows only when the extension map exists and holds a non-empty login
        // name. Otherwise the whole row is removed from the layout.
        if (subInfoDTO.getSubsExtMapDTO() != null && !TextUtils.isEmpty(subInfoDTO.getSubsExtMapDTO().getLoginName())) {
            mBinding.llLoginName.setVisibility(View.VISIBLE);
            mBinding.tvLoginName.setText(IWI18n.getInstance().t("lb_login_name", "Login Name"));
            mBinding.tvLoginNameValue.setText(subInfoDTO.getSubsExtMapDTO().getLoginName());
        } else {
            mBinding.llLoginName.setVisibility(View.GONE);
        }
        mBinding.tvAccountNumber.setText(subInfoDTO.getDefaultAcctNbr());
        mBinding.tvPlanNumber.setText(subInfoDTO.getAccNbr());
        // 账户状态 Active  Blocked   Terminated
        String paidFlag;
        // paidFlag "0" maps to PREPAID and "1" to POSTPAID. Any other value gives an empty suffix,
        // which yields a key ending in an underscore.
        if (TextUtils.equals("0", subInfoDTO.getPaidFlag())) {
            paidFlag = "PREPAID";
        } else if (TextUtils.equals("1", subInfoDTO.getPaidFlag())) {
            paidFlag = "POSTPAID";
        } else {
            paidFlag = "";
        }
        // Tries the most specific translation first. State "A" with paid flag "1" gives
        // "lb_subs_state_A_POSTPAID"; if that lookup is empty it falls back to "lb_subs_state_A",
        // and if that is empty too the server's state name is shown as is.
        String keyState = "lb_subs_state_" + subInfoDTO.getState() + "_" + paidFlag;
        if (TextUtils.isEmpty(IWI18n.getInstance().t(keyState))) {
            keyState = "lb_subs_state_" + subInfoDTO.getState();

            if (TextUtils.isEmpty(IWI18n.getInstance().t(keyState))) {
                mBinding.tvAccountType.setText(subInfoDTO.getStateName());
            } else {
                mBinding.tvAccountType.setText(IWI18n.getInstance().t(keyState));
            }
        } else {
            mBinding.tvAccountType.setText(IWI18n.getInstance().t(keyState));
        }
        // The row is shown first and hidden again below only when the state is not one of the four
        // coloured states.
        mBinding.llAccountType.setVisibility(View.VISIBLE);
        // Only states "A", "D", "E" and "G" get a badge. "A" uses the active colour token, "D" and
        // "E" share the blocked token, and "G" uses the inactive token, each with a fallback
        // colour. The same colour is applied to the dot and the text.
        if (TextUtils.equals("A", subInfoDTO.getState())) {
            GradientDrawable drawable = new GradientDrawable();
            // The 25dp radius is larger than half of the 4dp side, so the badge is drawn as a
            // round dot.
            drawable.setCornerRadius(SizeUtils.dp2px(25));
            drawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
            drawable.setColor(IWToken.tColor("ref-subs-state-color-active", "#1700E8"));
            mBinding.ivAccountTypeIcon.setImageDrawable(drawable);
            mBinding.tvAccountType.setTextColor(IWToken.tColor("ref-subs-state-color-active", "#1700E8"));
        } else if (TextUtils.equals("D", subInfoDTO.getState())) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(SizeUtils.dp2px(25));
            drawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
            drawable.setColor(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"));
            mBinding.ivAccountTypeIcon.setImageDrawable(drawable);
            mBinding.tvAccountType.setTextColor(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"));
        } else if (TextUtils.equals("E", subInfoDTO.getState())) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(SizeUtils.dp2px(25));
            drawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
            drawable.setColor(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"));
            mBinding.ivAccountTypeIcon.setImageDrawable(drawable);
            mBinding.tvAccountType.setTextColor(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"));
        } else if (TextUtils.equals("G", subInfoDTO.getState())) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(SizeUtils.dp2px(25));
            drawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
            drawable.setColor(IWToken.tColor("ref-subs-state-color-inactive", "#242424"));
            mBinding.ivAccountTypeIcon.setImageDrawable(drawable);
            mBinding.tvAccountType.setTextColor(IWToken.tColor("ref-subs-state-color-inactive", "#242424"));
        } else {
            mBinding.llAccountType.setVisibility(View.GONE);
        }

        // Only "0" counts as prepaid. "1", an empty flag or any other value takes the postpaid
        // branch below.
        boolean isPrepaid = TextUtils.equals("0", subInfoDTO.getPaidFlag());
        mBinding.tvPlanName.setText(subInfoDTO.getOfferName());
        // Prepaid shows a single balance with an expiry date and hides the limit row, the bill
        // button and its divider. checkBtnVisibility may change the bill button and divider again
        // when the pre-checks answer.
        if (isPrepaid) {
            mBinding.tvBalanceTitle.setText(IWI18n.getInstance().t("lb_balance", "Balance"));
            mBinding.llLimitBalance.setVisibility(View.GONE);
            mBinding.tvDateTitle.setText(IWI18n.getInstance().t("lb_expiry_time", "Expiry Date"));
            mBinding.llMyBill.setVisibility(View.GONE);
            mBinding.line.setVisibility(View.GONE);
            // 查询余额
            AccountBalanceReq req = new AccountBalanceReq();
            req.setAccNbr(subInfoDTO.getAccNbr());
            req.setAcctId(String.valueOf(subInfoDTO.getDefaultAcctId()));
            req.setAcctNbr(subInfoDTO.getDefaultAcctNbr());
            Module.getBalanceService().queryAccountBalance(req, new BalanceCallBack() {
                @Override
                public void onResult(Balance balance) {
                    // Skips every update once the context is null or the hosting activity is
                    // finishing. It also skips them when no balance is returned, leaving the date
                    // and balance as the layout set them.
                    if (!isDetached() && balance != null) {
                        // Symbol and formatted amount are joined with no separator; a symbol "$"
                        // and amount "12.50" give "$12.50".
                        mBinding.planBalance.setText(balance.getCurrencySymbol() + balance.getFormatBalance());
                        // Placeholder shown until the lifecycle query answers. That query starts
                        // only after a balance arrives because its fallbacks need
                        // balance.getExpDate().
                        mBinding.tvDateInfo.setText("--");
                        //查最近一次的生命周期
                        LifecycleStateReq lifecycleStateReq = new LifecycleStateReq();
                        lifecycleStateReq.setSubsId(String.valueOf(subInfoDTO.getSubsId()));
                        // Asks only for future lifecycle states and uses the first entry of the
                        // returned list as the date to show.
                        lifecycleStateReq.setScopes("FUTURE");
                        SubsRepository.getRepository().qryLifecycleState(lifecycleStateReq, new BaseResp.CallBack<LifecycleStateResp>() {

                            @Override
                            public void onSuccess(BaseResp<LifecycleStateResp> response) {
                                if (isDetached()) return;
                                // A failed response, missing data, an empty list or an empty state
                                // date all fall back to the balance's expiry date.
                                if (response.isSuccess() && response.getData() != null) {
                                    if (response.getData().getLifecycleStateList() != null && !response.getData().getLifecycleStateList().isEmpty()) {
                                        String stateDate = response.getData().getLifecycleStateList().get(0).getStateDate();
                                        if (TextUtils.isEmpty(stateDate)) {
                                            mBinding.tvDateInfo.setText(PropertyDateUtils.getStringByEcarePropertyFormat(balance.getExpDate()));
                                        } else {
                                            mBinding.tvDateInfo.setText(PropertyDateUtils.getStringByEcarePropertyFormat(stateDate));
                                        }
                                    } else {
                                        mBinding.tvDateInfo.setText(PropertyDateUtils.getStringByEcarePropertyFormat(balance.getExpDate()));
                                    }
                                } else {
                                    mBinding.tvDateInfo.setText(PropertyDateUtils.getStringByEcarePropertyFormat(balance.getExpDate()));
                                }
                            }

                            @Override
                            public void onError(BaseResp<LifecycleStateResp> response) {
                                // A failed lifecycle request also falls back to the balance expiry
                                // date.
                                mBinding.tvDateInfo.setText(PropertyDateUtils.getStringByEcarePropertyFormat(balance.getExpDate()));
                            }
                        });
                    }
                }
            });
        } else { // 后付费
            // Postpaid shows the activation date straight from the subscription, with no request,
            // and puts the total credit limit in the balance slot.
            mBinding.tvDateTitle.setText(IWI18n.getInstance().t("lb_activation_date", "Activation Date"));
            mBinding.tvBalanceTitle.setText(IWI18n.getInstance().t("lb_total_credit_limit", "Total Credit Limit"));
            // These are set visible here, but the MY_BILL pre-check and checkBtnVisibility later
            // set the bill button and divider from the server's answer.
            mBinding.llMyBill.setVisibility(View.VISIBLE);
            mBinding.line.setVisibility(View.VISIBLE);

            mBinding.tvDateInfo.setText(PropertyDateUtils.getStringByEcarePropertyFormat(subInfoDTO.getActiveDate()));
            AcctCreditLimitReq creditLimitReq = new AcctCreditLimitReq();
            // On success, the total limit goes into planBalance and the remaining limit into
            // limitBalance. Both are prefixed with the app-wide currency symbol rather than one
            // from the response, and an error leaves both untouched.
            BillRepository.getRepository().queryAcctCreditLimit(creditLimitReq, new BaseResp.CallBack<AcctCreditLimitResp>() {
                @Override
                public void onSuccess(BaseResp<AcctCreditLimitResp> response) {
                    if (isDetached()) return;
                    if (response.isSuccess() && response.getData() != null && response.getData().getCreditLimitInfo() != null) {
                        AcctCreditLimitResp.CreditLimitInfoDTO limitInfo = response.getData().getCreditLimitInfo();
                        mBinding.limitBalance.setText(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + limitInfo.getRemainingCreditLimitDisplay());
                        mBinding.planBalance.setText(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + limitInfo.getCreditLimitDisplay());
                    }
                }

                @Override
                public void onError(BaseResp<AcctCreditLimitResp> response) {
                }
            });
        }
        // Runs on both branches right after the balance or credit request is issued, not after it
        // answers.
        queryBtnVisibility();
    }

    /**
     * Sends two independent pre-checks, MY_USAGE and MY_BILL, for the subscriber id held by
     * CEEUserInfoManage. Each answer sets its own button and then calls checkBtnVisibility, so the
     * row is recomputed twice and is settled only after both answers arrive, in whichever order.
     */
    private void queryBtnVisibility() {
        //是否显示my_usage
        PreCheckReq preCheckSelfUsageReq = new PreCheckReq();
        preCheckSelfUsageReq.setSubsId(CEEUserInfoManage.getInstance().getSubsId());
        preCheckSelfUsageReq.setSubsEvent("MY_USAGE");
        SubsRepository.getRepository().preCheck(preCheckSelfUsageReq, new BaseResp.CallBack<PreCheckResp>() {
            @Override
            public void onSuccess(BaseResp<PreCheckResp> response) {
                if (response.isSuccess() && response.getData() != null) {
                    PreCheckResp preCheckResp = response.getData();
                    // The button shows only when the operate flag equals "Y". A failed response,
                    // missing data or any other flag hides it.
                    setBtnMyUsageVisibility(TextUtils.equals("Y", preCheckResp.getOperateFlag()));
                } else {
                    setBtnMyUsageVisibility(false);
                }
                checkBtnVisibility();
            }

            @Override
            public void onError(BaseResp<PreCheckResp> response) {
                // Request errors hide the usage button as well.
                setBtnMyUsageVisibility(false);
                checkBtnVisibility();
            }
        });

        // 是否显示my_bill
        PreCheckReq preCheckBillReq = new PreCheckReq();
        preCheckBillReq.setSubsId(CEEUserInfoManage.getInstance().getSubsId());
        preCheckBillReq.setSubsEvent("MY_BILL");
        SubsRepository.getRepository().preCheck(preCheckBillReq, new BaseResp.CallBack<PreCheckResp>() {
            @Override
            public void onSuccess(BaseResp<PreCheckResp> response) {
                if (response.isSuccess() && response.getData() != null) {
                    PreCheckResp preCheckResp = response.getData();
                    // Same rule as the usage check: only "Y" shows the bill button.
                    setBtnMyBillVisibility(TextUtils.equals("Y", preCheckResp.getOperateFlag()));
                } else {
                    setBtnMyBillVisibility(false);
                }
                checkBtnVisibility();
            }

            @Override
            public void onError(BaseResp<PreCheckResp> response) {
                setBtnMyBillVisibility(false);
                checkBtnVisibility();
            }
        });
    }

    /**
     * Each handler opens its route through RouterUtils and then reports the click to the Sensors
     * analytics helper.
     */
    private void initListener() {
        mBinding.tvChangePlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.jumpToFragmentPage(getContext(), "/clp_change_plan/index");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.llMyUsage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.jumpToFragmentPage(getContext(), "/clp_my_balance/index");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.llMyBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.jumpToFragmentPage(getContext(), "/clp_mybillv2/index");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Only VISIBLE or GONE is ever set here, which matches the GONE test in checkBtnVisibility.
     */
    public void setBtnMyUsageVisibility(boolean show) {
        mBinding.llMyUsage.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setBtnMyBillVisibility(boolean show) {
        mBinding.llMyBill.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * With usage shown and bill hidden, the button row and top divider become visible but the
     * divider between the buttons is hidden. With both shown, that divider shows too, and with
     * both gone all three are hidden. If either button held another visibility such as INVISIBLE,
     * neither branch would run and nothing changes.
     */
    public void checkBtnVisibility() {
        if (mBinding.llMyUsage.getVisibility() == View.VISIBLE || mBinding.llMyBill.getVisibility() == View.VISIBLE) {
            mBinding.llBtn.setVisibility(VISIBLE);
            mBinding.viewLine.setVisibility(VISIBLE);
            if (mBinding.llMyUsage.getVisibility() == View.VISIBLE && mBinding.llMyBill.getVisibility() == View.VISIBLE) {
                mBinding.line.setVisibility(VISIBLE);
            } else {
                mBinding.line.setVisibility(GONE);
            }
        } else if (mBinding.llMyUsage.getVisibility() == View.GONE && mBinding.llMyBill.getVisibility() == View.GONE) {
            mBinding.llBtn.setVisibility(GONE);
            mBinding.viewLine.setVisibility(GONE);
            mBinding.line.setVisibility(GONE);
        }
    }

    /**
     * Treats a null context or a finishing Activity as detached. A context that is not an Activity
     * always counts as attached.
     */
    private boolean isDetached() {
        Context context = getContext();
        if (context == null) return true;
        return getContext() instanceof Activity && ((Activity) getContext()).isFinishing();
    }
}
