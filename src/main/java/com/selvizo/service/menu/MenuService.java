/*
 * Fetches a menu list from MenuRepository by menu type, converts it into that type's model, caches
 * the model per type in memory and hands it to a MenuServiceCallBack. The success handler first
 * stores the result through packageMenuData and then reads it back from the cache, so the caller
 * receives whatever the cache holds for that type. Only BOTTOM_MENU, SIDE_BAR_MENU and MINE_MENU
 * are converted, into BottomMenu, LeftMenu and MeMenu. The cache lasts until logout or clearData
 * empties it, and the serve and lifecycle hooks do nothing here.
 */
package com.selvizo.service.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.repository.menu.entity.req.MenuListReq;
import com.selvizo.repository.menu.entity.response.MenuListNewResp;
import com.selvizo.repository.menu.repository.MenuRepository;
import com.selvizo.service.base.IWhaleApplication;
import com.selvizo.service.base.IWhaleService;
import com.selvizo.service.base.ServeCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenuService implements IWhaleService {
    @Override
    public boolean serve(Context context, String key, Bundle data, ServeCallback callback) {
        return false;
    }

    @Override
    public boolean serve(Context context, String key, Bundle data) {
        return false;
    }

    /**
     * Cache keyed by the MenuType string, holding a BottomMenu, LeftMenu or MeMenu. A new
     * non-empty fetch for a type replaces its entry, while an empty list leaves the old entry in
     * place.
     */
    private final Map<String, Object> menuData = new HashMap<>();

    @Override
    public void onApplicationCreate(IWhaleApplication iWhaleApplication) {

    }

    @Override
    public void onApplicationOnForeground(Activity iWhaleApplication) {

    }

    @Override
    public void onApplicationOnBackground(Activity iWhaleApplication) {

    }

    @Override
    public void onApplicationExit(IWhaleApplication iWhaleApplication) {

    }

    @Override
    public void onApplicationDestroy(IWhaleApplication iWhaleApplication) {

    }

    /**
     * Empties the cache, so a later fetch that returns an empty list yields null rather than a
     * menu cached before logout.
     */
    @Override
    public void logout() {
        menuData.clear();
    }

    @Override
    public void clearData() {
        menuData.clear();
    }

    /**
     * Null counts as finished, and an Activity counts as finished once isFinishing is true. Any
     * other Context, such as an application context, is never treated as finished.
     */
    private boolean isContextFinish(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            return ((Activity) context).isFinishing();
        }
        return false;
    }

    /**
     * A null fragment, or one detached from its activity, counts as finished.
     */
    private boolean isFragmentFinish(Fragment context) {
        if (context == null) {
            return true;
        }
        if (context.isDetached()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the fetched result to callBack unless the context has finished by the time the
     * response arrives; callBack must be non-null because it is called without a check. The result
     * is a menu model on success (null for unconverted types), an empty ArrayList on error, and
     * nothing at all when the response has no data.
     */
    public void getMenuData(final Context context, final @MenuType.menuType String menuType, final MenuServiceCallBack callBack) {
        queryMenu(menuType, new MenuServiceCallBack() {
            @Override
            public void onResult(final Object o) {
                // drop the result once the caller's activity is gone
                if (isContextFinish(context)) {
                    return;
                }
                callBack.onResult(o);
            }
        });
    }

    /**
     * Parses the string code, such as "11" for BOTTOM_MENU, into the request's numeric menu type
     * before asking MenuRepository for the list.
     */
    private void queryMenu(final @MenuType.menuType String menuType, final MenuServiceCallBack callBack) {
        MenuListReq req = new MenuListReq();
        req.setMenuType(ParseNumberUtils.parseInt(menuType, 0));
        MenuRepository.getRepository().getMenuList(req, new BaseResp.CallBack<MenuListNewResp>() {
            @Override
            public void onSuccess(BaseResp<MenuListNewResp> resp) {
                // A success response without data skips both the caching and the callback.
                if (resp.getData() != null) {
                    // Caching has to happen before the lookup below, because the callback result
                    // is read back from menuData rather than built directly.
                    packageMenuData(menuType, resp.getData());
                    if (callBack != null) {
                        callBack.onResult(getMenuData(menuType));
                    }
                }
            }

            @Override
            public void onError(BaseResp<MenuListNewResp> resp) {
                if (callBack != null) {
                    // Errors deliver an empty list instead of a menu model and leave the cache
                    // untouched.
                    callBack.onResult(new ArrayList<>());
                }
            }
        });
    }


    private void packageMenuData(@MenuType.menuType String menuType, MenuListNewResp data) {
        // Switching on a String: types with no case, such as SERVICE_MENU or TOP_MENU, store
        // nothing, and a null menuType throws here.
        switch (menuType) {
            case MenuType.BOTTOM_MENU:
                packageBottomMenuData(data);
                break;
            case MenuType.SIDE_BAR_MENU:
                packageLeftMenuData(data);
                break;
            case MenuType.MINE_MENU:
                packageMeMenuData(data);
                break;
        }

    }

    /**
     * Maps each server item, in order, to a MeMenuBean that keeps its icon URL, name, link, login
     * flag and schemaType. A null or empty list returns early and keeps any earlier cached entry.
     */
    private void packageMeMenuData(MenuListNewResp data) {
        if (data.getMenuList() == null || data.getMenuList().isEmpty()) {
            return;
        }
        List<MeMenuBean> meMenuBeans = new ArrayList<>();
        for (MenuListNewResp.MenuListBean bean : data.getMenuList()) {
            MeMenuBean meMenuBean = new MeMenuBean();
            meMenuBean.setIcon(bean.getIconUrl());
            meMenuBean.setName(bean.getMenuName());
            meMenuBean.setAppUrl(bean.getAppUrl());
            // Only the exact string "Y" means login is required; "N", null and lowercase "y" all
            // give false.
            meMenuBean.setLogin(TextUtils.equals(bean.getIsLogin(), "Y"));
            meMenuBean.setSchemaType(bean.getSchemaType());// 菜单类型
            meMenuBeans.add(meMenuBean);
        }
        MeMenu meMenu = new MeMenu();
        meMenu.setMeMenu(meMenuBeans);
        menuData.put(MenuType.MINE_MENU, meMenu);
    }

    /**
     * 解析封装侧边栏数据
     */
    private void packageLeftMenuData(MenuListNewResp data) {
        // A null or empty list returns without touching the cache, so an earlier side bar entry
        // stays.
        if (data.getMenuList() == null || data.getMenuList().isEmpty()) {
            return;
        }
        List<LeftMenuBean> leftMenuBeans = new ArrayList<>();
        for (MenuListNewResp.MenuListBean bean : data.getMenuList()) {
            LeftMenuBean leftMenuBean = new LeftMenuBean();
            leftMenuBean.setMenuName(bean.getMenuName());
            leftMenuBean.setMenuDesc(bean.getMenuDesc());
            leftMenuBean.setAppUrl(bean.getAppUrl());
            leftMenuBean.setIconName(bean.getIconName());
            leftMenuBean.setIconUrl(bean.getIconUrl());
            leftMenuBean.setLogin(TextUtils.equals(bean.getIsLogin(), "Y"));// 是否登录
            leftMenuBean.setSchemaType(bean.getSchemaType());// 菜单类型
            leftMenuBean.setSelectIconUrl(bean.getSelectIconUrl());
            leftMenuBean.setWebUrl(bean.getWebUrl());
            // Only one level of children is converted. Each child becomes a LeftMenuChildBean,
            // stored as a BaseNode, with a back reference to its parent set through setParentMenu.
            // setChildren is skipped for items that have no children.
            if (bean.getChildren() != null && !bean.getChildren().isEmpty()) {
                List<BaseNode> children = new ArrayList<>();
                for (MenuListNewResp.MenuBean item : bean.getChildren()) {
                    LeftMenuChildBean child = new LeftMenuChildBean();
                    child.setMenuName(item.getMenuName());
                    child.setMenuDesc(item.getMenuDesc());
                    child.setAppUrl(item.getAppUrl());
                    child.setIconName(item.getIconName());
                    child.setIconUrl(item.getIconUrl());
                    child.setLogin(TextUtils.equals("Y", item.getIsLogin()));// 是否登录
                    child.setSchemaType(item.getSchemaType());
                    child.setSelectIconUrl(item.getSelectIconUrl());
                    child.setWebUrl(item.getWebUrl());
                    child.setParentMenu(leftMenuBean);
                    children.add(child);
                }
                leftMenuBean.setChildren(children);
            }
            leftMenuBeans.add(leftMenuBean);
        }
        LeftMenu leftMenu = new LeftMenu();
        leftMenu.setData(leftMenuBeans);
        menuData.put(MenuType.SIDE_BAR_MENU, leftMenu);
    }


    /**
     * 解析封装底部菜单数据
     */
    private void packageBottomMenuData(MenuListNewResp data) {
        if (data.getMenuList() == null || data.getMenuList().isEmpty()) {
            return;
        }
        // Items keep the server's order, and positionIndex records it: the third item, at i = 2,
        // gets positionIndex 2.
        int size = data.getMenuList().size();
        BottomMenu bottomMenu = new BottomMenu();
        List<BottomMenuBean> bottomMenuBeanList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            MenuListNewResp.MenuListBean bean = data.getMenuList().get(i);
            BottomMenuBean model = new BottomMenuBean();
            model.setMenuName(bean.getMenuName());
            model.setAppUrl(bean.getAppUrl());
            // The server's plain icon URL becomes the unselected icon; the selected icon comes
            // from its own field.
            model.setUnSelectIconUrl(bean.getIconUrl());
            model.setLogin(TextUtils.equals("Y", bean.getIsLogin())); //是否登录：Y 是，N 否
            model.setSchemaType(bean.getSchemaType());//菜单类型
            model.setSelectIconUrl(bean.getSelectIconUrl());
            model.setDefault(TextUtils.equals("Y", bean.getIsDefault()));//是否默认底部菜单项：Y 是，N 否,true：不能删除菜单项，false：可以删除菜单项
            model.setPositionIndex(i);//位置索引
            model.setActivity(TextUtils.equals("Y", bean.getPrimaryFlag()));//是否首要入口（主链接）：Y 是，N 否
            bottomMenuBeanList.add(model);
        }
        bottomMenu.setData(bottomMenuBeanList);
        menuData.put(MenuType.BOTTOM_MENU, bottomMenu);
    }

    /**
     * Returns the cached model for the type, or null when that type has not been stored since the
     * last clear.
     */
    private Object getMenuData(final @MenuType.menuType String menuType) {
        if (!menuData.containsKey(menuType)) {
            return null;
        }
        return menuData.get(menuType);
    }
}
