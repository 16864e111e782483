/*
 * Acts as an invisible hand-off screen for notification taps: onCreate reads the action extras
 * from its Intent, reports the inbox webhook status when a transId is present, then dispatches on
 * callAction to copy text, relaunch the app, open a browser or route a scheme URL, and finishes
 * itself on every path. Scheme URLs go through jumpPage, which parses them with UrlUtil, stores
 * the parsed url, type and login flag in CacheMemoryUtils under fixed keys, and then navigates via
 * ARouter to the configured home page.
 */
package com.selvizo.push.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.BrowserUtil;
import com.selvizo.basemodule.utils.UrlUtil;
import com.selvizo.push.constant.CallAction;
import com.selvizo.push.constant.CopyAction;
import com.selvizo.push.entity.request.InboxWebhookStatuesReq;
import com.selvizo.push.entity.response.InboxWebhookStatuesResp;
import com.selvizo.push.repository.InboxWebhookRepository;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NotificationSchemaActivity extends Activity {

    private String jumpType;
    private String jumpUrl;
    private String callAction;
    private String openURL;
    private String copyAction;
    private String copyJumpURL;
    private String copyText;
    private int notificationId;
    private String transId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        jumpType = getIntent().getStringExtra("jumpType");
        jumpUrl = getIntent().getStringExtra("jumpUrl");
        callAction = getIntent().getStringExtra("callAction");
        openURL = getIntent().getStringExtra("openURL");
        copyAction = getIntent().getStringExtra("copyAction");
        copyJumpURL = getIntent().getStringExtra("copyJumpURL");
        copyText = getIntent().getStringExtra("copyText");
        // Defaults to -1 when the Intent carries no notificationId extra.
        notificationId = getIntent().getIntExtra("notificationId", -1);
        transId = getIntent().getStringExtra("transId");

        LogUtils.d("FCM jumpType" + jumpType);
        LogUtils.d("FCM jumpUrl" + jumpUrl);
        LogUtils.d("FCM callAction" + callAction);
        LogUtils.d("FCM openURL" + openURL);
        LogUtils.d("FCM copyAction" + copyAction);
        LogUtils.d("FCM copyJumpURL" + copyJumpURL);
        LogUtils.d("FCM copyText" + copyText);
        LogUtils.d("FCM transId" + transId);

        // The report does not gate navigation, because both callbacks are empty. It is sent before
        // any dispatch, whatever callAction holds.
        if (!StringUtils.isEmpty(transId)) {
            LogUtils.d("FCM inboxWebhookStatusReport");
            InboxWebhookStatuesReq req = new InboxWebhookStatuesReq();
            req.setTaskCode(transId);
            InboxWebhookRepository.getRepository().inboxWebhookStatusReport(req, new BaseResp.CallBack<InboxWebhookStatuesResp>() {
                @Override
                public void onSuccess(BaseResp<InboxWebhookStatuesResp> result) {

                }

                @Override
                public void onError(BaseResp<InboxWebhookStatuesResp> result) {
                }
            });
        }

        // callAction takes priority. jumpUrl is consulted only when callAction is null or empty.
        if (!StringUtils.isEmpty(callAction)) {
            // For COPY_TEXT the text is copied when non-empty. Navigation follows only when
            // copyAction is OPEN_APP; with any other copyAction the activity falls through to
            // finish without jumping.
            if (callAction.equals(CallAction.COPY_TEXT)) {
                if (!StringUtils.isEmpty(copyText)) {
                    ClipboardUtils.copyText(copyText);
                }
                // The constant-first equals lets a null copyAction simply fail the test.
                if (CopyAction.OPEN_APP.equals(copyAction)) {
                    // copyJumpURL wins over openURL. For example, an empty copyJumpURL with
                    // openURL "x" calls jumpPage("x"), and if both are empty the activity closes
                    // at once.
                    if (!StringUtils.isEmpty(copyJumpURL) || !StringUtils.isEmpty(openURL)) {
                        if (!StringUtils.isEmpty(copyJumpURL)) {
                            jumpPage(copyJumpURL);
                        } else {
                            jumpPage(openURL);
                        }
                    } else {
                        finish();
                        return;
                    }

                }
            } else if (callAction.equals(CallAction.OPEN_APP)) {
                AppUtils.relaunchApp();
            } else if (callAction.equals(CallAction.OPEN_WEB)) {
                if (!StringUtils.isEmpty(openURL)) {
                    BrowserUtil.openWithDefaultBrowser(this, openURL);
                } else {
                    finish();
                    return;
                }
            } else {
                // Any other code, including OPEN_APP_PAGE or an unknown value, routes openURL
                // through jumpPage.
                if (!StringUtils.isEmpty(openURL)) {
                    jumpPage(openURL);
                } else {
                    finish();
                    return;
                }
            }
        } else {
            if (!StringUtils.isEmpty(jumpUrl)) {
                jumpPage(jumpUrl);
            } else {
                finish();
                return;
            }
        }

        // Reached after a successful dispatch. The activity sets no layout, so it closes right
        // after starting the next screen.
        finish();

    }

    /**
     * Parses the scheme, caches its parts and opens the configured home route through ARouter. If
     * parsing yields no URL it returns without navigating, and the caller still finishes.
     */
    private void jumpPage(String schemaUrl) {

        UrlUtil.SchemeEntity schemaEntity = UrlUtil.getSchemaEntity(schemaUrl);

        if (StringUtils.isEmpty(schemaEntity.getSchemaUrl())) {
            return;
        }

        Postcard postcard = ARouter.getInstance().build(AppConfigManager.getInstance().getClpHomePageUrl());
        // The entries are written before navigation so they are already in place when the
        // destination starts.
        CacheMemoryUtils.getInstance().put("schemaUrl", schemaEntity.getSchemaUrl());
        CacheMemoryUtils.getInstance().put("schemaType", schemaEntity.getSchemaType());
        CacheMemoryUtils.getInstance().put("schemaNeedLogin", schemaEntity.isNeedLogin());

        postcard.navigation(this);
    }

    /**
     * Only forwards the new Intent to the Sensors push tracker. The dispatch in onCreate is not
     * run again for it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
