package com.selvizo.pagerbuild.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.uibean.PopupMenu;
import com.selvizo.pagebuilder.ui.utils.BuryingPointUtils;
import com.selvizo.repository.message.entity.response.MessageUnReadResp;
import com.selvizo.repository.message.repository.PersistentMessageRepository;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.module.Module;
import com.selvizo.widgetbusiness.subsinfocard.SubsChangePopupWindow;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoPopupBean;
import com.selvizo.widgetbusiness.subsinfocard.SubsPoorInfoPopupWindow;
import com.galtarix.pagerbuild.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

public class CMSToolBarTransparent extends RelativeLayout {
    private View toolBarView;
    private RelativeLayout rlTopBar;
    private RelativeLayout rlNavBar;
    private RelativeLayout llLeft;
    private ImageView ivLeft;
    private ImageView ivLogo;
    private TextView tvTitle;
    private ImageView ivSubsChange;
    private RelativeLayout rlNotifation;
    private ImageView ivRight;
    private ImageView ivCheckIn;
    private View viewNotificationNew;
    private ImageView ivNavMenus;
    private String themeType; // 当前主题类型
    private PagerContent pagerContent;
    private String pbCode;
    private String pbToolBarBgColor = "#1801E7";       // 默认主题蓝
    private boolean isImmersive;       // 是否使能沉浸式

    private MutableLiveData<List<SubsDetail>> subsListResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<MessageUnReadResp>> messageUnReadResp = new MutableLiveData<>();

    public CMSToolBarTransparent(Context context) {
        super(context);
        initView(context);
    }

    public CMSToolBarTransparent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CMSToolBarTransparent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public CMSToolBarTransparent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public boolean isImmersive() {
        return isImmersive;
    }

    public String getPbCode() {
        return pbCode;
    }

    public void setPbCode(String pbCode) {
        this.pbCode = pbCode;
        setToolBarBgColor(themeType);
    }

    public String setToolBarBgColor(String themeType) {
        this.themeType = themeType;
        if (TextUtils.isEmpty(themeType)) {
            if (TextUtils.equals(pbCode, "HOME_PAGE")) {
                pbToolBarBgColor = "#1801E7";
            } else if (TextUtils.equals(pbCode, "HomepageForPrepaid")) {
                pbToolBarBgColor = "#1801E7";
            } else if (TextUtils.equals(pbCode, "HomepageForPostpaid")) {
                pbToolBarBgColor = "#B00707";
            }

            // 设置背景图片
            llLeft.setBackgroundResource(R.drawable.ic_top_menu_bg);
            ivCheckIn.setImageResource(R.drawable.ic_check_in_transparent);
            ivRight.setImageResource(R.drawable.ic_message_transparent);
        } else {
            // 根据主题类型设置不同主题色
            if (TextUtils.equals("1", themeType)) {
                pbToolBarBgColor = "#1801E7";
            } else if (TextUtils.equals("2", themeType)) {
                pbToolBarBgColor = "#1801E7";
            } else if (TextUtils.equals("3", themeType)) {
                pbToolBarBgColor = "#B00707";
            } else if (TextUtils.equals("4", themeType)) {
                pbToolBarBgColor = "#065137";

                // 设置背景图片
                llLeft.setBackgroundResource(R.drawable.ic_top_menu_ramadan_bg);
                ivCheckIn.setImageResource(R.drawable.ic_check_in_transparent_ramadan);
                ivRight.setImageResource(R.drawable.ic_message_transparent_ramadan);
            }
        }

        return pbToolBarBgColor;
    }

    public void setImmersive(boolean immersive) {
        isImmersive = immersive;
    }

    private PopupMenu firstMenu;
    private MenuPopWindow menuPopWindow;

    private void initMenu() {
        if (pagerContent == null) {
            return;
        }

        PagerContent.PropsDTO props = pagerContent.getProps();
        Integer iconStyle = Integer.valueOf(props.getIconStyle());
        Integer iconColor = props.getIconColor() == null ? 0 : Integer.valueOf(props.getIconColor());
        int ic_message = R.drawable.ic_message;
        int ic_service = R.drawable.ic_service;
        int ic_scan = R.drawable.ic_scan;
        if (iconStyle == 0 && iconColor == 1) {
            ic_message = R.drawable.ic_message_white;
            ic_service = R.drawable.ic_service_white;
            ic_scan = R.drawable.ic_scan_white;

        } else if (iconStyle == 1 && iconColor == 0) {
            ic_message = R.drawable.ic_notification;
            ic_service = R.drawable.ic_service_fill;
            ic_scan = R.drawable.ic_scan_fill;

        } else if (iconStyle == 1 && iconColor == 1) {
            ic_message = R.drawable.ic_message_fill_white;
            ic_service = R.drawable.ic_service_fill_white;
            ic_scan = R.drawable.ic_scan_fill_white;
        }

        Map<String, PopupMenu> map = new HashMap<>();
        if (iconStyle == 0) {
            map.put("MessageBox", new PopupMenu(ic_message, R.drawable.ic_notification, "MessageBox", "Notification", "/clp_notification/index"));
            map.put("ChatBox", new PopupMenu(ic_service, R.drawable.ic_service_white, "ChatBox", "Live Agent", "/chatbot/index"));
            map.put("Scan", new PopupMenu(ic_scan, R.drawable.ic_scan_white, "Scan", "Scan", "/clp_qr_scan/index"));
        } else {
            map.put("MessageBox", new PopupMenu(ic_message, R.drawable.ic_notification, "MessageBox", "Notification", "/clp_notification/index"));
            map.put("ChatBox", new PopupMenu(ic_service, R.drawable.ic_service_fill_white, "ChatBox", "Live Agent", "/chatbot/index"));
            map.put("Scan", new PopupMenu(ic_scan, R.drawable.ic_scan_fill_white, "Scan", "Scan", "/clp_qr_scan/index"));
        }

        List<PagerContent.PropsDTO.ExtraTool> extraToolList = pagerContent.getProps().getExtraTool();
        ArrayList<PopupMenu> scanMenus = new ArrayList<>();
        for (PagerContent.PropsDTO.ExtraTool extraTool : extraToolList) {
            if ("Y".equals(extraTool.getValue())) {
                scanMenus.add(map.get(extraTool.getName()));
            }
        }

        if (scanMenus.size() == 0) {
            ivRight.setVisibility(GONE);
            ivNavMenus.setVisibility(GONE);
        } else if (scanMenus.size() == 1) {
            // 只有1个，右上角显示通知图标，不显示弹框
            firstMenu = scanMenus.remove(0);
            ivRight.setVisibility(VISIBLE);
            ivNavMenus.setVisibility(GONE);
        } else {
            firstMenu = scanMenus.remove(0);
            ivRight.setVisibility(VISIBLE);
            ivNavMenus.setVisibility(VISIBLE);
            menuPopWindow.setPopupMenus(scanMenus, iconColor);
        }
    }

    private void popupMenuItemClick(PopupMenu item) {
        if (item == null) {
            return;
        }

        if ("/clp_notification/index".equals(item.getUrl())) {
            BuryingPointUtils.getInstance().appClick("Home", pagerContent.getId(), pagerContent.getProps().getMessageBoxId());
            if (!CEEUserInfoManage.getInstance().isLogin()) {
                RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
            } else {
                RouterUtils.jumpPageByUrl(getContext(), 1, "Notification", "/clp_notification/index");
            }
        } else if ("/clp_qr_scan/index".equals(item.getUrl())) {
            BuryingPointUtils.getInstance().appClick("Home", pagerContent.getId(), pagerContent.getProps().getScanId());
            ARouter.getInstance().build(item.getUrl()).withString("from", "Home").navigation();
        }
    }

    public void setData(PagerContent pagerContent) {
        this.pagerContent = pagerContent;
    }

    public void notifyData() {
        getUnReadNum();
    }

    private void initView(Context context) {
        toolBarView = LayoutInflater.from(context).inflate(R.layout.cms_tool_bar_transparent_tm, null, false);
        addView(toolBarView);

        rlTopBar = findViewById(R.id.rl_top_bar);
        rlNavBar = findViewById(R.id.rl_nav_bar);
        llLeft = findViewById(R.id.ll_left);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        ivSubsChange = findViewById(R.id.iv_subs_change);
        rlNotifation = findViewById(R.id.rl_notifation);
        ivRight = findViewById(R.id.iv_right);
        ivCheckIn = findViewById(R.id.iv_check_in);
        viewNotificationNew = findViewById(R.id.view_notification_new);
        ivNavMenus = findViewById(R.id.iv_nav_menus);
        ivLogo = findViewById(R.id.iv_logo);

        ivCheckIn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CEEUserInfoManage.getInstance().isLogin()) {
                    RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
                } else {
                    RouterUtils.jumpPageByUrl(getContext(), 3, "", AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + "/gcp/luckyDraw/calender?utm_campaign=Daily%20Check%20in&utm_source=&promotionId=659&linkCode=09PFXy");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rlNotifation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CEEUserInfoManage.getInstance().isLogin()) {
                    RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
                } else {
                    RouterUtils.jumpPageByUrl(getContext(), 1, "Notification", "/clp_notification/index");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ivLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BuryingPointUtils.getInstance().appClick("Home", pagerContent.getId(), pagerContent.getProps().getSideMenuId());
                EventBus.getDefault().post(new EventMessage("EVENT_HOME_OPEN_DRAWER", "OpenDrawer"));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivRight.setOnClickListener(v -> {
            if (!CEEUserInfoManage.getInstance().isLogin()) {
                RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
            } else {
                RouterUtils.jumpPageByUrl(getContext(), 1, "Notification", "/clp_notification/index");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BuryingPointUtils.getInstance().appClick("Home", pagerContent.getId(), pagerContent.getProps().getAccountInfoId());
                if (!CEEUserInfoManage.getInstance().isLogin()) {
                    RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ivLogo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BuryingPointUtils.getInstance().appClick("Home", pagerContent.getId(), pagerContent.getProps().getAccountInfoId());
                if (!CEEUserInfoManage.getInstance().isLogin()) {
                    RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivLogo.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        menuPopWindow = new MenuPopWindow(getContext(), (adapter, view, position) -> {
            menuPopWindow.dismiss();
            popupMenuItemClick((PopupMenu) adapter.getItem(position));
        });

        ivNavMenus.setOnClickListener(v -> {
            menuPopWindow.showAtBottom(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ivSubsChange.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivSubsChange.getVisibility() == GONE) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (subsListResp != null && subsListResp.getValue() != null && !subsListResp.getValue().isEmpty()) {
                    final SubsChangePopupWindow subsChangePopupWindow = new SubsChangePopupWindow(getContext(), -1, -1);
                    subsChangePopupWindow.setOnSelectClickListener(new SubsPoorInfoPopupWindow.OnSelectClickListener() {
                        @Override
                        public void onSelect(SubsInfoPopupBean subsInfoPopupBean) {
                            tvTitle.setText("Hi! " + subsInfoPopupBean.getContent());
                            EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_PB"));
                            subsChangePopupWindow.dismiss();
                        }
                    });
                    subsChangePopupWindow.setData((ArrayList<SubsDetail>) subsListResp.getValue(), CEEUserInfoManage.getInstance().getAccNbr());
                    subsChangePopupWindow.showPopupWindow(ivSubsChange);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        subsListResp.observeForever(new IWObserver<List<SubsDetail>>() {
            @Override
            public void onIWChanged(List<SubsDetail> subsDetails) {
                if (subsDetails == null || subsDetails.isEmpty()) {
                    ivSubsChange.setVisibility(GONE);
                } else {
                    ivSubsChange.setVisibility(VISIBLE);
                }
            }
        });

        messageUnReadResp.observeForever(new IWObserver<BaseResp<MessageUnReadResp>>() {
            @Override
            public void onIWChanged(BaseResp<MessageUnReadResp> messageUnReadRespBaseResp) {
                if (messageUnReadRespBaseResp.isSuccess()) {
                    MessageUnReadResp messageUnReadResp = messageUnReadRespBaseResp.getData();
                    if (messageUnReadResp.getUnReadCount() != null && messageUnReadResp.getUnReadCount() > 0) {
                        viewNotificationNew.setVisibility(VISIBLE);
                    } else {
                        viewNotificationNew.setVisibility(GONE);
                    }
                }
            }
        });
    }

    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (pagerContent == null || !isImmersive) {
            // 页面数据还没有初始化或者不支持沉浸式，不需要设置alpha
            return;
        }

        LogUtils.d("onScrollChange", "scrollY: " + scrollY + " rlTopBar.getHeight(): " + rlTopBar.getHeight());

        PagerContent.PropsDTO props = pagerContent.getProps();
        if (scrollY <= rlTopBar.getHeight()) {
            // 设置透明度
            int alpha = (int) ((float) scrollY / (float) rlTopBar.getHeight() * 255);
            int newColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(pbToolBarBgColor), alpha);

            if ("Y".equals(props.getHasToolbarBg()) && "color".equals(props.getToolbarBgStyle())
                    && props.getToolbarBg() == null && props.getToolbarBgOpacity() != null) {
                // 透明度是0-255的整数值
                newColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(pbToolBarBgColor), (int) (props.getToolbarBgOpacity() / 100f * alpha));
            }
            rlTopBar.setBackgroundColor(newColor);

            // 设置控件颜色
            ivLeft.setImageResource(R.drawable.ic_menu_white);
            ivNavMenus.setImageResource(R.drawable.ic_popup_white);
            tvTitle.setTextColor(Color.WHITE);
        } else {
            // 设置不透明
            int newColor = IWColorUtil.parseColor(pbToolBarBgColor);
            if ("Y".equals(props.getHasToolbarBg()) && "color".equals(props.getToolbarBgStyle())
                    && props.getToolbarBg() != null && props.getToolbarBgOpacity() != null) {
                newColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(pbToolBarBgColor), props.getToolbarBgOpacity() / 100f);
                rlTopBar.setBackgroundColor(newColor);
            }
            rlTopBar.setBackgroundColor(newColor);
        }
    }

    private void getUnReadNum() {
        if (CEEUserInfoManage.getInstance().isLogin()) {
            PersistentMessageRepository.getRepository().getNotificationUnReadNum(new BaseResp.CallBack<MessageUnReadResp>() {
                @Override
                public void onSuccess(BaseResp<MessageUnReadResp> response) {
                    messageUnReadResp.postValue(response);
                }

                @Override
                public void onError(BaseResp<MessageUnReadResp> errResponse) {
                    messageUnReadResp.postValue(errResponse);
                }
            });
        }
    }

    /**
     * 获取订阅列表
     */
    public void getSubsList() {
        CopyOnWriteArrayList<SubsDetail> accNbrs = Module.getSubsInfoService().getSubsList();
        subsListResp.postValue(accNbrs);
    }

    public View getToolBarView() {
        return toolBarView;
    }

    public PagerContent getPagerContent() {
        return pagerContent;
    }

    public RelativeLayout getRlTopBar() {
        return rlTopBar;
    }

    public RelativeLayout getRlNavBar() {
        return rlNavBar;
    }

    public ImageView getIvLeft() {
        return ivLeft;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ImageView getIvSubsChange() {
        return ivSubsChange;
    }

    public RelativeLayout getRlNotifation() {
        return rlNotifation;
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    public View getViewNotificationNew() {
        return viewNotificationNew;
    }

    public ImageView getIvNavMenus() {
        return ivNavMenus;
    }

    public PopupMenu getFirstMenu() {
        return firstMenu;
    }

    public void setFirstMenu(PopupMenu firstMenu) {
        this.firstMenu = firstMenu;
    }

    public MenuPopWindow getMenuPopWindow() {
        return menuPopWindow;
    }

    public ImageView getIvLogo() {
        return ivLogo;
    }

    public void setIvLogo(ImageView ivLogo) {
        this.ivLogo = ivLogo;
    }
}
