/*
 * Backs the auto-reload recharge screens. Each operation (amount config, current info, turning on,
 * modifying, turning off and history) calls the recharge repository with a callback. That callback
 * posts its BaseResp into one MutableLiveData per operation. Every operation except the history
 * query also toggles the inherited isShowLoading flag around the call. The config, info and
 * turn-on callbacks post a success only when its data is non-null, while errors are always posted,
 * so those streams stay silent after a success with no data.
 */
package com.selvizo.vm.topupvm.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.recharge.entity.request.RechargeAutoReloadHistoryReq;
import com.selvizo.repository.recharge.entity.request.ReloadInfoReq;
import com.selvizo.repository.recharge.entity.request.ReloadOffReq;
import com.selvizo.repository.recharge.entity.request.ReloadOnReq;
import com.selvizo.repository.recharge.entity.response.RechargeAutoReloadHistoryResp;
import com.selvizo.repository.recharge.entity.response.ReloadAmountConfigResp;
import com.selvizo.repository.recharge.entity.response.ReloadInfoResp;
import com.selvizo.repository.recharge.entity.response.ReloadModifyResp;
import com.selvizo.repository.recharge.entity.response.ReloadOffResp;
import com.selvizo.repository.recharge.entity.response.ReloadOnResp;
import com.selvizo.repository.recharge.repository.RechargeRepository;

import java.util.List;

/**
 * @ClassName ReloadVm
 * @Description 自动加载充值ViewModel
 */
public class ReloadVm extends BaseViewModel {

    /**
     * Holds the last history response; the setter below can replace the holder itself.
     */
    private MutableLiveData<BaseResp<List<RechargeAutoReloadHistoryResp>>> rechargeAutoReloadHistoryData
            = new MutableLiveData<>();
    public MutableLiveData<BaseResp<List<RechargeAutoReloadHistoryResp>>> getRechargeAutoReloadHistoryData() {
        return rechargeAutoReloadHistoryData;
    }

    /**
     * Swaps in a different holder. Observers attached to the old holder stay attached to it, and
     * later history responses are posted into the new one.
     */
    public void setRechargeAutoReloadHistoryData(MutableLiveData<BaseResp<List<RechargeAutoReloadHistoryResp>>> rechargeAutoReloadHistoryData) {
        this.rechargeAutoReloadHistoryData = rechargeAutoReloadHistoryData;
    }

    // 自动加载金额设置
    private MutableLiveData<BaseResp<ReloadAmountConfigResp>> reloadAmountConfigData = new MutableLiveData<>();
    public MutableLiveData<BaseResp<ReloadAmountConfigResp>> getReloadAmountConfigData() {
        return reloadAmountConfigData;
    }

    /**
     * 查询自动加载金额配置数据
     */
    public void queryReloadAmountConfigData() {
        // Loading is raised here and lowered in both callbacks.
        isShowLoading.postValue(true);
        RechargeRepository.getRepository().getAutoReloadAmountConfig(new BaseResp.CallBack<ReloadAmountConfigResp>() {
            @Override
            public void onSuccess(BaseResp<ReloadAmountConfigResp> response) {
                isShowLoading.postValue(false);
                // A success with null data is dropped: the stream keeps its previous value and no
                // observer is notified, though loading is still cleared just above.
                if (response != null && response.getData() != null) {
                    reloadAmountConfigData.postValue(response);
                }
            }

            @Override
            public void onError(BaseResp<ReloadAmountConfigResp> errResp) {
                // Errors are posted whatever their content, and only then is loading cleared.
                reloadAmountConfigData.postValue(errResp);
                isShowLoading.postValue(false);
            }
        });
    }

    //获取自动加载信息
    private MutableLiveData<BaseResp<ReloadInfoResp>> reloadInfoData = new MutableLiveData<>();


    public MutableLiveData<BaseResp<ReloadInfoResp>> getReloadInfoData() {
        return reloadInfoData;
    }


    /**
     * 获取自动加载信息
     *
     */
    public void  getReloadInfoData(ReloadInfoReq reloadInfoReq) {
        // The request object goes through unchanged and the result feeds reloadInfoData.
        isShowLoading.postValue(true);
        RechargeRepository.getRepository().getAutoReloadInfo(reloadInfoReq, new BaseResp.CallBack<ReloadInfoResp>() {
            @Override
            public void onSuccess(BaseResp<ReloadInfoResp> response) {
                isShowLoading.postValue(false);
                // Same filter as the config query: a null response or null data leaves
                // reloadInfoData untouched.
                if (response != null && response.getData() != null) {
                    reloadInfoData.postValue(response);
                }
            }

            @Override
            public void onError(BaseResp<ReloadInfoResp> errResp) {
                reloadInfoData.postValue(errResp);
                isShowLoading.postValue(false);
            }
        });
    }

    //自动加载打开
    private MutableLiveData<BaseResp<ReloadOnResp>> reloadOnData = new MutableLiveData<>();

    public MutableLiveData<BaseResp<ReloadOnResp>> getReloadOnData() {
        return reloadOnData;
    }

    /**
     * 自动加载打开
     *
     */
    public void  getReloadOnData(ReloadOnReq reloadOnReq) {
        isShowLoading.postValue(true);
        // Turning auto-reload on uses the same null-data filter as the config and info queries.
        RechargeRepository.getRepository().getAutoReloadOn(reloadOnReq, new BaseResp.CallBack<ReloadOnResp>() {
            @Override
            public void onSuccess(BaseResp<ReloadOnResp> response) {
                isShowLoading.postValue(false);
                if (response != null && response.getData() != null) {
                    reloadOnData.postValue(response);
                }
            }

            @Override
            public void onError(BaseResp<ReloadOnResp> errResp) {
                reloadOnData.postValue(errResp);
                isShowLoading.postValue(false);
            }
        });
    }

    //自动加载修改
    private MutableLiveData<BaseResp<ReloadModifyResp>> reloadModifyData = new MutableLiveData<>();

    public MutableLiveData<BaseResp<ReloadModifyResp>> getReloadModifyData() {
        return reloadModifyData;
    }

    /**
     * 自动加载修改
     *
     */
    public void  getReloadModifyData(ReloadOnReq reloadOnReq) {
        isShowLoading.postValue(true);
        // Takes the same ReloadOnReq type as turning on, but unlike that call it posts every
        // success, even one whose data is null.
        RechargeRepository.getRepository().getAutoReloadModify(reloadOnReq, new BaseResp.CallBack<ReloadModifyResp>() {
            @Override
            public void onSuccess(BaseResp<ReloadModifyResp> response) {
                isShowLoading.postValue(false);
                reloadModifyData.postValue(response);

            }

            @Override
            public void onError(BaseResp<ReloadModifyResp> errResp) {
                reloadModifyData.postValue(errResp);
                isShowLoading.postValue(false);
            }
        });


    }

    //自动加载关闭
    private MutableLiveData<BaseResp<ReloadOffResp>> reloadOffData = new MutableLiveData<>();

    public MutableLiveData<BaseResp<ReloadOffResp>> getReloadOffData() {
        return reloadOffData;
    }

    /**
     * 自动加载关闭
     *
     */
    public void  getReloadOffData(ReloadOffReq reloadOffReq) {
        isShowLoading.postValue(true);
        RechargeRepository.getRepository().getAutoReloadOff(reloadOffReq, new BaseResp.CallBack<ReloadOffResp>() {
            @Override
            public void onSuccess(BaseResp<ReloadOffResp> response) {
                isShowLoading.postValue(false);
                reloadOffData.postValue(response);
                if(response!=null&&response.getData()!=null){
                    reloadOffData.postValue(response);
                }
            }

            @Override
            public void onError(BaseResp<ReloadOffResp> errResp) {
                reloadOffData.postValue(errResp);
                isShowLoading.postValue(false);
            }
        });
    }


    /**
     * 查询自动加载充值历史信息
     */
    public void getRechargeAutoReloadHistory(RechargeAutoReloadHistoryReq req){
        // No loading flag here; history is fetched without touching isShowLoading, and both
        // success and error go to the history stream.
        RechargeRepository.getRepository().getRechargeAutoReloadHistory(req, new BaseResp.CallBack<List<RechargeAutoReloadHistoryResp>>() {
            @Override
            public void onSuccess(BaseResp<List<RechargeAutoReloadHistoryResp>> response) {
                rechargeAutoReloadHistoryData.postValue(response);
            }

            @Override
            public void onError(BaseResp<List<RechargeAutoReloadHistoryResp>> errResp) {
                rechargeAutoReloadHistoryData.postValue(errResp);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after the base teardown on the instance getRepository returns.
        RechargeRepository.getRepository().clear();
    }
}
