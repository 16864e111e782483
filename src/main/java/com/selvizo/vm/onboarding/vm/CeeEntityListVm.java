/*
 * Supplies the option lists for an onboarding form. Each query method sends one of the
 * REQUEST_UC_* codes, always with the language "en", to CommonRepository.getCeeEntityRecordsList,
 * and posts the record list into its own LiveData. An unsuccessful response, missing data, a null
 * or empty record list and any error are all posted as null, so observers receive either a
 * non-empty list or null. Gender is the exception: its three options are built locally from
 * translated labels without a network call. The queries are independent and may be called in any
 * order.
 */
package com.selvizo.vm.onboarding.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.common.entity.response.CeeRecordsListResp;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.repository.uc.reg.entity.request.EnumReq;
import com.selvizo.service.i18.IWI18n;

import java.util.ArrayList;
import java.util.List;

public class CeeEntityListVm extends BaseViewModel {

    /**
     * These codes choose which record set the shared repository call returns, and each query
     * method below uses exactly one of them.
     */
    public static final String REQUEST_UC_TITLE = "UC_TITLE";   //get title list
    public static final String REQUEST_UC_STD_ADDR = "UC_STD_ADDR"; //get address list
    public static final String REQUEST_UC_NATIONALITY = "UC_NATIONALITY"; //get nationality list
    public static final String REQUEST_UC_BANK_ACCT_TYPE = "UC_BANK_ACCT_TYPE"; //get bank account type list
    public static final String REQUEST_UC_BANK = "UC_BANK"; //get bank list
    public static final String REQUEST_UC_ID_TYPE = "UC_ID_TYPE"; //get id type list
    public static final String REQUEST_UC_SECURITY_QA = "UC_SECURITY_QA"; // get qas
    public static final String REQUEST_UC_INDUSTRY_TYPE = "UC_INDUSTRY_TYPE"; //get industry type list

    /**
     * Each holder is written only by its matching query method, and its value is either a
     * non-empty list or null.
     */
    public MutableLiveData<List<CeeRecordsListResp.RecordListDTO>> title = new MutableLiveData<>();
    public MutableLiveData<List<CeeRecordsListResp.RecordListDTO>> address = new MutableLiveData<>();
    public MutableLiveData<List<CeeRecordsListResp.RecordListDTO>> nationality = new MutableLiveData<>();
    /**
     * 表示gender使用EnumReq表示
     */
    public MutableLiveData<List<EnumReq>> gender = new MutableLiveData<>();
    public MutableLiveData<List<CeeRecordsListResp.RecordListDTO>> accountType = new MutableLiveData<>();
    public MutableLiveData<List<CeeRecordsListResp.RecordListDTO>> bank = new MutableLiveData<>();
    public MutableLiveData<List<CeeRecordsListResp.RecordListDTO>> idType = new MutableLiveData<>();
    public MutableLiveData<List<CeeRecordsListResp.RecordListDTO>> qas = new MutableLiveData<>();
    public MutableLiveData<List<CeeRecordsListResp.RecordListDTO>> industryType = new MutableLiveData<>();

    public void queryUcTitle() {
        // The language code is fixed to "en" here and in every other record query. So the request
        // does not carry the app's language, unlike the gender labels, which go through IWI18n.
        CommonRepository.getRepository().getCeeEntityRecordsList(REQUEST_UC_TITLE, "en",
                new BaseResp.CallBack<CeeRecordsListResp>() {
            @Override
            public void onSuccess(BaseResp<CeeRecordsListResp> resp) {
                // The three checks run in order, and each one posts null and returns. Only a
                // successful response with data and a non-empty record list reaches the final
                // post. For example, a successful response with an empty recordList posts null,
                // the same as an error does.
                if (!resp.isSuccess()) {
                    title.postValue(null);
                    return;
                }
                if (resp.getData() == null) {
                    title.postValue(null);
                    return;
                }
                List<CeeRecordsListResp.RecordListDTO> list = resp.getData().getRecordList();
                // An empty list is turned into null, so observers never have to tell an empty
                // result from a missing one.
                if (list == null || list.isEmpty()) {
                    title.postValue(null);
                    return;
                }
                title.postValue(list);
            }

            @Override
            public void onError(BaseResp<CeeRecordsListResp> resp) {
                // Errors post null without a toast, which is the same outcome as an empty result.
                title.postValue(null);
            }
        });
    }

    /**
     * Applies the same three-step check as queryUcTitle to the address list.
     */
    public void queryUcAddress() {
        CommonRepository.getRepository().getCeeEntityRecordsList(REQUEST_UC_STD_ADDR, "en",
                new BaseResp.CallBack<CeeRecordsListResp>() {
            @Override
            public void onSuccess(BaseResp<CeeRecordsListResp> resp) {
                if (!resp.isSuccess()) {
                    address.postValue(null);
                    return;
                }
                if (resp.getData() == null) {
                    address.postValue(null);
                    return;
                }
                List<CeeRecordsListResp.RecordListDTO> list = resp.getData().getRecordList();
                if (list == null || list.isEmpty()) {
                    address.postValue(null);
                    return;
                }
                address.postValue(list);
            }

            @Override
            public void onError(BaseResp<CeeRecordsListResp> resp) {
                address.postValue(null);
            }
        });
    }

    /**
     * Follows the same pattern for nationality. A failure replaces any list posted earlier with
     * null.
     */
    public void queryUcNationality() {
        CommonRepository.getRepository().getCeeEntityRecordsList(REQUEST_UC_NATIONALITY, "en",
                new BaseResp.CallBack<CeeRecordsListResp>() {
            @Override
            public void onSuccess(BaseResp<CeeRecordsListResp> resp) {
                if (!resp.isSuccess()) {
                    nationality.postValue(null);
                    return;
                }
                if (resp.getData() == null) {
                    nationality.postValue(null);
                    return;
                }
                List<CeeRecordsListResp.RecordListDTO> list = resp.getData().getRecordList();
                if (list == null || list.isEmpty()) {
                    nationality.postValue(null);
                    return;
                }
                nationality.postValue(list);
            }

            @Override
            public void onError(BaseResp<CeeRecordsListResp> resp) {
                nationality.postValue(null);
            }
        });
    }

    /**
     * Makes no request. The three options are rebuilt on each call with the codes MALE, FEMALE and
     * UNKNOWN. Their labels are looked up through IWI18n when the method runs, so they follow the
     * language that is current at that time. Calling it again posts a fresh list.
     */
    public void queryGender() {
        List<EnumReq> genderList = new ArrayList<>();
        genderList.add(new EnumReq("MALE", IWI18n.getInstance().t("tip_male_name")));
        genderList.add(new EnumReq("FEMALE", IWI18n.getInstance().t("tip_female_name")));
        // UNKNOWN takes the tip_other_name label, so the third option is shown with the "other"
        // text.
        genderList.add(new EnumReq("UNKNOWN", IWI18n.getInstance().t("tip_other_name")));
        gender.postValue(genderList);
    }

    /**
     * Fills accountType from the bank account type code, and handles the result the same way as
     * the other record queries.
     */
    public void queryAccountType() {
        CommonRepository.getRepository().getCeeEntityRecordsList(REQUEST_UC_BANK_ACCT_TYPE, "en",
                new BaseResp.CallBack<CeeRecordsListResp>() {
            @Override
            public void onSuccess(BaseResp<CeeRecordsListResp> resp) {
                if (!resp.isSuccess()) {
                    accountType.postValue(null);
                    return;
                }
                if (resp.getData() == null) {
                    accountType.postValue(null);
                    return;
                }
                List<CeeRecordsListResp.RecordListDTO> list = resp.getData().getRecordList();
                if (list == null || list.isEmpty()) {
                    accountType.postValue(null);
                    return;
                }
                accountType.postValue(list);
            }

            @Override
            public void onError(BaseResp<CeeRecordsListResp> resp) {
                accountType.postValue(null);
            }
        });
    }

    /**
     * Fills bank. As with every record query, a later null replaces any list posted earlier.
     */
    public void queryBank() {
        CommonRepository.getRepository().getCeeEntityRecordsList(REQUEST_UC_BANK, "en",
                new BaseResp.CallBack<CeeRecordsListResp>() {
            @Override
            public void onSuccess(BaseResp<CeeRecordsListResp> resp) {
                if (!resp.isSuccess()) {
                    bank.postValue(null);
                    return;
                }
                if (resp.getData() == null) {
                    bank.postValue(null);
                    return;
                }
                List<CeeRecordsListResp.RecordListDTO> list = resp.getData().getRecordList();
                if (list == null || list.isEmpty()) {
                    bank.postValue(null);
                    return;
                }
                bank.postValue(list);
            }

            @Override
            public void onError(BaseResp<CeeRecordsListResp> resp) {
                bank.postValue(null);
            }
        });
    }

    /**
     * Fills idType under the same null-on-failure rule.
     */
    public void queryIdType() {
        CommonRepository.getRepository().getCeeEntityRecordsList(REQUEST_UC_ID_TYPE, "en",
                new BaseResp.CallBack<CeeRecordsListResp>() {
            @Override
            public void onSuccess(BaseResp<CeeRecordsListResp> resp) {
                if (!resp.isSuccess()) {
                    idType.postValue(null);
                    return;
                }
                if (resp.getData() == null) {
                    idType.postValue(null);
                    return;
                }
                List<CeeRecordsListResp.RecordListDTO> list = resp.getData().getRecordList();
                if (list == null || list.isEmpty()) {
                    idType.postValue(null);
                    return;
                }
                idType.postValue(list);
            }

            @Override
            public void onError(BaseResp<CeeRecordsListResp> resp) {
                idType.postValue(null);
            }
        });
    }

    /**
     * Fills industryType. Its onSuccess and onError follow the same steps as queryUcTitle.
     */
    public void queryIndustryType() {
        CommonRepository.getRepository().getCeeEntityRecordsList(REQUEST_UC_INDUSTRY_TYPE, "en",
                new BaseResp.CallBack<CeeRecordsListResp>() {
            @Override
            public void onSuccess(BaseResp<CeeRecordsListResp> resp) {
                if (!resp.isSuccess()) {
                    industryType.postValue(null);
                    return;
                }
                if (resp.getData() == null) {
                    industryType.postValue(null);
                    return;
                }
                List<CeeRecordsListResp.RecordListDTO> list = resp.getData().getRecordList();
                if (list == null || list.isEmpty()) {
                    industryType.postValue(null);
                    return;
                }
                industryType.postValue(list);
            }

            @Override
            public void onError(BaseResp<CeeRecordsListResp> resp) {
                industryType.postValue(null);
            }
        });
    }

    /**
     * Sends the security question code and writes the returned records to qas.
     */
    public void queryQas() {
        CommonRepository.getRepository().getCeeEntityRecordsList(REQUEST_UC_SECURITY_QA, "en",
                new BaseResp.CallBack<CeeRecordsListResp>() {
            @Override
            public void onSuccess(BaseResp<CeeRecordsListResp> resp) {
                if (!resp.isSuccess()) {
                    qas.postValue(null);
                    return;
                }
                if (resp.getData() == null) {
                    qas.postValue(null);
                    return;
                }
                List<CeeRecordsListResp.RecordListDTO> list = resp.getData().getRecordList();
                if (list == null || list.isEmpty()) {
                    qas.postValue(null);
                    return;
                }
                // Reached only when all three checks pass, so qas holds a non-empty list here.
                qas.postValue(list);
            }

            @Override
            public void onError(BaseResp<CeeRecordsListResp> resp) {
                qas.postValue(null);
            }
        });
    }
}
