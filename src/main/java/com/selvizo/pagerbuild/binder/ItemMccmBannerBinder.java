/*
 * Binds a page-builder carousel item whose slides come from a marketing-contacts query for the
 * logged-in subscriber. On an item's first bind, convert hides the view and calls initData.
 * initData drops the item from the adapter list when the user lacks a login, subscriber id or
 * account number; otherwise it sends the query. A non-empty reply is stored on the item and a full
 * adapter refresh rebinds it, while an empty reply or an error removes the item. Once contacts are
 * present, convert shows the view and sets up loop timing, a page indicator and per-slide heights.
 */
package com.selvizo.pagerbuild.binder;

import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.uientity.ViewTag;
import com.selvizo.basemodule.utils.ClassUtil;
import com.selvizo.nudges.util.IWNudgesTagUtil;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;
import com.selvizo.pagebuilder.ui.widgets.PbTitleView;
import com.selvizo.pagerbuild.binder.adapter.BannerMccmAdapter;
import com.selvizo.pagerbuild.uibean.MCCMCarouselPostData;
import com.selvizo.repository.dmc.entity.request.QryMrkContactsReq;
import com.selvizo.repository.dmc.entity.response.QryMrkContactsResp;
import com.selvizo.repository.dmc.repository.DmcRepository;
import com.galtarix.pagerbuild.R;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.relex.circleindicator.CircleIndicator;
import me.relex.circleindicator.Config;

public class ItemMccmBannerBinder extends QuickItemBinder<MCCMCarouselPostData> {
    /**
     * Passed unchanged into each BannerMccmAdapter this binder creates; convert never sets it.
     */
    public String pageCode;
    /**
     * Overwritten by every convert call, so it holds the most recently bound item.
     */
    private MCCMCarouselPostData mccmItemData;
    /**
     * Layout of the most recently bound item; initData posts its deferred removal through this
     * view.
     */
    private LinearLayout bannerRoot;

    @Override
    public void convert(BaseViewHolder holder, MCCMCarouselPostData data) {
        // initData reads this field instead of taking a parameter, so it must be assigned before
        // initData runs below.
        mccmItemData = data;
        View itemView = holder.itemView;

        PbBgMarginPaddingUtil.initBgMarginPadding(data.getPagerContent(), itemView, getData(), getData().indexOf(data));
        bannerRoot = (LinearLayout) holder.findView(R.id.banner_root);
        if (!data.isLoadData()) {
            // initData returns early when the item is already marked loaded, so the flag is set
            // only after the call; swapping these two lines would skip the query.
            initData();
            data.setLoadData(true);

            // Hidden until the marketing contacts have been loaded
            holder.itemView.setVisibility(View.GONE);
            bannerRoot.setVisibility(View.GONE);
        }

        // On the first bind the response is still null, so the item stays hidden; the query's
        // success callback stores the response and refreshes the adapter, which rebinds the item
        // and lands here.
        if (data.getMccmResp() != null && data.getMccmResp().getSubsMrkContactDtos() != null && !data.getMccmResp().getSubsMrkContactDtos().isEmpty()) {
            holder.itemView.setVisibility(View.VISIBLE);
            bannerRoot.setVisibility(View.VISIBLE);

            PagerContent.PropsDTO props = data.getPagerContent().getProps();
            getAdapter().getItemPosition(data);

            LinearLayout llBanner = holder.findView(R.id.ll_banner);
            Banner banner = holder.getView(R.id.banner);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llBanner.getLayoutParams();

            PbTitleView titleView = holder.findView(com.selvizo.pagebuilder.ui.R.id.view_pb_title);
            // With null props the item becomes visible, but no title, timing, indicator or slides
            // are set up.
            if (props != null) {
                titleView.setPbConfig(data.getPagerContent().getId(), data.getUiType(), props);

                props.getAuto();
                props.getDirection();
                int speed = 0;
                // Speed is read as whole seconds; null or non-numeric text leaves it at 0, which
                // turns auto-loop off. For example "3" becomes 3000 ms, used for both loop time
                // and scroll time.
                try {
                    speed = Integer.parseInt(props.getSpeed());
                } catch (Exception e) {
                }
                banner.isAutoLoop(speed > 0);
                if (speed > 0) {
                    speed = speed * 1000;
                    banner.setLoopTime(speed);
                    banner.setScrollTime(speed);
                } else {
                    banner.setLoopTime(0);
                }

                CircleIndicator circleIndicatorBottom = (CircleIndicator) holder.getView(R.id.indicator_bottom);
                // 35 by 6 dp converted to pixels with the app's display density and truncated to
                // int; at density 2.0 this gives 70 by 12 px.
                int mIndicatorWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35f, Utils.getApp().getResources().getDisplayMetrics());
                int mIndicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Utils.getApp().getResources().getDisplayMetrics());
                Config config = new Config.Builder()
                        .width(mIndicatorWidth)
                        .height(mIndicatorHeight)
                        .margin(0)
                        .animator(R.animator.indicator_animator)
                        .animatorReverse(R.animator.indicator_animator_reverse)
                        .drawable(R.drawable.cms_banner_select_radius_square)
                        .drawableUnselected(R.drawable.cms_banner_un_select_radius_square)
                        .build();
                circleIndicatorBottom.initialize(config);

                if (data.getMccmResp() != null && data.getMccmResp().getSubsMrkContactDtos() != null && data.getMccmResp().getSubsMrkContactDtos().size()>0) {
                    List<QryMrkContactsResp.SubsMrkContactDtosDTO> ads = data.getMccmResp().getSubsMrkContactDtos();
                    circleIndicatorBottom.setVisibility(View.VISIBLE);
                    // One dot per contact, with the first selected.
                    circleIndicatorBottom.createIndicators(ads.size(), 0);
                    BannerMccmAdapter adapter = new BannerMccmAdapter(ads, data, pageCode, data.getPagerContent().getPageName(), data.getPagerContent().getPageVerId(), data.getPagerContent().getProps().getFloorName());
                    // This listener and onPageSelected mutate the same layoutParams object, then
                    // set it back so the container lays out again at the new height, which is
                    // given in dp.
                    adapter.setOnBannerHeightChangeListener(new BannerMccmAdapter.onBannerHeightChangeListener() {
                        @Override
                        public void onBannerHeightChange(float scaleHeight) {
                            layoutParams.height = AutoSizeUtils.dp2px(getContext(), scaleHeight);
                            llBanner.setLayoutParams(layoutParams);
                            LogUtils.d("MCCM SCALE HEIGHT= onBannerHeightChange " + scaleHeight + " 转换后=" + layoutParams.height);
                        }
                    });
                    // The item view's context must be a LifecycleOwner, or this cast throws. The
                    // observer is added once per banner view, when it first gets an adapter.
                    if (banner.getAdapter() == null) {
                        banner.addBannerLifecycleObserver((LifecycleOwner) holder.itemView.getContext());
                    }
                    banner.setAdapter(adapter)
                            .addOnPageChangeListener(new OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {
                                    circleIndicatorBottom.animatePageSelected(position);
                                    // A slide without a positive scale height keeps whatever
                                    // height the container last had.
                                    if (ads.get(position).getScaleHeight() > 0) {
                                        layoutParams.height = AutoSizeUtils.dp2px(getContext(), ads.get(position).getScaleHeight());
                                        llBanner.setLayoutParams(layoutParams);
                                        LogUtils.d("MCCM SCALE HEIGHT= onPageSelected " + ads.get(position).getScaleHeight() + " 转换后=" + layoutParams.height);
                                    }

                                    // Stops all Jzvd players on each page change, so video on the
                                    // slide being left does not keep playing.
                                    Jzvd.releaseAllVideos();
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });
                }
            }
        }


        // The tag is set only when that class is present at runtime; its value is the ui type
        // followed directly by the content id, with no separator.
        if (ClassUtil.checkClassExist("com.selvizo.nudges.util.DxpNudgesUtil")) {
            ViewTag nudgesTag = new ViewTag("NUDGES_TAG", data.getUiType() + data.getPagerContent().getId());
            IWNudgesTagUtil.setNudgesTag(holder.itemView, nudgesTag);
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.pb_mccm_banner;
    }

    /**
     * Returns true, meaning no query is sent, when the user is not logged in or the subscriber id
     * or account number is null or empty.
     */
    private static boolean checkSubsInvalid() {
        if (!CEEUserInfoManage.getInstance().isLogin()) {
            return true;
        } else {
            if (StringUtils.isEmpty(CEEUserInfoManage.getInstance().getSubsId())) {
                return true;
            } else if (StringUtils.isEmpty(CEEUserInfoManage.getInstance().getAccNbr())) {
                return true;
            }
        }
        return false;
    }

    private void initData() {
        // Guards against a second query for an already loaded item; convert calls this before
        // setting the flag, so the guard does not stop that first call.
        if (mccmItemData.isLoadData()) {
            return;
        }

        // Captured in a local so the posted runnable and async callbacks act on this item even
        // after a later convert overwrites the field.
        final MCCMCarouselPostData itemData = mccmItemData;
        if (checkSubsInvalid()) {
            // The removal runs on a later main-thread message rather than changing the list while
            // convert is still binding.
            bannerRoot.post(new Runnable() {
                @Override
                public void run() {
                    // Removes the item from the adapter's own list, then resets the list so the
                    // carousel row disappears.
                    ArrayList<Object> listX = (ArrayList<Object>) getAdapter().getData();
                    listX.remove(itemData);
                    getAdapter().setList(listX);
                }
            });
            return;
        }

        // The account number and subscriber id are the same user-info values checkSubsInvalid just
        // required to be non-empty.
        QryMrkContactsReq qryMrkContactsReq = new QryMrkContactsReq();
        qryMrkContactsReq.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
        qryMrkContactsReq.setIdentityId(CEEUserInfoManage.getInstance().getSubsId());
        qryMrkContactsReq.setAdviceCode("Banner");
        qryMrkContactsReq.setChannelCode("APP");
        qryMrkContactsReq.setIdentityType("2");
        DmcRepository.getRepository().marketQryCampInfo(AppEnvConfigManager.getInstance().getDmcBaseUrl() + "/mccm/market/MccMarketingController/qryCampInfo", qryMrkContactsReq, new BaseResp.CallBack<QryMrkContactsResp>() {
            @Override
            public void onSuccess(BaseResp<QryMrkContactsResp> resp) {
                // A failed response or a null data body leaves the item in the list, still hidden;
                // only an empty contact list or onError removes it.
                if (resp.isSuccess()) {
                    if (resp.getData() != null) {
                        if (resp.getData().getSubsMrkContactDtos() != null && resp.getData().getSubsMrkContactDtos().size()>0) {
                            itemData.setMccmResp(resp.getData());
                            // Rebinds every item, which brings this one back into convert with its
                            // response set.
                            getAdapter().notifyDataSetChanged();
                        } else {
                            ArrayList<Object> listX = (ArrayList<Object>) getAdapter().getData();
                            listX.remove(itemData);
                            getAdapter().setList(listX);
                        }
                    }
                }
            }

            @Override
            public void onError(BaseResp<QryMrkContactsResp> resp) {
                // Any request error drops the item from the list, the same as an empty reply.
                ArrayList<Object> listX = (ArrayList<Object>) getAdapter().getData();
                listX.remove(itemData);
                getAdapter().setList(listX);
            }
        });
    }
}
