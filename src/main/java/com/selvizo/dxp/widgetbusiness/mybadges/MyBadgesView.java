/*
 * Shows a "My Badges" entry tile that opens a web badge center on tap and shows or hides itself
 * based on login state and a remote feature toggle. init inflates the layout into this view, sets
 * the icon and the localized label, wires the click handler and then runs refreshMyBadgesData
 * right away. While attached, the view is registered on the default EventBus, so home refresh and
 * left-menu refresh events re-run that check and a logout event hides the tile. Visibility is the
 * only state that the network callbacks and the event handler share, and whichever of them runs
 * last decides it.
 */
package com.selvizo.dxp.widgetbusiness.mybadges;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.callback.DxpCallBack;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.DxpNetUtil;
import com.selvizo.clp.retrofit.dxpapi.CommonManagementApi;
import com.selvizo.clp.retrofit.dxpentity.DxpCommonManagementV1FeatureTogglesFeatureCodeGet200Response;
import com.selvizo.dxp.widgetbusiness.R;
import com.selvizo.dxp.widgetbusiness.databinding.WgtbusLayoutMyBadgesBinding;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBadgesView extends LinearLayout {
    /**
     * Set once in init; the inflated layout is attached as children of this view, so the binding's
     * views live inside it.
     */
    private WgtbusLayoutMyBadgesBinding mBinding;
    private ConfigService configService;

    public MyBadgesView(Context context) {
        super(context);
        init();
    }

    public MyBadgesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyBadgesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    public MyBadgesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the inflated layout is added straight into this LinearLayout
        // rather than returned detached.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.wgtbus_layout_my_badges,this,true);

        mBinding.ivBadges.setImageResource(R.drawable.icon_my_badges);
        mBinding.tvBadges.setText(IWI18n.getInstance().t("lb_my_badges", "My Badges"));

        // Looked up once by the "config" key and reused by every later click in openMyBadgesPage.
        configService = (ConfigService) com.selvizo.service.module.Module.getService("config");
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMyBadgesPage();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs during construction, before the view is attached, so the first toggle request
        // starts before EventBus registration in onAttachedToWindow.
        refreshMyBadgesData();
    }


    private void openMyBadgesPage(){
        // The base H5 URL is read asynchronously from config key "gcp.h5.url"; if it is null or
        // empty, nothing opens. For example, a base X becomes X +
        // "/medalcenter?product=ECARE&userDimension=USER".
        configService.getConfig(getContext(), "gcp.h5.url", new ConfigResult() {
            @Override
            public void onResult(Object result) {
                String url = (String) result;
                if (!TextUtils.isEmpty(url)){
                    url = url + "/medalcenter?product=ECARE&userDimension=USER";
                    RouterUtils.jumpPageByUrl(getContext(), 3, url);
                }
            }
        });
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both lifecycle hooks check isRegistered first, so repeated attach and detach cycles
        // register and unregister this view at most once each.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread because every branch changes view visibility. Logout hides the
     * tile without a request, both refresh events re-run the login and toggle check, and any other
     * event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
        if (event.getEventType().equals("EVENT_REFRESH_HOME")) {
            refreshMyBadgesData();
        } else if (event.getEventType().equals("EVENT_LOGIN_OUT")) {
            setVisibility(View.GONE);
        } else if (event.getEventType().equals("EVENT_REFRESH_LEFT_MENU")) {
            refreshMyBadgesData();
        }
    }

    /**
     * A logged-out user gets GONE at once and no request is sent. Otherwise the tile keeps its
     * current visibility until the toggle response arrives.
     */
    public void refreshMyBadgesData() {
        if (!CEEUserInfoManage.getInstance().isLogin()) {
            setVisibility(View.GONE);
            return;
        }

        CommonManagementApi api = DxpNetUtil.createApi(CommonManagementApi.class);
        DxpNetUtil.setSubscribe(getContext(), api.dxpCommonManagementV1FeatureTogglesFeatureCodeGet("DC_CLP_OPERATION-BADGE"), new DxpCallBack<DxpCommonManagementV1FeatureTogglesFeatureCodeGet200Response>() {
            @Override
            public void onSuccess(DxpCommonManagementV1FeatureTogglesFeatureCodeGet200Response response) {
                // Only an explicit enabled value of true shows the tile. Null data, a null flag,
                // false, or either error callback all hide it.
                if (response.getData() != null && response.getData().getEnabled() != null) {
                    setVisibility(response.getData().getEnabled() ? View.VISIBLE : View.GONE);
                } else {
                    setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                setVisibility(View.GONE);
            }

            @Override
            public void onError(String msg) {
                setVisibility(View.GONE);
            }
        });
    }

}
