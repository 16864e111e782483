/*
 * Uploads an avatar image part through the user repository and publishes the reply. avatarUpload
 * raises the inherited loading flag. Both callbacks then post the BaseResp to uploadLiveData
 * before lowering the flag. Destruction calls clear() on the user repository singleton.
 */
package com.selvizo.vm.myprofilevm.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.user.user.entity.response.AvatarUploadResp;
import com.selvizo.repository.user.user.repository.UserRepository;

import okhttp3.MultipartBody;

public class UploadAvatarVm extends BaseViewModel {

    private MutableLiveData<BaseResp<AvatarUploadResp>> uploadLiveData = new MutableLiveData<>();

    public MutableLiveData<BaseResp<AvatarUploadResp>> getUploadLiveData() {
        return uploadLiveData;
    }


    /**
     * The part goes to the repository as the caller built it; nothing here checks its size or
     * content type.
     */
    public void avatarUpload(MultipartBody.Part file) {
        isShowLoading.postValue(true);
        UserRepository.getRepository().avatarUpload(file,
                new BaseResp.CallBack<AvatarUploadResp>() {
                    @Override
                    public void onSuccess(BaseResp<AvatarUploadResp> baseResp) {
                        uploadLiveData.postValue(baseResp);
                        isShowLoading.postValue(false);
                    }

                    @Override
                    public void onError(BaseResp<AvatarUploadResp> baseResp) {
                        uploadLiveData.postValue(baseResp);
                        isShowLoading.postValue(false);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is the same UserRepository singleton that SendCodeVm clears when it is destroyed.
        UserRepository.getRepository().clear();
    }
}
