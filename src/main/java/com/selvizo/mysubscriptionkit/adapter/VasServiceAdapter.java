/*
 * Lists ordered value-added services as swipeable cards, each holding the product name and a
 * nested list of effective and expiry time rows. The "mySubscription" property chooses the
 * unsubscribe interaction. With "moreOpts", a more icon opens a small menu (details and
 * unsubscribe) placed below the icon, plus an overlay that closes the menu when tapped. With any
 * other value, the row swipes open to show an unsubscribe button, and opening one row closes the
 * others through the swipe library's item manager. The swipeEnabled flag passed to setDataList
 * switches that swipe mode on or off. Clicks are passed to an optional OnActionListener with the
 * bound position and item.
 */
package com.selvizo.mysubscriptionkit.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.selvizo.basemodule.widgets.RichTextView;
import com.selvizo.mysubscriptionkit.R;
import com.selvizo.mysubscriptionkit.binder.CommonItemBinder;
import com.selvizo.mysubscriptionkit.uibean.CommonItemBean;
import com.selvizo.repository.subs.entity.response.ServiceOrderedResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widgetbusiness.propertybean.MySubscriptionBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class VasServiceAdapter extends RecyclerSwipeAdapter<VasServiceAdapter.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount works before setDataList is called. setDataList
     * replaces it with the caller's list reference.
     */
    private List<ServiceOrderedResp.OrderedServiceListDTO> dataList = new ArrayList<>();
    private OnActionListener listener;
    /**
     * Used twice: it enables swiping in swipe mode, and it decides whether the revealed
     * unsubscribe button is styled and handled as active.
     */
    private boolean swipeEnabled;
    /**
     * Read once when the adapter is constructed. Its fields select the unsubscribe mode, menu
     * entry visibility and date formats for every row.
     */
    MySubscriptionBean mySubscription = IWProperty.t("mySubscription", MySubscriptionBean.class);

    /**
     * Both callbacks receive the position captured when the row was bound, together with the item
     * read from the current list at that index.
     */
    public interface OnActionListener {
        void onDetailClick(int position, ServiceOrderedResp.OrderedServiceListDTO bean);

        void onUnSubscribeClick(int position, ServiceOrderedResp.OrderedServiceListDTO bean);
    }

    /**
     * swipeListenerAdded makes sure the open listener is attached only once per holder, however
     * many times the holder is rebound.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private SwipeLayout swipe;
        private RecyclerView lisView;
        private TextView unsubscribe;
        private RichTextView number;
        private RelativeLayout relAutoRenew;
        private ImageView imgMore;
        private View overlay, devider;
        private RelativeLayout rlMore;
        private TextView tvDetail, tvUnsubscribe;
        private boolean swipeListenerAdded;

        public ViewHolder(View view) {
            super(view);
            swipe = view.findViewById(R.id.swipe);
            unsubscribe = view.findViewById(R.id.unsubscribe);
            lisView = view.findViewById(R.id.rvList);
            number = view.findViewById(R.id.tvNumber);
            relAutoRenew = view.findViewById(R.id.rel_auto_renew);
            imgMore = view.findViewById(R.id.img_more);
            rlMore = view.findViewById(R.id.rl_more);
            tvDetail = view.findViewById(R.id.tv_detail);
            tvUnsubscribe = view.findViewById(R.id.tv_unsubscribe);
            devider = view.findViewById(R.id.divider);
            overlay = view.findViewById(R.id.overlay);
        }
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list and the swipe flag together, then redraws every row so existing rows pick
     * up the new flag.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setDataList(@NonNull List<ServiceOrderedResp.OrderedServiceListDTO> dataList, boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public List<ServiceOrderedResp.OrderedServiceListDTO> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The same id is returned for every position. The swipe library uses it to find the
     * SwipeLayout inside each row.
     */
    @Override
    public int getSwipeLayoutResourceId(int i) {
        return R.id.swipe;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pagekit_mysubs_item_common_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // A position past the end of the list or a null item leaves the row bound as it was.
        if (dataList == null || dataList.size() <= position) return;
        ServiceOrderedResp.OrderedServiceListDTO bean = dataList.get(position);
        if (bean == null) return;

        final View itemView = viewHolder.itemView;
        // Posted so it runs after layout, when the card height is known. The overlay is stretched
        // to the full card height so a tap anywhere on the card closes the menu.
        viewHolder.overlay.post(() -> {
            int realHeight = itemView.getHeight();
            ViewGroup.LayoutParams layoutParams1 = viewHolder.overlay.getLayoutParams();
            layoutParams1.height = realHeight;
            viewHolder.overlay.setLayoutParams(layoutParams1);
        });

        // Reset on every bind because holders are recycled. A menu left open on an earlier row
        // would otherwise appear on this one.
        viewHolder.rlMore.setVisibility(View.GONE);
        viewHolder.overlay.setVisibility(View.GONE);
        viewHolder.unsubscribe.setText(IWI18n.getInstance().t("lb_unsubscribe", "Unsubscribe"));
        viewHolder.tvDetail.setText(IWI18n.getInstance().t("btn_my_subscription_package_details", "Details"));
        viewHolder.tvUnsubscribe.setText(IWI18n.getInstance().t("btn_my_subscription_package_unsubscribe", "Unsubscribe"));

        // In "moreOpts" mode, swiping is turned off regardless of swipeEnabled, and the more icon
        // is the only way to reach the actions.
        if (TextUtils.equals(mySubscription.getUnsubscribePackageMethod(), "moreOpts")) {
            viewHolder.imgMore.setVisibility(View.VISIBLE);
            viewHolder.swipe.setSwipeEnabled(false);

            // The details entry and its divider are hidden only when the item has no description
            // and the property does not force details to show anyway.
            if (TextUtils.isEmpty(bean.getProdDesc()) && !mySubscription.isShowPackageDetailNoDesc()) {
                viewHolder.tvDetail.setVisibility(View.GONE);
                viewHolder.devider.setVisibility(View.GONE);
            } else {
                viewHolder.tvDetail.setVisibility(View.VISIBLE);
                viewHolder.devider.setVisibility(View.VISIBLE);
            }

            // The unsubscribe entry is hidden only when the property forbids unsubscribing and the
            // item's cancellable flag is exactly "N". This branch can also hide the divider that
            // the previous check made visible.
            if (!mySubscription.isCanUnsubscribePackage() && TextUtils.equals("N", bean.getCancellable())) {
                viewHolder.tvUnsubscribe.setVisibility(View.GONE);
                viewHolder.devider.setVisibility(View.GONE);
            } else {
                viewHolder.tvUnsubscribe.setVisibility(View.VISIBLE);
            }

            // The more icon hides only when both menu entries would be hidden.
            if (TextUtils.isEmpty(bean.getProdDesc()) && !mySubscription.isShowPackageDetailNoDesc()
                    && !mySubscription.isCanUnsubscribePackage() && TextUtils.equals("N", bean.getCancellable())) {
                viewHolder.imgMore.setVisibility(View.GONE);
            }
        } else {
            // Swipe mode: a recycled row may still be open, so it is closed before being reused.
            // LayDown keeps the revealed button underneath the sliding surface.
            viewHolder.imgMore.setVisibility(View.GONE);
            viewHolder.swipe.setSwipeEnabled(swipeEnabled);
            viewHolder.swipe.close();
            viewHolder.swipe.setShowMode(SwipeLayout.ShowMode.LayDown);
            if (!viewHolder.swipeListenerAdded) {
                viewHolder.swipe.addSwipeListener(new SimpleSwipeListener() {
                    @Override
                    public void onOpen(SwipeLayout layout) {
                        // mItemManger comes from RecyclerSwipeAdapter. Closing every other row
                        // here keeps at most one swiped row open.
                        mItemManger.closeAllExcept(layout);
                    }
                });
                viewHolder.swipeListenerAdded = true;
            }
        }

        // Every click handler ends by passing the view to the analytics tracker, including the
        // paths that take no other action.
        viewHolder.overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.rlMore.setVisibility(View.GONE);
                viewHolder.overlay.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        viewHolder.imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the icon again while the menu is open closes the menu and the overlay.
                if (viewHolder.rlMore.getVisibility() == View.VISIBLE) {
                    viewHolder.rlMore.setVisibility(View.GONE);
                    viewHolder.overlay.setVisibility(View.GONE);
                } else {
                    // Screen positions are read in a posted runnable so they reflect the current
                    // layout, not a pending one.
                    viewHolder.imgMore.post(new Runnable() {
                        @Override
                        public void run() {
                            int[] imgLocationArray = new int[2];
                            viewHolder.imgMore.getLocationOnScreen(imgLocationArray);
                            int imgMoreX = imgLocationArray[0];
                            int imgMoreY = imgLocationArray[1];

                            // The icon's grandparent is the reference frame. relativeY is how far
                            // the icon sits below that frame's top edge.
                            View topLevelParent = (View) viewHolder.imgMore.getParent()
                                    .getParent();
                            int[] topLevelParentLocationArray = new int[2];
                            topLevelParent.getLocationOnScreen(topLevelParentLocationArray);
                            int topLevelParentX = topLevelParentLocationArray[0];
                            int topLevelParentY = topLevelParentLocationArray[1];

                            int layoutXOnScreen = imgMoreX;
                            int layoutYOnScreen = imgMoreY;

                            int relativeX = topLevelParentX;
                            int relativeY = layoutYOnScreen - topLevelParentY;

                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.rlMore.getLayoutParams();
                            // Example: with the icon 40px below the frame, an icon height of 48px
                            // and 16dp at density 2 equal to 32px, topMargin is 40 + 48 + 32 =
                            // 120px, so the menu opens just under the icon. The right margin is
                            // fixed at 30dp.
                            layoutParams.topMargin = relativeY + viewHolder.imgMore.getHeight() + SizeUtils.dp2px(16);
                            layoutParams.rightMargin = SizeUtils.dp2px(30);

                            viewHolder.rlMore.setLayoutParams(layoutParams);
                            viewHolder.rlMore.setVisibility(View.VISIBLE);
                            viewHolder.overlay.setVisibility(View.VISIBLE);
                        }
                    });

                    // Shown right away so the menu responds to the tap. The posted runnable then
                    // moves it to its measured place.
                    viewHolder.rlMore.setVisibility(View.VISIBLE);
                    viewHolder.overlay.setVisibility(View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Both menu entries close the menu before calling the listener. The listener may be null,
        // in which case only the menu closes.
        viewHolder.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.rlMore.setVisibility(View.GONE);
                viewHolder.overlay.setVisibility(View.GONE);
                if (listener != null)
                    listener.onDetailClick(position, dataList.get(position));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        viewHolder.tvUnsubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.rlMore.setVisibility(View.GONE);
                viewHolder.overlay.setVisibility(View.GONE);
                if (listener != null)
                    listener.onUnSubscribeClick(position, dataList.get(position));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // With swiping disabled, the button gets the disabled background and its click only
        // records the tap and returns.
        viewHolder.unsubscribe.setBackgroundResource(swipeEnabled ? R.drawable.bg_delete : R.drawable.bg_delete_disable);
        viewHolder.unsubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!swipeEnabled) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (listener != null)
                    listener.onUnSubscribeClick(position, dataList.get(position));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // A new layout manager and a new nested adapter are created on every bind.
        // CommonItemBinder renders each CommonItemBean label/value row.
        viewHolder.lisView.setLayoutManager(new LinearLayoutManager(viewHolder.itemView.getContext()));
        viewHolder.number.setText(bean.getProdName());

        BaseBinderAdapter adapter = new BaseBinderAdapter();
        adapter.addItemBinder(CommonItemBean.class, new CommonItemBinder());
        viewHolder.lisView.setAdapter(adapter);
        List<CommonItemBean> list = new ArrayList<>();

        // isShowEffExpTimeWithHMS picks the date-time format, which includes hours, minutes and
        // seconds, over the date-only format. The same choice is applied to the expiry time below.
        if (mySubscription.isShowEffExpTimeWithHMS()) {
            list.add(new CommonItemBean(IWI18n.getInstance().t("lb_effective_time"),
                    PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(bean.getEffDate())));
        } else {
            list.add(new CommonItemBean(IWI18n.getInstance().t("lb_effective_time"),
                    PropertyDateUtils.getStringByEcarePropertyFormatAr(bean.getEffDate())));
        }

        // With no expiry date, the row shows a localized placeholder whose default text is empty.
        if (!TextUtils.isEmpty(bean.getExpDate())) {
            if (mySubscription.isShowEffExpTimeWithHMS()) {
                list.add(new CommonItemBean(IWI18n.getInstance().t("lb_expiry_time"),
                        PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(bean.getExpDate())));
            } else {
                list.add(new CommonItemBean(IWI18n.getInstance().t("lb_expiry_time"),
                        PropertyDateUtils.getStringByEcarePropertyFormatAr(bean.getExpDate())));
            }
        } else {
            list.add(new CommonItemBean(IWI18n.getInstance().t("lb_expiry_time"),
                    IWI18n.getInstance().t("lb_my_subscription_expiry_time", "")));
        }

        adapter.setList(list);
        // Registers this row's position with the swipe item manager so its open or closed state is
        // tracked across rebinds.
        mItemManger.bindView(viewHolder.itemView, position);
        // Hide the auto renewal card
        viewHolder.relAutoRenew.setVisibility(View.GONE);
    }
}
