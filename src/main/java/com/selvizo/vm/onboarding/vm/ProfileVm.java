/*
 * Exposes profile read and update calls of ProfileRepository, with one LiveData field per kind of
 * call. The two acquire queries build a request from a user id plus scope strings, and the rule
 * completeness query builds one from two strings. Most handlers post unwrapped data on success,
 * and null plus a toast of the result message otherwise. submitUpdateCorporate(UpdateCorporateReq)
 * and qrySpecialList instead post the raw BaseResp on both paths, leaving status checks and
 * messages to the observer. The two submitUpdateCorporate overloads write to different fields,
 * chosen by the argument type.
 */
package com.selvizo.vm.onboarding.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.repository.uc.profile.entity.request.AcquireIndividualReq;
import com.selvizo.repository.uc.profile.entity.request.QrySpecialListReq;
import com.selvizo.repository.uc.profile.entity.request.RuleCompletenessReq;
import com.selvizo.repository.uc.profile.entity.request.UpdateCorporateFullDoseReq;
import com.selvizo.repository.uc.profile.entity.request.UpdateCorporateReq;
import com.selvizo.repository.uc.profile.entity.request.UpdateIndividualFullDoseReq;
import com.selvizo.repository.uc.profile.entity.response.AcquireCorporateResp;
import com.selvizo.repository.uc.profile.entity.response.AcquireIndividualResp;
import com.selvizo.repository.uc.profile.entity.response.LineCountResp;
import com.selvizo.repository.uc.profile.entity.response.QrySpecialListResp;
import com.selvizo.repository.uc.profile.entity.response.RuleCompletenessResp;
import com.selvizo.repository.uc.profile.repository.ProfileRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProfileVm extends BaseViewModel {
    public MutableLiveData<AcquireIndividualResp> acquireIndividualResp = new MutableLiveData<>();
    public MutableLiveData<RuleCompletenessResp> ruleCompletenessResp = new MutableLiveData<>();
    /**
     * Has the same type as acquireIndividualResp but is a separate field, so an update reply does
     * not fire observers of the initial query.
     */
    public MutableLiveData<AcquireIndividualResp> submitUpdateIndividualResp = new MutableLiveData<>();
    public MutableLiveData<LineCountResp> lineCountResp = new MutableLiveData<>();
    public MutableLiveData<AcquireCorporateResp> acquireCorporateResp = new MutableLiveData<>();
    /**
     * Raw reply posted on both success and error, never null from this class. Observers check
     * isSuccess and read the message themselves.
     */
    public MutableLiveData<BaseResp> submitUpdateCorporateResp = new MutableLiveData<>();
    public MutableLiveData<AcquireCorporateResp> submitUpdateCorporateFullResp = new MutableLiveData<>();
    /**
     * Follows the same raw-reply pattern: the whole BaseResp arrives on both paths, including
     * errors, and its data may be null.
     */
    public MutableLiveData<BaseResp<List<QrySpecialListResp>>> qrySpecialListResp = new MutableLiveData<>();


    /**
     * The scope varargs are copied into a new list, so a call with no scopes sends an empty list.
     * For example, queryAcquireIndividual(7L, IndividualScope.BASIC, IndividualScope.ID) sends
     * userId 7 with scopes [BASIC, ID].
     */
    public void queryAcquireIndividual(long userId, @IndividualScope.scope String... args) {
        AcquireIndividualReq req = new AcquireIndividualReq();
        req.setUserId(userId);
        List<String> list = new ArrayList<>();
        // A caller can pass an explicit null array. Arrays.asList would throw on it, so this guard
        // sends an empty scope list instead.
        if (args != null) {
            list.addAll(Arrays.asList(args));
        }
        req.setScopes(list);
        ProfileRepository.getRepository().queryAcquireIndividual(req, new BaseResp.CallBack<AcquireIndividualResp>() {
            @Override
            public void onSuccess(BaseResp<AcquireIndividualResp> baseResp) {
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    acquireIndividualResp.postValue(baseResp.getData());
                } else {
                    acquireIndividualResp.postValue(null);
                    IWToastUtils.showToast(baseResp.getResultMsg());
                }
            }

            @Override
            public void onError(BaseResp<AcquireIndividualResp> baseResp) {
                acquireIndividualResp.postValue(null);
                IWToastUtils.showToast(baseResp.getResultMsg());
            }
        });
    }

    public void queryAcquireCorporate(long userId, @CorporateScope.scope String... args) {
        // The corporate query reuses AcquireIndividualReq as its request type, with scopes meant
        // to come from CorporateScope. Its reply lands in acquireCorporateResp.
        AcquireIndividualReq req = new AcquireIndividualReq();
        req.setUserId(userId);
        List<String> list = new ArrayList<>();
        if (args != null) {
            list.addAll(Arrays.asList(args));
        }
        req.setScopes(list);
        ProfileRepository.getRepository().queryAcquireCorporate(req, new BaseResp.CallBack<AcquireCorporateResp>() {
            @Override
            public void onSuccess(BaseResp<AcquireCorporateResp> baseResp) {
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    acquireCorporateResp.postValue(baseResp.getData());
                } else {
                    acquireCorporateResp.postValue(null);
                    IWToastUtils.showToast(baseResp.getResultMsg());
                }
            }

            @Override
            public void onError(BaseResp<AcquireCorporateResp> baseResp) {
                acquireCorporateResp.postValue(null);
                IWToastUtils.showToast(baseResp.getResultMsg());
            }
        });
    }


    /**
     * Sends party type and engagement level as given; neither value is checked here. On failure
     * the toast is shown first and null is posted after it.
     */
    public void queryRuleCompleteness(String partyType, String engageLevel) {
        RuleCompletenessReq req = new RuleCompletenessReq();
        req.setPartyType(partyType);
        req.setEngageLevel(engageLevel);
        ProfileRepository.getRepository().ruleCompleteness(req, new BaseResp.CallBack<RuleCompletenessResp>() {
            @Override
            public void onSuccess(BaseResp<RuleCompletenessResp> baseResp) {
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    ruleCompletenessResp.postValue(baseResp.getData());
                } else {
                    IWToastUtils.showToast(baseResp.getResultMsg());
                    ruleCompletenessResp.postValue(null);
                }
            }

            @Override
            public void onError(BaseResp<RuleCompletenessResp> baseResp) {
                IWToastUtils.showToast(baseResp.getResultMsg());
                ruleCompletenessResp.postValue(null);
            }
        });
    }

    /**
     * The update reply is an AcquireIndividualResp, but it goes to submitUpdateIndividualResp, so
     * it never overwrites the value from queryAcquireIndividual.
     */
    public void submitUpdateIndividual(UpdateIndividualFullDoseReq param) {
        ProfileRepository.getRepository().submitUpdateIndividual(param, new BaseResp.CallBack<AcquireIndividualResp>() {
            @Override
            public void onSuccess(BaseResp<AcquireIndividualResp> baseResp) {
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    submitUpdateIndividualResp.postValue(baseResp.getData());
                } else {
                    submitUpdateIndividualResp.postValue(null);
                    IWToastUtils.showToast(baseResp.getResultMsg());
                }
            }

            @Override
            public void onError(BaseResp<AcquireIndividualResp> baseResp) {
                submitUpdateIndividualResp.postValue(null);
                IWToastUtils.showToast(baseResp.getResultMsg());
            }
        });
    }

    /**
     * This overload expects no data (Void), so the whole BaseResp is posted unchanged on success
     * and error alike. No toast is shown here.
     */
    public void submitUpdateCorporate(UpdateCorporateReq param) {
        ProfileRepository.getRepository().updateCorporate(param, new BaseResp.CallBack<Void>() {
            @Override
            public void onSuccess(BaseResp<Void> baseResp) {
                submitUpdateCorporateResp.postValue(baseResp);
            }

            @Override
            public void onError(BaseResp<Void> baseResp) {
                submitUpdateCorporateResp.postValue(baseResp);
            }
        });
    }

    /**
     * Java picks the overload from the argument's static type. A full-dose request expects the
     * updated AcquireCorporateResp back and follows the data, or null plus toast, pattern into
     * submitUpdateCorporateFullResp.
     */
    public void submitUpdateCorporate(UpdateCorporateFullDoseReq param) {
        ProfileRepository.getRepository().updateCorporate(param, new BaseResp.CallBack<AcquireCorporateResp>() {
            @Override
            public void onSuccess(BaseResp<AcquireCorporateResp> baseResp) {
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    submitUpdateCorporateFullResp.postValue(baseResp.getData());
                } else {
                    submitUpdateCorporateFullResp.postValue(null);
                    IWToastUtils.showToast(baseResp.getResultMsg());
                }
            }

            @Override
            public void onError(BaseResp<AcquireCorporateResp> baseResp) {
                submitUpdateCorporateFullResp.postValue(null);
                IWToastUtils.showToast(baseResp.getResultMsg());
            }
        });
    }


    /**
     * Passes the sequence string straight to the repository without wrapping it in a request
     * object.
     */
    public void queryLineCount(String ecSeq) {
        ProfileRepository.getRepository().queryLineCount(ecSeq, new BaseResp.CallBack<LineCountResp>() {
            @Override
            public void onSuccess(BaseResp<LineCountResp> baseResp) {
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    lineCountResp.postValue(baseResp.getData());
                } else {
                    lineCountResp.postValue(null);
                    IWToastUtils.showToast(baseResp.getResultMsg());
                }
            }

            @Override
            public void onError(BaseResp<LineCountResp> baseResp) {
                lineCountResp.postValue(null);
                IWToastUtils.showToast(baseResp.getResultMsg());
            }
        });
    }

    /**
     * There is no success check or toast here. The observer gets every reply, error replies
     * included, and must check isSuccess before using getData.
     */
    public void qrySpecialList(QrySpecialListReq param) {
        ProfileRepository.getRepository().qrySpecialList(param, new BaseResp.CallBack<List<QrySpecialListResp>>() {
            @Override
            public void onSuccess(BaseResp<List<QrySpecialListResp>> baseResp) {
                qrySpecialListResp.postValue(baseResp);
            }

            @Override
            public void onError(BaseResp<List<QrySpecialListResp>> baseResp) {
                qrySpecialListResp.postValue(baseResp);
            }
        });
    }

}
