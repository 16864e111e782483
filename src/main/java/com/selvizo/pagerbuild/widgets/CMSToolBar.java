package com.selvizo.pagerbuild.widgets;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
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

import pl.droidsonroids.gif.GifImageView;

public class CMSToolBar extends RelativeLayout {

    private View toolBarView;

    private PagerContent pagerContent;

    private boolean isImmersive;

    private RelativeLayout rlTopBar; // 工具栏

    private RelativeLayout rlNavBar; // 导航栏

    private ImageView ivLeft; // 左侧图标，目录图标

    private TextView tvTitle; // 标题  如 Hi! xxx

    private ImageView ivSubsChange; // 切换号码图标

    private RelativeLayout rlNotifation; // 消息模块

    private ImageView ivRight;// 右侧图标，消息图标

    private GifImageView ivCheckIn; // check in 入口

    private View viewNotificationNew; // 右侧消息图标已读、未读样式 （红点）

    private ImageView ivNavMenus; // 导航栏菜单入口

    private ImageView ivLogo; // Logo

    private PopupMenu firstMenu;

    private MutableLiveData<List<SubsDetail>> subsListResp = new MutableLiveData<>();

    private MutableLiveData<BaseResp<MessageUnReadResp>> messageUnReadResp = new MutableLiveData<>();

    private MenuPopWindow menuPopWindow; // 导航栏菜单弹窗

    public CMSToolBar(Context context) {
        super(context);
        initView(context);
    }

    public CMSToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CMSToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CMSToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public boolean isImmersive() {
        return isImmersive;
    }

    public void setImmersive(boolean immersive) {
        isImmersive = immersive;
    }

    private void initMenu() {
        if (pagerContent == null) {
            return;
        }

        PagerContent.PropsDTO pagerProps = pagerContent.getProps();
        Integer iconStyle = Integer.valueOf(pagerProps.getIconStyle());
        Integer iconColor = pagerProps.getIconColor() == null ? 0 : Integer.valueOf(pagerProps.getIconColor());

        int messageIcon = R.drawable.ic_message;
        int chatIcon = R.drawable.ic_service;
        int scanIcon = R.drawable.ic_scan;

        if (iconStyle == 0 && iconColor == 1) {
            messageIcon = R.drawable.ic_message_white;
            chatIcon = R.drawable.ic_service_white;
            scanIcon = R.drawable.ic_scan_white;
        } else if (iconStyle == 1 && iconColor == 0) {
            messageIcon = R.drawable.ic_notification;
            chatIcon = R.drawable.ic_service_fill;
            scanIcon = R.drawable.ic_scan_fill;

        } else if (iconStyle == 1 && iconColor == 1) {
            messageIcon = R.drawable.ic_message_fill_white;
            chatIcon = R.drawable.ic_service_fill_white;
            scanIcon = R.drawable.ic_scan_fill_white;
        }

        Map<String, PopupMenu> localMenuMap = new HashMap<>();
        if (iconStyle == 0) {
            localMenuMap.put("MessageBox", new PopupMenu(messageIcon, R.drawable.ic_notification, "MessageBox", "Notification", "/clp_notification/index"));
            localMenuMap.put("ChatBox", new PopupMenu(chatIcon, R.drawable.ic_service_white, "ChatBox", "Live Agent", "/chatbot/index"));
            localMenuMap.put("Scan", new PopupMenu(scanIcon, R.drawable.ic_scan_white, "Scan", "Scan", "/qr_scan/index"));
        } else {
            localMenuMap.put("MessageBox", new PopupMenu(messageIcon, R.drawable.ic_notification, "MessageBox", "Notification", "/clp_notification/index"));
            localMenuMap.put("ChatBox", new PopupMenu(chatIcon, R.drawable.ic_service_fill_white, "ChatBox", "Live Agent", "/chatbot/index"));
            localMenuMap.put("Scan", new PopupMenu(scanIcon, R.drawable.ic_scan_fill_white, "Scan", "Scan", "/qr_scan/index"));
        }


        List<PagerContent.PropsDTO.ExtraTool> extraTools = pagerContent.getProps().getExtraTool();
        List<PopupMenu> popupMenus = new ArrayList<>();

        for (PagerContent.PropsDTO.ExtraTool tool : extraTools) {
            if ("Y".equals(tool.getValue())) {
                popupMenus.add(localMenuMap.get(tool.getName()));
            }
        }

        if (popupMenus.size() == 0) {
            ivRight.setVisibility(GONE);
            ivNavMenus.setVisibility(GONE);
        } else {
            firstMenu = popupMenus.remove(0);//右侧显示的

            ivRight.setVisibility(VISIBLE);

            if (popupMenus.size() == 0) {
                ivNavMenus.setVisibility(GONE);
            } else {
                ivNavMenus.setVisibility(VISIBLE);
                menuPopWindow.setPopupMenus(popupMenus, iconColor);
            }
        }

    }

    private void popupMenuItemClick(PopupMenu menu) {
        if (menu == null) {
            return;
        }

        if ("/clp_notification/index".equals(menu.getUrl())) {
            // 消息通知
            BuryingPointUtils.getInstance().appClick("Home", pagerContent.getId(), pagerContent.getProps().getMessageBoxId());
            if (!CEEUserInfoManage.getInstance().isLogin()) {
                RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
                return;
            }
            RouterUtils.jumpPageByUrl(getContext(), 1, "Notification", "/clp_notification/index");
        } else if ("/qr_scan/index".equals(menu.getUrl())) {
            // 扫一扫

            BuryingPointUtils.getInstance().appClick("Home", pagerContent.getId(), pagerContent.getProps().getScanId());
            ARouter.getInstance().build(menu.getUrl()).withString("from", "Home").navigation();
        } else if ("/chatbot/index".equals(menu.getUrl())) {
            // Chat-Bot

        }
    }

    public void setData(PagerContent pagerContent) {
        this.pagerContent = pagerContent;
    }

    public void notifyData() {

        if (toolBarView != null) {
            initMenu();
        }

        getSubsList();

        getUnReadNum();
    }

    private void initView(Context context) {
        toolBarView = LayoutInflater.from(context).inflate(R.layout.cms_tool_bar, null, false);
        addView(toolBarView);

        rlTopBar = findViewById(R.id.rl_top_bar);
        rlNavBar = findViewById(R.id.rl_nav_bar);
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
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                RouterUtils.jumpPageByUrl(getContext(), 3,"", AppEnvConfigManager.getInstance().getEcarePromotionBaseUrl() +
                        "/09PEii");

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rlNotifation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!CEEUserInfoManage.getInstance().isLogin()) {
                    RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }


                RouterUtils.jumpPageByUrl(getContext(), 1, "Notification", "/clp_notification/index");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 左侧目录图标 - EventBus通知
        ivLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BuryingPointUtils.getInstance().appClick("Home", pagerContent.getId(), pagerContent.getProps().getSideMenuId());

                EventBus.getDefault().post(new EventMessage("EVENT_HOME_OPEN_DRAWER", "OpenDrawer"));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ivRight.setOnClickListener(v -> {
            popupMenuItemClick(firstMenu);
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

        menuPopWindow = new MenuPopWindow(getContext(), (adapter, view, position) -> {
            menuPopWindow.dismiss();
            popupMenuItemClick((PopupMenu) adapter.getItem(position));
        });

        ivNavMenus.setOnClickListener(v -> {
            menuPopWindow.showAtBottom(CMSToolBar.this);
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
                    SubsChangePopupWindow popupWindow = new SubsChangePopupWindow(getContext(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                    popupWindow.setOnSelectClickListener(new SubsPoorInfoPopupWindow.OnSelectClickListener() {
                        @Override
                        public void onSelect(SubsInfoPopupBean selected) {
                            tvTitle.setText("Hi! " + selected.getContent());
                            EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_PB"));
                            popupWindow.dismiss();
                        }
                    });
                    popupWindow.setData(subsListResp.getValue(), CEEUserInfoManage.getInstance().getAccNbr());
                    popupWindow.showPopupWindow(ivSubsChange);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        subsListResp.observeForever(new IWObserver<List<SubsDetail>>() {
            @Override
            public void onIWChanged(List<SubsDetail> t) {
                if (t == null || t.isEmpty()) {
                    ivSubsChange.setVisibility(GONE);
                } else {
                    ivSubsChange.setVisibility(VISIBLE);
                }
            }
        });

        messageUnReadResp.observeForever(new IWObserver<BaseResp<MessageUnReadResp>>() {
            @Override
            public void onIWChanged(BaseResp<MessageUnReadResp> baseResp) {
                if (baseResp.isSuccess()) {
                    MessageUnReadResp unReadResp = baseResp.getData();
                    if (firstMenu != null && TextUtils.equals("MessageBox", firstMenu.getName())) {
                        if (unReadResp.getUnReadCount() != null && unReadResp.getUnReadCount() > 0) {
                            viewNotificationNew.setVisibility(View.VISIBLE);
                        } else {
                            viewNotificationNew.setVisibility(View.GONE);
                        }
                    }

                }
            }
        });
    }

    public void onScrollChange(@NonNull View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (pagerContent == null) {
            return;
        }
        if (isImmersive) {
            LogUtils.d("onScrollChange", "scrollY: " + scrollY + " rlTopBar.getHeight(): " + rlTopBar.getHeight());
            PagerContent.PropsDTO pagerProps = pagerContent.getProps();
            if (scrollY < rlTopBar.getHeight()) {
                float alpha = (float) scrollY / rlTopBar.getHeight();
                int destAlpha = (int) (alpha * 255);
                int topBarColor = ColorUtils.setAlphaComponent(Color.WHITE, destAlpha);
                if ("Y".equals(pagerProps.getHasToolbarBg())) {
                    if ("color".equals(pagerProps.getToolbarBgStyle()) && pagerProps.getToolbarBg() != null && pagerProps.getToolbarBgOpacity() != null) {
                        int color = IWColorUtil.parseColor(pagerProps.getToolbarBg());
                        int opacity = (int) (((float) pagerProps.getToolbarBgOpacity()) / 100 * alpha * 255);
                        topBarColor = ColorUtils.setAlphaComponent(color, opacity);
                    }
                }

                rlTopBar.setBackgroundColor(topBarColor);

                ivLeft.setImageResource(R.drawable.ic_menu_white);
                if (firstMenu != null) {
                    ivRight.setImageResource(firstMenu.getIconImmersive());
                }
                ivNavMenus.setImageResource(R.drawable.ic_popup_white);
                tvTitle.setTextColor(Color.WHITE);
            } else {
                if (firstMenu != null) {
                    ivRight.setImageResource(firstMenu.getIcon());
                }
                int topBarColor = Color.WHITE;
                if ("Y".equals(pagerProps.getHasToolbarBg())) {
                    if ("color".equals(pagerProps.getToolbarBgStyle()) && pagerProps.getToolbarBg() != null && pagerProps.getToolbarBgOpacity() != null) {
                        int color = IWColorUtil.parseColor(pagerProps.getToolbarBg());
                        topBarColor = ColorUtils.setAlphaComponent(color, ((float) pagerProps.getToolbarBgOpacity()) / 100);
                    }
                }

                rlTopBar.setBackgroundColor(topBarColor);

                if (pagerProps.getIconColor() != null){
                    Integer iconColor = Integer.valueOf(pagerProps.getIconColor());
                    if (iconColor == 0) {
                        ivLeft.setImageResource(R.drawable.ic_menu);
                        tvTitle.setTextColor(Color.BLACK);
                        ivNavMenus.setImageResource(R.drawable.ic_popup);
                    } else if (iconColor == 1) {
                        ivLeft.setImageResource(R.drawable.ic_menu_white);
                        tvTitle.setTextColor(Color.WHITE);
                        ivNavMenus.setImageResource(R.drawable.ic_popup_white);
                    }
                }

            }
        }
    }

    private void getUnReadNum() {
        if (CEEUserInfoManage.getInstance().isLogin()) {
            PersistentMessageRepository.getRepository().getNotificationUnReadNum(new BaseResp.CallBack<MessageUnReadResp>() {
                @Override
                public void onSuccess(BaseResp<MessageUnReadResp> baseResp) {
                    messageUnReadResp.postValue(baseResp);
                }

                @Override
                public void onError(BaseResp<MessageUnReadResp> baseResp) {
                    messageUnReadResp.postValue(baseResp);
                }
            });
        }
    }

    public void getSubsList() {
        CopyOnWriteArrayList<SubsDetail> subsDetailArrayList = Module.getSubsInfoService().getSubsList();
        subsListResp.postValue(subsDetailArrayList);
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

    private ArrayList<SubsInfoPopupBean> packageSubsListData(List<SubsDetail> list) {
        ArrayList<SubsInfoPopupBean> listBean = new ArrayList<>();
        if (!list.isEmpty()) {
            listBean.clear();
            for (SubsDetail subsDetail : list) {
                SubsInfoPopupBean subsInfoPopupBean = new SubsInfoPopupBean();
                subsInfoPopupBean.setContent(subsDetail.getAccNbr());
                subsInfoPopupBean.setId(String.valueOf(subsDetail.getSubsId()));
                subsInfoPopupBean.setParentId(subsDetail.getPrefix());
                subsInfoPopupBean.setPaidFlag(subsDetail.getPaidFlag());
                subsInfoPopupBean.setPhoneNumber(RegexUtils.isMatch("[0-9]+", subsDetail.getAccNbr()));
                subsInfoPopupBean.setState(subsDetail.getState());
                listBean.add(subsInfoPopupBean);
            }
        }
        return listBean;
    }
}
