/*
 * Runs two independent lookups and publishes each reply on its own LiveData: a user's role by user
 * id through UserRoleRepository, and member info by mobile plus a request body through
 * PromotionRepository. Each query method forwards its arguments and posts the resulting BaseResp
 * on both success and error, so a failed call reaches observers as a value rather than an
 * exception. The two streams share no state and can be requested in any order.
 */
package com.selvizo.vm.home.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.promotion.entity.request.UserMemberInfoReq;
import com.selvizo.repository.promotion.entity.response.UserMemberInfoResp;
import com.selvizo.repository.promotion.repository.PromotionRepository;
import com.selvizo.repository.tinyapp.repository.TinyAppRepository;
import com.selvizo.repository.user.role.entity.response.RoleResp;
import com.selvizo.repository.user.role.repository.UserRoleRepository;

/**
 * description: 查询用户角色
 */
public class UserRoleViewModel extends BaseViewModel {
    private MutableLiveData<BaseResp<RoleResp>> roleResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<UserMemberInfoResp>> userMemberInfoResp = new MutableLiveData<>();

    public LiveData<BaseResp<RoleResp>> getRoleResp() {
        return roleResp;
    }

    /**
     * Unlike getRoleResp, this hands out the mutable holder, so code outside the class can also
     * set values on it.
     */
    public MutableLiveData<BaseResp<UserMemberInfoResp>> getUserMemberInfoResp() {
        return userMemberInfoResp;
    }

    public void queryUserRole(String userId) {
        UserRoleRepository.getRepository().queryUserRole(userId, new BaseResp.CallBack<RoleResp>() {

            @Override
            public void onSuccess(BaseResp<RoleResp> resp) {
                roleResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<RoleResp> resp) {
                // Errors go into the same holder as successes; observers tell them apart only by
                // the BaseResp contents.
                roleResp.postValue(resp);
            }
        });
    }

    public void queryUserMemberInfo(String mobile, UserMemberInfoReq userMemberInfoReq) {
        PromotionRepository.getRepository().queryUserMemberInfo(mobile, userMemberInfoReq, new BaseResp.CallBack<UserMemberInfoResp>() {

            @Override
            public void onSuccess(BaseResp<UserMemberInfoResp> resp) {
                userMemberInfoResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<UserMemberInfoResp> resp) {
                userMemberInfoResp.postValue(resp);
            }
        });
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the promotion repository is cleared and the pending user-role
        // request is cancelled.
        super.onDestroy();
        PromotionRepository.getRepository().clear();
        UserRoleRepository.getRepository().cancelRequest();
    }
}
