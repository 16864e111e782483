/*
 * Shows the content's pictures as a horizontal carousel with an optional row of indicator dots, in
 * one of two modes chosen by the props' slidingEffect. With "0", a plain horizontal RecyclerView
 * shows the pictures with configurable spacing, margins and padding. With "1", a
 * DiscreteScrollView shows them with a scale effect and moves the indicator to the centered item.
 * Both modes share one picture adapter and one indicator adapter, built fresh on each setProps
 * call, and the indicator gets one entry per picture. The indicator row's visibility is set last,
 * whichever mode ran.
 */
package com.selvizo.pagebuilder.ui.binder.mixedbannerview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.binder.adapter.MixedBannerIINFChildAdapter;
import com.selvizo.pagebuilder.ui.binder.adapter.MixedBannerINFCircleIndicatorAdapter;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.uibean.CircleIndicatorBean;
import com.selvizo.pagebuilder.ui.widgets.PbTitleView;
import com.selvizo.pagebuilder.ui.widgets.SpaceItemDecoration;
import com.selvizo.pagebuilder.ui.widgets.SpaceItemDecorationZoom;
import com.selvizo.pagebuilder.ui.widgets.discretescrollview.DiscreteScrollView;
import com.selvizo.pagebuilder.ui.widgets.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MixedBanner6 extends LinearLayout {
    /**
     * 普通轮播
     */

    private RecyclerView rvList;
    /**
     * The dot row, fed one CircleIndicatorBean per picture in both modes. rvList, above it,
     * carries the pictures only in mode "0".
     */
    private RecyclerView rvListIndicator;
    /**
     * Carries the pictures only when slidingEffect is "1". Its height is then derived from the
     * first picture.
     */
    private DiscreteScrollView dsvScrollView;
    private Context mCtx;
    private View rootView;
    private PagerContent.PropsDTO propsDTO;
    private PagerContent pagerContent;
    private LinearLayout rootLayout;
    private PbTitleView viewPbTitle;
    private LinearLayout llLayout;
    private String pageCode;
    private String uiType;

    public MixedBanner6(Context context) {
        super(context);
        initView(context);
    }

    public MixedBanner6(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MixedBanner6(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MixedBanner6(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Field initializers run after the super constructor returns and before initView, so this
     * decoration exists when setProps first removes it. It is created with 12 dp converted to
     * pixels as the first spacing value and 0 as the second.
     */
    private SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(ConvertUtils.dp2px(12), 0);
    private SpaceItemDecorationZoom spaceItemDecorationZoom = new SpaceItemDecorationZoom(0, 0);

    private void initView(Context context) {
        mCtx = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.pb_item_mixed_banner_floor_inf, null);
        addView(rootView);
        rootLayout = findViewById(R.id.rootMB6Layout);
        viewPbTitle = findViewById(R.id.view_MB6_pb_title);
        llLayout = findViewById(R.id.llMB6Layout);
        dsvScrollView = findViewById(R.id.dsvMB6ScrollView);
        rvList = findViewById(R.id.rvMB6List);
        rvListIndicator = findViewById(R.id.rvMB6ListIndicator);
    }

    /**
     * May be called repeatedly. A null content or null props returns right after storing the
     * reference and changes no view.
     */
    public void setProps(PagerContent pagerContent, String pageCode, String uiType) {
        this.pagerContent = pagerContent;
        if (pagerContent == null || pagerContent.getProps() == null) {
            return;
        }
        this.propsDTO = pagerContent.getProps();
        this.pageCode = pageCode;
        this.uiType = uiType;
        viewPbTitle.setPbConfig(pagerContent.getId(), uiType, propsDTO);

        // Both adapters are attached only by the branch chosen below, so a slidingEffect other
        // than "0" or "1" attaches neither.
        MixedBannerIINFChildAdapter adapter = new MixedBannerIINFChildAdapter(pagerContent.getId(), pagerContent.getPageName(), pagerContent.getPageVerId(), pagerContent.getProps().getFloorName());
        MixedBannerINFCircleIndicatorAdapter adapterCircleIndicator = new MixedBannerINFCircleIndicatorAdapter();
        adapter.setPagerContent(pagerContent);
        adapter.setModId(pagerContent.getId());
        adapter.setPageCode(pageCode);
        adapter.setPropsDTO(propsDTO);

        // Only the exact strings "0" and "1" select a mode. TextUtils.equals treats null as no
        // match, so null falls through both branches.
        final String slidingEffect = propsDTO.getSlidingEffect();
        if (TextUtils.equals("0", slidingEffect)) {
            // drop the previous decoration before replacing it so spacing does not stack up
            rvList.removeItemDecoration(spaceItemDecoration);
            // Kept in the field so that the next call's removeItemDecoration finds the instance
            // that is actually attached. The spacing is converted from dp to pixels against this
            // view's context.
            spaceItemDecoration = new SpaceItemDecoration(AutoSizeUtils.dp2px(getContext(), propsDTO.getHorizontalInnerSpacing()), 0);
            viewPbTitle.setLeftRightPadding(propsDTO);
            //不使用缩放滚动
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rvList.setLayoutManager(layoutManager);
            rvList.addItemDecoration(spaceItemDecoration);

            if(propsDTO.getHorizontalOutterMargin()!=null){

                adapter.setLeftMargin(propsDTO.getHorizontalOutterMargin());
                adapter.setRightMargin(propsDTO.getHorizontalOutterMargin());
            }
            // A side-specific inner padding is used when it is non-null and non-empty; otherwise
            // the shared inner padding is used. For example, a left value of "8" with a shared
            // value of "4" and no right value gives left 8 and right 4.
            if (!StringUtils.isEmpty(propsDTO.getHorizontalInnerLeftPadding())) {
                adapter.setLeftPadding(propsDTO.getHorizontalInnerLeftPadding());
            } else {
                adapter.setLeftPadding(propsDTO.getHorizontalInnerPadding());
            }
            if (!StringUtils.isEmpty(propsDTO.getHorizontalInnerRightPadding())) {
                adapter.setRightPadding(propsDTO.getHorizontalInnerRightPadding());
            } else {
                adapter.setRightPadding(propsDTO.getHorizontalInnerPadding());
            }
            adapter.setZoomIn(false);
            rvList.setAdapter(adapter);
            rvListIndicator.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvListIndicator.setAdapter(adapterCircleIndicator);
            // With no pictures, neither adapter receives a list and rvList's visibility is not
            // changed.
            if (propsDTO.getPictures() != null && propsDTO.getPictures().size() > 0) {
                rvList.setVisibility(VISIBLE);
                adapter.setList(propsDTO.getPictures());
                List<CircleIndicatorBean> list = new ArrayList<>();
                for (int i = 0; i < propsDTO.getPictures().size(); i++) {
                    list.add(new CircleIndicatorBean());
                }
                adapterCircleIndicator.setList(list);
            }
        } else if (TextUtils.equals("1", slidingEffect)) {
            //放大效果
            if (propsDTO.getPictures() != null && propsDTO.getPictures().size() > 0) {
                // The height comes from the first picture only: half its height, taken as dp, plus
                // 32 dp. For example, a height of 300 becomes dp2px(150) + dp2px(32) pixels.
                dsvScrollView.getLayoutParams().height = ConvertUtils.dp2px(propsDTO.getPictures().get(0).getHeight() / 2f) + ConvertUtils.dp2px(32);
            }
            RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rvListIndicator.setLayoutManager(layoutManager1);
            rvListIndicator.setAdapter(adapterCircleIndicator);

            dsvScrollView.setSlideOnFling(true);
            dsvScrollView.setAdapter(adapter);
            // Each time the centered item changes, its adapter position becomes the indicator's
            // selected index, keeping the dots in step with the carousel.
            dsvScrollView.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
                @Override
                public void onCurrentItemChanged(final RecyclerView.ViewHolder viewHolder, final int adapterPosition) {
                    adapterCircleIndicator.setIndex(adapterPosition);

                }
            });

            dsvScrollView.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
                @Override
                public void onScrollStart(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {

                }

                @Override
                public void onScrollEnd(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
                    LogUtils.d("adapterPosition", adapterPosition);
                }

                @Override
                public void onScroll(float scrollPosition, int currentPosition, int newPosition, RecyclerView.ViewHolder currentHolder, RecyclerView.ViewHolder newCurrentHolder) {

                }
            });
            dsvScrollView.setItemTransitionTimeMillis(200);
            rvList.removeItemDecoration(spaceItemDecorationZoom);
            rvList.addItemDecoration(spaceItemDecorationZoom);
            // Items away from the center are drawn at scales down to 0.9, which gives the zoom
            // look. The adapter is switched to its zoom-in mode to match.
            dsvScrollView.setItemTransformer(new ScaleTransformer.Builder()
                    .setMinScale(0.9f)
                    .build());
            adapter.setZoomIn(true);
            dsvScrollView.setAdapter(adapter);
            if (propsDTO.getPictures() != null && propsDTO.getPictures().size() > 0) {
                dsvScrollView.setVisibility(VISIBLE);
                List<CircleIndicatorBean> list = new ArrayList<>();
                for (int i = 0; i < propsDTO.getPictures().size(); i++) {
                    list.add(new CircleIndicatorBean());
                }
                adapterCircleIndicator.setList(list);
                adapter.setList(propsDTO.getPictures());
                // With three or more pictures the carousel starts on the second one, so a
                // neighbour sits on each side of it. With one or two pictures it stays on the
                // first.
                if (propsDTO.getPictures().size() > 2) {
                    dsvScrollView.scrollToPosition(1);
                }
                // A one-shot callback: it unregisters itself on the first layout pass and then
                // rebinds all items. Removing it first keeps later layouts from causing further
                // full rebinds.
                dsvScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        dsvScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        adapter.notifyDataSetChanged();
                    }
                });
            }


        }

        // Runs for every mode, including an unmatched slidingEffect. Only the exact string "1"
        // shows the dots. Null or any other value sets the row to GONE, so it takes no space.
        if(TextUtils.equals("1",propsDTO.getIndicatorVisible())){
            rvListIndicator.setVisibility(VISIBLE);
        }else {
            rvListIndicator.setVisibility(GONE);
        }
    }

}
