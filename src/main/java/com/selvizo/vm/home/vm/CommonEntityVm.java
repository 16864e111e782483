/*
 * Loads a common entity, its record list, its JSON-form records and a payment history through the
 * common repository singleton. Each call posts its BaseResp to its own LiveData, whether the call
 * succeeded or failed. Only the JSON-records request reacts to failure itself, by showing a toast
 * with the server message. No loading flag is touched here, and onDestroy clears the common
 * repository after the base class cleanup.
 */
package com.selvizo.vm.home.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.repository.common.entity.response.CommonEntityDiyRecordsResp;
import com.selvizo.repository.common.entity.response.CommonEntityPayHisResp;
import com.selvizo.repository.common.entity.response.CommonEntityRecordResp;
import com.selvizo.repository.common.entity.response.CommonEntityResp;
import com.selvizo.repository.common.repository.CommonRepository;

/**
 * description:   通用实体Vm
 *
 */
public class CommonEntityVm extends BaseViewModel {
    private MutableLiveData<BaseResp<CommonEntityResp>> commonEntityResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<CommonEntityRecordResp>> commonEntityRecordsResp = new MutableLiveData<>();
    /**
     * This stream is public as a field as well as through its getter, so callers can observe or
     * post to it directly.
     */
    public MutableLiveData<BaseResp<CommonEntityDiyRecordsResp>> commonEntityDiyRecordsResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<CommonEntityPayHisResp>> commonEntityPayHisResp = new MutableLiveData<>();


    public LiveData<BaseResp<CommonEntityResp>> getCommonEntityResp() {
        return commonEntityResp;
    }

    public LiveData<BaseResp<CommonEntityRecordResp>> getCommonEntityRecordsResp() {
        return commonEntityRecordsResp;
    }

    /**
     * Replaces the LiveData object instead of posting to it. Observers attached to the previous
     * instance stop receiving, and later getCommonEntityRecords replies go to whichever instance
     * is current when they arrive, which is the one the getter returns.
     */
    public void setCommonEntityRecordsResp(MutableLiveData<BaseResp<CommonEntityRecordResp>> commonEntityRecordsResp) {
        this.commonEntityRecordsResp = commonEntityRecordsResp;
    }

    public MutableLiveData<BaseResp<CommonEntityDiyRecordsResp>> getCommonEntityDiyRecordsResp() {
        return commonEntityDiyRecordsResp;
    }

    public LiveData<BaseResp<CommonEntityPayHisResp>> getCommonEntityPayHisResp() {
        return commonEntityPayHisResp;
    }

    public void getCommonEntity(String entityId) {
        CommonRepository.getRepository().getCommonEntity(entityId, new BaseResp.CallBack<CommonEntityResp>() {
            @Override
            public void onSuccess(BaseResp<CommonEntityResp> resp) {
                commonEntityResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CommonEntityResp> resp) {
                commonEntityResp.postValue(resp);
            }
        });

    }

    public void getCommonEntityRecords(String entityId) {
        CommonRepository.getRepository().getCommonEntityRecords(entityId, new BaseResp.CallBack<CommonEntityRecordResp>() {
            @Override
            public void onSuccess(BaseResp<CommonEntityRecordResp> resp) {
                commonEntityRecordsResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CommonEntityRecordResp> resp) {
                commonEntityRecordsResp.postValue(resp);
            }
        });
    }

    public void getCommonJsonEntityRecords(String entityId) {
        CommonRepository.getRepository().getCommonJsonEntityRecords(entityId, new BaseResp.CallBack<CommonEntityDiyRecordsResp>() {
            @Override
            public void onSuccess(BaseResp<CommonEntityDiyRecordsResp> resp) {
                // A reply counts as good only when isSuccess is true and data is present. A
                // successful status with null data still takes the toast branch.
                if (resp.isSuccess() && resp.getData() != null) {
                    commonEntityDiyRecordsResp.postValue(resp);
                } else {
                    IWToastUtils.showToast(resp.getResultMsg());
                    // The response is posted in both branches, so observers always get a value and
                    // must repeat the success and null-data check themselves.
                    commonEntityDiyRecordsResp.postValue(resp);
                }

            }

            @Override
            public void onError(BaseResp<CommonEntityDiyRecordsResp> resp) {
                // Here the post happens before the toast, the reverse of the failure branch above.
                // Either way, the observer ends up holding the failed response.
                commonEntityDiyRecordsResp.postValue(resp);
                IWToastUtils.showToast(resp.getResultMsg());
            }
        });
    }

    public void getCommonEntityPayHis() {
        CommonRepository.getRepository().getCommonEntityPayHis(new BaseResp.CallBack<CommonEntityPayHisResp>() {

            @Override
            public void onSuccess(BaseResp<CommonEntityPayHisResp> resp) {
                commonEntityPayHisResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CommonEntityPayHisResp> resp) {
                commonEntityPayHisResp.postValue(resp);
            }
        });

    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. Then the common repository singleton, which the four requests
        // here go through, is cleared.
        super.onDestroy();
        CommonRepository.getRepository().clear();
    }
}
