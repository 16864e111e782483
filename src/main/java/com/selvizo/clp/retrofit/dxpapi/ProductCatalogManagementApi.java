/*
 * Reads the product catalog through three kinds of call. A JSON POST returns the offer list for a
 * request object. GETs return one offer's detail and its offer groups, using the offer number in
 * the path. Another GET returns sales catalogs. Results arrive through cold RxJava 2 Observables.
 */
package com.selvizo.clp.retrofit.dxpapi;

import com.selvizo.clp.retrofit.dxpentity.QueryOfferDetailResp;
import com.selvizo.clp.retrofit.dxpentity.QueryOfferGroupResp;
import com.selvizo.clp.retrofit.dxpentity.QueryOfferListReq;
import com.selvizo.clp.retrofit.dxpentity.QueryOfferListResp;
import com.selvizo.clp.retrofit.dxpentity.QuerySalesCatalogResp;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Boolean includeChildren is written with toString, so TRUE sends includeChildren=true. A null
 * includeChildren is left out, as is any null query value, so the sales-catalog GET with all three
 * arguments null requests sales-catalogs bare. offerNbr is a required path segment, and a null
 * value fails the call.
 */
public interface ProductCatalogManagementApi {
  /**
   * 产品列表查询
   * 
   * @return Observable&lt;QueryOfferListResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/product-catalog/v1/offers/list")
  Observable<QueryOfferListResp> dxpProductCatalogV1OffersListPost(@Body QueryOfferListReq queryOfferListReq);

  /**
   * 产品详情查询
   * 
   * @param offerNbr 产品编码
   * @param channel 渠道
   * @param lang Language
   * @param scopes 作用域
   * @return Observable&lt;QueryOfferDetailResp&gt;
   */
  @GET("dxp/product-catalog/v1/offers/{offerNbr}")
  Observable<QueryOfferDetailResp> dxpProductCatalogV1OffersOfferNbrGet(@Path("offerNbr") String offerNbr, @Query("channel") String channel, @Query("lang") String lang, @Query("scopes") String scopes);

  /**
   * 附加产品查询
   * 
   * @param offerNbr 产品编码
   * @return Observable&lt;QueryOfferGroupResp&gt;
   */
  @GET("dxp/product-catalog/v1/offers/{offerNbr}/offer-groups")
  Observable<QueryOfferGroupResp> dxpProductCatalogV1OffersOfferNbrOfferGroupsGet(@Path("offerNbr") String offerNbr);

  /**
   * 产品目录查询
   * 
   * @return Observable&lt;QuerySalesCatalogResp&gt;
   */
  @GET("dxp/product-catalog/v1/sales-catalogs")
  Observable<QuerySalesCatalogResp> dxpProductCatalogV1SalesCatalogsGet(@Query("parentCatalogCode") String parentCatalogCode, @Query("includeChildren") Boolean includeChildren, @Query("lang") String lang);
}
