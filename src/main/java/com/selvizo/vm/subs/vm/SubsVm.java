/*
 * Loads the languages a subscription may use and submits a language change through the
 * subscription repository, posting each full BaseResp to a matching LiveData. Each call sets the
 * inherited isShowLoading flag to true before the request and back to false in both the success
 * and the error callback, so the indicator is hidden on either outcome. Because the flag is
 * shared, running both requests at once lets the first reply hide the loader while the second is
 * still pending.
 */
package com.selvizo.vm.subs.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.subs.entity.request.ModifySubsLanguageReq;
import com.selvizo.repository.subs.entity.response.AvailableLanguagesResp;
import com.selvizo.repository.subs.entity.response.ModifySubsLanguageResp;
import com.selvizo.repository.subs.repository.SubsRepository;

public class SubsVm extends BaseViewModel {

    private MutableLiveData<BaseResp<AvailableLanguagesResp>> availableLanguagesLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseResp<ModifySubsLanguageResp>> modifySubsLanguageLiveData = new MutableLiveData<>();

    public MutableLiveData<BaseResp<AvailableLanguagesResp>> getAvailableLanguagesLiveData() {
        return availableLanguagesLiveData;
    }

    public MutableLiveData<BaseResp<ModifySubsLanguageResp>> getModifySubsLanguageLiveData() {
        return modifySubsLanguageLiveData;
    }

    public void queryAvailableLanguages() {
        // Posted, not set: if the reply's false is posted before the main thread runs, observers
        // may only ever see false.
        isShowLoading.postValue(true);
        SubsRepository.getRepository().queryAvailableLanguages(new BaseResp.CallBack<AvailableLanguagesResp>() {
            @Override
            public void onSuccess(BaseResp<AvailableLanguagesResp> response) {
                isShowLoading.postValue(false);
                availableLanguagesLiveData.postValue(response);
            }

            @Override
            public void onError(BaseResp<AvailableLanguagesResp> response) {
                isShowLoading.postValue(false);
                availableLanguagesLiveData.postValue(response);
            }
        });
    }

    public void modifySubsLanguage(ModifySubsLanguageReq req) {
        isShowLoading.postValue(true);
        SubsRepository.getRepository().modifySubsLanguage(req, new BaseResp.CallBack<ModifySubsLanguageResp>() {
            @Override
            public void onSuccess(BaseResp<ModifySubsLanguageResp> response) {
                isShowLoading.postValue(false);
                modifySubsLanguageLiveData.postValue(response);
            }

            @Override
            public void onError(BaseResp<ModifySubsLanguageResp> response) {
                isShowLoading.postValue(false);
                modifySubsLanguageLiveData.postValue(response);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the subscription repository after the base cleanup has run.
        SubsRepository.getRepository().clear();
    }
}
