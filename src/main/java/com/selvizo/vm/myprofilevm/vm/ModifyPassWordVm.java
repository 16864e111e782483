/*
 * Backs the change-password screen. Each request method raises the inherited loading flag and
 * hands its work to the password repository. Whichever callback fires, it posts the whole BaseResp
 * to that operation's own LiveData and then lowers the flag. Success and failure share one stream,
 * so observers must inspect the response to tell them apart. onDestroy clears the password
 * repository after the base teardown.
 */
package com.selvizo.vm.myprofilevm.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.user.password.entity.request.ModifyUserPasswordReq;
import com.selvizo.repository.user.password.entity.response.IfSettingResp;
import com.selvizo.repository.user.password.repository.PasswordRepository;

public class ModifyPassWordVm extends BaseViewModel {

    /**
     * Holds the latest password-change response. As LiveData, it replays that last value to any
     * observer that subscribes later.
     */
    private MutableLiveData<BaseResp<Void>> modifyPassWordResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<IfSettingResp>> ifSettingResp = new MutableLiveData<>();

    public LiveData<BaseResp<Void>> getModifyPassWordResp() {
        return modifyPassWordResp;
    }

    public LiveData<BaseResp<IfSettingResp>> getIfSettingResp() {
        return ifSettingResp;
    }

    /**
     * The request is forwarded unchanged. The flag is posted rather than set, so this method and
     * its callbacks can run off the main thread.
     */
    public void modifyUserPassWord(ModifyUserPasswordReq request) {
        isShowLoading.postValue(true);
        PasswordRepository.getRepository().modifyUserPassWord(request, new BaseResp.CallBack<Void>() {
            @Override
            public void onSuccess(BaseResp<Void> resp) {
                modifyPassWordResp.postValue(resp);
                isShowLoading.postValue(false);
            }

            @Override
            public void onError(BaseResp<Void> resp) {
                modifyPassWordResp.postValue(resp);
                isShowLoading.postValue(false);
            }
        });
    }

    /**
     * Same shape as modifyUserPassWord, but it takes no request object and delivers its answer
     * through ifSettingResp.
     */
    public void queryIfSettingPassword() {
        isShowLoading.postValue(true);
        PasswordRepository.getRepository().passwordIfSetting(new BaseResp.CallBack<IfSettingResp>() {
            @Override
            public void onSuccess(BaseResp<IfSettingResp> resp) {
                ifSettingResp.postValue(resp);
                isShowLoading.postValue(false);
            }

            @Override
            public void onError(BaseResp<IfSettingResp> resp) {
                ifSettingResp.postValue(resp);
                isShowLoading.postValue(false);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class teardown and releases the repository this view model called.
        PasswordRepository.getRepository().clear();
    }
}
