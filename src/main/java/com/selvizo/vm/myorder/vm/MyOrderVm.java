/*
 * Exposes order-related server calls to screens. Each request method hands its request object to
 * the OrderRepository or CommonRepository instance from getRepository(), together with a callback.
 * Both onSuccess and onError post the BaseResp to one MutableLiveData per call, so observers get
 * failures on the same stream as results and must check the response to tell them apart. Because
 * postValue hands values to the main thread, two posts landing before dispatch deliver only the
 * later one. getCommonEntityMapRecords routes config lookups by key to two streams and counts
 * finished lookups, and onDestroy clears both repositories.
 */
package com.selvizo.vm.myorder.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.common.entity.response.CommonEntityRecordMapResp;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.repository.order.entity.request.CalcDiyFeeReq;
import com.selvizo.repository.order.entity.request.CalcVasFeeReq;
import com.selvizo.repository.order.entity.request.EligibilityCheckReq;
import com.selvizo.repository.order.entity.request.MaketResultReq;
import com.selvizo.repository.order.entity.request.OnWayOrderReq;
import com.selvizo.repository.order.entity.request.OrderDiyPackageReq;
import com.selvizo.repository.order.entity.request.OrderOttReq;
import com.selvizo.repository.order.entity.request.UserOrderCancelReq;
import com.selvizo.repository.order.entity.request.UserOrderDetailReq;
import com.selvizo.repository.order.entity.request.UserOrderListReq;
import com.selvizo.repository.order.entity.response.CalcDiyFeeResp;
import com.selvizo.repository.order.entity.response.CalcVasFeeResp;
import com.selvizo.repository.order.entity.response.EligibilityCheckResp;
import com.selvizo.repository.order.entity.response.MaketResultResp;
import com.selvizo.repository.order.entity.response.OnWayOrderResp;
import com.selvizo.repository.order.entity.response.OrderDiyPackageResp;
import com.selvizo.repository.order.entity.response.OrderOttResp;
import com.selvizo.repository.order.entity.response.UserOrderDetailResp;
import com.selvizo.repository.order.entity.response.UserOrderListResp;
import com.selvizo.repository.order.repository.OrderRepository;

public class MyOrderVm extends BaseViewModel {

    /**
     * Lookup keys for getCommonEntityMapRecords. A response is routed by comparing the request key
     * to these with equals, so callers must pass one of these exact strings to have the result
     * posted.
     */
    public final String ORDER_TIME_FILTER_CONFIG = "ORDER_TIME_FILTER_CONFIG";
    public final String ORDER_STATUS_CATG_LIST = "ORDER_STATUS_CATG_LIST";

    /**
     * Paging state kept for callers to build list requests. No request method here reads these
     * fields, and the defaults describe the first page of 10 rows.
     */
    public int pageSize = 10;
    public int pageNow =1;

    public int getQueryConfigTime() {
        return queryConfigTime;
    }

    public void setQueryConfigTime(int queryConfigTime) {
        this.queryConfigTime = queryConfigTime;
    }

    /**
     * Counts finished getCommonEntityMapRecords calls, success or error alike. For example,
     * requesting both config keys once leaves it at 2 after both callbacks run. It changes only
     * through those callbacks or setQueryConfigTime, and is written from whatever thread the
     * repository calls back on.
     */
    public int queryConfigTime = 0;

    /**
     * Filled by custOrderList and exposed through getOnWayOrderRespResp.
     */
    private MutableLiveData<BaseResp<OnWayOrderResp>> myOrderResp = new MutableLiveData<BaseResp<OnWayOrderResp>>();

    private MutableLiveData<BaseResp<UserOrderListResp>> userOrderResp = new  MutableLiveData<BaseResp<UserOrderListResp>>();

    /**
     * Kept apart from userOrderResp so results of userCeeOrderList and userOrderList, which share
     * a response type, never overwrite each other.
     */
    private MutableLiveData<BaseResp<UserOrderListResp>> userCeeOrderResp = new  MutableLiveData<BaseResp<UserOrderListResp>>();

    private MutableLiveData<BaseResp<UserOrderDetailResp>> userOrderDetailResp = new MutableLiveData<BaseResp<UserOrderDetailResp>>();

    private MutableLiveData<BaseResp<CommonEntityRecordMapResp>> orderCategories = new MutableLiveData<BaseResp<CommonEntityRecordMapResp>>();

    private MutableLiveData<BaseResp<CommonEntityRecordMapResp>> orderTimeFilter = new MutableLiveData<BaseResp<CommonEntityRecordMapResp>>();

    private MutableLiveData<BaseResp<CommonResultResp>> userOrderCancelResp = new MutableLiveData<BaseResp<CommonResultResp>>();

    /**
     * These three streams are public fields with no getter, so screens observe them directly and
     * could also post to them.
     */
    public MutableLiveData<BaseResp<OrderDiyPackageResp>> orderDiyPackageResp = new MutableLiveData<BaseResp<OrderDiyPackageResp>>();

    public MutableLiveData<BaseResp<CalcVasFeeResp>> calcVasFeeResp = new MutableLiveData<BaseResp<CalcVasFeeResp>>();

    public MutableLiveData<BaseResp<CalcDiyFeeResp>> calcDiyFeeResp = new MutableLiveData<BaseResp<CalcDiyFeeResp>>();

    private MutableLiveData<BaseResp<MaketResultResp>> marketResp = new MutableLiveData<BaseResp<MaketResultResp>>();

    private  MutableLiveData<BaseResp<EligibilityCheckResp>> eligibilityCheckResp = new MutableLiveData<BaseResp<EligibilityCheckResp>>();

    private  MutableLiveData<BaseResp<OrderOttResp>> orderOttRespResp = new MutableLiveData<BaseResp<OrderOttResp>>();
    public MutableLiveData<BaseResp<OrderOttResp>> getOrderOttRespResp() {
        return orderOttRespResp;
    }
    /**
     * Replaces the stream object itself. Observers still attached to the old object get no later
     * posts, so they must re-subscribe through the getter after this call.
     */
    public void setOrderOttRespResp(MutableLiveData<BaseResp<OrderOttResp>> orderOttRespResp) {
        this.orderOttRespResp = orderOttRespResp;
    }

    /**
     * Unlike the getters that return LiveData, this and getEligibilityCheckResp hand out the
     * MutableLiveData type, letting callers post values too.
     */
    public MutableLiveData<BaseResp<MaketResultResp>> getMaketResultResp(){
        return marketResp;
    }
    public MutableLiveData<BaseResp<EligibilityCheckResp>> getEligibilityCheckResp() {
        return eligibilityCheckResp;
    }
    public LiveData<BaseResp<CommonResultResp>> getUserOrderCancelResp() {
        return userOrderCancelResp;
    }

    public LiveData<BaseResp<OnWayOrderResp>>  getOnWayOrderRespResp(){
        return myOrderResp;
    }

    public MyOrderVm(){

    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNow() {
        return pageNow;
    }

    public void setPageNow(int pageNow) {
        this.pageNow = pageNow;
    }

    public LiveData<BaseResp<UserOrderListResp>> getUserOrderResp() {
        return userOrderResp;
    }

    public LiveData<BaseResp<UserOrderListResp>> getUserCeeOrderResp() {
        return userCeeOrderResp;
    }

    public LiveData<BaseResp<UserOrderDetailResp>> getUserOrderDetailResp() {
        return userOrderDetailResp;
    }

    public LiveData<BaseResp<CommonEntityRecordMapResp>> getOrderCategories(){
        return orderCategories;
    }

    /**
     * Swapping the object detaches existing observers from future category results, as with
     * setOrderOttRespResp.
     */
    public void setOrderCategories(MutableLiveData<BaseResp<CommonEntityRecordMapResp>> orderCategories) {
        this.orderCategories = orderCategories;
    }

    public LiveData<BaseResp<CommonEntityRecordMapResp>> getOrderTimeFilter(){
        return orderTimeFilter;
    }

    public void  setOrderTimeFilter(MutableLiveData<BaseResp<CommonEntityRecordMapResp>> orderTimeFilter){
        this.orderTimeFilter = orderTimeFilter;
    }

    /**
     * Results, successful or failed, arrive on the stream returned by getOnWayOrderRespResp.
     */
    public void custOrderList( OnWayOrderReq req){
        OrderRepository.getRepository().custOrderList(req, new BaseResp.CallBack<OnWayOrderResp>() {
            @Override
            public void onSuccess(BaseResp<OnWayOrderResp> resp) {
                myOrderResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<OnWayOrderResp> resp) {
                myOrderResp.postValue(resp);
            }
        });

    }


    /**
     * Posts every outcome to userOrderResp. A new call's result replaces the previous page's
     * value, so callers combine pages themselves using pageNow.
     */
    public void userOrderList( UserOrderListReq req){
        OrderRepository.getRepository().userOrderList(req, new BaseResp.CallBack<UserOrderListResp>() {
            @Override
            public void onSuccess(BaseResp<UserOrderListResp> resp) {
                userOrderResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<UserOrderListResp> resp) {
                userOrderResp.postValue(resp);
            }
        });

    }

    /**
     * req must be non-null, since equals is called on it inside the callback. It is final because
     * the anonymous callback captures it.
     */
    public void getCommonEntityMapRecords(final String req ){
        CommonRepository.getRepository().getCommonEntityMapRecords(req, new BaseResp.CallBack<CommonEntityRecordMapResp>() {
            @Override
            public void onSuccess(BaseResp<CommonEntityRecordMapResp> resp) {

                // Tags the response with its key so an observer holding it can tell which lookup
                // produced it.
                resp.setUserCase(req);

                // Two separate checks rather than else-if. The keys differ, so at most one stream
                // receives the response. A key matching neither is counted but posted nowhere.
                if(req.equals(ORDER_TIME_FILTER_CONFIG)){
                    orderTimeFilter.postValue(resp);
                }
                if(req.equals(ORDER_STATUS_CATG_LIST)){
                    orderCategories.postValue(resp);
                }

                // Incremented after posting, so an observer woken by the post may still read the
                // old count.
                queryConfigTime++;

            }

            @Override
            public void onError(BaseResp<CommonEntityRecordMapResp> resp) {

                // The error path mirrors success exactly, so a failed config lookup still reaches
                // its stream and still counts toward queryConfigTime.
                resp.setUserCase(req);

                if(req.equals(ORDER_TIME_FILTER_CONFIG)){
                    orderTimeFilter.postValue(resp);
                }
                if(req.equals(ORDER_STATUS_CATG_LIST)){
                    orderCategories.postValue(resp);
                }

                queryConfigTime++;
            }
        });
    }

    /**
     * Single detail stream: when details for two orders are requested back to back, observers see
     * whichever response posts last.
     */
    public void userOrderDetail( UserOrderDetailReq req){
        OrderRepository.getRepository().userOrderDetail(req, new BaseResp.CallBack<UserOrderDetailResp>() {
            @Override
            public void onSuccess(BaseResp<UserOrderDetailResp> resp) {
                userOrderDetailResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<UserOrderDetailResp> resp) {
                userOrderDetailResp.postValue(resp);
            }
        });

    }

    /**
     * Outcome of the cancel request goes to the stream from getUserOrderCancelResp. This method
     * does not refresh any order list.
     */
    public void userOrderCancel( UserOrderCancelReq req){
        OrderRepository.getRepository().userOrderCancel(req, new BaseResp.CallBack<CommonResultResp>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> resp) {
                userOrderCancelResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CommonResultResp> resp) {
                userOrderCancelResp.postValue(resp);
            }
        });

    }

    /**
     * Takes the same request type as userOrderList but calls a different repository method and
     * posts to its own stream.
     */
    public void userCeeOrderList( UserOrderListReq req){

        OrderRepository.getRepository().userCeeOrderList(req, new BaseResp.CallBack<UserOrderListResp>() {
            @Override
            public void onSuccess(BaseResp<UserOrderListResp> resp) {
                userCeeOrderResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<UserOrderListResp> resp) {
                userCeeOrderResp.postValue(resp);
            }
        });

    }

    /**
     * Posts to the public orderDiyPackageResp field on both paths.
     */
    public void orderDiyPackage(OrderDiyPackageReq req){
        OrderRepository.getRepository().orderDiyPackage(req, new BaseResp.CallBack<OrderDiyPackageResp>() {
            @Override
            public void onSuccess(BaseResp<OrderDiyPackageResp> resp) {
                orderDiyPackageResp.postValue(resp);
            }
            @Override
            public void onError(BaseResp<OrderDiyPackageResp> resp) {
                orderDiyPackageResp.postValue(resp);
            }
        });
    }

    /**
     * Fee results land in calcVasFeeResp whether the call succeeded or failed, so the observer
     * must check the response before showing an amount.
     */
    public void calcVasFee(CalcVasFeeReq req){
        OrderRepository.getRepository().calcVasFee(req, new BaseResp.CallBack<CalcVasFeeResp>() {
            @Override
            public void onSuccess(BaseResp<CalcVasFeeResp> resp) {
                calcVasFeeResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CalcVasFeeResp> resp) {
                calcVasFeeResp.postValue(resp);
            }
        });

    }


    /**
     * Method name differs from the repository's calcDiyFee, but this is its only caller here.
     * Results go to calcDiyFeeResp.
     */
    public void calDiyFee(CalcDiyFeeReq req){
        OrderRepository.getRepository().calcDiyFee(req, new BaseResp.CallBack<CalcDiyFeeResp>() {
            @Override
            public void onSuccess(BaseResp<CalcDiyFeeResp> resp) {
                calcDiyFeeResp.postValue(resp);
            }
            @Override
            public void onError(BaseResp<CalcDiyFeeResp> resp) {
                calcDiyFeeResp.postValue(resp);
            }
        });
    }

    /**
     * Delegates to queryMarketResultCall. The outcome is observed through getMaketResultResp.
     */
    public void qryMarketResultResp(MaketResultReq req){
        OrderRepository.getRepository().queryMarketResultCall(req, new BaseResp.CallBack<MaketResultResp>() {
            @Override
            public void onSuccess(BaseResp<MaketResultResp> resp) {
                marketResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<MaketResultResp> resp) {
                marketResp.postValue(resp);
            }
        });
    }

    /**
     * Both outcomes post to the stream returned by getEligibilityCheckResp.
     */
    public void queryEligibilityCheck(EligibilityCheckReq req){
        OrderRepository.getRepository().queryEligibilityCheck(req, new BaseResp.CallBack<EligibilityCheckResp>() {
            @Override
            public void onSuccess(BaseResp<EligibilityCheckResp> resp) {
                eligibilityCheckResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<EligibilityCheckResp> resp) {
                eligibilityCheckResp.postValue(resp);
            }
        });
    }

    /**
     * Posts to orderOttRespResp. If setOrderOttRespResp replaced that object earlier, only
     * observers of the new object see this result.
     */
    public void queryOrderOtt(OrderOttReq req){
        OrderRepository.getRepository().queryOrderOtt(req, new BaseResp.CallBack<OrderOttResp>() {
            @Override
            public void onSuccess(BaseResp<OrderOttResp> resp) {
                orderOttRespResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<OrderOttResp> resp) {
                orderOttRespResp.postValue(resp);
            }
        });
    }
    /**
     * When the ViewModel ends, the shared OrderRepository and CommonRepository reached through
     * getRepository() are cleared after the base cleanup.
     */
    @Override
    public void onDestroy() {
        // Base cleanup runs before the repositories are cleared. A repository callback that fires
        // afterwards still posts to these LiveData objects, which are reachable only while
        // something holds this view model.
        super.onDestroy();
        OrderRepository.getRepository().clear();
        CommonRepository.getRepository().clear();
    }
}
