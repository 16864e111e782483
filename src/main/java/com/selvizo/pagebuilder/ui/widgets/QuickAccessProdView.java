/*
 * Shows a page-builder quick-access menu as a swipeable grid: a ViewPager2 of menu pages with a
 * dot indicator, optionally led by a banner cell and ended by a "more" cell. initData is the entry
 * point. It stores the page code and content, sets the column count, then builds the items either
 * synchronously from configured pictures or asynchronously from the menu repository, using saved
 * or configured menu codes. Both paths fill the shared dataList in the same order (banner, menus,
 * more), cut it into pages with processData and paginate, and hand the pages to the adapter.
 * Clicks on the "more" cell open a routed page that carries the current menu state, and other
 * clicks jump through PbDataUtil; while attached, the view listens on the default EventBus and
 * rebuilds itself on a refresh event.
 */
package com.selvizo.pagebuilder.ui.widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.binder.adapter.QuickAccessViewPagerAdapter;
import com.selvizo.pagebuilder.ui.databinding.PbQuickAccessProdViewBinding;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.uibean.ItemQuickAccessProdChildBannerBean;
import com.selvizo.pagebuilder.ui.uibean.ItemQuickAccessProdChildDataBean;
import com.selvizo.pagebuilder.ui.uibean.PaginatedData;
import com.selvizo.pagebuilder.ui.utils.MenuDataUtils;
import com.selvizo.pagebuilder.ui.utils.PbDataUtil;
import com.selvizo.repository.menu.entity.req.MenuListReq;
import com.selvizo.repository.menu.entity.response.AllMenuListResp;
import com.selvizo.repository.menu.repository.MenuRepository;
import com.selvizo.service.theme.IWToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import me.relex.circleindicator.Config;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自定义快捷访问组件（1层）
 */
public class QuickAccessProdView extends LinearLayout {

    /**
     * Flat, ordered item list shared by both load paths. Each load clears it, then fills it with
     * at most one banner bean, the menu beans and an optional trailing "more" bean before paging.
     */
    private List<Object> dataList = new ArrayList<>();
    /**
     * Row count used for paging. checkLine and processData both overwrite it, and processData's
     * value, 1 or 2, is the one paginate receives.
     */
    private int line = 2;
    private int spanCount = 4;
    /**
     * Cap on menu slots per load. When a banner is shown it takes one slot, so menus are capped at
     * 15 with a banner and 16 without.
     */
    private static  final int MAX_MENU_LIST_SIZE=16;
    /**
     * Content from the last initData call. The refresh event replays it, and the items, paging and
     * click handling all read its props and type.
     */
    private PagerContent pagerContent;
    private PbQuickAccessProdViewBinding mBinding;
    private QuickAccessViewPagerAdapter quickAccessViewPagerAdapter;
    /**
     * Menu sheet of the last load. The PB path never leaves it null, while the service path takes
     * it as given, so readers check for null.
     */
    private  PagerContent.PropsDTO.SheetMenuDTO sheet1MenuData;
    /**
     * Set by each load. paginate uses it to shorten the first page, and the "more" route passes it
     * on.
     */
    private boolean hasBanner;//页面是否配置banner组件
    private String pageCode;
    /**
     * Rebuilt on every load from the selected menus marked locked, then joined with commas for the
     * "more" route.
     */
    private List<String> lockedMenuCodes;//第一层固定的菜单页面
    /**
     * Cleared on every load. The service path fills it only when no locally saved codes exist.
     */
    private List<String> favoritesList = new ArrayList<>();//收藏的菜单，跳转更多页面时传递
    /**
     * Load counter: initData bumps it, qryMenuList captures it, and a reply whose captured value
     * no longer matches is dropped. For example, if calls 1 and 2 start in turn and call 1's reply
     * arrives after call 2 began, 1 != 2, so the reply is ignored and cannot append to the list
     * call 2 cleared.
     */
    private int menuLoadVersion;

    /**
     * Values of props.getMenuStyle(). checkLine and processData map the trailing number to a
     * per-page item count and a row count; any unmatched style, including the 2-item ones outside
     * checkLine's banner branch, falls to the 8-item layout.
     */
    public static final String MENU_TYPE_NO_TAB_2 = "noTab2";//不带tab-2个
    public static final String MENU_TYPE_NO_TAB_3 = "noTab3";//不带tab-3个
    public static final String MENU_TYPE_NO_TAB_4 = "noTab4";//不带tab-4个
    public static final String MENU_TYPE_NO_TAB_6 = "noTab6";//不带tab-6个
    public static final String MENU_TYPE_NO_TAB_8 = "noTab8";//不带tab-8个

    public static final String MENU_TYPE_WITH_TAB_2 = "withTab2";//带tab-2个
    public static final String MENU_TYPE_WITH_TAB_3 = "withTab3";//带tab-3个
    public static final String MENU_TYPE_WITH_TAB_4 = "withTab4";//带tab-4个
    public static final String MENU_TYPE_WITH_TAB_6 = "withTab6";//带tab-6个
    public static final String MENU_TYPE_WITH_TAB_8 = "withTab8";//带tab-8个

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

    /**
     * Returns the live list rather than a copy, so callers see the next load clear and refill it.
     */
    public List<Object> getDataList() {
        return dataList;
    }

    /**
     * Replaces the list object that the load paths clear and fill; the next load clears whatever
     * list is set here.
     */
    public void setDataList(List<Object> dataList) {
        this.dataList = dataList;
    }

    /**
     * Every constructor ends in initView, so the binding, adapter and indicator exist before
     * initData is called.
     */
    public QuickAccessProdView(Context context) {
        super(context);
        initView();
    }

    public QuickAccessProdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public QuickAccessProdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public QuickAccessProdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach, paired with registering on attach, keeps refresh events from
        // reaching a view that is off screen. The isRegistered checks make repeated attach or
        // detach calls harmless.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration happens on every attach, so a view that is detached and then reattached
        // resumes receiving refresh events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread because it touches views. Only the refresh event type is handled,
     * and it replays initData with the last page code and content, so initData must have been
     * called once before.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
        if (TextUtils.equals(event.getEventType(),"EVENT_REFRESH_QUICK_ACCESS_PROD")) {
            initData(pageCode,pagerContent);
        }
    }

    public void initView() {
        // Inflates with no parent, then adds the root as the only child; addView gives the root
        // layout params. The chain below picks out whichever of three known types they are, so the
        // width can be widened to fill this view.
        addView((mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pb_quick_access_prod_view, null, false)).getRoot());
        ViewGroup.LayoutParams layoutParams = mBinding.getRoot().getLayoutParams() instanceof RecyclerView.LayoutParams ? (RecyclerView.LayoutParams) mBinding.getRoot().getLayoutParams() :
                mBinding.getRoot().getLayoutParams() instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) mBinding.getRoot().getLayoutParams() :
                        mBinding.getRoot().getLayoutParams() instanceof RelativeLayout.LayoutParams ? (RelativeLayout.LayoutParams) mBinding.getRoot().getLayoutParams() : null;
        // If none of the three types matches, the width stays as the params gave it.
        if (layoutParams != null) {
            layoutParams.width = LayoutParams.MATCH_PARENT;
        }

        //viewpager2 高度填满父布局
        ViewGroup.LayoutParams rvMenuFirstLayoutParams =  mBinding.rvMenuFirst.getLayoutParams();
        rvMenuFirstLayoutParams.height = LayoutParams.MATCH_PARENT;
        mBinding.rvMenuFirst.setLayoutParams(rvMenuFirstLayoutParams);

        // The adapter is created here but attached to the pager only at the end of each load, in
        // loadMenuDataFormPB or qryMenuList.
        quickAccessViewPagerAdapter = new QuickAccessViewPagerAdapter();
        // Indicator sizes in pixels from dp: the active dot is 14dp wide, the value named
        // unselectedWidth (4dp) is used as the dot height, and dots are 2dp apart. At density 3.0,
        // for example, these are 42, 12 and 6 px.
        int selectedWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, Utils.getApp().getResources().getDisplayMetrics());
        int unselectedWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, Utils.getApp().getResources().getDisplayMetrics());
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, Utils.getApp().getResources().getDisplayMetrics());
        int radiusSelect = R.drawable.cms_banner_select_radius_square;
        GradientDrawable gradientDrawable = (GradientDrawable) ContextCompat.getDrawable(getContext(), radiusSelect);
        // Tints the active-dot drawable with the theme token for carousel dots, falling back to
        // the global primary token and then to the literal color.
        gradientDrawable.setColor(IWToken.tColor("ref-carousel-dot-color-active", IWToken.t("ref-global-color-primary","#3868FF")));
        int radiusUnSelect = R.drawable.cms_banner_un_select_radius_square;
        //初始化Config
        Config config = new Config.Builder()
                .width(selectedWidth)
                .height(unselectedWidth)
                .margin(margin)
                .animator(R.animator.indicator_animator)
                .animatorReverse(R.animator.indicator_animator_reverse)
                .drawable(radiusSelect)
                .drawableUnselected(radiusUnSelect)
                .build();
        // initialize must come before createIndicators, which each load calls with the page count.
        mBinding.indicatorFirst.initialize(config);
        // Moves the indicator's active dot to each newly selected page.
        mBinding.rvMenuFirst.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.indicatorFirst.animatePageSelected(position);
            }
        });

        // One listener handles every cell; any item that is not an
        // ItemQuickAccessProdChildDataBean is ignored here.
        quickAccessViewPagerAdapter.setOnQuickAccessItemClickListener(new QuickAccessViewPagerAdapter.OnQuickAccessItemClickListener() {
            @Override
            public void onItemClick(Object item) {
                if (item instanceof ItemQuickAccessProdChildDataBean) {
                    ItemQuickAccessProdChildDataBean menuBean = (ItemQuickAccessProdChildDataBean) item;
                    //更多二级菜单页面，只有有更多的时候，才会jumpToFragmentPage
                    if (menuBean.isMoreMenu()) {
                        // The "more" route receives the sheet's menu type, the edit flag (true
                        // only for "Y"), the page code, the banner flag, the locked codes joined
                        // by commas and the favorites list. type is fixed at "0" and hasMore at
                        // true.
                        RouterParams routerParams = new RouterParams();
                        HashMap<String, Object> params = new HashMap<>();
                        String pbMenuType = "";
                        boolean allowUserEdit = false;
                        if (sheet1MenuData != null) {
                            pbMenuType = sheet1MenuData.getMenuType();
                            allowUserEdit = TextUtils.equals("Y", sheet1MenuData.getAllowUserEdit());
                        }
                        StringBuffer codes = new StringBuffer();
                        // Joins without a trailing comma: locked codes A, B and C give "A,B,C",
                        // and no locked codes give "".
                        if (lockedMenuCodes != null && !lockedMenuCodes.isEmpty()) {
                            for (int i = 0; i < lockedMenuCodes.size(); i++) {
                                codes.append(lockedMenuCodes.get(i));
                                if (i < lockedMenuCodes.size() - 1) {
                                    codes.append(",");
                                }
                            }
                        }

                        params.put("pbMenuType", pbMenuType);
                        params.put("allowUserEdit", allowUserEdit);
                        params.put("pageCode", pageCode);
                        params.put("type", "0");
                        params.put("hasBanner", hasBanner);
                        params.put("hasMore", true);
                        params.put("lockedCodes", codes.toString());
                        //增加收藏列表
                        params.put("favoritesList", favoritesList);
                        routerParams.setParamsObj(params);
                        // The target is the more bean's app URL, which checkAddMoreMenu sets from
                        // the configured more link or a default route.
                        RouterUtils.jumpToFragmentPage(getContext(), menuBean.getMenuBean().getAppUrl(), routerParams);
                    } else {
                        //普通菜单item
                        String type = pagerContent != null ? pagerContent.getType() : "";
                        AllMenuListResp.MenuListBean selectedMenuData = menuBean.getMenuBean();
                        if (selectedMenuData != null) {
                            // Rewraps the menu as a picture entry so that normal items reuse
                            // PbDataUtil's picture jump. The menu id becomes the id, the app URL
                            // the link and the schema type the link type; the name and login flag
                            // carry over. The page type passed along is "" when no content is
                            // stored.
                            PagerContent.PropsDTO.PicturesDTO picturesDTO = new PagerContent.PropsDTO.PicturesDTO();
                            picturesDTO.setId("" + selectedMenuData.getMenuId());
                            picturesDTO.setLink(selectedMenuData.getAppUrl());
                            picturesDTO.setLinkType(selectedMenuData.getSchemaType());
                            picturesDTO.setIconName(selectedMenuData.getMenuName());
                            picturesDTO.setNeedLogin(selectedMenuData.getNeedLogin());
                            PbDataUtil.jumpPageByPicture(getContext(), picturesDTO, type);
                        }
                    }
                }
            }
        });
    }

    private String checkDataIntoViewPager() {
        String result = "";
        return result;
    }


    /**
     * 根据组件的样式，重新设置下行数/列数
     */
    private void checkLine(PagerContent.PropsDTO props) {
        // Maps the style to an item count, then to rows and columns. With a banner (isBanner "Y"),
        // the 2-item style gives 1 row, the 6-item style 2 rows, and anything else counts as 8
        // with 2 rows; this branch always uses 4 columns.
        int type = 2;
        int columns;
        String menuStyle = props.getMenuStyle();
        if (props != null && TextUtils.equals("Y", props.getIsBanner())) {
            if (TextUtils.equals(menuStyle, MENU_TYPE_NO_TAB_2) || TextUtils.equals(menuStyle, MENU_TYPE_WITH_TAB_2)) {
                type = 4;
            } else if (TextUtils.equals(menuStyle, MENU_TYPE_NO_TAB_6) || TextUtils.equals(menuStyle, MENU_TYPE_WITH_TAB_6)) {
                type = 6;
            } else {
                type = 8;
            }
            if (type == 4) {
                line = 1;
            } else {
                line = 2;
            }
            columns = 4;
        } else {
            // Without a banner: 3 gives 1 row of 3 columns, 4 gives 1 row of 4, 6 gives 2 rows of
            // 3, and anything else gives 2 rows of 4.
            if (TextUtils.equals(menuStyle, MENU_TYPE_NO_TAB_3) || TextUtils.equals(menuStyle, MENU_TYPE_WITH_TAB_3)) {
                type = 3;
            } else if (TextUtils.equals(menuStyle, MENU_TYPE_NO_TAB_4) || TextUtils.equals(menuStyle, MENU_TYPE_WITH_TAB_4)) {
                type = 4;
            } else if (TextUtils.equals(menuStyle, MENU_TYPE_NO_TAB_6) || TextUtils.equals(menuStyle, MENU_TYPE_WITH_TAB_6)) {
                type = 6;
            } else {
                type = 8;
            }

            if (type == 3 || type == 4) {
                line = 1;
            } else {
                line = 2;
            }
            if (type == 3) {
                columns = 3;

            } else if (type == 6) {
                columns = 3;
            } else {
                columns = 4;
            }
        }
        // The column count is the only result that outlasts this method, because processData sets
        // line again before paging.
        quickAccessViewPagerAdapter.setSpanCount(columns);
        //用户定制的菜单少于4个时，采用一行显示
        String menuCodeStr = MenuDataUtils.getLocalMenuDataListCodes(pageCode);
        // Locally saved codes for the page override the row count. For example, "a,b,c" splits
        // into 3 codes, fewer than 4, so line becomes 1; four or more codes give 2; an empty or
        // absent string keeps the style's value.
        if (!TextUtils.isEmpty(menuCodeStr)) {
            String[] menuCodeList = menuCodeStr.split(",");
            if (menuCodeList != null && menuCodeList.length < 4) {
                line = 1;
            } else {
                line = 2;
            }
        }
    }

    /**
     * Stores the code and content, picks the columns, bumps the load version, then chooses the
     * load path.
     */
    public void initData(String code,PagerContent pagerContent) {
        setPageCode(code);
        this.pagerContent = pagerContent;
        PagerContent.PropsDTO props = pagerContent.getProps();
        // Content without props returns before the version bump, so a service query already in
        // flight can still apply its reply.
        if (props == null) {
            return;
        }
        checkLine(props);
        // The bump makes any reply from an earlier service query stale. configureMode "1" then
        // takes menus from the repository; any other value, null included, builds them from the
        // configured pictures.
        menuLoadVersion++;
        //营销员配置-1，其余为PB配置
        if (TextUtils.equals("1", props.getConfigureMode())) {
            //营销员配置
            loadMenuDataFormService(props);
        } else {
            //PB配置
            loadMenuDataFormPB(props);
        }
    }

    /**
     * PB配置-加载PB菜单数据
     */
    private void loadMenuDataFormPB(PagerContent.PropsDTO props) {
        // Synchronous load. Favorites and the item list are reset first, so a repeated call shows
        // only this content.
        favoritesList.clear();
        int max = 16;
        //解析配置好的菜单，辅助界面展示
        sheet1MenuData = props.getSheet1Menu();
        // A missing sheet is replaced by an empty one that is held only in this view, so the code
        // below has somewhere to store the converted menus.
        if (sheet1MenuData == null) {
            sheet1MenuData = new PagerContent.PropsDTO.SheetMenuDTO();
        }
        //判断是否配置了banner
        List<PagerContent.PropsDTO.PicturesDTO> bannerAttributes = props.getBannerSettings();
        dataList.clear();
        // A banner cell is added only when banner settings exist and accessType is "banner1". It
        // goes first in the list and takes one of the 16 menu slots.
        if (bannerAttributes != null && !bannerAttributes.isEmpty() && TextUtils.equals("banner1", props.getAccessType())) {
            ItemQuickAccessProdChildBannerBean itemQuickAccessProdChildBannerBean = new ItemQuickAccessProdChildBannerBean();
            itemQuickAccessProdChildBannerBean.setDataList(bannerAttributes);
            itemQuickAccessProdChildBannerBean.setPagerContent(pagerContent);
            dataList.add(itemQuickAccessProdChildBannerBean);
            hasBanner = true;
            max = MAX_MENU_LIST_SIZE-1;
        } else {
            hasBanner = false;
            max = MAX_MENU_LIST_SIZE;
        }

        //将配置的图片转换成菜单
        List<PagerContent.PropsDTO.SheetMenuDTO.SelectedMenuDTO> menuListBeans = new ArrayList<>();
        // Each configured picture becomes a selected menu: src as icon, iconName as name, id as
        // code and link as app URL, with linkType parsed by ParseNumberUtils using default 1.
        if (props.getSheet1Pictures() != null && !props.getSheet1Pictures().isEmpty()) {
            for (int i = 0; i < props.getSheet1Pictures().size(); i++) {
                PagerContent.PropsDTO.PicturesDTO picturesDTO = props.getSheet1Pictures().get(i);
                PagerContent.PropsDTO.SheetMenuDTO.SelectedMenuDTO selectedMenu = new PagerContent.PropsDTO.SheetMenuDTO.SelectedMenuDTO();
                selectedMenu.setIconUrl(picturesDTO.getSrc());
                selectedMenu.setMenuName(picturesDTO.getIconName());
                selectedMenu.setMenuCode(picturesDTO.getId());
                selectedMenu.setAppUrl(picturesDTO.getLink());
                selectedMenu.setSchemaType(ParseNumberUtils.parseInt(picturesDTO.getLinkType(), 1));
                menuListBeans.add(selectedMenu);
            }
        }
        // Replaces whatever selected list the sheet held, so the converted pictures are the only
        // menus used below.
        sheet1MenuData.setSelectedMenu(menuListBeans);
        lockedMenuCodes = new ArrayList<>();
        //记录固定的界面
        if (sheet1MenuData != null && sheet1MenuData.getSelectedMenu() != null && !sheet1MenuData.getSelectedMenu().isEmpty()) {
            for (int i = 0; i < sheet1MenuData.getSelectedMenu().size(); i++) {
                PagerContent.PropsDTO.SheetMenuDTO.SelectedMenuDTO menuDTO = sheet1MenuData.getSelectedMenu().get(i);
                if (menuDTO.isLocked()) {
                    lockedMenuCodes.add(menuDTO.getMenuCode());
                }
            }
        }
        ItemQuickAccessProdChildDataBean dataBean;
        List<Object> childDataList = new ArrayList<>();
        if (sheet1MenuData != null && sheet1MenuData.getSelectedMenu() != null && !sheet1MenuData.getSelectedMenu().isEmpty()) {
            //设置最多显示的个数
            int loop = Math.min(max, sheet1MenuData.getSelectedMenu().size());
            // Shows the first max menus in order. For example, 20 pictures show 15 with a banner
            // and 16 without, while 5 pictures show all 5.
            for (int i = 0; i < loop; i++) {
                dataBean = getItemQuickAccessProdChildDataBean(i);
                childDataList.add(dataBean);
                // Only shown menus with a non-empty code become favorites; a menu with an empty
                // code is still shown but not recorded.
                if (dataBean.getMenuBean() != null && !TextUtils.isEmpty(dataBean.getMenuBean().getMenuCode())) {
                    //收藏菜单
                    favoritesList.add(dataBean.getMenuBean().getMenuCode());
                }

            }
        }
        // The "more" cell is appended after the cap is applied, so it never displaces a menu.
        dataList.addAll(childDataList);
        //检测页面是否显示更多按钮
        checkAddMoreMenu(dataList);
        List<PaginatedData> paginatedData = processData(dataList);
        // The pager gets the adapter only after the list is complete, and then the adapter gets
        // the new pages.
        mBinding.rvMenuFirst.setAdapter(quickAccessViewPagerAdapter);
        quickAccessViewPagerAdapter.setList(paginatedData);
        // Exactly one page hides the indicator. Any other count shows it with one dot per page,
        // the first one active.
        if (paginatedData.size() == 1) {
            mBinding.indicatorFirst.setVisibility(View.GONE);
        } else {
            mBinding.indicatorFirst.setVisibility(View.VISIBLE);
            mBinding.indicatorFirst.createIndicators(paginatedData.size(), 0);
        }
    }

    /**
     * Converts the selected menu at index i into the repository menu bean that the adapter and
     * click handler read, so i must be within sheet1MenuData's selected list; the caller's loop
     * ensures this. Menu type and schema type become strings by concatenation with "", so a schema
     * type of 1 becomes "1".
     */
    private ItemQuickAccessProdChildDataBean getItemQuickAccessProdChildDataBean(int i){
        ItemQuickAccessProdChildDataBean dataBean;
        PagerContent.PropsDTO.SheetMenuDTO.SelectedMenuDTO menuListBean = sheet1MenuData.getSelectedMenu().get(i);
        AllMenuListResp.MenuListBean menuDataBean = new AllMenuListResp.MenuListBean();
        menuDataBean.setIndex(i);
        // The English name is used when the selected language code contains "en", or when the menu
        // has no localized name (a page-builder picture gives only its one name); otherwise the
        // localized name is used. The index records the position in the selected menu.
        menuDataBean.setMenuName(LanguageManager.getInstance().getSelectLanguage().contains(Locale.ENGLISH.getLanguage())
                || TextUtils.isEmpty(menuListBean.getLocalMenuName()) ? menuListBean.getMenuName() : menuListBean.getLocalMenuName());
        menuDataBean.setMenuType("" + menuListBean.getMenuType());
        menuDataBean.setFixFlag(menuListBean.getIsFix());
        menuDataBean.setMenuId(menuListBean.getMenuId());
        menuDataBean.setIcon(menuListBean.getIconUrl());
        menuDataBean.setAppUrl(menuListBean.getAppUrl());
        menuDataBean.setDefaultFlag(menuListBean.getIsDefault());
        menuDataBean.setMenuCode(menuListBean.getMenuCode());
        menuDataBean.setNeedLogin(menuListBean.getIsLogin());
        menuDataBean.setPrimaryFlag(menuListBean.getPrimaryFlag());
        menuDataBean.setSchemaType("" + menuListBean.getSchemaType());
        menuDataBean.setWebUrl(menuListBean.getWebUrl());
        dataBean = new ItemQuickAccessProdChildDataBean();
        dataBean.setPagerContent(pagerContent);
        dataBean.setMenuBean(menuDataBean);
        return dataBean;
    }


    /**
     * 营销员配置-加载Service菜单数据
     */
    private void loadMenuDataFormService(PagerContent.PropsDTO props) {
        // Asynchronous load. It resets favorites and the list and adds the banner cell as the PB
        // path does, then only prepares the codes for qryMenuList; menu cells appear when the
        // reply arrives.
        favoritesList.clear();
        int max = 16;
        // Unlike the PB path, a missing sheet stays null here.
        sheet1MenuData = props.getSheet1Menu();
        List<PagerContent.PropsDTO.PicturesDTO> bannerAttributes = props.getBannerSettings();
        dataList.clear();
        if (bannerAttributes != null && !bannerAttributes.isEmpty() && TextUtils.equals("banner1", props.getAccessType())) {
            ItemQuickAccessProdChildBannerBean itemQuickAccessProdChildBannerBean = new ItemQuickAccessProdChildBannerBean();
            itemQuickAccessProdChildBannerBean.setDataList(bannerAttributes);
            itemQuickAccessProdChildBannerBean.setPagerContent(pagerContent);
            dataList.add(itemQuickAccessProdChildBannerBean);
            hasBanner = true;
            max = MAX_MENU_LIST_SIZE-1;
        } else {
            hasBanner = false;
            max = MAX_MENU_LIST_SIZE;
        }

        StringBuffer menuCodes = new StringBuffer();
        // Codes saved locally for this page, as a comma-separated string, take precedence over the
        // configured menus.
        String menuCodeStr = MenuDataUtils.getLocalMenuDataListCodes(pageCode);
        lockedMenuCodes = new ArrayList<>();
        if (sheet1MenuData != null && sheet1MenuData.getSelectedMenu() != null && !sheet1MenuData.getSelectedMenu().isEmpty()) {
            for (int i = 0; i < sheet1MenuData.getSelectedMenu().size(); i++) {
                PagerContent.PropsDTO.SheetMenuDTO.SelectedMenuDTO menuListBean = sheet1MenuData.getSelectedMenu().get(i);
                if (menuListBean.isLocked()) {
                    lockedMenuCodes.add(menuListBean.getMenuCode());
                }
            }
        }
        if (TextUtils.isEmpty(menuCodeStr)) {

            if (sheet1MenuData != null && sheet1MenuData.getSelectedMenu() != null && !sheet1MenuData.getSelectedMenu().isEmpty()) {
                List<PagerContent.PropsDTO.SheetMenuDTO.SelectedMenuDTO> menuList = new ArrayList<>();
                // With 16 or more configured menus, only the first max are requested (15 with a
                // banner, 16 without). Below 16, all are taken, so 15 menus with a banner still
                // all fit.
                if (sheet1MenuData.getSelectedMenu().size() >= MAX_MENU_LIST_SIZE) {
                    //说明已经超过了最大值，只取前面max个
                    menuList.addAll(sheet1MenuData.getSelectedMenu().subList(0, max));
                } else {
                    menuList.addAll(sheet1MenuData.getSelectedMenu());
                }
                //把集合转换成字符串
                for (int i = 0; i < menuList.size(); i++) {
                    PagerContent.PropsDTO.SheetMenuDTO.SelectedMenuDTO tempObj = menuList.get(i);
                    if (!TextUtils.isEmpty(tempObj.getMenuCode())) {
                        menuCodes.append(tempObj.getMenuCode());
                        favoritesList.add(tempObj.getMenuCode());
                        if (i < menuList.size() - 1) {
                            menuCodes.append(",");
                        }
                    }
                }
                // Empty codes are skipped, but a comma follows every non-empty code except the
                // list's last element, which can leave a trailing comma. For example, codes A, B
                // and "" give "A,B,", and this check trims it to "A,B".
                if (menuCodes.length() > 0 && menuCodes.charAt(menuCodes.length() - 1) == ',') {
                    menuCodes.deleteCharAt(menuCodes.length() - 1);
                }
                String menuCodesStr = menuCodes.toString();
                // When every code is empty, nothing is queried and the pager keeps the pages of
                // the previous load.
                if (!TextUtils.isEmpty(menuCodesStr)) {
                    qryMenuList(sheet1MenuData.getMenuType(), menuCodesStr);
                }
            }
        } else {
            // The saved code string is sent as is. On this branch favorites stay empty, and the
            // menu type falls back to "" if the sheet is missing.
            qryMenuList(sheet1MenuData != null ? sheet1MenuData.getMenuType() : "", menuCodeStr);
        }
    }


    /**
     * 判断是否需要添加更多按钮
     *
     * @param list
     */
    private void checkAddMoreMenu(List<Object> list) {
        // Appends one "more" cell to the end of the given list when the sheet has showMore set and
        // at least one more-menu picture exists; otherwise the list is unchanged.
        PagerContent.PropsDTO props = pagerContent.getProps();
        if (props == null) {
            return;
        }
        PagerContent.PropsDTO.SheetMenuDTO sheetMenuDTO = props.getSheet1Menu();
        if (sheetMenuDTO != null && sheetMenuDTO.isShowMore()) {
            //获取到更多的图片
            List<PagerContent.PropsDTO.PicturesDTO> moreImgList = props.getSheet1MoreMenu();
            if (moreImgList != null && !moreImgList.isEmpty()) {
                PagerContent.PropsDTO.PicturesDTO moreImg = moreImgList.get(0);
                ItemQuickAccessProdChildDataBean more = new ItemQuickAccessProdChildDataBean();
                AllMenuListResp.MenuListBean moreBean = new AllMenuListResp.MenuListBean();
                // The configured more link and link type are used only when both are non-empty.
                // Otherwise the cell routes to the default service menu page with menu type "1".
                if (moreImg != null && !TextUtils.isEmpty(props.getMoreLink()) && !TextUtils.isEmpty(props.getMoreLinkType())) {
                    moreBean.setMenuType(props.getMoreLinkType());
                    moreBean.setAppUrl(props.getMoreLink());
                } else {
                    moreBean.setMenuType("1");
                    moreBean.setAppUrl("/cmspager/menu_service");
                }
                // Icon and name come from the first more picture, or "" if that entry is null.
                moreBean.setIcon(moreImg == null ? "" : moreImg.getSrc());
                moreBean.setMenuName(moreImg != null ? moreImg.getIconName() : "");
                more.setPagerContent(pagerContent);
                more.setMenuBean(moreBean);
                // This flag makes the click listener route the cell to the more page instead of a
                // normal jump.
                more.setMoreMenu(true);
                list.add(more);
            }
        }
    }

    /**
     * Sends the menu type, parsed with 0 as default, and the comma-separated codes to the
     * repository.
     */
    private void qryMenuList(String menuType, String menuCode) {
        MenuListReq req = new MenuListReq();
        req.setMenuType(ParseNumberUtils.parseInt(menuType, 0));
        req.setMenuCodes(menuCode);
        // Captured now so the reply can tell whether a newer initData has started since.
        final int version = menuLoadVersion;
        MenuRepository.getRepository().getAllMenuList(req, new BaseResp.CallBack<AllMenuListResp>() {
            @Override
            public void onSuccess(BaseResp<AllMenuListResp> response) {
                // Drops a stale reply; the newer load has already cleared dataList and fills it
                // itself.
                if (version != menuLoadVersion) {
                    return;
                }
                // The reply's menus are appended in the order returned, after any banner cell
                // already in dataList, with no cap applied. The more cell, paging and adapter
                // update then follow as in the PB path.
                if (response.isSuccess()) {
                    AllMenuListResp allMenuListResp = response.getData();
                    List<ItemQuickAccessProdChildDataBean> menuChildList = new ArrayList<>();
                    if (allMenuListResp != null){
                        if ((allMenuListResp.getMenuList() != null && !allMenuListResp.getMenuList().isEmpty())) {
                            for (AllMenuListResp.MenuListBean menuListBean : allMenuListResp.getMenuList()) {
                                ItemQuickAccessProdChildDataBean item = new ItemQuickAccessProdChildDataBean();
                                item.setPagerContent(pagerContent);
                                item.setMenuBean(menuListBean);
                                menuChildList.add(item);
                            }
                        }
                    }
                    dataList.addAll(menuChildList);
                    //判断是否需要显示更多
                    checkAddMoreMenu(dataList);
                    List<PaginatedData> paginatedData = processData(dataList);
                    mBinding.rvMenuFirst.setAdapter(quickAccessViewPagerAdapter);
                    quickAccessViewPagerAdapter.setList(paginatedData);
                    if (paginatedData.size() == 1) {
                        mBinding.indicatorFirst.setVisibility(View.GONE);
                    } else {
                        mBinding.indicatorFirst.setVisibility(View.VISIBLE);
                        mBinding.indicatorFirst.createIndicators(paginatedData.size(), 0);
                    }
                }
            }

            // Errors and unsuccessful replies change nothing. dataList holds only the banner cell,
            // if any, while the pager keeps its earlier pages.
            @Override
            public void onError(BaseResp<AllMenuListResp> response) {
            }
        });
    }

    /**
     * Splits data into consecutive pages of copied sublists. Without a banner every page takes
     * itemsPerPage items; with one, the first page takes firstPageItems and the rest take
     * itemsPerPage.
     */
    private List<List<Object>> paginate(int itemsPerPage, List<Object> data, int lines, boolean hasBanner) {
        List<List<Object>> pages = new ArrayList<>();
        if (data == null || data.isEmpty()) {
            return pages;
        }
        // 确定首页中的个数
        int firstPageItems;
        // Only 1 or 2 rows are accepted. The first-page count (3 or 4 for one row, 7 or 8 for two)
        // includes the banner bean at the start of the list as one of its items.
        if (lines == 1) {
            firstPageItems = hasBanner ? 3 : 4; // 一行
        } else if (lines == 2) {
            firstPageItems = hasBanner ? 7 : 8; // 两行
        } else {
            throw new IllegalArgumentException("Invalid rows value. Only 1 or 2 allowed");
        }
        int totalItems = data.size();
        int startIndex = 0;
        // 处理首页
        if (hasBanner) {
            int endIndex = Math.min(firstPageItems, totalItems);
            pages.add(new ArrayList<>(data.subList(startIndex, endIndex)));
            startIndex = endIndex;
        }
        // 处理后续页
        while (startIndex < totalItems) {
            int endIndex = Math.min(startIndex + itemsPerPage, totalItems);
            pages.add(new ArrayList<>(data.subList(startIndex, endIndex)));
            startIndex = endIndex;
        }

        return pages;
    }


    /**
     * Derives the per-page count and rows from the menu style alone, ignoring the banner flag.
     * Style 3 gives 3 per page on 1 row, 4 gives 4 on 1 row, 6 gives 6 on 2 rows, and any other
     * style gives 8 on 2 rows. The row count replaces the one from checkLine, and each page is
     * wrapped with it for the adapter.
     */
    private List<PaginatedData> processData(List<Object> dataList) {
        List<PaginatedData> paginatedDataList = new ArrayList<>();
        String menuStyle = pagerContent.getProps().getMenuStyle();
        int type = 2;
        if (TextUtils.equals(menuStyle, MENU_TYPE_NO_TAB_3) || TextUtils.equals(menuStyle, MENU_TYPE_WITH_TAB_3)) {
            type = 3;
        } else if (TextUtils.equals(menuStyle, MENU_TYPE_NO_TAB_4) || TextUtils.equals(menuStyle, MENU_TYPE_WITH_TAB_4)) {
            type = 4;
        } else if (TextUtils.equals(menuStyle, MENU_TYPE_NO_TAB_6) || TextUtils.equals(menuStyle, MENU_TYPE_WITH_TAB_6)) {
            type = 6;
        } else {
            type = 8;
        }
        if (type == 3 || type == 4) {
            line = 1;
        } else {
            line = 2;
        }
        int itemsPerPage = type;
        List<List<Object>> paginatedData = paginate(itemsPerPage, dataList, line, hasBanner);
        for (int i = 0; i < paginatedData.size(); i++) {
            PaginatedData paginatedData1 = new PaginatedData();
            paginatedData1.setLine(line);
            paginatedData1.setList(paginatedData.get(i));
            paginatedDataList.add(paginatedData1);
        }
        return paginatedDataList;
    }
}
