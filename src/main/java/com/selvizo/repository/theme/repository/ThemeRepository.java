/*
 * Lazily created shared repository that sends the theme list request through the shared network
 * manager and passes the outcome to the caller's callback. It keeps the most recent pending call
 * so clear() can cancel it. clear() also drops the shared instance, so the next getRepository()
 * builds a fresh one with nothing pending.
 */
package com.selvizo.repository.theme.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.theme.api.ApiService;
import com.selvizo.repository.theme.entity.response.ThemeListResp;

import retrofit2.Call;

public class ThemeRepository implements IRepository {
    public static ThemeRepository themeRepository;
    /**
     * Latest call started by queryThemes; null when none is pending or after clear().
     */
    private Call<BaseResp<ThemeListResp>> queryThemesCall;


    public static synchronized ThemeRepository getRepository(){
        if(themeRepository == null){
            themeRepository = new ThemeRepository();
        }
        return themeRepository;
    }

    public void queryThemes(final BaseResp.CallBack<ThemeListResp> result){
        final Call<BaseResp<ThemeListResp>> call = BaseNetApiManager.getInstance().createService(ApiService.class).queryThemes();
        queryThemesCall = call;
        call.enqueue(new IWCallBack<BaseResp<ThemeListResp>>() {
            @Override
            public void onSuccess(BaseResp<ThemeListResp> rep) {
                result.onSuccess(rep);
                // Resets the field only if it still holds this call, so a newer queryThemes
                // request started meanwhile stays cancellable by clear().
                if (queryThemesCall == call) {
                    queryThemesCall = null;
                }
            }
            @Override
            public void onError(BaseResp rep) {
                result.onError(rep);
                if (queryThemesCall == call) {
                    queryThemesCall = null;
                }
            }
        });
    }

    @Override
    public void clear() {
        if (queryThemesCall != null && !queryThemesCall.isCanceled()) {
            queryThemesCall.cancel();
            queryThemesCall = null;
        }
        if (themeRepository != null) {
            themeRepository = null;
        }
    }
}
