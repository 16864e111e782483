/*
 * Shows a page assembled from CMS "floors" in a RecyclerView under a pull-to-refresh layout.
 * initLocalData resolves the page code and registers pageBuildConfig, and initView builds the
 * adapter from that config's item binders. Each refresh loads page data through CMSPageVm or from
 * a raw JSON resource; buildPbData turns the response into ConfigFloorBaseBean rows and picks out
 * the toolbar content, and setToolbar builds the pinned toolbar and decides immersive mode.
 * Scroll, resume and EventBus callbacks then drive video autoplay, the login hover bar, status-bar
 * colours, exposure tracking and row removal. The list field and the adapter data are the shared
 * state that all of these read.
 */
package com.selvizo.pagebuilder.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.google.gson.Gson;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.mvvm.fragment.VmBaseFragment;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.IWRouterServiceUtil;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebuilder.ui.DxpPageBuilder;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.binder.ItemActivityFloorBinder;
import com.selvizo.pagebuilder.ui.binder.ItemToolBarBinder;
import com.selvizo.pagebuilder.ui.config.PbConfig;
import com.selvizo.pagebuilder.ui.databinding.FragmentPbPagerBinding;
import com.selvizo.pagebuilder.ui.entity.response.CMSPageDetailResp;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.listener.OnPbRefreshDataCallBack;
import com.selvizo.pagebuilder.ui.provider.IPageBuilderProvider;
import com.selvizo.pagebuilder.ui.uibean.ConfigFloorBaseBean;
import com.selvizo.pagebuilder.ui.uibean.ItemRemoveBean;
import com.selvizo.pagebuilder.ui.uibean.ItemToolBarData;
import com.selvizo.pagebuilder.ui.uibean.PageBuildConfigBean;
import com.selvizo.pagebuilder.ui.utils.BuryingPointUtils;
import com.selvizo.pagebuilder.ui.utils.PBListenerManager;
import com.selvizo.pagebuilder.ui.utils.PageBuildConfig;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;
import com.selvizo.pagebuilder.ui.utils.video.AutoPlayUtils;
import com.selvizo.pagebuilder.ui.vm.CMSPageVm;
import com.selvizo.pagebuilder.ui.widgets.PBCommonToolBar;
import com.selvizo.pagebuilder.ui.widgets.PBGreetingToolBar;
import com.selvizo.pagebuilder.ui.widgets.PBToolBar;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * mBinding, getBinding(), params, mActivity and mIsVisibleToUser come from VmBaseFragment, which
 * also calls the initLocalData, initViewModel, initView and initData hooks overridden below.
 */
public class PageBuilderFragment extends VmBaseFragment<FragmentPbPagerBinding> {

    /**
     * Makes onResume skip the toolbar, video and hover refresh on the first resume, because the
     * view and data have only just been created.
     */
    private boolean isFirstOnResume = true;
    /**
     * True between onResume and onPause; checkLayoutNeedImmersive changes the status bar only
     * while this is true.
     */
    private boolean isPbVisible;
    /**
     * Set by checkLayoutNeedImmersive and reset to false by setToolbar when there is no pinned
     * toolbar; when true, the list is placed below relSmartRootLayout, a spacer header is added,
     * and the status bar is kept transparent.
     */
    private boolean isImmersive;
    private CMSPageVm cmsPageVm;
    /**
     * pageCode selects the CMS page and keys the IWSp cache; pbCode is the key under which
     * pageBuildConfig is registered in PBListenerManager, either pageVerId or pageCode as text.
     */
    private String pageCode, mockUrl, userRole, pbCode;
    /**
     * Taken from the fragment params in initLocalData; may stay null, so queryCmsData checks it
     * before reading the local-JSON flag.
     */
    private PbConfig pbConfig;
    /**
     * When non-null, queryCmsData loads by this version id ahead of the mock and page-code paths;
     * updatePageCode clears it.
     */
    private Long pageVerId;
    private PBToolBar pbToolBar;
    private View customToolBarView;
    /**
     * Holds the ConfigFloorBaseBean rows built by buildPbData; it is the same instance returned by
     * getPbList and passed to onPbDataLoadSuccess, so callers see it being cleared and refilled.
     */
    private List list = new ArrayList();
    /**
     * Element ids already reported by EVENT_EXPOSURE since the last refreshData, so each element
     * is reported at most once per load.
     */
    private Set<String> eleIdSet = new HashSet();
    private Boolean isMock = false;
    /**
     * Sum of dy since the last pull-to-refresh; for example scrolling down 120 px and back up 40
     * px leaves 80, and it is what the toolbar and scroll listener receive as the scroll offset.
     */
    private int recyclerViewScrollY = 0;
    private String DEFAULT_USER_ROLE = "ANONYMOUS";
    /**
     * Bottom padding of the list in dp, converted to px in initView; defaults to 0 when the config
     * leaves it null.
     */
    private Integer listMarginBottom = 0;
    /**
     * Boxed so a missing config value can be told apart; initLocalData defaults it to true before
     * initView unboxes it.
     */
    private Boolean isFixKeyBoard;
    /**
     * Holds the uiType-to-binder registry and the listeners for this page; registered in
     * PBListenerManager under pbCode and removed again in onDestroy and updatePageCode.
     */
    private PageBuildConfig pageBuildConfig = new PageBuildConfig();
    /**
     * Painted on rootLayout at the start of every buildPbData, before the page's own background
     * colour or image can cover it.
     */
    private int backGroundColor = Color.WHITE;
    /**
     * the toolbar floor content
     */
    private PagerContent toolbarPagerContent;

    /**
     * use for check dashboard exists
     */
    private boolean isHasDashBoard = false;

    private static final String DEFAULT_PAGER_CODE = "HOME_PAGE";
    /**
     * Created in initView, so it is null before the view exists; the null checks in the refresh
     * helpers cover that window.
     */
    private BaseBinderAdapter baseBinderAdapter;

    public int getBackGroundColor() {
        return backGroundColor;
    }

    /**
     * The new colour shows only when the next buildPbData runs.
     */
    public void setBackGroundColor(int backGroundColor) {
        this.backGroundColor = backGroundColor;
    }

    /**
     * Holds the content of the last floor whose type contains "Toolbar"; refreshData clears it
     * before each reload.
     */
    public PagerContent getToolbarPagerContent() {
        return toolbarPagerContent;
    }

    public List getPbList() {
        return list;
    }

    public RecyclerView getPbRecyclerView() {
        return mBinding.rvList;
    }

    public BaseBinderAdapter getPbBinderAdapter() {
        return baseBinderAdapter;
    }

    /**
     * A null view is ignored; setToolbar empties relCmsToolBar again whenever it builds a pinned
     * toolbar, so a custom view lasts only until the next build that has pinned toolbar content.
     */
    public void setCustomToolBar(View customToolBar) {
        if (customToolBar != null) {
            this.customToolBarView = customToolBar;
            this.getBinding().relCmsToolBar.removeAllViews();
            this.getBinding().relCmsToolBar.addView(customToolBarView);
        }
    }

    /**
     * @param event event
     * @desc [changeEvent]
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeDrawer(EventMessage event) {
        // The config listener sees every EventMessage before the built-in handling below; event
        // types are compared exactly and unknown types are ignored.
        if (pageBuildConfig.getOnPageBuildConfigListener() != null) {
            pageBuildConfig.getOnPageBuildConfigListener().onPbEvent(event);
        }
        // Service-transfer changes end in a full rebind of every row through refreshVajraDistrict.
        if (event.getEventType().equals("EVENT_HOME_REFRESH_SERVICE_TRANSFER")) {
            refreshVajraDistrict();
        } else if (event.getEventType().equals("EVENT_HOME_REFRESH_TINY_APP")) {
            // 不处理
        } else if (event.getEventType().equals("EVENT_LOGIN_SUCCESS")) {
            // Refreshes the public tracking properties from the user now logged in.
            BuryingPointUtils.getInstance().setPublicProperties(CEEUserInfoManage.getInstance().isLogin(), CEEUserInfoManage.getInstance().getPhone(), CEEUserInfoManage.getInstance().getSubsId());
        } else if (event.getEventType().equals("EVENT_LOGIN_OUT")) {

            // Clearing the stored version for this page makes the next useCache comparison fail,
            // so fresh server data is cached again under the logged-out key.
            if (!TextUtils.isEmpty(pageCode)) {
                IWSp.with().put(pageCode, "");
                LogUtils.d("clear pb data");
            }
            BuryingPointUtils.getInstance().setPublicProperties(CEEUserInfoManage.getInstance().isLogin(), CEEUserInfoManage.getInstance().getPhone(), CEEUserInfoManage.getInstance().getSubsId());
        } else if (event.getEventType().equals("EVENT_EXPOSURE")) {
            // The payload is cast to JSONObject; an event with no "eleid" is dropped, and a second
            // exposure of the same id within one load is not reported again.
            JSONObject properties = (JSONObject) event.getObject();
            String eleid = properties.optString("eleid", null);
            if (eleid != null && !eleIdSet.contains(eleid)) {
                BuryingPointUtils.getInstance().appExposure(properties);
                eleIdSet.add(eleid);
            }
        } else if (event.getEventType().equals("EVENT_REFRESH_PB")) {
            // Re-reads params, so pageCode, pbCode and the config registration are reset from the
            // arguments; autoRefresh then fires the OnRefreshListener set in initView, which
            // reloads the data.
            initLocalData();
            this.getBinding().rvList.scrollToPosition(0);
            if (this.getBinding().smartLayout != null) {
                this.getBinding().smartLayout.autoRefresh();
            }
        } else if (event.getEventType().equals("EVENT_REFRESH_HOME") || event.getEventType().equals("EVENT_HOME_BALANCE_REFRESH")) {
            // 不处理
        } else if (TextUtils.equals(event.getEventType(), "EVENT_UPDATE_SUBS_DETAIL")) {
            //套餐详情变化
            if (this.baseBinderAdapter != null) {
                // Subscription detail changed, so every row is rebound to pick up the new values.
                this.baseBinderAdapter.notifyDataSetChanged();
                LogUtils.d("PBLog  EVENT_UPDATE_SUBS_DETAIL");
            }
        }
    }

    /**
     * @param obj obj
     * @desc [通用刷新事件]
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object obj) {
        // Receives every object posted on EventBus, but only ItemRemoveBean is acted on; an index
        // outside the current data range is ignored.
        if (obj instanceof ItemRemoveBean) {
            ItemRemoveBean itemRemoveBean = (ItemRemoveBean) obj;
            if (itemRemoveBean.getRemoveIndex() < 0 || itemRemoveBean.getRemoveIndex() >= baseBinderAdapter.getData().size()) {
                return;
            }
            // Removal requests carry a page code, so a request meant for another page's fragment
            // leaves this one untouched.
            if (TextUtils.equals(pageCode, itemRemoveBean.getPageCode())) {
                if (!baseBinderAdapter.getData().isEmpty()) {
                    synchronized (baseBinderAdapter.getData()) {
                        // The range is checked when the event arrives, while removeAt runs later
                        // from the list view's message queue.
                        mBinding.rvList.post(new Runnable() {
                            @Override
                            public void run() {
                                baseBinderAdapter.removeAt(itemRemoveBean.getRemoveIndex());
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Swaps this fragment to another page: the old registration is dropped, pageVerId is cleared
     * so the query goes by code, the registry is reset for the new code and registered again, and
     * autoRefresh starts the reload.
     */
    public void updatePageCode(String code) {
        PBListenerManager.getInstance().removePageBuildConfig(pbCode);
        pageCode = code;
        pageVerId = null;
        pbCode = pageCode + "";
        pageBuildConfig.initDefault(pbCode);
        PBListenerManager.getInstance().setPageBuildConfig(pbCode, pageBuildConfig);
        this.getBinding().smartLayout.finishLoadMore();
        this.getBinding().smartLayout.autoRefresh();
    }

    /**
     * 可见状态变化回调
     *
     * @param isVisible 是否可见
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Only logs here; page visibility for status-bar handling is tracked through isPbVisible
        // in onResume and onPause.
        super.onFragmentVisibleChange(isVisible);
        LogUtils.d("PB VIS onFragmentVisibleChange" + isVisible);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.d("PB VIS  setUserVisibleHint" + isVisibleToUser);
    }

    @Override
    public void onPause() {
        super.onPause();
        log("onPause" + pageCode);
        // Stops checkLayoutNeedImmersive from changing the status bar while another screen is in
        // front.
        isPbVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        log("onResume");
        // Rebinds the dashboard row and the activity floors on every resume, including the first.
        refreshPBDashboardData();
        refreshFloorPosterData();

        isPbVisible = true;
        // Immersive pages keep a transparent status bar; otherwise the colour comes from the
        // toolbar props through setStatusBar.
        if (isImmersive) {
            BarUtils.setStatusBarLightMode(mActivity, true);
            BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.transparent));
        } else {
            if (this.toolbarPagerContent != null) {
                PagerContent.PropsDTO propsDTO = this.toolbarPagerContent.getProps();
                if (propsDTO != null) {
                    this.setStatusBar(propsDTO);
                    BarUtils.setStatusBarLightMode(mActivity, true);
                }
            }
        }
        log("onResume" + pageCode);

        // The first resume follows view creation, so the toolbar refresh, video autoplay and hover
        // update below run only on later resumes.
        if (isFirstOnResume) {
            isFirstOnResume = false;
            return;
        }
        if (pbToolBar != null) {
            pbToolBar.notifyData();
        }


        // The casts rely on the LinearLayoutManager set in initView; autoplay is restarted for the
        // rows now visible.
        if (mBinding != null && mBinding.rvList != null)
            AutoPlayUtils.onScrollPlayVideo(mBinding.rvList, R.id.single_video_player, ((LinearLayoutManager) mBinding.rvList.getLayoutManager()).findFirstVisibleItemPosition(), ((LinearLayoutManager) mBinding.rvList.getLayoutManager()).findLastVisibleItemPosition());
        // Recomputes the hover bar for the current first visible row, since login state may have
        // changed while the page was hidden.
        onRvScrollPageDashBoardHoverChange(((LinearLayoutManager) getPbRecyclerView().getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_pb_pager;
    }

    /**
     * Turns pull-to-refresh on or off without touching the data.
     */
    public void SmartRefreshEnable(boolean isEnable) {
        getBinding().smartLayout.setEnableRefresh(isEnable);
    }

    @Override
    public void initLocalData() {
        //初始化传参逻辑
        if (params != null && params.getSerializable() != null) {
            // Values from PbConfig come first; a "pageCode" entry in the params map then overrides
            // the config's page code. For example a config code "A", a map code "B" and pageVerId
            // 12 give pageCode "B" and pbCode "12".
            pbConfig = (PbConfig) params.getSerializable();
            pageVerId = pbConfig.getPageVerId();
            isMock = pbConfig.isMock();
            mockUrl = pbConfig.getMockUrl();
            listMarginBottom = pbConfig.getListMarginBottom();
            isFixKeyBoard = pbConfig.isFixKeyBoard();
            pageCode = pbConfig.getPageCode();
            userRole = pbConfig.getUserRole();
        }
        //初始化传参逻辑
        if (params != null && params.getParams() != null && params.getParams().get("pageCode") != null)
            pageCode = params.getParams().get("pageCode");
        // Defaults for the boxed values, which initView and queryCmsData unbox.
        if (isFixKeyBoard == null) isFixKeyBoard = true;
        if (listMarginBottom == null) listMarginBottom = 0;
        if (isMock == null) isMock = false;
        // An empty page code falls back to HOME_PAGE.
        if (StringUtils.isEmpty(pageCode)) {
            pageCode = DEFAULT_PAGER_CODE;
        }
        if (pageVerId != null) {
            pbCode = pageVerId + "";
        } else {
            pbCode = pageCode + "";
        }
        // The registry is initialised with pageCode but registered under pbCode, which differs
        // when a version id is set.
        pageBuildConfig.initDefault(pageCode);
        pageBuildConfig.setPageBuilderFragment(this);
        PBListenerManager.getInstance().setPageBuildConfig(pbCode, pageBuildConfig);
    }

    @Override
    public void initView() {
        LogUtils.d("PB------CODE=" + pbCode + "---" + isVisible() + "sss" + mIsVisibleToUser);

        // The listener receives the context before any views are set up.
        if (pageBuildConfig.getOnPageBuildConfigListener() != null) {
            pageBuildConfig.getOnPageBuildConfigListener().onPBContext(getContext());
        }

        // Applies KeyboardUtils' soft-keyboard layout workaround to the host activity when the
        // config asks for it, which is the default.
        if (isFixKeyBoard) {
            KeyboardUtils.fixAndroidBug5497(getActivity());
        }
        // EventBus throws if the same subscriber registers twice, so registration is guarded
        // because initView can run again on a new view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        baseBinderAdapter = new BaseBinderAdapter();
        try {
            // Each registered binder class is created through its public no-argument constructor;
            // the public fields mLayoutId and pageCode are set when present and skipped with a
            // stack trace when absent. An access or instantiation failure ends the loop, so the
            // remaining types get no binder.
            for (Map.Entry<String, PageBuildConfigBean> iter : pageBuildConfig.getPageBuildConfigBeans().entrySet()) {
                PageBuildConfigBean pageBuildConfigBean = iter.getValue();
                Class clazz = pageBuildConfigBean.getBaseItemBinder();
                BaseItemBinder baseItemBinder = (BaseItemBinder) clazz.newInstance();
                try {
                    clazz.getField("mLayoutId").set(baseItemBinder, pageBuildConfigBean.getLayoutId());
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }
                try {
                    clazz.getField("pageCode").set(baseItemBinder, pageBuildConfigBean.getPageCode());
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }
                // Rows are routed to binders by their data class, so every bind-data class used in
                // the registry needs an entry here.
                baseBinderAdapter.addItemBinder(pageBuildConfigBean.getBindDataClass(), baseItemBinder);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        }
        // listMarginBottom is in dp; for example 56 becomes 56 dp in px as bottom padding.
        this.getBinding().rvList.setPadding(0, 0, 0, AutoSizeUtils.dp2px(getActivity(), listMarginBottom));
        this.getBinding().rvList.setLayoutManager(new LinearLayoutManager((getActivity())));
        // Starting cache size; buildPbData raises it to the number of floors.
        this.getBinding().rvList.setItemViewCacheSize(10);
        this.getBinding().rvList.setAdapter(baseBinderAdapter);
        // The page has no paging, and list touches are blocked while a refresh is running.
        this.getBinding().smartLayout.setEnableLoadMore(false);
        this.getBinding().smartLayout.setDisableContentWhenRefresh(true);
        this.getBinding().smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The scroll offset restarts with the new content; when a data-load listener
                // exists, refreshData runs only once that listener calls onDataReadyCallBack.
                recyclerViewScrollY = 0;
                if (pageBuildConfig.getOnPbDataLoadListener() != null) {
                    pageBuildConfig.getOnPbDataLoadListener().onPbRefresh(isHasDashBoard, new OnPbRefreshDataCallBack() {
                        @Override
                        public void onDataReadyCallBack(Object obj) {
                            refreshData();
                        }
                    });
                } else {
                    refreshData();
                }
            }
        });
        mBinding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Forwards scroll-state changes to the config listener only while the binding and
                // list exist.
                if (pageBuildConfig.getOnPageBuildConfigListener() != null && mBinding != null && mBinding.rvList != null) {
                    pageBuildConfig.getOnPageBuildConfigListener().onPbPageScroll(mBinding.rvList, newState);
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // recyclerViewScrollY accumulates signed dy, so it goes back toward 0 when the
                // user scrolls up.
                recyclerViewScrollY += dy;
                int findFirstVisibleItemPosition = ((LinearLayoutManager) getPbRecyclerView().getLayoutManager()).findFirstVisibleItemPosition();
                // Video handling runs only below the top: players outside the visible range are
                // released with the 0.2f argument, then autoplay is started among the visible
                // rows.
                if (recyclerViewScrollY > 0) {
                    AutoPlayUtils.onScrollReleaseAllVideos(0.2f, ((LinearLayoutManager) getPbRecyclerView().getLayoutManager()).findFirstVisibleItemPosition(), ((LinearLayoutManager) getPbRecyclerView().getLayoutManager()).findLastVisibleItemPosition());//recyclerView竖向滚动默认释放
                    AutoPlayUtils.onScrollPlayVideo(getPbRecyclerView(), R.id.single_video_player, ((LinearLayoutManager) getPbRecyclerView().getLayoutManager()).findFirstVisibleItemPosition(), ((LinearLayoutManager) getPbRecyclerView().getLayoutManager()).findLastVisibleItemPosition());
                }
                // The hover bar is re-checked on every scroll step.
                onRvScrollPageDashBoardHoverChange(findFirstVisibleItemPosition);
                if (PageBuilderFragment.this.pageBuildConfig.getOnPageBuildConfigListener() != null) {
                    pageBuildConfig.getOnPageBuildConfigListener().onPbPageScroll(mBinding.rvList, 0, recyclerViewScrollY, 0, 0);
                }
                // The toolbar gets the accumulated offset as its vertical scroll value, the same
                // as the config listener.
                if (pbToolBar != null) {
                    pbToolBar.onScrollChange(mBinding.rvList, 0, recyclerViewScrollY, 0, 0);
                }

                // Back at or above the top in immersive mode, the transparent light status bar is
                // set again.
                if (recyclerViewScrollY <= 0 && isImmersive) {
                    BarUtils.setStatusBarLightMode(mActivity, true);
                    BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.transparent));
                }
            }
        });
    }

    /**
     * 登录后的吸顶效果 刷新页面代码原因在onResume页面恢复的时候需要调用
     *
     * @param index
     */
    private void onRvScrollPageDashBoardHoverChange(int index) {
        // Acts only for logged-in users. With a MutiBalanceDashboard row at index 2, a first
        // visible index of 3 shows the hover bar, while 2 or less hides it and restores the status
        // bar from the toolbar props.
        if (CEEUserInfoManage.getInstance().isLogin()) {
            int position = getDashBoardPosition();
            if (position >= 0) {
                if (index > position) {
                    initLoginHover();
                } else {
                    BarUtils.setStatusBarLightMode(getActivity(), true);
                    if (mBinding.flLoginHover.getVisibility() != View.GONE) {
                        mBinding.flLoginHover.setVisibility(View.GONE);
                    }
                    if (toolbarPagerContent != null) {
                        PagerContent.PropsDTO propsDTO = toolbarPagerContent.getProps();
                        if (propsDTO != null) {
                            // Status-bar colour order: the explicit status bar colour when flagged
                            // "Y", then the toolbar background (opacity is a percent, so 50 gives
                            // alpha 0.5f), and transparent otherwise.
                            if ("Y".equals(propsDTO.getIsStatusBarColor())) {
                                BarUtils.setStatusBarColor(getActivity().getWindow(), IWColorUtil.parseColorOpacity(propsDTO.getStatusBarColor(), propsDTO.getStatusBarOpacity()));
                            } else if ("Y".equals(propsDTO.getHasToolbarBg())) {
                                int setBackgroundColor;
                                if ("color".equals(propsDTO.getToolbarBgStyle()) && propsDTO.getToolbarBg() != null && propsDTO.getToolbarBgOpacity() != null) {
                                    int color = IWColorUtil.parseColor(propsDTO.getToolbarBg());
                                    setBackgroundColor = ColorUtils.setAlphaComponent(color, (float) propsDTO.getToolbarBgOpacity() / 100);
                                } else {
                                    setBackgroundColor = IWColorUtil.parseColor(propsDTO.getToolbarBg());
                                }
                                BarUtils.setStatusBarColor(getActivity().getWindow(), setBackgroundColor);
                            } else {
                                BarUtils.setStatusBarColor(getActivity().getWindow(), Color.TRANSPARENT);
                            }
                        }
                    }
                }
            } else {
                // With no dashboard row the hover bar is hidden and the status bar restored, the
                // same as scrolling back above the dashboard.
                BarUtils.setStatusBarLightMode(getActivity(), true);
                if (mBinding.flLoginHover.getVisibility() != View.GONE) {
                    mBinding.flLoginHover.setVisibility(View.GONE);
                }
                if (toolbarPagerContent != null) {
                    PagerContent.PropsDTO propsDTO = toolbarPagerContent.getProps();
                    if (propsDTO != null) {
                        if ("Y".equals(propsDTO.getIsStatusBarColor())) {
                            BarUtils.setStatusBarColor(getActivity().getWindow(), IWColorUtil.parseColorOpacity(propsDTO.getStatusBarColor(), propsDTO.getStatusBarOpacity()));
                        } else if ("Y".equals(propsDTO.getHasToolbarBg())) {
                            int setBackgroundColor;
                            if ("color".equals(propsDTO.getToolbarBgStyle()) && propsDTO.getToolbarBg() != null && propsDTO.getToolbarBgOpacity() != null) {
                                int color = IWColorUtil.parseColor(propsDTO.getToolbarBg());
                                setBackgroundColor = ColorUtils.setAlphaComponent(color, (float) propsDTO.getToolbarBgOpacity() / 100);
                            } else {
                                setBackgroundColor = IWColorUtil.parseColor(propsDTO.getToolbarBg());
                            }
                            BarUtils.setStatusBarColor(getActivity().getWindow(), setBackgroundColor);
                        } else {
                            BarUtils.setStatusBarColor(getActivity().getWindow(), Color.TRANSPARENT);
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the last row whose uiType contains "dashboard" in any case and rebinds only that row;
     * the cast assumes every adapter item is a ConfigFloorBaseBean.
     */
    private void refreshPBDashboardData() {
        if (getPbBinderAdapter() == null || getPbBinderAdapter().getData() == null) {
            return;
        }
        int position = -1;
        for (int i = 0; i < getPbBinderAdapter().getData().size(); i++) {
            if (((ConfigFloorBaseBean) getPbBinderAdapter().getData().get(i)).getUiType().toLowerCase().contains("dashboard")) {
                position = i;
            }

        }
        if (position != -1) {
            getPbBinderAdapter().notifyItemChanged(position);
        }
    }

    /**
     * Rows bound by ItemActivityFloorBinder are notified one by one, then the whole data set is
     * notified.
     */
    private void refreshFloorPosterData() {
        if (baseBinderAdapter == null || baseBinderAdapter.getData() == null) {
            return;
        }
        for (int i = 0; i < baseBinderAdapter.getData().size(); i++) {
            Object baseBinder = baseBinderAdapter.getItemBinderOrNull(baseBinderAdapter.getItemViewType(i));
            if (baseBinder instanceof ItemActivityFloorBinder) {
                baseBinderAdapter.notifyItemChanged(i);
            }
        }
        baseBinderAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the hover bar only when the "/pbexpansion/service" route exists; the provider from
     * that route fills the bar using the dashboard position, the toolbar content and the page
     * code.
     */
    private void initLoginHover() {
        int position = getDashBoardPosition();
        if (position >= 0) {
            if (IWRouterServiceUtil.getInstance().isExist("/pbexpansion/service")) {
                if (mBinding.flLoginHover.getVisibility() != View.VISIBLE) {
                    mBinding.flLoginHover.setVisibility(View.VISIBLE);
                }
                // The hover bar sits under a white status bar with dark icons and is pushed down
                // by the status bar height.
                BarUtils.setStatusBarColor(getActivity(), Color.WHITE);
                BarUtils.setStatusBarLightMode(getActivity(), true);
                BarUtils.addMarginTopEqualStatusBarHeight(mBinding.flLoginHover);
                IPageBuilderProvider pageBuilderProvider = IWRouterServiceUtil.getService("/pbexpansion/service", IPageBuilderProvider.class);
                pageBuilderProvider.initHoverView(getPbBinderAdapter(), position, mBinding.flLoginHover, toolbarPagerContent, pageCode);
            }
        }
    }

    /**
     * Returns the index of the last row whose uiType is exactly "MutiBalanceDashboard", or -1 when
     * there is none or no adapter yet.
     */
    private int getDashBoardPosition() {
        int position = -1;
        if (getPbBinderAdapter() != null && getPbBinderAdapter().getData() != null) {
            for (int i = 0; i < getPbBinderAdapter().getData().size(); i++) {
                if ("MutiBalanceDashboard".equals(((ConfigFloorBaseBean) getPbBinderAdapter().getData().get(i)).getUiType())) {
                    position = i;
                }
            }
        }
        LogUtils.d("getDashBoardPosition  position =" + position);
        return position;
    }

    /**
     * Used for EVENT_HOME_REFRESH_SERVICE_TRANSFER; it always ends in a full rebind of every row.
     */
    private void refreshVajraDistrict() {
        if (baseBinderAdapter == null || baseBinderAdapter.getData() == null) {
            return;
        }
        for (int i = 0; i < baseBinderAdapter.getData().size(); i++) {
            baseBinderAdapter.getItemBinder(baseBinderAdapter.getItemViewType(i));
        }
        baseBinderAdapter.notifyDataSetChanged();
    }

    private void refreshDashBoard() {

        if (baseBinderAdapter == null || baseBinderAdapter.getData() == null) {
            return;
        }
        for (int i = 0; i < baseBinderAdapter.getData().size(); i++) {
            baseBinderAdapter.getItemBinder(baseBinderAdapter.getItemViewType(i));
        }
        baseBinderAdapter.notifyDataSetChanged();
    }

    /**
     * Resets the exposure set and the toolbar content so the new load reports and detects them
     * afresh, tracks a page view, then starts the query.
     */
    public void refreshData() {
        eleIdSet.clear();
        toolbarPagerContent = null;
        BuryingPointUtils.getInstance().appViewScreen(pageCode);
        queryCmsData();
    }

    /**
     * @desc [cms请求参数封装]
     */
    private void queryCmsData() {
        // Query order: version id first, then the mock URL (nothing is sent when it is empty),
        // then a local raw JSON resource, and otherwise the CMS page by code.
        if (pageVerId != null) {
            cmsPageVm.qryCMSPageById(pageVerId);
        } else if (isMock) {
            if (!StringUtils.isEmpty(mockUrl))
                cmsPageVm.qryMockCMSPage(mockUrl);
        } else {
            //本地json测试
            if (pbConfig != null && pbConfig.isUseLocalJson()) {
                // The local-JSON path produces no LiveData response, so the refresh indicator is
                // finished here before building.
                this.getBinding().smartLayout.finishRefresh();
                buildPageByLocalRes();
            } else {
                //走cms逻辑
                cmsPageVm.qryCMSPage(pageCode);
            }
        }
    }

    /**
     * @desc [本地组装]
     */
    private void buildPageByLocalRes() {
        try {
            // getLocalJson is a raw resource id, where 0 means none is set; read or parse failures
            // are printed and leave the page as it was.
            if (pbConfig.getLocalJson() == 0) {
                return;
            }
            String json = ResourceUtils.readRaw2String(pbConfig.getLocalJson());
            if (StringUtils.isEmpty(json)) {
                return;
            }
            CMSPageDetailResp cmsPageDetailResp = GsonUtils.fromJson(json, CMSPageDetailResp.class);
            if (cmsPageDetailResp != null) {
                buildPbData(cmsPageDetailResp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        // In third-party use the first load waits for the data-load listener's callback, and that
        // listener must be set on the config.
        if (DxpPageBuilder.isThirdPartUse()) {
            pageBuildConfig.getOnPbDataLoadListener().onPbRefresh(isHasDashBoard, new OnPbRefreshDataCallBack() {
                @Override
                public void onDataReadyCallBack(Object object) {
                    refreshData();
                }
            });
        } else {
            refreshData();
        }

    }

    @NonNull
    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Makes cmsPageVm available to the layout's data binding.
        return new DataBindingConfig()
                .addVmParam(cmsPageVm);
    }

    @Override
    public void initViewModel() {
        // Scoped to this fragment, so its LiveData lives as long as the fragment does.
        cmsPageVm = getFragmentScopeViewModel(CMSPageVm.class);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initLiveDataObserve() {
        // A successful response with data is built directly when pageCode is empty, or through
        // useCache when PBListenerManager enables caching. A successful response without data
        // builds nothing, and a failed one goes to the error listener.
        cmsPageVm.getCmsPageResp().observe(this, new IWObserver<BaseResp<CMSPageDetailResp>>() {

            @Override
            public void onIWChanged(BaseResp<CMSPageDetailResp> nav) {
                if (nav.isSuccess()) {
                    if (nav.getData() != null) {
                        CMSPageDetailResp cmsPageDetail = nav.getData();
                        if (TextUtils.isEmpty(pageCode)) {
                            buildPbData(cmsPageDetail);
                        } else {
                            if (PBListenerManager.getInstance().isUseCache()) {
                                useCache(cmsPageDetail);
                            } else {
                                buildPbData(cmsPageDetail);
                            }
                        }
                        // When useCache returns early on an empty composition list, this listener
                        // receives the rows from the previous build.
                        if (PageBuilderFragment.this.pageBuildConfig.getOnPbDataLoadListener() != null) {
                            PageBuilderFragment.this.pageBuildConfig.getOnPbDataLoadListener().onPbDataLoadSuccess(PageBuilderFragment.this.list);
                        }

                        // Each successful load with data also records an app view-screen event
                        // named "home".
                        EventTraceData pv = new EventTraceData()
                                .initClpTrace()
                                .addProperty("$screen_name", "home")
                                .setEventName("$AppViewScreen");
                        IWEventTrace.getInstance().trace(pv);
                    }
                } else {
                    if (PageBuilderFragment.this.pageBuildConfig.getOnPbDataLoadListener() != null) {
                        PageBuilderFragment.this.pageBuildConfig.getOnPbDataLoadListener().onPbDataLoadError(nav.getResultMsg());
                    }
                }
                // Runs for success and failure alike, so the refresh indicator always stops once a
                // response arrives.
                PageBuilderFragment.this.getBinding().smartLayout.finishRefresh();
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                PageBuilderFragment.this.getBinding().smartLayout.finishRefresh();
            }
        });
    }

    /**
     * @param cmsPageDetail cmsPageDetail
     * @desc [使用缓存方式]
     */
    private void useCache(CMSPageDetailResp cmsPageDetail) {
        // The version key is pageVerId followed by the user id when logged in; for example version
        // 42 and user 7 give "427", and logged out gives "42". IWSp maps pageCode to this key and
        // the key to the page JSON.
        String cmsVersion = cmsPageDetail.getPageVerId() + (CEEUserInfoManage.getInstance().isLogin() ? CEEUserInfoManage.getInstance().getUserId() + "" : "");
        String currentCmsVersion = IWSp.with().getString(pageCode, "");
        LogUtils.d("CMS", "cmsVersion:" + cmsVersion + " currentCmsVersion:" + currentCmsVersion);
        // On a mismatch the server response is stored and shown, unless it has no compositions, in
        // which case nothing is stored or built.
        if (!TextUtils.equals(cmsVersion, currentCmsVersion)) {
            if (cmsPageDetail.getPageCompositionList() == null || cmsPageDetail.getPageCompositionList().size() <= 0) {
                LogUtils.d("CMS", "pageCompositionList  size  0");
                return;
            }
            IWSp.with().put(pageCode, cmsVersion);
            IWSp.with().put(cmsVersion, new Gson().toJson(cmsPageDetail));
            buildPbData(cmsPageDetail);
            LogUtils.d("CMS", "version not equal ,cmsPageDetail load service data");
        } else {
            // On a match the stored JSON is shown in place of the response; the response is used
            // only when that JSON is empty or parses to null.
            String data = IWSp.with().getString(currentCmsVersion, "");
            if (!TextUtils.isEmpty(data)) {
                CMSPageDetailResp cacheCMSPageDetailResp = new Gson().fromJson(data, CMSPageDetailResp.class);
                if (cacheCMSPageDetailResp != null) {
                    buildPbData(cacheCMSPageDetailResp);
                    LogUtils.d("CMS", "local data !=null ,cmsPageDetail load local data");
                } else {
                    buildPbData(cmsPageDetail);
                    LogUtils.d("CMS", "local data ==null ,cmsPageDetail load service data");
                }
            } else {
                buildPbData(cmsPageDetail);
                LogUtils.d("CMS", "local data json ==null ,cmsPageDetail load service data");
            }
        }


    }

    /**
     * @desc [构建返回数据及业务按钮]
     * @param cmsPageDetail cmsPageDetail
     */
    private synchronized void buildPbData(CMSPageDetailResp cmsPageDetail) {
        // Glide loads the page background image at original size in ARGB_8888 with full disk
        // caching; both listener methods return false so Glide still sets the drawable itself.
        if (cmsPageDetail != null) {
            this.getBinding().rootLayout.setBackgroundColor(backGroundColor);
            if (!TextUtils.isEmpty(cmsPageDetail.getBackgroundImage())) {
                com.bumptech.glide.Glide.with(this.getBinding().ivBg).load(cmsPageDetail.getBackgroundImage()).override(com.bumptech.glide.request.target.SimpleTarget.SIZE_ORIGINAL, com.bumptech.glide.request.target.SimpleTarget.SIZE_ORIGINAL).format(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).listener(new com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object o, Target<Drawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        return false;
                    }
                }).into(this.getBinding().ivBg);
            } else {
                // Without an image, any earlier image and its click handler are removed, and a
                // page colour that fails to parse leaves backGroundColor in place.
                com.bumptech.glide.Glide.with(this.getBinding().ivBg).clear(this.getBinding().ivBg);
                this.getBinding().ivBg.setOnClickListener(null);
                if (!TextUtils.isEmpty(cmsPageDetail.getBackgroundColor())) {
                    try {
                        this.getBinding().rootLayout.setBackgroundColor(IWColorUtil.parseColor(cmsPageDetail.getBackgroundColor()));
                    } catch (Exception e) {

                    }
                }
            }
        }

        // A response with no composition list changes only the background; the rows stay as they
        // were.
        if (cmsPageDetail == null || cmsPageDetail.getPageCompositionList() == null) {
            return;
        }
        // Every composition gets the page id, name and version before any skip, so the beans built
        // below carry them.
        this.list.clear();
        for (int i = 0; i < cmsPageDetail.getPageCompositionList().size(); i++) {
            cmsPageDetail.getPageCompositionList().get(i).setPageId(cmsPageDetail.getPageId());
            cmsPageDetail.getPageCompositionList().get(i).setPageName(cmsPageDetail.getPageName());
            cmsPageDetail.getPageCompositionList().get(i).setPageVerId(cmsPageDetail.getPageVerId());
            PagerContent pagerContent = cmsPageDetail.getPageCompositionList().get(i).getPagerContent();
            // Compositions missing content or props produce no row.
            if (pagerContent == null) {
                continue;
            }
            String uiType = pagerContent.getType();
            LogUtils.d("UIType", uiType);
            PagerContent.PropsDTO propsDTO = pagerContent.getProps();
            if (propsDTO == null) {
                continue;
            }
            // The first picture of a BackgroundImage floor replaces the page background; a tap
            // goes to the item-click listener when one is set, otherwise RouterUtils opens the
            // link.
            if (TextUtils.equals("BackgroundImage", uiType)) {
                if (propsDTO.getPictures() != null && propsDTO.getPictures().size() != 0) {
                    if (!TextUtils.isEmpty(propsDTO.getPictures().get(0).getSrc())) {
                        com.bumptech.glide.Glide.with(this.getBinding().ivBg).load(propsDTO.getPictures().get(0).getSrc()).override(com.bumptech.glide.request.target.SimpleTarget.SIZE_ORIGINAL, com.bumptech.glide.request.target.SimpleTarget.SIZE_ORIGINAL).format(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).listener(new com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object o, Target<Drawable> target, boolean b) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                return false;
                            }
                        }).into(this.getBinding().ivBg);
                        this.getBinding().ivBg.setOnClickListener(v -> {
                            if (PBListenerManager.getInstance().getOnPbItemClickListener() != null) {
                                PBListenerManager.getInstance().getOnPbItemClickListener().onViewClick(propsDTO.getPictures().get(0).getLinkTypeByInt(), propsDTO.getPictures().get(0).getLink(), propsDTO.getPictures().get(0).getLinkId(), propsDTO.getPictures().get(0).getIconName(), "BackgroundImage", TextUtils.equals(propsDTO.getNeedLogin(), "Y"));
                            } else {
                                RouterUtils.jumpPageByUrl(getContext(), propsDTO.getPictures().get(0).getLinkTypeByInt(), propsDTO.getPictures().get(0).getLink());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                }
            }

            // The last floor whose type contains "Toolbar" becomes the toolbar content; a
            // NewToolbar with isStickyTop "N" also registers ItemToolBarBinder config so it is
            // matched as an ordinary row.
            if (uiType.contains("Toolbar")) {
                if (uiType.equals("NewToolbar") && "N".equals(pagerContent.getProps().getIsStickyTop())) {
                    //need add dynamic
                    PageBuildConfigBean pageBuildConfigBean = new PageBuildConfigBean(R.layout.pb_item_toolbar,
                            ItemToolBarData.class, ItemToolBarBinder.class, "NewToolbar");
                    pageBuildConfigBean.setPageCode(pageCode);
                    pageBuildConfig.getPageBuildConfigBeans().put("NewToolbar", pageBuildConfigBean);
                }
                toolbarPagerContent = pagerContent; //获取toolbar
                pageBuildConfig.setToolbarPagerContent(pagerContent);
            }
            // Dashboard floors are renamed by dashboardType, so "3" becomes
            // UI_TYPE_DASHBOARD_THREE and "7" becomes MptDashboard; any other value keeps the
            // server type. isHasDashBoard is what later refreshes pass to onPbRefresh.
            if (uiType.contains("Dashboard")) {
                isHasDashBoard = true;
                if (TextUtils.equals(propsDTO.getDashboardType(), "6")) {            // 深色dariModeDashBoard
                    uiType = "UI_TYPE_DASHBOARD_DARK_MODE";
                    pagerContent.setType(uiType);
                } else if (TextUtils.equals(propsDTO.getDashboardType(), "1")) {   //dashBoard  1 2 3 4 5
                    uiType = "UI_TYPE_DASHBOARD_ONE";
                    pagerContent.setType("UI_TYPE_DASHBOARD_ONE");
                } else if (TextUtils.equals(propsDTO.getDashboardType(), "2")) {
                    uiType = "UI_TYPE_DASHBOARD_TWO";
                    pagerContent.setType("UI_TYPE_DASHBOARD_TWO");
                } else if (TextUtils.equals(propsDTO.getDashboardType(), "3")) {
                    uiType = "UI_TYPE_DASHBOARD_THREE";
                    pagerContent.setType("UI_TYPE_DASHBOARD_THREE");
                } else if (TextUtils.equals(propsDTO.getDashboardType(), "4")) {
                    uiType = "UI_TYPE_DASHBOARD_FOUR";
                    pagerContent.setType("UI_TYPE_DASHBOARD_FOUR");
                } else if (TextUtils.equals(propsDTO.getDashboardType(), "5")) {
                    uiType = "UI_TYPE_DASHBOARD_FIVE";
                    pagerContent.setType("UI_TYPE_DASHBOARD_FIVE");
                } else if (TextUtils.equals(propsDTO.getDashboardType(), "7")) {
                    uiType = "MptDashboard";
                    pagerContent.setType("MptDashboard");
                }
            }
            // Customized components are matched by their component code in place of their type.
            if (uiType.contains("CustomizedComponent")) {
                uiType = pagerContent.getComponentCode();
            }

            // A config uiType with commas is a list of types matched exactly, so "TypeA,TypeB"
            // accepts "TypeB". Otherwise the match is exact equality. Every matching config entry
            // adds a new instance of its bind-data class, so one composition can produce more than
            // one row.
            if (pageBuildConfig.getPageBuildConfigBeans() != null)
                for (Map.Entry<String, PageBuildConfigBean> entry : pageBuildConfig.getPageBuildConfigBeans().entrySet()) {
                    PageBuildConfigBean pageBuildConfigBean = entry.getValue();
                    if (pageBuildConfigBean.getUiType().contains(",")) {
                        String[] uiTypes = pageBuildConfigBean.getUiType().split(",");
                        List<String> uiTypeList = new ArrayList<>(Arrays.asList(uiTypes));
                        boolean isContains = false;
                        if (!uiTypeList.isEmpty()) {
                            isContains = uiTypeList.contains(uiType);
                        }
                        if (isContains) {
                            try {
                                ConfigFloorBaseBean baseBean = (ConfigFloorBaseBean) pageBuildConfigBean.getBindDataClass().newInstance();
                                baseBean.setPagerContent(pagerContent);
                                baseBean.setUiType(uiType);
                                list.add(baseBean);
                            } catch (IllegalAccessException | java.lang.InstantiationException e) {
                                e.printStackTrace();
                            }
                        }

                    } else {
                        boolean isContain = TextUtils.equals(uiType, pageBuildConfigBean.getUiType());
                        // Toolbar types become rows only when isStickyTop is "N"; pinned toolbars
                        // are shown in relCmsToolBar by setToolbar.
                        if (isContain && uiType.contains("Toolbar") && !"N".equals(pagerContent.getProps().getIsStickyTop())) {
                            isContain = false;
                        }
                        if (isContain) {
                            try {
                                ConfigFloorBaseBean baseBean = (ConfigFloorBaseBean) pageBuildConfigBean.getBindDataClass().newInstance();
                                baseBean.setPagerContent(pagerContent);
                                baseBean.setUiType(uiType);
                                list.add(baseBean);
                            } catch (IllegalAccessException | java.lang.InstantiationException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }
        }
        // Runs after the list is filled, because checkLayoutNeedImmersive reads the list and marks
        // its first floor.
        setToolbar();
        // Keeps as many off-screen row views cached as there are floors.
        this.getBinding().rvList.setItemViewCacheSize(list.size());
        baseBinderAdapter.setList(list);

        // Each build records a "pbpageView" event for this page code.
        EventTraceData pb = new EventTraceData()
                .initPbClpTrace(pageCode)
                .setEventName("pbpageView");
        IWEventTrace.getInstance().trace(pb);
    }

    /**
     * The global page-builder source decides the rule. For "CEE" the status bar uses its own
     * colour and opacity when flagged "Y", else transparent. Otherwise it uses the toolbar
     * background, with an opacity percent applied when the style is "color" (80 gives alpha 0.8f),
     * or transparent when there is no background.
     */
    private void setStatusBar(PagerContent.PropsDTO propsDTO) {
        GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
        int statusBarColor = Color.TRANSPARENT;
        if ("CEE".equalsIgnoreCase(globalBean.getPageBuilderSource())) {
            if ("Y".equalsIgnoreCase(propsDTO.getIsStatusBarColor())) {
                BarUtils.setStatusBarColor(getActivity().getWindow(), IWColorUtil.parseColorOpacity(propsDTO.getStatusBarColor(), propsDTO.getStatusBarOpacity()));
            } else {
                BarUtils.setStatusBarColor(getActivity().getWindow(), statusBarColor);
            }
        } else {
            if ("Y".equalsIgnoreCase(propsDTO.getHasToolbarBg())) {
                if ("color".equalsIgnoreCase(propsDTO.getToolbarBgStyle()) && propsDTO.getToolbarBg() != null && propsDTO.getToolbarBgOpacity() != null) {
                    int currentColor = IWColorUtil.parseColor(propsDTO.getToolbarBg());
                    statusBarColor = ColorUtils.setAlphaComponent(currentColor, (float) propsDTO.getToolbarBgOpacity() / 100);
                } else {
                    statusBarColor = IWColorUtil.parseColor(propsDTO.getToolbarBg());
                }
            }
            BarUtils.setStatusBarColor(getActivity().getWindow(), statusBarColor);
        }
    }

    private void setToolbar() {
        // A pinned toolbar is built when the content has no props or isStickyTop is not "N";
        // NewToolbar in any case gets PBCommonToolBar and every other type gets PBGreetingToolBar.
        if (this.toolbarPagerContent != null && (this.toolbarPagerContent.getProps() == null || !"N".equals(this.toolbarPagerContent.getProps().getIsStickyTop()))) {
            if ("NewToolbar".equalsIgnoreCase(this.toolbarPagerContent.getType())) {
                this.pbToolBar = new PBCommonToolBar(getContext());
            } else {
                this.pbToolBar = new PBGreetingToolBar(getContext());
            }
            this.pbToolBar.setActivity(mActivity);
            // Immersive mode must be decided before it is passed to the toolbar and to the margin
            // and padding setup below.
            checkLayoutNeedImmersive();
            this.pbToolBar.setImmersive(isImmersive);
            this.pbToolBar.setPbCode(pageCode);
            this.pbToolBar.setPagerContent(this.toolbarPagerContent);
            // Replaces whatever relCmsToolBar held, including a view from setCustomToolBar.
            this.getBinding().relCmsToolBar.removeAllViews();
            this.getBinding().relCmsToolBar.setVisibility(View.VISIBLE);
            this.getBinding().relCmsToolBar.addView(this.pbToolBar);
            PbBgMarginPaddingUtil.initToolBarBgMarginPadding(this.toolbarPagerContent, this.getBinding().relCmsToolBar, isImmersive);
            if (this.pageBuildConfig.getOnPageBuildConfigListener() != null) {
                this.pageBuildConfig.getOnPageBuildConfigListener().onPBToolBarUpdate(this.toolbarPagerContent);
            }
            //沉浸式计算 pbtoolbar 高度
            if (pbToolBar != null && pbToolBar.getViewTreeObserver().isAlive()) {
                ViewTreeObserver vto = pbToolBar.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (list == null || list.size() == 0) {
                            return;
                        }
                        int[] location = new int[2];
                        pbToolBar.getLocationOnScreen(location);
                        int topOnScreen = location[1];
                        int bottomOnScreen = topOnScreen + pbToolBar.getHeight();
                        if (list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                ((ConfigFloorBaseBean) list.get(i)).setToolBarHeight(bottomOnScreen);
                            }
                        }
                        ConfigFloorBaseBean baseBean = (ConfigFloorBaseBean) list.get(0);
                        // Dashboard four with type "4", or a MarketingBannerProd with zero
                        // horizontal outer margin, is drawn under the toolbar with no spacer.
                        boolean isFourDashBoard = "UI_TYPE_DASHBOARD_FOUR".equals(baseBean.getUiType()) && ("4").equals(baseBean.getPagerContent().getProps().getDashboardType());
                        boolean isCarouselMarginZero = "MarketingBannerProd".equals(baseBean.getUiType()) && ParseNumberUtils.parseFloat(baseBean.getPagerContent().getProps().getHorizontalOutterMargin(), 0F) == 0F;
                        if (isImmersive && !isFourDashBoard && !isCarouselMarginZero) {
                            // The header count check keeps a single spacer header across repeated
                            // layouts.
                            if (baseBinderAdapter.getHeaderLayoutCount() == 0) {
                                View headView = new View(getActivity());
                                headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bottomOnScreen));
                                headView.setBackgroundColor(Color.TRANSPARENT);
                                baseBinderAdapter.addHeaderView(headView);
                            }
                            mBinding.rvList.scrollToPosition(0);
                        } else {
                            baseBinderAdapter.removeAllHeaderView();
                        }
                        //通过ViewTreeObserver获取到布局完毕之后，记得把监听移除
                        if (vto.isAlive()) {
                            vto.removeOnGlobalLayoutListener(this);
                        }
                    }
                });
            }

        } else {
            // Without a pinned toolbar the container is hidden, a non-pinned toolbar's props still
            // set the status bar, and immersive mode is switched off.
            this.getBinding().relCmsToolBar.setVisibility(View.GONE);
            if (this.toolbarPagerContent != null && this.toolbarPagerContent.getProps() != null && "N".equals(this.toolbarPagerContent.getProps().getIsStickyTop())) {
                setStatusBar(this.toolbarPagerContent.getProps());
            }
            isImmersive = false;
        }
    }

    private void checkLayoutNeedImmersive() {
        // Callers ensure toolbarPagerContent is non-null; an empty list never counts as immersive.
        PagerContent.PropsDTO propsDTO = toolbarPagerContent.getProps();
        GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
        // For source "CEE" immersion follows isInfiltrating "Y"; otherwise it needs a toolbar
        // background flagged "Y" with style "IE".
        if (StringUtils.equals(globalBean.getPageBuilderSource(), "CEE")) {
            isImmersive = !(list == null || list.isEmpty()) && "Y".equals(propsDTO.getIsInfiltrating());
        } else {
            isImmersive = !(list == null || list.isEmpty()) && "Y".equals(propsDTO.getHasToolbarBg()) && "IE".equals(propsDTO.getToolbarBgStyle());
        }
        if (list != null && !list.isEmpty()) {
            ConfigFloorBaseBean firstFloor = (ConfigFloorBaseBean) list.get(0);
            firstFloor.setImmersive(isImmersive);
        }
        // addRule replaces the earlier BELOW anchor, so the list sits under relSmartRootLayout
        // when immersive and under the toolbar container otherwise.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.getBinding().rvList.getLayoutParams();
        if (isImmersive) {
            params.addRule(RelativeLayout.BELOW, this.getBinding().relSmartRootLayout.getId());
        } else {
            params.addRule(RelativeLayout.BELOW, this.getBinding().relCmsToolBar.getId());
        }
        // The status bar is changed only while the page is resumed.
        if (isPbVisible) {
            if (isImmersive) {
                BarUtils.setStatusBarColor(getActivity().getWindow(), Color.TRANSPARENT);
            } else {
                setStatusBar(propsDTO);
            }
        }
        if (pageBuildConfig.getOnPageBuildConfigListener() != null) {
            pageBuildConfig.getOnPageBuildConfigListener().onImmersive(isImmersive);
        }
    }

    /**
     * Returns the data index of the first row with exactly this uiType, or -1; the index is not
     * shifted for a spacer header.
     */
    public int getItemPositionByUiType(String uiType) {
        if (baseBinderAdapter != null && baseBinderAdapter.getData() != null) {
            for (int i = 0; i < baseBinderAdapter.getData().size(); i++) {
                if (((ConfigFloorBaseBean) baseBinderAdapter.getItem(i)).getUiType().equals(uiType)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public String getNavTitle() {
        // The title carries pbCode, the registration key, not the page name.
        return "PageBuild-" + pbCode;
    }

    @Override
    public int getStatusBarColor() {
        // The base fragment is asked for a transparent status bar; the real colour is set by this
        // fragment's own status-bar code.
        return Color.TRANSPARENT;
    }

    @Override
    public void onDestroy() {
        // Clears both row lists and notifies the adapter, stops receiving EventBus messages, and
        // removes the config registered under pbCode so PBListenerManager no longer hands out this
        // fragment.
        super.onDestroy();
        if (baseBinderAdapter != null) {
            list.clear();
            baseBinderAdapter.getData().clear();
            baseBinderAdapter.notifyDataSetChanged();
        }
        EventBus.getDefault().unregister(this);

        PBListenerManager.getInstance().removePageBuildConfig(pbCode);

    }
}
