/*
 * Loads menu lists through three getMenuList overloads and two all-menu methods. Each builds a
 * Retrofit Call from ApiService, stores it in a field, enqueues it and forwards the BaseResp to
 * the caller's callback. Four fields track pending calls: both GET overloads share
 * getMenuListCall, while getAllMenuList and getAllMenuList2 post the same request into separate
 * fields, so both can be pending and cancellable at once. clear() cancels any held calls and drops
 * the shared instance.
 */
package com.selvizo.repository.menu.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.menu.api.ApiService;
import com.selvizo.repository.menu.entity.req.MenuListReq;
import com.selvizo.repository.menu.entity.response.AllMenuListResp;
import com.selvizo.repository.menu.entity.response.MenuListNewResp;
import com.selvizo.repository.menu.entity.response.MenuListResp;

import java.util.List;

import retrofit2.Call;

public class MenuRepository implements IRepository {

    /**
     * Shared instance created lazily by the synchronized getRepository() and reset by clear().
     */
    public static MenuRepository menuRepository;

    private Call<BaseResp<List<MenuListResp>>> getMenuListCall; //我的菜单
    private Call<BaseResp<MenuListNewResp>> getMenuListNewCall; //我的菜单 POST

    private Call<BaseResp<AllMenuListResp>> getAllMenuListCall; //所有菜单
    private Call<BaseResp<AllMenuListResp>> getAllMenuListCall2; //所有菜单

    //获取单例
    public synchronized static MenuRepository getRepository() {
        if (menuRepository == null) {
            menuRepository = new MenuRepository();
        }
        return menuRepository;
    }

    /**
     * Shares getMenuListCall with the three-argument overload, so starting either one replaces the
     * other's pending call in the field. The identity check keeps a finished older call from
     * nulling the newer one.
     */
    public void getMenuList(String menuType, String payMethod, String accNbr, String themeCode, BaseResp.CallBack<List<MenuListResp>> result) {
        final Call<BaseResp<List<MenuListResp>>> call = BaseNetApiManager.getInstance().createService(ApiService.class).getMenuList(menuType, payMethod, accNbr, themeCode);
        getMenuListCall = call;
        call.enqueue(new IWCallBack<BaseResp<List<MenuListResp>>>() {
            @Override
            public void onSuccess(BaseResp<List<MenuListResp>> resp) {
                result.onSuccess(resp);
                if (getMenuListCall == call) {
                    getMenuListCall = null;
                }
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (getMenuListCall == call) {
                    getMenuListCall = null;
                }
            }
        });
    }

    /**
     * Same handling as the themeCode overload and reuses getMenuListCall, so clear() reaches
     * whichever of the two started last.
     */
    public void getMenuList(String menuType, String payMethod, String accNbr, BaseResp.CallBack<List<MenuListResp>> result) {
        final Call<BaseResp<List<MenuListResp>>> call = BaseNetApiManager.getInstance().createService(ApiService.class).getMenuList(menuType, payMethod, accNbr);
        getMenuListCall = call;
        call.enqueue(new IWCallBack<BaseResp<List<MenuListResp>>>() {
            @Override
            public void onSuccess(BaseResp<List<MenuListResp>> resp) {
                result.onSuccess(resp);
                if (getMenuListCall == call) {
                    getMenuListCall = null;
                }
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (getMenuListCall == call) {
                    getMenuListCall = null;
                }
            }
        });
    }

    /**
     * Unlike the GET overloads, the field is nulled unconditionally, so if two POST requests
     * overlap, the first reply clears the reference to the second.
     */
    public void getMenuList(MenuListReq req, BaseResp.CallBack<MenuListNewResp> result) {
        getMenuListNewCall = BaseNetApiManager.getInstance().createService(ApiService.class).getMenuList(req);
        getMenuListNewCall.enqueue(new IWCallBack<BaseResp<MenuListNewResp>>() {
            @Override
            public void onSuccess(BaseResp<MenuListNewResp> resp) {
                result.onSuccess(resp);
                getMenuListNewCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                getMenuListNewCall = null;
            }
        });
    }

    /**
     * Posts to the same endpoint as the POST getMenuList but decodes the reply as AllMenuListResp.
     * getAllMenuListCall is nulled after the callback, whichever call it holds by then.
     */
    public void getAllMenuList(MenuListReq req, BaseResp.CallBack<AllMenuListResp> result) {
        getAllMenuListCall = BaseNetApiManager.getInstance().createService(ApiService.class).getAllMenuList(req);
        getAllMenuListCall.enqueue(new IWCallBack<BaseResp<AllMenuListResp>>() {
            @Override
            public void onSuccess(BaseResp<AllMenuListResp> resp) {
                result.onSuccess(resp);
                getAllMenuListCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                getAllMenuListCall = null;
            }
        });
    }

    /**
     * Sends the same request as getAllMenuList but keeps it in its own field, so calling both
     * leaves two pending calls that clear() cancels separately. A second getAllMenuList call would
     * instead overwrite the first one's field.
     */
    public void getAllMenuList2(MenuListReq req, BaseResp.CallBack<AllMenuListResp> result) {
        getAllMenuListCall2 = BaseNetApiManager.getInstance().createService(ApiService.class).getAllMenuList(req);
        getAllMenuListCall2.enqueue(new IWCallBack<BaseResp<AllMenuListResp>>() {
            @Override
            public void onSuccess(BaseResp<AllMenuListResp> resp) {
                result.onSuccess(resp);
                getAllMenuListCall2 = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                getAllMenuListCall2 = null;
            }
        });
    }

    @Override
    public void clear() {
        // Cancels each held call without first checking isCanceled, then nulls the field; null
        // fields are skipped.
        if (getMenuListCall != null) {
            getMenuListCall.cancel();
            getMenuListCall = null;
        }
        if (getMenuListNewCall != null) {
            getMenuListNewCall.cancel();
            getMenuListNewCall = null;
        }
        if (getAllMenuListCall != null) {
            getAllMenuListCall.cancel();
            getAllMenuListCall = null;
        }
        if (getAllMenuListCall2 != null) {
            getAllMenuListCall2.cancel();
            getAllMenuListCall2 = null;
        }
        // Drops the shared instance so the next getRepository() builds a new one; callbacks of
        // calls that were not cancelled still update this old instance's fields.
        if (menuRepository != null) {
            menuRepository = null;
        }
    }
}
