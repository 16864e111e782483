/*
 * Gathers packages-related data requests: available packages, MCCM and GCP recommendations, offer
 * groups, system parameters, ads, and roaming countries and offers, spread across five
 * repositories. Each request method hands its input to a repository with a callback that posts the
 * BaseResp, on success or error alike, into a LiveData that views observe. Several methods share
 * one LiveData: both qryAvailable overloads fill availablePackagesResp, and both offer-group
 * queries fill packageServiceGroupResp. When calls on a shared field overlap, the last posted
 * response is what observers keep. onDestroy clears every repository the class touches.
 */
package com.selvizo.vm.packagesvm.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.ads.entity.response.AdBean;
import com.selvizo.repository.ads.repository.AdsRepository;
import com.selvizo.repository.common.entity.response.SystemParamBean;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.repository.offer.entity.request.GcpRecommendReq;
import com.selvizo.repository.offer.entity.request.MCCMReq;
import com.selvizo.repository.offer.entity.response.MCCMResp;
import com.selvizo.repository.offer.repository.OfferRepository;
import com.selvizo.repository.order.entity.request.RoamingOfferListByCountryReq;
import com.selvizo.repository.order.entity.response.RoamingCountriesResp;
import com.selvizo.repository.order.entity.response.RoamingOfferListByCountryResp;
import com.selvizo.repository.order.repository.OrderRepository;
import com.selvizo.repository.subs.entity.request.AvailablePackagesReq;
import com.selvizo.repository.subs.entity.request.OfferWithGroupReq;
import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;
import com.selvizo.repository.subs.entity.response.PackageServiceGroupResp;
import com.selvizo.repository.subs.repository.SubsRepository;

import java.util.List;

public class PackagesVm extends BaseViewModel {
    /**
     * Filled by both qryAvailable overloads, so an observer cannot tell from this field alone
     * which overload produced a value.
     */
    private MutableLiveData<BaseResp<AvailablePackagesResp>> availablePackagesResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<MCCMResp>> queryMCCMResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<SystemParamBean>> packagesSystemParamResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<List<AdBean>>> packagesAdsResp = new MutableLiveData<>();
    /**
     * Holds MCCMResp like queryMCCMResp but is a separate field, so GCP recommendations and MCCM
     * results never overwrite each other.
     */
    private MutableLiveData<BaseResp<MCCMResp>> gcpRecommendResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<PackageServiceGroupResp>> packageServiceGroupResp = new MutableLiveData<>();
    /**
     * Unlike the fields above, the two roaming fields are public and mutable with no getter, so
     * views observe them directly.
     */
    public MutableLiveData<BaseResp<RoamingCountriesResp>> roamingCountriesResp = new MutableLiveData<>();
    public MutableLiveData<BaseResp<RoamingOfferListByCountryResp>> roamingOfferListByCountryResp = new MutableLiveData<>();

    public LiveData<BaseResp<AvailablePackagesResp>> getAvailablePackagesResp() {
        return availablePackagesResp;
    }

    public LiveData<BaseResp<MCCMResp>> getQueryMCCMResp() {
        return queryMCCMResp;
    }

    public LiveData<BaseResp<SystemParamBean>> getPackagesSystemParamResp() {
        return packagesSystemParamResp;
    }

    public LiveData<BaseResp<List<AdBean>>> getPackagesAdsResp() {
        return packagesAdsResp;
    }

    public LiveData<BaseResp<MCCMResp>> getGcpRecommendResp() {
        return gcpRecommendResp;
    }

    /**
     * Returns the mutable instance, unlike the other getters. queryService2OfferGroup posts
     * through this getter while queryPackage2OfferGroup posts to the field directly, and both
     * reach the same object.
     */
    public MutableLiveData<BaseResp<PackageServiceGroupResp>> getPackageServiceGroupResp() {
        return packageServiceGroupResp;
    }

    public void qryAvailable(AvailablePackagesReq req) {
        SubsRepository.getRepository().qryAvailable(req, new BaseResp.CallBack<AvailablePackagesResp>() {
            @Override
            public void onSuccess(BaseResp<AvailablePackagesResp> bean) {
                availablePackagesResp.postValue(bean);
            }

            @Override
            public void onError(BaseResp<AvailablePackagesResp> bean) {
                availablePackagesResp.postValue(bean);
            }
        });
    }

    /**
     * Same flow as the one-argument overload, but forwards queryType to the repository's
     * three-argument qryAvailable. Both overloads write to availablePackagesResp.
     */
    public void qryAvailable(String queryType, AvailablePackagesReq req) {
        SubsRepository.getRepository().qryAvailable(queryType, req, new BaseResp.CallBack<AvailablePackagesResp>() {
            @Override
            public void onSuccess(BaseResp<AvailablePackagesResp> bean) {
                availablePackagesResp.postValue(bean);
            }

            @Override
            public void onError(BaseResp<AvailablePackagesResp> bean) {
                availablePackagesResp.postValue(bean);
            }
        });
    }

    public void qryMCCM(MCCMReq req) {
        OfferRepository.getRepository().qryMCCM(req, new BaseResp.CallBack<MCCMResp>() {
            @Override
            public void onSuccess(BaseResp<MCCMResp> bean) {
                queryMCCMResp.postValue(bean);
            }

            @Override
            public void onError(BaseResp<MCCMResp> bean) {
                queryMCCMResp.postValue(bean);
            }
        });
    }

    /**
     * Builds the request with offer type "2". queryPackage2OfferGroup differs only by offer type
     * "3". Both post to packageServiceGroupResp, so the later response overwrites the earlier one
     * for observers.
     */
    public void queryService2OfferGroup(String queryType) {
        OfferWithGroupReq req = new OfferWithGroupReq();
        // The queryType argument is stored as the request's msisdn as it stands.
        req.setMsisdn(queryType);
        // Channel "13" is fixed for both offer-group queries; only the offer type set next
        // differs.
        req.setPricePlanOfferChannel("13");
        req.setOfferType("2");
        SubsRepository.getRepository().queryOfferWithGroup(req, new BaseResp.CallBack<PackageServiceGroupResp>() {
            @Override
            public void onSuccess(BaseResp<PackageServiceGroupResp> bean) {
                getPackageServiceGroupResp().postValue(bean);
            }

            @Override
            public void onError(BaseResp<PackageServiceGroupResp> bean) {
                getPackageServiceGroupResp().postValue(bean);
            }
        });
    }

    public void queryPackage2OfferGroup(String queryType) {
        OfferWithGroupReq req = new OfferWithGroupReq();
        req.setMsisdn(queryType);
        req.setPricePlanOfferChannel("13");
        req.setOfferType("3");
        SubsRepository.getRepository().queryOfferWithGroup(req, new BaseResp.CallBack<PackageServiceGroupResp>() {
            @Override
            public void onSuccess(BaseResp<PackageServiceGroupResp> bean) {
                packageServiceGroupResp.postValue(bean);
            }

            @Override
            public void onError(BaseResp<PackageServiceGroupResp> bean) {
                packageServiceGroupResp.postValue(bean);
            }
        });
    }

    /**
     * codeList goes to the repository as one string and is also stamped onto the response as its
     * userCase before posting.
     */
    public void qrySystemParam(String codeList) {
        CommonRepository.getRepository().qrySystemParam(codeList, new BaseResp.CallBack<SystemParamBean>() {
            @Override
            public void onSuccess(BaseResp<SystemParamBean> response) {
                // Tagging the response with codeList lets an observer of the single
                // packagesSystemParamResp tell apart results from several calls. For example,
                // calling with "A" then "B" yields two posted responses whose userCase is "A" and
                // "B", though postValue may drop the first if both arrive before the main thread
                // runs.
                response.setUserCase(codeList);
                packagesSystemParamResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<SystemParamBean> response) {
                // The error path tags userCase too, so a failed lookup can still be matched to its
                // code list.
                response.setUserCase(codeList);
                packagesSystemParamResp.postValue(response);
            }
        });
    }

    /**
     * adCode is passed straight to getCustomAD, and the response holding a list of AdBean is
     * posted as is.
     */
    public void getPackagesAd(String adCode) {
        AdsRepository.getRepository().getCustomAD(adCode, new BaseResp.CallBack<List<AdBean>>() {
            @Override
            public void onSuccess(BaseResp<List<AdBean>> adBean) {
                packagesAdsResp.postValue(adBean);
            }

            @Override
            public void onError(BaseResp<List<AdBean>> adBean) {
                packagesAdsResp.postValue(adBean);
            }
        });
    }

    public void qryGcpRecommend(GcpRecommendReq req) {

        OfferRepository.getRepository().qryGcpRecommend(req, new BaseResp.CallBack<MCCMResp>() {
            @Override
            public void onSuccess(BaseResp<MCCMResp> bean) {
                gcpRecommendResp.postValue(bean);
            }

            @Override
            public void onError(BaseResp<MCCMResp> bean) {
                gcpRecommendResp.postValue(bean);
            }
        });
    }

    /**
     * Takes no input; the repository call receives only the callback.
     */
    public void queryRoamingCountriesList( ) {
        OrderRepository.getRepository().queryRoamingCountriesList( new BaseResp.CallBack<RoamingCountriesResp>() {
            @Override
            public void onSuccess(BaseResp<RoamingCountriesResp> bean) {
                roamingCountriesResp.postValue(bean);
            }

            @Override
            public void onError(BaseResp<RoamingCountriesResp> bean) {
                roamingCountriesResp.postValue(bean);
            }
        });
    }


    /**
     * The request object is passed through unchanged, and results land in the public
     * roamingOfferListByCountryResp.
     */
    public void queryRoamingOfferListByCountry(RoamingOfferListByCountryReq req ) {
        OrderRepository.getRepository().queryRoamingOfferListByCountry(req,new BaseResp.CallBack<RoamingOfferListByCountryResp>() {
            @Override
            public void onSuccess(BaseResp<RoamingOfferListByCountryResp> bean) {
                roamingOfferListByCountryResp.postValue(bean);
            }

            @Override
            public void onError(BaseResp<RoamingOfferListByCountryResp> bean) {
                roamingOfferListByCountryResp.postValue(bean);
            }
        });
    }

    /**
     * super.onDestroy runs first, then all five repositories reached via getRepository() are
     * cleared. This includes OfferRepository and OrderRepository, which OrderConfirmVm also clears
     * in its own onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        OfferRepository.getRepository().clear();
        AdsRepository.getRepository().clear();
        CommonRepository.getRepository().clear();
        SubsRepository.getRepository().clear();
        OrderRepository.getRepository().clear();
    }
}
