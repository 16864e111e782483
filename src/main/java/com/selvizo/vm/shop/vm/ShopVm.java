/*
 * Fetches the shop product list and a product's detail through the shop repository and republishes
 * each reply on its own public LiveData. Both callbacks of each query post the same BaseResp
 * object, so observers receive errors and successes alike and must check the response themselves.
 * When the view model is destroyed it also calls clear on the repository.
 */
package com.selvizo.vm.shop.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.shop.enttity.request.ShopProductDetailReq;
import com.selvizo.repository.shop.enttity.request.ShopProductListReq;
import com.selvizo.repository.shop.enttity.response.ShopProductDetailResp;
import com.selvizo.repository.shop.enttity.response.ShopProductListResp;
import com.selvizo.repository.shop.repository.ShopRepository;

public class ShopVm extends BaseViewModel {

    /**
     * Public and mutable, so views can observe it and any caller can also post to it directly.
     */
    public MutableLiveData<BaseResp<ShopProductListResp>> shopProductListLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResp<ShopProductDetailResp>> shopProductDetailRespLiveData = new MutableLiveData<>();

    public void queryShopProductList(ShopProductListReq req) {
        ShopRepository.getRepository().queryShopProductList(req, new BaseResp.CallBack<ShopProductListResp>() {
            @Override
            public void onSuccess(BaseResp<ShopProductListResp> response) {
                shopProductListLiveData.postValue(response);
            }

            @Override
            public void onError(BaseResp<ShopProductListResp> response) {
                shopProductListLiveData.postValue(response);
            }
        });
    }

    public void queryShopProductDetail(ShopProductDetailReq req) {
        ShopRepository.getRepository().queryShopProductDetail(req, new BaseResp.CallBack<ShopProductDetailResp>() {
            @Override
            public void onSuccess(BaseResp<ShopProductDetailResp> response) {
                shopProductDetailRespLiveData.postValue(response);
            }

            @Override
            public void onError(BaseResp<ShopProductDetailResp> response) {
                shopProductDetailRespLiveData.postValue(response);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Placed after super.onDestroy, so the base class cleanup runs before the repository's
        // clear.
        ShopRepository.getRepository().clear();
    }

}
