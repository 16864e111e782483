/*
 * Binds one pager-builder dashboard card that shows the selected subscription's number, status,
 * balance or bill, hybrid credit figures, points and a three-column grid of balance items.
 * `convert` looks up the card's views into fields and rebuilds the grid adapter. It then runs
 * `initLogic`, which styles the card from the page props and registers the LiveData observers on
 * the first bind. Last, `getPBData` sends the repository requests. Each request callback posts its
 * response into a `MutableLiveData` field, and that field's observer writes the result into
 * whichever views the latest `convert` stored.
 */
package com.selvizo.pagerbuild.binder;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.JsonUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;
import com.selvizo.pagerbuild.binder.adapter.DashBoardTypeThreeAdapter;
import com.selvizo.pagerbuild.uibean.DashBoardDataBean;
import com.selvizo.pagerbuild.uibean.ItemDashboardTypeThreeData;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.balance.balance.entity.response.AccountBalance;
import com.selvizo.repository.balance.balance.entity.response.BalanceDetail;
import com.selvizo.repository.balance.balance.entity.response.BalanceList;
import com.selvizo.repository.balance.balance.entity.response.SummaryBalanceList;
import com.selvizo.repository.balance.balance.repository.BalanceRepository;
import com.selvizo.repository.billing.bill.entity.request.AcctCreditLimitReq;
import com.selvizo.repository.billing.bill.entity.request.BillAcctOweInfoReq;
import com.selvizo.repository.billing.bill.entity.response.AcctCreditLimitResp;
import com.selvizo.repository.billing.bill.entity.response.BillAcctOweInfoResp;
import com.selvizo.repository.billing.bill.repository.BillRepository;
import com.selvizo.repository.common.entity.response.PointEntityResp;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.repository.point.entity.request.PromotionPointReq;
import com.selvizo.repository.point.entity.response.PromotionPointResp;
import com.selvizo.repository.point.repository.PointRepository;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoPopupWindowManager;
import com.galtarix.pagerbuild.R;
import com.galtarix.pagerbuild.databinding.PopupExpireInfoBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Item binder used by a multi-type adapter; every view it touches lives in fields, so one binder
 * instance serves the card and its async results land on the most recently bound holder's views.
 */
public class ItemDashboardTypeThreeBinder extends QuickItemBinder<ItemDashboardTypeThreeData> {

    private IWNumberRichTextView tvTopTips;
    private ImageView ivChangeSubs;
    private ImageView ivPhone;
    private LinearLayout llTopTips;
    private TextView tvAccountStatus;
    private ImageView tvTipHint;
    private TextView tvPoints;
    private ImageView ivPoints;
    private LinearLayout llPoints;
    private LinearLayout llTopBalance;
    private TextView tvTopBalanceTips;
    private TextView tvNoOutstandingBillsTips;
    private LinearLayout llAccountStatus;
    private View statusLine;
    private TextView tvTimeBefore;
    private CurrencySymbolView csBalance;
    private RecyclerView rvList;
    /**
     * Recreated on every `convert`, but always built over the same `dataProgressList` instance, so
     * the summary observer's edits to that list reach the current adapter.
     */
    private DashBoardTypeThreeAdapter dashBoardTypeThreeAdapter;
    private LinearLayout relContent;
    /**
     * Shared grid data: `initLogic` fills it with one entry per configured info item, the
     * summary-balance observer fills in amounts, and `clearData` or a failed or empty summary
     * empties it.
     */
    private ArrayList<DashBoardDataBean> dataProgressList = new ArrayList<>();
    /**
     * Selected subscription read in `initLogic`; its paid flag decides which requests `getPBData`
     * sends and how the click listeners and observers behave, so it must be set before any of them
     * run.
     */
    private SubsDetail subsDetail;
    /**
     * Handed to the grid adapter when `convert` creates it, so a value set after a bind only takes
     * effect on the next `convert`.
     */
    private String pageCode;
    /**
     * Each of these LiveData fields carries one repository response from a callback to its
     * observer; callbacks use `postValue`, which delivers on the main thread so observers may
     * touch views directly.
     */
    private MutableLiveData<BaseResp<SummaryBalanceList>> summaryBalanceListResp = new MutableLiveData<>();
    private List<List<SubsDetail>> dataList;
    private MutableLiveData<List<SubsDetail>> subsListResp = new MutableLiveData<>();
    private Properties property;
    private MutableLiveData<BaseResp<AccountBalance>> accountBalanceResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<BillAcctOweInfoResp>> billAccountResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<AcctCreditLimitResp>> acctCreditLimitResp = new MutableLiveData<>();
    private MutableLiveData<PromotionPointResp> promotionPointResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<BalanceList>> balanceListResp = new MutableLiveData<>();
    private LinearLayout llHybrid;
    private TextView tvHybridCreditTips;
    private TextView tvHybridBalanceTips;
    private TextView tvHybridConsumptionTips;
    private CurrencySymbolView csHybridCredit;
    private CurrencySymbolView csHybridBalance;
    private CurrencySymbolView csHybridConsumption;
    /**
     * Theme settings read in `convert`; `isCanSwitchSubs` gates the change-subscription icon in
     * `initLogic` and in the subscription-list observer.
     */
    private GlobalBean globalBean;
    /**
     * Display-formatted expiry date set by the account-balance observer and read by
     * `setupExpirePopup` when it builds the popup text.
     */
    private String expireDate;
    private ImageView imgBalanceExpireDate;
    private LinearLayout llHybridBalanceLabel;
    /**
     * Popup built by `setupExpirePopup`; the account-balance observer rebuilds it whenever an
     * expiry date arrives so its text matches `expireDate`.
     */
    private PopupWindow expirePopupWindow;
    /**
     * Shows the expiry popup centred above `label`, building it first if needed; the content is
     * measured with UNSPECIFIED specs because the popup is not laid out before it is shown.
     */
    private void showExpirePopup(View label) {
        if (expirePopupWindow == null) {
            setupExpirePopup();
        }

        // 测量弹窗大小
        expirePopupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Measured size is needed before showing so the popup can be placed above the label rather
        // than below it.
        int popupWidth = expirePopupWindow.getContentView().getMeasuredWidth();
        int popupHeight = expirePopupWindow.getContentView().getMeasuredHeight();

        // 计算位置
        int[] location = new int[2];
        label.getLocationOnScreen(location);

        // 展示在标题上方中间
        int x = location[0] - (popupWidth / 2) + (label.getWidth() / 2);
        // Example: label on screen at x=100, width 60, popup width 200 gives x = 100 - 100 + 30 =
        // 30; y puts the popup's bottom edge 4dp above the label's top.
        int y = location[1] - popupHeight - SizeUtils.dp2px(4);

        expirePopupWindow.showAtLocation(label, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * Safe to call on every ACTION_UP or ACTION_CANCEL, since it does nothing when the popup was
     * never built or is already closed.
     */
    private void dismissExpirePopup() {
        if (expirePopupWindow != null && expirePopupWindow.isShowing()) {
            expirePopupWindow.dismiss();
        }
    }

    /**
     * Bound to the main looper so the delayed text-size check runs on the UI thread where the
     * three currency views can be read and resized.
     */
    private Handler textSizeHandler = new Handler(Looper.getMainLooper()); // 添加Handler用于延迟检查

    public String getPageCode() {
        return pageCode;
    }

    /**
     * Must be called before `convert` for the value to be passed into the grid adapter.
     */
    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    /**
     * Holds the last scheduled check so `checkAndAdjustTextSize` can cancel it and let only the
     * latest request run.
     */
    private Runnable textSizeCheckRunnable; // 添加一个Runnable用于文本大小检查的延迟执行

    /**
     * Binds in a fixed order: view lookups and adapter setup first, then listeners, then
     * `initLogic`, which needs the views and the adapter to already exist.
     */
    @Override
    public void convert(BaseViewHolder holder, ItemDashboardTypeThreeData data) {
        View itemView = holder.itemView;
        // Applies the item's background, margin and padding, passing the whole data list and this
        // item's position in it.
        PbBgMarginPaddingUtil.initBgMarginPadding(data.getPagerContent(), itemView, getData(), getData().indexOf(data));
        // Re-read on every bind so the switch-subscriptions flag reflects the current theme
        // settings.
        globalBean = IWProperty.t("global", GlobalBean.class);
        // Every bind overwrites these view fields, so later observer callbacks and listeners write
        // to this holder's views.
        relContent = (LinearLayout) holder.findView(R.id.rel_content);
        llTopTips = (LinearLayout) holder.findView(R.id.ll_top_tips);
        ivPhone = (ImageView) holder.findView(R.id.iv_phone);
        tvTopTips = (IWNumberRichTextView) holder.findView(R.id.tv_top_tips);
        ivChangeSubs = (ImageView) holder.findView(R.id.iv_change_subs);
        llAccountStatus = (LinearLayout) holder.findView(R.id.llAccountStatus);
        statusLine = (View) holder.findView(R.id.status_line);
        tvTipHint = (ImageView) holder.findView(R.id.tv_tip_hint);
        tvAccountStatus = (TextView) holder.findView(R.id.tv_account_status);
        llTopBalance = (LinearLayout) holder.findView(R.id.ll_top_balance);
        tvTopBalanceTips = (TextView) holder.findView(R.id.tv_top_balance_tips);
        tvTimeBefore = (TextView) holder.findView(R.id.tv_time_before);
        csBalance = (CurrencySymbolView) holder.findView(R.id.cs_balance);
        tvNoOutstandingBillsTips = (TextView) holder.findView(R.id.tv_no_outstanding_bills_tips);
        rvList = (RecyclerView) holder.findView(R.id.rv_list);
        llPoints = (LinearLayout) holder.findView(R.id.ll_points);
        ivPoints = (ImageView) holder.findView(R.id.iv_points);
        tvPoints = (TextView) holder.findView(R.id.tv_points);
        llHybrid = (LinearLayout) holder.findView(R.id.ll_hybrid);
        tvHybridCreditTips = (TextView) holder.findView(R.id.tv_hybrid_credit_tips);
        tvHybridBalanceTips = (TextView) holder.findView(R.id.tv_hybrid_balance_tips);
        tvHybridConsumptionTips = (TextView) holder.findView(R.id.tv_hybrid_consumption_tips);
        imgBalanceExpireDate = (ImageView) holder.findView(R.id.img_balance_expire_date);
        csHybridCredit = (CurrencySymbolView) holder.findView(R.id.cs_hybrid_credit);
        csHybridBalance = (CurrencySymbolView) holder.findView(R.id.cs_hybrid_balance);
        llHybridBalanceLabel = (LinearLayout) holder.findView(R.id.ll_hybrid_balance_label);
        tvHybridCreditTips.setText(IWI18n.getInstance().t("lb_dashboard_credit", "Credit"));
        tvHybridBalanceTips.setText(IWI18n.getInstance().t("lb_dashboard_balance", "Balance"));
        tvHybridConsumptionTips.setText(IWI18n.getInstance().t("lb_dashboard_consumption", "Consumption"));
        csHybridConsumption = (CurrencySymbolView) holder.findView(R.id.cs_hybrid_consumption);
        // Page name, version and floor name come from the pager content; `getPagerContent()` and
        // `getProps()` are dereferenced here before the null check a few lines below.
        dashBoardTypeThreeAdapter = new DashBoardTypeThreeAdapter(dataProgressList, pageCode, data.getPagerContent().getPageName(), data.getPagerContent().getPageVerId(), data.getPagerContent().getProps().getFloorName());
        // Three columns: with five info items the grid shows one row of three and one of two.
        GridLayoutManager gl = new GridLayoutManager(getContext(), 3);
        rvList.setLayoutManager(gl);

        rvList.setAdapter(dashBoardTypeThreeAdapter);
        // Phone-number colour is applied here and again in `initLogic`; opacity arrives as a
        // percentage, so 80 becomes an alpha fraction of 0.8.
        PagerContent.PropsDTO props = data.getPagerContent() != null ? data.getPagerContent().getProps() : null;
        if (props != null) {
            tvTopTips.setTextColor(ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getPhoneNumberColor()), props.getPhoneNumberColorOpacity() / 100f));
            tvTopBalanceTips.setTextColor(ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getPhoneNumberColor()), props.getPhoneNumberColorOpacity() / 100f));
        }
        // Listeners are attached on every bind; each call replaces the previous click and touch
        // listeners but adds three new one-shot layout listeners.
        loadConfig();
        initListener();
        initLogic(data);
    }

    /**
     * Resets the balance, hybrid and points texts, empties the grid and hides the number and
     * balance rows; `getPBData` calls it when no logged-in account id is available.
     */
    public void clearData() {
        tvTopTips.setText("");
        tvPoints.setText("");
        dataProgressList.clear();
        csBalance.setValue("");
        csHybridBalance.setValue("");
        csHybridCredit.setValue("");
        csHybridConsumption.setValue("");
        dashBoardTypeThreeAdapter.notifyDataSetChanged();
        llTopTips.setVisibility(View.GONE);
        llTopBalance.setVisibility(View.GONE);
    }

    /**
     * Wires clicks for the subscription row, balance and points, a press-and-hold touch for the
     * expiry icon, and one-shot layout listeners that trigger the hybrid text-size check.
     */
    private void initListener() {
        llTopTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A hidden change icon means switching is not offered, so the tap only records the
                // click.
                if (ivChangeSubs.getVisibility() == View.GONE) {
                    SensorsDataAutoTrackHelper.trackViewOnClick (v);
                    return;
                }
                // The popup opens only when the subscription list posted by `getSubsList` is
                // non-empty.
                if (subsListResp != null && subsListResp.getValue() != null && !subsListResp.getValue().isEmpty()) {
                    // Show subs list popup
                    new SubsInfoPopupWindowManager().showDialog(getContext(),tvTopTips);
                }
                // The click is tracked on every exit path, including the early return above.
                SensorsDataAutoTrackHelper.trackViewOnClick (v);
            }
        });

        csBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a subscription with paid flag "0" opens the top-up link; others just record
                // the click.
                if (!TextUtils.equals("0", subsDetail.getPaidFlag())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick (v);
                    return;
                }
                // The tag is the first top-up icon from props, set in `initLogic`; without a
                // configured icon the tap does nothing.
                if (csBalance.getTag() != null) {
                    PagerContent.PropsDTO.IconBean item = (PagerContent.PropsDTO.IconBean) csBalance.getTag();
                    if (item != null) {
                        RouterUtils.jumpPageByUrl(getContext(), 1, item.getLink());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick (v);
            }
        });

        llPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llPoints.getTag() != null) {
                    PagerContent.PropsDTO.IconBean item = (PagerContent.PropsDTO.IconBean) llPoints.getTag();
                    if (item != null) {
                        // 获取type和link
                        String linkUrl = item.getLink();
                        // Type defaults to 0 when missing or not a number.
                        int type = ParseNumberUtils.parseInt(item.getType(), 0);
                        String h5Url = linkUrl;
                        // H5相对路径需拼接基础地址
                        if (type == 3 && !TextUtils.isEmpty(linkUrl) && !linkUrl.startsWith("http")) {
                            // Example: type 3 with link "/points/home" becomes the web base URL
                            // followed by "/points/home"; links starting with "http", including
                            // "https", are used as given.
                            h5Url = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + linkUrl;
                        }
                        // The second argument is the parsed type and the URL goes last, with an
                        // empty string between them.
                        RouterUtils.jumpPageByUrl(getContext(),type, "", h5Url);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick (v);
            }
        });

        // The popup stays up only while the finger is down: press shows it above the balance
        // label, release or cancel closes it.
        imgBalanceExpireDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 显示弹窗
                        showExpirePopup(llHybridBalanceLabel);
                        // Returning true on ACTION_DOWN is what makes the view receive the later
                        // ACTION_UP or ACTION_CANCEL for this gesture.
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 点击时关闭弹窗
                        dismissExpirePopup();
                        return true;
                }
                // Moves and other actions are not consumed.
                return false;
            }
        });

        // 修改布局监听器逻辑
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener1 = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Each listener removes itself on its first call so the check runs once per layout
                // pass rather than on every later layout.
                csHybridBalance.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 使用延迟机制检查文本大小，给UI一些时间稳定下来
                checkAndAdjustTextSize();
            }
        };

        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener2 = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                csHybridCredit.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 使用延迟机制检查文本大小，给UI一些时间稳定下来
                checkAndAdjustTextSize();
            }
        };

        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener3 = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                csHybridConsumption.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 使用延迟机制检查文本大小，给UI一些时间稳定下来
                checkAndAdjustTextSize();
            }
        };

        // All three views schedule the same check; the debounce in `checkAndAdjustTextSize` folds
        // them into one run.
        csHybridBalance.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener1);
        csHybridCredit.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener2);
        csHybridConsumption.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener3);
    }

    /**
     * Debounces the size check: each call cancels the pending runnable and schedules a new one, so
     * three calls within 50ms lead to a single `performTextSizeCheck`.
     */
    private void checkAndAdjustTextSize() {
        // 使用Handler延迟执行文本大小检查，给UI一些时间稳定下来
        if (textSizeCheckRunnable != null) {
            // Cancelling first means an earlier pending check does not run against values that are
            // about to change.
            textSizeHandler.removeCallbacks(textSizeCheckRunnable);
        }

        textSizeCheckRunnable = new Runnable() {
            @Override
            public void run() {
                performTextSizeCheck();
            }
        };

        // 延迟50ms执行，给UI更多时间稳定
        textSizeHandler.postDelayed(textSizeCheckRunnable, 50);
    }

    /**
     * Keeps the three hybrid amounts the same size: all at 18sp when every one fits, otherwise all
     * at 12sp.
     */
    private void performTextSizeCheck() {
        // 检查每个CurrencySymbolView是否显示完整
        // 如果有任何一个View显示不完整，则所有View都设置为12sp的文本大小
        if (csHybridBalance != null && csHybridCredit != null && csHybridConsumption != null) {
            // One truncated amount is enough to switch all three down; the sizes are converted
            // from sp to pixels before being set.
            boolean allFullyVisible = csHybridBalance.isPriceFullyVisible()
                    && csHybridCredit.isPriceFullyVisible()
                    && csHybridConsumption.isPriceFullyVisible();

            // Resetting to 18sp when everything fits lets the amounts grow back after a shorter
            // value replaces a long one.
            if (allFullyVisible) {
                // 所有View都完全显示，恢复默认文本大小
                csHybridBalance.setTextSize(SizeUtils.sp2px(18));
                csHybridCredit.setTextSize(SizeUtils.sp2px(18));
                csHybridConsumption.setTextSize(SizeUtils.sp2px(18));
            } else {
                // 有任何一个View显示不完整，所有View都设置为12sp
                csHybridBalance.setTextSize(SizeUtils.sp2px(12));
                csHybridCredit.setTextSize(SizeUtils.sp2px(12));
                csHybridConsumption.setTextSize(SizeUtils.sp2px(12));
            }
        }
    }

    /**
     * Inflates the expiry popup layout, wraps it in a content-sized PopupWindow and writes the
     * "Valid until" text with the current `expireDate`; each call replaces the previous popup.
     */
    private void setupExpirePopup(){
        PopupExpireInfoBinding popupExpireInfoBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.popup_expire_info,
                null,
                false
        );

        // 创建PopupWindow
        expirePopupWindow = new PopupWindow(
                popupExpireInfoBinding.getRoot(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // 设置日期
        popupExpireInfoBinding.tvExpireDate.setText(
                IWI18n.getInstance().t("lb_muti_balance_dashboard_valid_until", "Valid until") + " " + expireDate
        );

        // 设置PopupWindow属性
        expirePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A transparent background drawable together with outside-touchable lets a touch outside
        // the popup dismiss it.
        expirePopupWindow.setOutsideTouchable(true);
        // Focusable makes the popup take input while it is shown.
        expirePopupWindow.setFocusable(true);

    }
    
    /**
     * Loads the raw `service` properties resource into `property`; a read failure is only logged,
     * leaving `property` empty.
     */
    private void loadConfig() {
        property = new Properties();
        InputStream in = null;
        try {
            in = Utils.getApp().getResources().openRawResource(R.raw.service);
            property.load(in);
        } catch (IOException e) {
            // The stream is still closed in the finally block below, and a failure while closing
            // is ignored.
            LogUtils.d("Upgrade", "no service.properties");
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // Ignore
                }
            }
        }
    }
    /**
     * True only when the subscription service holds two or more subscriptions; a single entry
     * means there is nothing to switch to.
     */
    private boolean hasMultipleSubs() {
        return Module.getSubsInfoService().getSubsList().size() > 1 ;
    }
    /**
     * Returns the text with everything from the first "." onward at 80% size; null becomes an
     * empty string, and text without "." is returned unstyled.
     */
    private SpannableString changTVsize(String name) {
        if (name == null) {
            name = "";
        }
        SpannableString ss = new SpannableString(name);
        if (name.contains(".")) {
            // Example: "12.50" keeps "12" at full size and shows ".50" at 0.8x.
            ss.setSpan(new RelativeSizeSpan(0.8f), name.indexOf("."), name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * Styles the card from props, sets visibility from the login state and paid flag, registers
     * the observers once, sets the account-status label, then hands off to `getPBData` for the
     * requests.
     */
    public void initLogic(ItemDashboardTypeThreeData data) {
        if (data != null && data.getPagerContent() != null && data.getPagerContent().getProps() != null) {
            // The selected subscription is refreshed on every bind; it stays null only when the
            // subscription service is missing.
            subsDetail = Module.getSubsInfoService() != null ? Module.getSubsInfoService().getSelectionSubs() : null;
            PagerContent.PropsDTO props = data.getPagerContent().getProps();
            if (props == null) return;
            
            if (props.getTopUpIcon() != null && props.getTopUpIcon().size() > 0) {
                // The first top-up icon becomes the balance view's tag, which the balance click
                // listener reads for its link.
                csBalance.setTag(props.getTopUpIcon().get(0));
            }

            // Both colours combine a parsed hex colour with a 0-100 opacity; the phone colour
            // styles every amount and label below.
            int phoneNumberColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getPhoneNumberColor()), props.getPhoneNumberColorOpacity() / 100f);
            int balanceColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getBalanceColor()), props.getBalanceColorOpacity() / 100f);
            csBalance.setValueTextColor(phoneNumberColor);
            csBalance.setUnitTextColor(phoneNumberColor);

            csHybridCredit.setValueTextColor(phoneNumberColor);
            csHybridCredit.setUnitTextColor(phoneNumberColor);

            csHybridBalance.setValueTextColor(phoneNumberColor);
            csHybridBalance.setUnitTextColor(phoneNumberColor);

            csHybridConsumption.setValueTextColor(phoneNumberColor);
            csHybridConsumption.setUnitTextColor(phoneNumberColor);
            tvHybridBalanceTips.setTextColor(phoneNumberColor);
            tvHybridCreditTips.setTextColor(phoneNumberColor);
            tvHybridConsumptionTips.setTextColor(phoneNumberColor);


            // The expiry icon is tinted with the phone colour so it matches the hybrid labels
            // beside it.
            VectorDrawableCompat acctLon = VectorDrawableCompat.create(getContext().getResources(), R.drawable.ic_expire_date_show, getContext().getTheme());
            acctLon.setTint(phoneNumberColor);
            imgBalanceExpireDate.setImageDrawable(acctLon);

            tvTimeBefore.setTextColor(balanceColor);

            if (props.getPhoneIcon() != null && !props.getPhoneIcon().isEmpty()) {
                String phoneIconSrc = props.getPhoneIcon().get(0).getSrc();
                // The icon is made visible in both branches, but Glide loads it only when the
                // source contains "http".
                if (phoneIconSrc.contains("http")) {
                    ivPhone.setVisibility(View.VISIBLE);
                    Glide.with(ivPhone).load(phoneIconSrc).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivPhone);
                } else {
                    ivPhone.setVisibility(View.VISIBLE);
                }
            }

            if (props.getChangeIcon() != null && !props.getChangeIcon().isEmpty()) {
                String changeIconSrc = props.getChangeIcon().get(0).getSrc();
                // The change icon shows only with a web source and switching enabled; the
                // subscription-list observer can hide it again.
                if (changeIconSrc.contains("http")&& globalBean.isCanSwitchSubs()) {
                    ivChangeSubs.setVisibility(View.VISIBLE);
                    Glide.with(ivChangeSubs).load(changeIconSrc).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivChangeSubs);
                } else {
                    ivChangeSubs.setVisibility(View.GONE);
                }
            }

            // Rebuilds the grid entries from props, one per info item, each also carrying the full
            // props.
            if (props.getInfoList() != null && !props.getInfoList().isEmpty()) {
                dataProgressList.clear();
                for (int i = 0; i < props.getInfoList().size(); i++) {
                    DashBoardDataBean dashboardBean = new DashBoardDataBean();
                    // Number and unit are blanked so an earlier response's values don't show until
                    // the summary-balance observer fills them again.
                    props.getInfoList().get(i).setNum("");
                    props.getInfoList().get(i).setUnit("");
                    dashboardBean.setInfo(props.getInfoList().get(i));
                    dashboardBean.setPropsDTO(props);
                    dataProgressList.add(dashboardBean);
                }
                // Gives the adapter the item data before the list so it is available when the rows
                // are bound.
                dashBoardTypeThreeAdapter.setItemData(data);
                dashBoardTypeThreeAdapter.setList(dataProgressList);
            }

            // "Y" shows the points row; `getPBData` checks the same flag before querying the
            // points config.
            if (TextUtils.equals("Y", props.getShowPoints())) {
                llPoints.setVisibility(View.VISIBLE);
                // The points icon becomes the row's tag, which the points click listener reads for
                // its type and link.
                int pointsColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getPointsColor()), props.getPointsColorOpacity() / 100f);
                tvPoints.setTextColor(pointsColor);
                if (props.getPointsIcon() != null && props.getPointsIcon().size() > 0) {
                    String pointsIconSrc = props.getPointsIcon().get(0).getSrc();
                    llPoints.setTag(props.getPointsIcon().get(0));
                    if (pointsIconSrc.contains("http")) {
                        ivPoints.setVisibility(View.VISIBLE);
                        Glide.with(ivPoints).load(pointsIconSrc).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivPoints);
                    } else {
                        ivPoints.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                llPoints.setVisibility(View.GONE);
            }

            // A colour that fails to parse falls back to "#E6E6E6" instead of throwing out of the
            // bind.
            if (!TextUtils.isEmpty(props.getMainIconColor())) {
                int mainIconColorOpacity = props.getMainIconColorOpacity();
                // Set statusLine color with opacity
                int statusLineColor;
                try {
                    statusLineColor = IWColorUtil.parseColor(props.getMainIconColor());
                } catch (Exception e) {
                    statusLineColor = IWColorUtil.parseColor("#E6E6E6");
                }
                // The status divider is always drawn at 20% opacity of the chosen colour, whatever
                // opacity props give for the main icon.
                int alphaColor = ColorUtils.setAlphaComponent(statusLineColor, 0.2f);
                statusLine.setBackgroundColor(alphaColor);
            }
        }
        // Logged-out users see no content; the account-id check that gates the requests is done
        // separately in `getPBData`.
        if(!CEEUserInfoManage.getInstance().isLogin()){
            relContent.setVisibility(View.GONE);
        } else{
            relContent.setVisibility(View.VISIBLE);

            // Flags "0" and "1" show the number row with a balance or bill heading; the bill
            // observer may change the heading once its response arrives.
            if (TextUtils.equals("1", subsDetail.getPaidFlag()) || TextUtils.equals("0", subsDetail.getPaidFlag())) {
                llTopTips.setVisibility(View.VISIBLE);
                tvTopTips.setText(subsDetail.getAccNbr());
                if (TextUtils.equals("0", subsDetail.getPaidFlag())) {
                    tvTopBalanceTips.setText(IWI18n.getInstance().t("lb_your_load_balance", "Your Load Balance"));
                } else {
                    tvTopBalanceTips.setText(IWI18n.getInstance().t("lb_bill_to_be_paid", "Bill to Be Paid"));
                }
            } else {
                llTopTips.setVisibility(View.GONE);
            }
        }
        // The observers are registered once per binder, on its first bind.
        if (!accountBalanceResp.hasObservers()) {
        // The `hasObservers` check on this one field guards all six registrations, since they are
        // always added together; `observeForever` keeps them attached for the life of the binder.
        // This observer fills both balance views and the expiry line.
        accountBalanceResp.observeForever(new IWObserver<BaseResp<AccountBalance>>() {
            @Override
            public void onIWChanged(BaseResp<AccountBalance> accountBalanceBaseResp) {
                // Only a successful response with a non-empty formatted balance updates the
                // amounts; a success with an empty value leaves the previous text.
                if (accountBalanceBaseResp.isSuccess()) {
                    AccountBalance data = accountBalanceBaseResp.getData();
                    if (!StringUtils.isEmpty(data.getAcctBalance().getFormatBalance())) {
                        csBalance.setValue(data.getAcctBalance().getFormatBalance());
                        csHybridBalance.setValue(data.getAcctBalance().getFormatBalance());
                        checkAndAdjustTextSize();
                        // With an expiry date the "Before" line and the popup icon appear, and the
                        // popup is rebuilt so its text uses the new date.
                        if (!TextUtils.isEmpty(data.getAcctBalance().getExpDate())) {
                            expireDate = PropertyDateUtils.getStringByEcarePropertyFormat(data.getAcctBalance().getExpDate());
                            tvTimeBefore.setText(IWI18n.getInstance().t("lb_before", "Before") + " " + expireDate);
                            tvTimeBefore.setVisibility(View.VISIBLE);
                            imgBalanceExpireDate.setVisibility(View.VISIBLE);
                            setupExpirePopup();
                        } else {
                            imgBalanceExpireDate.setVisibility(View.GONE);
                            tvTimeBefore.setVisibility(View.GONE);
                        }
                    }
                } else {
                    csBalance.setValue("");
                    csHybridBalance.setValue("");
                }
                // Flag "2" uses the hybrid row instead, so the single balance view is hidden there
                // whatever the response was.
                if ("2".equals(subsDetail.getPaidFlag())) {
                    csBalance.setVisibility(View.GONE);
                } else {
                    csBalance.setVisibility(View.VISIBLE);
                }
                // The no-bills notice belongs to the bill flow and is hidden whenever a balance
                // response arrives.
                tvNoOutstandingBillsTips.setVisibility(View.GONE);

            }
        });
        // Bill observer for flag "1": shows the owed amount and due date, or a no-outstanding-bill
        // notice.
        billAccountResp.observeForever(new IWObserver<BaseResp<BillAcctOweInfoResp>>() {
            @Override
            public void onIWChanged(BaseResp<BillAcctOweInfoResp> billBalanceBeanBaseResp) {
                if (billBalanceBeanBaseResp.isSuccess() && billBalanceBeanBaseResp.getData() != null) {
                    BillAcctOweInfoResp data = billBalanceBeanBaseResp.getData();
                    String openingAmount = data.getAcctOweInfo().getOpeningAmount();
                    // Only the exact string "0" or an empty amount counts as nothing owed; "0.00"
                    // would take the owed branch.
                    if (!StringUtils.isEmpty(openingAmount) && !TextUtils.equals("0", openingAmount)) {
                        csBalance.setValue(data.getAcctOweInfo().getOpeningAmountDisplay());
                        String stringByEcarePropertyFormat = PropertyDateUtils.getStringByEcarePropertyFormat(data.getAcctOweInfo().getDueDate());
                        tvTimeBefore.setText(IWI18n.getInstance().t("lb_before", "Before") + " " + stringByEcarePropertyFormat);
                        tvTimeBefore.setVisibility(View.VISIBLE);
                        tvNoOutstandingBillsTips.setVisibility(View.GONE);
                        csBalance.setVisibility(View.VISIBLE);
                        tvTopBalanceTips.setText(IWI18n.getInstance().t("lb_bill_to_be_paid", "Bill to Be Paid"));
                    } else {
                        csBalance.setValue("");
                        tvTimeBefore.setVisibility(View.GONE);
                        tvNoOutstandingBillsTips.setVisibility(View.VISIBLE);
                        tvNoOutstandingBillsTips.setText(IWI18n.getInstance().t("lb_no_outstanding_bills", "No OutStanding Bill"));
                        tvTopBalanceTips.setText(IWI18n.getInstance().t("lb_dashboard_bill_amount_due", "OutStanding Bill"));
                        csBalance.setVisibility(View.GONE);
                    }
                } else {
                    // A failed or empty response is shown the same way as nothing owed.
                    csBalance.setValue("");
                    tvTimeBefore.setVisibility(View.GONE);
                    tvNoOutstandingBillsTips.setVisibility(View.VISIBLE);
                    tvTopBalanceTips.setText(IWI18n.getInstance().t("lb_dashboard_bill_amount_due", "OutStanding Bill"));
                    tvNoOutstandingBillsTips.setText(IWI18n.getInstance().t("lb_no_outstanding_bills", "No OutStanding Bill"));
                    csBalance.setVisibility(View.GONE);
                }
            }
        });
        // Credit observer for flag "2": remaining limit fills the credit view and used limit fills
        // the consumption view, then the shared text-size check runs.
        acctCreditLimitResp.observeForever(new IWObserver<BaseResp<AcctCreditLimitResp>>() {
            @Override
            public void onIWChanged(BaseResp<AcctCreditLimitResp> acctCreditLimitBaseResp) {
                if (acctCreditLimitBaseResp.isSuccess() && acctCreditLimitBaseResp.getData() != null) {
                    // The check runs after the new values are set, since a longer amount may no
                    // longer fit at 18sp.
                    csHybridCredit.setValue(acctCreditLimitBaseResp.getData().getCreditLimitInfo().getRemainingCreditLimitDisplay());
                    csHybridConsumption.setValue(acctCreditLimitBaseResp.getData().getCreditLimitInfo().getUsedCreditLimitDisplay());
                    checkAndAdjustTextSize();
                } else {
                    csHybridCredit.setValue("");
                    csHybridConsumption.setValue("");
                }
            }
        });
        // Summary observer: copies each returned balance into the grid entries whose type id
        // matches, then refreshes the grid.
        summaryBalanceListResp.observeForever(new IWObserver<BaseResp<SummaryBalanceList>>() {
            @Override
            public void onIWChanged(BaseResp<SummaryBalanceList> summaryBalanceListBaseResp) {
                if (summaryBalanceListBaseResp.isSuccess()) {
                    if (summaryBalanceListBaseResp.getData() != null && summaryBalanceListBaseResp.getData().getBalanceSummaryList().size() > 0) {
                        relContent.setVisibility(View.VISIBLE);
                        for (int j = 0; j < summaryBalanceListBaseResp.getData().getBalanceSummaryList().size(); j++) {
                            BalanceDetail balanceDetail = summaryBalanceListBaseResp.getData().getBalanceSummaryList().get(j);
                            String name = balanceDetail.getFormatRealBalanceUnitName();
                            String balance = balanceDetail.getFormatRealBalance();
                            for (int i = 0; i < dataProgressList.size(); i++) {
                                // The numeric unit type id is turned into a string to compare with
                                // the info item's type id; for example unit type 5 matches type id
                                // "5", and several entries with the same id all receive it.
                                if (TextUtils.equals(balanceDetail.getUnitTypeId() + "", dataProgressList.get(i).getInfo().getTypeId())) {
                                    dataProgressList.get(i).setBalanceDetail(balanceDetail);
                                    dataProgressList.get(i).getInfo().setNum(balance);
                                    dataProgressList.get(i).getInfo().setUnit(name);
                                }
                            }
                        }
                        dashBoardTypeThreeAdapter.setNewInstance(dataProgressList);
                        dashBoardTypeThreeAdapter.notifyDataSetChanged();
                    } else {
                        // An empty summary empties the grid but keeps the content visible.
                        dataProgressList.clear();
                        dashBoardTypeThreeAdapter.setNewInstance(dataProgressList);
                        dashBoardTypeThreeAdapter.notifyDataSetChanged();
                        relContent.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A failed request also empties the grid while keeping the card visible.
                    dataProgressList.clear();
                    dashBoardTypeThreeAdapter.setNewInstance(dataProgressList);
                    dashBoardTypeThreeAdapter.notifyDataSetChanged();
                    relContent.setVisibility(View.VISIBLE);
                }
            }
        });
        // Points observer: only a successful response with at least one entry updates the text,
        // using the first entry's usable points.
        promotionPointResp.observeForever(new IWObserver<PromotionPointResp>() {
            @Override
            public void onIWChanged(PromotionPointResp promotionPointBaseResp) {
                // Responses that fail this test leave the previous points text unchanged.
                if (promotionPointBaseResp != null && promotionPointBaseResp.isSuccess()
                        && promotionPointBaseResp.getData() != null && !promotionPointBaseResp.getData().isEmpty()) {
                    PromotionPointResp.PromotionPointBean promotionPointBean = promotionPointBaseResp.getData().get(0);
                    String Points = IWI18n.getInstance().t("lb_points", "Points:") + " " + promotionPointBean.getUsablePointDisplay();
                    tvPoints.setText(Points);
                }
            }
        });
        // Subscription-list observer: the change icon stays visible only with a non-empty list,
        // more than one subscription and switching enabled.
        subsListResp.observeForever(new IWObserver<List<SubsDetail>>() {
            @Override
            public void onIWChanged(List<SubsDetail> subsDetails) {
                // `hasMultipleSubs` reads the service's list directly, not the posted one, so both
                // must agree for the icon to show.
                if (subsDetails == null || subsDetails.isEmpty() || !hasMultipleSubs() || !globalBean.isCanSwitchSubs()) {
                    ivChangeSubs.setVisibility(View.GONE);
                } else {
                    ivChangeSubs.setVisibility(View.VISIBLE);
                }
            }
        });
        }
        // Builds the status label when a subscription is selected; an empty state makes the row
        // invisible while it keeps its space.
        if (subsDetail != null) {
            if(TextUtils.isEmpty(subsDetail.getState())) {
                llAccountStatus.setVisibility(View.INVISIBLE);
            }else{
                llAccountStatus.setVisibility(View.VISIBLE);

                // Flags other than "0" and "1" leave `paidType` empty, giving a key such as
                // "lb_subs_state_A_".
                String paidType = "";
                if (TextUtils.equals("0", subsDetail.getPaidFlag())) {
                    paidType = "PREPAID";
                } else if (TextUtils.equals("1", subsDetail.getPaidFlag())) {
                    paidType = "POSTPAID";
                }
                // Lookup order: state plus paid type, then the state alone, then the
                // subscription's own state name; for example state "A" with flag "0" tries
                // "lb_subs_state_A_PREPAID" first, then "lb_subs_state_A".
                String subsStateCodeParent = "lb_subs_state_" + subsDetail.getState() + "_" + paidType;
                // An empty translation counts as missing and moves on to the next fallback.
                if (TextUtils.isEmpty(IWI18n.getInstance().t(subsStateCodeParent))) {
                    String subsStateCodeChild = "lb_subs_state_" + subsDetail.getState();
                    if (TextUtils.isEmpty(IWI18n.getInstance().t(subsStateCodeChild))){
                        if (TextUtils.isEmpty(subsDetail.getStateName())) {
                            tvAccountStatus.setVisibility(View.GONE);
                            tvTipHint.setVisibility(View.GONE);
                        } else {
                            tvTipHint.setVisibility(View.VISIBLE);
                            tvAccountStatus.setVisibility(View.VISIBLE);
                            tvAccountStatus.setText(subsDetail.getStateName());
                        }
                    }else {
                        tvTipHint.setVisibility(View.VISIBLE);
                        tvAccountStatus.setVisibility(View.VISIBLE);
                        tvAccountStatus.setText(IWI18n.getInstance().t(subsStateCodeChild));
                    }
                }else {
                    tvTipHint.setVisibility(View.VISIBLE);
                    tvAccountStatus.setVisibility(View.VISIBLE);
                    tvAccountStatus.setText(IWI18n.getInstance().t(subsStateCodeParent));
                }
                // Each known state gets a small rounded dot and matching text colour from a theme
                // token with a hex fallback; any other state uses the same token as "A".
                if (TextUtils.equals("A", subsDetail.getState())) {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(SizeUtils.dp2px(25));
                    drawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
                    drawable.setColor(IWToken.tColor("ref-subsInfo-subs-state-color-active", "#1700E8"));
                    tvTipHint.setImageDrawable(drawable);
                    tvAccountStatus.setTextColor(IWToken.tColor("ref-subsInfo-subs-state-color-active", "#1700E8"));
                } else if (TextUtils.equals("D", subsDetail.getState())) {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(SizeUtils.dp2px(25));
                    drawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
                    drawable.setColor(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"));
                    tvTipHint.setImageDrawable(drawable);
                    tvAccountStatus.setTextColor(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"));
                } else if (TextUtils.equals("M", subsDetail.getState())) {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(SizeUtils.dp2px(25));
                    drawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
                    drawable.setColor(IWToken.tColor("ref-subsInfo-subs-state-color-blocked", "#D82E00"));
                    tvTipHint.setImageDrawable(drawable);
                    tvAccountStatus.setTextColor(IWToken.tColor("ref-subsInfo-subs-state-color-blocked", "#D82E00"));
                } else if (TextUtils.equals("E", subsDetail.getState())) {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(SizeUtils.dp2px(25));
                    drawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
                    drawable.setColor(IWToken.tColor("ref-subsInfo-subs-state-color-blocked", "#D82E00"));
                    tvTipHint.setImageDrawable(drawable);
                    tvAccountStatus.setTextColor(IWToken.tColor("ref-subsInfo-subs-state-color-blocked", "#D82E00"));
                } else if (TextUtils.equals("G", subsDetail.getState())) {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(SizeUtils.dp2px(25));
                    drawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
                    drawable.setColor(IWToken.tColor("ref-subsInfo-subs-state-color-inactive", "#242424"));
                    tvTipHint.setImageDrawable(drawable);
                    tvAccountStatus.setTextColor(IWToken.tColor("ref-subsInfo-subs-state-color-inactive", "#242424"));
                } else {
                    // States not listed above fall back to the "A" colours.
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(SizeUtils.dp2px(25));
                    drawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
                    drawable.setColor(IWToken.tColor("ref-subsInfo-subs-state-color-active", "#1700E8"));
                    tvTipHint.setImageDrawable(drawable);
                    tvAccountStatus.setTextColor(IWToken.tColor("ref-subsInfo-subs-state-color-active", "#1700E8"));
                }
            }
        }
        // Requests start only after the observers above are registered, so no posted response
        // arrives before its observer exists.
        getPBData(data);
    }

    /**
     * Sends the data requests for this bind; each result comes back through the matching LiveData
     * field.
     */
    private void getPBData(ItemDashboardTypeThreeData data) {
        if (data == null)
            return;
        // `getPagerContent().getProps()` is read here without a null check, unlike the checks in
        // `initLogic`.
        if (TextUtils.equals("Y", data.getPagerContent().getProps().getShowPoints())) {
            queryPointConfig();
        }
        // Posts the current subscription list even when the user is logged out, so the change icon
        // is re-evaluated on every bind.
        getSubsList();
        // Requests need both a login and a non-empty account id; otherwise `clearData` resets the
        // card.
        if (CEEUserInfoManage.getInstance().isLogin() && !StringUtils.isEmpty(CEEUserInfoManage.getInstance().getAcctId())
                  ) {
            llTopTips.setVisibility(View.VISIBLE);
            llTopBalance.setVisibility(View.VISIBLE);
            AccountBalanceReq req = new AccountBalanceReq();
            req.setAcctId(subsDetail.getDefaultAcctId() + "");
            req.setAccNbr(subsDetail.getAccNbr());
            req.setSubsId(subsDetail.getSubsId() + "");
            req.setPrefix(subsDetail.getPrefix() + "");
            // The summary request is sent for every paid flag; success and error both post, so the
            // observer handles failure too.
            BalanceRepository.getRepository().getNewBalanceSummaryList(req, new BaseResp.CallBack<SummaryBalanceList>() {
                @Override
                public void onSuccess(BaseResp<SummaryBalanceList> SummaryBalanceListBaseResp) {
                    summaryBalanceListResp.postValue(SummaryBalanceListBaseResp);
                }

                @Override
                public void onError(BaseResp<SummaryBalanceList> summaryBalanceListBaseResp) {
                    summaryBalanceListResp.postValue(summaryBalanceListBaseResp);
                }
            });

            // Flag "0" asks for the balance, "1" for the bill, and "2" for the hybrid row's
            // balance and credit limit; any other flag sends only the summary request.
            if (TextUtils.equals("1", subsDetail.getPaidFlag()) || TextUtils.equals("0", subsDetail.getPaidFlag()) || TextUtils.equals("2", subsDetail.getPaidFlag())) {
                llTopTips.setVisibility(View.VISIBLE);
                tvTopTips.setText(subsDetail.getAccNbr());
                if (TextUtils.equals("0", subsDetail.getPaidFlag())) {
                    getBalance();
                } else if (TextUtils.equals("1", subsDetail.getPaidFlag())) {
                    getBill();
                } else {
                    // Flag "2" swaps the single balance row for the three-part hybrid row.
                    llHybrid.setVisibility(View.VISIBLE);
                    llTopBalance.setVisibility(View.GONE);
                    getBalance();
                    getCreditLimit();
                }
            }
        } else {
            // Clearing here prevents a previous account's values from staying on screen after
            // logout.
            clearData();
        }

    }

    /**
     * Reads the points config from the server and passes its user type and point account type to
     * `getPoints`; any failure or missing dashboard entry falls back to "3" and "1".
     */
    private void queryPointConfig() {
        CommonRepository.getRepository().queryCommonSystemConfig("ecare.point.config", new BaseResp.CallBack<Object>() {
            @Override
            public void onSuccess(BaseResp<Object> baseResp) {
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    // The data is typed as Object, so it is converted to JSON and parsed back into
                    // the config class.
                    PointEntityResp pointEntityResp = JsonUtils.fromJson(
                            JsonUtils.toJson(baseResp.getData()), PointEntityResp.class);
                    if (pointEntityResp != null && pointEntityResp.getConfigValue() != null
                            && pointEntityResp.getConfigValue().getDashboard() != null) {
                        // 成功拿到配置信息，使用服务器返回的值
                        String userType = pointEntityResp.getConfigValue().getDashboard().getUserType();
                        String pointAcctType = pointEntityResp.getConfigValue().getDashboard().getPointAcctType();
                        getPoints(userType, pointAcctType);
                    } else {
                        // 解析失败，使用默认值
                        getPoints("3", "1");
                    }
                } else {
                    // 请求失败，使用默认值
                    getPoints("3", "1");
                }
            }

            // A network error uses the same defaults as an unparsable response.
            @Override
            public void onError(BaseResp<Object> baseResp) {
                // 请求失败，使用默认值
                getPoints("3", "1");
            }
        });
    }

    /**
     * Requests the balance of the selected subscription's default account and posts the result for
     * the account-balance observer.
     */
    private void getBalance() {
        AccountBalanceReq request = new AccountBalanceReq();
        request.setAcctId(subsDetail.getDefaultAcctId()+"");
        BalanceRepository.getRepository().getBalance(request, new BaseResp.CallBack<AccountBalance>() {
            @Override
            public void onSuccess(BaseResp<AccountBalance> response) {
                // Error responses are posted as well so the observer can clear the amounts.
                accountBalanceResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<AccountBalance> response) {
                accountBalanceResp.postValue(response);
            }
        });
    }

    /**
     * Requests what the account owes, using the subscription's prefix, number and default account;
     * the result goes to the bill observer.
     */
    private void getBill() {
        // Reads the selection again from the service rather than the field, so it uses whatever is
        // selected when the request is made.
        SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();
        BillAcctOweInfoReq billBalanceReq = new BillAcctOweInfoReq();
        billBalanceReq.setPrefix(subsDetail.getPrefix());
        billBalanceReq.setAccNbr(subsDetail.getAccNbr());
        billBalanceReq.setAcctId(String.valueOf(subsDetail.getDefaultAcctId()));
        billBalanceReq.setAcctNbr(subsDetail.getDefaultAcctNbr());

        BillRepository.getRepository().queryBillAcctOweInfo(billBalanceReq, new BaseResp.CallBack<BillAcctOweInfoResp>() {
            @Override
            public void onSuccess(BaseResp<BillAcctOweInfoResp> response) {
                billAccountResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<BillAcctOweInfoResp> response) {
                billAccountResp.postValue(response);
            }
        });
    }
  /**
   * Requests the credit limit for the first account in the subscription's list with paid flag "1",
   * falling back to the default account.
   */
  private void getCreditLimit() {
        SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();
        AcctCreditLimitReq acctCreditLimitReq = new AcctCreditLimitReq();
      acctCreditLimitReq.setAccNbr(subsDetail.getAccNbr());
      if(subsDetail.getAcctList()!=null && !subsDetail.getAcctList().isEmpty()){
          // Example: accounts with flags "0" then "1" (id 55): the first pass sets the default,
          // the second sets 55 and stops; with no "1" entry the default remains.
          for(int i=0;i<subsDetail.getAcctList().size();i++){
              if(TextUtils.equals(subsDetail.getAcctList().get(i).getPaidFlag(),"1")){
                  acctCreditLimitReq.setAcctId(String.valueOf(subsDetail.getAcctList().get(i).getAcctId()));
                  acctCreditLimitReq.setAcctNbr(subsDetail.getAcctList().get(i).getAcctNbr());
                  break;
              }else{
                  acctCreditLimitReq.setAcctId(String.valueOf(subsDetail.getDefaultAcctId()));
                  acctCreditLimitReq.setAcctNbr(subsDetail.getDefaultAcctNbr());
              }
          }
      }else {
          // An empty or missing account list goes straight to the default account.
          acctCreditLimitReq.setAcctId(String.valueOf(subsDetail.getDefaultAcctId()));
          acctCreditLimitReq.setAcctNbr(subsDetail.getDefaultAcctNbr());
      }

        BillRepository.getRepository().queryAcctCreditLimit(acctCreditLimitReq, new BaseResp.CallBack<AcctCreditLimitResp>() {
            @Override
            public void onSuccess(BaseResp<AcctCreditLimitResp> response) {
                acctCreditLimitResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<AcctCreditLimitResp> response) {
                acctCreditLimitResp.postValue(response);
            }
        });

    }

    /**
     * Posts the service's current subscription list to the list observer, which decides whether
     * the change icon shows.
     */
    public void getSubsList() {
        CopyOnWriteArrayList<SubsDetail> list = Module.getSubsInfoService().getSubsList();
        subsListResp.postValue(list);

    }

    /**
     * Builds the points request: user type "1" sends the logged-in user id, "3" sends the
     * subscription id, and other types send no id.
     */
    private void getPoints(String userType, String pointAcctType) {
        PromotionPointReq promotionPointReq = new PromotionPointReq();
        promotionPointReq.setUserType(userType);
        if (TextUtils.equals(userType, "1")) {
            promotionPointReq.setUserId(CEEUserInfoManage.getInstance().getUserId().toString());
        } else if (TextUtils.equals(userType, "3")) {
            promotionPointReq.setUserId(subsDetail.getSubsId() + "");
        }
        promotionPointReq.setPointAcctType(pointAcctType);
        promotionPointReq.setExpiringData("");
        // 拼接完整的BaseUrl
        String baseUrl = AppEnvConfigManager.getInstance().getEcarePromotionBaseUrl();
        String apiPath = "/promotion/point/info";
        // The endpoint is the promotion base URL with "/promotion/point/info" appended, passed in
        // on each request.
        String dynamicBaseUrl = baseUrl + apiPath;
        PointRepository.getRepository().getPromotionPoint(dynamicBaseUrl, promotionPointReq,
                new BaseResp.CallBack<PromotionPointResp>() {

                    @Override
                    public void onSuccess(BaseResp<PromotionPointResp> promotionPointRespBaseResp) {
                        // Only the inner data is posted, which is why this LiveData holds the
                        // response body rather than the wrapper.
                        promotionPointResp.postValue(promotionPointRespBaseResp.getData());
                    }


                    @Override
                    public void onError(BaseResp<PromotionPointResp> promotionPointRespBaseResp) {
                        // An error posts a fresh empty response.
                        promotionPointResp.postValue(new PromotionPointResp());
                    }
                });
    }

    /**
     * Layout inflated for each item of this type; every view id looked up in `convert` must exist
     * in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.view_dashboard_typethree;
    }


}
