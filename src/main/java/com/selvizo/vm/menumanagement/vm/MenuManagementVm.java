/*
 * Fetches a menu list through MenuRepository and publishes the outcome to one LiveData that the
 * screen observes. getMenuList starts the request, its callback posts into serviceMenuListResp,
 * and onDestroy clears the repository after the base cleanup.
 */
package com.selvizo.vm.menumanagement.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.menu.entity.response.MenuListResp;
import com.selvizo.repository.menu.repository.MenuRepository;

import java.util.List;

public class MenuManagementVm extends BaseViewModel {
    // 服务菜单列表Resp
    private MutableLiveData<BaseResp<List<MenuListResp>>> serviceMenuListResp = new MutableLiveData<>();

    public LiveData<BaseResp<List<MenuListResp>>> getServiceMenuListResp() {
        return serviceMenuListResp;
    }

    /**
     * 获取菜单列表
     *
     * @param menuType 菜单类型
     * @param menuCode 菜单code
     * @param orderBy  排序条件
     */
    public void getMenuList(int menuType, String menuCode, String orderBy) {
        // menuType is sent as its decimal string, so 3 becomes "3".
        MenuRepository.getRepository().getMenuList(menuType + "", menuCode, orderBy, null, new BaseResp.CallBack<List<MenuListResp>>() {
            @Override
            public void onSuccess(BaseResp<List<MenuListResp>> resp) {
                // A successful reply is posted only when menuType is 3 and is dropped for any
                // other type, while onError posts whatever the type, so observers of other types
                // only ever see failures.
                if (menuType == 3) {
                    serviceMenuListResp.postValue(resp);
                }
            }

            @Override
            public void onError(BaseResp<List<MenuListResp>> resp) {
                serviceMenuListResp.postValue(resp);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        MenuRepository.getRepository().clear();
    }
}
