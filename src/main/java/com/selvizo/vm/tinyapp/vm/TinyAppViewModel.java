/*
 * Backs the mini-program and app-centre screens. Three request methods each call the tiny-app
 * repository and post the resulting BaseResp, success or error alike, into a matching
 * MutableLiveData. Screens read those holders through the LiveData getters. When the view model is
 * destroyed it also calls clear on the repository instance.
 */
package com.selvizo.vm.tinyapp.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.tinyapp.entity.response.GetAuthCodeRep;
import com.selvizo.repository.tinyapp.entity.response.GetUserInfoRep;
import com.selvizo.repository.tinyapp.entity.response.TinyAppListRep;
import com.selvizo.repository.tinyapp.repository.TinyAppRepository;

/**
 * @Classname TinyAppViewModel
 * @Description 小程序Vm
 */
public class TinyAppViewModel extends BaseViewModel {
    //应用中心列表
    private MutableLiveData<BaseResp<TinyAppListRep>> tinyAppListRep = new MutableLiveData<>();
    // 获取授权码
    private MutableLiveData<BaseResp<GetAuthCodeRep>> getAuthCodeRep = new MutableLiveData<>();
    // 获取用户信息
    private MutableLiveData<BaseResp<GetUserInfoRep>> getUserInfoRep = new MutableLiveData<>();

    // 应用中心列表
    public LiveData<BaseResp<TinyAppListRep>> getTinyAppListRep() { return tinyAppListRep;}

    // 获取授权码
    public LiveData<BaseResp<GetAuthCodeRep>> getAuthCodeRep() { return getAuthCodeRep;}

    // 获取用户信息
    public LiveData<BaseResp<GetUserInfoRep>> getUserInfoRep() { return getUserInfoRep;}

    /**
     * 获取应用中心列表
     * changePage 页码
     * pageSize 每页记录数
     */
    public void getTinyAppList(String changePage, String pageSize){
        // The page number and page size are passed through as strings, unparsed and unchecked, so
        // the repository receives exactly what the caller gave.
        TinyAppRepository.getRepository().getTinyAppList(changePage,pageSize,new BaseResp.CallBack<TinyAppListRep>(){
            @Override
            public void onSuccess(BaseResp<TinyAppListRep> response) {
                tinyAppListRep.postValue(response);
            }

            @Override
            public void onError(BaseResp<TinyAppListRep> response) {
                // Error responses share the list stream with successes, so observers must inspect
                // the BaseResp to tell which one arrived.
                tinyAppListRep.postValue(response);
            }
        });
    }

    /**
     * @description 用户授权码获取 小程序接口
     */
    public void getAuthCode() {
        // Needs no arguments; the result goes to getAuthCodeRep, which the getAuthCodeRep() getter
        // exposes read-only.
        TinyAppRepository.getRepository().getAuthCode( new BaseResp.CallBack<GetAuthCodeRep>() {
            @Override
            public void onSuccess(BaseResp<GetAuthCodeRep> response) {
                getAuthCodeRep.postValue(response);
            }

            @Override
            public void onError(BaseResp<GetAuthCodeRep> errResp) {
                getAuthCodeRep.postValue(errResp);
            }
        });
    }

    /**
     * @description 获取用户信息 小程序接口
     */
    public void getUserInfo() {
        // Follows the same pattern as getAuthCode, feeding the user-info stream with success or
        // error.
        TinyAppRepository.getRepository().getUserInfo( new BaseResp.CallBack<GetUserInfoRep>() {
            @Override
            public void onSuccess(BaseResp<GetUserInfoRep> response) {
                getUserInfoRep.postValue(response);
            }

            @Override
            public void onError(BaseResp<GetUserInfoRep> errResp) {
                getUserInfoRep.postValue(errResp);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, calling clear on whatever instance getRepository returns
        // at that moment.
        TinyAppRepository.getRepository().clear();
    }
}
