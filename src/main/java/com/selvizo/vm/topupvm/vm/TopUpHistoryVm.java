/*
 * Loads a user's top-up history through two repositories and republishes each result as LiveData
 * for a screen to observe. Each query method passes its request object to a repository singleton,
 * and its callback posts the raw BaseResp to a matching response LiveData on both success and
 * error, so one observer sees both outcomes. The two list queries also keep a running list of
 * records across pages, choosing between restarting and appending by the public pageNow field,
 * which callers set before querying. The inherited isShowLoading flag is raised before the three
 * recharge-history queries and lowered in their callbacks, and onDestroy clears both repositories.
 */
package com.selvizo.vm.topupvm.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.balance.recharge.entity.request.TopUpHistoryReq;
import com.selvizo.repository.balance.recharge.entity.response.TopUpHistoryMapResp;
import com.selvizo.repository.balance.recharge.entity.response.TopUpHistoryResp;
import com.selvizo.repository.balance.recharge.repository.RechargeRepository;
import com.selvizo.repository.recharge.entity.request.RechargeAcctHistoryReq;
import com.selvizo.repository.recharge.entity.response.RechargeAcctHistoryResp;

import java.util.List;

public class TopUpHistoryVm extends BaseViewModel {
    /**
     * Paging state is public so the screen can change it; nothing in this class assigns pageNow,
     * so callers must set it before a list query (for example back to 1 on refresh).
     */
    public int pageSize = 6;
    public int pageNow = 1;

    private MutableLiveData<BaseResp<TopUpHistoryResp>> topUpHistoryAllResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<TopUpHistoryResp>> topUpHistoryResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<TopUpHistoryMapResp>> topUpHistoryMapResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<RechargeAcctHistoryResp>> rechargeAcctHistoryRespData = new MutableLiveData<>();
    /**
     * After the first page, the callbacks keep mutating the same List instance these LiveData hold
     * and then re-post it.
     */
    public MutableLiveData<List<TopUpHistoryResp.RechargeList>> topUpHistoryAllList = new MutableLiveData<>();
    public MutableLiveData<List<TopUpHistoryResp.RechargeList>> topUpHistoryList = new MutableLiveData<>();

    public MutableLiveData<BaseResp<RechargeAcctHistoryResp>> getRechargeAcctHistoryRespData() {
        return rechargeAcctHistoryRespData;
    }

    public MutableLiveData<BaseResp<TopUpHistoryMapResp>> getTopUpHistoryMapResp() {
        return topUpHistoryMapResp;
    }

    public LiveData<BaseResp<TopUpHistoryResp>> getTopUpHistoryAllResp() {
        return topUpHistoryAllResp;
    }

    public LiveData<BaseResp<TopUpHistoryResp>> getTopUpHistoryResp() {
        return topUpHistoryResp;
    }

    public LiveData<List<TopUpHistoryResp.RechargeList>> getTopUpHistoryAllList() {
        return topUpHistoryAllList;
    }

    public LiveData<List<TopUpHistoryResp.RechargeList>> getTopUpHistoryList() {
        return topUpHistoryList;
    }

    public void queryTopUpAllHistory(TopUpHistoryReq topUpHistoryReq) {
        isShowLoading.postValue(true);
        RechargeRepository.getRepository().queryTopUpAllHistory(topUpHistoryReq, new BaseResp.CallBack<TopUpHistoryResp>() {
            @Override
            public void onSuccess(BaseResp<TopUpHistoryResp> response) {
                isShowLoading.postValue(false);
                topUpHistoryAllResp.postValue(response);
                // A null response, data or record list leaves the held list unchanged, though the
                // raw response has already been posted above.
                if (response != null && response.getData() != null && response.getData().getRechargeList() != null) {
                    // Page 1 empties the held list in place before adding, so a refresh replaces
                    // the list instead of extending it; e.g. with 12 records shown and pageNow set
                    // back to 1, a 6-record response leaves 6.
                    if (pageNow == 1 && topUpHistoryAllList.getValue() != null) {
                        topUpHistoryAllList.getValue().clear();
                    }

                    // With no list yet, the response's own list becomes the held value; postValue
                    // delivers later, so getValue keeps returning null until that delivery has run
                    // on the main thread.
                    if (topUpHistoryAllList.getValue() == null) {
                        topUpHistoryAllList.postValue(response.getData().getRechargeList());
                    } else {
                        // Later pages append to the held list and re-post the same object so
                        // observers are notified; e.g. pageNow 2 with 6 held and 6 returned gives
                        // 12.
                        topUpHistoryAllList.getValue().addAll(response.getData().getRechargeList());
                        topUpHistoryAllList.postValue(topUpHistoryAllList.getValue());
                    }
                }
            }

            @Override
            public void onError(BaseResp<TopUpHistoryResp> response) {
                topUpHistoryAllResp.postValue(response);
                isShowLoading.postValue(false);
            }
        });
    }

    /**
     * Same flow as queryTopUpAllHistory, but it calls the repository's queryTopUpHistory and uses
     * its own response and list LiveData, so the two histories accumulate separately while sharing
     * pageNow.
     */
    public void queryTopUpHistory(TopUpHistoryReq topUpHistoryReq) {
        isShowLoading.postValue(true);
        RechargeRepository.getRepository().queryTopUpHistory(topUpHistoryReq, new BaseResp.CallBack<TopUpHistoryResp>() {
            @Override
            public void onSuccess(BaseResp<TopUpHistoryResp> response) {
                isShowLoading.postValue(false);
                topUpHistoryResp.postValue(response);
                if (response != null && response.getData() != null && response.getData().getRechargeList() != null) {
                    if (pageNow == 1 && topUpHistoryList.getValue() != null) {
                        topUpHistoryList.getValue().clear();
                    }

                    if (topUpHistoryList.getValue() == null) {
                        topUpHistoryList.postValue(response.getData().getRechargeList());
                    } else {
                        topUpHistoryList.getValue().addAll(response.getData().getRechargeList());
                        topUpHistoryList.postValue(topUpHistoryList.getValue());
                    }
                }
            }

            @Override
            public void onError(BaseResp<TopUpHistoryResp> response) {
                topUpHistoryResp.postValue(response);
                isShowLoading.postValue(false);
            }
        });
    }

    /**
     * The map-shaped history is only forwarded as the raw response; no list is accumulated.
     */
    public void queryTopUpHistoryMap(TopUpHistoryReq topUpHistoryMapReq) {
        isShowLoading.postValue(true);
        RechargeRepository.getRepository().queryTopUpHistoryMap(topUpHistoryMapReq, new BaseResp.CallBack<TopUpHistoryMapResp>() {
            @Override
            public void onSuccess(BaseResp<TopUpHistoryMapResp> response) {
                isShowLoading.postValue(false);
                topUpHistoryMapResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<TopUpHistoryMapResp> response) {
                topUpHistoryMapResp.postValue(response);
                isShowLoading.postValue(false);
            }
        });
    }

    public void getRechargeAcctHistory(RechargeAcctHistoryReq rechargeAcctHistoryReq) {
        // The fully qualified name selects the RechargeRepository in the recharge package, not the
        // imported balance.recharge one; this call neither raises nor lowers isShowLoading.
        com.selvizo.repository.recharge.repository.RechargeRepository.getRepository()
                .getRechargeAcctHistory(rechargeAcctHistoryReq, new BaseResp.CallBack<RechargeAcctHistoryResp>() {
                    @Override
                    public void onSuccess(BaseResp<RechargeAcctHistoryResp> response) {
                        rechargeAcctHistoryRespData.postValue(response);
                    }

                    @Override
                    public void onError(BaseResp<RechargeAcctHistoryResp> response) {
                        rechargeAcctHistoryRespData.postValue(response);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both repository singletons used by the queries above are cleared after the base teardown
        // has run.
        RechargeRepository.getRepository().clear();
        com.selvizo.repository.recharge.repository.RechargeRepository.getRepository().clear();
    }
}
