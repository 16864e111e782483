/*
 * Presents a push notification as a dialog-styled activity. show starts it in a new task carrying
 * a serialized NotificationData and an optional transId. onCreate fills the tips text, button
 * labels and optional image from that data, then wires the buttons. Confirm forwards jumpType,
 * jumpUrl and transId to NotificationSchemaActivity, which does the navigation and the status
 * report, while cancel only finishes. Without NotificationData the activity closes immediately.
 */
package com.selvizo.push.dialiog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.selvizo.push.activity.NotificationSchemaActivity;
import com.selvizo.push.databinding.DialogNotificationBinding;
import com.selvizo.push.model.NotificationData;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NotificationDialogActivity extends Activity {

    private DialogNotificationBinding binding;

    private NotificationData notificationData;

    private String transId;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as a service, start this activity.
     */
    public static void show(Context context, NotificationData notificationData, String transId) {
        Intent intent = new Intent(context, NotificationDialogActivity.class);
        intent.putExtra("notificationData", notificationData);
        intent.putExtra("transId", transId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    /**
     * Leaves out the transId extra, so it reads back as null and NotificationSchemaActivity skips
     * the status report.
     */
    public static void show(Context context, NotificationData notificationData) {
        Intent intent = new Intent(context, NotificationDialogActivity.class);
        intent.putExtra("notificationData", notificationData);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The data arrives by Java serialization, so NotificationData must be Serializable.
        notificationData = (NotificationData) getIntent().getSerializableExtra("notificationData");
        transId = getIntent().getStringExtra("transId");

        if (notificationData == null) {
            finish();
            return;
        }

        binding = DialogNotificationBinding.inflate(LayoutInflater.from(this));

        if (binding != null) {
            setContentView(binding.getRoot());

            if (StringUtils.isEmpty(notificationData.getContent())) {
                binding.tvTips.setVisibility(View.GONE);
            } else {
                binding.tvTips.setVisibility(View.VISIBLE);
                binding.tvTips.setText(notificationData.getContent());
            }
        }

        // Only the exact string "Y" shows the close button. null, "y" or any other value hides it.
        if ("Y".equals(notificationData.getShowCloseBtn())) {
            binding.tvCancel.setVisibility(View.VISIBLE);
        } else {
            binding.tvCancel.setVisibility(View.GONE);
        }

        // An empty close text falls back to the translated lb_push_text_content, with an English
        // default.
        if (StringUtils.isEmpty(notificationData.getCloseBtnText())) {
            binding.tvCancel.setText(IWI18n.getInstance().t("lb_push_text_content", "Remind Me Later"));
        } else {
            binding.tvCancel.setText(notificationData.getCloseBtnText());
        }

        if (StringUtils.isEmpty(notificationData.getMoreBtnText())) {
            binding.btnOk.setText(IWI18n.getInstance().t("lb_push_btn_content", "Let's Go"));
        } else {
            binding.btnOk.setText(notificationData.getMoreBtnText());
        }

        // The image loads only for a non-empty path. Otherwise ivAd keeps whatever the layout
        // gives it.
        if (!StringUtils.isEmpty(notificationData.getRichMediaFilePath())) {
            Glide.with(this).load(notificationData.getRichMediaFilePath()).into(binding.ivAd);
        }

        binding.tvCancel.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The confirm Intent sets no callAction, so NotificationSchemaActivity takes its jumpUrl
        // branch. The dialog finishes right after starting it.
        binding.btnOk.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(ActivityUtils.getTopActivity(), NotificationSchemaActivity.class);
            intent.putExtra("jumpType", notificationData.getJumpType());
            intent.putExtra("jumpUrl", notificationData.getJumpUrl());
            intent.putExtra("transId", transId);
            startActivity(intent);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // A view holds one click listener, so this one replaces the lambda set above. Both only
        // finish and record the click.
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Only forwards the new Intent to push tracking. The displayed data is not refreshed from it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
