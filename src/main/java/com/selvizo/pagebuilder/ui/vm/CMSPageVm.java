/*
 * ViewModel that runs CMS page queries through the repository and exposes the replies as LiveData.
 * Each query sets isShowLoading to true and builds its request. On both success and error it
 * clears loading and posts the whole BaseResp, so observers must check isSuccess themselves. The
 * three detail queries all post to cmsPageResp, so the reply posted last wins; version replies go
 * to cmsVersionResp. onDestroy clears the repository.
 */
package com.selvizo.pagebuilder.ui.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.pagebuilder.ui.entity.request.CMSPageDetailReq;
import com.selvizo.pagebuilder.ui.entity.request.CMSPageVersionReq;
import com.selvizo.pagebuilder.ui.entity.response.CMSPageDetailResp;
import com.selvizo.pagebuilder.ui.entity.response.CmsVersionResp;
import com.selvizo.pagebuilder.ui.repository.CMSPageRepository;

public class CMSPageVm extends BaseViewModel {

    /**
     * Fed with postValue, so callbacks may arrive on any thread. Several posts made before the
     * main thread runs collapse into the last one.
     */
    private MutableLiveData<BaseResp<CMSPageDetailResp>> cmsPageResp=new MutableLiveData<>();
    private MutableLiveData<BaseResp<CmsVersionResp>> cmsVersionResp=new MutableLiveData<>();


    public MutableLiveData<BaseResp<CMSPageDetailResp>> getCmsPageResp() {
        return cmsPageResp;
    }

    public MutableLiveData<BaseResp<CmsVersionResp>> getCmsVersionResp() {
        return cmsVersionResp;
    }

    /**
     * 查询CMS详情
     */
    public void qryCMSPage(String code){
        // postValue rather than setValue, so the method may be called off the main thread.
        isShowLoading.postValue(true);
        CMSPageDetailReq cmsPageDetailReq=new CMSPageDetailReq();
        cmsPageDetailReq.setPageCode(code);
        CMSPageRepository.getRepository().qryCMSPageDetail(cmsPageDetailReq, new BaseResp.CallBack<CMSPageDetailResp>() {
            @Override
            public void onSuccess(BaseResp<CMSPageDetailResp> resp) {
                isShowLoading.postValue(false);
                // Error replies are posted the same way as successes, so loading always ends and
                // observers decide what to do.
                cmsPageResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CMSPageDetailResp> resp) {
                isShowLoading.postValue(false);
                cmsPageResp.postValue(resp);
            }
        });
    }

    /**
     * 查询CMS版本
     */
    public void qryCmsVersion(String pageCode){
        // Uses the same isShowLoading as the detail queries, so whichever call finishes first
        // hides loading while the other may still be running.
        isShowLoading.postValue(true);
        CMSPageVersionReq cmsPageVersionReq=new CMSPageVersionReq();
        cmsPageVersionReq.setPageCode(pageCode);
        CMSPageRepository.getRepository().qryCMSPageVersion(cmsPageVersionReq, new BaseResp.CallBack<CmsVersionResp>() {
            @Override
            public void onSuccess(BaseResp<CmsVersionResp> resp) {
                isShowLoading.postValue(false);
                cmsVersionResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CmsVersionResp> resp) {
                isShowLoading.postValue(false);
                cmsVersionResp.postValue(resp);
            }
        });
    }

    /**
     * 模拟数据，查询详情
     */
    public void qryMockCMSPage(final String code){
        isShowLoading.postValue(true);
        // The mock call takes the code directly and builds no request object.
        CMSPageRepository.getRepository().qryMockCMSPageDetail(code, new BaseResp.CallBack<CMSPageDetailResp>() {
            @Override
            public void onSuccess(BaseResp<CMSPageDetailResp> resp) {
                isShowLoading.postValue(false);
                cmsPageResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CMSPageDetailResp> resp) {
                isShowLoading.postValue(false);
                cmsPageResp.postValue(resp);
            }
        });
    }

    /**
     * Looks the page up by version id instead of by code; its reply shares cmsPageResp with the
     * other detail queries.
     */
    public void qryCMSPageById(final Long pageVerId){
        isShowLoading.postValue(true);
        CMSPageDetailReq cmsPageDetailReq=new CMSPageDetailReq();
        // Only pageVerId is set; the page code stays unset in this request.
        cmsPageDetailReq.setPageVerId(pageVerId);
        CMSPageRepository.getRepository().qryCMSPageDetailById(cmsPageDetailReq, new BaseResp.CallBack<CMSPageDetailResp>() {
            @Override
            public void onSuccess(BaseResp<CMSPageDetailResp> resp) {
                isShowLoading.postValue(false);
                cmsPageResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CMSPageDetailResp> resp) {
                isShowLoading.postValue(false);
                cmsPageResp.postValue(resp);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The repository is cleared after the base class teardown, when this ViewModel is
        // destroyed.
        CMSPageRepository.getRepository().clear();
    }
}
