/*
 * Keeps a WebSocket link to a remote nudges console and acts on the text commands it sends.
 * onCreate installs the global RxWebSocket config, and onStartCommand then builds the socket URL
 * from intent extras and device details and subscribes to it. Incoming text is matched in a fixed
 * order: a success code goes to the static ServiceCallBack, a capture request returns the last
 * held activity's view tree and screenshot, and other JSON is shown as a preview nudge. A break
 * message ends the subscription and drops the heartbeat manager, and onDestroy disposes whatever
 * subscription is current.
 */
package com.selvizo.nudges;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.utils.JsonUtils;
import com.selvizo.clp.websocket.Config;
import com.selvizo.clp.websocket.RxWebSocket;
import com.selvizo.clp.websocket.WebSocketInfo;
import com.selvizo.clp.websocket.WebSocketSubscriber;
import com.selvizo.nudges.entity.NudgesViewModel;
import com.selvizo.nudges.repository.entity.req.WsSnapshotReq;
import com.selvizo.nudges.repository.entity.resp.NudgesConfig;
import com.selvizo.nudges.repository.entity.resp.PreViewNudges;
import com.selvizo.nudges.util.DxpNudgesUtil;
import com.selvizo.nudges.util.IWFindViewUtil;
import com.selvizo.nudges.util.IWPreViewUtil;
import com.selvizo.nudges.util.IWTreeViewUtil;
import com.selvizo.nudges.ws.WsHeartManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

import okio.ByteString;

public class WsService extends Service {

    /**
     * Full socket URL built in onStartCommand; asyncSend and WsHeartManager receive this same
     * string, so replies address the subscribed socket.
     */
    private String wsUrl;
    /**
     * Set on each start command; it picks both the base URL and which creative config is read from
     * a preview payload.
     */
    private boolean isCeg = false;
    private Notification notification;
    private static final int NOTIFICATION_ID = 100001;

    private WsHeartManager wsHeartManager;
    /**
     * Holds only the most recent subscription, which onDestroy disposes.
     */
    private WebSocketSubscriber wsSubscriber;

    /**
     * Read from the intent; if the extra is missing, Java string concatenation puts the text
     * "null" into the URL.
     */
    private String configCode;
    public static boolean serviceIsLive = false;
    /**
     * Set true when the socket opens; nothing in this class resets it.
     */
    public static boolean isOnOpen = false;
    /**
     * Static listener for the success code; every call site checks it for null first.
     */
    public static ServiceCallBack ServiceCallBack;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notification = createForegroundNotification();
        Config config;
        // An externally supplied config wins; otherwise a client pinging every 5 seconds and
        // reconnecting after 1 second is used. setConfig is global and must run before
        // RxWebSocket.get, which the service lifecycle ensures because onCreate precedes
        // onStartCommand.
        if (DxpNudgesUtil.getWsConfig() != null) {
            config = DxpNudgesUtil.getWsConfig();
        } else {
            OkHttpClient client = new OkHttpClient
                    .Builder()
                    .pingInterval(5, TimeUnit.SECONDS)
                    .build();
            config = new Config.Builder()
                    .setShowLog(true)
                    .setClient(client)
                    .setShowLog(true, "NUDGES_WS:")
                    .setReconnectInterval(1, TimeUnit.SECONDS)
                    .build();
        }
        RxWebSocket.setConfig(config);
    }

    /**
     * If the system has no "config_os_brand" string, getIdentifier returns 0 and getString throws,
     * so the catch reports false.
     */
    public static boolean isHarmony(Context context) {
        try {
            return context.getString(Resources.getSystem().getIdentifier("config_os_brand", "string", "android"))
                    .equals("harmony");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The result is sent as the os query parameter.
     */
    public static String getOs(Context mContext) {
        String os = "";
        if (isHarmony(mContext)) {
            os = "Harmony";
        } else {
            os = "Android";
        }
        return os;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        // A null intent is what the system passes when it restarts a sticky service; no connection
        // is made then.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        configCode = intent.getStringExtra("configCode");

        isCeg = intent.getBooleanExtra("isCeg", false);
        // The CEG base URL is used only when isCeg is set and that URL is non-empty; any other
        // case falls back to the standard base.
        if (isCeg && !StringUtils.isEmpty(DxpNudgesUtil.getCegNudgesWsBaseUrl())) {
            wsUrl = DxpNudgesUtil.getCegNudgesWsBaseUrl();
        } else {
            wsUrl = DxpNudgesUtil.getNudgesWsBaseUrl();
        }

        // "nudges/socket" is appended directly, so the base URL must already end with a slash.
        wsUrl = wsUrl + "nudges/socket?configCode=" + configCode
                + "&deviceCode=" + DeviceUtils.getUniqueDeviceId()
                + "&brand=" + Build.BRAND
                + "&os=" + getOs(Utils.getApp())
                + "&osVersion=" + Build.VERSION.RELEASE
                + "&width=" + ScreenUtils.getScreenWidth()
                + "&height=" + ScreenUtils.getAppScreenHeight()
                + "&appVersion=" + AppUtils.getAppVersionName();

        // A new subscription is made on every start command, replacing the reference in
        // wsSubscriber.
        RxWebSocket.get(wsUrl).subscribe(wsSubscriber = new WebSocketSubscriber() {
            @Override
            protected void onOpen(WebSocket webSocket) {
                super.onOpen(webSocket);
                isOnOpen = true;
                LogUtils.d("NUDGES_WS:RxWebSocket:onOpen ");
                // The heartbeat manager is created on the first open and reused across reconnects
                // until a break message clears it.
                if (wsHeartManager == null) {
                    wsHeartManager = new WsHeartManager(wsUrl);
                }
            }

            @Override
            protected void onMessage(String text) {
                super.onMessage(text);
                LogUtils.d("NUDGES_WS:RxWebSocket:onMessage " + text);
                // Pong replies reach the heartbeat manager, and the text still goes through the
                // checks below.
                if ("pong".equals(text) && wsHeartManager != null) {
                    wsHeartManager.onPong();
                }

                if (text.equals("{\"code\":\"MCCM-NUDGES-SUCC-000\"}")) {
                    if (WsService.ServiceCallBack != null)
                        WsService.ServiceCallBack.getServiceData("{\"code\":\"MCCM-NUDGES-SUCC-000\"}");
                } else if (text.contains("start capture")) {
                    // Both capture helpers read activityHolders.getLast(), so without a held
                    // activity the request is ignored.
                    if (DxpNudgesUtil.activityHolders == null || DxpNudgesUtil.activityHolders.isEmpty()) {
                        return;
                    }
                    WsSnapshotReq req = new WsSnapshotReq();
                    req.setDomTree(getCurrentViewNode());
                    req.setPermission("Y");
                    req.setScreenShot("data:image/png;base64," + getCurrentVSnapShot());
                    LogUtils.d(GsonUtils.toJson(req));
                    RxWebSocket.asyncSend(wsUrl, GsonUtils.toJson(req));
                } else if (!text.contains("MCCM-NUDGES") && JsonUtils.isJson(text)) {

                    try {
                        PreViewNudges parserBean = GsonUtils.fromJson(text, PreViewNudges.class);
                        NudgesConfig nudgeConfig;

                        if (isCeg) {
                            nudgeConfig = parserBean.getCegCreativeNudges();
                        } else {
                            nudgeConfig = parserBean.getMccCreativeNudges();
                        }

                        Activity topActivity;
                        View view;
                        // The target activity is the last held one, or else the framework's top
                        // activity. With neither, the preview is still shown, with a null view.
                        if (DxpNudgesUtil.activityHolders == null || DxpNudgesUtil.activityHolders.isEmpty()) {
                            if (ActivityUtils.getTopActivity() != null) {
                                topActivity = ActivityUtils.getTopActivity();
                                view = IWFindViewUtil.findView(topActivity, nudgeConfig);
                            } else {
                                topActivity = null;
                                view = null;
                            }
                        } else {
                            topActivity = DxpNudgesUtil.activityHolders.getLast().getActivity();
                            view = IWFindViewUtil.findView(topActivity, nudgeConfig);
                        }
                        IWPreViewUtil.showPre(new NudgesViewModel(view, nudgeConfig));
                    } catch (Exception e) {
                        LogUtils.d(e);
                    }

                }
                // This check runs after the branches above, for every text frame. dispose() is the
                // subscriber's own, so only this subscription ends, and clearing the manager lets
                // the next open build a fresh one.
                if (text.equalsIgnoreCase("Please Break Connection") || text.equals("{\"code\":\"MCCM-NUDGES-ERR-002\"}")) {
                    dispose();
                    if (wsHeartManager != null) {
                        wsHeartManager.clearHeartTask();
                        wsHeartManager = null;
                    }
                }
            }

            @Override
            protected void onMessage(ByteString byteString) {
                super.onMessage(byteString);
                LogUtils.d("NUDGES_WS::onMessage");

            }

            @Override
            protected void onReconnect(WebSocketInfo webSocketInfo) {
                super.onReconnect(webSocketInfo);
                LogUtils.d("NUDGES_WS:RxWebSocket:onReconnect ");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.d("NUDGES_WS:RxWebSocket:onError ");
            }
        });
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wsSubscriber != null) wsSubscriber.dispose();
    }

    /**
     * Channels are required from API 26, so one is registered there with high importance, red
     * lights and a vibration pattern of 0 ms delay, 1000 ms on, 500 ms off and 1000 ms on. The
     * builder uses the same channel id on all versions.
     */
    private Notification createForegroundNotification() {
        // 创建一个通知渠道
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("nudges_channel", "Foreground Service Notification", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Channel description");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            channel.enableVibration(true);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "nudges_channel");
        builder
                .setContentTitle("Nudges Config Now!")
                .setContentText("Do Not Kill App")
                .setWhen(System.currentTimeMillis());

        return builder.build();
    }

    /**
     * Receives the raw success-code text forwarded from onMessage.
     */
    public interface ServiceCallBack {
        void getServiceData(String data);
    }

    /**
     * Serializes the view tree rooted at the decor view's first child into JSON. It expects
     * activityHolders to be non-empty.
     */
    public String getCurrentViewNode() {

        Activity currentActivity;
        ViewGroup viewGroup;

        currentActivity = DxpNudgesUtil.activityHolders.getLast().getActivity();
        viewGroup = (ViewGroup) currentActivity.getWindow().getDecorView();

        return GsonUtils.toJson(IWTreeViewUtil.traverseViewGroup(viewGroup.getChildAt(0)));
    }

    /**
     * Draws the last held activity's decor view into an ARGB_8888 bitmap at its current size. A
     * view that has not been laid out has zero size, which Bitmap.createBitmap rejects with an
     * exception.
     */
    public String getCurrentVSnapShot() {

        Activity currentActivity;
        ViewGroup viewGroup;

        currentActivity = DxpNudgesUtil.activityHolders.getLast().getActivity();
        viewGroup = (ViewGroup) currentActivity.getWindow().getDecorView();

        Bitmap bitmap = Bitmap.createBitmap(viewGroup.getWidth(), viewGroup.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        viewGroup.draw(canvas);

        return bitmapToBase64(bitmap);
    }

    /**
     * Encodes JPEG at quality 100 as single-line Base64 (NO_WRAP), and returns null for a null
     * bitmap. Closing a ByteArrayOutputStream has no effect, so toByteArray still works
     * afterwards. The finally block recycles the bitmap, which makes it unusable to the caller.
     */
    private static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
