/*
 * Lets the user drill down through a tree of complaint service types, one level per page instance.
 * A child level receives its list from the parent through the router's serializable; the top level
 * loads its list by auto refresh. Tapping an item stores its id, code and name in map and asks the
 * tickets view model for that item's children. The observer then opens another instance of this
 * page with the children, or, when there are none, opens the register page and posts a finish
 * event over EventBus that closes the activities of the registered selection pages.
 * isRefreshQueryData tells the observer whether a response belongs to a refresh or to a tap.
 */
package com.selvizo.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.adapter.MyRegisterTypeSelectAdapter;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.FastDoubleClickUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.repository.ttcase.entity.request.TicketsServiceTypeReq;
import com.selvizo.repository.ttcase.entity.response.TicketsServiceListResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.tt.R;
import com.selvizo.tt.databinding.FragmetTtMyRegisterTypeSelectBinding;
import com.selvizo.vm.tickets.vm.TicketsVm;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.selvizo.widgetbase.titlebar.listener.OnRightIconClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyRegisterTypeSelectFragment extends PageBaseVmTitleBaseFragment<FragmetTtMyRegisterTypeSelectBinding>{

    /**
     * List passed down by the parent level. It is null at the top level, which makes initData
     * start a refresh instead.
     */
    private List<TicketsServiceListResp.ServiceTypeList> previousComplaintTypeList;
    /**
     * Children returned for the last tap, passed on as the next level's list.
     */
    private List<TicketsServiceListResp.ServiceTypeList> nextComplaintTypeList;
    /**
     * The list the adapter shows. The tap handler indexes into it by position, so it must be
     * replaced together with the adapter's list.
     */
    private List<TicketsServiceListResp.ServiceTypeList> complaintTypeList;
    private MyRegisterTypeSelectAdapter myRegisterTypeSelectAdapter;
    /**
     * Id of the parent type whose children this page lists, taken from the parent's
     * "selectServiceTypeId"; refresh queries again with it.
     */
    private String serviceTypeId;
    /**
     * True from the start of a refresh until its response arrives. Taps are ignored meanwhile, and
     * the observer uses it to route the response.
     */
    private boolean isRefreshQueryData;
    private TicketsVm ticketsVm;
    /**
     * Holds the last tapped selection under three fixed keys, so each tap overwrites the previous
     * one; it is handed to the next selection page or the register page.
     */
    private final HashMap<String,String> map = new HashMap<>();


    @Override
    public int bindLayout() {
        return R.layout.fragmet_tt_my_register_type_select;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    // 接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventMessage eventMessage) {
        if (eventMessage.getEventType().equals("event_finish_activity") && TextUtils.equals(eventMessage.getMsg(),"/clp_tt/my_register_type_select")) {
            mActivity.finish();
        }
    }

    @Override
    public IWTitleBarOption getTitleBarOption() {
        return new IWTitleBarOptionBuilder()
            .setTitleBarMiddleTitle(IWI18n.getInstance().t("lb_tt_title_register_complaint", "Register Complaint"))//注册投诉
            .setTitleBarLeftButtonImage(R.drawable.wgtres_icon_back_black)
            .setTitleBarRightButtonFirstImage(R.drawable.tt_ic_history)
            .build();
    }

    @Override
    public void initLocalData() {
        if (params!=null && params.getParams() != null){
            // Unchecked cast of the serializable the parent put in the router params; the id comes
            // from the parent's map.
            previousComplaintTypeList = (List<TicketsServiceListResp.ServiceTypeList>) params.getSerializable();
            serviceTypeId = params.getParams().get("selectServiceTypeId");
        }
    }

    @Override
    public void initView() {
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        mBinding.tvTitle.setText(IWI18n.getInstance().t("lb_tt_concern_category"));

        myRegisterTypeSelectAdapter = new MyRegisterTypeSelectAdapter();
        mBinding.rvTypeList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvTypeList.setAdapter(myRegisterTypeSelectAdapter);

        mBinding.smartLayout.setEnableOverScrollBounce(false);               //是否启用越界回弹
        mBinding.smartLayout.setEnableScrollContentWhenLoaded(false);        //是否在加载更多完成之后滚动内容显示新数据
        mBinding.smartLayout.setEnableScrollContentWhenRefreshed(false);     //是否在刷新完成之后滚动内容显示新数据
        mBinding.smartLayout.setEnableLoadMoreWhenContentNotFull(false);     //是否在列表不满一页时候开启上拉加载功能

        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The flag is set before the query so that the observer treats the response as a
                // refresh and taps are blocked until it arrives.
                isRefreshQueryData = true;
                queryServiceType(serviceTypeId);
            }
        });

        myRegisterTypeSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Ignores rapid repeat taps and taps while a refresh is pending.
                if (FastDoubleClickUtil.isFastClick() || isRefreshQueryData) return;
                TicketsServiceListResp.ServiceTypeList entity = complaintTypeList.get(position);
                String selectedItemId = entity.getServiceTypeCode();
                myRegisterTypeSelectAdapter.setSelectServiceTypeCode(selectedItemId);

                // Makes sure the observer takes the drill-down path for this response.
                isRefreshQueryData = false;

                // For example, tapping an item with id "12" stores "12" under
                // "selectServiceTypeId" and queries the children of 12; a child page then reads
                // that id back as its serviceTypeId.
                map.put("selectServiceTypeId",entity.getServiceTypeId());
                map.put("selectServiceTypeCode",entity.getServiceTypeCode());
                map.put("selectServiceTypeName",entity.getServiceTypeName());
                // The loading dialog is closed by the observer on any response.
                showLoading();
                queryServiceType(entity.getServiceTypeId());
            }
        });

        titleBar.setOnRightIconClickListener(new OnRightIconClickListener() {
            @Override
            public void onFirstRightIconClick(View v) {
                // open the case history page
                RouterUtils.jumpPageByUrl(mActivity, 1, "/clp_tt/my_case");
            }

            @Override
            public void onSecondRightIconClick(View v) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        // A child level shows its inherited list without a request; the top level refreshes
        // instead. The adapter is created in initView, so this needs initView to have run first.
        if(previousComplaintTypeList != null) {
            complaintTypeList = previousComplaintTypeList;
            myRegisterTypeSelectAdapter.setList(previousComplaintTypeList);
        }else {
            mBinding.smartLayout.autoRefresh();
        }
    }

    private void queryServiceType(String id){
        TicketsServiceTypeReq req = new TicketsServiceTypeReq();
        // A null or empty id sends no parent id; otherwise the id is parsed with ParseNumberUtils
        // using 0L as the fallback it is given.
        req.setParentServiceTypeId(!TextUtils.isEmpty(id) ? Long.valueOf(ParseNumberUtils.parseLong(id,0L)) : null);
        ticketsVm.getTTServiceType(req);
    }

    @Override
    public void initViewModel() {
        ticketsVm = getFragmentScopeViewModel(TicketsVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        // Observes with the fragment itself as lifecycle owner rather than its view.
        ticketsVm.getTicketsServiceListResp().observe(this, new Observer<BaseResp<TicketsServiceListResp>>() {
            @Override
            public void onChanged(BaseResp<TicketsServiceListResp> data) {
                // Any response closes both the tap loading dialog and the refresh indicator. A
                // failed response only clears the refresh flag.
                dismissLoading();
                mBinding.smartLayout.finishRefresh();
                if (data.isSuccess()) {
                    if(isRefreshQueryData){//刷新，刷新之前选中的item，点一次下一步才查下级
                        isRefreshQueryData = false;
                        // A refresh replaces the list only when the response carries one, and
                        // returns without navigating, so a refresh never drills down; a null list
                        // keeps the old rows.
                        List<TicketsServiceListResp.ServiceTypeList> refreshedList = data.getData().getServiceTypeList();
                        if(refreshedList != null) {
                            complaintTypeList = refreshedList;
                            myRegisterTypeSelectAdapter.setList(complaintTypeList);
                        }
                        return;
                    }
                    nextComplaintTypeList = data.getData().getServiceTypeList();
                    // No children means the tapped item is a leaf, so the selection goes straight
                    // to registration.
                    if (nextComplaintTypeList == null || nextComplaintTypeList.isEmpty()) {//如果没有下级数据，则直接跳转至注册界面
                        RouterParams params = new RouterParams();
                        params.setParams(map);
                        RouterUtils.jumpToFragmentPage(getContext(), "/clp_tt/register", params);
                        //跳到注册成功后，清除前面界面
                        EventMessage eventMessage = new EventMessage();
                        eventMessage.setEventType("event_finish_activity");
                        eventMessage.setMsg("/clp_tt/my_register_type_select");
                        // Posted after the register page is started, so the stacked selection
                        // pages close and the register page remains.
                        EventBus.getDefault().post(eventMessage);
                        // event tracking
                        EventTraceData trace = new EventTraceData()
                                .initClpTrace()
                                .setEventName("RegisterComplaint");
                        IWEventTrace.getInstance().trace(trace);
                    } else {//有下级数据，则进入下级选择
                        RouterParams params = new RouterParams();
                        // The new instance reads this back in initLocalData as
                        // previousComplaintTypeList and takes its parent id from map.
                        params.setSerializable((Serializable) nextComplaintTypeList);
                        params.setParams(map);
                        RouterUtils.jumpToFragmentPage(getContext(), "/clp_tt/my_register_type_select", params);
                    }
                } else {
                    // Clears the flag after a failure so taps work again.
                    isRefreshQueryData = false;
                }
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_tt_title_register_complaint", "Register Complaint");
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
}
