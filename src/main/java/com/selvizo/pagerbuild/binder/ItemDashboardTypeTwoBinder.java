/*
 * Binds a page-builder dashboard card that shows a horizontal row of info items under a subscriber
 * header, then fills those items from live account data. convert looks up the views, builds a
 * fresh adapter over dataProgressList and calls initLogic. initLogic blanks each item's number and
 * unit, applies the header colors and role text, registers the LiveData observers once per binder
 * instance, and starts getPBData. getPBData fires the point, subscriber, summary-balance and
 * account-balance requests; each callback posts its response into a MutableLiveData, whose
 * observer writes numbers and units into dataProgressList by matching typeId and refreshes the
 * adapter bound last.
 */
package com.selvizo.pagerbuild.binder;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.NumberFormatUtil;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;
import com.selvizo.pagebuilder.ui.widgets.SpaceItemDecoration;
import com.selvizo.pagerbuild.binder.adapter.DashBoardTypeTwoAdapter;
import com.selvizo.pagerbuild.uibean.ItemDashboardTypeTwoData;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.balance.balance.entity.response.AccountBalance;
import com.selvizo.repository.balance.balance.entity.response.BalanceDetail;
import com.selvizo.repository.balance.balance.entity.response.BalanceList;
import com.selvizo.repository.balance.balance.entity.response.SummaryBalanceList;
import com.selvizo.repository.balance.balance.repository.BalanceRepository;
import com.selvizo.repository.point.entity.request.PointReq;
import com.selvizo.repository.point.entity.response.PointResp;
import com.selvizo.repository.point.repository.PointRepository;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.widgetbusiness.subsinfocard.SubsChangePopupWindow;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoPopupBean;
import com.selvizo.widgetbusiness.subsinfocard.SubsPoorInfoPopupWindow;
import com.galtarix.pagerbuild.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance serves every item of this type, so its fields and observers are shared across binds
 * rather than kept per view holder.
 */
public class ItemDashboardTypeTwoBinder extends QuickItemBinder<ItemDashboardTypeTwoData> {
    private ItemDashboardTypeTwoData itemData;
    private String pageCode;

    public String getPageCode() {
        return pageCode;
    }

    /**
     * Reassigned on every convert, so these point at the views of the most recently bound holder;
     * the observers and the click listener always act on those views.
     */
    private LinearLayout rootView,llContent;
    private LinearLayout llTopTips;
    private TextView tvTopTips;
    private ImageView ivChangeSubs;
    private RecyclerView rvList;
    private DashBoardTypeTwoAdapter dashBoardTypeTwoAdapter;
    /**
     * The same list instance is handed to each adapter built in convert, so observers mutate it in
     * place and then only need to notify the adapter.
     */
    private ArrayList<PagerContent.PropsDTO.InfoListDTO> dataProgressList = new ArrayList<>();
    // 页面数据
    private MutableLiveData<BaseResp<SummaryBalanceList>> summaryBalanceListResp = new MutableLiveData<>();
    /**
     * Each holder carries one kind of response, posted from a request callback; success and error
     * are both posted, so observers branch on isSuccess. The subscriber list also decides whether
     * the change icon shows and whether the header opens a picker.
     */
    private MutableLiveData<CopyOnWriteArrayList<SubsDetail>> subsListResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<AccountBalance>> accountBalanceResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<PointResp>> pointResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<BalanceList>> balanceListResp = new MutableLiveData<>();

    @Override
    public int getLayoutId() {
        return R.layout.view_dashboard_typetwo;
    }

    private String pageName;

    private long pageVerId;

    private String floorName;

    @Override
    public void convert(BaseViewHolder baseViewHolder, ItemDashboardTypeTwoData data) {
        View view = baseViewHolder.itemView;
        // The item's index in the binder's data list is passed along so the background, margin and
        // padding can depend on its position.
        PbBgMarginPaddingUtil.initBgMarginPadding(data.getPagerContent(),view,getData(),getData().indexOf(data));
        rootView = baseViewHolder.findView(R.id.rootView);
        llContent = baseViewHolder.findView(R.id.ll_content);

        rvList = baseViewHolder.findView(R.id.rv_list);
        llTopTips = baseViewHolder.findView(R.id.ll_top_tips);
        tvTopTips = baseViewHolder.findView(R.id.tv_top_tips);
        ivChangeSubs = baseViewHolder.findView(R.id.iv_change_subs);

        // A new adapter is created on each bind, but it wraps the shared dataProgressList, so
        // values already written by observers carry over.
        dashBoardTypeTwoAdapter = new DashBoardTypeTwoAdapter(dataProgressList, pageCode, data.getPagerContent().getPageName(), data.getPagerContent().getPageVerId(), data.getPagerContent().getProps().getFloorName());
        // A recycled RecyclerView keeps its decorations; without this guard each rebind would add
        // another 20dp SpaceItemDecoration and widen the gaps every time.
        if (rvList.getItemDecorationCount() == 0) {
            rvList.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(20f), 0));
        }
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvList.setAdapter(dashBoardTypeTwoAdapter);
        // The listener is set again on each bind so it refers to the current header views.
        initListener();

        initLogic(data);
    }

    /**
     * Depends on convert having assigned the view and adapter fields; it blanks the header text,
     * empties the items and hides the whole card.
     */
    public void clearData() {
        tvTopTips.setText("");
        dataProgressList.clear();
        dashBoardTypeTwoAdapter.notifyDataSetChanged();
        rootView.setVisibility(View.GONE);
    }

    private void initListener() {
        llTopTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the change icon hidden there is nothing to pick, so the tap is only
                // recorded by the analytics helper and ignored.
                if (ivChangeSubs.getVisibility() == View.GONE) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The picker opens only when the latest subscriber list is non-empty; otherwise
                // the tap just falls through to the click record.
                if (subsListResp != null && subsListResp.getValue() != null && !subsListResp.getValue().isEmpty()) {
                    SubsChangePopupWindow SubsPoorInfoPopupWindow = new SubsChangePopupWindow(getContext(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    SubsPoorInfoPopupWindow.setOnSelectClickListener(new SubsPoorInfoPopupWindow.OnSelectClickListener() {
                        @Override
                        public void onSelect(SubsInfoPopupBean subsInfoPopupBean) {
                            // Same role rule as in initLogic, but the header shows the content of
                            // the picked entry instead of the stored account number; any role
                            // other than PREPAID or POSTPAID hides the header.
                            final String ROLE = CEEUserInfoManage.getInstance().getUserRole();
                            if (ROLE.equals("PREPAID") || ROLE.equals("POSTPAID")) {
                                llTopTips.setVisibility(View.VISIBLE);
                                if (ROLE.equals("PREPAID")) {
                                    tvTopTips.setText("Prepaid | " + subsInfoPopupBean.getContent());
                                } else {
                                    tvTopTips.setText("Postpaid | " + subsInfoPopupBean.getContent());
                                }
                            } else {
                                llTopTips.setVisibility(View.GONE);
                            }
                            // Broadcasts a page refresh over EventBus after the choice and before
                            // the popup is dismissed.
                            EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_PB"));
                            SubsPoorInfoPopupWindow.dismiss();
                        }
                    });
                    // The current account number is passed alongside the list before the popup is
                    // shown, anchored to the header text.
                    SubsPoorInfoPopupWindow.setData(subsListResp.getValue(), CEEUserInfoManage.getInstance().getAccNbr());
                    SubsPoorInfoPopupWindow.showPopupWindow(tvTopTips);
                }
                // Reached on both the opened and the empty-list paths, so every tap that passes
                // the icon check is recorded once.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Shrinks everything from the first dot to the end to 80% size, e.g. "12.50" keeps "12" at
     * full size and renders ".50" smaller; null is treated as an empty string, and text without a
     * dot is left unchanged.
     */
    private SpannableString changTVsize(String str) {
        if (str == null) {
            str = "";
        }
        SpannableString spanString = new SpannableString(str);
        if (str.contains(".")) {
            RelativeSizeSpan span = new RelativeSizeSpan(0.8f);
            spanString.setSpan(span, str.indexOf("."), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }

    /**
     * Observers are attached only on the first call; later calls reset the items and refetch,
     * relying on the already-registered observers to apply the new responses.
     */
    public void initLogic(ItemDashboardTypeTwoData data) {
        if (data != null) {
            // When the info list is null, the previous items and the adapter contents are left as
            // they were.
            if (data.getPagerContent().getProps().getInfoList() != null) {
                dataProgressList.clear();
                dataProgressList.addAll(data.getPagerContent().getProps().getInfoList());
                // The copied list holds the same item objects as the page content, so blanking num
                // and unit here clears values left by an earlier fetch until fresh responses
                // arrive.
                if (dataProgressList.size() > 0) {
                    for (int i = 0; i < dataProgressList.size(); i++) {
                        dataProgressList.get(i).setUnit("");
                        dataProgressList.get(i).setNum("");
                    }
                }

                dashBoardTypeTwoAdapter.setItemData(data);
                dashBoardTypeTwoAdapter.setList(dataProgressList);
            }

            // Opacity is treated as a percentage and turned into a 0–1 alpha, e.g. an opacity of
            // 60 gives 0.6F applied to the parsed background color.
            int topTipsBgColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(data.getPagerContent().getProps().getSwitchFontBgColor()), data.getPagerContent().getProps().getSwitchFontBgColorOpacity() / 100.0F);
            llTopTips.setBackgroundColor(topTipsBgColor);

            int topTipsFontColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(data.getPagerContent().getProps().getPhoneNumberColor()), data.getPagerContent().getProps().getPhoneNumberColorOpacity() / 100.0F);
            // icon tint and text share the phone number color
            ivChangeSubs.getDrawable().setTint(topTipsFontColor);
            tvTopTips.setTextColor(topTipsFontColor);

        }

        // When logged out, the header's visibility and text are not changed here; getPBData later
        // hides the whole card through clearData.
        if (CEEUserInfoManage.getInstance().isLogin()) {
            final String ROLE = CEEUserInfoManage.getInstance().getUserRole();
            if (ROLE.equals("PREPAID") || ROLE.equals("POSTPAID")) {
                llTopTips.setVisibility(View.VISIBLE);
                if (ROLE.equals("PREPAID")) {
                    tvTopTips.setText("Prepaid | " + CEEUserInfoManage.getInstance().getAccNbr());
                } else {
                    tvTopTips.setText("Postpaid | " + CEEUserInfoManage.getInstance().getAccNbr());
                }
            } else {
                llTopTips.setVisibility(View.GONE);
            }
        }

        // Any existing observer means registration already happened; returning after the fetch
        // avoids adding duplicates that would each rerun the same update on every response.
        if (accountBalanceResp.hasObservers()) {
            getPBData();
            return;
        }

        // On success the balance goes only to the first item with typeId "4", and only when the
        // formatted balance is non-empty; the currency symbol becomes that item's unit.
        accountBalanceResp.observeForever(new IWObserver<BaseResp<AccountBalance>>() {
            @Override
            public void onIWChanged(BaseResp<AccountBalance> accountBalanceBaseResp) {
                if (accountBalanceBaseResp.isSuccess()) {
                    AccountBalance accountBalance = accountBalanceBaseResp.getData();
                    if (!StringUtils.isEmpty(accountBalance.getAcctBalance().getFormatBalance())) {
                        for (int i = 0; i < dataProgressList.size(); i++) {
                            if (TextUtils.equals("4", dataProgressList.get(i).getTypeId())) {
                                dataProgressList.get(i).setNum(accountBalance.getAcctBalance().getFormatBalance());
                                dataProgressList.get(i).setUnit(accountBalance.getAcctBalance().getCurrencySymbol());
                                break;
                            }
                        }
                    }
                    dashBoardTypeTwoAdapter.setNewInstance(dataProgressList);
                    dashBoardTypeTwoAdapter.notifyDataSetChanged();
                } else {
                    // A failed balance call empties every item, which also drops values written by
                    // the other observers.
                    dataProgressList.clear();
                    dashBoardTypeTwoAdapter.setNewInstance(dataProgressList);
                    dashBoardTypeTwoAdapter.notifyDataSetChanged();
                }
            }
        });

        // Each summary entry is matched against all items, with no break, so several items sharing
        // one typeId all receive the same number and unit.
        summaryBalanceListResp.observeForever(new IWObserver<BaseResp<SummaryBalanceList>>() {
            @Override
            public void onIWChanged(BaseResp<SummaryBalanceList> summaryBalanceListBaseResp) {
                if (summaryBalanceListBaseResp.isSuccess()) {
                    if (summaryBalanceListBaseResp.getData() != null && summaryBalanceListBaseResp.getData().getBalanceSummaryList().size() > 0) {
                        rootView.setVisibility(View.VISIBLE);
                        for (int i = 0; i < summaryBalanceListBaseResp.getData().getBalanceSummaryList().size(); i++) {
                            BalanceDetail balanceDetail = summaryBalanceListBaseResp.getData().getBalanceSummaryList().get(i);
                            String dataUnit = balanceDetail.getFormatRealBalanceUnitName();
                            String data = balanceDetail.getFormatRealBalance();
                            for (int j = 0; j < dataProgressList.size(); j++) {
                                // The numeric unit type id is turned into a string so it can be
                                // compared with the item's string typeId, e.g. 1 becomes "1".
                                if (TextUtils.equals(balanceDetail.getUnitTypeId() + "", dataProgressList.get(j).getTypeId())) {
                                    dataProgressList.get(j).setNum(data);
                                    dataProgressList.get(j).setUnit(dataUnit);
                                }
                            }
                        }
                        dashBoardTypeTwoAdapter.setNewInstance(dataProgressList);
                        dashBoardTypeTwoAdapter.notifyDataSetChanged();
                    } else {
                        dataProgressList.clear();
                        dashBoardTypeTwoAdapter.setNewInstance(dataProgressList);
                        dashBoardTypeTwoAdapter.notifyDataSetChanged();
                        rootView.setVisibility(View.VISIBLE);
                    }
                } else {
                    dataProgressList.clear();
                    dashBoardTypeTwoAdapter.setNewInstance(dataProgressList);
                    dashBoardTypeTwoAdapter.notifyDataSetChanged();
                    rootView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Only successful point responses update anything; errors leave the items untouched. The
        // first item with typeId "5" gets the usable points passed through number2Thousand and an
        // empty unit.
        pointResp.observeForever(new IWObserver<BaseResp<PointResp>>() {
            @Override
            public void onIWChanged(BaseResp<PointResp> pointRespBaseResp) {
                if (pointRespBaseResp.isSuccess()) {
                    PointResp pointResp = pointRespBaseResp.getData();
                    for (int i = 0; i < dataProgressList.size(); i++) {
                        if (TextUtils.equals("5", dataProgressList.get(i).getTypeId())) {
                            dataProgressList.get(i).setNum(NumberFormatUtil.number2Thousand(pointResp.getUsablePoint() + ""));
                            dataProgressList.get(i).setUnit("");
                            break;
                        }
                    }
                    dashBoardTypeTwoAdapter.setNewInstance(dataProgressList);
                    dashBoardTypeTwoAdapter.notifyDataSetChanged();
                }
            }
        });

        // The change icon shows only when the subscriber list has entries, and that visibility is
        // what the header tap checks first.
        subsListResp.observeForever(new IWObserver<List<SubsDetail>>() {
            @Override
            public void onIWChanged(List<SubsDetail> subsList) {
                if (subsList == null || subsList.isEmpty()) {
                    ivChangeSubs.setVisibility(View.GONE);
                } else {
                    ivChangeSubs.setVisibility(View.VISIBLE);
                }
            }
        });

        // Runs after the observers exist; since LiveData keeps the last value, a response posted
        // earlier would still reach a newly added observer.
        getPBData();
    }


    /**
     * Reads the list synchronously from the subscriber service, but posts it so the observer
     * updates the icon on the main thread.
     */
    public void getSubsList() {
        CopyOnWriteArrayList<SubsDetail> subsList = com.selvizo.service.module.Module.getSubsInfoService().getSubsList();
        subsListResp.postValue(subsList);
    }

    /**
     * Points and the subscriber list are requested even when logged out, while the two balance
     * requests need a login and a non-empty account id.
     */
    private void getPBData() {
        getPoints();
        getSubsList();

        // The card is made visible before the responses arrive, so the items show with blank
        // values until the observers fill them.
        if (CEEUserInfoManage.getInstance().isLogin() && !StringUtils.isEmpty(CEEUserInfoManage.getInstance().getAcctId())) {
            rootView.setVisibility(View.VISIBLE);
            AccountBalanceReq req = new AccountBalanceReq();
            req.setAcctId(CEEUserInfoManage.getInstance().getAcctId() + "");
            // Summary and balance requests share one request object and run independently, so
            // either observer may fire first.
            BalanceRepository.getRepository().getBalanceSummaryList(req, new BaseResp.CallBack<SummaryBalanceList>() {
                @Override
                public void onSuccess(BaseResp<SummaryBalanceList> resp) {
                    summaryBalanceListResp.postValue(resp);
                }

                @Override
                public void onError(BaseResp<SummaryBalanceList> resp) {
                    // Errors are posted too, so the observer's failure branch can clear the items
                    // instead of leaving stale numbers.
                    summaryBalanceListResp.postValue(resp);
                }
            });
            BalanceRepository.getRepository().getBalance(req, new BaseResp.CallBack<AccountBalance>() {
                @Override
                public void onSuccess(BaseResp<AccountBalance> resp) {
                    accountBalanceResp.postValue(resp);
                }

                @Override
                public void onError(BaseResp<AccountBalance> resp) {
                    accountBalanceResp.postValue(resp);
                }
            });
        } else {
            // Without a login or an account id the card is cleared and hidden, even though the
            // point and subscriber requests above were already sent.
            clearData();
        }
    }

    private void getPoints() {
        PointReq req = new PointReq();
        // Points are keyed by the customer id, unlike the balance calls, which use the account id.
        req.setCustId(CEEUserInfoManage.getInstance().getCustId());
        PointRepository.getRepository().getPointSummary(req, new BaseResp.CallBack<PointResp>() {
            @Override
            public void onSuccess(BaseResp<PointResp> resp) {
                pointResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<PointResp> resp) {
                // An error response still reaches the observer, which ignores it because isSuccess
                // is false.
                pointResp.postValue(resp);
            }
        });
    }
}
