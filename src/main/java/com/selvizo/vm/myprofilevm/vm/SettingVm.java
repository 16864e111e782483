/*
 * Loads the theme list from the theme repository and exposes the reply as read-only LiveData.
 * queryThemes posts the BaseResp on success and on error alike. Unlike the other view models here,
 * it never touches the loading flag. Destruction calls clear() on the repository singleton.
 */
package com.selvizo.vm.myprofilevm.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.theme.entity.response.ThemeListResp;
import com.selvizo.repository.theme.repository.ThemeRepository;

public class SettingVm extends BaseViewModel {

    private MutableLiveData<BaseResp<ThemeListResp>> themesListResp = new MutableLiveData<>();

    /**
     * Returned as LiveData so callers cannot post values through it; only queryThemes writes it.
     */
    public LiveData<BaseResp<ThemeListResp>> getThemesListResp() {
        return themesListResp;
    }

    public void queryThemes() {
        ThemeRepository.getRepository().queryThemes(
                new BaseResp.CallBack<ThemeListResp>() {
                    @Override
                    public void onSuccess(BaseResp<ThemeListResp> baseResp) {
                        themesListResp.postValue(baseResp);
                    }

                    @Override
                    public void onError(BaseResp<ThemeListResp> baseResp) {
                        themesListResp.postValue(baseResp);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ThemeRepository.getRepository().clear();
    }
}
