/*
 * Binds one promotion floor of a built page into a horizontal list, choosing among three card
 * layouts by the floor's offerCardType prop. Card types 1 and 2 fetch offers for the signed-in
 * subscriber through the promotion-management API, while type 3 fetches marketing contacts through
 * the DMC promotions repository and logs an exposure event. Each reply is cached on the floor's
 * data object and a load flag is set, so later binds show the cache without sending a new request.
 * One binder serves every floor of this type, so its view and adapter fields hold the floor bound
 * last. Replies for an earlier floor update that floor's cache and rebind it, and floors with no
 * offers or a failed request are removed from the page.
 */
package com.selvizo.pagerbuild.binder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.DxpCallBack;
import com.selvizo.basemodule.utils.DxpNetUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.widgets.LoadingDialog;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;
import com.selvizo.pagebuilder.ui.widgets.PbTitleView;
import com.selvizo.pagerbuild.binder.adapter.MarketingOfferAdapter;
import com.selvizo.pagerbuild.binder.adapter.PromoOfferList2Adapter;
import com.selvizo.pagerbuild.binder.adapter.PromoOfferListAdapter;
import com.selvizo.pagerbuild.uibean.ItemPromoParticpationData;
import com.selvizo.promoparticipation.api.PromotionManagementApi;
import com.selvizo.promoparticipation.entity.resp.QueryPromotionsResp;
import com.selvizo.repository.dmcpromotions.entity.request.DmcPromotionReq;
import com.selvizo.repository.dmcpromotions.entity.response.DmcPromotionResp;
import com.selvizo.repository.dmcpromotions.repository.DmcPromotionsRepository;
import com.galtarix.pagerbuild.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * A single instance binds every item of this data type, so each field below is overwritten on each
 * convert call and describes only the most recently bound floor.
 */
public class ItemPromoParticipationBinder extends QuickItemBinder<ItemPromoParticpationData> {
    public static final String TAG = "ItemPromoParticipationBinder";
    private LinearLayout itemRoot;
    public LoadingDialog loading;
    private String offerCardType;
    private RecyclerView recyclerView;
    private PromoOfferListAdapter promoOfferListAdapter;
    private PromoOfferList2Adapter promoOfferList2Adapter;
    private PbTitleView pbTitleView;
    /**
     * Position of the last bound floor in the adapter's data, found by indexOf, so it is the first
     * element equal to it.
     */
    private int index;
    private MarketingOfferAdapter marketingOfferAdapter;
    public int mLayoutId = 0;
    /**
     * Floor bound last, and compared by identity in the async callbacks to tell whether a reply
     * still belongs to the views held in the fields.
     */
    private ItemPromoParticpationData itemData;
    /**
     * First contact of the latest non-empty marketing reply; its campaign code and batch id feed
     * the exposure event.
     */
    private DmcPromotionResp.SubsMrkContactDtoListDTO subsMrkContactDtoListDTO;
    /**
     * Passed to the marketing adapter and used as the page code of the exposure event; it is not
     * assigned in this class.
     */
    public String pageCode;

    @Override
    public void convert(BaseViewHolder holder, ItemPromoParticpationData data) {
        View root = holder.itemView;
        itemData = data;
        // getData() and getAdapter() come from the binder's parent adapter, so this index counts
        // only data items, not header views.
        index = getData().indexOf(data);
        PbBgMarginPaddingUtil.initBgMarginPadding(data.getPagerContent(), root, getData(), getData().indexOf(data));
        itemRoot = holder.findView(R.id.item_root);
        recyclerView = holder.findView(R.id.rvPromoOfferList);
        // A new horizontal manager is set on every bind, and it reports no vertical scrolling.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        PagerContent.PropsDTO propsDTO = data.getPagerContent().getProps();
        pbTitleView = holder.findView(R.id.view_pb_title);
        // Reset first, because the field survives from the previous floor; a floor without props
        // must not inherit that floor's card type and so matches none of the branches below.
        offerCardType = null;
        if (null != propsDTO) {
            offerCardType = propsDTO.getOfferCardType();
            pbTitleView.setPbConfig(data.getPagerContent().getId(), data.getUiType(), propsDTO);
            // Unparsable or missing values fall back to 0; only the right value is applied, as
            // right padding on the title view, converted from dp to pixels.
            float horizontalInnerLeftPadding = ParseNumberUtils.parseFloat(propsDTO.getHorizontalInnerLeftPadding() , 0f); //左内边距
            float horizontalInnerRightPadding = ParseNumberUtils.parseFloat(propsDTO.getHorizontalInnerRightPadding() , 0f);//右内边距
            pbTitleView.setPbTitleViewRootPadding(0, 0,  AutoSizeUtils.dp2px(getContext(),horizontalInnerRightPadding), 0);;
        }
        // offerCardType is only non-null when propsDTO was non-null, so every branch below can
        // dereference the props.
        if (TextUtils.equals(offerCardType, "1")) {
            promoOfferListAdapter = new PromoOfferListAdapter(data.getPagerContent().getProps().isShowPoint());
            promoOfferListAdapter.setSelectOffer(selectOffer(propsDTO));
            // The cached list is shown at once, so when the floor is rebound after its reply
            // arrives, it renders the offers without a second request, because the load flag is
            // already set.
            promoOfferListAdapter.setList(data.getCacheOfferList());
            recyclerView.setAdapter(promoOfferListAdapter);
            if (!data.isLoadData()) {
                initData();
            }
        } else if (TextUtils.equals(offerCardType, "2")) {
            promoOfferList2Adapter = new PromoOfferList2Adapter();
            promoOfferList2Adapter.setSelectOffer(selectOffer(propsDTO));
            promoOfferList2Adapter.setList(data.getCacheOfferList2());
            recyclerView.setAdapter(promoOfferList2Adapter);
            if (!data.isLoadData()) {
                initData();
            }
        } else if (TextUtils.equals(offerCardType, "3")) {
            marketingOfferAdapter = new MarketingOfferAdapter(getContext(), data);
            marketingOfferAdapter.setList(data.getCacheMarketingOfferList());
            recyclerView.setAdapter(marketingOfferAdapter);
            // Type 3 uses its own load flag, separate from the one that types 1 and 2 check in
            // initData.
            if (!data.isMarketingLoadData()) {
                DmcPromotionReq dmcPromotionReq = new DmcPromotionReq();
                dmcPromotionReq.setAdSlot(propsDTO.getAdPlacement().getAdviceChannelCode());
                getDmcPromotions(dmcPromotionReq);
            }
        }
    }

    /** The page the floor's offers open (its first selectOffer entry), or null. */
    private static PagerContent.PropsDTO.IconBean selectOffer(PagerContent.PropsDTO propsDTO) {
        // Returns null when props are absent or the list is null or empty; otherwise it returns
        // the first entry only.
        return propsDTO == null || propsDTO.getSelectOffer() == null || propsDTO.getSelectOffer().isEmpty()
                ? null : propsDTO.getSelectOffer().get(0);
    }

    /**
     *  更多营销优惠查询
     * @param req
     */
    private void getDmcPromotions(DmcPromotionReq req){
        // Captures the floor now, since itemData may point to another floor by the time the reply
        // arrives.
        final ItemPromoParticpationData data = itemData;
        DmcPromotionsRepository.getRepository().getDmcPromotions(req,new BaseResp.CallBack<DmcPromotionResp>() {
            @Override
            public void onSuccess(BaseResp<DmcPromotionResp> resp) {
                dismissLoading();
                // Ensures an adapter exists even if no type 3 bind created one; it is built for
                // itemData, the floor currently shown.
                if(null == marketingOfferAdapter){
                    marketingOfferAdapter = new MarketingOfferAdapter(getContext(), itemData);
                    recyclerView.setAdapter(marketingOfferAdapter);
                }
                // The fields show the floor bound last. A reply for another floor fills a spare
                // adapter and that floor's own cache, and that floor is rebound to show it.
                final boolean shown = data == itemData;
                final MarketingOfferAdapter adapter = shown ? marketingOfferAdapter : new MarketingOfferAdapter(getContext(), data);
                if(null != resp && null != resp.getData() && null != resp.getData().getSubsMrkContactDtoList() && !resp.getData().getSubsMrkContactDtoList().isEmpty()){
                    // Only the first contact is kept for tracing, although the loop below merges
                    // the offers of every contact.
                    subsMrkContactDtoListDTO = resp.getData().getSubsMrkContactDtoList().get(0);
                    adapter.setSubsMrkContactDtoListDTO(resp.getData().getSubsMrkContactDtoList().get(0));
                    adapter.setPageCode(pageCode);
                    List dataList = new ArrayList<>();
                    if(null != resp.getData() && null != resp.getData().getSubsMrkContactDtoList() && !resp.getData().getSubsMrkContactDtoList().isEmpty()){
                        for (int i = 0; i < resp.getData().getSubsMrkContactDtoList().size(); i++){
                            DmcPromotionResp.SubsMrkContactDtoListDTO subsMrkContactDtoListDTO = resp.getData().getSubsMrkContactDtoList().get(i);
                            if(null != subsMrkContactDtoListDTO.getOfferList() && !subsMrkContactDtoListDTO.getOfferList().isEmpty()){
                                dataList.addAll(subsMrkContactDtoListDTO.getOfferList());
                            }
                        }
                    }

                    if(dataList.isEmpty()){
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }else{
                        List list = new ArrayList<>();
                        // Caps the merged list at the floor's maxNum: with 7 offers and maxNum 5,
                        // subList(0, 5) keeps the first five, and with 3 offers the whole list is
                        // kept.
                        if(dataList.size() > data.getPagerContent().getProps().getMaxNum()){
                            list = dataList.subList(0 , data.getPagerContent().getProps().getMaxNum());
                        }else {
                            list = dataList;
                        }
                        adapter.setList(list);
                        // The capped list is cached on the floor the request was made for, so a
                        // later bind of that floor shows it.
                        data.setCacheMarketingOfferList(list);
                        adapter.notifyDataSetChanged();
                        // The title is only touched when the reply belongs to the floor on screen,
                        // because pbTitleView holds the last bound floor's view.
                        if(shown && !list.isEmpty()){
                            pbTitleView.setVisibility(View.VISIBLE);
                        }
                    }
                    //更多营销优惠曝光检测
                    traceMccmBannerExposure(subsMrkContactDtoListDTO);
                }else{
                    //更多营销优惠无数据:清空数据列表
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                // getItemPosition is the index in the data list, while notifyItemChanged takes
                // adapter positions that include headers; with the floor at index 2 and one
                // header, position 3 is refreshed.
                if (!shown && getAdapter().getItemPosition(data) >= 0) {
                    getAdapter().notifyItemChanged(getAdapter().getItemPosition(data) + getAdapter().getHeaderLayoutCount());
                }

            }

            @Override
            public void onError(BaseResp<DmcPromotionResp> resp) {
                // The loading dialog is dismissed on both outcomes, whichever floor the reply is
                // for.
                dismissLoading();
                // The fields show the floor bound last; another floor's are left alone.
                if (data == itemData) {
                    marketingOfferAdapter.getData().clear();
                    marketingOfferAdapter.notifyDataSetChanged();
                    //更多营销优惠入口无数据:隐藏标题、数据列表
                    pbTitleView.setVisibility(View.GONE);
                }
                // The error message is shown for any floor, even one that is no longer bound.
                ToastUtils.showShort(resp.getResultMsg());
            }
        });
        // Set as soon as the request is dispatched, not on reply, so binds that happen while it is
        // in flight do not send it again.
        itemData.setMarketingLoadData(true);
    }

    /**
     * Sends an MCCMBannerExposure event for the marketing floor, combining user details, the page
     * and floor from itemData, and the campaign code and batch id of the given contact.
     */
    private void traceMccmBannerExposure(DmcPromotionResp.SubsMrkContactDtoListDTO dtoListDTO){
        // 埋点数据
        EventTraceData eventTraceData = new EventTraceData()                                                          // 用户属性
                .addProperty("userProfile", CEEUserInfoManage.getInstance().getUserRole())                          // 用户角色
                .addProperty("phoneNum", CEEUserInfoManage.getInstance().getAccNbr())                               // 登陆号码
                .addProperty("email", CEEUserInfoManage.getInstance().getEmail())
                .initPbClpTrace(pageCode,
                        itemData.getPagerContent().getPageName(),
                        itemData.getPagerContent().getPageVerId(),
                        itemData.getPagerContent().getProps().getFloorName())
                .addProperty("bannerId", "")                 // 元素编码           Banner编码
                .addProperty("$element_name", itemData.getPagerContent().getId())                                   // 元素名称           Banner名称
                .addProperty("campaignCode", dtoListDTO.getCampaignCode())                         // 营销活动编码       营销活动编码
                .addProperty("batchId", dtoListDTO.getBatchId())                                   // 批次号            批次号
                .addProperty("touchChannel", "DMC")                                                     // 来源渠道           DMC
                .addProperty("advertisingSlot", "Banner")
                .addProperty("notifyType","feedback")
                .addProperty("subsId", ParseNumberUtils.parseLong(CEEUserInfoManage.getInstance().getSubsId(),0L))
                .addProperty("state","DLV")
                .setEventName("MCCMBannerExposure");
        // Uses itemData, the floor bound last, for page and floor fields, even when the reply
        // being traced was requested for another floor.
        IWEventTrace.getInstance().trace(eventTraceData);
    }

    /**
     * True when the user is not logged in or has an empty subscriber id or account number; false
     * only when all three are present.
     */
    private static boolean checkSubsInvalid() {
        if (!CEEUserInfoManage.getInstance().isLogin()) {
            return true;
        }
        if (StringUtils.isEmpty(CEEUserInfoManage.getInstance().getSubsId())) {
            return true;
        }
        if (StringUtils.isEmpty(CEEUserInfoManage.getInstance().getAccNbr())) {
            return true;
        }
        return false;
    }

    /**
     * 查询产品商城优惠
     */
    private void initData() {
        // Guards against repeat calls: once a request has been sent for this floor, later binds
        // only show its cache.
        if (itemData.isLoadData()) {
            return;
        }
        final ItemPromoParticpationData data = itemData;
        String adSlot = "";
        if (itemData.getPagerContent() != null && itemData.getPagerContent().getProps() != null && itemData.getPagerContent().getProps().getAdPlacement() != null) {
            adSlot = itemData.getPagerContent().getProps().getAdPlacement().getAdviceChannelCode();
        }
        // A request is not sent when the subscriber id is empty, or when the subscriber is invalid,
        // maxNum is positive and an ad slot is configured. In that case the whole floor is dropped
        // from the page instead of showing an empty list.
        if (StringUtils.isEmpty(CEEUserInfoManage.getInstance().getSubsId())
                || checkSubsInvalid() && itemData.getPagerContent().getProps().getMaxNum() > 0 && !StringUtils.isEmpty(adSlot)) {
            LogUtils.d("数据异常 不调接口 ");
            // Removal is posted with a 300 ms delay rather than done inline, because initData runs
            // inside convert while the list is binding; the captured floor is removed even if
            // another floor is bound by then.
            itemRoot.postDelayed(()->{
                removeItemFromAdapter(data);
            } , 300);
            // Returns before the load flag is set, so a rebind before the delayed removal runs
            // reaches this check again.
            return;
        }
        PromotionManagementApi promotionManagementApi = DxpNetUtil.createApi(PromotionManagementApi.class);
        // subsId and maxNum are passed as BigDecimal, so subsId must be a decimal numeral string
        // for the constructor to accept it.
        DxpNetUtil.setSubscribe(getContext() ,promotionManagementApi.dxpPromotionManagementV1PromotionsGet("APP",adSlot,
                new BigDecimal(CEEUserInfoManage.getInstance().getSubsId()),CEEUserInfoManage.getInstance().getAccNbr(),new BigDecimal(itemData.getPagerContent().getProps().getMaxNum())), new DxpCallBack<QueryPromotionsResp>() {
            @Override
            public void onSuccess(QueryPromotionsResp response) {
                ArrayList<QueryPromotionsResp.DataDTO.OfferListDTO> list = new ArrayList<>();
                if (null != response.getData() && response.getData().size() > 0) {
                    for (int i = 0; i < response.getData().size(); i++) {
                        QueryPromotionsResp.DataDTO dataDTO = response.getData().get(i);
                        if (null != dataDTO.getOfferList() && dataDTO.getOfferList().size() > 0) {
                            for (int j = 0; j < dataDTO.getOfferList().size(); j++) {
                                // Each offer is stamped with its group's contact id before the
                                // groups are flattened, so the merged list still records which
                                // contact every offer came from.
                                dataDTO.getOfferList().get(j).setContactId(dataDTO.getContactId());
                            }
                            list.addAll(dataDTO.getOfferList());
                        }
                    }
                }
                // An empty result removes the floor rather than showing an empty row.
                if(list.isEmpty()){
                    removeItemFromAdapter(data);
                }else if (data != itemData) {
                    // The fields now show a floor bound since: the offers are cached on this
                    // floor, which is rebound to show them.
                    if (TextUtils.equals(data.getPagerContent().getProps().getOfferCardType(), "1")) {
                        data.setCacheOfferList(list);
                    } else {
                        data.setCacheOfferList2(list);
                    }
                    if (getAdapter().getItemPosition(data) >= 0) {
                        getAdapter().notifyItemChanged(getAdapter().getItemPosition(data) + getAdapter().getHeaderLayoutCount());
                    }
                }else if (TextUtils.equals(offerCardType, "1")) {
                    itemData.setCacheOfferList(list);
                    if(null == promoOfferListAdapter){
                        promoOfferListAdapter = new PromoOfferListAdapter(itemData.getPagerContent().getProps()
                                .isShowPoint());
                    }
                    promoOfferListAdapter.setList(itemData.getCacheOfferList());
                    recyclerView.setAdapter(promoOfferListAdapter);
                } else if (TextUtils.equals(offerCardType, "2")) {
                    itemData.setCacheOfferList2(list);
                    if(null == promoOfferList2Adapter){
                        promoOfferList2Adapter = new PromoOfferList2Adapter();
                    }
                    promoOfferList2Adapter.setList(itemData.getCacheOfferList2());
                    recyclerView.setAdapter(promoOfferList2Adapter);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                // Both error callbacks remove the floor that was captured when the request was
                // sent.
                removeItemFromAdapter(data);
            }

            @Override
            public void onError(String msg) {
                removeItemFromAdapter(data);
            }
        });
        // Marks the floor as loaded immediately after subscribing, before any reply arrives.
        itemData.setLoadData(true);
    }

    /**
     * Removes the floor by equality from the parent adapter's data and resets the list, which
     * refreshes every row; it does nothing if the floor is null or already gone.
     */
    private void removeItemFromAdapter(ItemPromoParticpationData data){
        if(null == data){
            return;
        }
        // Casts the adapter's data to ArrayList and passes the same list back to setList after
        // removal.
        ArrayList<Object> list = (ArrayList<Object>) getAdapter().getData();
        if(list.contains(data)){
            list.remove(data);
            getAdapter().setList(list);
        }
    }

    @Override
    public int getLayoutId() {
        // Uses the built-in layout unless mLayoutId has been set to a non-zero resource id.
        int layoutId = R.layout.pb_item_promo_participation;
        if (mLayoutId != 0) {
            layoutId = mLayoutId;
        }
        return layoutId;
    }
    /**
     * Creates the dialog lazily on the first call, non-cancelable, and reuses it afterwards.
     */
    protected void showLoading() {
        if(null == loading){
            loading = new LoadingDialog(getContext());
            loading.setCancelable(false);
        }
        loading.show();
    }

    /**
     * Safe to call before any showLoading, since it does nothing when no dialog was created.
     */
    protected void dismissLoading() {
        if(null != loading){
            loading.dismiss();
        }
    }
}
