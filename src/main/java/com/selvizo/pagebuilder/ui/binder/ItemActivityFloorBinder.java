/*
 * Binds one page-builder floor into a RecyclerView row. It reads the floor style string from the
 * item's props and shows at most one of several prebuilt layout groups: picture rows in a plain or
 * a V2 variant, two three-picture arrangements, or a carousel that is either a plain horizontal
 * list or a scaling DiscreteScrollView with an indicator list. Each picture goes through
 * imageViewLoadData, which loads it with Glide, records an exposure event once the image is ready,
 * and on tap records a click event and navigates. The V2 helpers size the row, its margins and
 * each image from the screen width, measured against a 375-unit design width and the background
 * image's proportions. The two item decorations are binder fields shared by every bound row.
 */
package com.selvizo.pagebuilder.ui.binder;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.binder.adapter.ActivityFloorLaysixChildAdapter;
import com.selvizo.pagebuilder.ui.binder.adapter.ActivityFloorLaysixCircleIndicatorAdapter;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.uibean.CircleIndicatorBean;
import com.selvizo.pagebuilder.ui.uibean.ItemActivityFloorData;
import com.selvizo.pagebuilder.ui.utils.PBListenerManager;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;
import com.selvizo.pagebuilder.ui.utils.PbDataUtil;
import com.selvizo.pagebuilder.ui.widgets.PbTitleView;
import com.selvizo.pagebuilder.ui.widgets.SpaceItemDecoration;
import com.selvizo.pagebuilder.ui.widgets.SpaceItemDecorationZoom;
import com.selvizo.pagebuilder.ui.widgets.discretescrollview.DiscreteScrollView;
import com.selvizo.pagebuilder.ui.widgets.discretescrollview.transform.ScaleTransformer;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 说明: 首页活动版式楼层
 */
public class ItemActivityFloorBinder extends QuickItemBinder<ItemActivityFloorData> {

    /**
     * Zero means getLayoutId falls back to the default floor layout; any other value replaces that
     * layout for every row this binder inflates.
     */
    public int mLayoutId = 0;
    /**
     * Built once with 12dp spacing and shared by all rows. Because it is a single instance,
     * convert can remove it and then add it again, and a recycled row never ends up holding two
     * copies.
     */
    private SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(ConvertUtils.dp2px(12f), 0);
    /**
     * Zero-spacing decoration for the zoom carousel branch, shared and re-added the same way as
     * the field above.
     */
    private SpaceItemDecorationZoom spaceItemDecorationZoom = new SpaceItemDecorationZoom(0,0);
    /**
     * Passed to the child adapter and used as the first trace argument in every exposure and click
     * event. It stays null if the owner never assigns it.
     */
    public String pageCode;

    /**
     * Rebinds a possibly recycled row from scratch. Every group is hidden first, and then only the
     * group matching props.getFloorStyle() is shown and filled. If props is null, the style is
     * unknown, or the picture list is null or empty, no picture group is shown. The INF style
     * still shows its outer container in that case. Pictures beyond the number of slots in a group
     * are ignored.
     */
    @Override
    public void convert(BaseViewHolder holder, ItemActivityFloorData itemData) {
        View mConvertView = holder.itemView;
        if (itemData != null && itemData.getPagerContent() != null && itemData.getPagerContent().getProps() != null) {
            // Copies the server's hasBackground flag into hasBg, because setItemHeight decides
            // whether to follow the background image by reading getHasBg.
            itemData.getPagerContent().getProps().setHasBg(itemData.getPagerContent().getProps().getHasBackground());
        }
        // This line dereferences itemData and its pager content without the guard above, so both
        // must be non-null. Props itself may still be null; the style dispatch below checks it.
        PagerContent.PropsDTO props = itemData.getPagerContent().getProps();
        //背景图相关处理
        PbBgMarginPaddingUtil.initBgMarginPadding(itemData.getPagerContent(), mConvertView, getData(), getData().indexOf(itemData));

        PbTitleView mPbTitleView = holder.findView(R.id.view_pb_title);
        //第一行组件
        LinearLayout mLL1 = holder.findView(R.id.ll_lay1);
        ImageView mIV1_1 = holder.findView(R.id.lay1Iv1V1);
        TextView mTV1_1 = holder.findView(R.id.lay1title1V1);

        //第一行组件v2
        LinearLayout mLLV2_1 = holder.findView(R.id.ll_lay1_v2);
        ImageView mIV1_1V2 = holder.findView(R.id.lay1Iv1V2);
        TextView mTV1_1V2 = holder.findView(R.id.lay1title1V2);


        //第二行组件
        LinearLayout mLL2 = holder.findView(R.id.ll_lay2);
        ImageView mIV2_1 = holder.findView(R.id.lay2Iv1V1);
        ImageView mIV2_2 = holder.findView(R.id.lay2Iv2V1);
        TextView mTV2_1 = holder.findView(R.id.lay2title1V1);
        TextView mTV2_2 = holder.findView(R.id.lay2title2V1);

        //第二行组件v2
        LinearLayout mLL2V2 = holder.findView(R.id.ll_lay2_v2);
        ImageView mIV2_1V2 = holder.findView(R.id.lay2Iv1V2);
        ImageView mIV2_2V2 = holder.findView(R.id.lay2Iv2V2);
        TextView mTV2_1V2 = holder.findView(R.id.lay2title1V2);
        TextView mTV2_2V2 = holder.findView(R.id.lay2title2V2);

        //第三行组件
        LinearLayout mLL3 = holder.findView(R.id.ll_lay3);
        ImageView mIV3_1 = holder.findView(R.id.lay3Iv1V1);
        ImageView mIV3_2 = holder.findView(R.id.lay3Iv2V1);
        ImageView mIV3_3 = holder.findView(R.id.lay3Iv3V1);
        TextView mTV3_1 = holder.findView(R.id.lay3title1V1);
        TextView mTV3_2 = holder.findView(R.id.lay3title2V1);
        TextView mTV3_3 = holder.findView(R.id.lay3title3V1);

        //第三行组件v2
        LinearLayout mLL3V2 = holder.findView(R.id.ll_lay3_v2);
        ImageView mIV3_1V2 = holder.findView(R.id.lay3Iv1V2);
        ImageView mIV3_2V2 = holder.findView(R.id.lay3Iv2V2);
        ImageView mIV3_3V2 = holder.findView(R.id.lay3Iv3V2);
        TextView mTV3_1V2 = holder.findView(R.id.lay3title1V2);
        TextView mTV3_2V2 = holder.findView(R.id.lay3title2V2);
        TextView mTV3_3V2 = holder.findView(R.id.lay3title3V2);

        //第四行组件
        LinearLayout mLL4 = holder.findView(R.id.ll_lay4);
        ImageView mIV4_1 = holder.findView(R.id.lay4_iv1);
        ImageView mIV4_2 = holder.findView(R.id.lay4_iv2);
        ImageView mIV4_3 = holder.findView(R.id.lay4_iv3);

        //第五行组件
        LinearLayout mLL5 = holder.findView(R.id.ll_lay5);
        ImageView mIV5_1 = holder.findView(R.id.lay5_iv1);
        ImageView mIV5_2 = holder.findView(R.id.lay5_iv2);
        ImageView mIV5_3 = holder.findView(R.id.lay5_iv3);

        //第六行组件
        LinearLayout mLL6 = holder.findView(R.id.ll_lay6);
        DiscreteScrollView mIV6_1 = holder.findView(R.id.lay6);
        RecyclerView mIV6_2 = holder.findView(R.id.lay6_circle_indicator);
        RecyclerView mRV6 = holder.findView(R.id.lay6_rv);

        LinearLayout mLL4Right = holder.findView(R.id.ll4_right);
        LinearLayout mLL5Left = holder.findView(R.id.ll5_left);

        //第七行组件 LL7
        LinearLayout mLL7 = holder.findView(R.id.ll_lay7);
        ImageView mIV7_1 = holder.findView(R.id.lay7Iv1V1);
        ImageView mIV7_2 = holder.findView(R.id.lay7Iv2V1);
        ImageView mIV7_3 = holder.findView(R.id.lay7Iv3V1);
        ImageView mIV7_4 = holder.findView(R.id.lay7Iv4V1);
        TextView mTV7_1 = holder.findView(R.id.lay7title1V1);
        TextView mTV7_2 = holder.findView(R.id.lay7title2V1);
        TextView mTV7_3 = holder.findView(R.id.lay7title3V1);
        TextView mTV7_4 = holder.findView(R.id.lay7title4V1);

        //第七行组件v2 LL7
        LinearLayout mLL7V2 = holder.findView(R.id.ll_lay7V2);
        ImageView mIV7_1V2 = holder.findView(R.id.lay7Iv1V2);
        ImageView mIV7_2V2 = holder.findView(R.id.lay7Iv2V2);
        ImageView mIV7_3V2 = holder.findView(R.id.lay7Iv3V2);
        ImageView mIV7_4V2 = holder.findView(R.id.lay7Iv4V2);
        TextView mTV7_1V2 = holder.findView(R.id.lay7title1V2);
        TextView mTV7_2V2 = holder.findView(R.id.lay7title2V2);
        TextView mTV7_3V2 = holder.findView(R.id.lay7title3V2);
        TextView mTV7_4V2 = holder.findView(R.id.lay7title4V2);


        // A fresh child adapter and indicator adapter are created on every bind. The child adapter
        // is given the floor id, page name, page version id and floor name, and the floor name is
        // null when props is null.
        ActivityFloorLaysixChildAdapter activityFloorLaysixChildAdapter = new ActivityFloorLaysixChildAdapter(itemData.getPagerContent().getId(),itemData.getPagerContent().getPageName(),itemData.getPagerContent().getPageVerId(),props == null ? null : props.getFloorName());
        ActivityFloorLaysixCircleIndicatorAdapter activityFloorLaysixCircleIndicatorAdapter = new ActivityFloorLaysixCircleIndicatorAdapter();
        activityFloorLaysixChildAdapter.setModId(itemData.getPagerContent().getId());
        activityFloorLaysixChildAdapter.setPageCode(pageCode);
        activityFloorLaysixChildAdapter.setPropsDTO(props);
        // Everything is hidden before one group is chosen. The holder may come from a row that
        // showed a different style, and without this step two groups could be visible at once.
        mLL1.setVisibility(View.GONE);
        mLLV2_1.setVisibility(View.GONE);
        mLL2.setVisibility(View.GONE);
        mLL2V2.setVisibility(View.GONE);
        mLL3.setVisibility(View.GONE);
        mLL3V2.setVisibility(View.GONE);
        mLL4.setVisibility(View.GONE);
        mLL5.setVisibility(View.GONE);
        mLL6.setVisibility(View.GONE);
        mIV6_1.setVisibility(View.GONE);
        mIV6_2.setVisibility(View.GONE);
        mRV6.setVisibility(View.GONE);
        mLL7.setVisibility(View.GONE);
        mLL7V2.setVisibility(View.GONE);

        if (props != null) {
            // The title view is configured only when props exists. Otherwise it keeps whatever the
            // recycled row last set.
            mPbTitleView.setPbConfig(itemData.getPagerContent().getId(), itemData.getUiType(), props);
            // TextUtils.equals accepts null, so a null style matches no branch and the row shows
            // only its title and background.
            String floorStyle = props.getFloorStyle();
            if (TextUtils.equals(floorStyle, "R1C1")) {
                // The V2 variant is used when hasFixedBg is exactly "Y". The row height follows
                // the background image, the group is offset by percentage margins, and each image
                // is sized from its own picture dimensions.
                if(isStyleByV2(props)){
                    if (props.getPictures() != null && props.getPictures().size() > 0) {
                        mLLV2_1.setVisibility(View.VISIBLE);
                        setItemHeight(props,mConvertView);
                        setLinearLayoutMargin(props,mLLV2_1);

                        // Only the first picture is used; any others in the list are ignored for
                        // this style.
                        PagerContent.PropsDTO.PicturesDTO pictureBean0 = props.getPictures().get(0);
                        setImageViewWHAndPaddingRight(mIV1_1V2,props,pictureBean0);
                        // The last argument is the 1-based slot number that both trace events
                        // report as $element_position.
                        imageViewLoadData(mIV1_1V2,pictureBean0,itemData.getUiType(),itemData.getPagerContent(),1);
                        setTextValueAndColor(mTV1_1V2,props,pictureBean0);
                    }
                }else{
                    // In the plain variant the views keep their XML sizes, and only the image and
                    // the caption are set.
                    if (props.getPictures() != null && props.getPictures().size() > 0) {
                        mLL1.setVisibility(View.VISIBLE);
                        PagerContent.PropsDTO.PicturesDTO pictureBean = props.getPictures().get(0);
                        //加载图片
                        imageViewLoadData(mIV1_1,pictureBean,itemData.getUiType(),itemData.getPagerContent(),1);
                        setTextValueAndColor(mTV1_1,props,pictureBean);
                    }
                }
            } else if (TextUtils.equals(floorStyle, "R1C2")) {
                if(isStyleByV2(props)){
                    if (props.getPictures() != null && props.getPictures().size() > 0) {
                        // The V2 rows use the same sequence for every slot: show the group, size
                        // the row, set the margins, then for each available picture size the
                        // image, load it and set its caption.
                        mLL2V2.setVisibility(View.VISIBLE);
                        setItemHeight(props,mConvertView);
                        setLinearLayoutMargin(props,mLL2V2);
                        if (props.getPictures().size() > 0) {
                            PagerContent.PropsDTO.PicturesDTO pictureBean0 = props.getPictures().get(0);
                            setImageViewWHAndPaddingRight(mIV2_1V2,props,pictureBean0);
                            imageViewLoadData(mIV2_1V2,pictureBean0,itemData.getUiType(),itemData.getPagerContent(),1);
                            setTextValueAndColor(mTV2_1V2,props,pictureBean0);
                        }
                        // The second slot is filled only when at least two pictures exist.
                        if (props.getPictures().size() >= 2) {
                            PagerContent.PropsDTO.PicturesDTO pictureBean1 = props.getPictures().get(1);
                            setImageViewWHAndPaddingRight(mIV2_2V2,props,pictureBean1);
                            imageViewLoadData(mIV2_2V2,pictureBean1,itemData.getUiType(),itemData.getPagerContent(),2);
                            setTextValueAndColor(mTV2_2V2,props,pictureBean1);
                        }
                    }
                }else{
                    if (props.getPictures() != null && props.getPictures().size() > 0) {
                        mLL2.setVisibility(View.VISIBLE);
                        if (props.getPictures().size() > 0) {
                            PagerContent.PropsDTO.PicturesDTO pictureBean0 = props.getPictures().get(0);
                            imageViewLoadData(mIV2_1,pictureBean0,itemData.getUiType(),itemData.getPagerContent(),1);
                            setTextValueAndColor(mTV2_1,props,pictureBean0);
                        }
                        if (props.getPictures().size() >= 2) {
                            PagerContent.PropsDTO.PicturesDTO pictureBean1 = props.getPictures().get(1);
                            imageViewLoadData(mIV2_2,pictureBean1,itemData.getUiType(),itemData.getPagerContent(),2);
                            setTextValueAndColor(mTV2_2,props,pictureBean1);
                        }
                    }
                }
            } else if (TextUtils.equals(floorStyle, "R1C3")) {
                if(isStyleByV2(props)){
                    if (props.getPictures() != null && props.getPictures().size() > 0) {
                        mLL3V2.setVisibility(View.VISIBLE);
                        setItemHeight(props,mConvertView);
                        setLinearLayoutMargin(props,mLL3V2);
                        if (props.getPictures().size() > 0) {
                            PagerContent.PropsDTO.PicturesDTO pictureBean0 = props.getPictures().get(0);
                            setImageViewWHAndPaddingRight(mIV3_1V2,props,pictureBean0);
                            imageViewLoadData(mIV3_1V2,pictureBean0,itemData.getUiType(),itemData.getPagerContent(),1);
                            setTextValueAndColor(mTV3_1V2,props,pictureBean0);
                        }
                        if (props.getPictures().size() >= 2) {
                            PagerContent.PropsDTO.PicturesDTO pictureBean1 = props.getPictures().get(1);
                            setImageViewWHAndPaddingRight(mIV3_2V2,props,pictureBean1);
                            imageViewLoadData(mIV3_2V2,pictureBean1,itemData.getUiType(),itemData.getPagerContent(),2);
                            setTextValueAndColor(mTV3_2V2,props,pictureBean1);
                        }
                        if (props.getPictures().size() >= 3) {
                            PagerContent.PropsDTO.PicturesDTO pictureBean2 = props.getPictures().get(2);
                            setImageViewWHAndPaddingRight(mIV3_3V2,props,pictureBean2);
                            imageViewLoadData(mIV3_3V2,pictureBean2,itemData.getUiType(),itemData.getPagerContent(),3);
                            setTextValueAndColor(mTV3_3V2,props,pictureBean2);

                        }
                    }
                }else{
                    if (props.getPictures() != null && props.getPictures().size() > 0) {
                        mLL3.setVisibility(View.VISIBLE);
                        if (props.getPictures().size() > 0) {
                            PagerContent.PropsDTO.PicturesDTO pictureBean0 = props.getPictures().get(0);
                            imageViewLoadData(mIV3_1,pictureBean0,itemData.getUiType(),itemData.getPagerContent(),1);
                            setTextValueAndColor(mTV3_1,props,pictureBean0);
                        }
                        if (props.getPictures().size() >= 2) {
                            PagerContent.PropsDTO.PicturesDTO pictureBean1 = props.getPictures().get(1);
                            imageViewLoadData(mIV3_2,pictureBean1,itemData.getUiType(),itemData.getPagerContent(),2);
                            setTextValueAndColor(mTV3_2,props,pictureBean1);
                        }
                        if (props.getPictures().size() >= 3) {
                            PagerContent.PropsDTO.PicturesDTO pictureBean2 = props.getPictures().get(2);
                            imageViewLoadData(mIV3_3,pictureBean2,itemData.getUiType(),itemData.getPagerContent(),3);
                            setTextValueAndColor(mTV3_3,props,pictureBean2);

                        }
                    }
                }
            } else if (TextUtils.equals(floorStyle, "L1R2")) {
                // This style has three image slots and no captions. The row height follows the
                // background when hasBg is "Y", whatever the value of hasFixedBg.
                if (props.getPictures() != null && props.getPictures().size() > 0) {
                    mLL4.setVisibility(View.VISIBLE);
                    setItemHeight(props,mConvertView);
                    if (props.getPictures().size() > 0) {
                        PagerContent.PropsDTO.PicturesDTO pictureBean0 = props.getPictures().get(0);
                        imageViewLoadData(mIV4_1,pictureBean0,itemData.getUiType(),itemData.getPagerContent(),1);
                    }
                    if (props.getPictures().size() >= 2) {
                        PagerContent.PropsDTO.PicturesDTO pictureBean1 = props.getPictures().get(1);
                        imageViewLoadData(mIV4_2,pictureBean1,itemData.getUiType(),itemData.getPagerContent(),2);
                    }
                    if (props.getPictures().size() >= 3) {
                        PagerContent.PropsDTO.PicturesDTO pictureBean2 = props.getPictures().get(2);
                        imageViewLoadData(mIV4_3,pictureBean2,itemData.getUiType(),itemData.getPagerContent(),3);
                    }
                }
            } else if (TextUtils.equals(floorStyle, "L2R1")) {
                // Same shape as the branch above, with three image slots and no captions, but it
                // fills a different group.
                if (props.getPictures() != null && props.getPictures().size() > 0) {
                    mLL5.setVisibility(View.VISIBLE);
                    setItemHeight(props,mConvertView);
                    if (props.getPictures().size() > 0) {
                        PagerContent.PropsDTO.PicturesDTO pictureBean0 = props.getPictures().get(0);
                        imageViewLoadData(mIV5_1,pictureBean0,itemData.getUiType(),itemData.getPagerContent(),1);
                    }
                    if (props.getPictures().size() >= 2) {
                        PagerContent.PropsDTO.PicturesDTO pictureBean1 = props.getPictures().get(1);
                        imageViewLoadData(mIV5_2,pictureBean1,itemData.getUiType(),itemData.getPagerContent(),2);
                    }
                    if (props.getPictures().size() >= 3) {
                        PagerContent.PropsDTO.PicturesDTO pictureBean2 = props.getPictures().get(2);
                        imageViewLoadData(mIV5_3,pictureBean2,itemData.getUiType(),itemData.getPagerContent(),3);
                    }
                }
            } else if (TextUtils.equals(floorStyle, "INF")) {
                // The carousel container is shown before the pictures are checked. The inner
                // scroller becomes visible only when pictures exist.
                mLL6.setVisibility(View.VISIBLE);
                String slidingEffect = props.getSlidingEffect();//0 左右滑动 1 缩放左右滑动
                // A value of "0" drives the plain horizontal list mRV6, and "1" drives the zoom
                // carousel mIV6_1. Any other value leaves both scrollers hidden, although the
                // indicator setting below still applies.
                if (TextUtils.equals("0", slidingEffect)) {
                    // The paddings arrive as strings and parse to 0 when absent or unparsable.
                    // They become the title view's left and right padding in dp, and its top and
                    // bottom padding is set to zero. For example, "12" gives 12dp.
                    float horizontalInnerLeftPadding = ParseNumberUtils.parseFloat(props.getHorizontalInnerLeftPadding(),0f);
                    float horizontalInnerRightPadding = ParseNumberUtils.parseFloat(props.getHorizontalInnerRightPadding(),0f);
                    mPbTitleView.setPadding(AutoSizeUtils.dp2px(Utils.getApp(),horizontalInnerLeftPadding),AutoSizeUtils.dp2px(Utils.getApp(),0f),AutoSizeUtils.dp2px(Utils.getApp(),horizontalInnerRightPadding),AutoSizeUtils.dp2px(Utils.getApp(),0f));
                    // A new horizontal layout manager is installed on each bind. Returning false
                    // from canScrollVertically means this list never claims vertical scrolling for
                    // itself.
                    mRV6.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    // Removing before adding keeps exactly one instance of the shared decoration
                    // on the list.
                    mRV6.removeItemDecoration(spaceItemDecoration);
                    mRV6.addItemDecoration(spaceItemDecoration);
                    // The raw padding strings are forwarded to the child adapter as margins only
                    // when they are present.
                    if(props.getHorizontalInnerLeftPadding() != null){
                        activityFloorLaysixChildAdapter.setLeftMargin(props.getHorizontalInnerLeftPadding());
                    }
                    if(props.getHorizontalInnerRightPadding() != null){
                        activityFloorLaysixChildAdapter.setRightMargin(props.getHorizontalInnerRightPadding());
                    }
                    activityFloorLaysixChildAdapter.setZoomIn(false);
                    mRV6.setAdapter(activityFloorLaysixChildAdapter);

                    // The picture list goes to the child adapter, and the indicator adapter
                    // receives one empty CircleIndicatorBean per picture.
                    if (props.getPictures() != null && props.getPictures().size() > 0) {
                        mRV6.setVisibility(View.VISIBLE);
                        activityFloorLaysixChildAdapter.setList(props.getPictures());
                        List<CircleIndicatorBean> list = new ArrayList<>();
                        for (int i = 0; i < props.getPictures().size(); i++) {
                            list.add(new CircleIndicatorBean());
                        }
                        activityFloorLaysixCircleIndicatorAdapter.setList(list);
                    }
                } else {
                    if (TextUtils.equals("1", slidingEffect)) {
                        if (props.getPictures() != null && props.getPictures().size() > 0) {
                            // The carousel height comes from the first picture's height: half of
                            // it in dp plus 32dp. For example, a height of 300 gives dp2px(150) +
                            // dp2px(32) pixels.
                            float mHeight = props.getPictures().get(0).getHeight();

                            mIV6_1.getLayoutParams().height = ConvertUtils.dp2px(mHeight / 2f) + ConvertUtils.dp2px(32);
                        }

                        // The indicator list gets its own horizontal layout manager with vertical
                        // scrolling disabled, and then the new indicator adapter.
                        mIV6_2.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        });
                        mIV6_2.setAdapter(activityFloorLaysixCircleIndicatorAdapter);

                        mIV6_1.setSlideOnFling(true);
                        mIV6_1.setAdapter(activityFloorLaysixChildAdapter);
                        // The tag under R.id.lay6 marks that listeners were already attached to
                        // this view, and it is read before being overwritten. The listeners fetch
                        // the indicator adapter from this tag rather than capturing it. So after a
                        // rebind they update the newly created adapter, and they are not attached
                        // a second time.
                        boolean listenersAdded = mIV6_1.getTag(R.id.lay6) != null;
                        mIV6_1.setTag(R.id.lay6, activityFloorLaysixCircleIndicatorAdapter);
                        if (!listenersAdded) {
                        // When the centred item changes, its adapter position is passed to
                        // whichever indicator adapter the tag currently holds.
                        mIV6_1.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
                            @Override
                            public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
                                ((ActivityFloorLaysixCircleIndicatorAdapter) mIV6_1.getTag(R.id.lay6)).setIndex(adapterPosition);
                            }
                        });
                        // Of the scroll callbacks, only scroll end does anything, and it just logs
                        // the settled position.
                        mIV6_1.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
                            @Override
                            public void onScrollStart(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {

                            }

                            @Override
                            public void onScrollEnd(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
                                LogUtils.d("adapterPosition", adapterPosition);
                            }

                            @Override
                            public void onScroll(float scrollPosition, int currentPosition, int newPosition, RecyclerView.ViewHolder currentHolder, RecyclerView.ViewHolder newCurrent) {

                            }
                        });
                        }
                        // Each item-to-item transition in the carousel takes 200 ms.
                        mIV6_1.setItemTransitionTimeMillis(200);

                        // The shared zero-spacing decoration is removed and then added to mRV6, so
                        // that list never holds two copies of it.
                        mRV6.removeItemDecoration(spaceItemDecorationZoom);
                        mRV6.addItemDecoration(spaceItemDecorationZoom);
                        // ScaleTransformer shrinks the items away from the centre down to 0.9 of
                        // full size.
                        mIV6_1.setItemTransformer(new ScaleTransformer.Builder()
                                .setMinScale(0.9f)
                                .build());
                        // The zoom flag is set first and the adapter is then attached again, so
                        // the carousel binds its items with zoom enabled.
                        activityFloorLaysixChildAdapter.setZoomIn(true);
                        mIV6_1.setAdapter(activityFloorLaysixChildAdapter);
                        if (props.getPictures() != null && props.getPictures().size() > 0) {
                            mIV6_1.setVisibility(View.VISIBLE);
                            List<CircleIndicatorBean> list = new ArrayList<>();
                            for (int i = 0; i < props.getPictures().size(); i++) {
                                list.add(new CircleIndicatorBean());
                            }
                            activityFloorLaysixCircleIndicatorAdapter.setList(list);
                            activityFloorLaysixChildAdapter.setList(props.getPictures());
                            // With three or more pictures the carousel starts on the second item,
                            // which leaves an item on each side of the centre. With one or two
                            // pictures it stays on the first.
                            if(props.getPictures().size() > 2){
                                mIV6_1.scrollToPosition(1);
                            }
                            // This is a one-shot listener: it removes itself on the first global
                            // layout and then refreshes the child adapter once. The carousel's
                            // items are therefore bound again after the first layout pass that
                            // follows this bind.
                            mIV6_1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    mIV6_1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    activityFloorLaysixChildAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                }
                // This applies to both sliding effects. Exactly "1" shows the indicator, and any
                // other value, including null, hides it.
                String indicatorVisible = props.getIndicatorVisible();//0 不显示  1 显示
                if (TextUtils.equals("1", indicatorVisible)) {
                    mIV6_2.setVisibility(View.VISIBLE);
                } else {
                    mIV6_2.setVisibility(View.GONE);
                }

            } else if (TextUtils.equals(floorStyle, "R1C4")) {
                // This style has four slots, each filled only when the list has enough pictures:
                // one for one picture, up to all four for four or more.
                if(isStyleByV2(props)){
                    if (props.getPictures() != null && props.getPictures().size() > 0) {
                        mLL7V2.setVisibility(View.VISIBLE);
                        setItemHeight(props,mConvertView);
                        setLinearLayoutMargin(props,mLL7V2);

                        if (props.getPictures().size() > 0) {
                            PagerContent.PropsDTO.PicturesDTO pictureBean0 = props.getPictures().get(0);
                            setImageViewWHAndPaddingRight(mIV7_1V2,props,pictureBean0);
                            imageViewLoadData(mIV7_1V2,pictureBean0,itemData.getUiType(),itemData.getPagerContent(),1);
                            setTextValueAndColor(mTV7_1V2,props,pictureBean0);
                        }

                        if (props.getPictures().size() >= 2) {
                            PagerContent.PropsDTO.PicturesDTO pictureBean0 = props.getPictures().get(1);
                            setImageViewWHAndPaddingRight(mIV7_2V2,props,pictureBean0);
                            imageViewLoadData(mIV7_2V2,pictureBean0,itemData.getUiType(),itemData.getPagerContent(),2);
                            setTextValueAndColor(mTV7_2V2,props,pictureBean0);
                        }
                        if (props.getPictures().size() >= 3) {
                            PagerContent.PropsDTO.PicturesDTO pictureBean0 = props.getPictures().get(2);
                            setImageViewWHAndPaddingRight(mIV7_3V2,props,pictureBean0);
                            imageViewLoadData(mIV7_3V2,pictureBean0,itemData.getUiType(),itemData.getPagerContent(),3);
                            setTextValueAndColor(mTV7_3V2,props,pictureBean0);
                        }

                        if (props.getPictures().size() >= 4) {
                            PagerContent.PropsDTO.PicturesDTO pictureBean0 = props.getPictures().get(3);
                            setImageViewWHAndPaddingRight(mIV7_4V2,props,pictureBean0);
                            imageViewLoadData(mIV7_4V2,pictureBean0,itemData.getUiType(),itemData.getPagerContent(),4);
                            setTextValueAndColor(mTV7_4V2,props,pictureBean0);
                        }
                    }
                }else{
                    if (props.getPictures() != null && props.getPictures().size() > 0) {
                        mLL7.setVisibility(View.VISIBLE);
                        if (props.getPictures().size() > 0) {
                            PagerContent.PropsDTO.PicturesDTO pictureBean0 = props.getPictures().get(0);
                            imageViewLoadData(mIV7_1,pictureBean0,itemData.getUiType(),itemData.getPagerContent(),1);
                            setTextValueAndColor(mTV7_1,props,pictureBean0);
                        }
                        if (props.getPictures().size() >= 2) {
                            PagerContent.PropsDTO.PicturesDTO pictureBean0 = props.getPictures().get(1);
                            imageViewLoadData(mIV7_2,pictureBean0,itemData.getUiType(),itemData.getPagerContent(),2);
                            setTextValueAndColor(mTV7_2,props,pictureBean0);
                        }
                        if (props.getPictures().size() >= 3) {
                            PagerContent.PropsDTO.PicturesDTO pictureBean0 = props.getPictures().get(2);
                            imageViewLoadData(mIV7_3,pictureBean0,itemData.getUiType(),itemData.getPagerContent(),3);
                            setTextValueAndColor(mTV7_3,props,pictureBean0);
                        }

                        if (props.getPictures().size() >= 4) {
                            PagerContent.PropsDTO.PicturesDTO pictureBean0 = props.getPictures().get(3);
                            imageViewLoadData(mIV7_4,pictureBean0,itemData.getUiType(),itemData.getPagerContent(),4);
                            setTextValueAndColor(mTV7_4,props,pictureBean0);
                        }
                    }
                }
            }
        }
    }

    /**
     * 判断样式是否为V2 样式（hasFixedBg 为 Y）
     */
    private boolean isStyleByV2(PagerContent.PropsDTO props){
        // The match is exact and case-sensitive. A null value, "y" or "N" all select the plain
        // variant.
        if(TextUtils.equals("Y",props.getHasFixedBg())){
            return true;
        }
        return false;
    }

    /**
     * 加载图片，上报曝光埋点，并设置点击事件
     */
    private void imageViewLoadData(ImageView iv, PagerContent.PropsDTO.PicturesDTO bean, String uiType, PagerContent pagerContent, int position) {
        // SIZE_ORIGINAL makes Glide decode the image at its own size rather than the view's size,
        // and PREFER_ARGB_8888 requests full-colour bitmaps. A placeholder shows while loading and
        // the error image shows on failure. dontAnimate removes the fade-in, and
        // DiskCacheStrategy.ALL caches both source and transformed data. Both listener callbacks
        // return false, so Glide still sets the result on the view itself.
        Glide.with(iv).load(bean.getSrc())
                .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(R.mipmap.img_empty_nointernet)
                .error(R.mipmap.img_empty_error)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // An exposure is recorded on every successful load, including loads served
                        // from cache and repeat binds of the same row. It carries the picture id,
                        // the 1-based slot, the floor id as $element_name, and the jump link.
                        // pagerContent.getProps() is dereferenced here, which holds because
                        // convert calls this only when props is non-null.
                        EventTraceData sData = new EventTraceData()
                                .initPbClpTrace(pageCode, pagerContent.getPageName(), pagerContent.getPageVerId(), pagerContent.getProps().getFloorName())
                                //曝光位置
                                .addProperty("bannerId", bean.getId())//图片id
                                .addProperty("$element_position", position)//图片位置
                                .addProperty("$element_name", pagerContent.getId())//楼层id
                                .addProperty("jumpLink", bean.getLink())//跳转链接
                                .setEventName("pbBannerExposure");
                        IWEventTrace.getInstance().trace(sData);
                        return false;
                    }
                }).into(iv);

        // 点击事件
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //埋点
                EventTraceData sData = new EventTraceData()
                        .initPbClpTrace(pageCode, pagerContent.getPageName(), pagerContent.getPageVerId(), pagerContent.getProps().getFloorName())
                        //点击位置
                        .addProperty("bannerId", bean.getId())//图片id
                        .addProperty("$element_position", position)//图片位置
                        .addProperty("$element_name", pagerContent.getId())//楼层id
                        .addProperty("jumpLink", bean.getLink())//跳转链接
                        .setEventName("pbBannerClick");
                IWEventTrace.getInstance().trace(sData);

                PbDataUtil.jumpPageByPicture(getContext(), bean, uiType);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * 设置item的高度
     */
    private void setItemHeight(PagerContent.PropsDTO propsBean,View mConvertView) {
        // A null props leaves the row height unchanged.
        if (propsBean == null) {
            return;
        }
        //有背景图 按背景图宽高比计算高度
        if (propsBean.getBgImg() != null ) {
            // The row height follows the background only when hasBg is exactly "Y". Otherwise the
            // current height is left as it is.
            if (TextUtils.equals("Y", propsBean.getHasBg())) {
                // The margin is parsed as a plain number, truncated to an int and subtracted once
                // per side. It is not converted from dp.
                int horizontalOutterMargin= (int) ParseNumberUtils.parseFloat(propsBean.getHorizontalOutterMargin(),0f);
                float screenSizeMultiple = ScreenUtils.getScreenWidth() - horizontalOutterMargin*2;
                float realWidth = propsBean.getBgImg().getWidth();
                float realHeight = propsBean.getBgImg().getHeight();
                // The background's width-to-height ratio is preserved across the usable width. For
                // example, a 1080px screen with margin "15" gives 1050, and a 750x400 background
                // then gives 1050 * 400 / 750 = 560 pixels.
                float height = screenSizeMultiple*realHeight/realWidth;

                // The cast requires the row to be attached as a RecyclerView child with
                // RecyclerView layout params; any other params type throws.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mConvertView.getLayoutParams();
                layoutParams.height = (int) (height);
                mConvertView.setLayoutParams(layoutParams);
            }

        }
    }

    /**
     * 设置LinearLayout的外边距
     * @param props
     * @param ll
     */
    private void setLinearLayoutMargin(PagerContent.PropsDTO props, LinearLayout ll){
        //考虑到背景图进行的边距转换，左边距按屏幕宽度百分比，上边距按背景图高度百分比

        float horizontalInnerLeftPadding = ParseNumberUtils.parseFloat(props.getHorizontalInnerLeftPadding(),0f);
        // The top padding is a percentage of the scaled background height, and the left padding is
        // a percentage of the screen width. Both parse to 0 when absent.
        float verticalInnerTopPadding = ParseNumberUtils.parseFloat(props.getTopPadding(),0f);
        int horizontalOutterMargin= (int) ParseNumberUtils.parseFloat(props.getHorizontalOutterMargin(),0f);

        float screenWidth=ScreenUtils.getScreenWidth();
        // This method is only reached from the V2 branches, which do not check getBgImg(). A
        // missing bg image counts as height 0.
        int originalHeight = props.getBgImg() == null ? 0 : props.getBgImg().getHeight();
        // The background height is scaled from the 375-unit design width to the usable width. For
        // example, screen 1080, margin 15 and background height 200 give 1050 * 200 / 375 = 560.
        float realHeight=(ScreenUtils.getScreenWidth()-horizontalOutterMargin*2)*originalHeight/375F;

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)ll.getLayoutParams();
        // A percentage of the full screen width, not the usable width. For example, "5" on a
        // 1080px screen gives 54 px.
        params.leftMargin= (int) ((horizontalInnerLeftPadding/100)*screenWidth);
        // A percentage of the scaled background height. For example, "10" with the 560 above gives
        // 56 px.
        params.topMargin=(int)((verticalInnerTopPadding/100)*realHeight);
    }

    /**
     * 设置imageView的宽高
     * @param imageView
     * @param picture
     */
    private void setImageViewWHAndPaddingRight(ImageView imageView,PagerContent.PropsDTO props,PagerContent.PropsDTO.PicturesDTO picture){
        // The picture dimensions are halved and then scaled by screenWidth / 375. For example, a
        // 300x200 picture on a 1080px screen becomes 150 / 375 * 1080 = 432 wide and 100 / 375 *
        // 1080 = 288 tall.
        float halfWidth=((float) picture.getWidth())/2;
        float halfHeight=((float) picture.getHeight())/2;
        float newParkWidth=ScreenUtils.getScreenWidth();

        // The spacing is an int in dp and is applied as the right margin of the image's parent,
        // not of the image itself.
        int horizontalInnerSpacing=props.getHorizontalInnerSpacing();
        LinearLayout.LayoutParams params=(LinearLayout.LayoutParams)imageView.getLayoutParams();
        params.width= (int)((halfWidth/375F)*newParkWidth);
        params.height=(int)((halfHeight/375F)*newParkWidth);
        //设置间距的时候 取得linearlayout设为他的右边距
        LinearLayout parent =(LinearLayout)imageView.getParent();
        if(parent!=null){
            LinearLayout.LayoutParams parentParams=(LinearLayout.LayoutParams)parent.getLayoutParams();
            parentParams.rightMargin=AutoSizeUtils.dp2px(imageView.getContext(),horizontalInnerSpacing);
        }

        imageView.setLayoutParams(params);
    }

    /**
     * 设置textview的数据和属性
     * @param textView
     * @param picture
     */
    private void setTextValueAndColor(TextView textView,PagerContent.PropsDTO props,PagerContent.PropsDTO.PicturesDTO picture){

        // The caption is hidden when iconName is null or empty, and a null name is set as empty
        // text so no old caption remains.
        textView.setVisibility(TextUtils.isEmpty(picture.getIconName())? View.GONE:View.VISIBLE);
        textView.setText(picture.getIconName()==null?"":picture.getIconName());

        if(props.getIconFontSize()!=null){
            // Float.parseFloat has no fallback, unlike the ParseNumberUtils calls above, so a
            // non-numeric font size throws NumberFormatException. The value is applied in sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(props.getIconFontSize()));
        }
        if(props.getIconFontColor()!=null){
            int mainColor = IWColorUtil.parseColor(props.getIconFontColor());
            // The opacity is a 0-100 percentage turned into a 0-1 alpha fraction. For example, 80
            // becomes 0.8 alpha on the parsed colour.
            textView.setTextColor(ColorUtils.setAlphaComponent(mainColor, ((float) props.getIconFontColorOpacity()/100)));
        }
        //设置加粗和斜体
        if("Y".equals(props.getIsIconNameFontBold()) && "Y".equals(props.getIsIconNameFontItalic())){
            textView.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.BOLD_ITALIC);
        }else if("Y".equals(props.getIsIconNameFontBold())){
            textView.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.BOLD);
        }else if("Y".equals(props.getIsIconNameFontItalic())){
            textView.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.ITALIC);
        }else{
            textView.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.NORMAL);
        }
    }

    /**
     * Returns the scaled half of width. For example, width 300 on a 1080px screen gives (1080 /
     * 375) * 150 = 432.
     */
    private float CalculationHeight(int height,int width){
        int gridWidth = (ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(12) * 3) / 2;
        float screenSizeMultiple = ScreenUtils.getScreenWidth() / 375f;
        return screenSizeMultiple*width/2f;
    }

    @Override
    public int getLayoutId() {
        // This is the built-in floor layout, used whenever mLayoutId is still 0.
        int default_id = R.layout.pb_item_activity_floor;
        return 0 == mLayoutId ? default_id : mLayoutId;
    }

}
