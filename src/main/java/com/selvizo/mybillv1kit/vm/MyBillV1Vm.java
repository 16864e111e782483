/*
 * Fetches the outstanding-bill list and publishes it to observers through LiveData. It calls the
 * service directly rather than through MyBillV1Repository, so nothing keeps the call for later
 * cancelling. Observers get the data only when the reply succeeds with a non-empty list. Otherwise
 * they get null, after a toast showing the server message.
 */
package com.selvizo.mybillv1kit.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.mybillv1kit.repository.api.ApiService;
import com.selvizo.mybillv1kit.repository.req.QueryMyBillListReq;
import com.selvizo.mybillv1kit.repository.resp.QueryMyBillListResp;

public class MyBillV1Vm extends BaseViewModel {

    private MutableLiveData<QueryMyBillListResp> myBillListResp = new MutableLiveData<>();

    public MutableLiveData<QueryMyBillListResp> getMyBillListResp() {
        return myBillListResp;
    }


    public void queryMyBillList(QueryMyBillListReq req) {
        BaseNetApiManager.getInstance().createService(ApiService.class).acctOutStandingListQuery(req).enqueue(new IWCallBack<BaseResp<QueryMyBillListResp>>() {
            @Override
            public void onSuccess(BaseResp<QueryMyBillListResp> resp) {
                // An empty account list is handled like a failure, so a customer with nothing
                // outstanding also sees a toast and null.
                if(!resp.isSuccess() || resp.getData() == null || resp.getData().getAcctOutstandingLists() == null
                    || resp.getData().getAcctOutstandingLists().isEmpty()){
                    IWToastUtils.showToast(resp.getResultMsg());
                    // postValue works from any thread, so this holds whichever thread the callback
                    // runs on.
                    myBillListResp.postValue(null);
                }else {
                    myBillListResp.postValue(resp.getData());
                }

            }

            @Override
            public void onError(BaseResp resp) {
                IWToastUtils.showToast(resp.getResultMsg());
                myBillListResp.postValue(null);
            }
        });
    }
}
