/*
 * Wraps the FAQ endpoints of ApiService in one shared instance. Each request method builds the
 * service through BaseNetApiManager, stores the resulting Call in the field for its request kind,
 * and enqueues it. On either outcome it passes the result to the caller's callback and then drops
 * the stored reference. Replies that arrive as bare bodies are wrapped in a BaseResp with code
 * "200", so every callback sees the same shape. clear() cancels whatever calls are still stored
 * and then discards the shared instance.
 */
package com.selvizo.repository.faq.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.faq.api.ApiService;
import com.selvizo.repository.faq.entity.request.FaqQueryWithNameReq;
import com.selvizo.repository.faq.entity.response.FaqCatalogResp;
import com.selvizo.repository.faq.entity.response.FaqConfigResp;
import com.selvizo.repository.faq.entity.response.FaqDetailResp;
import com.selvizo.repository.faq.entity.response.FaqTitleListResp;

import retrofit2.Call;
import retrofit2.http.Body;

public class FaqRepository implements IRepository {
    /**
     * Shared instance created by getRepository(); clear() resets it to null.
     */
    public static FaqRepository repository;
    /**
     * One field per request kind holds the most recent call so clear() can cancel it. Starting
     * another request of the same kind replaces the reference, leaving only the newest one
     * cancellable. The fixed-path and URL-based methods of a kind share one field.
     */
    private Call<BaseResp<FaqConfigResp>> getFaqConfigCall;
    private Call<FaqCatalogResp> getFaqCatalogCall;
    private Call<FaqTitleListResp> getFaqTitleListCall;
    private Call<FaqDetailResp> getFaqDetailCall;
    private Call<FaqTitleListResp> getFaqTitleListByTitleCall;
    private Call<FaqTitleListResp> queryFaqWithNameCall;

    /**
     * Synchronized so concurrent callers get one instance; after clear() the next call builds a
     * fresh one.
     */
    public synchronized static FaqRepository getRepository() {
        if (null == repository) {
            repository = new FaqRepository();
        }

        return repository;
    }

    /**
     * The config endpoint already returns a BaseResp, so it reaches the callback unchanged.
     */
    public void getFaqConfig(BaseResp.CallBack<FaqConfigResp> callBack) {
        getFaqConfigCall = BaseNetApiManager.getInstance().createService(ApiService.class).getFaqConfig();
        getFaqConfigCall.enqueue(new IWCallBack<BaseResp<FaqConfigResp>>() {
            @Override
            public void onSuccess(BaseResp<FaqConfigResp> rsp) {
                callBack.onSuccess(rsp);
                getFaqConfigCall = null;
            }

            @Override
            public void onError(BaseResp rsp) {
                callBack.onError(rsp);
                getFaqConfigCall = null;
            }
        });
    }

    public void getFaqCatalog(String catalogId, BaseResp.CallBack<FaqCatalogResp> callBack) {
        // Kept in a final local so each callback can tell whether the field still holds this same
        // call.
        final Call<FaqCatalogResp> call = BaseNetApiManager.getInstance().createService(ApiService.class).getFaqCatalog(catalogId);
        getFaqCatalogCall = call;
        call.enqueue(new IWCallBack<FaqCatalogResp>() {
            @Override
            public void onSuccess(FaqCatalogResp faqCatalogResp) {
                // The catalog endpoint returns a bare body, so it is wrapped here with code "200".
                callBack.onSuccess(new BaseResp<>("200", faqCatalogResp));
                // The field is cleared only if no newer catalog request, from this method or
                // getFaqCatalogUrl, has replaced it meanwhile. Otherwise that newer call would
                // lose its cancel handle.
                if (getFaqCatalogCall == call) {
                    getFaqCatalogCall = null;
                }
            }

            @Override
            public void onError(BaseResp rsp) {
                callBack.onError(rsp);
                if (getFaqCatalogCall == call) {
                    getFaqCatalogCall = null;
                }
            }
        });
    }

    /**
     * When isRecursive is true, the catalog value gets the "_RECURSIVE_" prefix before being sent
     * as the catalog query parameter. For example, catalog "12" becomes "_RECURSIVE_12", while
     * false sends "12" as is.
     */
    public void getFaqTitleList(String catalog, boolean isRecursive, BaseResp.CallBack<FaqTitleListResp> callBack) {
        String catalogTemp;
        if (isRecursive) {
            catalogTemp = "_RECURSIVE_" + catalog;
        } else {
            catalogTemp = catalog;
        }

        getFaqTitleListCall = BaseNetApiManager.getInstance().createService(ApiService.class).getFaqTitleList(catalogTemp);
        getFaqTitleListCall.enqueue(new IWCallBack<FaqTitleListResp>() {
            @Override
            public void onSuccess(FaqTitleListResp faqTitleListResp) {
                callBack.onSuccess(new BaseResp<>("200", faqTitleListResp));
                getFaqTitleListCall = null;
            }

            @Override
            public void onError(BaseResp rsp) {
                callBack.onError(rsp);
                getFaqTitleListCall = null;
            }
        });
    }


    /**
     * Fetches one article's title, content and video fields by id, and wraps the reply in a
     * BaseResp with code "200".
     */
    public void getFaqDetail(String articleId, BaseResp.CallBack<FaqDetailResp> callBack) {
        getFaqDetailCall = BaseNetApiManager.getInstance().createService(ApiService.class).getFaqDetail(articleId);
        getFaqDetailCall.enqueue(new IWCallBack<FaqDetailResp>() {
            @Override
            public void onSuccess(FaqDetailResp faqDetailResp) {
                callBack.onSuccess(new BaseResp<>("200", faqDetailResp));
                getFaqDetailCall = null;
            }

            @Override
            public void onError(BaseResp rsp) {
                callBack.onError(rsp);
                getFaqDetailCall = null;
            }
        });
    }

    /**
     * Posts req to the fixed title search endpoint; the results share the title-list response
     * type.
     */
    public void queryFaqWithName(@Body FaqQueryWithNameReq req, BaseResp.CallBack<FaqTitleListResp> callBack) {
        queryFaqWithNameCall = BaseNetApiManager.getInstance().createService(ApiService.class).queryFaqWithName(req);
        queryFaqWithNameCall.enqueue(new IWCallBack<FaqTitleListResp>() {
            @Override
            public void onSuccess(FaqTitleListResp faqTitleListResp) {
                callBack.onSuccess(new BaseResp<>("200", faqTitleListResp));
                queryFaqWithNameCall = null;
            }

            @Override
            public void onError(BaseResp rsp) {
                callBack.onError(rsp);
                queryFaqWithNameCall = null;
            }
        });
    }

    /**
     * Same flow as getFaqCatalog but against a caller-supplied address, with no fixed query
     * parameters added. It stores its call in getFaqCatalogCall, the field getFaqCatalog also
     * uses.
     */
    public void getFaqCatalogUrl(String url, BaseResp.CallBack<FaqCatalogResp> callBack){
        getFaqCatalogCall = BaseNetApiManager.getInstance().createService(ApiService.class).getFaqCatalogUrl(url);
        getFaqCatalogCall.enqueue(new IWCallBack<FaqCatalogResp>() {
            @Override
            public void onSuccess(FaqCatalogResp faqCatalogResp) {
                callBack.onSuccess(new BaseResp<>("200", faqCatalogResp));
                getFaqCatalogCall = null;
            }

            @Override
            public void onError(BaseResp rsp) {
                callBack.onError(rsp);
                getFaqCatalogCall = null;
            }
        });
    }

    /**
     * Applies the same "_RECURSIVE_" prefix rule as the other getFaqTitleList and appends the
     * result to url as the catalog query.
     */
    public void getFaqTitleList(String url, String catalog, boolean isRecursive, BaseResp.CallBack<FaqTitleListResp> callBack){
        String catalogTemp;
        if (isRecursive) {
            catalogTemp = "_RECURSIVE_" + catalog;
        } else {
            catalogTemp = catalog;
        }
        getFaqTitleListCall = BaseNetApiManager.getInstance().createService(ApiService.class).getFaqTitleList(url, catalogTemp);
        getFaqTitleListCall.enqueue(new IWCallBack<FaqTitleListResp>() {
            @Override
            public void onSuccess(FaqTitleListResp faqTitleListResp) {
                callBack.onSuccess(new BaseResp<>("200", faqTitleListResp));
                getFaqTitleListCall = null;
            }

            @Override
            public void onError(BaseResp rsp) {
                callBack.onError(rsp);
                getFaqTitleListCall = null;
            }
        });
    }

    /**
     * Fetches a detail reply from the given address with no fixed fetchIncludes added, so the
     * address must name any fields it wants.
     */
    public void getFaqDetailUrl(String url, BaseResp.CallBack<FaqDetailResp> callBack){
        getFaqDetailCall = BaseNetApiManager.getInstance().createService(ApiService.class).getFaqDetailUrl(url);
        getFaqDetailCall.enqueue(new IWCallBack<FaqDetailResp>() {
            @Override
            public void onSuccess(FaqDetailResp faqDetailResp) {
                callBack.onSuccess(new BaseResp<>("200", faqDetailResp));
                getFaqDetailCall = null;
            }

            @Override
            public void onError(BaseResp rsp) {
                callBack.onError(rsp);
                getFaqDetailCall = null;
            }
        });
    }

    /**
     * Posts req to the given address; it shares queryFaqWithNameCall with the fixed-path search.
     */
    public void queryFaqWithName(String url, @Body FaqQueryWithNameReq req, BaseResp.CallBack<FaqTitleListResp> callBack){
        queryFaqWithNameCall = BaseNetApiManager.getInstance().createService(ApiService.class).queryFaqWithName(url, req);
        queryFaqWithNameCall.enqueue(new IWCallBack<FaqTitleListResp>() {
            @Override
            public void onSuccess(FaqTitleListResp faqTitleListResp) {
                callBack.onSuccess(new BaseResp<>("200", faqTitleListResp));
                queryFaqWithNameCall = null;
            }

            @Override
            public void onError(BaseResp rsp) {
                callBack.onError(rsp);
                queryFaqWithNameCall = null;
            }
        });
    }

    /**
     * Each stored call is cancelled and dropped only when it is present and not yet cancelled.
     */
    @Override
    public void clear() {
        if (getFaqConfigCall != null && !getFaqConfigCall.isCanceled()) {
            getFaqConfigCall.cancel();
            getFaqConfigCall = null;
        }
        if (getFaqCatalogCall != null && !getFaqCatalogCall.isCanceled()) {
            getFaqCatalogCall.cancel();
            getFaqCatalogCall = null;
        }
        if (getFaqTitleListCall != null && !getFaqTitleListCall.isCanceled()) {
            getFaqTitleListCall.cancel();
            getFaqTitleListCall = null;
        }
        if (getFaqDetailCall != null && !getFaqDetailCall.isCanceled()) {
            getFaqDetailCall.cancel();
            getFaqDetailCall = null;
        }
        if(getFaqTitleListByTitleCall != null && !getFaqTitleListByTitleCall.isCanceled()){
            getFaqTitleListByTitleCall.cancel();
            getFaqTitleListByTitleCall = null;
        }
        if(queryFaqWithNameCall != null && !queryFaqWithNameCall.isCanceled()) {
            queryFaqWithNameCall.cancel();
            queryFaqWithNameCall = null;
        }

       // Discarding the shared instance makes the next getRepository() call build a new one. Code
       // still holding the old reference keeps using it, with its fields as left above.
       repository = null;

    }
}
