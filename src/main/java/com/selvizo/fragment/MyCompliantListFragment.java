/*
 * Shows the user's complaint cases for one case state and loads them in pages of twenty through
 * the fragment-scoped tickets view model. Tapping a case opens its detail page. The state code and
 * name are kept both in the field set by the second constructor and in the fragment arguments, so
 * initView can rebuild the config when only the arguments survive. Pull-to-refresh and load-more
 * both call queryMyRequestList. The LiveData observer then appends each returned page to
 * caseFinishedList and the adapter, and advances the page index.
 */
package com.selvizo.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.adapter.MyRequestAdapter;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.DateUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.enity.TtStatusConfig;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.repository.common.entity.PageInfo;
import com.selvizo.repository.ttcase.entity.request.QueryTicketsReq;
import com.selvizo.repository.ttcase.entity.response.TicketListResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.tt.R;
import com.selvizo.tt.databinding.FragmetTtMyRequestChildrenBinding;
import com.selvizo.vm.tickets.vm.TicketsVm;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class MyCompliantListFragment extends PageBaseVmBaseFragment<FragmetTtMyRequestChildrenBinding> {

    /**
     * Created in initView only when a status config exists; the refresh listener and the observer
     * both use it.
     */
    private MyRequestAdapter myRequestAdapter;
    private TicketsVm ticketsVm;
    /**
     * Its state code filters the query, selects the six-month window for "C" and is passed to the
     * detail page; its name goes into the click trace.
     */
    private TtStatusConfig.RecordListDTO ttStatusConfig;
    /**
     * Cases gathered across pages since the last refresh; cleared on refresh and grown by each
     * non-empty page.
     */
    private List<TicketListResp.CaseList> caseFinishedList;
    /**
     * One-based number of the next page to request. It is reset to 1 on refresh and advanced only
     * after a page with at least one case, so after an empty or failed response the next load-more
     * asks for the same page again.
     */
    private int pageIndexFinished = 1;
    private int itemCount = 20;

    /**
     * Leaves the config null, so initView falls back to the arguments; without a "stateCode"
     * argument the page stays unwired.
     */
    public MyCompliantListFragment() {
    }

    /**
     * Copies the state code and name into the arguments so that an instance recreated by the
     * framework through the no-argument constructor can restore them.
     */
    public MyCompliantListFragment(TtStatusConfig.RecordListDTO ttStatusConfig) {
        this.ttStatusConfig = ttStatusConfig;
        Bundle args = new Bundle();
        args.putString("stateCode", ttStatusConfig.getSTATE_CODE());
        args.putString("stateName", ttStatusConfig.getSTATE_NAME());
        setArguments(args);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragmet_tt_my_request_children;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initLocalData() {
        if (params != null) {
            params.getParams();
        }
    }

    @Override
    public void initView() {
        // Without a status config nothing is wired up: no adapter, no refresh listeners and no
        // auto refresh. A recreated page rebuilds its status config from the arguments.
        if(ttStatusConfig == null && getArguments() != null && getArguments().containsKey("stateCode")){
            ttStatusConfig = new TtStatusConfig.RecordListDTO();
            ttStatusConfig.setSTATE_CODE(getArguments().getString("stateCode"));
            ttStatusConfig.setSTATE_NAME(getArguments().getString("stateName"));
        }
        if(ttStatusConfig == null){
            return;
        }
        mBinding.smartLayout.setEnableOverScrollBounce(false);
        mBinding.smartLayout.setEnableScrollContentWhenLoaded(false);
        mBinding.smartLayout.setEnableScrollContentWhenRefreshed(false);
        // Load-more stays off while the rows do not fill the view, so a short first page cannot
        // start a second request by itself.
        mBinding.smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing both lists and resetting the page before the query makes the first
                // response of a refresh cycle land in an empty adapter and take the setList branch
                // of the observer.
                caseFinishedList.clear();
                myRequestAdapter.getData().clear();
                myRequestAdapter.notifyDataSetChanged();
                pageIndexFinished = 1;
                queryMyRequestList();
            }
        });
        mBinding.smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests pageIndexFinished as it stands; only the observer advances it.
                queryMyRequestList();
            }
        });
        myRequestAdapter = new MyRequestAdapter(ttStatusConfig);
        mBinding.dataList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.dataList.setAdapter(myRequestAdapter);
        CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);

        commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_result", "No Result"),
                IWI18n.getInstance().t("lb_you_have_no_case_here", "You have no case here."), IWDrawable.getImageDrawable("wgtres_icon_empty_tt_no_result"));

        // The empty view is prepared but kept hidden until a response leaves the adapter empty, so
        // it does not flash before the first load.
        myRequestAdapter.setEmptyView(commonEmptyView.getView());
        myRequestAdapter.setUseEmpty(false);
        myRequestAdapter.setList(caseFinishedList);
        myRequestAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The case is read from the adapter's data at the tapped position, not from
                // caseFinishedList.
                TicketListResp.CaseList entity = (TicketListResp.CaseList) adapter.getData().get(position);
                RouterParams params = new RouterParams();
                HashMap<String, String> map = new HashMap<>();
                // The string concatenation turns each value into text; a null value would become
                // the text "null".
                map.put("caseId", "" + entity.getCaseId());
                map.put("caseCode", "" + entity.getCaseCode());
                map.put("stateCode", "" + ttStatusConfig.getSTATE_CODE());
                params.setParams(map);
                RouterUtils.jumpToFragmentPage(mActivity, "/clp_tt/my_request_detail", params);
                // event tracking
                EventTraceData data = new EventTraceData()
                        .initClpTrace()
                        .addProperty("status", ttStatusConfig.getSTATE_NAME())
                        .setEventName("ClickMyComplaintDetail");
                IWEventTrace.getInstance().trace(data);
            }
        });

        // Triggers the refresh listener and so loads page 1; this runs only after the listeners
        // and adapter are set.
        mBinding.smartLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        caseFinishedList = new ArrayList<>();
    }

    /**
     * The result is not returned here; it arrives later through the observer set up in
     * initLiveDataObserve. Account number and customer id come from the user info manager on each
     * call.
     */
    private void queryMyRequestList() {
        QueryTicketsReq req = new QueryTicketsReq();

        PageInfo pageInfo = new PageInfo();
        req.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
        req.setCustId(CEEUserInfoManage.getInstance().getCustId());
        req.setCaseState(ttStatusConfig.getSTATE_CODE());

        // Only for state "C" is the query limited to a window. It starts at today's midnight
        // shifted by -6 on Calendar.MONTH and ends at the current time, both formatted as
        // yyyyMMddHHmmss.
        if ("C".equals(ttStatusConfig.getSTATE_CODE())) {

            new DateUtils();
            req.setCreatedBeginDate(DateUtils.getStringByFormat(DateUtils.getDateByOffsetZero(DateUtils.getTodayZeroDate()
                    , Calendar.MONTH, -6), "yyyyMMddHHmmss"));
            req.setCreatedEndDate(DateUtils.getCurrentDate("yyyyMMddHHmmss"));
        }

        pageInfo.setPageSize(itemCount);
        pageInfo.setCurrentPage(pageIndexFinished);
        req.setPageInfo(pageInfo);
        ticketsVm.queryTicketCase(req);
    }

    @Override
    public void initViewModel() {
        ticketsVm = getFragmentScopeViewModel(TicketsVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        // Bound to the view lifecycle, so no responses are delivered while the view is destroyed.
        ticketsVm.getTicketListResp().observe(getViewLifecycleOwner(), new Observer<BaseResp<TicketListResp>>() {
            @Override
            public void onChanged(BaseResp<TicketListResp> data) {
                // Both indicators are finished on every response, because the fragment does not
                // record whether a refresh or a load-more started the request.
                mBinding.smartLayout.finishRefresh();
                mBinding.smartLayout.finishLoadMore();
                if (data.isSuccess()) {
                    if (data.getData().getCaseList() != null && !data.getData().getCaseList().isEmpty()) {
                        caseFinishedList.addAll(data.getData().getCaseList());
                        // For example, page 1 returning 20 cases moves the index to 2, so the next
                        // load-more asks for page 2.
                        pageIndexFinished = pageIndexFinished + 1;
                        // The first page after a refresh replaces the adapter content with the
                        // whole list; later pages are appended as just the new cases.
                        if (myRequestAdapter.getData().isEmpty()) {
                            myRequestAdapter.setList(caseFinishedList);
                        } else {
                            myRequestAdapter.addData(data.getData().getCaseList());
                        }
                    } else {
                        // An empty page shows the empty view only when nothing is listed;
                        // otherwise the existing rows stay and the load simply ends.
                        if (myRequestAdapter.getData().isEmpty()) {
                            myRequestAdapter.setUseEmpty(true);
                            myRequestAdapter.notifyDataSetChanged();
                        }
                    }
                } else if (myRequestAdapter.getData().isEmpty()) {
                    myRequestAdapter.setUseEmpty(true);
                    myRequestAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public String getNavTitle() {
        return null;
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
