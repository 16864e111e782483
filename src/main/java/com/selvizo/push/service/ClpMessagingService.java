/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a system notification or an
 * in-app dialog. onMessageReceived gives every message a new id from a static counter. Messages
 * without a templateInfoType data key take the plain path through onNormalMessageReceived to
 * sendBigTextNotification. Template messages are converted with Gson into NotificationData;
 * showType "1" is shown through showDmcNotification, after an optional asynchronous Glide image
 * load, and other values open NotificationDialogActivity. Each notification opens
 * NotificationSchemaActivity with its routing data in extras, and each notify call is followed by
 * PushAutoTrackHelper.onNotify with the same manager, id and notification.
 */
package com.selvizo.push.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.selvizo.basemodule.router.IWRouterServiceUtil;
import com.selvizo.basemodule.router.imp.IPushTopicRegister;
import com.selvizo.push.R;
import com.selvizo.push.activity.NotificationSchemaActivity;
import com.selvizo.push.dialiog.NotificationDialogActivity;
import com.selvizo.push.model.ActionButton;
import com.selvizo.push.model.NotificationData;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Map;
import java.util.Random;

public class ClpMessagingService extends FirebaseMessagingService {

    private final String TAG = "ClpMessagingService";
    /**
     * Set from the string resource at the start of each onMessageReceived and read only by the
     * builders for Android O and later; it stays null in a service instance that has not yet
     * received a message.
     */
    private String notificationChannelId;
    /**
     * Shared id counter. onMessageReceived increments it, while sendBigTextNotification and the
     * two-argument showDmcNotification read its current value directly instead of taking an id
     * parameter.
     */
    private static int notificationId;
    /**
     * Taken from the notification payload when there is one and never cleared, so a later message
     * without a notification payload leaves the previous message's value here.
     */
    private String sound;
    /**
     * Runs for each incoming message. After logging the payloads it dispatches on the data map: an
     * empty or missing templateInfoType selects the plain path, and any other value the template
     * path, where transId from the data map is passed on to the notification or dialog.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Assigned before any branch below, so the channel id is already set when a builder reads
        // it, including one that runs later from a Glide callback.
        notificationChannelId = getString(R.string.default_notification_channel_id);
        LogUtils.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            LogUtils.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            LogUtils.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            sound = remoteMessage.getNotification().getSound();
        }

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // A disabled state is only logged; processing continues and the notify calls below still
        // run.
        if (!notificationManager.areNotificationsEnabled()) {

            LogUtils.d(TAG, "FCM 系统通知权限 未开启 不显示通知");
        }

        // This is incremented before any branch, so the first id is 1 and every received message
        // takes a new id even when nothing is shown. The counter is static, so it carries on when
        // the service object is recreated and starts over at 0 only in a new process.
        final int messageNotificationId = ++notificationId;
        // Every value in the FCM data map is a string. A missing key gives null, which
        // StringUtils.isEmpty treats the same as an empty string.
        Map<String, String> map = remoteMessage.getData();
        String templateInfoType = map.get("templateInfoType");
        String transId = map.get("transId");
        // Example: data {title: "Hi", body: "Sale"} with no templateInfoType goes to
        // onNormalMessageReceived; adding a templateInfoType with any non-empty value sends the
        // same message down the template path instead.
        if (StringUtils.isEmpty(templateInfoType)){
            onNormalMessageReceived(remoteMessage);
        }else {
            // The map is serialized to JSON and parsed back, so each data key fills the
            // NotificationData field of the same name. Gson drops keys that have no matching
            // field.
            NotificationData dmcPushBean = GsonUtils.fromJson(GsonUtils.toJson(map), NotificationData.class);
            String showType = dmcPushBean.getShowType();
            // Only the exact string "1" produces a system notification. Any other showType,
            // including a missing one, since "1".equals(null) is false, goes to the dialog in the
            // else branch.
            if ("1".equals(showType)){
                // The image is fetched only when richMediaType is exactly "1" and a file path is
                // present. Otherwise the big-text notification is shown at once, because
                // showDmcNotification picks the text style when the bitmap is null.
                if ("1".equals(dmcPushBean.getRichMediaType()) && !StringUtils.isEmpty(dmcPushBean.getRichMediaFilePath())){
                    // The notification is posted from a callback when the load finishes, so
                    // messageNotificationId is captured as a final local; the static counter could
                    // have moved on for another message by then.
                    RequestListener<Bitmap> requestListener = new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            showDmcNotification(null, dmcPushBean, transId, messageNotificationId);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    };
                    SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            showDmcNotification(resource, dmcPushBean, transId, messageNotificationId);
                        }
                    };
                    // DiskCacheStrategy.ALL caches both the downloaded data and the decoded bitmap
                    // on disk, so a repeated image path can be served from the cache.
                    Glide.with(this).asBitmap().load(dmcPushBean.getRichMediaFilePath()).diskCacheStrategy(DiskCacheStrategy.ALL).addListener(requestListener).into(target);
                }else {
                    showDmcNotification(null, dmcPushBean, transId, messageNotificationId);
                }
            }else {
                // This path uses no notification id, although the counter was still incremented
                // for this message.
                NotificationDialogActivity.show(this, dmcPushBean, transId);
            }
        }
    }

    /**
     * 一般消息
     * @param remoteMessage
     */
    public void onNormalMessageReceived(RemoteMessage remoteMessage) {
        // Title and body are read from the data map first. The notification payload is used only
        // when both data fields are empty or missing, and if there is no notification payload
        // either, nothing is shown. Example: data holding only title "Hi" is shown with title "Hi"
        // and a null body, because one non-empty field is enough to skip the fallback.
        Map<String, String> map = remoteMessage.getData();
        String body = map.get("body");
        String title = map.get("title");
        String transId = map.get("transId");
        if (StringUtils.isEmpty(body) && StringUtils.isEmpty(title)){
            if (remoteMessage.getNotification() != null) {
                title = remoteMessage.getNotification().getTitle();
                body = remoteMessage.getNotification().getBody();
                // Passes formatContent false and a null sound, so the plain path never adds the
                // bold prefix.
                sendBigTextNotification(title, body, false, null, transId);
            }
        }else {
            sendBigTextNotification(title, body, false, null, transId);
        }
    }

    /**
     * DMC通知显示
     * @param bitmap
     * @param dmcPushBean
     */
    private void showDmcNotification(Bitmap bitmap, NotificationData dmcPushBean, String transId, int notificationId){
        // Builds one notification for a template message: a content intent carrying jumpType,
        // jumpUrl, the id and transId, one action per ActionButton model, and a style chosen by
        // whether a bitmap was loaded. The id parameter hides the static counter of the same name,
        // so each use of notificationId in this method refers to the id captured when the message
        // arrived.
        String jumpUrl = dmcPushBean.getJumpUrl();
        String jumpType = dmcPushBean.getJumpType();
        Intent intent = new Intent();
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("jumpUrl", jumpUrl);
        // The message's own id, taken when it arrived, is the same id passed to notify below.
        intent.putExtra("notificationId", notificationId);
        intent.putExtra("transId", transId);
        intent.setClass(this, NotificationSchemaActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A random request code per notification keeps this PendingIntent apart from earlier ones.
        // PendingIntent matching ignores extras, so with a shared code FLAG_UPDATE_CURRENT would
        // rewrite the extras of an older notification's intent.
        int intentRequestCode = (new Random()).nextInt();
        // The tracking helper gets exactly the request code, intent and flags passed to
        // getActivity, once before it and once after it; keep all three calls in step when
        // changing any argument.
        PushAutoTrackHelper.hookIntentGetActivity(this, intentRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, intentRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, intentRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification;
        // From Android O on, a notification needs a channel, so this branch uses the platform
        // builder with setChannelId. The else branch uses the compat builder and sets no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Style bitStyle;
            // With a bitmap, the expanded view shows the picture and uses it as the large icon.
            // Without one, it falls back to the full title and content as big text.
            if (bitmap != null){
                bitStyle = new Notification.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(bitmap);
            }else {
                bitStyle = new Notification.BigTextStyle().setBigContentTitle(dmcPushBean.getTitle()).bigText(dmcPushBean.getContent());
            }
            Notification.Builder builder = new Notification.Builder(this);
            builder.setChannelId(notificationChannelId);
            // Empty title, content and subtitle values are skipped rather than set, so the builder
            // keeps its default for each one.
            if (!StringUtils.isEmpty(dmcPushBean.getTitle())){
                builder.setContentTitle(dmcPushBean.getTitle());
            }
            if (!StringUtils.isEmpty(dmcPushBean.getContent())){
                builder.setContentText(dmcPushBean.getContent());
            }
            if (!StringUtils.isEmpty(dmcPushBean.getSubTitle())){
                builder.setSubText(dmcPushBean.getSubTitle());
            }
            builder.setSmallIcon(R.mipmap.ic_app_launcher);
            builder.setContentIntent(pendingIntent);
            builder.setAutoCancel(true);
            builder.setStyle(bitStyle);
            // Each ActionButton model becomes one action, added in list order. Its intent carries
            // the button's call, URL and copy fields plus the notification id and transId. Each
            // button gets its own random request code for the same reason as the content intent.
            if (dmcPushBean.getActionButtonModels() != null && dmcPushBean.getActionButtonModels().size() > 0){
                for (int i = 0; i < dmcPushBean.getActionButtonModels().size(); i++){
                    ActionButton actionButton = dmcPushBean.getActionButtonModels().get(i);
                    Intent intentButton = new Intent();
                    intentButton.putExtra("callAction", actionButton.getCallAction());
                    intentButton.putExtra("openURL", actionButton.getOpenURL());
                    intentButton.putExtra("copyAction", actionButton.getCopyAction());
                    intentButton.putExtra("copyJumpURL", actionButton.getCopyJumpURL());
                    intentButton.putExtra("copyText", actionButton.getCopyText());
                    intentButton.putExtra("notificationId", notificationId);
                    intentButton.putExtra("transId", transId);
                    intentButton.setClass(this, NotificationSchemaActivity.class);
                    intentButton.setAction(Intent.ACTION_VIEW);
                    intentButton.addCategory(Intent.CATEGORY_DEFAULT);
                    intentButton.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    int intentButtonRequestCode = (new Random()).nextInt();
                    PushAutoTrackHelper.hookIntentGetActivity(this, intentButtonRequestCode, intentButton, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    PendingIntent pendingIntentButton = PendingIntent.getActivity(this, intentButtonRequestCode, intentButton, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntentButton, this, intentButtonRequestCode, intentButton, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    // An icon resource of 0 means the action is given no icon.
                    Notification.Action notificationAction = new Notification.Action(0, actionButton.getTitle(), pendingIntentButton);
                    builder.addAction(notificationAction);
                }
            }
            // DEFAULT_ALL asks for the default sound, vibration and lights; on O and later the
            // channel's settings decide these instead.
            builder.setDefaults(Notification.DEFAULT_ALL);
            notification = builder.build();
        }else {
            // Mirrors the branch above with compat types. It differs only in having no channel id
            // and in adding the actions before the icon, intent and style, which gives the same
            // result.
            NotificationCompat.Style bitStyle;
            if (bitmap != null){
                bitStyle = new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(bitmap);
            }else {
                bitStyle = new NotificationCompat.BigTextStyle().setBigContentTitle(dmcPushBean.getTitle()).bigText(dmcPushBean.getContent());
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
            if (!StringUtils.isEmpty(dmcPushBean.getTitle())){
                builder.setContentTitle(dmcPushBean.getTitle());
            }
            if (!StringUtils.isEmpty(dmcPushBean.getContent())){
                builder.setContentText(dmcPushBean.getContent());
            }
            if (!StringUtils.isEmpty(dmcPushBean.getSubTitle())){
                builder.setSubText(dmcPushBean.getSubTitle());
            }
            if (dmcPushBean.getActionButtonModels() != null && dmcPushBean.getActionButtonModels().size() > 0){
                for (int i = 0; i < dmcPushBean.getActionButtonModels().size(); i++){
                    ActionButton actionButton = dmcPushBean.getActionButtonModels().get(i);
                    Intent intentButton = new Intent();
                    intentButton.putExtra("callAction", actionButton.getCallAction());
                    intentButton.putExtra("openURL", actionButton.getOpenURL());
                    intentButton.putExtra("copyAction", actionButton.getCopyAction());
                    intentButton.putExtra("copyJumpURL", actionButton.getCopyJumpURL());
                    intentButton.putExtra("copyText", actionButton.getCopyText());
                    intentButton.putExtra("notificationId", notificationId);
                    intentButton.putExtra("transId", transId);
                    intentButton.setClass(this, NotificationSchemaActivity.class);
                    intentButton.setAction(Intent.ACTION_VIEW);
                    intentButton.addCategory(Intent.CATEGORY_DEFAULT);
                    intentButton.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    int intentButtonRequestCode = (new Random()).nextInt();
                    PushAutoTrackHelper.hookIntentGetActivity(this, intentButtonRequestCode, intentButton, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    PendingIntent pendingIntentButton = PendingIntent.getActivity(this, intentButtonRequestCode, intentButton, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntentButton, this, intentButtonRequestCode, intentButton, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    NotificationCompat.Action notificationAction = new NotificationCompat.Action(0, actionButton.getTitle(), pendingIntentButton);
                    builder.addAction(notificationAction);
                }
            }
            builder.setSmallIcon(R.mipmap.ic_app_launcher);
            builder.setContentIntent(pendingIntent);
            builder.setAutoCancel(true);
            builder.setStyle(bitStyle);
            builder.setDefaults(Notification.DEFAULT_ALL);
            notification = builder.build();
        }
        // Posting with an id that is already showing replaces that notification. Because each
        // message takes a new id, notifications from separate messages stack instead of replacing
        // each other.
        manager.notify(notificationId, notification);
        PushAutoTrackHelper.onNotify(manager, notificationId, notification);
    }

    /**
     * Plain big-text notification with no transId, posted under the static counter's current
     * value. Its request code is fixed at 0, so with FLAG_UPDATE_CURRENT every notification from
     * this method shares one PendingIntent; the intent carries no extras, so they all open
     * NotificationSchemaActivity the same way.
     */
    public void sendBigTextNotification(String title, String content, boolean formatContent, String sound) {
        Intent intent = new Intent();
        intent.setClass(this, NotificationSchemaActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PushAutoTrackHelper.hookIntentGetActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.BigTextStyle bitStyle = new Notification.BigTextStyle();
            if (formatContent) {
                // Example: content "Tutorial" becomes "[Video]Tutorial", and the span from 0 to 7
                // bolds exactly the seven characters of "[Video]". Changing the prefix means
                // changing the end index too.
                SpannableString spannableString = new SpannableString("[Video]" + content);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(styleSpan, 0, 7, 33);
                bitStyle.bigText(spannableString);
            } else {
                bitStyle.bigText(content);
            }
            // The body is given only through the big-text style, not as content text.
            notification = new Notification.Builder(this)
                    .setChannelId(notificationChannelId)
                    .setContentTitle(title)
                    .setSmallIcon(R.mipmap.ic_app_launcher)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setStyle(bitStyle)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .build();
        } else {
            NotificationCompat.BigTextStyle bitStyle = new NotificationCompat.BigTextStyle();
            if (formatContent) {
                SpannableString spannableString = new SpannableString("[Video]" + content);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(styleSpan, 0, 7, 33);
                bitStyle.bigText(spannableString);
            } else {
                bitStyle.bigText(content);
            }
            notification = new NotificationCompat.Builder(this)
                    .setContentTitle(title)
                    .setSmallIcon(R.mipmap.ic_app_launcher)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setStyle(bitStyle)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .build();
        }
        manager.notify(notificationId, notification);
        PushAutoTrackHelper.onNotify(manager, notificationId, notification);
    }

    /**
     * Builds the same notification as the four-argument form, but the intent carries transId and
     * gets a random request code. It is posted under the static counter's current value. On the
     * plain path that value is the id onMessageReceived just took, because this call runs inside
     * onMessageReceived.
     */
    public void sendBigTextNotification(String title, String content, boolean formatContent, String sound, String transId) {
        Intent intent = new Intent();
        intent.setClass(this, NotificationSchemaActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("transId", transId);
        int intentRequestCode = (new Random()).nextInt();
        PushAutoTrackHelper.hookIntentGetActivity(this, intentRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // A fresh random request code per notification keeps its PendingIntent apart from earlier
        // ones, so each notification opens with its own transId.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, intentRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, intentRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.BigTextStyle bitStyle = new Notification.BigTextStyle();
            if (formatContent) {
                SpannableString spannableString = new SpannableString("[Video]" + content);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(styleSpan, 0, 7, 33);
                bitStyle.bigText(spannableString);
            } else {
                bitStyle.bigText(content);
            }
            notification = new Notification.Builder(this)
                    .setChannelId(notificationChannelId)
                    .setContentTitle(title)
                    .setSmallIcon(R.mipmap.ic_app_launcher)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setStyle(bitStyle)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .build();
        } else {
            NotificationCompat.BigTextStyle bitStyle = new NotificationCompat.BigTextStyle();
            if (formatContent) {
                SpannableString spannableString = new SpannableString("[Video]" + content);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(styleSpan, 0, 7, 33);
                bitStyle.bigText(spannableString);
            } else {
                bitStyle.bigText(content);
            }
            notification = new NotificationCompat.Builder(this)
                    .setContentTitle(title)
                    .setSmallIcon(R.mipmap.ic_app_launcher)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setStyle(bitStyle)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .build();
        }
        // Because the id is read from the static counter at posting time, a call made after
        // another message has arrived would use that newer message's id and replace its
        // notification.
        manager.notify(notificationId, notification);
        PushAutoTrackHelper.onNotify(manager, notificationId, notification);
    }

    /**
     * 通知显示
     * @param bitmap
     * @param dmcPushBean
     */
    private void showDmcNotification(Bitmap bitmap, NotificationData dmcPushBean){
        // Variant of the four-argument showDmcNotification without transId. The content and button
        // intents carry jumpType, jumpUrl and the button fields but no transId. Both the extras
        // and notify use the static counter's value at the time of the call, not an id captured
        // when the message arrived.
        String jumpUrl = dmcPushBean.getJumpUrl();
        String jumpType = dmcPushBean.getJumpType();
        Intent intent = new Intent();
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("jumpUrl", jumpUrl);
        intent.putExtra("notificationId", notificationId);
        intent.setClass(this, NotificationSchemaActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int intentRequestCode = (new Random()).nextInt();
        PushAutoTrackHelper.hookIntentGetActivity(this, intentRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, intentRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, intentRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Style bitStyle;
            if (bitmap != null){
                bitStyle = new Notification.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(bitmap);
            }else {
                bitStyle = new Notification.BigTextStyle().setBigContentTitle(dmcPushBean.getTitle()).bigText(dmcPushBean.getContent());
            }
            Notification.Builder builder = new Notification.Builder(this);
            builder.setChannelId(notificationChannelId);
            if (!StringUtils.isEmpty(dmcPushBean.getTitle())){
                builder.setContentTitle(dmcPushBean.getTitle());
            }
            if (!StringUtils.isEmpty(dmcPushBean.getContent())){
                builder.setContentText(dmcPushBean.getContent());
            }
            if (!StringUtils.isEmpty(dmcPushBean.getSubTitle())){
                builder.setSubText(dmcPushBean.getSubTitle());
            }
            builder.setSmallIcon(R.mipmap.ic_app_launcher);
            builder.setContentIntent(pendingIntent);
            builder.setAutoCancel(true);
            builder.setStyle(bitStyle);
            if (dmcPushBean.getActionButtonModels() != null && dmcPushBean.getActionButtonModels().size() > 0){
                for (int i = 0; i < dmcPushBean.getActionButtonModels().size(); i++){
                    ActionButton actionButton = dmcPushBean.getActionButtonModels().get(i);
                    Intent intentButton = new Intent();
                    intentButton.putExtra("callAction", actionButton.getCallAction());
                    intentButton.putExtra("openURL", actionButton.getOpenURL());
                    intentButton.putExtra("copyAction", actionButton.getCopyAction());
                    intentButton.putExtra("copyJumpURL", actionButton.getCopyJumpURL());
                    intentButton.putExtra("copyText", actionButton.getCopyText());
                    intentButton.putExtra("notificationId", notificationId);
                    intentButton.setClass(this, NotificationSchemaActivity.class);
                    intentButton.setAction(Intent.ACTION_VIEW);
                    intentButton.addCategory(Intent.CATEGORY_DEFAULT);
                    intentButton.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    int intentButtonRequestCode = (new Random()).nextInt();
                    PushAutoTrackHelper.hookIntentGetActivity(this, intentButtonRequestCode, intentButton, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    PendingIntent pendingIntentButton = PendingIntent.getActivity(this, intentButtonRequestCode, intentButton, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntentButton, this, intentButtonRequestCode, intentButton, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    Notification.Action notificationAction = new Notification.Action(0, actionButton.getTitle(), pendingIntentButton);
                    builder.addAction(notificationAction);
                }
            }
            builder.setDefaults(Notification.DEFAULT_ALL);
            notification = builder.build();
        }else {
            NotificationCompat.Style bitStyle;
            if (bitmap != null){
                bitStyle = new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(bitmap);
            }else {
                bitStyle = new NotificationCompat.BigTextStyle().setBigContentTitle(dmcPushBean.getTitle()).bigText(dmcPushBean.getContent());
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
            if (!StringUtils.isEmpty(dmcPushBean.getTitle())){
                builder.setContentTitle(dmcPushBean.getTitle());
            }
            if (!StringUtils.isEmpty(dmcPushBean.getContent())){
                builder.setContentText(dmcPushBean.getContent());
            }
            if (!StringUtils.isEmpty(dmcPushBean.getSubTitle())){
                builder.setSubText(dmcPushBean.getSubTitle());
            }
            if (dmcPushBean.getActionButtonModels() != null && dmcPushBean.getActionButtonModels().size() > 0){
                for (int i = 0; i < dmcPushBean.getActionButtonModels().size(); i++){
                    ActionButton actionButton = dmcPushBean.getActionButtonModels().get(i);
                    Intent intentButton = new Intent();
                    intentButton.putExtra("callAction", actionButton.getCallAction());
                    intentButton.putExtra("openURL", actionButton.getOpenURL());
                    intentButton.putExtra("copyAction", actionButton.getCopyAction());
                    intentButton.putExtra("copyJumpURL", actionButton.getCopyJumpURL());
                    intentButton.putExtra("copyText", actionButton.getCopyText());
                    intentButton.putExtra("notificationId", notificationId);
                    intentButton.setClass(this, NotificationSchemaActivity.class);
                    intentButton.setAction(Intent.ACTION_VIEW);
                    intentButton.addCategory(Intent.CATEGORY_DEFAULT);
                    intentButton.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    int intentButtonRequestCode = (new Random()).nextInt();
                    PushAutoTrackHelper.hookIntentGetActivity(this, intentButtonRequestCode, intentButton, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    PendingIntent pendingIntentButton = PendingIntent.getActivity(this, intentButtonRequestCode, intentButton, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntentButton, this, intentButtonRequestCode, intentButton, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    NotificationCompat.Action notificationAction = new NotificationCompat.Action(0, actionButton.getTitle(), pendingIntentButton);
                    builder.addAction(notificationAction);
                }
            }
            builder.setSmallIcon(R.mipmap.ic_app_launcher);
            builder.setContentIntent(pendingIntent);
            builder.setAutoCancel(true);
            builder.setStyle(bitStyle);
            builder.setDefaults(Notification.DEFAULT_ALL);
            notification = builder.build();
        }
        // The counter is read again here, so the extras above and this notify call use the same
        // value only if the counter does not change during the call.
        manager.notify(notificationId, notification);
        PushAutoTrackHelper.onNotify(manager, notificationId, notification);
    }

    /**
     * Called when pending messages were dropped before delivery; they are only logged here and are
     * not fetched again.
     */
    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        LogUtils.d(TAG, "onDeletedMessages");
    }

    /**
     * This and the send-error callback only defer to the base class.
     */
    @Override
    public void onMessageSent(@NonNull String msgId) {
        super.onMessageSent(msgId);
    }

    @Override
    public void onSendError(@NonNull String msgId, @NonNull Exception exception) {
        super.onSendError(msgId, exception);
    }

    /**
     * The new token is not passed on. When a service is registered under the router path, it is
     * asked to register the FCM topics again. The isExist check comes first, so getService is only
     * called for a path that exists.
     */
    @Override
    public void onNewToken(String token) {
        LogUtils.d(TAG, "New Token received");
        super.onNewToken(token);
        if (IWRouterServiceUtil.getInstance().isExist("/dxp_push_topic/service")){
            IPushTopicRegister pushTopicRegister = IWRouterServiceUtil.getService("/dxp_push_topic/service", IPushTopicRegister.class);
            pushTopicRegister.registerFcmTopic();
        }
    }

    /**
     * This and the next two overrides only add debug logs around the base class's intent handling
     * and otherwise do what the base class does.
     */
    @Override
    protected Intent getStartCommandIntent(Intent intent) {
        LogUtils.d(TAG, "getStartCommandIntent: ");
        return super.getStartCommandIntent(intent);
    }

    @Override
    public boolean handleIntentOnMainThread(@NonNull Intent intent) {
        LogUtils.d(TAG, "handleIntentOnMainThread: ");
        return super.handleIntentOnMainThread(intent);
    }

    /**
     * Logs only after super.handleIntent has returned, so this log line follows any logging from
     * the message callbacks that handling triggers.
     */
    @Override
    public void handleIntent(@NonNull Intent intent) {
        super.handleIntent(intent);
        LogUtils.d(TAG, "From: handleIntent");
    }
}
