/*
 * Runs paged keyword searches through LocalRepository and publishes each BaseResp, success or
 * error, on one read-only LiveData. The caller passes the offset and page size on every call.
 * onDestroy clears the repository after the base teardown.
 */
package com.selvizo.vm.localsearchenginevm.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.local.entity.response.LocalSearchEngineResp;
import com.selvizo.repository.local.repository.LocalRepository;

/**
 * @Description 地方搜索引擎
 */
public class LocalSearchEngineVm extends BaseViewModel {

    /**
     * Public paging defaults of 10 results per page from offset 0, which callers can read or
     * change. localSearch takes its paging only from its own arguments, whose names hide these
     * fields inside the method.
     */
    public  int pageSize = 10;
    public  int pageFrom = 0;

    /**
     * 本地服务
     */
    private MutableLiveData<BaseResp<LocalSearchEngineResp>> localSearchEngineResp = new MutableLiveData<>();


    public LiveData<BaseResp<LocalSearchEngineResp>> getLocalSearchEngineResp() {
        return localSearchEngineResp;
    }


    /**
     * 本地服务
     *
     * @param keyword 关键字
     */
    public void localSearch(String keyword, int pageFrom, int pageSize) {
        LocalRepository.getRepository().localSearch(keyword, pageFrom, pageSize, new BaseResp.CallBack<LocalSearchEngineResp>() {
            @Override
            public void onSuccess(BaseResp<LocalSearchEngineResp> resp) {
                localSearchEngineResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<LocalSearchEngineResp> resp) {
                localSearchEngineResp.postValue(resp);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalRepository.getRepository().clear();
    }
}
