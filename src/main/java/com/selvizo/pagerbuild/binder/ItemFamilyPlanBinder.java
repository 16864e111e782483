/*
 * Binds a page-builder item that lists the members of a bundle for the selected subscription, or
 * asks the page to drop the item when the bundle does not apply. Each bind sets up the title and
 * member list, attaches an observer to one LiveData shared by the binder, then queries only when
 * the selected subscription's primary flag is "Y". The query's response lands in that LiveData.
 * The observer shows the list only for a matching primary entry and bundle type; otherwise it
 * hides the root and posts an ItemRemoveBean on the EventBus.
 */
package com.selvizo.pagerbuild.binder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.pagebuilder.ui.uibean.ItemRemoveBean;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;
import com.selvizo.pagebuilder.ui.widgets.PbTitleView;
import com.selvizo.pagerbuild.binder.adapter.ItemFamilyDataAdapter;
import com.selvizo.pagerbuild.uibean.ItemFamilyPlanData;
import com.selvizo.repository.subs.entity.request.BundleInfoReq;
import com.selvizo.repository.subs.entity.response.BundleInfoResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.repository.SubsRepository;
import com.selvizo.service.module.Module;
import com.galtarix.pagerbuild.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ItemFamilyPlanBinder extends QuickItemBinder<ItemFamilyPlanData> {

    private boolean isNeedLogin = false;

    /**
     * Copied into every ItemRemoveBean this binder posts, next to the item id and position.
     */
    public String pageCode;

    /**
     * Bundle type the response must carry for the member list to be shown; any other type leads to
     * removal.
     */
    private final String BUNDLE_TYPE_FAMILY_PLAN = "2";

    /**
     * One adapter for the whole binder; each bind attaches it to that holder's RecyclerView, and
     * each matching response replaces its list.
     */
    private ItemFamilyDataAdapter itemFamilyDataAdapter = new ItemFamilyDataAdapter();

    @Override
    public void convert(BaseViewHolder holder, ItemFamilyPlanData data) {

        //初始化背景margin padding
        View itemView = holder.itemView;
        PbBgMarginPaddingUtil.initBgMarginPadding(data.getPagerContent(),itemView,getData()
                ,getData().indexOf(data));

        data.getPagerContent().getProps();

        LinearLayout familyPlanRoot  = (LinearLayout) holder.findView(R.id.family_plan_root);

        PbTitleView pbTitleView = (PbTitleView)holder.findView(R.id.view_pb_title);

        RecyclerView rvFamilyPlan = (RecyclerView)holder.findView(R.id.rv_family_plan);
        // A new vertical LinearLayoutManager is set on every bind.
        rvFamilyPlan.setLayoutManager(new LinearLayoutManager(getContext()));
        rvFamilyPlan.setAdapter(itemFamilyDataAdapter);

        // The title is configured on every bind from the content id, UI type and props, whatever
        // the bundle result turns out to be.
        pbTitleView.setPbConfig(data.getPagerContent().getId(),data.getUiType(),data.getPagerContent().getProps());

        // Registered on every bind, against a LiveData field shared by all items of this binder;
        // the observer this holder had is removed first. The context must be a LifecycleOwner or
        // this cast throws.
        Object oldObserver = itemView.getTag(R.id.family_plan_root);
        if (oldObserver instanceof Observer) {
            bundleInfoResp.removeObserver((Observer<BaseResp<BundleInfoResp>>) oldObserver);
        }
        // LiveData hands its current value to a newly added observer right away; capturing it here
        // lets the observer tell that replay from a fresh response.
        final BaseResp<BundleInfoResp> staleResp = bundleInfoResp.getValue();
        Observer<BaseResp<BundleInfoResp>> observer = new Observer<BaseResp<BundleInfoResp>>() {
            @Override
            public void onChanged(BaseResp<BundleInfoResp> baseResp) {
                // An identity check, so only the exact replayed object is skipped and a later
                // response with equal content is still handled.
                if (baseResp == staleResp) {
                    return;
                }
                if(baseResp.isSuccess()){
                    BundleInfoResp bundleInfoResp = baseResp.getData();
                    SubsDetail subs = Module.getSubsInfoService().getSelectionSubs();

                    // Set only when some entry has primary flag "Y" and a subsId equal, as a long,
                    // to the selected subscription's id; a null id on either side never matches.
                    boolean isFamilyPlanSowItem = false;

                    if(bundleInfoResp != null && bundleInfoResp.getBundleSubsList() != null && !bundleInfoResp.getBundleSubsList().isEmpty()){
                        List<BundleInfoResp.BundleSubsListBean> subslist =  bundleInfoResp.getBundleSubsList();
                        for(BundleInfoResp.BundleSubsListBean bundleSubsBean :subslist){
                            if(TextUtils.equals("Y",bundleSubsBean.getPrimaryFlag()) && subs.getSubsId() != null && bundleSubsBean.getSubsId() != null &&  subs.getSubsId().longValue()  ==  bundleSubsBean.getSubsId().longValue()){
                                isFamilyPlanSowItem = true;
                                break;
                            }
                        }
                    }

                    // Example: a successful response with bundle type "2" and an entry with flag
                    // "Y" and subsId 42, while subscription 42 is selected, shows the list; type
                    // "1", or subscription 43 selected, removes the item.
                    if(isFamilyPlanSowItem){
                        //是主号
                        if(bundleInfoResp != null && bundleInfoResp.getBundleSubsList() != null && !bundleInfoResp.getBundleSubsList().isEmpty() && TextUtils.equals(BUNDLE_TYPE_FAMILY_PLAN,bundleInfoResp.getBundleType())){
                            familyPlanRoot.setVisibility(View.VISIBLE);
                            itemFamilyDataAdapter.setList(bundleInfoResp.getBundleSubsList());
                        }else {
                            familyPlanRoot.setVisibility(View.GONE);
                            // The position is looked up when the response arrives, not at bind
                            // time.
                            int layoutPosition = getAdapter().getItemPosition(data);
                            ItemRemoveBean itemRemoveBean = new ItemRemoveBean();
                            itemRemoveBean.setIds(data.getPagerContent().getId());
                            itemRemoveBean.setPageCode(pageCode);
                            itemRemoveBean.setRemoveIndex(layoutPosition);
                            // This binder only hides the root; the removal itself is left to
                            // whoever subscribes to ItemRemoveBean on the default EventBus.
                            EventBus.getDefault().post(itemRemoveBean);
                        }
                    }else {
                        familyPlanRoot.setVisibility(View.GONE);
                        int layoutPosition = getAdapter().getItemPosition(data);
                        ItemRemoveBean itemRemoveBean = new ItemRemoveBean();
                        itemRemoveBean.setIds(data.getPagerContent().getId());
                        itemRemoveBean.setRemoveIndex(layoutPosition);
                        itemRemoveBean.setPageCode(pageCode);
                        EventBus.getDefault().post(itemRemoveBean);
                    }
                }else {
                    // A failed response is handled like a non-matching one: hide and request
                    // removal.
                    familyPlanRoot.setVisibility(View.GONE);
                    int layoutPosition = getAdapter().getItemPosition(data);
                    ItemRemoveBean itemRemoveBean = new ItemRemoveBean();
                    itemRemoveBean.setIds(data.getPagerContent().getId());
                    itemRemoveBean.setRemoveIndex(layoutPosition);
                    itemRemoveBean.setPageCode(pageCode);
                    EventBus.getDefault().post(itemRemoveBean);
                }
            }
        };
        // Lifecycle-aware: the observer is dropped once the owner's lifecycle is destroyed.
        bundleInfoResp.observe((LifecycleOwner) getContext(), observer);
        // Kept on the view so the next bind of this holder can remove it before adding a new one.
        itemView.setTag(R.id.family_plan_root, observer);

        SubsDetail subs = Module.getSubsInfoService().getSelectionSubs();

        // Any flag other than "Y" removes the item at once, with no request sent.
        if(TextUtils.equals("Y",subs.getPrimaryFlag())){
            queryBundleInfo();
        }else {
            familyPlanRoot.setVisibility(View.GONE);
            int layoutPosition = getAdapter().getItemPosition(data);
            ItemRemoveBean itemRemoveBean = new ItemRemoveBean();
            itemRemoveBean.setIds(data.getPagerContent().getId());
            itemRemoveBean.setRemoveIndex(layoutPosition);
            itemRemoveBean.setPageCode(pageCode);
            EventBus.getDefault().post(itemRemoveBean);
        }


    }

    /**
     * Shared by every bound holder, so each posted response reaches all their observers; postValue
     * delivers on the main thread and keeps only the latest of values posted before delivery.
     */
    private MutableLiveData<BaseResp<BundleInfoResp>> bundleInfoResp = new MutableLiveData<>();

    private void queryBundleInfo() {
        BundleInfoReq bundleInfoReq = new BundleInfoReq();
        SubsDetail subs = Module.getSubsInfoService().getSelectionSubs();
        // Without a selected subscription or parent id, a response with code "500" and an empty
        // body is posted instead, so observers still receive a value.
        if(subs == null || subs.getParentSubsId() == null){
            bundleInfoResp.postValue(new BaseResp<>("500",new BundleInfoResp()));
            return;
        }
        // The request uses the parent subscription id, not the selected one, made a string by
        // concatenation.
        bundleInfoReq.setSubsId(subs.getParentSubsId() + "");
        bundleInfoReq.setScopes("BAL_SUMMARY");
        // Success and error both post into the same LiveData; the observer tells them apart
        // through isSuccess.
        SubsRepository.getRepository().queryBundleInfo(bundleInfoReq, new BaseResp.CallBack<BundleInfoResp>() {
            @Override
            public void onSuccess(BaseResp<BundleInfoResp> t) {
                bundleInfoResp.postValue(t);
            }

            @Override
            public void onError(BaseResp<BundleInfoResp> t) {
                bundleInfoResp.postValue(t);

            }
        });
    }


    public int mLayoutId = 0;
    @Override
    public int getLayoutId() {
        int layout_id = R.layout.cms_item_familyplan;

        // A non-zero mLayoutId overrides the default layout; 0 keeps the default.
        if(mLayoutId != 0){
            layout_id = mLayoutId;
        }

        return layout_id;
    }

}
