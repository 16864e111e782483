/*
 * Singleton repository for shop requests: it fetches the on-sale product list and a product's
 * details through the shared network manager and forwards each BaseResp to the caller's callback.
 * The latest Call for each query is kept in a field while pending, so clear() can cancel
 * outstanding requests and drop the shared instance.
 */
package com.selvizo.repository.shop.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.shop.api.ApiService;
import com.selvizo.repository.shop.enttity.request.ShopProductDetailReq;
import com.selvizo.repository.shop.enttity.request.ShopProductListReq;
import com.selvizo.repository.shop.enttity.response.ShopProductDetailResp;
import com.selvizo.repository.shop.enttity.response.ShopProductListResp;

import retrofit2.Call;

/**
 * 商城相关请求仓库
 */

public class ShopRepository implements IRepository {

    /**
     * Lazily created shared instance, public and reset to null by clear().
     */
    public static ShopRepository rechargeRepository;

    /**
     * Most recent list call still pending; null once its callback has run or after clear().
     */
    Call<BaseResp<ShopProductListResp>> shopProductListRespCall;

    Call<BaseResp<ShopProductDetailResp>> shopProductDetailRespCall;

    public static synchronized ShopRepository getRepository() {
        if (rechargeRepository == null) {
            rechargeRepository = new ShopRepository();
        }
        return rechargeRepository;
    }


    /**
     * 查询在售商品列表
     * */
    public void queryShopProductList(ShopProductListReq shopProductListReq, BaseResp.CallBack<ShopProductListResp> result) {
        // The call is captured in a final local so the callback can tell whether the field still
        // refers to this request.
        final Call<BaseResp<ShopProductListResp>> call = BaseNetApiManager.getInstance().createService(ApiService.class).queryShopProductList( shopProductListReq);
        shopProductListRespCall = call;
        call.enqueue(new IWCallBack<BaseResp<ShopProductListResp>>() {
            @Override
            public void onSuccess(BaseResp<ShopProductListResp> response) {
                result.onSuccess(response);
                // Cleared only if the field still holds this call. For example, if requests A then
                // B are sent, the field holds B when A finishes, so it is left for clear() to
                // cancel.
                if (shopProductListRespCall == call) {
                    shopProductListRespCall = null;
                }
            }

            @Override
            public void onError(BaseResp response) {
                result.onError(response);
                if (shopProductListRespCall == call) {
                    shopProductListRespCall = null;
                }
            }
        });
    }


    /**
     * 根据商品id获取商品详情
     * */
    public void queryShopProductDetail(ShopProductDetailReq shopProductDetailReq, BaseResp.CallBack<ShopProductDetailResp> result) {
        // Stores the call in the field directly and enqueues it; the callbacks release the field
        // after notifying the caller.
        shopProductDetailRespCall = BaseNetApiManager.getInstance().createService(ApiService.class).queryShopProductDetail(shopProductDetailReq);
        shopProductDetailRespCall.enqueue(new IWCallBack<BaseResp<ShopProductDetailResp>>() {
            @Override
            public void onSuccess(BaseResp<ShopProductDetailResp> response) {
                result.onSuccess(response);
                shopProductDetailRespCall = null;
            }

            @Override
            public void onError(BaseResp response) {
                result.onError(response);
                shopProductDetailRespCall = null;
            }
        });
    }


    @Override
    public void clear() {
        // Dropping the shared instance means the next getRepository() returns a new object, while
        // this one still cancels its own pending calls below.
        if (rechargeRepository != null) {
            rechargeRepository = null;
        }
        if (shopProductListRespCall != null) {
            shopProductListRespCall.cancel();
            shopProductListRespCall = null;
        }
        if (shopProductDetailRespCall != null) {
            shopProductDetailRespCall.cancel();
            shopProductDetailRespCall = null;
        }
    }
}
