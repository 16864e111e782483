/*
 * Backs an address screen. It lists, adds, modifies and deletes delivery addresses through the
 * address repository, and reads a system configuration parameter and standard address levels
 * through the common repository. Each method starts one asynchronous request, and its callback
 * posts the BaseResp, success or error alike, into a LiveData that only that method writes. The
 * screen reads these through read-only getters, and no method here touches the inherited loading
 * flag.
 */
package com.selvizo.vm.address.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.common.entity.request.AddrLevelReq;
import com.selvizo.repository.common.entity.response.AddrLevelResp;
import com.selvizo.repository.common.entity.response.ConfigParamResp;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.repository.user.address.entity.request.AddAddressReq;
import com.selvizo.repository.user.address.entity.request.DeleteAddressReq;
import com.selvizo.repository.user.address.entity.request.ModifyAddressReq;
import com.selvizo.repository.user.address.entity.response.AddressBeanResp;
import com.selvizo.repository.user.address.entity.response.ModifyAddressResp;
import com.selvizo.repository.user.address.entity.response.UserDeliveryAddressResp;
import com.selvizo.repository.user.address.repository.AddressRepository;

public class AddressVm extends BaseViewModel {
    /**
     * One LiveData per operation keeps results apart: a list refresh never reaches an observer
     * waiting for an add or a delete.
     */
    private MutableLiveData<BaseResp<AddressBeanResp>> addressListResp = new MutableLiveData<>();
    /**
     * Add and delete both carry UserDeliveryAddressResp but use separate fields, so the field an
     * observer watches tells it which operation a result came from.
     */
    private MutableLiveData<BaseResp<UserDeliveryAddressResp>> addAddressResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<ModifyAddressResp>> modifyAddressResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<UserDeliveryAddressResp>> deleteAddressResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<ConfigParamResp>> configParamResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<AddrLevelResp>> addressLevelResp = new MutableLiveData<>();

    /**
     * Getters narrow the type to LiveData, so only this class can post results.
     */
    public LiveData<BaseResp<AddressBeanResp>> getAddressListResp() {
        return addressListResp;
    }

    public LiveData<BaseResp<UserDeliveryAddressResp>> getAddAddressResp() {
        return addAddressResp;
    }

    public LiveData<BaseResp<ModifyAddressResp>> getModifyAddressResp() {
        return modifyAddressResp;
    }

    public LiveData<BaseResp<UserDeliveryAddressResp>> getDeleteAddressResp() {
        return deleteAddressResp;
    }

    public LiveData<BaseResp<ConfigParamResp>> getConfigParamResp() {
        return configParamResp;
    }

    public LiveData<BaseResp<AddrLevelResp>> getAddressLevelResp() {
        return addressLevelResp;
    }

    /**
     * Sends no request object. Both callbacks post the response unchanged, so an observer must
     * check the BaseResp to tell a list from a failure.
     */
    public void queryAddressList() {
        AddressRepository.getRepository().queryAddressList(new BaseResp.CallBack<AddressBeanResp>() {
            @Override
            public void onSuccess(BaseResp<AddressBeanResp> response) {
                addressListResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<AddressBeanResp> response) {
                addressListResp.postValue(response);
            }
        });
    }

    /**
     * If the responses of two quick addAddress calls are both posted before the main thread
     * dispatches, observers see only the later one, since postValue keeps just the last pending
     * value.
     */
    public void addAddress(final AddAddressReq req) {
        AddressRepository.getRepository().addAddress(req, new BaseResp.CallBack<UserDeliveryAddressResp>() {
            @Override
            public void onSuccess(BaseResp<UserDeliveryAddressResp> response) {
                addAddressResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<UserDeliveryAddressResp> response) {
                addAddressResp.postValue(response);
            }
        });
    }

    public void modifyAddress(ModifyAddressReq req) {
        AddressRepository.getRepository().modifyAddress(req, new BaseResp.CallBack<ModifyAddressResp>() {
            @Override
            public void onSuccess(BaseResp<ModifyAddressResp> response) {
                modifyAddressResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<ModifyAddressResp> response) {
                modifyAddressResp.postValue(response);
            }
        });
    }

    /**
     * The result goes to deleteAddressResp, never addAddressResp, even though both hold the same
     * response type.
     */
    public void deleteAddress(DeleteAddressReq req) {
        AddressRepository.addressRepository.deleteAddress(req, new BaseResp.CallBack<UserDeliveryAddressResp>() {
            @Override
            public void onSuccess(BaseResp<UserDeliveryAddressResp> response) {
                deleteAddressResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<UserDeliveryAddressResp> response) {
                deleteAddressResp.postValue(response);
            }
        });
    }

    /**
     * Passes the key string straight to the common repository. The reply lands in configParamResp
     * whatever key was asked for, so if two keys are queried together they share one LiveData and
     * the later post wins.
     */
    public void qrySystemParam(String param) {
        CommonRepository.getRepository().qrySystemParamConfig(param, new BaseResp.CallBack<ConfigParamResp>() {
            @Override
            public void onSuccess(BaseResp<ConfigParamResp> response) {
                configParamResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<ConfigParamResp> response) {
                configParamResp.postValue(response);
            }
        });
    }

    /**
     * Each call replaces the previous level list in addressLevelResp, so a screen stepping down
     * through address levels sees only the latest answer.
     */
    public void qryLocation(AddrLevelReq req) {
        CommonRepository.getRepository().qryStdAddress(req, new BaseResp.CallBack<AddrLevelResp>() {

            @Override
            public void onSuccess(BaseResp<AddrLevelResp> response) {
                addressLevelResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<AddrLevelResp> response) {
                addressLevelResp.postValue(response);
            }
        });
    }

    /**
     * Calls clear() on both repositories, including the common one that also serves qrySystemParam
     * and qryLocation.
     */
    @Override
    public void onDestroy() {
        AddressRepository.getRepository().clear();
        CommonRepository.getRepository().clear();
    }
}
