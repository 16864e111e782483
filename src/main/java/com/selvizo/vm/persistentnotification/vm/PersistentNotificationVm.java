/*
 * Loads persistent-notification configuration and flow data through CommonRepository and
 * PersistentMessageRepository and exposes each result as read-only LiveData. getPersistentConfig
 * and getPersistentConfigParam both post into the same persistentConfigResp, so an observer sees
 * whichever response was posted last and cannot tell from the holder which call produced it.
 * Success and error responses are posted alike, and no loading flag is used. onDestroy clears both
 * repositories after the base cleanup.
 */
package com.selvizo.vm.persistentnotification.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.common.entity.response.PersistentConfigResp;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.repository.menu.entity.response.PersistentFlowResp;
import com.selvizo.repository.message.entity.request.PersistentFlowReq;
import com.selvizo.repository.message.repository.PersistentMessageRepository;

public class PersistentNotificationVm extends BaseViewModel {
    private MutableLiveData<BaseResp<PersistentConfigResp>> persistentConfigResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<PersistentFlowResp>> persistentFlowResp = new MutableLiveData<>();

    public PersistentNotificationVm()
    {
    }

    /**
     * Returned as LiveData so callers can observe but not post into the holder.
     */
    public LiveData<BaseResp<PersistentConfigResp>> getPersistentConfigResp()
    {
        return this.persistentConfigResp;
    }
    public LiveData<BaseResp<PersistentFlowResp>> getPersistentFlowResp()
    {
        return this.persistentFlowResp;
    }

    /**
     * Posts the flow query result, success or error, into persistentFlowResp.
     */
    public void qryPersistentFlow(PersistentFlowReq req)
    {
        PersistentMessageRepository.getRepository().qryPersistentFlow(req, new BaseResp.CallBack<PersistentFlowResp>()
        {
            public void onSuccess(BaseResp<PersistentFlowResp> model)
            {
                persistentFlowResp.postValue(model);
            }

            public void onError(BaseResp<PersistentFlowResp> model)
            {
                persistentFlowResp.postValue(model);
            }
        });
    }
    public void getPersistentConfig()
    {
        CommonRepository.getRepository().getPersistentConfig(new BaseResp.CallBack<PersistentConfigResp>()
        {
            public void onSuccess(BaseResp<PersistentConfigResp> model)
            {
                persistentConfigResp.postValue(model);
            }

            public void onError(BaseResp<PersistentConfigResp> model)
            {
                persistentConfigResp.postValue(model);
            }
        });
    }

    /**
     * Forwards configCode to the repository's parameterised config query; its result shares
     * persistentConfigResp with getPersistentConfig.
     */
    public void getPersistentConfigParam(String configCode)
    {
        CommonRepository.getRepository().getPersistentConfigParams(configCode, new BaseResp.CallBack<PersistentConfigResp>()
        {
            public void onSuccess(BaseResp<PersistentConfigResp> model)
            {
                persistentConfigResp.postValue(model);
            }

            public void onError(BaseResp<PersistentConfigResp> model)
            {
                persistentConfigResp.postValue(model);
            }
        });
    }

    /**
     * Calls clear on the instances returned by getRepository once the base class has finished its
     * own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        CommonRepository.getRepository().clear();
        PersistentMessageRepository.getRepository().clear();


    }
}
