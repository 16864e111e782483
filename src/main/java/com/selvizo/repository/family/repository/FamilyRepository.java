/*
 * Holds, in one shared instance, the Retrofit calls for the family group and family avatar
 * queries. Other code creates these calls and stores them through the setters, and clear() cancels
 * whichever are still live and drops them.
 */
package com.selvizo.repository.family.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.family.entity.response.QryFamilyAvatarResp;
import com.selvizo.repository.family.entity.response.QryFamilyGroupResp;

import retrofit2.Call;

public class FamilyRepository implements IRepository {
    public static FamilyRepository repository;
    private Call<BaseResp<QryFamilyGroupResp>> qryFamilyGroupRespCall;
    private Call<BaseResp<QryFamilyAvatarResp>> qryFamilyAvatarCall;

    public Call<BaseResp<QryFamilyGroupResp>> getQryFamilyGroupRespCall() {
        return qryFamilyGroupRespCall;
    }

    public void setQryFamilyGroupRespCall(Call<BaseResp<QryFamilyGroupResp>> qryFamilyGroupRespCall) {
        this.qryFamilyGroupRespCall = qryFamilyGroupRespCall;
    }

    public Call<BaseResp<QryFamilyAvatarResp>> getQryFamilyAvatarCall() {
        return qryFamilyAvatarCall;
    }

    public void setQryFamilyAvatarCall(Call<BaseResp<QryFamilyAvatarResp>> qryFamilyAvatarCall) {
        this.qryFamilyAvatarCall = qryFamilyAvatarCall;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. Later calls return the
     * same object, since clear() in this class leaves the static field set.
     */
    public synchronized static FamilyRepository getRepository(){
        if(null == repository){
            repository = new FamilyRepository();
        }

        return repository;
    }

    @Override
    public void clear() {
        if(qryFamilyGroupRespCall != null && !qryFamilyGroupRespCall.isCanceled()){
            qryFamilyGroupRespCall.cancel();
            qryFamilyGroupRespCall = null;
        }
        if(qryFamilyAvatarCall != null && !qryFamilyAvatarCall.isCanceled()){
            qryFamilyAvatarCall.cancel();
            qryFamilyAvatarCall = null;
        }
    }
}
