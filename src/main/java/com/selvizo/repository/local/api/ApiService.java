/*
 * Declares the Retrofit GET behind LocalRepository.localSearch, sending keyword, size and from as
 * query parameters and decoding the reply as a BaseResp of LocalSearchEngineResp.
 */
package com.selvizo.repository.local.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.local.entity.response.LocalSearchEngineResp;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * search
     */
    @GET("/ecare/local/search")
    Call<BaseResp<LocalSearchEngineResp>> localSearch(@Query("keyword") String keyword,
                                                    @Query("size") int size,
                                                    @Query("from") int from);

}
