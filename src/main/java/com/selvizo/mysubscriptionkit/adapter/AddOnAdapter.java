/*
 * Binds each ordered add-on package to a swipeable list row, with its name, effective and expiry
 * dates, an optional auto-renew switch and unsubscribe controls. The caller sets the listener and
 * the auto-renew config, then passes rows to setDataList, which also decides whether swiping is
 * allowed. For each row, onBindViewHolder reads the shared mySubscription configuration and the
 * row bean to work out canChange and canCancel. It then chooses between a "more" popup menu and a
 * swipe-revealed unsubscribe button, and wires click handlers that pass the position and bean to
 * OnActionListener. isShowAutoRenew and isAutoRenewOpen derive the switch state from the bean's
 * tag and attribute lists. The inherited mItemManger closes other open rows whenever one opens.
 */
package com.selvizo.mysubscriptionkit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.selvizo.basemodule.widgets.RichTextView;
import com.selvizo.mysubscriptionkit.R;
import com.selvizo.mysubscriptionkit.binder.CommonItemBinder;
import com.selvizo.mysubscriptionkit.uibean.AutoRenewConfig;
import com.selvizo.mysubscriptionkit.uibean.CommonItemBean;
import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;
import com.selvizo.repository.subs.entity.response.PackageOrderedResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widgetbase.switchbutton.IWSwitchButton;
import com.selvizo.widgetbusiness.propertybean.MySubscriptionBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 已订阅的附加包列表
 */
public class AddOnAdapter extends RecyclerSwipeAdapter<AddOnAdapter.ViewHolder> {
    /**
     * Must never be null, because getItemCount calls size() on it directly; it starts empty so the
     * list shows no rows before setDataList, and setDataList stores the caller's list reference as
     * given.
     */
    private List<PackageOrderedResp.OrderedPackageListDTO> dataList = new ArrayList<>();
    private OnActionListener listener;
    /**
     * Its config value names the attribute code that isAutoRenewOpen looks for; while it is null
     * or its value is empty, the switch is always bound unchecked.
     */
    private AutoRenewConfig autoRenewConfig;
    /**
     * Only read in the swipe branch of onBindViewHolder, that is, when the unsubscribe method is
     * not "moreOpts".
     */
    private boolean propertySwipeEnabled;
    /**
     * Read once when the adapter is built and reused on every bind for the unsubscribe method,
     * detail and unsubscribe visibility, and date format; canChange reads the property again on
     * each bind.
     */
    MySubscriptionBean mySubscription = IWProperty.t("mySubscription", MySubscriptionBean.class);
    private Context context;

    public AddOnAdapter(Context context) {
        this.context = context;
    }

    public AutoRenewConfig getAutoRenewConfig() {
        return autoRenewConfig;
    }

    public void setAutoRenewConfig(AutoRenewConfig autoRenewConfig) {
        this.autoRenewConfig = autoRenewConfig;
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.listener = onActionListener;
    }


    public interface OnActionListener {

        /**
         * 默认服务切换按钮点击
         *
         * @param position
         * @param bean
         */
        void onChangeClick(int position, PackageOrderedResp.OrderedPackageListDTO bean);

        /**
         * main解订阅按钮的点击
         *
         * @param position
         * @param bean
         */
        void onUnSubscribeClick(int position, PackageOrderedResp.OrderedPackageListDTO bean);

        /**
         * 详情点击
         *
         * @param position
         * @param bean
         */
        void onDetailClick(int position, PackageOrderedResp.OrderedPackageListDTO bean);

        /**
         * 自动续订点击
         *
         * @param tab
         * @param position
         * @param bean
         * @param checked
         */
        void onAutoRenewClick(View tab, int position, PackageOrderedResp.OrderedPackageListDTO bean, boolean checked);
    }

    /**
     * The swipe flag and the list are replaced together and every row is rebound, so each visible
     * row recomputes canCancel with the new flag.
     */
    public void setDataList(List<PackageOrderedResp.OrderedPackageListDTO> dataList, boolean propertySwipeEnabled) {
        this.propertySwipeEnabled = propertySwipeEnabled;
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public List<PackageOrderedResp.OrderedPackageListDTO> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Every row uses the same SwipeLayout id, which the base swipe adapter uses to find the swipe
     * layout inside each row.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pagekit_mysubs_item_common_view, parent, false));
    }

    /**
     * dataList已经判断,这是我的附加包界面
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Positions past the end of the list and null beans are skipped, which leaves the holder
        // showing whatever its previous bind set.
        if (dataList != null && dataList.size() > position) {
            PackageOrderedResp.OrderedPackageListDTO bean = dataList.get(position);
            if (bean == null) {
                return;
            }
            View item = viewHolder.itemView;
            // The height copy is posted so it runs after the row is laid out; read now, a fresh
            // row could report 0 and the overlay that dismisses the menu would not cover the row.
            viewHolder.overlay.post(new Runnable() {
                @Override
                public void run() {
                    int height = item.getHeight();
                    ViewGroup.LayoutParams layoutParams = viewHolder.overlay.getLayoutParams();
                    layoutParams.height = height;
                    viewHolder.overlay.setLayoutParams(layoutParams);
                }
            });
            // Labels are set on every bind, and the second argument is the fallback text when the
            // key has no translation.
            viewHolder.tvPackChange.setText(IWI18n.getInstance().t("lb_pack_change", "Change"));
            viewHolder.tvChange.setText(IWI18n.getInstance().t("lb_pack_change", "Change"));
            viewHolder.unsubscribe.setText(IWI18n.getInstance().t("lb_unsubscribe", "Unsubscribe"));
            viewHolder.tvDetail.setText(IWI18n.getInstance().t("btn_my_subscription_package_details", "Details"));
            viewHolder.tvUnsubscribe.setText(IWI18n.getInstance().t("btn_my_subscription_package_unsubscribe", "Unsubscribe"));
            //套餐包是否允许切换
            boolean canChange = TextUtils.equals("Y", bean.getCanChange()) && IWProperty.t("mySubscription", MySubscriptionBean.class).isCanChangePackage();
            viewHolder.unsubscribe.setText(IWI18n.getInstance().t("lb_unsubscribe", "Unsubscribe"));
            // Every branch below assigns canCancel, so this default is never what the click
            // handlers see.
            boolean canCancel = false;
            //在这里判断使用那种方式展示解定阅(详情)
            if (TextUtils.equals(mySubscription.getUnsubscribePackageMethod(), "moreOpts")) {
                //更多按钮方式
                viewHolder.imgMore.setVisibility(View.VISIBLE);
                //关闭左滑. 默认左滑状态会有图标,点击更多时需要将其close
                viewHolder.swipe.setSwipeEnabled(false);
                //1.判断offerdesc是否存在&&配置项showPackageDetailNoDesc是否为true(如果是则后面这个判断全部走false)
                //满足任意一项则会展示详情item,不满足则不展示
                if (TextUtils.isEmpty(bean.getOfferDesc()) && !mySubscription.isShowPackageDetailNoDesc()) {
                    viewHolder.tvDetail.setVisibility(View.GONE);
                    viewHolder.devider.setVisibility(View.GONE);
                } else {
                    viewHolder.tvDetail.setVisibility(View.VISIBLE);
                    viewHolder.devider.setVisibility(View.VISIBLE);
                }
                //2.判断配置项配置解定阅&&接口是否可取消(如果配置false则接口判断全部走false)
                //满足任意一项则会展示解订阅item,不满足则不展示
                if (!mySubscription.isCanUnsubscribePackage() && TextUtils.equals("N", bean.getCancellable())) {
                    viewHolder.tvUnsubscribe.setVisibility(View.GONE);
                    viewHolder.devider.setVisibility(View.GONE);
                } else {
                    viewHolder.tvUnsubscribe.setVisibility(View.VISIBLE);
                }
                //3.详情item和解订阅item全部隐藏时,更多按钮也要隐藏
                if(TextUtils.isEmpty(bean.getOfferDesc()) && !mySubscription.isShowPackageDetailNoDesc() && !mySubscription.isCanUnsubscribePackage() && TextUtils.equals("N", bean.getCancellable())) {
                    viewHolder.imgMore.setVisibility(View.GONE);
                }

                canCancel = true;
            } else {
                //左滑删除方式
                viewHolder.imgMore.setVisibility(View.GONE);
                // In swipe mode canCancel follows cancellable: "Y" gives true, null or empty gives
                // true, and any other value such as "N" gives false. When swiping is off,
                // canCancel is true but the unsubscribe button cannot be revealed by swiping.
                if (propertySwipeEnabled) {
                    viewHolder.swipe.setSwipeEnabled(true);
                    if (!TextUtils.isEmpty(bean.getCancellable())) {
                        canCancel = TextUtils.equals(bean.getCancellable(), "Y");
                    } else {
                        //cancellable为空时置为可以退订
                        canCancel = true;
                    }
                } else {
                    viewHolder.swipe.setSwipeEnabled(false);
                    canCancel = true;
                }
            }

            // Closing the row and resetting the show mode on each bind stops a reused holder from
            // appearing open from its previous item.
            viewHolder.swipe.close();
            viewHolder.swipe.setShowMode(SwipeLayout.ShowMode.LayDown);
            //向左滑动
            if (!viewHolder.swipeListenerAdded) {
                viewHolder.swipe.addSwipeListener(new SimpleSwipeListener() {
                    @Override
                    public void onOpen(SwipeLayout layout) {
                        mItemManger.closeAllExcept(layout);
                    }

                });
                viewHolder.swipeListenerAdded = true;
            }

            // The icon toggles the menu: when the menu is visible, a tap hides it and the overlay;
            // otherwise a tap shows both at once, and the menu's margins are set on the next pass
            // of the message loop.
            viewHolder.imgMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewHolder.rlMore.getVisibility() == View.VISIBLE) {
                        viewHolder.rlMore.setVisibility(View.GONE);
                        viewHolder.overlay.setVisibility(View.GONE);
                    } else {
                        // 布局完成后定位更多菜单
                        viewHolder.imgMore.post(new Runnable() {
                            @Override
                            public void run() {
                                // This array hides the outer position parameter within this run
                                // method. The icon's screen position is made relative to its
                                // grandparent. For example, with the icon at screen y 500, the
                                // grandparent at 300, an icon height of 48 px and 16 dp being 32
                                // px, topMargin becomes 200 + 48 + 32 = 280.
                                int[] position = new int[2];
                                viewHolder.imgMore.getLocationOnScreen(position);
                                int iX = position[0];
                                int iY = position[1];

                                View rootView = (View)viewHolder.imgMore.getParent().getParent();
                                int[] rootPosition = new int[2];
                                rootView.getLocationOnScreen(rootPosition);
                                int rootX = rootPosition[0];
                                int rootY = rootPosition[1];

                                iX = iX - rootX;
                                iY = iY - rootY;

                                // The cast requires rlMore to sit inside a RelativeLayout; only
                                // the vertical offset is used, and the horizontal position is a
                                // fixed 30 dp right margin.
                                RelativeLayout.LayoutParams  params = (RelativeLayout.LayoutParams) viewHolder.rlMore.getLayoutParams();
                                params.topMargin = iY + viewHolder.imgMore.getHeight() + SizeUtils.dp2px(16);
                                params.rightMargin = SizeUtils.dp2px(30);
                                viewHolder.rlMore.setLayoutParams(params);
                            }
                        });
                        viewHolder.rlMore.setVisibility(View.VISIBLE);
                        viewHolder.overlay.setVisibility(View.VISIBLE);
                    }
                    // The tracking call runs on every exit path of each click handler, including
                    // the early returns, so ignored taps are still recorded.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // canChange is captured for the handler, so a hidden button that somehow receives a
            // click still does nothing.
            viewHolder.tvChange.setVisibility(canChange ? View.VISIBLE : View.GONE);
            viewHolder.tvChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!canChange) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // The bean is read from dataList at click time, using the position captured at
                    // bind time.
                    if (listener != null) {
                        listener.onChangeClick(position, dataList.get(position));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Tapping Details closes the menu and overlay before telling the listener.
            viewHolder.tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder.rlMore.setVisibility(View.GONE);
                    viewHolder.overlay.setVisibility(View.GONE);
                    if (listener != null) {
                        listener.onDetailClick(position, dataList.get(position));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // A final copy is needed because canCancel is reassigned above, and anonymous classes
            // can only capture effectively final locals.
            boolean finalCanCancel = canCancel;
            // The menu closes first so that it is dismissed even when canCancel is false and the
            // click is ignored.
            viewHolder.tvUnsubscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder.rlMore.setVisibility(View.GONE);
                    viewHolder.overlay.setVisibility(View.GONE);
                    if(!finalCanCancel) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (listener != null) {
                        listener.onUnSubscribeClick(position, dataList.get(position));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            //附加包只能可以退订才能解订阅
            viewHolder.unsubscribe.setBackgroundResource(canCancel ? R.drawable.bg_delete : R.drawable.bg_delete_disable);
            // The swipe-revealed button gets the disabled background when canCancel is false; its
            // clicks are then tracked and otherwise ignored.
            viewHolder.unsubscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!finalCanCancel) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (listener != null) {
                        listener.onUnSubscribeClick(position, dataList.get(position));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The full-height overlay catches taps outside the menu and dismisses both.
            viewHolder.overlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder.rlMore.setVisibility(View.GONE);
                    viewHolder.overlay.setVisibility(View.GONE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // A new listener replaces the previous one on each bind, so it always reports the
            // current position; the initial checked state is applied later through
            // setCheckedNoEvent.
            viewHolder.autoRenewSwitchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        listener.onAutoRenewClick(viewHolder.autoRenewSwitchCompat, position, dataList.get(position), isChecked);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });

            // The nested list gets a new layout manager and adapter on every bind and always holds
            // two rows: effective time and expiry time.
            viewHolder.lisView.setLayoutManager(new LinearLayoutManager(viewHolder.itemView.getContext()));
            viewHolder.number.setText(bean.getOfferName());

            BaseBinderAdapter adapter = new BaseBinderAdapter();
            adapter.addItemBinder(CommonItemBean.class, new CommonItemBinder());

            ArrayList<CommonItemBean> itemBeanArrayList = new ArrayList<>();
            // With the HMS flag the date is formatted with time, otherwise date only. A missing
            // effective date shows a single space; a missing expiry date shows the translated
            // value, with a space as the default.
            if (bean.getEffDate() != null) {
                if(mySubscription.isShowEffExpTimeWithHMS()){
                    itemBeanArrayList.add(new CommonItemBean(IWI18n.getInstance().t("lb_effective_time"), PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(bean.getEffDate())));
                }else{
                    itemBeanArrayList.add(new CommonItemBean(IWI18n.getInstance().t("lb_effective_time"), PropertyDateUtils.getStringByEcarePropertyFormat(bean.getEffDate())));
                }

            } else {
                itemBeanArrayList.add(new CommonItemBean(IWI18n.getInstance().t("lb_effective_time"), " "));
            }

            if (bean.getExpDate() != null) {
                if(mySubscription.isShowEffExpTimeWithHMS()){
                    itemBeanArrayList.add(new CommonItemBean(IWI18n.getInstance().t("lb_expiry_time"), PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(bean.getExpDate())));
                }else{
                    itemBeanArrayList.add(new CommonItemBean(IWI18n.getInstance().t("lb_expiry_time"), PropertyDateUtils.getStringByEcarePropertyFormat(bean.getExpDate())));
                }
            } else {
                // 过期时间为空时显示多语言配置值,默认空格
                itemBeanArrayList.add(new CommonItemBean(IWI18n.getInstance().t("lb_expiry_time"), IWI18n.getInstance().t("lb_my_subscription_expiry_time", " ")));
            }

            // The adapter is attached first, then its items are supplied.
            viewHolder.lisView.setAdapter(adapter);
            adapter.setList(itemBeanArrayList);

            viewHolder.autoRenew.setText(IWI18n.getInstance().t("lb_auto_renew"));
            //初始化自动续订开关显示
            if (isShowAutoRenew(bean)) {
                viewHolder.relAutoRenew.setVisibility(View.VISIBLE);
                String autoRenewOpen = isAutoRenewOpen(bean.getAttrValueList());
                if (autoRenewOpen.equalsIgnoreCase("Y")) {
                    // 已开通
                    viewHolder.autoRenewSwitchCompat.setCheckedNoEvent(true);
                } else {
                    viewHolder.autoRenewSwitchCompat.setCheckedNoEvent(false);
                }
                // An empty renew date hides the next-renew line. Otherwise it uses the date-only
                // format whatever the HMS setting.
                if (StringUtils.isEmpty(bean.getRenewDate())) {
                    viewHolder.autoRenewTime.setVisibility(View.GONE);
                    viewHolder.autoRenewTime.setText("");
                } else {
                    viewHolder.autoRenewTime.setVisibility(View.VISIBLE);
                    // 添加多语言
                    String nextTime = IWI18n.getInstance().t("lb_auto_renew_next_time", "Next Renew Time: ") + PropertyDateUtils.getStringByEcarePropertyFormat(bean.getRenewDate());
                    viewHolder.autoRenewTime.setText(nextTime);
                }
            } else {
                viewHolder.relAutoRenew.setVisibility(View.GONE);
            }

            // Registers the row with the inherited item manager so it can track this position's
            // open state and close it from other rows.
            mItemManger.bindView(viewHolder.itemView, position);
        }
    }

    /**
     * Returns true at the first tag whose code is AUTO_RENEW, and false for a null list or no
     * match.
     */
    private boolean isShowAutoRenew(PackageOrderedResp.OrderedPackageListDTO dto) {
        if (dto.getOfferTagList() != null) {
            for (AvailablePackagesResp.PackageListBean.TagListDTO tagBean : dto.getOfferTagList()) {
                if (TextUtils.equals(tagBean.getTagCode(), "AUTO_RENEW")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns "" for a null or empty list, a missing config, or no matching attribute. The first
     * attribute whose code equals the config value decides: an empty value gives "N", otherwise
     * its first character. For example, a value of "yes" returns "y", which turns the switch on.
     */
    private String isAutoRenewOpen(List<PackageOrderedResp.OrderedPackageListDTO.AttrValueListDTO> dtoList) {
        if (dtoList != null && dtoList.size() > 0) {
            if (autoRenewConfig == null ||
                    TextUtils.isEmpty(autoRenewConfig.getConfigValue())) {
                return "";
            }
            for (PackageOrderedResp.OrderedPackageListDTO.AttrValueListDTO dto : dtoList) {
                if (TextUtils.equals(dto.getAttrCode(), autoRenewConfig.getConfigValue())) {
                    return TextUtils.isEmpty(dto.getValue()) ? "N" : dto.getValue().charAt(0) + "";
                }
            }
        }
        return "";
    }

    /**
     * Finds the row's views once when the holder is created; swipeListenerAdded is per-holder
     * state that survives rebinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private SwipeLayout swipe;
        private TextView unsubscribe;
        private RecyclerView lisView;
        private TextView tvPackChange;
        private TextView tvChange;
        private RichTextView number;
        private TextView autoRenew;
        private TextView autoRenewTime;
        private RelativeLayout relAutoRenew;
        private IWSwitchButton autoRenewSwitchCompat;
        private ImageView imgMore;
        private RelativeLayout rlMore;
        private TextView tvDetail;
        private TextView tvUnsubscribe;
        private View devider;
        private View overlay;
        private boolean swipeListenerAdded;

        /**
         * Each lookup expects the id in pagekit_mysubs_item_common_view; findViewById returns null
         * for an id the layout lacks.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            swipe = (SwipeLayout) itemView.findViewById(R.id.swipe);
            unsubscribe = (TextView) itemView.findViewById(R.id.unsubscribe);
            lisView = (RecyclerView) itemView.findViewById(R.id.rvList);
            tvPackChange = (TextView) itemView.findViewById(R.id.tv_pack_change);
            tvChange = (TextView) itemView.findViewById(R.id.tvChange);
            number = (RichTextView) itemView.findViewById(R.id.tvNumber);
            autoRenew = (TextView) itemView.findViewById(R.id.tv_auto_renew);
            autoRenewTime = (TextView) itemView.findViewById(R.id.tv_auto_renew_time);
            relAutoRenew = itemView.findViewById(R.id.rel_auto_renew);
            autoRenewSwitchCompat = itemView.findViewById(R.id.auto_renew_switch);
            imgMore = itemView.findViewById(R.id.img_more);
            rlMore = itemView.findViewById(R.id.rl_more);
            tvDetail = itemView.findViewById(R.id.tv_detail);
            tvUnsubscribe = itemView.findViewById(R.id.tv_unsubscribe);
            devider = itemView.findViewById(R.id.divider);
            overlay = itemView.findViewById(R.id.overlay);
        }
    }
}
