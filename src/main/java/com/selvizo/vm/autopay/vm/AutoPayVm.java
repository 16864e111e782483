/*
 * Queries account detail and auto-reload information through the auto-pay repository. Each
 * BaseResp, from success and error alike, is posted into its own LiveData for the screen to
 * observe.
 */
package com.selvizo.vm.autopay.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.autopay.entity.request.AcctDetailReq;
import com.selvizo.repository.autopay.entity.request.AutoReloadInfoReq;
import com.selvizo.repository.autopay.entity.response.AcctDetailResp;
import com.selvizo.repository.autopay.entity.response.AutoReloadInfoResp;
import com.selvizo.repository.autopay.repository.AutoPayRepository;

public class AutoPayVm extends BaseViewModel {
    private MutableLiveData<BaseResp<AutoReloadInfoResp>> autoReloadInfoResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<AcctDetailResp>> acctDetailResp = new MutableLiveData<>();


    /**
     * Getters return MutableLiveData, so callers can also post values themselves or, through the
     * setters below, swap the whole object.
     */
    public MutableLiveData<BaseResp<AutoReloadInfoResp>> getAutoReloadInfoResp() {
        return autoReloadInfoResp;
    }

    public MutableLiveData<BaseResp<AcctDetailResp>> getAcctDetailResp() {
        return acctDetailResp;
    }

    /**
     * Replaces the LiveData object itself. The callbacks read the field at the moment they post,
     * so later results go to the new object, and observers still attached to the old one receive
     * nothing more.
     */
    public void setAcctDetailResp(MutableLiveData<BaseResp<AcctDetailResp>> acctDetailResp) {
        this.acctDetailResp = acctDetailResp;
    }

    public void setAutoReloadInfoResp(MutableLiveData<BaseResp<AutoReloadInfoResp>> autoReloadInfoResp) {
        this.autoReloadInfoResp = autoReloadInfoResp;
    }

    /**
     * No loading flag is raised here; the only effect is the post into acctDetailResp, which the
     * setter may have replaced.
     */
    public void queryAcctDetail(AcctDetailReq req) {
        AutoPayRepository.getRepository().queryAcctDetail(req, new BaseResp.CallBack<AcctDetailResp>() {
            @Override
            public void onSuccess(BaseResp<AcctDetailResp> response) {
                acctDetailResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<AcctDetailResp> response) {
                acctDetailResp.postValue(response);
            }
        });
    }

    public void queryAutoReloadInfo(AutoReloadInfoReq req) {
        AutoPayRepository.getRepository().queryAutoReloadInfo(req, new BaseResp.CallBack<AutoReloadInfoResp>() {
            @Override
            public void onSuccess(BaseResp<AutoReloadInfoResp> response) {
                autoReloadInfoResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<AutoReloadInfoResp> response) {
                autoReloadInfoResp.postValue(response);
            }
        });
    }

    /**
     * Runs the base class cleanup first, then calls clear() on the auto-pay repository.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AutoPayRepository.getRepository().clear();
    }
}
