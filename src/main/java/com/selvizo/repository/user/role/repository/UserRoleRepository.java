/*
 * Runs the role lookup through one lazily created shared repository that sends the request
 * asynchronously and passes the outcome to the caller's callback. Each queryUserRole call stores
 * its own call as the current handle. A success or error clears the handle only if it still points
 * at that same call, so cancelRequest cancels the newest request that has not finished.
 */
package com.selvizo.repository.user.role.repository;

import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.user.role.api.ApiService;
import com.selvizo.repository.user.role.entity.response.RoleResp;

import retrofit2.Call;

public class UserRoleRepository {

    /**
     * Synchronized so that two threads cannot both see null and each build an instance.
     */
    public static synchronized UserRoleRepository getRepository(){
        if (userRoleRepository == null){
            userRoleRepository = new UserRoleRepository();
        }
        return userRoleRepository;
    }

    public static UserRoleRepository userRoleRepository;

    /**
     * The request most recently started and not yet finished, or null.
     */
    private Call<BaseResp<RoleResp>> queryUserRoleCall;

    /**
     * 查询角色
     * @param objId
     * @param callBack
     */
    public void queryUserRole(String objId, final BaseResp.CallBack<RoleResp> callBack) {
        final Call<BaseResp<RoleResp>> call = BaseNetApiManager.getInstance().createService(ApiService.class).queryUserRole(objId);
        queryUserRoleCall = call;
        call.enqueue(new IWCallBack<BaseResp<RoleResp>>() {
            @Override
            public void onSuccess(BaseResp<RoleResp> data) {
                callBack.onSuccess(data);
                // Example: with call A started, then call B, A's late reply finds the handle
                // pointing at B and leaves it set, so B can still be cancelled.
                if (queryUserRoleCall == call) {
                    queryUserRoleCall = null;
                }
            }

            @Override
            public void onError(BaseResp data) {
                callBack.onError(data);
                if (queryUserRoleCall == call) {
                    queryUserRoleCall = null;
                }
            }
        });
    }

    /**
     * 取消获取数据请求
     */
    public void cancelRequest() {
        // The handle is nulled right after cancelling, so a second cancelRequest does nothing.
        if (queryUserRoleCall != null) {
            queryUserRoleCall.cancel();
            queryUserRoleCall = null;
        }
    }
}
