/*
 * Requests the current info for a CurrentInfoReq through PersonasRepository and posts the
 * response, whether success or error, into one public LiveData, then clears the repository when
 * destroyed.
 */
package com.selvizo.vm.personas.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.personas.entity.request.CurrentInfoReq;
import com.selvizo.repository.personas.entity.response.CurrentInfoResp;
import com.selvizo.repository.personas.repository.PersonasRepository;

public class PersonasVm extends BaseViewModel {
    /**
     * Public, so observers read it directly; both callback branches post here, so check the
     * BaseResp to tell failure from success.
     */
    public MutableLiveData<BaseResp<CurrentInfoResp>> currentInfoResp = new MutableLiveData<>();

    public void currentInfo(CurrentInfoReq request)
    {
        PersonasRepository.getRepository().currentInfo(request,  new BaseResp.CallBack<CurrentInfoResp>()
        {
            @Override
            public void onSuccess(BaseResp<CurrentInfoResp> model)
            {
                currentInfoResp.postValue(model);
            }

            @Override
            public void onError(BaseResp<CurrentInfoResp> model)
            {
                currentInfoResp.postValue(model);
            }
        });
    }

    /**
     * Clears the PersonasRepository instance after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        PersonasRepository.getRepository().clear();
    }
}
