/*
 * Declares the Retrofit menu endpoints: a GET by menu type with query filters, and a POST of
 * MenuListReq to /ecare/menu/list whose reply is decoded as two different response types.
 */
package com.selvizo.repository.menu.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.menu.entity.req.MenuListReq;
import com.selvizo.repository.menu.entity.response.AllMenuListResp;
import com.selvizo.repository.menu.entity.response.MenuListNewResp;
import com.selvizo.repository.menu.entity.response.MenuListResp;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    @GET("/ecare/menu/menuList/{menuType}")
    Call<BaseResp<List<MenuListResp>>> getMenuList(@Path("menuType") String menuType,
                                                   @Query("payMethod") String payMethod,
                                                   @Query("accNbr") String accNbr);

    /**
     * Shares its path and body type with getAllMenuList; only the type the reply is decoded into
     * differs.
     */
    @POST("/ecare/menu/list")
    Call<BaseResp<MenuListNewResp>> getMenuList(@Body MenuListReq req);

    @GET("/ecare/menu/menuList/{menuType}")
    Call<BaseResp<List<MenuListResp>>> getMenuList(@Path("menuType") String menuType,
                                                   @Query("payMethod") String payMethod,
                                                   @Query("accNbr") String accNbr,
                                                   @Query("themeCode") String themeCode);

    /**
     * 获取所有菜单列表
     */
    @POST("/ecare/menu/list")
    Call<BaseResp<AllMenuListResp>> getAllMenuList(@Body MenuListReq req);

}
