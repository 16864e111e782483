/*
 * Lists the customer's accounts for the selected subscription, lets the user pick one, and
 * forwards its id to the confirm page as CollectedAcctId. initData builds the list and starts the
 * query, and the acctListResp observer fills the adapter from the result. The add tile routes to
 * the add-account page with the same params. An AddAcctEmailEvent with a non-empty email stores
 * that email and reloads the list, and once the reload succeeds the account with the matching
 * billing email is preselected. selectPosition must stay in step with the adapter's highlighted
 * index because next() reads it. The EventBus subscription lasts from initView until onDestroy.
 */
package com.selvizo.changeplan.fragment;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.changeplan.R;
import com.selvizo.changeplan.adapter.ChooseAccountAdapter;
import com.selvizo.changeplan.bean.AddAcctEmailEvent;
import com.selvizo.changeplan.databinding.FragmentChooseExistAccountBinding;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.repository.acct.entity.request.AcctListReq;
import com.selvizo.repository.acct.entity.response.AcctListResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.IWToken;
import com.selvizo.vm.changeplanvm.vm.ChangePlanVm;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseExistAccountFragment extends PageBaseVmTitleBaseFragment<FragmentChooseExistAccountBinding> {

    private ChangePlanVm changePlanVm;
    private SubsDetail subsDetail;
    private ChooseAccountAdapter chooseAccountAdapter;
    /**
     * Index into the adapter's current data; -1 means nothing is chosen, and checkButton keeps
     * Next disabled in that case.
     */
    private int selectPosition = -1;
    /**
     * Set by onEvent and cleared by qryNewEmail, so it is non-empty only between an event and the
     * next successful list load.
     */
    private String addAcctEmail;

    @Override
    public String getNavTitle() {
        return com.selvizo.service.i18.IWI18n.getInstance().t("lb_choose_account","Choose Account");
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_choose_exist_account;
    }

    @Override
    public void initLocalData() {
        params.getParams();

    }

    @Override
    public void initView() {
        KeyboardUtils.fixAndroidBug5497(mActivity);
        // Paired with the unregister in onDestroy, so onEvent receives events for the whole life
        // of the fragment.
        EventBus.getDefault().register(this);
        mBinding.btnSubmit.setText(IWI18n.getInstance().t("btn_next", "Next"));

        // Tile background uses the theme's active text-button colour: a 1dp stroke at 20% alpha
        // and a fill at 5% alpha, with 16dp corners. With the fallback #3868ff this gives a faint
        // blue outline and wash.
        GradientDrawable gradientDrawable = new GradientDrawable();
        int color =  IWToken.tColor("ref-textButton-textColor-active", "#3868ff");
        gradientDrawable.setStroke(SizeUtils.dp2px(1), ColorUtils.setAlphaComponent(color, 0.2f));
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(16));
        gradientDrawable.setColor(ColorUtils.setAlphaComponent(color, 0.05f));
        mBinding.llNew.setBackground(gradientDrawable);

        VectorDrawableCompat drawableCompat = VectorDrawableCompat.create(getContext().getResources(), R.drawable.wgtres_ic_add_account,getContext().getTheme());
        // Same token as the tile background, but with a different fallback colour if the token is
        // missing.
        drawableCompat.setTint(IWToken.tColor("ref-textButton-textColor-active", "#DCD9FB"));
        mBinding.ivNew.setImageDrawable(drawableCompat);
    }

    @Override
    public void initListener() {
        mBinding.btnSubmit.setOnClickListener(view -> {
            next();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llNew.setOnClickListener(view -> {
            //创建收账账户
            RouterUtils.jumpToFragmentPage(mActivity, "/clp_change_plan/add_account" , params);

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void next() {
        // Uses the row recorded by a click or a preselect; checkButton enables Next only once
        // selectPosition is no longer -1.
        AcctListResp.AcctListBean item = chooseAccountAdapter.getData().get(selectPosition);
        Long acctId = item.getAcctId();
        // Stored as text because the params map holds strings, so acctId 1001 becomes "1001"; the
        // confirm page receives it through the same params.
        params.getParams().put("CollectedAcctId", String.valueOf(acctId));

        //跳转更换套餐确认页面
        RouterUtils.jumpToFragmentPage(mActivity, "/clp_change_plan/confirm", params);
    }

    @Override
    public void initData() {
        chooseAccountAdapter = new ChooseAccountAdapter();
        chooseAccountAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Highlight and selectPosition are updated together so that the highlighted row is
                // the one next() submits.
                chooseAccountAdapter.setSelectIndex(position);
                selectPosition = position;
                checkButton();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mBinding.rvList.setLayoutManager(manager);
        mBinding.rvList.setAdapter(chooseAccountAdapter);

        // The selected subscription supplies the customer id and number that qryAcctList sends.
        subsDetail = Module.getSubsInfoService().getSelectionSubs();
        qryAcctList();

    }

    private void qryAcctList() {
        AcctListReq request = new AcctListReq();
        request.setCustId(subsDetail.getCustId());
        request.setCustNbr(subsDetail.getCustNbr());
        request.setPostpaid("Y");
        request.setDeliveryInfoFlag("Y");
        request.setMultiCustFlag("Y");
        // Dismissed in the acctListResp observer whether the response succeeds or fails.
        showLoading();
        changePlanVm.qryAcctList(request);
    }

    @Override
    public void initViewModel() {
        changePlanVm =  getFragmentScopeViewModel(ChangePlanVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        changePlanVm.getAcctListResp().observe(this, new IWObserver<BaseResp<AcctListResp>>() {
            @Override
            public void onIWChanged(BaseResp<AcctListResp> baseResp) {
                dismissLoading();
                // On failure or missing data the current list stays and only the server message is
                // shown.
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    AcctListResp result = baseResp.getData();
                    chooseAccountAdapter.setList(result.getAcctList());
                    if(!TextUtils.isEmpty(addAcctEmail)){
                        // Matching waits until setList has replaced the rows, which is why it runs
                        // here rather than in onEvent.
                        qryNewEmail();
                    }
                } else {
                    IWToastUtils.showToast(baseResp.getResultMsg());
                }
            }
        });
    }

    // Preselects the account whose billing email matches the newly added one
    private void qryNewEmail() {
        // The first account with an equal email wins; if none matches, the earlier selection is
        // left as it was.
        for (AcctListResp.AcctListBean bean : chooseAccountAdapter.getData()) {
            if (TextUtils.equals(addAcctEmail, bean.getBillDeliveryInfo().getEmail())) {
                selectPosition = chooseAccountAdapter.getItemPosition(bean);
                chooseAccountAdapter.setSelectIndex(selectPosition);
                checkButton();
                break;
            }
        }
        // Cleared whether or not a match was found, so later reloads do not repeat the preselect.
        addAcctEmail = "";
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public IWTitleBarOption getTitleBarOption() {
        return new IWTitleBarOptionBuilder()
                .setTitleBarLeftButtonImage(R.drawable.wgtres_icon_back_black)
                .setTitleBarMiddleTitle(IWI18n.getInstance().t("lb_choose_account", "Choose Account"))
                .build();
    }

    private void checkButton() {
        mBinding.btnSubmit.setEnabled(selectPosition != -1);
    }

    /**
     * Delivered on the main thread because the handler shows loading and starts a query that
     * updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final AddAcctEmailEvent event) {
        // Blank emails are ignored; otherwise the email is kept and the list is queried again, and
        // the match runs when the response arrives.
        if (!TextUtils.isEmpty(event.getEmail())) {
            addAcctEmail = event.getEmail();
            qryAcctList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
