/*
 * Runs the linked-user operations of the relationship ApiService asynchronously and forwards each
 * BaseResp to the caller's callback. Each method stores its Call in a per-operation field, copies
 * it into a local, and enqueues it. After notifying the caller, the callback clears the field only
 * if it still holds that same call. A newer request of the same kind started in the meantime
 * therefore keeps its handle, and clear() can still cancel it. getRepository() hands out one
 * shared instance, which clear() discards along with cancelling pending calls.
 */
package com.selvizo.repository.user.relationship.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.user.relationship.api.ApiService;
import com.selvizo.repository.user.relationship.entity.request.AddSubsRelationShipReq;
import com.selvizo.repository.user.relationship.entity.request.DelSubsRelationShipReq;
import com.selvizo.repository.user.relationship.entity.request.SwitchRelationShipReq;
import com.selvizo.repository.user.relationship.entity.response.AddSubsRelationShipResp;
import com.selvizo.repository.user.relationship.entity.response.DelSubsRelationShipResp;
import com.selvizo.repository.user.relationship.entity.response.QryUserRelationShipResp;
import com.selvizo.repository.user.relationship.entity.response.SwitchRelationShipResp;

import java.util.List;

import retrofit2.Call;

/**
 * 用户关联关系仓库类
 */
public class RelationShipRepository implements IRepository {
    /**
     * Shared instance; null until the first getRepository() call, and null again after clear().
     */
    public static RelationShipRepository relationShipRepository;
    /**
     * 查询可管理用户
     */
    private Call<BaseResp<List<QryUserRelationShipResp>>> qryUserRelationShipCall;
    /**
     * Pending add, delete and switch calls; like qryUserRelationShipCall, each is non-null while
     * its request is outstanding, and the latest request of its kind takes the field.
     */
    private Call<BaseResp<AddSubsRelationShipResp>> addSubsCall;
    private Call<BaseResp<DelSubsRelationShipResp>> delSubsCall;
    private Call<BaseResp<SwitchRelationShipResp>> switchSubsCall;

    /**
     * Synchronized lazy creation, so concurrent first calls share one instance.
     */
    public static synchronized RelationShipRepository getRepository() {
        if (relationShipRepository == null) {
            relationShipRepository = new RelationShipRepository();
        }
        return relationShipRepository;
    }

    /**
     * 查询可管理用户列表
     */
    public void qryUserRelationShip(BaseResp.CallBack<List<QryUserRelationShipResp>> result) {
        ApiService apiService = BaseNetApiManager.getInstance().
                createService(ApiService.class);
        qryUserRelationShipCall = apiService.qryUserRelationShip();
        // Snapshot of the call just created; the callbacks compare against it so that a later
        // qryUserRelationShip() that replaced the field is not wiped out when this older call
        // completes.
        final Call<BaseResp<List<QryUserRelationShipResp>>> call = qryUserRelationShipCall;
        qryUserRelationShipCall.enqueue(new IWCallBack<BaseResp<List<QryUserRelationShipResp>>>() {
            @Override
            public void onSuccess(BaseResp<List<QryUserRelationShipResp>> resp) {
                result.onSuccess(resp);
                // Example: request A is enqueued, then request B overwrites the field; when A
                // succeeds the field holds B, the check fails, and B can still be cancelled.
                if (qryUserRelationShipCall == call) qryUserRelationShipCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (qryUserRelationShipCall == call) qryUserRelationShipCall = null;
            }
        });
    }

    /**
     * 添加用户号码关联关系
     */
    public void addSubsRelation(AddSubsRelationShipReq req, BaseResp.CallBack<AddSubsRelationShipResp> respCallBack) {
        ApiService apiService = BaseNetApiManager.getInstance().
                createService(ApiService.class);
        addSubsCall = apiService.addSubsRelationShip(req);
        // Same snapshot-and-compare handling as qryUserRelationShip(), for adding a sub-user link.
        final Call<BaseResp<AddSubsRelationShipResp>> call = addSubsCall;
        addSubsCall.enqueue(new IWCallBack<BaseResp<AddSubsRelationShipResp>>() {
            @Override
            public void onSuccess(BaseResp<AddSubsRelationShipResp> resp) {
                respCallBack.onSuccess(resp);
                if (addSubsCall == call) addSubsCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                respCallBack.onError(resp);
                if (addSubsCall == call) addSubsCall = null;
            }
        });
    }

    /**
     * 删除用户号码关联关系
     */
    public void delSubsRelation(DelSubsRelationShipReq req, BaseResp.CallBack<DelSubsRelationShipResp> respCallBack) {
        ApiService apiService = BaseNetApiManager.getInstance().
                createService(ApiService.class);
        delSubsCall = apiService.delSubsRelationShip(req);
        // Same handling for deletion; the request body carries only the sub-user id.
        final Call<BaseResp<DelSubsRelationShipResp>> call = delSubsCall;
        delSubsCall.enqueue(new IWCallBack<BaseResp<DelSubsRelationShipResp>>() {
            @Override
            public void onSuccess(BaseResp<DelSubsRelationShipResp> resp) {
                respCallBack.onSuccess(resp);
                if (delSubsCall == call) delSubsCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                respCallBack.onError(resp);
                if (delSubsCall == call) delSubsCall = null;
            }
        });
    }

    /**
     * 切换用户号码
     */
    public void switchSubsRelation(SwitchRelationShipReq req, BaseResp.CallBack<SwitchRelationShipResp> respCallBack) {
        ApiService apiService = BaseNetApiManager.getInstance().
                createService(ApiService.class);
        switchSubsCall = apiService.switchSubsRelationShip(req);
        // Same handling for switching the active user.
        final Call<BaseResp<SwitchRelationShipResp>> call = switchSubsCall;
        switchSubsCall.enqueue(new IWCallBack<BaseResp<SwitchRelationShipResp>>() {
            @Override
            public void onSuccess(BaseResp<SwitchRelationShipResp> resp) {
                respCallBack.onSuccess(resp);
                if (switchSubsCall == call) switchSubsCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                respCallBack.onError(resp);
                if (switchSubsCall == call) switchSubsCall = null;
            }
        });
    }

    @Override
    public void clear() {
        // Cancels each pending call that exists and is not yet cancelled, then nulls its field;
        // fields already cleared by a finished callback are skipped.
        if (qryUserRelationShipCall != null && !qryUserRelationShipCall.isCanceled()) {
            qryUserRelationShipCall.cancel();
            qryUserRelationShipCall = null;
        }
        if (addSubsCall != null && !addSubsCall.isCanceled()) {
            addSubsCall.cancel();
            addSubsCall = null;
        }
        if (delSubsCall != null && !delSubsCall.isCanceled()) {
            delSubsCall.cancel();
            delSubsCall = null;
        }

        if (switchSubsCall != null && !switchSubsCall.isCanceled()) {
            switchSubsCall.cancel();
            switchSubsCall = null;
        }

        // Discards the shared instance so the next getRepository() builds a new one; callers still
        // holding this object can keep using it.
        if (relationShipRepository != null) {
            relationShipRepository = null;
        }
    }
}
