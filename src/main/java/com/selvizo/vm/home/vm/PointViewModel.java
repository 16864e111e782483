/*
 * Loads a point summary and a point history through the point repository, each posting its
 * BaseResp to its own LiveData on success and on error alike. No loading flag or toast is
 * involved, so observers decide from the response contents how to show failure. onDestroy clears
 * the point repository after base cleanup.
 */
package com.selvizo.vm.home.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.point.entity.request.PointHisReq;
import com.selvizo.repository.point.entity.request.PointReq;
import com.selvizo.repository.point.entity.response.PointHisResp;
import com.selvizo.repository.point.entity.response.PointResp;
import com.selvizo.repository.point.repository.PointRepository;

public class PointViewModel extends BaseViewModel {

    private MutableLiveData<BaseResp<PointResp>> pointResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<PointHisResp>> pointHisResp = new MutableLiveData<>();


    public LiveData<BaseResp<PointResp>> getPointResp() {
        return pointResp;
    }

    /**
     * Returns the mutable history stream. It shares its name with the request method
     * getPointHisResp(PointHisReq) and is told apart only by having no parameter.
     */
    public MutableLiveData<BaseResp<PointHisResp>> getPointHisResp() {
        return pointHisResp;
    }

    /**
     * 获取我的积分
     */
    public void getPointSummary(PointReq req) {
        PointRepository.getRepository().getPointSummary(req, new BaseResp.CallBack<PointResp>() {
            @Override
            public void onSuccess(BaseResp<PointResp> resp) {
                pointResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<PointResp> resp) {
                pointResp.postValue(resp);
            }
        });
    }

    /**
     * Despite the getter-style name, this sends a history request and returns nothing. The result
     * arrives later on the stream returned by the no-argument getPointHisResp.
     */
    public void getPointHisResp(PointHisReq req){
        PointRepository.getRepository().getPointHis(req, new BaseResp.CallBack<PointHisResp>() {
            @Override
            public void onSuccess(BaseResp<PointHisResp> resp) {
                pointHisResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<PointHisResp> resp) {
                pointHisResp.postValue(resp);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PointRepository.getRepository().clear();
    }
}
