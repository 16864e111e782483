/*
 * Sends the four delivery address requests (list, add, edit, delete) and relays each result to a
 * caller-supplied BaseResp.CallBack. Callers obtain the shared instance through getRepository.
 * Each operation builds an ApiService from BaseNetApiManager, keeps the resulting Call in its own
 * field and enqueues it. On success or error it forwards the response, then clears that field, so
 * the fields hold only requests still in flight and clear can cancel them. clear also drops the
 * static instance, so the next getRepository call creates a fresh repository.
 */
package com.selvizo.repository.user.address.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.user.address.api.ApiService;
import com.selvizo.repository.user.address.entity.request.AddAddressReq;
import com.selvizo.repository.user.address.entity.request.DeleteAddressReq;
import com.selvizo.repository.user.address.entity.request.ModifyAddressReq;
import com.selvizo.repository.user.address.entity.response.AddressBeanResp;
import com.selvizo.repository.user.address.entity.response.ModifyAddressResp;
import com.selvizo.repository.user.address.entity.response.UserDeliveryAddressResp;

import retrofit2.Call;

/**
 * Description: 地址领域服务
 */
public class AddressRepository implements IRepository {

    /**
     * Shared instance. It is null before the first getRepository call and again after clear, and
     * being public and static it can also be read or written directly.
     */
    public static AddressRepository addressRepository;

    /**
     * Pending list query, kept so that clear can cancel it. Starting another list query before the
     * first finishes replaces this reference, so clear reaches only the latest call; the same
     * holds for the three call fields below.
     */
    private Call<BaseResp<AddressBeanResp>> queryAddressListCall;

    private Call<BaseResp<UserDeliveryAddressResp>> addAddressCall;

    private Call<BaseResp<ModifyAddressResp>> modifyAddressCall;

    private Call<BaseResp<UserDeliveryAddressResp>> deleteAddressCall;

    /**
     * Creates the instance lazily under the class lock. The first call builds it, and later calls
     * return that same object until clear sets the field back to null.
     */
    public static synchronized AddressRepository getRepository() {
        if (null == addressRepository) {
            addressRepository = new AddressRepository();
        }
        return addressRepository;
    }

    /**
     * 查询地址列表
     * @param result 回调
     */
    public void queryAddressList(BaseResp.CallBack<AddressBeanResp> result) {
        //地址Service
        ApiService apiService = BaseNetApiManager.getInstance()
                .createService(ApiService.class);
        //调用queryAddressList查询
        queryAddressListCall = apiService.queryAddressList();
        //数据请求
        queryAddressListCall.enqueue(new IWCallBack<BaseResp<AddressBeanResp>>() {
            @Override
            public void onSuccess(BaseResp<AddressBeanResp> resp) {
                // The caller is notified before the field is cleared, so if the callback throws,
                // the reference to the finished call remains; every callback in this class uses
                // this order.
                result.onSuccess(resp);
                queryAddressListCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                queryAddressListCall = null;
            }
        });
    }

    /**
     * 添加地址
     * @param req 请求参数
     * @param result 回调
     */
    public void addAddress(AddAddressReq req, BaseResp.CallBack<UserDeliveryAddressResp> result) {
        //地址Service
        ApiService apiService = BaseNetApiManager.getInstance()
                .createService(ApiService.class);
        //调用addAddress添加
        addAddressCall = apiService.addAddress(req);
        //数据请求
        addAddressCall.enqueue(new IWCallBack<BaseResp<UserDeliveryAddressResp>>() {
            @Override
            public void onSuccess(BaseResp<UserDeliveryAddressResp> resp) {
                result.onSuccess(resp);
                addAddressCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                addAddressCall = null;
            }
        });
    }

    /**
     * 编辑地址
     * @param req 参数
     * @param result 回调
     */
    public void modifyAddress(ModifyAddressReq req, BaseResp.CallBack<ModifyAddressResp> result) {
        //地址Service
        ApiService apiService = BaseNetApiManager.getInstance()
                .createService(ApiService.class);
        //调用modifyAddress修改
        modifyAddressCall = apiService.modifyAddress(req);
        //数据请求
        modifyAddressCall.enqueue(new IWCallBack<BaseResp<ModifyAddressResp>>() {
            @Override
            public void onSuccess(BaseResp<ModifyAddressResp> resp) {
                result.onSuccess(resp);
                modifyAddressCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                modifyAddressCall = null;
            }
        });
    }

    /**
     * 删除地址
     * @param req 参数
     * @param result 回调
     */
    public void deleteAddress(DeleteAddressReq req, BaseResp.CallBack<UserDeliveryAddressResp> result) {
        //地址Service
        ApiService apiService = BaseNetApiManager.getInstance()
                .createService(ApiService.class);
        //调用deleteAddress删除
        deleteAddressCall = apiService.deleteAddress(req);
        //数据请求
        deleteAddressCall.enqueue(new IWCallBack<BaseResp<UserDeliveryAddressResp>>() {
            @Override
            public void onSuccess(BaseResp<UserDeliveryAddressResp> resp) {
                result.onSuccess(resp);
                deleteAddressCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                deleteAddressCall = null;
            }
        });
    }

    /**
     * 释放资源
     */
    @Override
    public void clear() {
        // A call is cancelled and dropped only if it exists and is not already cancelled. A call
        // cancelled elsewhere keeps its reference in the field.
        if (null != queryAddressListCall && !queryAddressListCall.isCanceled()) {
            queryAddressListCall.cancel();
            queryAddressListCall = null;
        }
        if (null != addAddressCall && !addAddressCall.isCanceled()) {
            addAddressCall.cancel();
            addAddressCall = null;
        }
        if (null != modifyAddressCall && !modifyAddressCall.isCanceled()) {
            modifyAddressCall.cancel();
            modifyAddressCall = null;
        }
        if (null != deleteAddressCall && !deleteAddressCall.isCanceled()) {
            deleteAddressCall.cancel();
            deleteAddressCall = null;
        }
        // Setting the static field to null makes getRepository build a new instance next time. A
        // caller still holding this object can keep using it.
        if (null != addressRepository) {
            addressRepository = null;
        }
    }
}
