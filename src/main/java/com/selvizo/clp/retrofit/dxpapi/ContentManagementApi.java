package com.selvizo.clp.retrofit.dxpapi;

import com.selvizo.clp.retrofit.dxpentity.QueryContentDetailResp;
import com.selvizo.clp.retrofit.dxpentity.QueryPageContentResp;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service for content. contentCode must be non-null and is percent-encoded into one
 * segment. A null lang or pageCode is omitted from the query.
 */
public interface ContentManagementApi {
  /**
   * query content detail
   * @param contentCode  (required)
   * @param lang  (optional)
   * @return Observable&lt;QueryContentDetailResp&gt;
   */
  @GET("dxp/content-management/v1/contents/{contentCode}")
  Observable<QueryContentDetailResp> dxpContentManagementV1ContentsContentCodeGet(@Path("contentCode") String contentCode, @Query("lang") String lang);
  

  
  /**
   * query Page by page code
   * @param pageCode  (optional)
   * @return Observable&lt;QueryPageContentResp&gt;
   */
  @GET("dxp/content-management/v1/pages")
  Observable<QueryPageContentResp> dxpContentManagementV1PagesGet(@Query("pageCode") String pageCode);
  
}
