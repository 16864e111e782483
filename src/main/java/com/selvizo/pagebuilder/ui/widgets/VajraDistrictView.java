/*
 * Builds a paged icon-menu widget from one PagerContent record. initLogic reads its props and
 * picks 4 or 8 icons per page from the menu style. It may show a two-tab TabLayout, then fills
 * sheet 1 into a paged TransformersLayout and sheet 2 into a ViewPager2 of per-page
 * MenuRecyclerAdapter grids with a CircleIndicator. The tab listener switches which container is
 * visible and restyles tab titles with spans built from the props. Icon clicks report through
 * BuryingPointUtils and IWEventTrace and navigate via PbDataUtil.jumpPageByPicture. Call
 * setPageCode and setModuleName before initLogic, because holders and page adapters copy those
 * values when they are created, while click lambdas read the fields later.
 */
package com.selvizo.pagebuilder.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.binder.adapter.MenuCenterPagerAdapter;
import com.selvizo.pagebuilder.ui.binder.adapter.MenuRecyclerAdapter;
import com.selvizo.pagebuilder.ui.binder.adapter.NavAdapterViewHolder;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent.PropsDTO;
import com.selvizo.pagebuilder.ui.uibean.ItemVajraDistrictData;
import com.selvizo.pagebuilder.ui.utils.BuryingPointUtils;
import com.selvizo.pagebuilder.ui.utils.PbDataUtil;
import com.selvizo.service.theme.IWToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zaaach.transformerslayout.TransformersLayout;
import com.zaaach.transformerslayout.TransformersOptions;
import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;
import me.relex.circleindicator.Config;

/**
 * 金刚区自定义滑动控件
 */
public class VajraDistrictView extends LinearLayout {

    /**
     * Values of props.getMenuStyle(). The two 4 variants give one row of four icons per page, and
     * every other value, including null or an unknown style, gives eight. Only the two withTab
     * values can turn on the tab bar.
     */
    public static final String MENU_TYPE_NO_TAB_4 = "noTab4";
    public static final String MENU_TYPE_NO_TAB_8 = "noTab8";
    public static final String MENU_TYPE_WITH_TAB_4 = "withTab4";
    public static final String MENU_TYPE_WITH_TAB_8 = "withTab8";

    /**
     * Id of the current PagerContent. It is set at the start of initLogic and read by holders,
     * page adapters and click handlers when they report clicks.
     */
    private String modId;
    /**
     * Backing list for sheet 1 icons. It is cleared and refilled in place with the non-null
     * entries of props.getSheet1Pictures(), and this same instance is handed to
     * TransformersLayout.load.
     */
    private ArrayList<PropsDTO.PicturesDTO> homeMenusSheetList1 = new ArrayList<>();
    /**
     * Backing list for sheet 2. Each page adapter holds a subList view of it, so the list must not
     * be structurally changed while those adapters are attached. Every refill is followed by
     * building fresh page adapters.
     */
    private ArrayList<PropsDTO.PicturesDTO> homeMenusSheetList2 = new ArrayList<>();

    private boolean isNeedLogin = false;

    private View rootView;
    private RelativeLayout rlHomeMenu;
    private ViewPager2 rvHomeMenu;
    private MenuCenterPagerAdapter menuCenterPagerAdapter;
    /**
     * Pager adapter for sheet 2, shown inside rlHomeTinyMenu.
     */
    private MenuCenterPagerAdapter tinyMenuViewPagerAdapter;
    private TabLayout menuTabLayout;
    private CircleIndicator indicator;
    private RelativeLayout rlHomeTinyMenu;
    private ViewPager2 vpHomeTinyMenu;
    private CircleIndicator tinyIndicator;
    private ImageView ivArrow;
    /**
     * Kept so a later initSheet2 can unregister the previous callback before adding a new one.
     * Without that, each initLogic call would add another listener to the same pager.
     */
    private ViewPager2.OnPageChangeCallback tinyPageChangeCallback;

    /**
     * Tab titles from props.getSheet1() and getSheet2(). Indexes 0 and 1 match the tab positions
     * the selection listener checks.
     */
    private String[] titles;
    private TransformersLayout transformers;

    /**
     * Passed to navigation and trace calls. Click lambdas read it at click time, but
     * NavAdapterViewHolder copies it when a holder is created.
     */
    private String moduleName;
    /**
     * Page code attached to click reports. Page adapters and holders copy it when they are built,
     * so set it before initLogic.
     */
    private String pageCode;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    /**
     * Each constructor inflates the layout and looks up the child views right away, so the widget
     * is wired before initLogic fills it.
     */
    public VajraDistrictView(@NonNull Context context) {
        super(context);
        initView(context);
        initListener();
    }

    public VajraDistrictView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initListener();
    }

    public VajraDistrictView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initListener();
    }

    public VajraDistrictView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
        initListener();
    }

    private void initView(Context context) {
        setBackgroundColor(Color.TRANSPARENT);
        // The layout is inflated without a parent and then added to this LinearLayout. As a
        // result, layout_ attributes on the XML root are not applied, and the child gets this
        // LinearLayout's default layout params.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_vajra_district, null, false);
        addView(rootView);
        // findViewById on this view searches the tree that was just added, so these lookups must
        // come after addView.
        rlHomeMenu = findViewById(R.id.rl_home_menu);
        rvHomeMenu = findViewById(R.id.rv_home_menu);
        indicator = findViewById(R.id.indicator);
        menuTabLayout = findViewById(R.id.menu_tabLayout);
        rlHomeTinyMenu = findViewById(R.id.rl_home_tiny_menu);
        vpHomeTinyMenu = findViewById(R.id.vp_home_tiny_menu);
        tinyIndicator = findViewById(R.id.tiny_indicator);
        transformers = findViewById(R.id.transformers);
    }

    public static int item_grid_num = 8;
    public static int number_columns = 4; //列数

    private void initListener() {
    }

    /**
     * Entry point that rebuilds the whole widget from one data item. It dereferences
     * getPagerContent() without a check. When props is null only modId changes, and the views keep
     * what they showed before.
     */
    public void initLogic(ItemVajraDistrictData vajraDistrictData) {
        modId = vajraDistrictData.getPagerContent().getId();
        PropsDTO props = vajraDistrictData.getPagerContent().getProps();
        if (null != props){

            List<PropsDTO.PicturesDTO> sheet1Pictures = props.getSheet1Pictures();
            List<PropsDTO.PicturesDTO> sheet2Pictures = props.getSheet2Pictures();
            String menuStyle = props.getMenuStyle();

            // Local page size: 4 for noTab4 or withTab4, 8 otherwise. TextUtils.equals accepts a
            // null style, so null falls to 8.
            int item_grid_num;
            if (TextUtils.equals(menuStyle ,MENU_TYPE_NO_TAB_4) || TextUtils.equals(menuStyle ,MENU_TYPE_WITH_TAB_4)){
                item_grid_num = 4;
            }else{
                item_grid_num = 8;
            }

            // Tabs appear only when both sheets have at least one entry and the style is withTab4
            // or withTab8. For example, noTab8 with two filled sheets still hides the tab bar and
            // shows only sheet 1.
            boolean withTabStyle = sheet1Pictures != null && sheet1Pictures.size() > 0 && sheet2Pictures != null && sheet2Pictures.size() > 0
                    && !StringUtils.isEmpty(menuStyle) && (MENU_TYPE_WITH_TAB_4.equals(menuStyle)|MENU_TYPE_WITH_TAB_8.equals(menuStyle));

            menuTabLayout.setVisibility(withTabStyle ? View.VISIBLE : View.GONE);

            if (withTabStyle) {
                titles = new String[]{props.getSheet1(), props.getSheet2()};
                // Listeners are dropped before the tabs are rebuilt. Because of this, the
                // automatic selection of the first added tab fires no handler, and repeated
                // initLogic calls do not stack listeners.
                menuTabLayout.clearOnTabSelectedListeners();
                menuTabLayout.removeAllTabs();
                for (int i = 0; i < titles.length; i++) {
                    menuTabLayout.addTab(menuTabLayout.newTab().setText(titles[i]));
                    // Each title is first styled as unselected: size from tabFontSize in dp, a
                    // fixed color string, and bold or italic from the flags.
                    TabLayout.Tab tab = menuTabLayout.getTabAt(i);

                    String tabName = tab.getText().toString();
                    SpannableString tabNameS = new SpannableString(tabName);
                    // tabFontSize is parsed as an int. A null or non-numeric value throws
                    // NumberFormatException here, which aborts initLogic.
                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(Integer.parseInt(props.getTabFontSize()), true);//true表示按dp算
                    tabNameS.setSpan(absoluteSizeSpan, 0, tabName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    // Unselected tabs use this fixed color. Only selected or reselected tabs use
                    // tabFontColor with its opacity.
                    String colorStr = "#80000000";
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(IWColorUtil.parseColor(colorStr));
                    tabNameS.setSpan(colorSpan, 0, tabName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    StyleSpan boldSpan = new StyleSpan(Typeface.NORMAL);
                    // A flag counts only when it is exactly "Y". Both set gives BOLD_ITALIC, one
                    // gives BOLD or ITALIC, and anything else, including null, gives NORMAL.
                    if ("Y".equals(props.getIsTabFontBold()) &&  "Y".equals(props.getIsTabFontItalic())){
                        boldSpan = new StyleSpan(Typeface.BOLD_ITALIC);
                    }else if ("Y".equals(props.getIsTabFontBold())){
                        boldSpan = new StyleSpan(Typeface.BOLD);
                    }else if ("Y".equals(props.getIsTabFontItalic())){
                        boldSpan = new StyleSpan(Typeface.ITALIC);
                    }else{
                        boldSpan = new StyleSpan(Typeface.NORMAL);
                    }
                    tabNameS.setSpan(boldSpan, 0, tabName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    tab.setText(tabNameS);
                }
                // All three callbacks rebuild the title spans from plain text each time and differ
                // only in color. Selection and reselection use the configured color, and
                // unselection uses the fixed one.
                menuTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Position 0 shows sheet 1 and hides sheet 2, and any other position does
                        // the reverse. INVISIBLE keeps each container's space in the layout,
                        // unlike the GONE set further down.
                        if (tab.getPosition() == 0) {
                            rlHomeMenu.setVisibility(View.VISIBLE);
                            rlHomeTinyMenu.setVisibility(View.INVISIBLE);

                        } else {
                            rlHomeMenu.setVisibility(View.INVISIBLE);
                            rlHomeTinyMenu.setVisibility(View.VISIBLE);
                        }

                        // getText().toString() drops the earlier spans, so the new spans replace
                        // the old styling instead of adding to it.
                        String tabName = tab.getText().toString();
                        SpannableString tabNameS = new SpannableString(tabName);
                        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(Integer.parseInt(props.getTabFontSize()), true);//true表示按dp算
                        tabNameS.setSpan(absoluteSizeSpan, 0, tabName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        String colorStr = props.getTabFontColor();
                        // Opacity is a percentage turned into a 0 to 1 alpha. For example, 60
                        // becomes 0.6f, applied to the parsed tabFontColor.
                        int tabColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(colorStr),props.getTabFontColorOpacity()/100.0f);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(tabColor);
                        tabNameS.setSpan(colorSpan, 0, tabName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        StyleSpan boldSpan = new StyleSpan(Typeface.NORMAL);
                        if ("Y".equals(props.getIsTabFontBold()) &&  "Y".equals(props.getIsTabFontItalic())){
                            boldSpan = new StyleSpan(Typeface.BOLD_ITALIC);
                        }else if ("Y".equals(props.getIsTabFontBold())){
                            boldSpan = new StyleSpan(Typeface.BOLD);
                        }else if ("Y".equals(props.getIsTabFontItalic())){
                            boldSpan = new StyleSpan(Typeface.ITALIC);
                        }else{
                            boldSpan = new StyleSpan(Typeface.NORMAL);
                        }
                        tabNameS.setSpan(boldSpan, 0, tabName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        tab.setText(tabNameS);

                        // Passes the selection on to the Sensors auto-track helper.
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        // Reverts the title to the unselected style with the fixed color.
                        String tabName = tab.getText().toString();
                        SpannableString tabNameS = new SpannableString(tabName);
                        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(Integer.parseInt(props.getTabFontSize()), true);//true表示按dp算
                        tabNameS.setSpan(absoluteSizeSpan, 0, tabName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        String colorStr = "#80000000";
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(IWColorUtil.parseColor(colorStr));
                        tabNameS.setSpan(colorSpan, 0, tabName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        StyleSpan boldSpan = new StyleSpan(Typeface.NORMAL);
                        if ("Y".equals(props.getIsTabFontBold()) &&  "Y".equals(props.getIsTabFontItalic())){
                            boldSpan = new StyleSpan(Typeface.BOLD_ITALIC);
                        }else if ("Y".equals(props.getIsTabFontBold())){
                            boldSpan = new StyleSpan(Typeface.BOLD);
                        }else if ("Y".equals(props.getIsTabFontItalic())){
                            boldSpan = new StyleSpan(Typeface.ITALIC);
                        }else{
                            boldSpan = new StyleSpan(Typeface.NORMAL);
                        }
                        tabNameS.setSpan(boldSpan, 0, tabName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        tab.setText(tabNameS);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        // Tab 0 is already selected by the first addTab, so selecting it again
                        // further down arrives here instead of at onTabSelected. That is why this
                        // handler applies the same active styling.
                        String tabName = tab.getText().toString();
                        SpannableString tabNameS = new SpannableString(tabName);
                        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(Integer.parseInt(props.getTabFontSize()), true);//true表示按dp算
                        tabNameS.setSpan(absoluteSizeSpan, 0, tabName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        String colorStr = props.getTabFontColor();
                        int tabColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(colorStr),props.getTabFontColorOpacity()/100.0f);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(tabColor);
                        tabNameS.setSpan(colorSpan, 0, tabName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        StyleSpan boldSpan = new StyleSpan(Typeface.NORMAL);
                        if ("Y".equals(props.getIsTabFontBold()) &&  "Y".equals(props.getIsTabFontItalic())){
                            boldSpan = new StyleSpan(Typeface.BOLD_ITALIC);
                        }else if ("Y".equals(props.getIsTabFontBold())){
                            boldSpan = new StyleSpan(Typeface.BOLD);
                        }else if ("Y".equals(props.getIsTabFontItalic())){
                            boldSpan = new StyleSpan(Typeface.ITALIC);
                        }else{
                            boldSpan = new StyleSpan(Typeface.NORMAL);
                        }
                        tabNameS.setSpan(boldSpan, 0, tabName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        tab.setText(tabNameS);
                    }
                });
            }
            // By default sheet 1 is shown and sheet 2 hidden. With tabs off this stays so; with
            // tabs on, the selection further down may switch them.
            rlHomeMenu.setVisibility(View.VISIBLE);
            rlHomeTinyMenu.setVisibility(View.GONE);
            // Both sheets are built even without tabs. Each builder returns early if its picture
            // list is null.
            initSheet1New(props, item_grid_num);
            initSheet2(props, item_grid_num);

            if (withTabStyle) {
                // Any value other than exactly "SHEET2", including null, selects the first tab.
                // The tab is selected after both sheets are built, so the listener's visibility
                // change acts on filled containers.
                if ("SHEET2".equals(props.getActiveTabKey())) {
                    TabLayout.Tab tab = menuTabLayout.getTabAt(1);
                    tab.select();
                } else {
                    TabLayout.Tab tab = menuTabLayout.getTabAt(0);
                    tab.select();
                }
            }
        }
    }

    /**
     * Fills sheet 1 into the TransformersLayout. Non-null entries are copied into
     * homeMenusSheetList1, then the layout is set up for paged scrolling and loaded with that
     * list.
     */
    private void initSheet1New(PagerContent.PropsDTO props, int item_grid_num) {
        List<PropsDTO.PicturesDTO> sheet1Pictures = props.getSheet1Pictures();
        if (sheet1Pictures == null){
            return;
        }
        ArrayList<PropsDTO.PicturesDTO> tempSheet1Pictures = new ArrayList<>();
        for (int i = 0; i < sheet1Pictures.size(); i++) {
            PropsDTO.PicturesDTO pictures = sheet1Pictures.get(i);
            if (pictures != null){
                tempSheet1Pictures.add(pictures);
            }
        }

        homeMenusSheetList1.clear();
        homeMenusSheetList1.addAll(tempSheet1Pictures);

        // spanCount is fixed at 4, so 1 line gives 4 icons per page and 2 lines give 8, matching
        // item_grid_num. For example, 10 icons at 8 per page fill one page and leave 2 on the
        // next.
        int lines = 1; //默认不为0

        if (item_grid_num == 4){
            lines = 1;
        }else{
            lines = 2;
        }

        // Scroll bar sizes are dp converted to pixels. The radius is half the 4 dp height, which
        // rounds the ends. The thumb color comes from a theme token lookup, with another token as
        // its default.
        TransformersOptions options = new TransformersOptions.Builder()
                .lines(lines)
                .spanCount(4)
                .pagingMode(true)
                .scrollBarWidth(ConvertUtils.dp2px(48))
                .scrollBarHeight(ConvertUtils.dp2px(4))
                .scrollBarRadius(ConvertUtils.dp2px(4) / 2.0f)
                .scrollBarTopMargin(ConvertUtils.dp2px(6))
                .scrollBarThumbFixedMode(true)
                .scrollBarThumbWidth(ConvertUtils.dp2px(12))
                .scrollBarTrackColor(IWColorUtil.parseColor("#e5e5e5"))
                .scrollBarThumbColor(IWToken.tColor("ref-carousel-dot-color-active",
                        IWToken.t("ref-global-color-primary", "#3868FF")))
                .build();

        transformers.apply(options)
                .addOnTransformersItemClickListener(position -> {
                    // The position indexes the layout's own data list, which is the list passed to
                    // load, so it matches homeMenusSheetList1.
                    PropsDTO.PicturesDTO dto = (PropsDTO.PicturesDTO) transformers.getDataList().get(position);
                    // Reports the click, navigates, then sends two trace events. TopMenuclick
                    // carries id, position, module, name, link and page code; IconClick carries
                    // only the icon name.
                    BuryingPointUtils.getInstance().appClick(pageCode, modId, dto.getId());
                    PbDataUtil.jumpPageByPicture(getContext(), dto, moduleName);
                    //埋点上报
                    EventTraceData eventTraceData = new EventTraceData()
                            .initClpTrace()
                            .addProperty("bannerId", dto.getId())
                            .addProperty("$element_position", position)
                            .addProperty("$element_name", moduleName)
                            .addProperty("menuName", dto.getIconName())
                            .addProperty("jumpLink", dto.getLink())
                            .addProperty("pageCode", pageCode)
                            .setEventName("TopMenuclick");
                    IWEventTrace.getInstance().trace(eventTraceData);
                    //图标点击埋点
                    EventTraceData eventTraceDataSensors = new EventTraceData()
                            .initClpTrace()
                            .addProperty("iconName", dto.getIconName())
                            .setEventName("IconClick");
                    IWEventTrace.getInstance().trace(eventTraceDataSensors);
                })
                .load(homeMenusSheetList1, new TransformersHolderCreator<PropsDTO.PicturesDTO>() {
                    @Override
                    public Holder<PropsDTO.PicturesDTO> createHolder(View itemView) {
                        // Each holder gets props, modId and moduleName as they are when the holder
                        // is created.
                        NavAdapterViewHolder viewHolder = new NavAdapterViewHolder(itemView, props, modId, moduleName);
                        viewHolder.setPageCode(pageCode);
                        return viewHolder;
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.pb_item_icon_menu;
                    }
                });
    }

    /**
     * Alternative sheet 1 builder. It uses a ViewPager2 of grid pages in rlHomeMenu with
     * rvHomeMenu and indicator, following the same paging scheme as initSheet2.
     */
    private void initSheet1(PagerContent.PropsDTO props, int item_grid_num, boolean isNeedLogin) {
        List<PropsDTO.PicturesDTO> sheet1Pictures = props.getSheet1Pictures();
        if (sheet1Pictures == null){
            return;
        }
        ArrayList<PropsDTO.PicturesDTO> tempSheet1Pictures = new ArrayList<>();
        for (int i = 0; i < sheet1Pictures.size(); i++) {
            PropsDTO.PicturesDTO pictures = sheet1Pictures.get(i);
            if (pictures != null){
                tempSheet1Pictures.add(pictures);
            }
        }

        homeMenusSheetList1.clear();
        homeMenusSheetList1.addAll(tempSheet1Pictures);
        // 当前数目刚好满页，默认页数为 总的菜单数目/每页默认个数
        int pageCount = homeMenusSheetList1.size() % item_grid_num == 0 ? homeMenusSheetList1.size() / item_grid_num : homeMenusSheetList1.size() / item_grid_num + 1;
        // 创建数据集合
        List<MenuRecyclerAdapter> pageViewList = new ArrayList<>();
        // pageCount is the ceiling of size / item_grid_num. For 10 icons at 8 per page, 10 % 8 =
        // 2, so pageCount is 10 / 8 + 1 = 2. An empty list gives 0 pages and no adapters.
        for (int i = 0; i < pageCount; i++) {
            // 如果当前页不是刚好满页（部分页），说明总菜单数目无法整除每页默认个数，此页的尾部就是菜单数目列表的尾部
            int endIndex = Math.min((i + 1) * item_grid_num, homeMenusSheetList1.size());
            // Page i covers indexes i * n up to min((i + 1) * n, size). In the 10-icon example,
            // page 1 gets subList(8, 10), the last two icons.
            MenuRecyclerAdapter recyclerAdapter = new MenuRecyclerAdapter(homeMenusSheetList1.subList(i * item_grid_num, endIndex));
            recyclerAdapter.setPageCode(pageCode);
            recyclerAdapter.setModId(modId);
            recyclerAdapter.setProps(props);
            pageViewList.add(recyclerAdapter);
            // The click handler navigates first, then reports the click with pageCode and modId
            // read at click time.
            recyclerAdapter.setOnItemClickListener((adapter, view, position) -> {
                PropsDTO.PicturesDTO pictures = (PropsDTO.PicturesDTO) adapter.getItem(position);
                PbDataUtil.jumpPageByPicture(view.getContext(), pictures, moduleName);
                //埋点上报
                BuryingPointUtils.getInstance().appClick(pageCode, modId, pictures.getId());
            });
        }
        // 用每页的适配器创建ViewPager的适配器
        menuCenterPagerAdapter = new MenuCenterPagerAdapter(pageViewList);

        // 设置ViewPager的适配器
        rvHomeMenu.setAdapter(menuCenterPagerAdapter);
        // 设置指示器
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics());
        // Indicator bars are 14 dp by 4 dp with no margin. applyDimension converts them to pixels
        // and the cast truncates; for example, 14 dp at density 2.75 is 38.5 and becomes 38.
        Config config = new Config.Builder().width(width)
                .height(height)
                .margin(margin)
                .animator(R.animator.indicator_animator)
                .animatorReverse(R.animator.indicator_animator_reverse)
                .drawable(R.drawable.blue_radius_square)
                .drawableUnselected(R.drawable.transparent_radius_square)
                .build();
        indicator.initialize(config);
        // One indicator per page, starting at page 0. It is shown only for two or more pages,
        // since a single page or none has nothing to scroll.
        indicator.createIndicators(pageCount, 0);
        if (pageCount > 1) {
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
        }
        // 设置ViewPager的滑动监听
        rvHomeMenu.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 将指示器跳转到对应的位置
                indicator.animatePageSelected(position);

            }
        });
    }

    /**
     * Fills sheet 2 into vpHomeTinyMenu in pages of item_grid_num icons. Each page is a
     * MenuRecyclerAdapter over a subList of homeMenusSheetList2, and tinyIndicator tracks the
     * current page.
     */
    private void initSheet2(PagerContent.PropsDTO props, int item_grid_num) {
        List<PropsDTO.PicturesDTO> sheet2Pictures = props.getSheet2Pictures();
        if (sheet2Pictures == null){
            return;
        }
        ArrayList<PropsDTO.PicturesDTO> tempSheet2Pictures = new ArrayList<>();
        for (int i = 0; i < sheet2Pictures.size(); i++) {
            PropsDTO.PicturesDTO pictures = sheet2Pictures.get(i);
            if (pictures != null){
                tempSheet2Pictures.add(pictures);
            }
        }

        // Cleared and refilled in place. The previous page adapters' subList views become stale,
        // which is why new adapters and a new pager adapter are built right after.
        homeMenusSheetList2.clear();
        homeMenusSheetList2.addAll(tempSheet2Pictures);
        // 当前数目刚好满页，默认页数为 总的菜单数目/每页默认个数
        int pageCount = homeMenusSheetList2.size() % item_grid_num == 0 ? homeMenusSheetList2.size() / item_grid_num : homeMenusSheetList2.size() / item_grid_num + 1;
        // 创建数据集合
        List<MenuRecyclerAdapter> pageViewList = new ArrayList<>();
        // Same ceiling division as sheet 1. With item_grid_num 4 and 9 icons, 9 % 4 = 1, so there
        // are 2 + 1 = 3 pages, and the last holds subList(8, 9).
        for (int i = 0; i < pageCount; i++) {
            // 如果当前页不是刚好满页（部分页），说明总菜单数目无法整除每页默认个数，此页的尾部就是菜单数目列表的尾部
            int endIndex = Math.min((i + 1) * item_grid_num, homeMenusSheetList2.size());
            MenuRecyclerAdapter recyclerAdapter = new MenuRecyclerAdapter(homeMenusSheetList2.subList(i * item_grid_num, endIndex));
            recyclerAdapter.setPageCode(pageCode);
            recyclerAdapter.setModId(modId);
            recyclerAdapter.setProps(props);
            pageViewList.add(recyclerAdapter);
            // Reports the click, navigates, then sends an IconClick trace with the icon name.
            recyclerAdapter.setOnItemClickListener((adapter, view, position) -> {
                PropsDTO.PicturesDTO pictures = (PropsDTO.PicturesDTO) adapter.getItem(position);
                //埋点上报
                BuryingPointUtils.getInstance().appClick(pageCode, modId, pictures.getId());
                PbDataUtil.jumpPageByPicture(view.getContext(), pictures, moduleName);
                //图标点击埋点
                EventTraceData eventTraceData = new EventTraceData()
                        .initClpTrace()
                        .addProperty("iconName", pictures.getIconName())
                        .setEventName("IconClick");
                IWEventTrace.getInstance().trace(eventTraceData);
            });
        }
        // 用每页的适配器创建ViewPager的适配器
        tinyMenuViewPagerAdapter = new MenuCenterPagerAdapter(pageViewList);

        // 设置ViewPager的适配器
        vpHomeTinyMenu.setAdapter(tinyMenuViewPagerAdapter);
        // 设置指示器
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics());
        Config config = new Config.Builder().width(width)
                .height(height)
                .margin(margin)
                .animator(R.animator.indicator_animator)
                .animatorReverse(R.animator.indicator_animator_reverse)
                .drawable(R.drawable.blue_radius_square)
                .drawableUnselected(R.drawable.transparent_radius_square)
                .build();
        // Same indicator config as sheet 1. createIndicators resets the count to the new
        // pageCount, with page 0 selected.
        tinyIndicator.initialize(config);
        tinyIndicator.createIndicators(pageCount, 0);
        if (pageCount > 1) {
            tinyIndicator.setVisibility(View.VISIBLE);
        } else {
            tinyIndicator.setVisibility(View.GONE);
        }
        // 设置ViewPager的滑动监听
        if (tinyPageChangeCallback != null) {
            // Removes the callback from the previous build, so only one listener moves
            // tinyIndicator on each page change.
            vpHomeTinyMenu.unregisterOnPageChangeCallback(tinyPageChangeCallback);
        }
        // Mirrors the pager position onto tinyIndicator.
        tinyPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 将指示器跳转到对应的位置
                tinyIndicator.animatePageSelected(position);

            }
        };
        vpHomeTinyMenu.registerOnPageChangeCallback(tinyPageChangeCallback);
    }
}
