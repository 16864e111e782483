/*
 * Fetches menus and home floor ad lists, routing each reply to a LiveData chosen by menu type. Two
 * overloads take the type as an int and send it as a string; a third takes a MenuListReq and
 * answers with MenuListNewResp. In every overload, the success and error callbacks route
 * identically, so failures arrive on the same stream a success would. A type that matches no
 * branch gets no post at all, so no observer fires for it. onDestroy clears both the menu and the
 * ads repositories.
 */
package com.selvizo.vm.home.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.ads.entity.response.HomeAdListResp;
import com.selvizo.repository.ads.repository.AdsRepository;
import com.selvizo.repository.menu.entity.req.MenuListReq;
import com.selvizo.repository.menu.entity.response.MenuListNewResp;
import com.selvizo.repository.menu.entity.response.MenuListResp;
import com.selvizo.repository.menu.repository.MenuRepository;

import java.util.List;

/**
 * description: 获取菜单组件
 *
 */
public class MenuViewModel extends BaseViewModel {

    /**
     * Type 1 replies land in tab, type 2 in left, 3 in service, 4 in top and 5 in nav. The
     * three-argument overload also routes 11 to tab and 12 to left.
     */
    private MutableLiveData<BaseResp<List<MenuListResp>>> tabMenuListResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<List<MenuListResp>>> leftMenuListResp = new MutableLiveData<>();

    /**
     * Written only by the MenuListReq overload, for request types 11 and 12 respectively.
     */
    private MutableLiveData<BaseResp<MenuListNewResp>> tabMenuListNewResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<MenuListNewResp>> leftMenuListNewResp = new MutableLiveData<>();

    private MutableLiveData<BaseResp<List<MenuListResp>>> serviceMenuListResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<List<MenuListResp>>> topMenuListResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<List<MenuListResp>>> navMenuListResp = new MutableLiveData<>();
    /**
     * Fed by getHomeFloorList from the ads repository, not the menu repository.
     */
    private MutableLiveData<BaseResp<List<HomeAdListResp>>> homeFloorList = new MutableLiveData<>();

    public LiveData<BaseResp<List<MenuListResp>>> getTopMenuListResp() {
        return topMenuListResp;
    }

    public LiveData<BaseResp<List<MenuListResp>>> getNavMenuListResp() {
        return navMenuListResp;
    }

    public LiveData<BaseResp<List<MenuListResp>>> getTabMenuListResp() {
        return tabMenuListResp;
    }

    public LiveData<BaseResp<List<MenuListResp>>> getLeftMenuListResp() {
        return leftMenuListResp;
    }

    public LiveData<BaseResp<List<MenuListResp>>> getServiceMenuListResp() {
        return serviceMenuListResp;
    }

    public LiveData<BaseResp<List<HomeAdListResp>>> getHomeFloorListResp() {
        return homeFloorList;
    }

    /**
     * These two getters expose the mutable type, so callers can post into the new-format streams.
     */
    public MutableLiveData<BaseResp<MenuListNewResp>> getTabMenuListNewResp() {
        return tabMenuListNewResp;
    }

    public MutableLiveData<BaseResp<MenuListNewResp>> getLeftMenuListNewResp() {
        return leftMenuListNewResp;
    }

    public void getMenuList(int menuType, String parentId, String runChannel, String belongCode) {

        // menuType + "" turns the int into its decimal string, so for example 3 becomes "3". The
        // captured int menuType is what the callbacks switch on.
        MenuRepository.getRepository().getMenuList(menuType + "", parentId, runChannel, belongCode, new BaseResp.CallBack<List<MenuListResp>>() {

            @Override
            public void onSuccess(BaseResp<List<MenuListResp>> resp) {
                // The checks are separate ifs rather than else-if, but because the values are
                // distinct, at most one branch matches. Only 1 to 5 are routed here, so calling
                // with 11 sends the request but posts nothing.
                if (menuType == 1) {
                    tabMenuListResp.postValue(resp);
                }
                if (menuType == 2) {
                    leftMenuListResp.postValue(resp);
                }
                if (menuType == 3) {
                    serviceMenuListResp.postValue(resp);
                }
                if (menuType == 4) {
                    topMenuListResp.postValue(resp);
                }
                if (menuType == 5) {
                    navMenuListResp.postValue(resp);
                }
            }

            @Override
            public void onError(BaseResp<List<MenuListResp>> resp) {
                if (menuType == 1) {
                    tabMenuListResp.postValue(resp);
                }
                if (menuType == 2) {
                    leftMenuListResp.postValue(resp);
                }
                if (menuType == 3) {
                    serviceMenuListResp.postValue(resp);
                }
                if (menuType == 4) {
                    topMenuListResp.postValue(resp);
                }
                if (menuType == 5) {
                    navMenuListResp.postValue(resp);
                }
            }
        });
    }

    public void getMenuList(int menuType, String parentId, String runChannel) {

        // Same request without belongCode, going to the repository's getMenuList that has no
        // belongCode argument.
        MenuRepository.getRepository().getMenuList(menuType + "", parentId, runChannel, new BaseResp.CallBack<List<MenuListResp>>() {

            @Override
            public void onSuccess(BaseResp<List<MenuListResp>> resp) {
                // Types 11 and 12 share the tab and left streams with 1 and 2. For example,
                // getMenuList(11, p, c) posts to tabMenuListResp, while the four-argument
                // getMenuList(11, p, c, b) posts nothing.
                if (menuType == 1 || menuType == 11) {
                    tabMenuListResp.postValue(resp);
                }
                if (menuType == 2 || menuType == 12) {
                    leftMenuListResp.postValue(resp);
                }
                if (menuType == 3) {
                    serviceMenuListResp.postValue(resp);
                }
                if (menuType == 4) {
                    topMenuListResp.postValue(resp);
                }
                if (menuType == 5) {
                    navMenuListResp.postValue(resp);
                }
            }

            @Override
            public void onError(BaseResp<List<MenuListResp>> resp) {
                if (menuType == 1 || menuType == 11) {
                    tabMenuListResp.postValue(resp);
                }
                if (menuType == 2 || menuType == 12) {
                    leftMenuListResp.postValue(resp);
                }
                if (menuType == 3) {
                    serviceMenuListResp.postValue(resp);
                }
                if (menuType == 4) {
                    topMenuListResp.postValue(resp);
                }
                if (menuType == 5) {
                    navMenuListResp.postValue(resp);
                }
            }
        });
    }

    public void getMenuList(MenuListReq req) {
        MenuRepository.getRepository().getMenuList(req, new BaseResp.CallBack<MenuListNewResp>() {
            @Override
            public void onSuccess(BaseResp<MenuListNewResp> resp) {
                // The type is read from req when the reply arrives, not when the request is sent.
                // Only 11 and 12 are routed, so any other type in req gets no post.
                if (req.getMenuType() == 11) {
                    tabMenuListNewResp.postValue(resp);
                }
                if (req.getMenuType() == 12) {
                    leftMenuListNewResp.postValue(resp);
                }
            }

            @Override
            public void onError(BaseResp<MenuListNewResp> resp) {
                if (req.getMenuType() == 11) {
                    tabMenuListNewResp.postValue(resp);
                }
                if (req.getMenuType() == 12) {
                    leftMenuListNewResp.postValue(resp);
                }
            }
        });
    }

    public void getHomeFloorList(String adCode) {
        AdsRepository.getRepository().floorList(adCode, new BaseResp.CallBack<List<HomeAdListResp>>() {
            @Override
            public void onSuccess(BaseResp<List<HomeAdListResp>> resp) {
                // Each reply replaces the previous value. With postValue, if two replies are
                // posted before the main thread runs, observers see only the later one.
                homeFloorList.postValue(resp);
            }

            @Override
            public void onError(BaseResp<List<HomeAdListResp>> resp) {
                homeFloorList.postValue(resp);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both repositories this ViewModel calls are cleared, after base cleanup.
        MenuRepository.getRepository().clear();
        AdsRepository.getRepository().clear();
    }
}
