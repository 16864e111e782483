/*
 * Holds the settings for one page-builder screen: the host fragment, font and immersive flags,
 * toolbar content, two listeners, and a table from each component type string to a
 * PageBuildConfigBean. Each bean pairs a layout resource, a data class and a binder class.
 * initDefault fills the table with the built-in components, each stamped with the given page code,
 * and getLayoutIdByUIType resolves a type string to its layout through the same table. The table
 * is a plain HashMap that the getter hands out by reference and the setter swaps whole, so any
 * entries a caller adds or replaces change later lookups.
 */
package com.selvizo.pagebuilder.ui.utils;

import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.binder.ItemActivityFloorBinder;
import com.selvizo.pagebuilder.ui.binder.ItemBannerBinder;
import com.selvizo.pagebuilder.ui.binder.ItemCountDownBinder;
import com.selvizo.pagebuilder.ui.binder.ItemImageTextBinder;
import com.selvizo.pagebuilder.ui.binder.ItemNewsBinder;
import com.selvizo.pagebuilder.ui.binder.ItemSinglePicturePosterBinder;
import com.selvizo.pagebuilder.ui.binder.ItemToolBarBinder;
import com.selvizo.pagebuilder.ui.binder.ItemTopupBinder;
import com.selvizo.pagebuilder.ui.binder.ItemVajraDistrictBinder;
import com.selvizo.pagebuilder.ui.binder.PbVideoBinder;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.fragment.PageBuilderFragment;
import com.selvizo.pagebuilder.ui.listener.OnPageBuildConfigListener;
import com.selvizo.pagebuilder.ui.listener.OnPbDataLoadListener;
import com.selvizo.pagebuilder.ui.uibean.ItemActivityFloorData;
import com.selvizo.pagebuilder.ui.uibean.ItemBannerData;
import com.selvizo.pagebuilder.ui.uibean.ItemCountDownData;
import com.selvizo.pagebuilder.ui.uibean.ItemImageTextData;
import com.selvizo.pagebuilder.ui.uibean.ItemNewsData;
import com.selvizo.pagebuilder.ui.uibean.ItemSinglePicturePosterData;
import com.selvizo.pagebuilder.ui.uibean.ItemToolBarData;
import com.selvizo.pagebuilder.ui.uibean.ItemTopupData;
import com.selvizo.pagebuilder.ui.uibean.ItemVajraDistrictData;
import com.selvizo.pagebuilder.ui.uibean.ItemVideoData;
import com.selvizo.pagebuilder.ui.uibean.PageBuildConfigBean;

import java.util.HashMap;

public class PageBuildConfig {
    private PageBuilderFragment pageBuilderFragment;
    /**
     * Public and also wrapped by a getter and setter; it starts true, so the default font is used
     * unless a caller turns it off.
     */
    public boolean isUseDefaultFont = true;
    /**
     * Created empty, so a lookup before initDefault returns -1 rather than throwing.
     */
    private HashMap<String, PageBuildConfigBean> pageBuildConfigBeans = new HashMap<>();
    private PagerContent toolbarPagerContent;
    private OnPbDataLoadListener onPbDataLoadListener;
    private OnPageBuildConfigListener onPageBuildConfigListener;
    /**
     * A boxed Boolean that starts null, which is not the same as false; unboxing it into a boolean
     * while it is unset throws NullPointerException.
     */
    public Boolean isImmersive;

    public PageBuilderFragment getPageBuilderFragment() {
        return pageBuilderFragment;
    }

    public void setPageBuilderFragment(PageBuilderFragment pageBuilderFragment) {
        this.pageBuilderFragment = pageBuilderFragment;
    }

    public boolean isUseDefaultFont() {
        return isUseDefaultFont;
    }

    public void setUseDefaultFont(boolean useDefaultFont) {
        isUseDefaultFont = useDefaultFont;
    }

    public HashMap<String, PageBuildConfigBean> getPageBuildConfigBeans() {
        return pageBuildConfigBeans;
    }

    /**
     * Replaces the whole table; passing null makes later calls to initDefault and
     * getLayoutIdByUIType throw NullPointerException.
     */
    public void setPageBuildConfigBeans(HashMap<String, PageBuildConfigBean> pageBuildConfigBeans) {
        this.pageBuildConfigBeans = pageBuildConfigBeans;
    }

    public PagerContent getToolbarPagerContent() {
        return toolbarPagerContent;
    }

    public void setToolbarPagerContent(PagerContent toolbarPagerContent) {
        this.toolbarPagerContent = toolbarPagerContent;
    }

    public OnPbDataLoadListener getOnPbDataLoadListener() {
        return onPbDataLoadListener;
    }

    public void setOnPbDataLoadListener(OnPbDataLoadListener onPbDataLoadListener) {
        this.onPbDataLoadListener = onPbDataLoadListener;
    }

    public OnPageBuildConfigListener getOnPageBuildConfigListener() {
        return onPageBuildConfigListener;
    }

    public void setOnPageBuildConfigListener(OnPageBuildConfigListener onPageBuildConfigListener) {
        this.onPageBuildConfigListener = onPageBuildConfigListener;
    }

    public Boolean getImmersive() {
        return isImmersive;
    }

    public void setImmersive(Boolean immersive) {
        isImmersive = immersive;
    }

    /**
     * Builds ten beans, one per built-in component, then registers each under its type string.
     * Calling it again puts fresh beans under the same ten keys, carrying the new page code, and
     * leaves any other keys in place.
     */
    public void initDefault(String pageCode) {

        /**
         轮播banner
         */
        PageBuildConfigBean carouselBean = new PageBuildConfigBean(
                R.layout.pb_item_banner,
                ItemBannerData.class,
                ItemBannerBinder.class,
                "CarouselPost"
        );
        // Every bean built in one call gets the same pageCode, so all components registered
        // together are tied to one page.
        carouselBean.setPageCode(pageCode);

        /**
         滚动文本/快讯
         */
        PageBuildConfigBean hotNewsBean = new PageBuildConfigBean(
                R.layout.pb_item_news,
                ItemNewsData.class,
                ItemNewsBinder.class,
                "HotNews"
        );
        hotNewsBean.setPageCode(pageCode);

        /**
         倒计时
         */
        PageBuildConfigBean countDownBean = new PageBuildConfigBean(
                R.layout.pb_count_down,
                ItemCountDownData.class,
                ItemCountDownBinder.class,
                "CountdownPost"
        );
        countDownBean.setPageCode(pageCode);

        /**
         多图
         */
        PageBuildConfigBean graphicBean = new PageBuildConfigBean(
                R.layout.pb_item_image_text,
                ItemImageTextData.class,
                ItemImageTextBinder.class,
                "GraphicPost"
        );
        graphicBean.setPageCode(pageCode);

        /**
         单图
         */
        PageBuildConfigBean singlePosterBean = new PageBuildConfigBean(
                R.layout.pb_item_single_picture_poster,
                ItemSinglePicturePosterData.class,
                ItemSinglePicturePosterBinder.class,
                "SinglePost"
        );
        singlePosterBean.setPageCode(pageCode);

        /**
         多楼层
         */
        PageBuildConfigBean activityFloorBean = new PageBuildConfigBean(
                R.layout.pb_item_activity_floor,
                ItemActivityFloorData.class,
                ItemActivityFloorBinder.class,
                "FloorPoster"
        );
        activityFloorBean.setPageCode(pageCode);

        /**
         速充component
         */
        PageBuildConfigBean topupBean = new PageBuildConfigBean(
                R.layout.pb_item_topup,
                ItemTopupData.class,
                ItemTopupBinder.class,
                "TopUp"
        );
        topupBean.setPageCode(pageCode);

        /**
         金刚区vajraDistrict
         */
        PageBuildConfigBean vajraDistrictBean = new PageBuildConfigBean(
                R.layout.pb_vajra_district,
                ItemVajraDistrictData.class,
                ItemVajraDistrictBinder.class,
                "Icon"
        );
        vajraDistrictBean.setPageCode(pageCode);

        // This type is bound by PbVideoBinder, not by an Item...Binder class like the others.
        PageBuildConfigBean videoBean = new PageBuildConfigBean(
                R.layout.pb_item_video,
                ItemVideoData.class,
                PbVideoBinder.class,
                "EnhancedVideos"
        );
        videoBean.setPageCode(pageCode);

        PageBuildConfigBean toolbarBean = new PageBuildConfigBean(
                R.layout.pb_item_toolbar,
                ItemToolBarData.class,
                ItemToolBarBinder.class,
                "NewToolbar"
        );
        toolbarBean.setPageCode(pageCode);

        // Each map key repeats the type string passed as the fourth constructor argument of its
        // bean; if the two drift apart, a lookup by key would return a bean whose own type string
        // differs.
        pageBuildConfigBeans.put("Icon", vajraDistrictBean);
        pageBuildConfigBeans.put("CarouselPost", carouselBean);
        pageBuildConfigBeans.put("HotNews", hotNewsBean);
        pageBuildConfigBeans.put("CountdownPost", countDownBean);
        pageBuildConfigBeans.put("GraphicPost", graphicBean);
        pageBuildConfigBeans.put("SinglePost", singlePosterBean);
        pageBuildConfigBeans.put("FloorPoster", activityFloorBean);
        pageBuildConfigBeans.put("TopUp", topupBean);
        pageBuildConfigBeans.put("EnhancedVideos", videoBean);
        pageBuildConfigBeans.put("NewToolbar", toolbarBean);
    }

    /**
     * 通过当前展示type，获取对应的layout
     *
     * @param uiType 类型
     * @return layoutId if not found, return -1
     */
    public int getLayoutIdByUIType(String uiType) {
        // HashMap.get returns null for an unregistered key, and also for a null uiType unless a
        // null key was put in. After initDefault, "HotNews" gives R.layout.pb_item_news, while
        // "Unknown" falls through to -1.
        PageBuildConfigBean pageBuildConfigBean = pageBuildConfigBeans.get(uiType);
        if (pageBuildConfigBean != null) {
            return pageBuildConfigBean.getLayoutId();
        }
        return -1;
    }
}
