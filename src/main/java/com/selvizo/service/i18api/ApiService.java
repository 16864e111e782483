/*
 * Retrofit interface that fetches i18n resources from a full URL as a raw HashMap, sending a
 * cache-control header.
 */
package com.selvizo.service.i18api;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface ApiService {
    @Headers("Cache-Control: max-age=640000")
    @GET
    Call<HashMap> getI18Resource(@Url String url);
}
