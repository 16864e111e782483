/*
 * Issues the three customer API calls through a lazily created shared instance and forwards each
 * response to the caller's callback. Each method builds the Retrofit service, stores the new Call
 * in its own field, and enqueues it. When the call completes, the field is reset only if it still
 * holds that same call. clear() cancels whichever tracked calls are still pending and drops the
 * shared instance, so the next getRepository() builds a fresh one.
 */
package com.selvizo.repository.cust.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.cust.api.ApiService;
import com.selvizo.repository.cust.entity.request.CertTypeListReq;
import com.selvizo.repository.cust.entity.request.CustModifyReq;
import com.selvizo.repository.cust.entity.request.CustReq;
import com.selvizo.repository.cust.entity.response.CertTypeListResp;
import com.selvizo.repository.cust.entity.response.CustModifyResp;
import com.selvizo.repository.cust.entity.response.CustResp;

import retrofit2.Call;

public class CustRepository implements IRepository {

    private Call<BaseResp<CustResp>> custDetailCall;

    private Call<BaseResp<CertTypeListResp>> custCertTypeListCall;

    private Call<BaseResp<CustModifyResp>> custModifyBirthdayCall;

    /**
     * Public and reset to null by clear(); code that kept a reference to the old instance can
     * still use it after the reset.
     */
    public static CustRepository custRepository;

    /**
     * Synchronized so concurrent first callers get the same instance; after clear() it creates a
     * new one.
     */
    public static synchronized CustRepository getRepository() {
        if (custRepository == null) {

            custRepository = new CustRepository();
        }
        return custRepository;
    }

    /**
     * 客户资料查询
     * @param req 入参
     * @param result 回调
     */
    public void custDetail(CustReq req, BaseResp.CallBack<CustResp> result) {
        // Overwrites the field without cancelling an earlier pending detail call. That earlier
        // call still finishes normally, but clear() can no longer reach it.
        custDetailCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class)
                .custDetail(req);
        // Snapshot of this request. If custDetail is called again before this one returns, the
        // field holds the newer call, so the comparisons in both callbacks below fail and the
        // newer call stays tracked for clear().
        final Call<BaseResp<CustResp>> thisDetailCall = custDetailCall;

        custDetailCall.enqueue(new IWCallBack<BaseResp<CustResp>>() {
            @Override
            public void onSuccess(BaseResp<CustResp> resp) {
                result.onSuccess(resp);
                if (custDetailCall == thisDetailCall) custDetailCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (custDetailCall == thisDetailCall) custDetailCall = null;
            }
        });

    }

    /**
     * 查询客户有效证件类型
     * @param req 入参
     * @param result 回调
     */
    public void custCertTypeList(CertTypeListReq req, BaseResp.CallBack<CertTypeListResp> result) {
        // Same snapshot-and-reset pattern as custDetail, on its own field, so detail, cert-type
        // and modify calls never displace each other.
        custCertTypeListCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class)
                .custCertTypeList(req);
        final Call<BaseResp<CertTypeListResp>> thisCertTypeCall = custCertTypeListCall;

        custCertTypeListCall.enqueue(new IWCallBack<BaseResp<CertTypeListResp>>() {
            @Override
            public void onSuccess(BaseResp<CertTypeListResp> resp) {
                result.onSuccess(resp);
                if (custCertTypeListCall == thisCertTypeCall) custCertTypeListCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (custCertTypeListCall == thisCertTypeCall) custCertTypeListCall = null;
            }
        });
    }

    /**
     * 修改客户信息
     * @param req 入參修改的接口
     * @param result 回调
     */
    public void custModify(CustModifyReq req, BaseResp.CallBack<CustModifyResp> result) {
        // Despite its name, this field tracks every custModify call, whatever the request changes.
        custModifyBirthdayCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class)
                .custModify(req);
        final Call<BaseResp<CustModifyResp>> thisModifyCall = custModifyBirthdayCall;

        custModifyBirthdayCall.enqueue(new IWCallBack<BaseResp<CustModifyResp>>() {
            @Override
            public void onSuccess(BaseResp<CustModifyResp> resp) {
                result.onSuccess(resp);
                if (custModifyBirthdayCall == thisModifyCall) custModifyBirthdayCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (custModifyBirthdayCall == thisModifyCall) custModifyBirthdayCall = null;
            }
        });

    }

    /**
     * Cancels each tracked call that is non-null and not already cancelled, then clears that
     * field; a call that is already cancelled stays referenced.
     */
    @Override
    public void clear() {
        //同时也clear 掉retrofit
        if (custDetailCall != null && !custDetailCall.isCanceled()) {
            custDetailCall.cancel();
            custDetailCall = null;
        }

        if (custCertTypeListCall != null && !custCertTypeListCall.isCanceled()) {
            custCertTypeListCall.cancel();
            custCertTypeListCall = null;
        }

        if (custModifyBirthdayCall != null && !custModifyBirthdayCall.isCanceled()) {
            custModifyBirthdayCall.cancel();
            custModifyBirthdayCall = null;
        }
        // The static reference is dropped even when clear() runs on an instance other than the
        // current shared one.
        if (custRepository != null) {
            custRepository = null;
        }
    }
}
