/*
 * Declares the Retrofit endpoints for the FAQ knowledge base: a config lookup whose reply is
 * wrapped in BaseResp, plus catalog, article list, article detail and title search endpoints whose
 * replies map straight to their response types. Each of those last four also has a second form
 * that takes the full address at call time.
 */
package com.selvizo.repository.faq.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.faq.entity.request.FaqQueryWithNameReq;
import com.selvizo.repository.faq.entity.response.FaqCatalogResp;
import com.selvizo.repository.faq.entity.response.FaqConfigResp;
import com.selvizo.repository.faq.entity.response.FaqDetailResp;
import com.selvizo.repository.faq.entity.response.FaqTitleListResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * 获取faqConfig配置
     */
    @GET("/ecare/common/system/configParam?configCode=ecare.faq.kbs.i18n")
    Call<BaseResp<FaqConfigResp>> getFaqConfig();

    /**
     * 获取faq的目录树
     */
    @GET("/kb/api/catalog/{catalogId}?fetchIncludes=id,name,children&sortField=displayOrder&sortOrder=ASC")
    Call<FaqCatalogResp> getFaqCatalog(@Path("catalogId")String catalogId);

    /**
     * 获取faq标题列表
     */
    @GET("/kb/api/article?searchFrom=0&searchSize=1000&fetchIncludes=id,title,catalog&sortField=displayOrder&sortOrder=ASC&status=RELEASE")
    Call<FaqTitleListResp> getFaqTitleList(@Query("catalog") String catalog);

    /**
     * 获取faq详情
     */
    @GET("/kb/api/article/{articleId}?fetchIncludes=title,content,videoInfos,videos")
    Call<FaqDetailResp> getFaqDetail(@Path("articleId") String articleId);
    /**
     * 根据faq标题进行搜索
     */
    @POST("/kb/api/article/queryWithName")
    Call<FaqTitleListResp> queryFaqWithName(@Body FaqQueryWithNameReq req);

    @GET
    Call<FaqCatalogResp> getFaqCatalogUrl(@Url String catalogUrl);

    /**
     * The catalog value is appended as a query parameter to the given address.
     */
    @GET
    Call<FaqTitleListResp> getFaqTitleList(@Url String catalogUrl, @Query("catalog") String catalog);
    @GET
    Call<FaqDetailResp> getFaqDetailUrl(@Url String detailUrl);

    /**
     * Sends req as the request body to the given address.
     */
    @POST
    Call<FaqTitleListResp> queryFaqWithName(@Url String catalogUrl, @Body FaqQueryWithNameReq req);
}
