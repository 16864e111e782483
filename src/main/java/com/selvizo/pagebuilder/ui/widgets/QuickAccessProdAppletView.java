/*
 * Shows a paged grid of quick-access menu shortcuts in a ViewPager2 with a dot indicator, built
 * from a page-builder PagerContent block. initData picks the grid shape from the menu style. It
 * then joins the codes of up to 16 selected menus (15 when a "more" entry will be shown) and asks
 * MenuRepository for their details. The callback wraps each result, appends the optional "more"
 * item, splits the list into pages and hands them to the adapter. dataList and menuRequestSeq are
 * shared between initData and that asynchronous callback, so a newer initData makes earlier
 * responses be ignored. Taps either open the more-menu page with routing parameters or jump
 * through PbDataUtil, and an EventBus message reloads the block while the view is attached.
 */
package com.selvizo.pagebuilder.ui.widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.binder.adapter.QuickAccessViewPagerAppletAdapter;
import com.selvizo.pagebuilder.ui.databinding.PbQuickAccessProdAppletViewBinding;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.uibean.ItemQuickAccessProdAppletDataBean;
import com.selvizo.pagebuilder.ui.uibean.PaginatedData;
import com.selvizo.pagebuilder.ui.utils.PbDataUtil;
import com.selvizo.repository.menu.entity.req.MenuListReq;
import com.selvizo.repository.menu.entity.response.AllMenuListResp;
import com.selvizo.repository.menu.repository.MenuRepository;
import com.selvizo.service.theme.IWToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.relex.circleindicator.Config;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Used as a container: the inflated binding root is the only child this code adds.
 */
public class QuickAccessProdAppletView extends LinearLayout {

    /**
     * Created once in initView; every later method reaches the pager and indicator through it.
     */
    private PbQuickAccessProdAppletViewBinding mBinding;
    private String pageCode;

    /**
     * Rows per page, 1 or 2. checkLine rewrites it from the menu style and processData does so
     * again, and paginate rejects any other value.
     */
    private int line = 2;
    /**
     * Only read and written through its accessors here; the per-row count the grid uses is a local
     * value in checkLine passed straight to the adapter.
     */
    private int spanCount = 4;
    /**
     * Flat item list for the current load: cleared in initData, filled in the repository callback,
     * then given the more item and paginated. Replacing it through setDataList swaps the list that
     * later loads clear and fill.
     */
    private List<Object> dataList = new ArrayList<>();
    /**
     * Incremented by each initData that gets past its props check. qryMenuList captures the value,
     * so a response from an older load is dropped instead of being added to the list a newer load
     * has just cleared.
     */
    private int menuRequestSeq = 0;

    private QuickAccessViewPagerAppletAdapter quickAccessViewPagerAppletAdapter;

    /**
     * Kept from the last initData for the refresh event, click routing and processData, which
     * reads its menu style.
     */
    private PagerContent pagerContent;
    /**
     * The block's selected-menu settings: menu type, show-more flag, user-edit flag and the
     * selected menu codes.
     */
    private PagerContent.PropsDTO.SheetMenuDTO sheet2MenuData;

    //最多加载的菜单数量
    private static final int MAX_MENU_LIST_SIZE = 16;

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

    public List<Object> getDataList() {
        return dataList;
    }

    public void setDataList(List<Object> dataList) {
        this.dataList = dataList;
    }

    public QuickAccessProdAppletView(Context context) {
        super(context);
        initView();
    }

    public QuickAccessProdAppletView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public QuickAccessProdAppletView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public QuickAccessProdAppletView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The isRegistered checks keep attach and detach symmetric; EventBus throws if the same
        // subscriber is registered twice.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

    }

    /**
     * Runs on the main thread. Precondition: initData must already have run, because the stored
     * pagerContent is dereferenced again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage msg) {
        if (TextUtils.equals(msg.getEventType(), "EVENT_REFRESH_QUICK_ACCESS_PROD_APPLET")) {
            initData(pageCode, pagerContent);
        }
    }

    /**
     * Inflates the layout with no parent, adds it as this view's child, and wires the adapter,
     * indicator and click handling. The adapter is not put on the pager here; that happens only
     * when menu data arrives.
     */
    public void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pb_quick_access_prod_applet_view, null, false);
        addView(mBinding.getRoot());


        // addView has already run, so the root carries layout params from this LinearLayout;
        // whichever of the three types matches is widened to full width.
        if (mBinding.getRoot().getLayoutParams() instanceof RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mBinding.getRoot().getLayoutParams();
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        } else if (mBinding.getRoot().getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.getRoot().getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        } else if (mBinding.getRoot().getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.getRoot().getLayoutParams();
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        }

        // The pager takes the full height of its container.
        ViewGroup.LayoutParams layoutParams = mBinding.rvMenuSecond.getLayoutParams();
        layoutParams.height = RecyclerView.LayoutParams.MATCH_PARENT;
        mBinding.rvMenuSecond.setLayoutParams(layoutParams);

        quickAccessViewPagerAppletAdapter = new QuickAccessViewPagerAppletAdapter();

        // Indicator dots are 14dp by 4dp with 2dp spacing, converted with the application's
        // display metrics.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, Utils.getApp().getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, Utils.getApp().getResources().getDisplayMetrics());
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, Utils.getApp().getResources().getDisplayMetrics());


        // The active-dot drawable is tinted with a theme colour; the nested token lookup supplies
        // the default for the carousel-dot token.
        GradientDrawable background = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.cms_banner_select_radius_square);
        GradientDrawable gradientDrawable = background;
        int color = IWToken.tColor("ref-carousel-dot-color-active", IWToken.t("ref-global-color-primary", "#3868FF"));
        gradientDrawable.setColor(color);

        Config config = new Config.Builder()
                .width(width)
                .height(height)
                .margin(margin)
                .animator(R.animator.indicator_animator)
                .animatorReverse(R.animator.indicator_animator_reverse)
                .drawable(R.drawable.cms_banner_select_radius_square)
                .drawableUnselected(R.drawable.cms_banner_un_select_radius_square)
                .build();
        mBinding.indicatorSecond.initialize(config);

        // Keeps the indicator in step with swipes; position is the index in the adapter's list of
        // pages.
        mBinding.rvMenuSecond.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.indicatorSecond.animatePageSelected(position);
            }
        });

        quickAccessViewPagerAppletAdapter.setOnQuickAccessItemClickListener(new QuickAccessViewPagerAppletAdapter.OnQuickAccessItemClickListener() {
            @Override
            public void onItemClick(Object t) {
                // Only ItemQuickAccessProdAppletDataBean items react; any other object is ignored.
                if (t instanceof ItemQuickAccessProdAppletDataBean) {
                    ItemQuickAccessProdAppletDataBean itemQuickAccessProdAppletDataBean = (ItemQuickAccessProdAppletDataBean) t;
                    // The more item carries the app URL set in checkHasMoreMenu, so this opens
                    // that page with the sheet's menu type, whether users may edit it (true only
                    // for exactly "Y") and the page code. With no sheet data these fall back to an
                    // empty string and false.
                    if (itemQuickAccessProdAppletDataBean.isMoreMenu()) {
                        RouterParams routerParams = new RouterParams();
                        HashMap<String, Object> map = new HashMap<>();

                        String pbMenuType = "";
                        if (sheet2MenuData != null) {
                            pbMenuType = sheet2MenuData.getMenuType();
                        }

                        boolean allowUserEdit = false;
                        if (sheet2MenuData != null) {
                            allowUserEdit = TextUtils.equals("Y", sheet2MenuData.getAllowUserEdit());
                        }

                        map.put("pbMenuType", pbMenuType);
                        map.put("allowUserEdit", allowUserEdit);
                        map.put("pageCode", pageCode);
                        map.put("type", "1");
                        map.put("hasBanner", false);
                        map.put("hasMore", true);
                        routerParams.setParamsObj(map);
                        RouterUtils.jumpToFragmentPage(getContext(), itemQuickAccessProdAppletDataBean.getMenuBean().getAppUrl(), routerParams);
                    } else {
                        // Regular items become a picture link so they go through the same jump
                        // logic as picture entries, tagged with the block type as content source.
                        // An item without a menu bean does nothing.
                        String contentSource = pagerContent != null ? pagerContent.getType() : "";
                        AllMenuListResp.MenuListBean menuBean = itemQuickAccessProdAppletDataBean.getMenuBean();
                        if (menuBean != null) {
                            PagerContent.PropsDTO.PicturesDTO picturesDTO = new PagerContent.PropsDTO.PicturesDTO();
                            // Concatenating an empty string gives the id as text, whatever its
                            // type.
                            picturesDTO.setId(menuBean.getMenuId() + "");
                            picturesDTO.setLink(menuBean.getAppUrl());
                            picturesDTO.setLinkType(menuBean.getSchemaType());
                            picturesDTO.setIconName(menuBean.getMenuName());
                            PbDataUtil.jumpPageByPicture(getContext(), picturesDTO, contentSource);
                        }
                    }
                }
            }

        });
    }

    /*
       menuStyle的类型
       noTab3(单行3个, 不带有标签)
       withTab3(单行3个, 带有标签)

       noTab4(单行4个, 不带有标签)
       withTab4(单行4个, 带有标签)

       noTab6(双行, 每行3个, 不带有标签)
       withTab6(双行, 每行3个, 带有标签)

       noTab8(双行, 每行4个, 不带有标签)
       withTab8(双行, 每行4个, 带有标签)*/
    public static final String MENU_TYPE_NO_TAB_3 = "noTab3";
    public static final String MENU_TYPE_WITH_TAB_3 = "withTab3";
    public static final String MENU_TYPE_NO_TAB_4 = "noTab4";
    public static final String MENU_TYPE_WITH_TAB_4 = "withTab4";
    public static final String MENU_TYPE_NO_TAB_6 = "noTab6";
    public static final String MENU_TYPE_WITH_TAB_6 = "withTab6";
    public static final String MENU_TYPE_NO_TAB_8 = "noTab8";
    public static final String MENU_TYPE_WITH_TAB_8 = "withTab8";

    /**
     * Maps the menu style to page capacity and items per row. Styles 3 and 4 give one row of that
     * many, 6 gives two rows of 3, and 8 or any other or null style gives two rows of 4. Sets line
     * and pushes the per-row count to the adapter.
     */
    private void checkLine(PagerContent.PropsDTO props) {
        int singlePageMaxSize, spanCount;//每页最大数量,每行个数
        String menuStyle = props.getMenuStyle();
        if (TextUtils.equals(menuStyle, MENU_TYPE_NO_TAB_3) ||
                TextUtils.equals(menuStyle, MENU_TYPE_WITH_TAB_3)
        ) {
            singlePageMaxSize = 3;
            spanCount = 3;
        } else if (
                TextUtils.equals(menuStyle, MENU_TYPE_NO_TAB_4) ||
                        TextUtils.equals(menuStyle, MENU_TYPE_WITH_TAB_4)
        ) {
            singlePageMaxSize = 4;
            spanCount = 4;
        } else if (
                TextUtils.equals(menuStyle, MENU_TYPE_NO_TAB_6) ||
                        TextUtils.equals(menuStyle, MENU_TYPE_WITH_TAB_6)
        ) {
            singlePageMaxSize = 6;
            spanCount = 3;
        } else {
            singlePageMaxSize = 8;
            spanCount = 4;
        }

        if (singlePageMaxSize == 3 || singlePageMaxSize == 4) {
            line = 1;
        } else {
            line = 2;
        }

        quickAccessViewPagerAppletAdapter.setSpanCount(spanCount);
    }

    public void refreshData() {

    }

    /**
     * Stores the page code and content, then returns early when props is null. Otherwise it clears
     * the list and starts a new menu query. pagerContent must not be null. When no selected menu
     * has a code, nothing is queried and the pager keeps what it last showed.
     */
    public void initData(String pageCode, PagerContent pagerContent) {
        setPageCode(pageCode);
        this.pagerContent = pagerContent;
        PagerContent.PropsDTO props = pagerContent.getProps();
        if (props == null) {
            return;
        }

        checkLine(props);

        sheet2MenuData = props.getSheet2Menu();
        List<PagerContent.PropsDTO.PicturesDTO> sheet2MoreMenu = props.getSheet2MoreMenu();

        // Clearing before incrementing the sequence empties the list at once, and any response
        // still pending for the old sequence is then ignored.
        dataList.clear();
        menuRequestSeq++;

        boolean hasMoreMenu = false;//是否有...更多
        // The more item is expected only when show-more is on and there is at least one more-menu
        // entry, the same test checkHasMoreMenu applies later.
        if (sheet2MenuData != null && sheet2MenuData.isShowMore()) {//用户设置了显示更多且有更多菜单
            if (sheet2MoreMenu != null && !sheet2MoreMenu.isEmpty()) {
                hasMoreMenu = true;
            }
        }
        // Reserves one slot for the more item: 15 selected menus plus more, or 16 without it.
        int realMaxSize = hasMoreMenu ? (MAX_MENU_LIST_SIZE - 1) : MAX_MENU_LIST_SIZE;//最多，减去...更多


        //取前【realMaxSize】个已选菜单的 menuCode 拼接后查询菜单列表
        StringBuffer buffer = new StringBuffer();
        if (sheet2MenuData != null && sheet2MenuData.getSelectedMenu() != null && !sheet2MenuData.getSelectedMenu().isEmpty()) {
            List<PagerContent.PropsDTO.SheetMenuDTO.SelectedMenuDTO> menuList = new ArrayList<>();
            // Only lists of 16 or more are cut to realMaxSize: 20 selected with more on keeps the
            // first 15, and 15 selected with more on keeps all 15. The sublist is copied into
            // menuList, so this code leaves the sheet's own list unchanged.
            if (sheet2MenuData.getSelectedMenu().size() >= MAX_MENU_LIST_SIZE) {
                List<PagerContent.PropsDTO.SheetMenuDTO.SelectedMenuDTO> temMenuList = sheet2MenuData.getSelectedMenu().subList(0, realMaxSize);
                menuList.addAll(temMenuList);
            } else {
                menuList.addAll(sheet2MenuData.getSelectedMenu());
            }

            // Empty codes are skipped. A comma follows each non-empty code that is not last, so
            // only a trailing comma can remain: ["A","","B"] gives "A,B", while ["A","B",""] gives
            // "A,B," before the trim below.
            for (int i = 0; i < menuList.size(); i++) {
                PagerContent.PropsDTO.SheetMenuDTO.SelectedMenuDTO selectedMenuDTO = menuList.get(i);
                if (!TextUtils.isEmpty(selectedMenuDTO.getMenuCode())) {
                    buffer.append(selectedMenuDTO.getMenuCode());
                    if (i < menuList.size() - 1) {
                        buffer.append(",");
                    }
                }
            }
            if (buffer.length() > 0 && buffer.charAt(buffer.length() - 1) == ',') {
                buffer.deleteCharAt(buffer.length() - 1);
            }
            String _menuCode = buffer.toString();
            if (!TextUtils.isEmpty(_menuCode)) {
                // The menu type is passed as text and parsed in qryMenuList.
                qryMenuList(sheet2MenuData.getMenuType(), _menuCode);
            }
        }


    }

    /**
     * Appends the more item after the queried menus. It is built from the first more-menu entry's
     * image and name, with menu type "1" and the fixed route the click handler opens. Nothing is
     * added when props is null or the show-more conditions fail.
     */
    private void checkHasMoreMenu() {
        PagerContent.PropsDTO props = pagerContent.getProps();
        if (props == null) {
            return;
        }
        List<PagerContent.PropsDTO.PicturesDTO> sheet2MoreMenu = props.getSheet2MoreMenu();
        if (sheet2MenuData != null && sheet2MenuData.isShowMore() && sheet2MoreMenu != null && !sheet2MoreMenu.isEmpty()) {
            PagerContent.PropsDTO.PicturesDTO picturesDTO = sheet2MoreMenu.get(0);

            ItemQuickAccessProdAppletDataBean itemQuickAccessProdAppletDataBean = new ItemQuickAccessProdAppletDataBean();

            AllMenuListResp.MenuListBean menuListBean = new AllMenuListResp.MenuListBean();
            menuListBean.setIcon(picturesDTO.getSrc());
            menuListBean.setMenuName(picturesDTO.getIconName());
            menuListBean.setMenuType("1");
            menuListBean.setAppUrl("/cmspager/menu_service");

            itemQuickAccessProdAppletDataBean.setPagerContent(pagerContent);
            itemQuickAccessProdAppletDataBean.setMenuBean(menuListBean);
            itemQuickAccessProdAppletDataBean.setMoreMenu(true);
            dataList.add(itemQuickAccessProdAppletDataBean);
        }
    }

    /**
     * Sends the comma-joined codes, with the menu type parsed to an int and 0 passed as the parse
     * default.
     */
    private void qryMenuList(String menuType, String menuCode) {
        MenuListReq menuListReq = new MenuListReq();
        menuListReq.setMenuType(ParseNumberUtils.parseInt(menuType, 0));
        menuListReq.setMenuCodes(menuCode);
        // Captured here and compared in onSuccess, so only the response to the latest initData
        // updates the view.
        final int requestSeq = menuRequestSeq;

        MenuRepository.getRepository().getAllMenuList2(menuListReq, new BaseResp.CallBack<AllMenuListResp>() {
            @Override
            public void onSuccess(BaseResp<AllMenuListResp> response) {
                if (requestSeq != menuRequestSeq) {
                    return;
                }
                // A failed response, like onError, leaves the list and pager as they were.
                if (response.isSuccess()) {
                    AllMenuListResp data = response.getData();

                    List<ItemQuickAccessProdAppletDataBean> list = new ArrayList<>();

                    // Each returned menu becomes one item, in the server's order. A null or empty
                    // menu list adds nothing, but the more item and pagination still run.
                    if (data != null && data.getMenuList() != null && !data.getMenuList().isEmpty()) {
                        for (AllMenuListResp.MenuListBean menuBean : data.getMenuList()) {
                            ItemQuickAccessProdAppletDataBean itemQuickAccessProdAppletDataBean = new ItemQuickAccessProdAppletDataBean();
                            itemQuickAccessProdAppletDataBean.setPagerContent(pagerContent);
                            itemQuickAccessProdAppletDataBean.setMenuBean(menuBean);
                            list.add(itemQuickAccessProdAppletDataBean);
                        }
                    }
                    dataList.addAll(list);//将首页的前 15条数据或者前16条数据添加进来

                    // Must run after the query results are added so the "more" item lands last.
                    // Only the first entry of sheet2MoreMenu is used. It is added only when
                    // isShowMore is set and that list is non-empty.
                    checkHasMoreMenu();// 需要先查询首页菜单接口数据，在回调中将更多菜单添加到最后面

                    // The adapter is set again on each successful load, then given the new pages.
                    List<PaginatedData> paginatedDataList = processData(dataList);
                    mBinding.rvMenuSecond.setAdapter(quickAccessViewPagerAppletAdapter);
                    quickAccessViewPagerAppletAdapter.setList(paginatedDataList);

                    // Exactly one page hides the indicator. Any other count shows one dot per
                    // page, with the first selected. For example, 15 items in noTab8 make pages of
                    // 8 and 7, so two dots.
                    if (paginatedDataList.size() == 1) {
                        mBinding.indicatorSecond.setVisibility(GONE);
                    } else {
                        mBinding.indicatorSecond.setVisibility(VISIBLE);
                        mBinding.indicatorSecond.createIndicators(paginatedDataList.size(), 0);
                    }


                }
            }

            @Override
            public void onError(BaseResp<AllMenuListResp> response) {
            }

        });
    }

    /**
     * Splits the list into pages of singlePageMaxSize items, the last possibly shorter, and copies
     * each page so none shares the source list. With hasMoreMenu, the first page is cut at 3 or 7
     * for one or two rows (4 or 8 without), and full pages follow. Empty or null input gives no
     * pages; a line other than 1 or 2 throws.
     */
    private List<List<Object>> paginate(int singlePageMaxSize, List<Object> originalList, int line, boolean hasMoreMenu) {
        List<List<Object>> result = new ArrayList<>();
        if (originalList == null || originalList.isEmpty()) {
            return result;
        }

        int pageSize;  // 第一页的长度,有...更多时需要减1
        if (line == 1) {
            pageSize = hasMoreMenu ? 3 : 4;
        } else if (line == 2) {
            pageSize = hasMoreMenu ? 7 : 8;
        } else {
            throw new IllegalArgumentException("Invalid rows value. Only 1 or 2 allowed");
        }

        // E.g. 16 items in withTab6 without the flag: pages cover 0–6, 6–12 and 12–16, so 6, 6 and
        // 4 items.
        int start = 0;
        int size = originalList.size();

        if (hasMoreMenu) {  // 处理第一页
            int firstPageEnd = Math.min(pageSize, size);
            List<Object> firstPage = new ArrayList<>(originalList.subList(0, firstPageEnd));
            result.add(firstPage);
            start += firstPageEnd;
        }

        while (start < size) {  // 处理剩余的页
            int end = Math.min(start + singlePageMaxSize, size);
            result.add(new ArrayList<>(originalList.subList(start, end)));
            start = end;
        }

        return result;
    }

    /**
     * Wraps each page with the row count for the adapter. Capacity and line are recomputed from
     * the current style with the same mapping as checkLine. Pagination runs without the first-page
     * adjustment, so the more item simply ends the last page.
     */
    private List<PaginatedData> processData(List<Object> originalList) {
        List<PaginatedData> resultList = new ArrayList<>();

        int singlePageMaxSize;//每页最大数量
        String menuStyle = pagerContent.getProps().getMenuStyle();
        if (TextUtils.equals(menuStyle, MENU_TYPE_NO_TAB_3) ||
                TextUtils.equals(menuStyle, MENU_TYPE_WITH_TAB_3)
        ) {
            singlePageMaxSize = 3;
        } else if (
                TextUtils.equals(menuStyle, MENU_TYPE_NO_TAB_4) ||
                        TextUtils.equals(menuStyle, MENU_TYPE_WITH_TAB_4)
        ) {
            singlePageMaxSize = 4;
        } else if (
                TextUtils.equals(menuStyle, MENU_TYPE_NO_TAB_6) ||
                        TextUtils.equals(menuStyle, MENU_TYPE_WITH_TAB_6)
        ) {
            singlePageMaxSize = 6;
        } else {
            singlePageMaxSize = 8;
        }

        if (singlePageMaxSize == 3 || singlePageMaxSize == 4) {
            line = 1;
        } else {
            line = 2;
        }


        List<List<Object>> paginatedList = paginate(singlePageMaxSize, originalList, line, false);

        for (int i = 0; i < paginatedList.size(); i++) {
            PaginatedData paginatedData = new PaginatedData();
            paginatedData.setLine(line);
            paginatedData.setList(paginatedList.get(i));
            resultList.add(paginatedData);
        }

        return resultList;
    }

}
