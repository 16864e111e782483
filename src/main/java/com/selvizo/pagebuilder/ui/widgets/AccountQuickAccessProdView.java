/*
 * Renders a page-builder quick-access menu block: a title view configured from the block's props,
 * above a RecyclerView of menu entries. initData picks the source, either the pictures in the
 * props or a menu request built from the selected menu codes. Both paths clear and refill the
 * shared dataList, then bind a one-per-row list or a two-column grid according to the menu style.
 * While attached, the view listens on EventBus and reruns initData with its stored arguments on a
 * refresh event. Every load bumps menuRequestSeq, so only the newest request's response is
 * applied.
 */
package com.selvizo.pagebuilder.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.binder.adapter.ItemQuickAccessAccount1DataBinder;
import com.selvizo.pagebuilder.ui.binder.adapter.ItemQuickAccessAccount2DataBinder;
import com.selvizo.pagebuilder.ui.databinding.PbAccountQuickAccessProdViewBinding;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.uibean.ItemQuickAccessProdChildDataBean;
import com.selvizo.pagebuilder.ui.utils.PbDataUtil;
import com.selvizo.repository.menu.entity.req.MenuListReq;
import com.selvizo.repository.menu.entity.response.AllMenuListResp;
import com.selvizo.repository.menu.repository.MenuRepository;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账户快捷菜单
 */
public class AccountQuickAccessProdView extends LinearLayout {
    /* 常量 */
    /* 选择菜单最大数 */
    private static final int MAX_MENU_LIST_SIZE = 16;
    /* 变量 */
    private PbAccountQuickAccessProdViewBinding mBinding;
    /**
     * Set from initData's first argument; the refresh event passes it back into initData.
     */
    private String pageCode;
    private PagerContent.PropsDTO.SheetMenuDTO sheet1MenuData; // 第一个选择菜单组件数据，配置成服务时使用
    /**
     * Block config from the latest initData call, read again by the refresh event, by the menu
     * response callback and by each click listener for its type.
     */
    private PagerContent pagerContent;
    /**
     * Single list shared by both load paths and the adapters. Every load clears it first, and the
     * grid's span lookup reads its size at layout time.
     */
    private List<ItemQuickAccessProdChildDataBean> dataList = new ArrayList<>(); // 最终映射列表数据对象集合
    private int line = 2;
    /**
     * Column count for the account2 grid; the last item of an odd-sized list spans this many
     * columns.
     */
    private int spanCount = 2;
    /* 菜单加载序号，只接受最近一次加载的菜单响应 */
    private int menuRequestSeq = 0;

    /**
     * Every constructor defers to the matching LinearLayout constructor and then inflates the
     * content through initView.
     */
    public AccountQuickAccessProdView(Context context) {
        super(context);
        initView();
    }

    public AccountQuickAccessProdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AccountQuickAccessProdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public AccountQuickAccessProdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public List<ItemQuickAccessProdChildDataBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<ItemQuickAccessProdChildDataBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Unregistering on detach stops refresh events from reloading a view that is off screen and
     * ends the bus's reference to it; the isRegistered check avoids unregistering twice.
     */
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Registration follows attachment, so a view re-attached after a detach receives refresh
        // events again; the check avoids registering the same subscriber twice.
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread. Only the matching event type reloads,
     * reusing the stored pageCode and pagerContent; initData calls pagerContent.getProps()
     * directly, so the event must come after a first initData call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        if (TextUtils.equals(message.getEventType(), "EVENT_REFRESH_ACCOUNT_QUICK_ACCESS_PROD")) {
            initData(pageCode, pagerContent);
        }
    }

    /**
     * Inflated with no parent and attachToRoot false, then added by hand, so the root's layout
     * params are only known after addView.
     */
    public void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pb_account_quick_access_prod_view, null, false);
        addView(mBinding.getRoot());
        ViewGroup.LayoutParams viewParams = null;
        // Read after addView, so the root holds the params this LinearLayout gave it; only the
        // width is forced to MATCH_PARENT, in place, and params of any other type are left alone.
        if (mBinding.getRoot().getLayoutParams() instanceof RecyclerView.LayoutParams) {
            viewParams = (RecyclerView.LayoutParams) mBinding.getRoot().getLayoutParams();
        } else if (mBinding.getRoot().getLayoutParams() instanceof LinearLayout.LayoutParams) {
            viewParams = (LinearLayout.LayoutParams) mBinding.getRoot().getLayoutParams();
        } else if (mBinding.getRoot().getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            viewParams = (RelativeLayout.LayoutParams) mBinding.getRoot().getLayoutParams();
        }
        if (viewParams != null) {
            viewParams.width = LayoutParams.MATCH_PARENT;
        }
    }

    /**
     * With null props it returns after storing the arguments, leaving the list and the title as
     * they were. A configureMode of "1" selects the menu service; any other value, null included,
     * uses the pictures in the props.
     */
    public void initData(String activityCode, PagerContent pagerContent) {
        setPageCode(activityCode);
        this.pagerContent = pagerContent;
        PagerContent.PropsDTO propsDto = pagerContent.getProps();
        if (propsDto == null) {
            return;
        }
        mBinding.viewPbTitle.setPbConfig(pagerContent.getId(), pagerContent.getType(), propsDto);
        // 这里直接把PROPS DTO往下传，每个加载方法单独处理自己的东西
        if (TextUtils.equals("1", propsDto.getConfigureMode())) {
            // 菜单服务配置
            loadMenuDataFormService(propsDto);
        } else {
            // pb配置
            loadMenuDataFormPB(propsDto);
        }
    }

    /**
     * Incrementing the sequence makes any pending service response stale, so that response cannot
     * append to the list rebuilt here. Pictures are mapped in order with their index; null or
     * empty pictures give an empty list, which is still bound when the style matches.
     */
    private void loadMenuDataFormPB(PagerContent.PropsDTO propsDTO) {
        menuRequestSeq++;
        dataList.clear();
        List<ItemQuickAccessProdChildDataBean> copyList = new ArrayList<>();
        if (propsDTO.getSheet1Pictures() != null && !propsDTO.getSheet1Pictures().isEmpty()) {
            for (int i = 0; i < propsDTO.getSheet1Pictures().size(); i++) {
                copyList.add(getItemQuickAccessProdChildDataBean(i, propsDTO.getSheet1Pictures().get(i)));
            }
        }
        dataList.addAll(copyList);
        if (propsDTO != null) {
            String menuStyle = propsDTO.getMenuStyle(); // 组装样式
            // A new adapter and layout manager are built on every load; a style other than
            // account1 or account2 binds nothing, so the RecyclerView keeps whatever it had.
            if (TextUtils.equals(menuStyle, "account1")) {// 当style = account1（菜单为列表，每行均只有一个按钮），使用ItemQuickAccessAccount1DataBinder；
                ItemQuickAccessAccount1DataBinder itemAdapter = new ItemQuickAccessAccount1DataBinder();
                mBinding.rvList.setAdapter(itemAdapter);
                mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
                itemAdapter.setList(dataList);
                // The click rebuilds a PicturesDTO from the item's menu bean, so navigation goes
                // through PbDataUtil.jumpPageByPicture with the block type read at click time. For
                // items mapped from pictures, link and linkType come back from appUrl and
                // schemaType. The id and needLogin come from bean fields that
                // getItemQuickAccessProdChildDataBean never sets.
                itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // The cast relies on the adapter's data being the
                        // ItemQuickAccessProdChildDataBean entries set from dataList.
                        ItemQuickAccessProdChildDataBean dataBean = (ItemQuickAccessProdChildDataBean) (adapter.getData().get(position));
                        String type = pagerContent != null ? pagerContent.getType() : "";
                        AllMenuListResp.MenuListBean menuBean = dataBean.getMenuBean();
                        if (menuBean != null) {
                            PagerContent.PropsDTO.PicturesDTO temp = new PagerContent.PropsDTO.PicturesDTO();
                            temp.setId("" + menuBean.getMenuId());
                            temp.setLink(menuBean.getAppUrl());
                            temp.setLinkType(menuBean.getSchemaType());
                            temp.setIconName(menuBean.getMenuName());
                            temp.setNeedLogin(menuBean.getNeedLogin());
                            PbDataUtil.jumpPageByPicture(getContext(), temp, type);
                        }
                    }
                });
            } else if (TextUtils.equals(menuStyle, "account2")) {
                // 当style = account2（菜单为列表，每行有两个按钮），使用ItemQuickAccessAccount2DataBinder
                ItemQuickAccessAccount2DataBinder itemAdapter = new ItemQuickAccessAccount2DataBinder();
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), getSpanCount());
                // Example with two columns: with 5 items, position 4 spans 2 and fills the last
                // row alone; with 4 items, every position spans 1. The lookup reads dataList when
                // the layout runs, not when it is created.
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        //当前列表的item数量为奇数时，最后一项占满一行
                        return (dataList.size() - 1 == position && dataList.size() % 2 != 0) ? getSpanCount() : 1;
                    }
                });
                gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
                mBinding.rvList.setLayoutManager(gridLayoutManager);
                // Removing every decoration keeps repeated loads from stacking
                // AccountQuickAccessDecoration offsets. Going from the highest index down keeps
                // the remaining indexes valid.
                if (mBinding.rvList.getItemDecorationCount() > 0) {
                    for (int x = mBinding.rvList.getItemDecorationCount() - 1; x >= 0; x--) {
                        mBinding.rvList.removeItemDecorationAt(x);
                    }
                }
                mBinding.rvList.addItemDecoration(new AccountQuickAccessDecoration());
                mBinding.rvList.setAdapter(itemAdapter);
                itemAdapter.setList(dataList);
                itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        ItemQuickAccessProdChildDataBean dataBean = (ItemQuickAccessProdChildDataBean) (adapter.getData().get(position));
                        String type = pagerContent != null ? pagerContent.getType() : "";
                        AllMenuListResp.MenuListBean menuBean = dataBean.getMenuBean();
                        if (menuBean != null) {
                            PagerContent.PropsDTO.PicturesDTO temp = new PagerContent.PropsDTO.PicturesDTO();
                            temp.setId("" + menuBean.getMenuId());
                            temp.setLink(menuBean.getAppUrl());
                            temp.setLinkType(menuBean.getSchemaType());
                            temp.setIconName(menuBean.getMenuName());
                            temp.setNeedLogin(menuBean.getNeedLogin());
                            PbDataUtil.jumpPageByPicture(getContext(), temp, type);
                        }
                    }
                });
            }
        }
    }

    /**
     * Maps one configured picture into a MenuListBean, so both load paths give the adapters the
     * same item type. The icon name becomes the menu name, src becomes the icon, and the link
     * fills both appUrl and webUrl. The index is the picture's position in sheet1Pictures, and the
     * current pagerContent is attached.
     */
    private ItemQuickAccessProdChildDataBean getItemQuickAccessProdChildDataBean(int i, PagerContent.PropsDTO.PicturesDTO temp) {
        AllMenuListResp.MenuListBean menuBean = new AllMenuListResp.MenuListBean();
        menuBean.setIndex(i);
        menuBean.setMenuName(temp.getIconName());
        menuBean.setIcon(temp.getSrc());
        menuBean.setAppUrl(temp.getLink());
        menuBean.setSchemaType(temp.getLinkType());
        menuBean.setWebUrl(temp.getLink());
        ItemQuickAccessProdChildDataBean dataBean = new ItemQuickAccessProdChildDataBean();
        dataBean.setPagerContent(pagerContent);
        dataBean.setMenuBean(menuBean);
        return dataBean;
    }

    /**
     * Stores the selected-menu config, then bumps the sequence and clears dataList before anything
     * else, so nothing from the previous load remains if no request is sent. Only the first
     * MAX_MENU_LIST_SIZE selected menus are joined into the comma-separated code string for
     * qryMenuList.
     */
    private void loadMenuDataFormService(PagerContent.PropsDTO propsDTO) {
        this.sheet1MenuData = propsDTO.getSheet1Menu();
        // 每次进来刷新都清空列表
        menuRequestSeq++;
        dataList.clear();
        StringBuffer menuCodes = new StringBuffer();
        if (sheet1MenuData != null && sheet1MenuData.getSelectedMenu() != null && !sheet1MenuData.getSelectedMenu().isEmpty()) {
            List<PagerContent.PropsDTO.SheetMenuDTO.SelectedMenuDTO> selectedMenuList = new ArrayList<>();
            // With exactly 16 entries, subList(0, 16) is the whole list.
            if (sheet1MenuData.getSelectedMenu().size() >= MAX_MENU_LIST_SIZE) {
                // 只取前16个menu
                selectedMenuList.addAll(sheet1MenuData.getSelectedMenu().subList(0, MAX_MENU_LIST_SIZE));
            } else {
                selectedMenuList.addAll(sheet1MenuData.getSelectedMenu());
            }
            for (int i = 0; i < selectedMenuList.size(); i++) {
                PagerContent.PropsDTO.SheetMenuDTO.SelectedMenuDTO selectedMenuDTO = selectedMenuList.get(i);
                if (!TextUtils.isEmpty(selectedMenuDTO.getMenuCode())) {
                    menuCodes.append(selectedMenuDTO.getMenuCode());
                    // A comma follows each non-empty code except at the last index. Codes A,
                    // empty, C give "A,C". Codes A, B, empty give "A,B,", and the step below
                    // removes its single trailing comma.
                    if (i < selectedMenuList.size() - 1) {
                        menuCodes.append(",");
                    }
                }
            }
            // 去掉末尾多余的逗号
            if (menuCodes.length()>0 && menuCodes.charAt(menuCodes.length() - 1) == ',') {
                // Each comma follows a code, so at most one trailing comma can appear and one
                // deletion suffices.
                menuCodes.deleteCharAt(menuCodes.length() - 1);
            }
            String menuCodeStr = menuCodes.toString();
            if (!TextUtils.isEmpty(menuCodeStr)) {
                // When every selected code is empty, no request is sent and the list stays
                // cleared.
                qryMenuList(sheet1MenuData.getMenuType(), menuCodeStr);
            }
        }
    }

    /**
     * Sends the joined menu codes with the parsed menu type to MenuRepository. Only a successful
     * and still current response refills dataList and binds the adapter for the current menu
     * style.
     */
    private void qryMenuList(String menuType, String menuCodes) {
        MenuListReq req = new MenuListReq();
        req.setMenuType(ParseNumberUtils.parseInt(menuType, 0));
        req.setMenuCodes(menuCodes);
        // The sequence at send time is captured for the callback. Example: a load sets it to 3 and
        // sends; a refresh starts another load and makes it 4; when the reply for 3 arrives, 3
        // differs from 4 and the reply is ignored.
        final int requestSeq = menuRequestSeq;
        MenuRepository.getRepository().getAllMenuList(req, new BaseResp.CallBack<AllMenuListResp>() {
            @Override
            public void onSuccess(BaseResp<AllMenuListResp> resp) {
                // A failed or stale response changes nothing, leaving dataList as the load cleared
                // it.
                if (resp.isSuccess() && requestSeq == menuRequestSeq) {
                    AllMenuListResp allMenuListResp = resp.getData();
                    // Beans are built in the order the response lists them, each tied to the
                    // current pagerContent. A null or empty menu list leaves copyList empty, but
                    // the adapter is still rebound.
                    List<ItemQuickAccessProdChildDataBean> copyList = new ArrayList<>();
                    if (allMenuListResp != null && allMenuListResp.getMenuList() != null
                            && !allMenuListResp.getMenuList().isEmpty()) {
                        for (AllMenuListResp.MenuListBean menuListBean : allMenuListResp.getMenuList()) {
                            ItemQuickAccessProdChildDataBean dataBean = new ItemQuickAccessProdChildDataBean();
                            dataBean.setPagerContent(pagerContent);
                            dataBean.setMenuBean(menuListBean);
                            copyList.add(dataBean);
                        }
                    }
                    // Every newer load bumps the sequence before clearing, so an accepted response
                    // appends to the list its own load cleared, unless setDataList replaced that
                    // list in between.
                    dataList.addAll(copyList);
                    // The style comes from the pagerContent current at reply time.
                    PagerContent.PropsDTO propsDto = pagerContent.getProps();
                    if (propsDto != null) {
                        String menuStyle = propsDto.getMenuStyle(); // 组装样式
                        // Repeats the binding in loadMenuDataFormPB, click mapping included. Items
                        // here are the response's own menu beans, so the id and needLogin passed
                        // on click come from the response.
                        if (TextUtils.equals(menuStyle, "account1")) {// 当style = account1（菜单为列表，每行均只有一个按钮），使用ItemQuickAccessAccount1DataBinder；
                            ItemQuickAccessAccount1DataBinder itemAdapter = new ItemQuickAccessAccount1DataBinder();
                            mBinding.rvList.setAdapter(itemAdapter);
                            mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
                            itemAdapter.setList(dataList);
                            itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                    ItemQuickAccessProdChildDataBean dataBean = (ItemQuickAccessProdChildDataBean) (adapter.getData().get(position));
                                    String type = pagerContent != null ? pagerContent.getType() : "";
                                    AllMenuListResp.MenuListBean menuBean = dataBean.getMenuBean();
                                    if (menuBean != null) {
                                        PagerContent.PropsDTO.PicturesDTO temp = new PagerContent.PropsDTO.PicturesDTO();
                                        temp.setId("" + menuBean.getMenuId());
                                        temp.setLink(menuBean.getAppUrl());
                                        temp.setLinkType(menuBean.getSchemaType());
                                        temp.setIconName(menuBean.getMenuName());
                                        temp.setNeedLogin(menuBean.getNeedLogin());
                                        PbDataUtil.jumpPageByPicture(getContext(), temp, type);
                                    }
                                }
                            });
                        } else if (TextUtils.equals(menuStyle, "account2")) {
                            // 当style = account2（菜单为列表，每行有两个按钮），使用ItemQuickAccessAccount2DataBinder
                            ItemQuickAccessAccount2DataBinder itemAdapter = new ItemQuickAccessAccount2DataBinder();
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), getSpanCount());
                            // Same odd-count rule as the pictures path: with 3 items and two
                            // columns, position 2 spans the full row.
                            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    //当前列表的item数量为奇数时，最后一项占满一行
                                    return (dataList.size() - 1 == position && dataList.size() % 2 != 0) ? getSpanCount() : 1;
                                }
                            });
                            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
                            mBinding.rvList.setLayoutManager(gridLayoutManager);
                            // Clearing before adding leaves exactly one
                            // AccountQuickAccessDecoration, however many responses arrive.
                            if (mBinding.rvList.getItemDecorationCount() > 0) {
                                for (int x = mBinding.rvList.getItemDecorationCount() - 1; x >= 0; x--) {
                                    mBinding.rvList.removeItemDecorationAt(x);
                                }
                            }
                            mBinding.rvList.addItemDecoration(new AccountQuickAccessDecoration());
                            mBinding.rvList.setAdapter(itemAdapter);
                            itemAdapter.setList(dataList);
                            itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                    ItemQuickAccessProdChildDataBean dataBean = (ItemQuickAccessProdChildDataBean) (adapter.getData().get(position));
                                    String type = pagerContent != null ? pagerContent.getType() : "";
                                    AllMenuListResp.MenuListBean menuBean = dataBean.getMenuBean();
                                    if (menuBean != null) {
                                        PagerContent.PropsDTO.PicturesDTO temp = new PagerContent.PropsDTO.PicturesDTO();
                                        temp.setId("" + menuBean.getMenuId());
                                        temp.setLink(menuBean.getAppUrl());
                                        temp.setLinkType(menuBean.getSchemaType());
                                        temp.setIconName(menuBean.getMenuName());
                                        temp.setNeedLogin(menuBean.getNeedLogin());
                                        PbDataUtil.jumpPageByPicture(getContext(), temp, type);
                                    }
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onError(BaseResp<AllMenuListResp> resp) {

            }
        });
    }
}
