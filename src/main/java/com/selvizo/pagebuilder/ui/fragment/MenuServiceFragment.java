/*
 * Shows a service menu screen: a grid of favorite shortcuts above a grouped list of every menu
 * from the server, with an edit mode for choosing and ordering the favorites. Router arguments
 * read in initLocalData set the mode, the page code, locked codes and the favorites cap. The auto
 * refresh started in initView calls qryMenuList, and a successful response goes through
 * processData, which keeps it in allMenuListResp and rebuilds both lists through getAllMenus and
 * getFavoritesList. In edit mode, clicks move items between the two adapters and drag reorders the
 * grid. clickSave joins the menu codes, stores them per pageCode when they changed and posts a
 * refresh event.
 */
package com.selvizo.pagebuilder.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.mvvm.fragment.VmBaseFragment;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.binder.adapter.MenuServiceChildrenAdapter;
import com.selvizo.pagebuilder.ui.binder.adapter.MenuServiceGroupMenuAdapter;
import com.selvizo.pagebuilder.ui.databinding.FragmentPbMenuServiceBinding;
import com.selvizo.pagebuilder.ui.uibean.GroupMenuBean;
import com.selvizo.pagebuilder.ui.utils.MenuDataUtils;
import com.selvizo.pagebuilder.ui.widgets.GridSpacingItemDecoration;
import com.selvizo.repository.menu.entity.req.MenuListReq;
import com.selvizo.repository.menu.entity.response.AllMenuListResp;
import com.selvizo.repository.menu.repository.MenuRepository;
import com.selvizo.service.i18.IWI18n;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 通用“我的”页面
 */
public class MenuServiceFragment extends VmBaseFragment<FragmentPbMenuServiceBinding> {

    /**
     * Read from the "hasBanner" argument; when true it takes one slot from maxAddSize.
     */
    private boolean hasBannerData;
    private boolean hasMoreData;
    /**
     * Parsed to the int menu type of the request; when empty, qryMenuList ends the refresh without
     * calling the repository.
     */
    private String pbMenuType;
    /**
     * Key under which MenuDataUtils stores and reads the comma-joined favorite codes, so each page
     * keeps its own favorites.
     */
    private String pageCode;
    // 是否允许用户编辑
    private boolean allowUserEdit;
    /**
     * Decides what a click does: false opens the menu through jump, true moves it between the
     * favorites grid and the group list.
     */
    private boolean isEditState; // 是否是编辑状态
    /**
     * Set before the menu request and cleared in both callbacks; while it is true the edit button
     * does nothing.
     */
    private boolean isRefreshing; // 下拉刷新状态
    /**
     * Upper bound on the favorites count in edit mode, reduced by one per reserved slot; for
     * example, banner and more both true give 16 - 1 - 1 = 14.
     */
    private int maxAddSize = 16;

    // 被锁定了的菜单 code 列表
    private String lockedCodes;
    /**
     * Filled by splitting lockedCodes on commas; getAllMenus flags children with these codes as
     * locked, and locked favorites ignore clicks in edit mode.
     */
    private List<String> lockedMenuCodeList = new ArrayList<>();

    // 类型：0，我的，1 更多
    private int type = 0;
    /**
     * Data of the last successful response; while it is null, getAllMenus returns an empty list,
     * so both lists stay empty.
     */
    private AllMenuListResp allMenuListResp; // 所有菜单

    // 快捷和所有菜单列表
    private MenuServiceChildrenAdapter menuServiceFavoritesAdapter;
    private MenuServiceGroupMenuAdapter menuServiceGroupMenuAdapter;
    /**
     * Allows dragging in all four directions and passes 0 for swipe flags, so swiping is off; it
     * is attached to the favorites grid only between clickEdit and clickSave.
     */
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT |
                    ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Adapter positions of the dragged holder and of the holder under it, passed to the
            // adapter swap so the data order follows the drag and clickSave saves that order.
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            menuServiceFavoritesAdapter.swapItems(fromPosition, toPosition);
            // Returning true tells ItemTouchHelper that the move was applied, so dragging goes on
            // from the new position.
            return true;
        }

        // Left empty because getMovementFlags gives no swipe directions.
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        }
    });

    @Override
    public int bindLayout() {
        return R.layout.fragment_pb_menu_service;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initLocalData() {
        // With no arguments every field keeps its default: mode 0, no editing, a cap of 16 and no
        // menu type, so the first refresh ends at once.
        if (getArguments() != null) {
            params = (RouterParams) getArguments().getSerializable("params");
            if (params != null && params.getParamsObj() != null) {
                pbMenuType = (String) params.getParamsObj().get("pbMenuType");
                pageCode = (String) params.getParamsObj().get("pageCode");
                Object allowUserEditObj = params.getParamsObj().get("allowUserEdit");
                // A missing value means false; a present value is cast straight to Boolean, so the
                // argument must hold a Boolean.
                allowUserEdit = allowUserEditObj != null ? (Boolean) allowUserEditObj : false;
                lockedCodes = (String) params.getParamsObj().get("lockedCodes");
                if (lockedCodes != null && !TextUtils.isEmpty(lockedCodes)) {
                    // Cleared before the split so that running this again does not add the codes
                    // twice; for example, "A,B" gives the list [A, B].
                    lockedMenuCodeList.clear();
                    String[] lockedCodeList = lockedCodes.split(",");
                    Collections.addAll(lockedMenuCodeList, lockedCodeList);
                }

                // Mode 0 shows the favorites grid and the edit buttons; any other value shows only
                // the group list and changes how jump routes.
                String typeStr = (String) params.getParamsObj().get("type");
                type = ParseNumberUtils.parseInt(typeStr, 0);

                Object hasBannerObj = params.getParamsObj().get("hasBanner");
                hasBannerData = hasBannerObj != null ? (boolean) hasBannerObj : false;
                Object hasMoreObj = params.getParamsObj().get("hasMore");
                hasMoreData = hasMoreObj != null ? (boolean) hasMoreObj : false;
                // Each flag reserves one grid slot, so the cap drops from 16 to 15 or 14.
                if (hasBannerData) {
                    maxAddSize -= 1;
                }
                if (hasMoreData) {
                    maxAddSize -= 1;
                }

            }
        }
    }

    @Override
    public void initView() {
        // Each label comes from IWI18n by key, with the English text as the fallback.
        mBinding.tvEdit.setText(IWI18n.getInstance().t("btn_edit", "Edit"));
        mBinding.tvSave.setText(IWI18n.getInstance().t("btn_save", "Save"));
        mBinding.tvTitle.setText(IWI18n.getInstance().t("lb_menu_service", "Services"));
        mBinding.tvFavorites.setText(IWI18n.getInstance().t("lb_favorites", "Favorites"));
        mBinding.tvFavoritesTips.setText(IWI18n.getInstance().t("tip_favorites",
                "You can add the frequently used services onto the homepage or press and drag to adjust their order."));

        menuServiceFavoritesAdapter = new MenuServiceChildrenAdapter();
        menuServiceFavoritesAdapter.setType(0);
        mBinding.rvFavorites.setAdapter(menuServiceFavoritesAdapter);
        // Four columns, matching the span count of 4 given to the spacing decoration with 6dp
        // gaps.
        mBinding.rvFavorites.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.rvFavorites.addItemDecoration(new GridSpacingItemDecoration(4, SizeUtils.dp2px(6), false));

        menuServiceGroupMenuAdapter = new MenuServiceGroupMenuAdapter();
        mBinding.rvListGroup.setAdapter(menuServiceGroupMenuAdapter);
        mBinding.rvListGroup.setLayoutManager(new LinearLayoutManager(getContext()));

        mBinding.smartLayout.setEnableOverScrollBounce(false);
        mBinding.smartLayout.setEnableRefresh(true);
        // 不需要加载更多
        mBinding.smartLayout.setEnableLoadMore(false);
        mBinding.smartLayout.setEnableScrollContentWhenLoaded(true);
        mBinding.smartLayout.setEnableScrollContentWhenRefreshed(false);
        mBinding.smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Every refresh, including the first one, reloads the whole menu tree.
                qryMenuList();
            }
        });
        // Starts the refresh animation and fires onRefresh, so this is the only trigger of the
        // first load.
        mBinding.smartLayout.autoRefresh();

    }

    @Override
    public void initData() {
        // The edit and save buttons show only in mode 0 with allowUserEdit true, and isEditState
        // picks which of the two is visible.
        if (type == 0) {
            if (allowUserEdit) {
                // 把编辑和保存按钮显示出来
                if (isEditState) {
                    mBinding.tvEdit.setVisibility(View.GONE);
                    mBinding.tvSave.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvEdit.setVisibility(View.VISIBLE);
                    mBinding.tvSave.setVisibility(View.GONE);
                }
            } else {
                // 不允许用户编辑
                mBinding.tvEdit.setVisibility(View.GONE);
                mBinding.tvSave.setVisibility(View.GONE);
            }
        } else {
            mBinding.tvEdit.setVisibility(View.GONE);
            mBinding.tvSave.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        // Back closes the host activity and not just this fragment.
        mBinding.ivBack.setOnClickListener(v -> {
            getActivity().finish();
        });

        mBinding.tvEdit.setOnClickListener(v -> {
            // processData rebuilds both lists in their non-edit form when the response arrives, so
            // entering edit while a request is pending would lose the edit state of the lists.
            if (isRefreshing) {
                // 刷新时间不允许打开编辑页面
                return;
            }
            clickEdit();
        });
        mBinding.tvSave.setOnClickListener(v -> {
            clickSave();
        });

        // 我的菜单
        menuServiceFavoritesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The favorites adapter holds ChildrenBean items, so the cast matches what
                // getFavoritesList supplies.
                AllMenuListResp.MenuListBean.ChildrenBean item = (AllMenuListResp.MenuListBean.ChildrenBean) adapter.getItem(position);

                // 编辑状态不让跳转
                if (!isEditState) {
                    jump(item);
                    return;
                }

                if (item.isLocked()) {
                    // 锁定的数据不允许删除
                    return;
                }

                // Group items are turned back on because a removal frees a slot that a full-cap
                // toast may have turned off.
                if (!menuServiceGroupMenuAdapter.isCanEdit()) {
                    menuServiceGroupMenuAdapter.setCanEdit(true);
                    menuServiceGroupMenuAdapter.notifyDataSetChanged();
                }
                // 编辑模式下，点击删除 从菜单列表 删除 加到列表item 下
                setItemIntoGroup(item);
            }
        });
        // 分栏的所有菜单
        menuServiceGroupMenuAdapter.setOnGroupItemClickListener(new MenuServiceGroupMenuAdapter.OnGroupItemClickListener() {
            @Override
            public void onItemClick(AllMenuListResp.MenuListBean.ChildrenBean bean) {
                // 编辑状态不让跳转
                if (!isEditState) {
                    jump(bean);
                    return;
                }

                // Adds only below the cap; for example, with a cap of 14 and 14 favorites, the
                // toast shows and group items are turned off.
                if (menuServiceFavoritesAdapter.getData().size() < maxAddSize) {
                    // 编辑模式下，点击添加 从菜单列表下 添加到快捷菜单
                    menuServiceGroupMenuAdapter.setCanEdit(true);
                    menuServiceGroupMenuAdapter.notifyDataSetChanged();
                    setItemIntoFavorites(bean);
                } else {
                    // The translated text carries %s, which is filled with the current cap.
                    IWToastUtils.showToast(
                            String.format(
                                    IWI18n.getInstance().t("lb_quick_access_maximum_menus_tip", "Maximum %s menus can be set"),
                                    "" + maxAddSize)
                    );
                    menuServiceGroupMenuAdapter.setCanEdit(false);
                    menuServiceGroupMenuAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * A null bean is ignored; the schema type string is parsed to the jump type, with 1 passed as
     * the fallback.
     */
    private void jump(AllMenuListResp.MenuListBean.ChildrenBean bean) {
        if (bean == null) {
            return;
        }
        int jumpType = ParseNumberUtils.parseInt(bean.getSchemaType(), 1);

        if (type == 0) {
            // Mode 0 always routes, even when appUrl is empty.
            RouterUtils.jumpPageByUrl(getContext(), jumpType, bean.getMenuName(), bean.getAppUrl());
        } else {
            // In other modes a jump needs a non-empty appUrl and a jump type other than 6.
            if (!TextUtils.isEmpty(bean.getAppUrl()) && 6 != jumpType) {
                // 如果是更多，会有appUrl
                RouterUtils.jumpPageByUrl(getContext(), jumpType, bean.getMenuName(), bean.getAppUrl());
            }
        }
    }

    /**
     * 编辑模式下，点击删除 从菜单列表 删除 加到列表item 下
     */
    private void setItemIntoGroup(AllMenuListResp.MenuListBean.ChildrenBean bean) {
        // 我的菜单中移除
        int position = menuServiceFavoritesAdapter.getItemPosition(bean);
        // Looks up the clicked bean in the grid data and removes it at that position.
        menuServiceFavoritesAdapter.removeAt(position);

        // 添加到 菜单列表item里面
        for (int i = 0; i < menuServiceGroupMenuAdapter.getData().size(); i++) {
            GroupMenuBean groupMenuBean = menuServiceGroupMenuAdapter.getData().get(i);
            if (TextUtils.equals(groupMenuBean.getGroupCode(), bean.getGroupMenuCode())) {
                if (groupMenuBean.getChildrenMenus() == null) {
                    groupMenuBean.setChildrenMenus(new ArrayList<>());
                }

                for (int j = 0; j < groupMenuBean.getChildrenMenus().size(); j++) {
                    AllMenuListResp.MenuListBean.ChildrenBean itemBean = groupMenuBean.getChildrenMenus().get(j);
                    if (TextUtils.equals(itemBean.getMenuCode(), bean.getMenuCode())) {
                        itemBean.setAdded(false);
                        break;
                    }
                }
            }
        }

        // Feeds the adapter its own data again and redraws it, so the changed added flags show.
        menuServiceGroupMenuAdapter.setList(menuServiceGroupMenuAdapter.getData());
        menuServiceGroupMenuAdapter.notifyDataSetChanged();
    }

    /**
     * 编辑模式下，点击添加 从菜单列表下 添加到快捷菜单
     */
    private void setItemIntoFavorites(AllMenuListResp.MenuListBean.ChildrenBean bean) {
        // 在所有菜单中标记为已添加
        for (int i = 0; i < menuServiceGroupMenuAdapter.getData().size(); i++) {
            GroupMenuBean groupMenuBean = menuServiceGroupMenuAdapter.getData().get(i);
            if (groupMenuBean.getChildrenMenus() == null || groupMenuBean.getChildrenMenus().isEmpty()) {
                continue;
            }

            for (int j = 0; j < groupMenuBean.getChildrenMenus().size(); j++) {
                if (TextUtils.equals(groupMenuBean.getGroupCode(), bean.getGroupMenuCode())) {
                    AllMenuListResp.MenuListBean.ChildrenBean itemBean = groupMenuBean.getChildrenMenus().get(j);
                    if (TextUtils.equals(itemBean.getMenuCode(), bean.getMenuCode())) {
                        itemBean.setAdded(true);
                        break;
                    }
                }

            }
        }
        // Redraws the group list so the new added flag shows before the grid changes.
        menuServiceGroupMenuAdapter.setList(menuServiceGroupMenuAdapter.getData());
        menuServiceGroupMenuAdapter.notifyDataSetChanged();

        // 添加到 我的菜单种
        boolean isLoop = false;
        // Scans the grid by menu code so the same menu is never added twice; a new item goes at
        // the end of the grid.
        for (int i = 0; i < menuServiceFavoritesAdapter.getData().size(); i++) {
            AllMenuListResp.MenuListBean.ChildrenBean itemBean = menuServiceFavoritesAdapter.getData().get(i);
            if (TextUtils.equals(itemBean.getMenuCode(), bean.getMenuCode())) {
                // 我的列表中已经有相同数据，不做操作
                isLoop = true;
                break;
            }
        }
        if (!isLoop) {
            menuServiceFavoritesAdapter.addData(bean);
            menuServiceFavoritesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns on drag, stops refresh and shows the tips, then rebuilds the grid from the stored
     * codes; any grid change that was not saved is dropped, and the group list gets added flags
     * for the current favorites.
     */
    private void clickEdit() {
        isEditState = true;
        itemTouchHelper.attachToRecyclerView(mBinding.rvFavorites);
        mBinding.smartLayout.setEnableRefresh(false);
        mBinding.llFavorites.setVisibility(View.VISIBLE);

        mBinding.tvEdit.setVisibility(View.GONE);
        mBinding.tvSave.setVisibility(View.VISIBLE);
        mBinding.tvFavoritesTips.setVisibility(View.VISIBLE);

        mBinding.smartLayout.setEnableRefresh(false);
        menuServiceFavoritesAdapter.setList(getFavoritesList());
        menuServiceGroupMenuAdapter.setList(getAllMenusWithCanEditList());
        // Switches both adapters to edit mode after the new lists are in place.
        menuServiceFavoritesAdapter.setEditing(isEditState);
        menuServiceGroupMenuAdapter.setEditing(isEditState);
    }

    private void clickSave() {
        isEditState = false;
        // Detaching with null stops dragging once the edit ends.
        itemTouchHelper.attachToRecyclerView(null);
        mBinding.smartLayout.setEnableRefresh(true);
        mBinding.llFavorites.setVisibility(View.VISIBLE);
        mBinding.tvFavoritesTips.setVisibility(View.GONE);

        mBinding.tvEdit.setVisibility(View.VISIBLE);
        mBinding.tvSave.setVisibility(View.GONE);

        mBinding.smartLayout.setEnableRefresh(true);

        // Joins the grid codes in display order; for example, A, B, C gives "A,B,C", and an empty
        // grid gives an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        if (menuServiceFavoritesAdapter != null && menuServiceFavoritesAdapter.getData() != null) {
            for (int i = 0; i < menuServiceFavoritesAdapter.getData().size(); i++) {
                AllMenuListResp.MenuListBean.ChildrenBean item = menuServiceFavoritesAdapter.getData().get(i);

                stringBuffer.append(item.getMenuCode());
                if (menuServiceFavoritesAdapter.getData().size() - 1 != i) {
                    stringBuffer.append(",");
                }
            }

            if (stringBuffer.length() > 0) {
                // Removes one trailing comma if present; the loop above only puts commas between
                // items.
                if (stringBuffer.charAt(stringBuffer.length() - 1) == ',') {
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                }
            }
        }
        // 比较是否发生改变，改变了就保存并通知刷新
        if (!TextUtils.equals(stringBuffer.toString(), MenuDataUtils.getLocalMenuDataListCodes(pageCode))) {
            MenuDataUtils.setLocalMenuDataListCodes(stringBuffer.toString(), pageCode);
            EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_QUICK_ACCESS_PROD"));
        }
        // Rebuilds the grid from the stored codes and the group list without added flags, so the
        // screen shows what was saved.
        menuServiceFavoritesAdapter.setList(getFavoritesList());
        menuServiceGroupMenuAdapter.setList(getAllMenus());
        menuServiceFavoritesAdapter.setEditing(isEditState);
        menuServiceGroupMenuAdapter.setEditing(isEditState);

        // Hides the favorites block when no saved code maps to a menu.
        if (menuServiceFavoritesAdapter.getData().isEmpty()) {
            mBinding.llFavorites.setVisibility(View.GONE);
        } else {
            mBinding.llFavorites.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_menu_service", "Services");
    }

    @Override
    public void initLiveDataObserve() {

    }

    private void qryMenuList() {
        // Without a menu type the spinner is stopped right away and no request is made.
        if (TextUtils.isEmpty(pbMenuType)) {
            // 结束下拉刷新
            mBinding.smartLayout.finishRefresh();
            return;
        }

        isRefreshing = true;
        MenuListReq menuListReq = new MenuListReq();
        menuListReq.setMenuType(ParseNumberUtils.parseInt(pbMenuType, 0));
        MenuRepository.getRepository().getAllMenuList(menuListReq, new BaseResp.CallBack<AllMenuListResp>() {

            @Override
            public void onSuccess(BaseResp<AllMenuListResp> baseResp) {
                // Both callbacks clear isRefreshing and stop the spinner; a reply that arrives
                // here but is not a success leaves the lists as they were.
                isRefreshing = false;
                mBinding.smartLayout.finishRefresh();
                if (baseResp.isSuccess()) {
                    processData(baseResp.getData());
                }
            }

            @Override
            public void onError(BaseResp<AllMenuListResp> baseResp) {
                isRefreshing = false;
                mBinding.smartLayout.finishRefresh();
                // Errors show the server's result message as a toast and keep the current lists.
                IWToastUtils.showToast(baseResp.getResultMsg());
            }
        });
    }

    /**
     * 根据本地数据找到对应的 菜单数据
     */
    private AllMenuListResp.MenuListBean.ChildrenBean findSelectMenu(String menuCode) {
        // Rebuilds the full group list on each call and returns the first child whose menu code
        // matches, or null; items without children are new objects on each rebuild.
        List<GroupMenuBean> allMenu = getAllMenus();

        if (allMenu == null || allMenu.isEmpty()) {
            return null;
        }

        for (int i = 0; i < allMenu.size(); i++) {
            GroupMenuBean groupMenuBean = allMenu.get(i);
            if (groupMenuBean.getChildrenMenus() == null || groupMenuBean.getChildrenMenus().isEmpty()) {
                continue;
            }

            for (int j = 0; j < groupMenuBean.getChildrenMenus().size(); j++) {
                AllMenuListResp.MenuListBean.ChildrenBean bean = groupMenuBean.getChildrenMenus().get(j);
                if (TextUtils.equals(menuCode, bean.getMenuCode())) {
                    return bean;
                }
            }
        }
        return null;
    }

    private void processData(AllMenuListResp allMenuListResp) {
        // Stored first, because getAllMenus and getFavoritesList read this field.
        this.allMenuListResp = allMenuListResp;
        if (type == 0) {
            menuServiceFavoritesAdapter.setList(getFavoritesList());
            menuServiceGroupMenuAdapter.setList(getAllMenus());

            if (menuServiceFavoritesAdapter.getData().isEmpty()) {
                mBinding.llFavorites.setVisibility(View.GONE);
            } else {
                mBinding.llFavorites.setVisibility(View.VISIBLE);
            }
        } else {
            // Modes other than 0 have no favorites, so only the grouped list is filled.
            mBinding.llFavorites.setVisibility(View.GONE);
            menuServiceGroupMenuAdapter.setList(getAllMenus());
        }
    }

    /**
     * Maps the stored codes to menus in stored order, skipping empty pieces and codes that no
     * longer exist; for example, "A,,Z,B" with Z missing gives [A, B].
     */
    private List<AllMenuListResp.MenuListBean.ChildrenBean> getFavoritesList() {
        // 获取我的菜单列表
        List<AllMenuListResp.MenuListBean.ChildrenBean> list = new ArrayList<>();
        List<GroupMenuBean> allMenu = getAllMenus();
        // With no menu data, returns an empty list without reading the stored codes.
        if (allMenu == null || allMenu.isEmpty()) {
            return list;
        }

        List<AllMenuListResp.MenuListBean.ChildrenBean> favoritesList = new ArrayList<>();
        String localMenuCodes = MenuDataUtils.getLocalMenuDataListCodes(pageCode);

        if (!TextUtils.isEmpty(localMenuCodes)) {
            String[] localMenuCodesList = localMenuCodes.split(",");
            for (int i = 0; i < localMenuCodesList.length; i++) {
                String code = localMenuCodesList[i];
                if (TextUtils.isEmpty(code)) {
                    continue;
                }

                AllMenuListResp.MenuListBean.ChildrenBean selectedBean = findSelectMenu(code);
                if (selectedBean == null) {
                    continue;
                }

                favoritesList.add(selectedBean);
            }
        }

        list.addAll(favoritesList);
        return list;
    }

    /**
     * Turns the response into display groups: a parent with children becomes a group, a parent
     * without children but with an appUrl becomes an item of one untitled "NoGroup" group, and a
     * parent with neither is dropped.
     */
    private List<GroupMenuBean> getAllMenus() {
        List<GroupMenuBean> favoritesList = new ArrayList<>();
        List<GroupMenuBean> allMenusList = new ArrayList<>();

        if (allMenuListResp != null && allMenuListResp.getMenuList() != null) {
            GroupMenuBean noGroupBean = new GroupMenuBean();
            noGroupBean.setGroupTitle("");
            noGroupBean.setGroupCode("NoGroup");
            List<AllMenuListResp.MenuListBean.ChildrenBean> noGroupallMenusList = new ArrayList<>();
            noGroupBean.setChildrenMenus(noGroupallMenusList);

            for (int i = 0; i < allMenuListResp.getMenuList().size(); i++) {
                AllMenuListResp.MenuListBean menuListBean = allMenuListResp.getMenuList().get(i);
                GroupMenuBean groupMenuBean = new GroupMenuBean();
                groupMenuBean.setGroupCode(menuListBean.getMenuCode());
                groupMenuBean.setGroupTitle(menuListBean.getMenuName());
                if (menuListBean.getChildren() != null) {
                    for (int j = 0; j < menuListBean.getChildren().size(); j++) {
                        AllMenuListResp.MenuListBean.ChildrenBean itemBean = menuListBean.getChildren().get(j);
                        // Each child records its parent's code, which setItemIntoGroup and
                        // setItemIntoFavorites use to find the group.
                        itemBean.setGroupMenuCode(menuListBean.getMenuCode());
                    }

                    groupMenuBean.setChildrenMenus(menuListBean.getChildren());
                }

                if (groupMenuBean.getChildrenMenus() == null || groupMenuBean.getChildrenMenus().isEmpty()) {
                    // 没有二级菜单
                    if (TextUtils.isEmpty(menuListBean.getAppUrl())) {
                        // 无url跳转
                        continue;
                    }
                    // Builds a child from the parent's own fields so it can be shown, opened and
                    // saved like any other child.
                    AllMenuListResp.MenuListBean.ChildrenBean itemBean = new AllMenuListResp.MenuListBean.ChildrenBean();
                    itemBean.setGroupMenuCode("NoGroup");
                    itemBean.setAppUrl(menuListBean.getAppUrl());
                    itemBean.setMenuCode(menuListBean.getMenuCode());
                    itemBean.setMenuId(menuListBean.getMenuId());
                    itemBean.setMenuName(menuListBean.getMenuName());
                    itemBean.setMenuType(menuListBean.getMenuType());
                    itemBean.setIcon(menuListBean.getIcon());
                    itemBean.setSchemaType(menuListBean.getSchemaType());
                    itemBean.setFixFlag(menuListBean.getFixFlag());
                    itemBean.setNeedLogin(menuListBean.getNeedLogin());
                    itemBean.setPrimaryFlag(menuListBean.getPrimaryFlag());
                    itemBean.setWebUrl(menuListBean.getWebUrl());
                    itemBean.setSelectIcon(menuListBean.getSelectIcon());
                    noGroupallMenusList.add(itemBean);
                } else {
                    allMenusList.add(groupMenuBean);
                }

            }
            // The "NoGroup" group comes first, and only when it has at least one item; server
            // groups follow in response order.
            if (!noGroupallMenusList.isEmpty()) {
                favoritesList.add(noGroupBean);
            }

            favoritesList.addAll(allMenusList);


            // Lock marking only ever sets the flag to true, for every child in any group whose
            // code is in the locked list.
            if (lockedMenuCodeList != null && !lockedMenuCodeList.isEmpty()) {
                // 设置默认的锁定状态，不可删除
                for (int i = 0; i < lockedMenuCodeList.size(); i++) {
                    String code = lockedMenuCodeList.get(i);
                    for (int j = 0; j < favoritesList.size(); j++) {
                        List<AllMenuListResp.MenuListBean.ChildrenBean> childrenBeans = favoritesList.get(j).getChildrenMenus();

                        if (childrenBeans == null || childrenBeans.isEmpty()) {
                            continue;
                        }

                        for (int k = 0; k < childrenBeans.size(); k++) {
                            AllMenuListResp.MenuListBean.ChildrenBean itemBean = childrenBeans.get(k);
                            if (TextUtils.equals(code, itemBean.getMenuCode())) {
                                itemBean.setLocked(true);
                            }
                        }
                    }
                }
            }
        }

        // Returns an empty list when no response is stored.
        return favoritesList;
    }

    /**
     * 添加被选中的 菜单
     */
    private List<GroupMenuBean> getAllMenusWithCanEditList() {
        List<GroupMenuBean> allMenu = getAllMenus();
        List<AllMenuListResp.MenuListBean.ChildrenBean> favoritesList = getFavoritesList();
        for (int i = 0; i < allMenu.size(); i++) {
            GroupMenuBean groupMenuBean = allMenu.get(i);
            List<AllMenuListResp.MenuListBean.ChildrenBean> childrenBeans = groupMenuBean.getChildrenMenus();

            if (childrenBeans == null || childrenBeans.isEmpty()) {
                continue;
            }

            for (int j = 0; j < childrenBeans.size(); j++) {
                AllMenuListResp.MenuListBean.ChildrenBean itemBean = childrenBeans.get(j);

                for (AllMenuListResp.MenuListBean.ChildrenBean favItem : favoritesList) {
                    if (TextUtils.equals(favItem.getMenuCode(), itemBean.getMenuCode())) {
                        // 已经选中的同一ID设置状态
                        itemBean.setAdded(true);
                    }
                }
            }
        }

        return allMenu;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }
}
