/*
 * Drives the FAQ screens by fetching FAQ configuration, catalogs, article title lists and article
 * details from the FAQ repository and publishing them as LiveData. getFaqConfig resolves the
 * catalog id for the current language into catalogId. The other methods come in pairs: one uses
 * the repository's own endpoint, and the other builds a full URL from a caller-supplied prefix.
 * Six title-list and search methods share faqTitleListResp, so observers receive whichever
 * response is posted last. Search paging reads pageNow and pageSize when the request is built, so
 * they must be set before the call.
 */
package com.selvizo.vm.faq.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.faq.entity.request.FaqQueryWithNameReq;
import com.selvizo.repository.faq.entity.response.FaqCatalogResp;
import com.selvizo.repository.faq.entity.response.FaqConfigResp;
import com.selvizo.repository.faq.entity.response.FaqDetailResp;
import com.selvizo.repository.faq.entity.response.FaqTitleListResp;
import com.selvizo.repository.faq.repository.FaqRepository;

import java.util.List;

public class FaqVm extends BaseViewModel {

    /**
     * Page size and 1-based page number; within this class only the search-string overloads read
     * them, to compute the result window. They are public and also have setters.
     */
    public int pageSize = 6;
    public int pageNow = 1;

    /**
     * Catalog id chosen for the current language by getFaqConfig; it is null when the config call
     * fails, the config list is absent, or no usable entry matches.
     */
    private MutableLiveData<String> catalogId = new MutableLiveData();

    /**
     * Each holder carries the whole BaseResp, posted on both success and error, so observers must
     * check isSuccess and the data themselves.
     */
    private MutableLiveData<BaseResp<FaqCatalogResp>> faqCatalogResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<FaqTitleListResp>> faqTitleListResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<FaqDetailResp>> faqDetailResp = new MutableLiveData<>();

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNow(int pageNow) {
        this.pageNow = pageNow;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNow() {
        return pageNow;
    }

    public LiveData<String> getCatalogId() {
        return catalogId;
    }

    public LiveData<BaseResp<FaqCatalogResp>> getFaqCatalogResp() {
        return faqCatalogResp;
    }

    public LiveData<BaseResp<FaqTitleListResp>> getFaqTitleListResp() {
        return faqTitleListResp;
    }

    public LiveData<BaseResp<FaqDetailResp>> getFaqDetailResp() {
        return faqDetailResp;
    }

    public void getFaqConfig() {
        FaqRepository.getRepository().getFaqConfig(new BaseResp.CallBack<FaqConfigResp>() {
            @Override
            public void onSuccess(BaseResp<FaqConfigResp> baseResp) {
                List<FaqConfigResp.FaqConfigValueDTO> configValue = baseResp.getData().getConfigValue();
                if (configValue == null) {
                    catalogId.postValue(null);
                    return;
                }
                String selectedCatalogId = null;
                String defaultCatalogId = null;
                // Scans every entry. When several entries share a language, the last one wins
                // because later matches overwrite earlier ones. One entry can fill both ids if the
                // selected and default languages are equal.
                for (FaqConfigResp.FaqConfigValueDTO faqConfigValueDTO : configValue) {
                    if (faqConfigValueDTO.getLang().equals(LanguageManager.getInstance().getSelectLanguage()))
                        selectedCatalogId = faqConfigValueDTO.getCatgId();
                    if (faqConfigValueDTO.getLang().equals(LanguageManager.getInstance().getDefaultLanguage()))
                        defaultCatalogId = faqConfigValueDTO.getCatgId();
                }
                // 默认语言
                if (LanguageManager.getInstance().isDefaultLanguage()) {
                    // In the default language the selected id is posted as is, even null, with no
                    // fallback.
                    catalogId.postValue(selectedCatalogId);
                } else {
                    //非默认语言
                    if (!StringUtils.isEmpty(selectedCatalogId)) {
                        catalogId.postValue(selectedCatalogId);
                    } else {
                        // Otherwise a missing or empty id for the selected language falls back to
                        // the default language's id. For example, with entries only for the
                        // default language, that entry's catgId is posted.
                        catalogId.postValue(defaultCatalogId);
                    }
                }
            }

            @Override
            public void onError(BaseResp<FaqConfigResp> baseResp) {
                catalogId.postValue(null);
            }
        });
    }

    /**
     * Sends a caller-built request unchanged; pageNow and pageSize are not applied here.
     */
    public void queryFaqWithName(FaqQueryWithNameReq req) {
        FaqRepository.getRepository().queryFaqWithName(req, new BaseResp.CallBack<FaqTitleListResp>() {
            @Override
            public void onSuccess(BaseResp<FaqTitleListResp> baseResp) {
                faqTitleListResp.postValue(baseResp);
            }

            @Override
            public void onError(BaseResp<FaqTitleListResp> baseResp) {
                faqTitleListResp.postValue(baseResp);
            }
        });
    }

    public void queryFaqWithName(String search, String catalogId) {
        FaqQueryWithNameReq req = new FaqQueryWithNameReq();
        // Converts the 1-based page into a start offset: pageNow 3 with pageSize 6 gives
        // searchFrom 12, so offsets 12 to 17 are requested.
        req.setSearchFrom((this.pageNow - 1) * this.pageSize);
        req.setSearchSize(this.pageSize);
        req.setMultiMatch(search);

        FaqQueryWithNameReq.Doc doc = new FaqQueryWithNameReq.Doc();
        // Only articles with status RELEASE are requested, sorted by displayOrder ascending.
        doc.setStatus("RELEASE");
        // A null or empty catalogId leaves the catalog filter unset; otherwise catalog 42 becomes
        // _RECURSIVE_42.
        if (!StringUtils.isEmpty(catalogId)) {
            doc.setCatalog("_RECURSIVE_" + catalogId);
        }

        req.setDoc(doc);
        req.setSortField("displayOrder");
        req.setSortOrder("ASC");

        FaqRepository.getRepository().queryFaqWithName(req, new BaseResp.CallBack<FaqTitleListResp>() {
            @Override
            public void onSuccess(BaseResp<FaqTitleListResp> baseResp) {
                faqTitleListResp.postValue(baseResp);
            }

            @Override
            public void onError(BaseResp<FaqTitleListResp> baseResp) {
                faqTitleListResp.postValue(baseResp);
            }
        });
    }

    /**
     * Uses the repository's own catalog endpoint, unlike the prefixUrl overload, which builds the
     * URL here.
     */
    public void getFaqCatalog(String id) {
        FaqRepository.getRepository().getFaqCatalog(id, new BaseResp.CallBack<FaqCatalogResp>() {
            @Override
            public void onSuccess(BaseResp<FaqCatalogResp> baseResp) {
                faqCatalogResp.postValue(baseResp);
            }

            @Override
            public void onError(BaseResp<FaqCatalogResp> baseResp) {
                faqCatalogResp.postValue(baseResp);
            }
        });
    }

    /**
     * isSupportNesting is handed straight to the repository; this class does not interpret it.
     */
    public void getFaqTitleList(String id, boolean isSupportNesting) {
        FaqRepository.getRepository().getFaqTitleList(id, isSupportNesting, new BaseResp.CallBack<FaqTitleListResp>() {
            @Override
            public void onSuccess(BaseResp<FaqTitleListResp> baseResp) {
                faqTitleListResp.postValue(baseResp);
            }

            @Override
            public void onError(BaseResp<FaqTitleListResp> baseResp) {
                faqTitleListResp.postValue(baseResp);
            }
        });
    }

    public void getFaqDetail(String id) {
        FaqRepository.getRepository().getFaqDetail(id, new BaseResp.CallBack<FaqDetailResp>() {
            @Override
            public void onSuccess(BaseResp<FaqDetailResp> baseResp) {
                // Detail responses have their own holder, so loading an article does not replace
                // the title list.
                faqDetailResp.postValue(baseResp);
            }

            @Override
            public void onError(BaseResp<FaqDetailResp> baseResp) {
                faqDetailResp.postValue(baseResp);
            }
        });
    }


    /**
     * The full endpoint is the given prefix plus the article query path, and the request is sent
     * unchanged.
     */
    public void queryFaqWithName(String prefixUrl, FaqQueryWithNameReq req) {
        String url = prefixUrl + "/kb/api/article/queryWithName";
        FaqRepository.getRepository().queryFaqWithName(url, req, new BaseResp.CallBack<FaqTitleListResp>() {
            @Override
            public void onSuccess(BaseResp<FaqTitleListResp> baseResp) {
                faqTitleListResp.postValue(baseResp);
            }

            @Override
            public void onError(BaseResp<FaqTitleListResp> baseResp) {
                faqTitleListResp.postValue(baseResp);
            }
        });
    }

    /**
     * Builds the same paged, released-only, displayOrder-sorted request as the two-argument
     * search, but sends it to the endpoint under prefixUrl.
     */
    public void queryFaqWithName(String prefixUrl, String search, String catalogId) {
        String url = prefixUrl + "/kb/api/article/queryWithName";
        FaqQueryWithNameReq req = new FaqQueryWithNameReq();
        req.setSearchFrom((this.pageNow - 1) * this.pageSize);
        req.setSearchSize(this.pageSize);
        req.setMultiMatch(search);

        FaqQueryWithNameReq.Doc doc = new FaqQueryWithNameReq.Doc();
        doc.setStatus("RELEASE");
        if (!StringUtils.isEmpty(catalogId)) {
            doc.setCatalog("_RECURSIVE_" + catalogId);
        }

        req.setDoc(doc);
        req.setSortField("displayOrder");
        req.setSortOrder("ASC");

        FaqRepository.getRepository().queryFaqWithName(url, req, new BaseResp.CallBack<FaqTitleListResp>() {
            @Override
            public void onSuccess(BaseResp<FaqTitleListResp> baseResp) {
                faqTitleListResp.postValue(baseResp);
            }

            @Override
            public void onError(BaseResp<FaqTitleListResp> baseResp) {
                faqTitleListResp.postValue(baseResp);
            }
        });
    }

    public void getFaqCatalog(String prefixUrl, String id) {
        String url = prefixUrl + "/kb/api/catalog/{catalogId}?fetchIncludes=id,name,children&sortField=displayOrder&sortOrder=ASC";
        // The id replaces the {catalogId} placeholder: prefix P and id 12 give P/kb/api/catalog/12
        // followed by the fetch and sort parameters. The id must be non-null because
        // String.replace rejects null.
        String catalogUrl = url.replace("{catalogId}", id);
        FaqRepository.getRepository().getFaqCatalogUrl(catalogUrl, new BaseResp.CallBack<FaqCatalogResp>() {
            @Override
            public void onSuccess(BaseResp<FaqCatalogResp> baseResp) {
                faqCatalogResp.postValue(baseResp);
            }

            @Override
            public void onError(BaseResp<FaqCatalogResp> baseResp) {
                faqCatalogResp.postValue(baseResp);
            }
        });
    }

    public void getFaqTitleList(String prefixUrl, String id, boolean isSupportNesting) {
        // This list is not paged. It always asks for offset 0 and up to 1000 released titles
        // sorted by displayOrder, ignoring pageNow and pageSize, while the id and nesting flag are
        // passed separately to the repository.
        String url = prefixUrl + "/kb/api/article?searchFrom=0&searchSize=1000&fetchIncludes=id,title,catalog&sortField=displayOrder&sortOrder=ASC&status=RELEASE";
        FaqRepository.getRepository().getFaqTitleList(url, id, isSupportNesting, new BaseResp.CallBack<FaqTitleListResp>() {
            @Override
            public void onSuccess(BaseResp<FaqTitleListResp> baseResp) {
                faqTitleListResp.postValue(baseResp);
            }

            @Override
            public void onError(BaseResp<FaqTitleListResp> baseResp) {
                faqTitleListResp.postValue(baseResp);
            }
        });
    }

    public void getFaqDetail(String prefixUrl, String id) {
        String url = prefixUrl + "/kb/api/article/{articleId}?fetchIncludes=title,content";
        // The id replaces {articleId}, and only title and content are fetched; as in the catalog
        // variant, a null id makes String.replace throw.
        String detailUrl = url.replace("{articleId}", id);
        FaqRepository.getRepository().getFaqDetailUrl(detailUrl, new BaseResp.CallBack<FaqDetailResp>() {
            @Override
            public void onSuccess(BaseResp<FaqDetailResp> baseResp) {
                faqDetailResp.postValue(baseResp);
            }

            @Override
            public void onError(BaseResp<FaqDetailResp> baseResp) {
                faqDetailResp.postValue(baseResp);
            }
        });
    }


}
