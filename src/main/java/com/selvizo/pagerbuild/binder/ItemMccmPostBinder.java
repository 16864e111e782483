/*
 * Shows marketing campaigns fetched for the current subscriber as an image carousel inside a
 * page-builder list. On an item's first bind, convert hides the row and initData requests
 * campaigns. A non-empty reply is stored on the item and the adapter is refreshed, so the rebind
 * shows the banner. An empty reply, an error, or missing user info posts an ItemRemoveBean on
 * EventBus so the floor can be removed. convert also reads the floor props to set looping,
 * orientation, page animation and which of three indicators shows, and wires image loading,
 * exposure and click tracking, and navigation.
 */
package com.selvizo.pagerbuild.binder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.pagetransformer.FadePageTransformer;
import com.selvizo.pagebuilder.ui.pagetransformer.FadePageVerticalTransformer;
import com.selvizo.pagebuilder.ui.uibean.ItemRemoveBean;
import com.selvizo.pagebuilder.ui.utils.BuryingPointUtils;
import com.selvizo.pagebuilder.ui.utils.PBListenerManager;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;
import com.selvizo.pagebuilder.ui.widgets.PbTitleView;
import com.selvizo.pagerbuild.uibean.ItemBannerMccmPostData;
import com.selvizo.repository.dmc.entity.request.QryMrkContactsReq;
import com.selvizo.repository.dmc.entity.response.QryMrkContactsResp;
import com.selvizo.repository.dmc.repository.DmcRepository;
import com.selvizo.service.theme.IWToken;
import com.galtarix.pagerbuild.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;
import me.relex.circleindicator.Config;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 营销活动
 */
public class ItemMccmPostBinder extends QuickItemBinder<ItemBannerMccmPostData> {
    /**
     * Root view of the row bound most recently; initData schedules its delayed removal post on
     * this view, so convert must assign it before calling initData.
     */
    private LinearLayout bannerRoot;
    /**
     * Item bound most recently by this binder instance; initData reads it, so convert assigns it
     * first. Later binds overwrite it, which is why callbacks capture their own final copy.
     */
    private ItemBannerMccmPostData itemData;
    /**
     * Page code copied into every exposure, click and removal event this binder sends; it is
     * public and not assigned anywhere in this class.
     */
    public String pageCode;
    /**
     * Adapter-data position of the last bound item, found with indexOf; only position 0 can use
     * the in-image indicator when the item is immersive.
     */
    private int index;
    /**
     * Layout override read by getLayoutId; zero means the default post-banner layout is used.
     */
    public int mLayoutId = 0;

    @Override
    public void convert(BaseViewHolder holder, ItemBannerMccmPostData itemData) {
        final View mView = holder.itemView;
        this.itemData = itemData;
        // indexOf compares with equals and gives -1 when the item is absent, so such an item never
        // counts as the first floor.
        index = getData().indexOf(itemData);
        PbBgMarginPaddingUtil.initBgMarginPadding(itemData.getPagerContent(), mView, getData(), getData().indexOf(itemData));

        bannerRoot = holder.findView(R.id.banner_root);
        // First bind only: starts the request and hides the row until data arrives. Setting the
        // flag here also covers initData's early removal path, which returns before setting it, so
        // no second request is made on rebind.
        if (!itemData.isLoadData()) {
            initData();
            itemData.setLoadData(true);
            holder.itemView.setVisibility(View.GONE);
            bannerRoot.setVisibility(View.GONE);
        }
        // Re-evaluated on every bind, so the row becomes visible only after a non-empty campaign
        // list has been stored on the item by the request callback.
        if (itemData.getMccmResp() != null &&
                itemData.getMccmResp().getSubsMrkContactDtos() != null &&
                !itemData.getMccmResp().getSubsMrkContactDtos().isEmpty()) {
            holder.itemView.setVisibility(View.VISIBLE);
            bannerRoot.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setVisibility(View.GONE);
            bannerRoot.setVisibility(View.GONE);
        }
        // When props is null, everything below is skipped, including the adapter, so the banner
        // stays unconfigured for this bind.
        PagerContent.PropsDTO props = itemData.getPagerContent().getProps();
        CircleIndicator indicatorBottom = holder.getView(R.id.indicator_bottom);
        CircleIndicator indicatorBottomOut = holder.getView(R.id.indicator_bottom_out);
        CircleIndicator indicatorEnd = holder.getView(R.id.indicator_end);
        /**
         * 1 代表一个dp
         */
        int indicatorBottomW = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, Utils.getApp().getResources().getDisplayMetrics());
        // dp values are converted with the display density and truncated; for example 4 dp at
        // density 2.75 gives 11.0, so 11 px.
        int indicatorBottomH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, Utils.getApp().getResources().getDisplayMetrics());
        int indicatorEndW = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, Utils.getApp().getResources().getDisplayMetrics());
        int indicatorEndH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, Utils.getApp().getResources().getDisplayMetrics());
        int indicatorMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, Utils.getApp().getResources().getDisplayMetrics());
        int cms_banner_select_radius_square = com.selvizo.pagebuilder.ui.R.drawable.cms_banner_select_radius_square;
        // The selected-dot drawable is tinted from the theme token, which itself falls back to the
        // primary colour token and then to a fixed hex value.
        GradientDrawable indicatorSelected = (GradientDrawable) ContextCompat.getDrawable(getContext(), cms_banner_select_radius_square);
        indicatorSelected.setColor(IWToken.tColor("ref-carousel-dot-color-active", IWToken.t("ref-global-color-primary", "#3868FF")));
        // Horizontal pill dots, 14 wide by 4 high, for the two bottom indicators.
        Config indicatorBottomConfig = new Config.Builder()
                .width(indicatorBottomW)
                .height(indicatorBottomH)
                .margin(indicatorMargin)
                .animator(R.animator.indicator_animator)
                .animatorReverse(R.animator.indicator_animator_reverse)
                .drawable(cms_banner_select_radius_square)
                .drawableUnselected(R.drawable.cms_banner_un_select_radius_square)
                .build();
        // Same dots turned upright, 4 wide by 14 high, stacked vertically for the side indicator
        // used by vertical scrolling.
        Config indicatorEndConfig = new Config.Builder()
                .width(indicatorEndW)
                .height(indicatorEndH)
                .margin(indicatorMargin)
                .animator(R.animator.indicator_animator_end)
                .animatorReverse(R.animator.indicator_animator_reverse_end)
                .drawable(cms_banner_select_radius_square)
                .drawableUnselected(R.drawable.cms_banner_un_select_radius_square)
                .orientation(LinearLayout.VERTICAL)
                .build();
        indicatorBottom.initialize(indicatorBottomConfig);
        // Both bottom indicators share one config; the direction branch below shows at most one of
        // them.
        indicatorBottomOut.initialize(indicatorBottomConfig);
        indicatorEnd.initialize(indicatorEndConfig);

        Banner<QryMrkContactsResp.SubsMrkContactDtosDTO, BannerImageAdapter<QryMrkContactsResp.SubsMrkContactDtosDTO>> banner = holder.getView(R.id.banner);
        // These params are captured by the image callback, which later rewrites their height to
        // match the loaded image.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        PbTitleView title = holder.findView(R.id.view_pb_title);
        if (props != null) {
            title.setPbConfig(itemData.getPagerContent().getId(), itemData.getUiType(), props);
            String auto = props.getAuto();//自动播放 Y/N
            String direction = props.getDirection();//滚动方向 L/R/U/D
            String speed = props.getSpeed();

            // speed is a whole number of seconds; null or non-numeric text makes parseInt throw,
            // the catch leaves delay at 0, and looping is switched off. For example "5" gives a
            // 5000 ms loop time.
            int delay = 0;
            try {
                delay = Integer.parseInt(speed);
            } catch (Exception e) {
            }

            banner.setScrollTime(400);
            if (delay > 0) {
                //循环
                banner.setLoopTime(delay * 1000);
            } else {
                banner.setLoopTime(0);
            }
            //自动播放
            boolean isAuto = TextUtils.equals("Y", auto) && delay > 0;
            banner.isAutoLoop(isAuto);
            // All indicators are hidden first and the direction branch turns on one. A direction
            // other than L, R, U or D leaves all three hidden and keeps the banner's current
            // orientation.
            indicatorBottom.setVisibility(View.GONE);
            indicatorBottomOut.setVisibility(View.GONE);
            indicatorEnd.setVisibility(View.GONE);

            // The fade transformer is set only for dynamic floors; any other value of this prop
            // leaves the transformer unchanged.
            boolean isDynamic = "1".equals(props.getDynamic());//0 静态 1 动态

            if (TextUtils.equals("L", direction)) {
                //向左滚动  <--->
                if (isDynamic) {
                    banner.setPageTransformer(new FadePageTransformer());
                }
                banner.setOrientation(Banner.HORIZONTAL);
                // The first floor of an immersive page shows the indicator inside the image; every
                // other floor uses the one outside it.
                if (index == 0 && itemData.isImmersive()) {
                    indicatorBottom.setVisibility(View.VISIBLE);
                } else {
                    indicatorBottomOut.setVisibility(View.VISIBLE);
                }
                indicatorEnd.setVisibility(View.GONE);
            } else if (TextUtils.equals("R", direction)) {
                //向右滚动  --->
                if (isDynamic) {
                    banner.setPageTransformer(new FadePageTransformer());
                }
                banner.setOrientation(Banner.HORIZONTAL);

                if (index == 0 && itemData.isImmersive()) {
                    indicatorBottom.setVisibility(View.VISIBLE);
                } else {
                    indicatorBottomOut.setVisibility(View.VISIBLE);
                }
                indicatorEnd.setVisibility(View.GONE);
            } else if (TextUtils.equals("U", direction)) {
                //向上滚动
                if (isDynamic) {
                    banner.setPageTransformer(new FadePageVerticalTransformer());
                }
                banner.setOrientation(Banner.VERTICAL);

                indicatorBottom.setVisibility(View.GONE);
                indicatorBottomOut.setVisibility(View.GONE);
                indicatorEnd.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("D", direction)) {
                //向下滚动
                if (isDynamic) {
                    banner.setPageTransformer(new FadePageVerticalTransformer());
                }
                banner.setOrientation(Banner.VERTICAL);

                indicatorBottom.setVisibility(View.GONE);
                indicatorBottomOut.setVisibility(View.GONE);
                indicatorEnd.setVisibility(View.VISIBLE);
            }

            if (itemData.getMccmResp() != null &&
                    itemData.getMccmResp().getSubsMrkContactDtos() != null &&
                    itemData.getMccmResp().getSubsMrkContactDtos().size() > 0) {
                final List<QryMrkContactsResp.SubsMrkContactDtosDTO> ads = itemData.getMccmResp().getSubsMrkContactDtos();
                // With one campaign no indicator is shown at all, even the one the direction
                // branch made visible.
                if (ads.size() == 1) {
                    indicatorBottom.setVisibility(View.GONE);
                    indicatorBottomOut.setVisibility(View.GONE);
                    indicatorEnd.setVisibility(View.GONE);
                } else {
                    //显示底部 轮播指示点
                    indicatorBottom.createIndicators(ads.size(), 0);
                    indicatorBottomOut.createIndicators(ads.size(), 0);
                    indicatorEnd.createIndicators(ads.size(), 0);
                }
                // The lifecycle observer is registered only while the banner has no adapter, so
                // rebinding the same view does not register it twice. The item view's context must
                // be a LifecycleOwner or the cast throws.
                if (banner.getAdapter() == null) {
                    banner.addBannerLifecycleObserver((LifecycleOwner) holder.itemView.getContext());
                }
                // A new adapter is built on every bind, wrapping the current campaign list.
                banner.setAdapter(new BannerImageAdapter<QryMrkContactsResp.SubsMrkContactDtosDTO>(ads) {
                           @Override
                           public void onBindView(BannerImageHolder holder, final QryMrkContactsResp.SubsMrkContactDtosDTO data, final int position, int viewType) {
                               // Each page fills the banner and fits the whole image without
                               // cropping.
                               holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                               LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                               holder.imageView.setLayoutParams(params);
                               // Loading at original size makes the drawable's intrinsic width and
                               // height match the source image, which the height calculation below
                               // relies on.
                               RequestOptions options = new RequestOptions()
                                       .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                       .format(DecodeFormat.PREFER_ARGB_8888)
                                       .error(R.mipmap.img_empty_error)
                                       .diskCacheStrategy(DiskCacheStrategy.ALL);
                               Glide.with(holder.itemView)
                                       .load(data.getThumbURL())
                                       .apply(options)
                                       .listener(new RequestListener<Drawable>() {
                                           @Override
                                           public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                               // Returning false lets Glide go on and show the
                                               // error image.
                                               return false;
                                           }

                                           @Override
                                           public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                               // Exposure is reported whenever an image finishes
                                               // loading, including loads from cache, so a page
                                               // shown again can report again. Positions are sent
                                               // 1-based.
                                               BuryingPointUtils.getInstance().exposureEvent(pageCode, itemData.getPagerContent().getId(), data.getCampaignCode());

                                               IWEventTrace.getInstance().trace(new EventTraceData().initPbClpTrace(pageCode,
                                                       itemData.getPagerContent().getPageName(),
                                                       itemData.getPagerContent().getPageVerId(),
                                                       itemData.getPagerContent().getProps().getFloorName())
                                                       .addProperty("bannerId", data.getCampaignCode())
                                                       .addProperty("$element_position", (position + 1))
                                                       .addProperty("$element_name", itemData.getPagerContent().getId())
                                                       .addProperty("jumpLink", data.getJumpLink())
                                                       .setEventName("pbBannerExposure"));
                                               // The banner height follows the aspect ratio of
                                               // whichever image loaded last; see CalculationHeight
                                               // for a worked example.
                                               int width = resource.getIntrinsicWidth();
                                               int height = resource.getIntrinsicHeight();
                                               layoutParams.height = (int) CalculationHeight(width, height);
                                               banner.setLayoutParams(layoutParams);
                                               // Returning false lets Glide put the drawable into
                                               // the ImageView as usual.
                                               return false;
                                           }
                                       })
                                       .into(holder.imageView);
                           }
                       })
                        .addOnPageChangeListener(new OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // All three indicators animate, hidden ones included, so whichever
                                // is visible stays in step with the page.
                                indicatorBottom.animatePageSelected(position);
                                indicatorBottomOut.animatePageSelected(position);
                                indicatorEnd.animatePageSelected(position);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // The campaign is looked up by position in the captured list rather than
                        // taken from the data argument.
                        QryMrkContactsResp.SubsMrkContactDtosDTO mrkData = ads.get(position);
                        BuryingPointUtils.getInstance().appClick(pageCode, itemData.getPagerContent().getId(), mrkData.getCampaignCode());
                        EventTraceData eventTraceData = new EventTraceData().initPbClpTrace(pageCode,
                                itemData.getPagerContent().getPageName(),
                                itemData.getPagerContent().getPageVerId(),
                                itemData.getPagerContent().getProps().getFloorName())
                                .addProperty("bannerId", mrkData.getCampaignCode())
                                .addProperty("$element_position", (position + 1))
                                .addProperty("$element_name", itemData.getPagerContent().getId())
                                .addProperty("jumpLink", mrkData.getJumpLink())
                                .setEventName("pbBannerClick");
                        IWEventTrace.getInstance().trace(eventTraceData);

                        EventTraceData traceBannerClick = new EventTraceData().initClpTrace();
                        traceBannerClick.addProperty("bannerName", mrkData.getCampaignName());
                        // Any page whose name contains "home", ignoring case, is reported under
                        // the fixed screen name "Home"; other pages use their own name.
                        if (itemData.getPagerContent().getPageName().toLowerCase().contains("home")) {
                            traceBannerClick.addProperty("$screen_name", "Home");
                        } else {
                            traceBannerClick.addProperty("$screen_name", itemData.getPagerContent().getPageName());
                        }
                        traceBannerClick.setEventName("BannerClick");
                        IWEventTrace.getInstance().trace(traceBannerClick);

                        // Link type maps to a jump type: A gives 1, B gives 3, C or D gives 4, E
                        // gives 0. A null or unknown type keeps the default 1, since
                        // equalsIgnoreCase returns false for null.
                        int jumpType = 1;
                        if ("A".equalsIgnoreCase(mrkData.getLinkType())) {
                            jumpType = 1;
                        } else if ("B".equalsIgnoreCase(mrkData.getLinkType())) {
                            jumpType = 3;
                        } else if ("C".equalsIgnoreCase(mrkData.getLinkType()) || "D".equalsIgnoreCase(mrkData.getLinkType())) {
                            jumpType = 4;
                        } else if ("E".equalsIgnoreCase(mrkData.getLinkType())) {
                            jumpType = 0;
                        }
                        // Only the exact value "Y" marks the target as needing login.
                        boolean isLogin = TextUtils.equals("Y", mrkData.getLoginState());
                        // A globally registered item-click listener takes over navigation; the
                        // router is used only when none is set.
                        if (PBListenerManager.getInstance().getOnPbItemClickListener() != null) {
                            PBListenerManager.getInstance().getOnPbItemClickListener().onViewClick(jumpType,
                                    mrkData.getJumpLink(), mrkData.getLinkType(), mrkData.getCampaignName(),
                                    itemData.getUiType(), isLogin);
                        } else {
                            RouterUtils.jumpPageByUrl(holder.itemView.getContext(), jumpType, mrkData.getCampaignName(), mrkData.getJumpLink());
                        }
                    }
                });
            }
        }
    }

    /**
     * 用户未登录或缺少用户号码信息时返回 true
     */
    private static boolean checkSubsInvalid() {
        // The checks run in order: not logged in, then empty subscriber id, then empty account
        // number, each returning true at once. The flag is never changed, so passing all three
        // returns false.
        boolean isData = false;
        if (!CEEUserInfoManage.getInstance().isLogin()) {
            return true;
        }
        if (StringUtils.isEmpty(CEEUserInfoManage.getInstance().getSubsId())) {
            return true;
        }
        if (StringUtils.isEmpty(CEEUserInfoManage.getInstance().getAccNbr())) {
            return true;
        }
        return isData;
    }

    private void initData() {
        // Copied into a final local so the delayed task and network callbacks keep this item even
        // after a later bind overwrites the field.
        final ItemBannerMccmPostData itemData = this.itemData;
        if (itemData.isLoadData()) {
            return;
        }
        // Stays empty unless props and an ad placement are both present.
        String adviceCode = "";
        if (itemData.getPagerContent() != null &&
                itemData.getPagerContent().getProps() != null &&
                itemData.getPagerContent().getProps().getAdPlacement() != null) {
            adviceCode = itemData.getPagerContent().getProps().getAdPlacement().getAdviceChannelCode();
        }

        // The floor is removed without a request only when the user is invalid, maxNum is positive
        // and an advice code exists. If the user is invalid but either prop condition fails, the
        // request below is still sent with whatever account values are stored.
        if (checkSubsInvalid() &&
                itemData.getPagerContent().getProps() != null &&
                itemData.getPagerContent().getProps().getMaxNum() > 0 &&
                !StringUtils.isEmpty(adviceCode)) {
            //用户信息无效时不调用接口，延迟移除该楼层
            LogUtils.d("数据异常 不调接口 ");
            // The position is looked up when the task runs after 300 ms, not when it is scheduled,
            // so list changes made in the meantime are taken into account.
            bannerRoot.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int currentPosition = getAdapter().getItemPosition(itemData);
                    ItemRemoveBean bean = new ItemRemoveBean();
                    bean.setIds(itemData.getPagerContent().getId());
                    bean.setPageCode(pageCode);
                    bean.setRemoveIndex(currentPosition);
                    EventBus.getDefault().post(bean);
                }
            }, 300);
            // Returns without setting the load flag; convert sets it right after this call.
            return;
        }

        QryMrkContactsReq req = new QryMrkContactsReq();
        req.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
        req.setIdentityId(CEEUserInfoManage.getInstance().getSubsId());
        req.setAdviceCode(adviceCode);
        req.setChannelCode("APP");//接入渠道 默认APP
        req.setIdentityType("2");
        // The endpoint is the environment's DMC base URL with a fixed path appended.
        DmcRepository.getRepository().marketQryCampInfo(AppEnvConfigManager.getInstance().getDmcBaseUrl() + "/mccm/market/MccMarketingController/qryCampInfo", req, new BaseResp.CallBack<QryMrkContactsResp>() {
            @Override
            public void onSuccess(BaseResp<QryMrkContactsResp> response) {
                // A failed or data-less response does nothing here. Because the load flag is
                // already set, no new request is made and the row stays hidden.
                if (response.isSuccess() && response.getData() != null) {
                    if (response.getData().getSubsMrkContactDtos() != null && response.getData().getSubsMrkContactDtos().size() > 0) {
                        itemData.setMccmResp(response.getData());
                        // Storing the reply and refreshing rebinds the rows, and the visibility
                        // check in convert then shows this banner.
                        getAdapter().notifyDataSetChanged();
                    } else {
                        //没有数据了 删除banner
                        int currentPosition = getAdapter().getItemPosition(itemData);
                        ItemRemoveBean bean = new ItemRemoveBean();
                        bean.setIds(itemData.getPagerContent().getId());
                        bean.setPageCode(pageCode);
                        bean.setRemoveIndex(currentPosition);
                        EventBus.getDefault().post(bean);
                    }
                }
            }

            @Override
            public void onError(BaseResp<QryMrkContactsResp> t) {
                // A request error removes the floor the same way as an empty reply.
                int currentPosition = getAdapter().getItemPosition(itemData);
                ItemRemoveBean bean = new ItemRemoveBean();
                bean.setIds(itemData.getPagerContent().getId());
                bean.setPageCode(pageCode);
                bean.setRemoveIndex(currentPosition);
                EventBus.getDefault().post(bean);
            }
        });
        // Set right after the request is sent, so a rebind that happens before the reply arrives
        // does not start another request.
        itemData.setLoadData(true);
    }

    private float CalculationHeight(int w, int h) {
        // Scales the image to the app screen width and keeps its aspect ratio. For example, a 750
        // by 300 image on a 1080 px wide screen gives 1080 × 300 / 750 = 432 px.
        float screenWidth = ScreenUtils.getAppScreenWidth();
        float viewHeight = screenWidth * ((float) h / w);
        return viewHeight;
    }

    @Override
    public int getLayoutId() {
        int itemMccmPostId = R.layout.pb_item_mccm_post_banner;
        // A non-zero mLayoutId replaces the default layout, and the replacement must still provide
        // every view id that convert looks up.
        return mLayoutId != 0 ? mLayoutId : itemMccmPostId;
    }
}
