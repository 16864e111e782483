/*
 * Shows a preview of one nudge, picking the widget from the config's nudges type string and
 * keeping the current instance of each widget kind in a static field. Each show method first
 * dismisses or closes the previous instance of its kind, then builds and shows a new one. The
 * listeners it attaches do nothing, so a field keeps its instance until the next show of that kind
 * replaces it. Dialogs open on getCurrentContext, while the float action, beacon and tooltip use
 * the target view's context when there is one.
 */
package com.selvizo.nudges.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.nudges.entity.NudgesViewModel;
import com.selvizo.nudges.repository.entity.resp.NudgesConfig;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigOwnProp;
import com.selvizo.nudges.widget.IWNudgesTooltipUtil;
import com.selvizo.nudges.widget.beacon.Beacon;
import com.selvizo.nudges.widget.floataction.IWNudgesFloatActionUtil;
import com.selvizo.nudges.widget.funnelreminder.FunnelReminderDialog;
import com.selvizo.nudges.widget.listener.ListenerDisplay;
import com.selvizo.nudges.widget.listener.ListenerHide;
import com.selvizo.nudges.widget.listener.OnDialogDismissListener;
import com.selvizo.nudges.widget.multichoice.NudgesFormDialog;
import com.selvizo.nudges.widget.nps.NpsDialog;
import com.selvizo.nudges.widget.rate.RateDialog;

public class IWPreViewUtil {
    /**
     * Shared by showBeacon and showTagToolTips: either one closes whatever tooltip this holds
     * before setting its own, so showing one preview closes the other's tooltip.
     */
    public static IWNudgesTooltipUtil preViewTooltip;
    public static IWNudgesFloatActionUtil iwNudgesFloatActionUtil;
    private static NudgesFormDialog nudgesFormDialog;

    private static void showFunnelReminder(NudgesViewModel finalNudgesViewModel) {
        // Only one funnel reminder preview exists at a time; the previous one is dismissed and
        // dropped first.
        if (funnelReminderDialog != null) {
            funnelReminderDialog.dismiss();
            funnelReminderDialog = null;
        }
        // Dialogs are built on the most recently recorded activity in
        // DxpNudgesUtil.activityHolders (or the top activity when none is recorded), not on the
        // target view's context.
        funnelReminderDialog = new FunnelReminderDialog(getCurrentContext(), finalNudgesViewModel.getNudgesConfig());
        funnelReminderDialog.setOnDialogDismissListener(new OnDialogDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface, boolean isEnd) {

            }
        });
        funnelReminderDialog.show();

    }

    private static FunnelReminderDialog funnelReminderDialog;


    private static void showFloatAction(NudgesViewModel finalNudgesViewModel) {
        if (iwNudgesFloatActionUtil != null) {
            iwNudgesFloatActionUtil.dismiss(false);
            iwNudgesFloatActionUtil = null;
        }
        // A float action without a target view is built on the current activity; otherwise it uses
        // the view's own context.
        if (finalNudgesViewModel.getView() == null) {
            iwNudgesFloatActionUtil = IWNudgesFloatActionUtil.on(getCurrentContext(), finalNudgesViewModel.getNudgesConfig());
        } else {
            iwNudgesFloatActionUtil = IWNudgesFloatActionUtil.on(finalNudgesViewModel.getView().getContext(), finalNudgesViewModel.getNudgesConfig());
        }
        iwNudgesFloatActionUtil.setListenerDisplay(new ListenerDisplay() {
            @Override
            public void onDisplay(View view) {

            }
        }).setListenerHide(new ListenerHide() {
            @Override
            public void onHide(boolean isClick) {

            }
        }).show();
    }

    /**
     * Prefers the last activity recorded in DxpNudgesUtil.activityHolders and falls back to the
     * top activity only when none is recorded.
     */
    private static Context getCurrentContext() {
        if (DxpNudgesUtil.activityHolders.isEmpty()) {
            return ActivityUtils.getTopActivity();
        } else {
            return DxpNudgesUtil.activityHolders.getLast().getActivity();
        }
    }


    /**
     * The beacon icon currently added to the decor view; the tooltip's hide listener removes it
     * and clears this field.
     */
    private static Beacon beaconIv;

    /**
     * Needs a non-null target view, whose context picks the activity; the beacon is drawn over
     * that activity's decor view and the tooltip is anchored to the beacon, not to the view.
     */
    private static void showBeacon(NudgesViewModel finalNudgesViewModel) {
        Activity activity;
        Context context = finalNudgesViewModel.getView().getContext();
        // A context that is not an Activity itself, such as a wrapper, falls back to the last
        // recorded activity.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = DxpNudgesUtil.activityHolders.getLast().getActivity();
        }

        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        if (preViewTooltip != null) {
            preViewTooltip.close(false);
            preViewTooltip = null;
        }
        beaconIv = initBeaconIcon(finalNudgesViewModel);
        // Adding without params lets the decor view assign default layout params, so
        // getLayoutParams below is not null; they are then resized to 24dp square.
        decorView.addView(beaconIv);
        ViewGroup.LayoutParams layoutParams = beaconIv.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(24);
        layoutParams.height = SizeUtils.dp2px(24);
        beaconIv.setLayoutParams(layoutParams);

        Rect rect = new Rect();
        finalNudgesViewModel.getView().getGlobalVisibleRect(rect);
        // Translations are offsets from the decor view's top-left, taken from the target's visible
        // rect in root view coordinates. With a rect centred at (200, 500) and 24dp as 72px, the
        // beacon gets x 164 so it is centred horizontally, and y 536 so its top sits half a beacon
        // below the target's centre.
        beaconIv.setTranslationX(rect.centerX() - SizeUtils.dp2px(24) / 2f);
        beaconIv.setTranslationY(rect.centerY() + SizeUtils.dp2px(24) / 2f);

        preViewTooltip = IWNudgesTooltipUtil.on(beaconIv)
                .onDisplay(new ListenerDisplay() {
                    @Override
                    public void onDisplay(View tooltip) {

                    }
                })
                .onHide(new ListenerHide() {
                    @Override
                    public void onHide(boolean isClick) {
                        if (beaconIv != null) {
                            decorView.removeView(beaconIv);
                            beaconIv = null;
                        }
                        LogUtils.d("NUDGES_VIEW:NUDGES_TOOLTIPS" + "showToolTips onHide");
                    }
                });
        preViewTooltip.applyNudgesConfig(finalNudgesViewModel.getNudgesConfig());
        preViewTooltip.show();
    }

    private static Beacon initBeaconIcon(NudgesViewModel finalNudgesViewModel) {
        Beacon beaconIv;
        // Default beacon colour, used as is when there is no own-prop config or its style is
        // empty.
        int nudgesColor = Color.parseColor("#4477EE");
        if (finalNudgesViewModel.getNudgesConfig().getNudgesConfigOwnProp() != null && !StringUtils.isEmpty(finalNudgesViewModel.getNudgesConfig().getNudgesConfigOwnProp().getStyle())) {
            NudgesConfigOwnProp nudgesConfigOwnProp = finalNudgesViewModel.getNudgesConfig().getNudgesConfigOwnProp();
            float opacity = 1.0f;
            try {
                // Opacity is read as a percentage: "60" gives 0.6; a missing or unparseable value
                // keeps full opacity 1.0.
                opacity = Float.parseFloat(nudgesConfigOwnProp.getOpacity()) / 100.0f;
            } catch (Exception ignored) {
            }

            int nudgesColor1;
            try {
                // An invalid or missing colour string falls back to the default colour, still with
                // the parsed opacity applied.
                nudgesColor1 = Color.parseColor(nudgesConfigOwnProp.getColor());
            } catch (Exception ignored) {
                nudgesColor1 = Color.parseColor("#4477EE");
            }
            // The opacity fraction becomes the alpha channel, so "50" turns the colour about half
            // transparent.
            nudgesColor = ColorUtils.setAlphaComponent(nudgesColor1, opacity);
        }
        beaconIv = new Beacon(finalNudgesViewModel.getView().getContext(), nudgesColor, "3");
        return beaconIv;
    }


    /**
     * Anchors the tooltip to the target view itself; any exception while building or showing it is
     * logged and swallowed, so the caller sees no failure.
     */
    public static void showTagToolTips(NudgesViewModel finalNudgesViewModel) {
        // Closing before the try means a failure while building leaves preViewTooltip null.
        if (preViewTooltip != null) {
            preViewTooltip.close(false);
            preViewTooltip = null;
        }
        try {
            preViewTooltip = IWNudgesTooltipUtil.on(finalNudgesViewModel.getView())
                    .applyNudgesConfig(finalNudgesViewModel.getNudgesConfig())
                    .onDisplay(new ListenerDisplay() {
                        @Override
                        public void onDisplay(View view) {

                        }
                    })
                    .onHide(new ListenerHide() {
                        @Override
                        public void onHide(boolean isClick) {

                        }
                    });
            preViewTooltip.show();
        } catch (Exception e) {
            LogUtils.d("NUDGES_VIEW:Exception" + e.getLocalizedMessage());
            LogUtils.d(e.getCause());
        }
        LogUtils.d("NUDGES_VIEW:");
    }


    /**
     * Picks the preview by exact string match on the nudges type: 3 funnel reminder, 4 float
     * action, 5 beacon, 2, 11 or 6 anchored tooltip, 8 rate, 7 NPS and 9 form. The values are
     * distinct, so at most one branch runs; a null or other type shows nothing.
     */
    public static void showPre(NudgesViewModel finalNudgesViewModel) {
        LogUtils.d("NUDGES_VIEW:--------------------------------------showToolTips开始---------------------------------------------------------");
        //funnel reminder
        if ("3".equals(finalNudgesViewModel.getNudgesConfig().getNudgesType())) {
            showFunnelReminder(finalNudgesViewModel);
        }

        //float action
        if ("4".equals(finalNudgesViewModel.getNudgesConfig().getNudgesType())) {
            showFloatAction(finalNudgesViewModel);
        }

        //beacon
        if ("5".equals(finalNudgesViewModel.getNudgesConfig().getNudgesType())) {
            showBeacon(finalNudgesViewModel);
        }

        if ("2".equals(finalNudgesViewModel.getNudgesConfig().getNudgesType())
                || "11".equals(finalNudgesViewModel.getNudgesConfig().getNudgesType())
                || "6".equals(finalNudgesViewModel.getNudgesConfig().getNudgesType())
        ) {
            showTagToolTips(finalNudgesViewModel);
        }

        //rate nps form
        if ("8".equals(finalNudgesViewModel.getNudgesConfig().getNudgesType())) {
            showRate(finalNudgesViewModel.getNudgesConfig());
        }

        if ("9".equals(finalNudgesViewModel.getNudgesConfig().getNudgesType())) {
            showForm(finalNudgesViewModel.getNudgesConfig());
        }
        if ("7".equals(finalNudgesViewModel.getNudgesConfig().getNudgesType())) {
            showNps(finalNudgesViewModel.getNudgesConfig());
        }
    }

    /**
     * Current rate preview; each showRate call dismisses it and then replaces it.
     */
    private static RateDialog rateDialog;

    private static void showRate(NudgesConfig nudgesConfig) {
        if (rateDialog != null) {
            rateDialog.dismiss();
            rateDialog = null;
        }
        // Rate, form and NPS dialogs all open on the activity from getCurrentContext, never on a
        // view's context.
        rateDialog = new RateDialog(getCurrentContext(), nudgesConfig);
        rateDialog.setOnDialogDismissListener(new OnDialogDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface, boolean isEnd) {

            }
        });
        rateDialog.show();

    }

    private static void showForm(NudgesConfig nudgesConfig) {
        if (nudgesFormDialog != null) {
            nudgesFormDialog.dismiss();
            nudgesFormDialog = null;
        }
        nudgesFormDialog = new NudgesFormDialog(getCurrentContext(), nudgesConfig);
        nudgesFormDialog.setOnDialogDismissListener(new OnDialogDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface, boolean isEnd) {

            }
        });
        nudgesFormDialog.show();

    }

    /**
     * Current NPS preview, handled like the rate and form dialogs.
     */
    private static NpsDialog npsDialog;

    private static void showNps(NudgesConfig nudgesConfig) {
        if (npsDialog != null) {
            npsDialog.dismiss();
            npsDialog = null;
        }
        npsDialog = new NpsDialog(getCurrentContext(), nudgesConfig);
        npsDialog.setOnDialogDismissListener(new OnDialogDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface, boolean isEnd) {

            }
        });
        npsDialog.show();

    }

}
