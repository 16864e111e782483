/*
 * Backs the password reset screen with two independent calls to PasswordRepository, each posting
 * its BaseResp, success or error, into its own LiveData. Only qryResetPwd toggles the inherited
 * loading flag. On destroy, the base teardown runs first, then the repository instance both calls
 * used is cleared.
 */
package com.selvizo.vm.loginvm.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.user.password.entity.request.PwdResetReq;
import com.selvizo.repository.user.password.entity.request.ResetOtpVerifyReq;
import com.selvizo.repository.user.password.entity.response.PwdResetResp;
import com.selvizo.repository.user.password.entity.response.ResetOtpVerifyResp;
import com.selvizo.repository.user.password.repository.PasswordRepository;

public class ResetPwdPageVm extends BaseViewModel {
    private MutableLiveData<BaseResp<PwdResetResp>> pwdResetResp = new MutableLiveData<>();
    /**
     * Exposed through getResetOtpVerifyResp. resetOtpVerify is the only writer.
     */
    private MutableLiveData<BaseResp<ResetOtpVerifyResp>> restOtpVerifyResp = new MutableLiveData<>();

    public LiveData<BaseResp<PwdResetResp>> getPwdResetResp() {
        return pwdResetResp;
    }

    public LiveData<BaseResp<ResetOtpVerifyResp>> getResetOtpVerifyResp() {
        return restOtpVerifyResp;
    }

    /**
     * Loading goes true before the request and false in both callbacks, each time before the
     * result is posted to pwdResetResp.
     */
    public void qryResetPwd(PwdResetReq req) {
        isShowLoading.postValue(true);
        PasswordRepository.getRepository().qryResetPwd(req, new BaseResp.CallBack<PwdResetResp>() {
            @Override
            public void onSuccess(BaseResp<PwdResetResp> resp) {
                isShowLoading.postValue(false);
                pwdResetResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<PwdResetResp> resp) {
                isShowLoading.postValue(false);
                pwdResetResp.postValue(resp);
            }
        });
    }

    /**
     * Runs without a loading indicator, so the screen sees only the change in restOtpVerifyResp
     * when the repository answers.
     */
    public void resetOtpVerify(ResetOtpVerifyReq req) {
        PasswordRepository.getRepository().passwordResetOtpVerify(req, new BaseResp.CallBack<ResetOtpVerifyResp>() {
            @Override
            public void onSuccess(BaseResp<ResetOtpVerifyResp> resp) {
                restOtpVerifyResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<ResetOtpVerifyResp> resp) {
                restOtpVerifyResp.postValue(resp);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, on the same PasswordRepository instance that both request
        // methods obtained through getRepository.
        PasswordRepository.getRepository().clear();
    }
}
