/*
 * Shows a nudge's floating action button on top of an activity window and removes it again. A
 * caller creates an instance with on(), may attach display and hide listeners, and then calls
 * show(). show() adds the button to the window's decor view off-screen, binds the config and wires
 * clicks. It then posts a task that moves the button to its configured offset, reports it as
 * displayed, and may make it draggable. A click with action type "1" goes through dismiss, which
 * notifies the hide listener and removes the view. Any other type is forwarded to the global
 * DxpNudgesUtil.onNudgesButtonClickListener, and both kinds of click are traced as "NudgeClick".
 */
package com.selvizo.nudges.widget.floataction;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.nudges.repository.entity.resp.NudgesConfig;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigButtons;
import com.selvizo.nudges.util.DragViewUtil;
import com.selvizo.nudges.util.DxpNudgesUtil;
import com.selvizo.nudges.util.NudgesTraceUtil;
import com.selvizo.nudges.widget.listener.ListenerDisplay;
import com.selvizo.nudges.widget.listener.ListenerHide;
import com.selvizo.nudges.widget.listener.OnButtonClickListener;

import java.util.HashMap;

/**
 * float action 弹框类 工具类
 */
public class IWNudgesFloatActionUtil {
    private Context mContext;
    private NudgesConfig nudgesConfig;
    /**
     * Fixed at construction. It comes from the context when that is an Activity, otherwise from
     * the last entry of DxpNudgesUtil.activityHolders.
     */
    private final ViewGroup decorView;
    private NudgesFloatAction nudgesFloatAction;

    /**
     * Read only inside the runnable posted by show, so it can be set any time before that runnable
     * runs.
     */
    public ListenerDisplay listenerDisplay;

    private ListenerHide listenerHide;

    public IWNudgesFloatActionUtil setListenerDisplay(ListenerDisplay listenerDisplay) {
        this.listenerDisplay = listenerDisplay;
        return this;
    }

    public IWNudgesFloatActionUtil setListenerHide(ListenerHide listenerHide) {
        this.listenerHide = listenerHide;
        return this;
    }

    /**
     * The button is built immediately but pushed 500px up and left. This keeps it out of view
     * between addView and the posted repositioning in show.
     */
    private IWNudgesFloatActionUtil(Context context, NudgesConfig nudgesConfig) {
        this.mContext = context;
        this.nudgesConfig = nudgesConfig;
        nudgesFloatAction = new NudgesFloatAction(mContext);
        nudgesFloatAction.setTranslationX(-500);
        nudgesFloatAction.setTranslationY(-500);

        Activity activity;

        // With a non-Activity context, this relies on activityHolders holding at least one entry
        // whose activity has a window.
        if (mContext instanceof Activity) {
            activity = (Activity) mContext;
        } else {
            // 取最近一个 Activity
            activity = DxpNudgesUtil.activityHolders.getLast().getActivity();
        }

        decorView = (ViewGroup) activity.getWindow().getDecorView();

    }


    /**
     * The config must be non-null. show dereferences it, along with its button and position
     * sections, without checks.
     */
    public static IWNudgesFloatActionUtil on(Context mContext, NudgesConfig nudgesConfig) {
        return new IWNudgesFloatActionUtil(mContext, nudgesConfig);
    }


    public void show() {

        // Both -2 values are ViewGroup.LayoutParams.WRAP_CONTENT, so the button takes its content
        // size. The view is attached before the config is bound.
        decorView.addView(nudgesFloatAction, -2, -2);

        nudgesFloatAction.initViewByNudgesConfig(nudgesConfig);
        // This handler is registered with the view and called from its click listener. It is the
        // only place where clicks turn into dismissal or forwarding.
        nudgesFloatAction.setOnButtonClickListener(new OnButtonClickListener() {
            @Override
            public void onButtonClick(String actionType, String url, String isHttpsUrl, NudgesConfig nudgesConfig, String invokeAction, String buttonName) {

                // A fresh trace map is built from the config passed into this click. Both branches
                // then add to it.
                HashMap<String, Object> traceMap = NudgesTraceUtil.getNudgesBaseTraceMap(nudgesConfig);
                // nudges 消失
                if ("1".equals(actionType)) {
                    // The hide listener always receives false from here, whatever url the action
                    // carries.
                    dismiss(false);
                    traceMap.put("isClose", true);
                } else {
                    traceMap.put("isClose", false);
                    // The static listener is optional. When it is null, a non-close click is only
                    // traced.
                    if (DxpNudgesUtil.onNudgesButtonClickListener != null) {
                        DxpNudgesUtil.onNudgesButtonClickListener.onNudgesButtonClick(nudgesConfig, buttonName, invokeAction, url, isHttpsUrl);

                    }
                }
                // These three keys are added for both branches, so a close click is also traced
                // with its url and invoke action.
                traceMap.put("buttonName", buttonName);
                traceMap.put("jumpUrl", url);
                traceMap.put("invokeAction", invokeAction);
                NudgesTraceUtil.trace("NudgeClick", traceMap);

            }

            @Override
            public void onDismissButtonClick(String actionType, String url, String jumpType, NudgesConfig nudgesConfig) {

            }
        });
        NudgesConfigButtons nudgesConfigButtons = nudgesConfig.getNudgesConfigButtons();
        String buttonsAlign = null;

        if (nudgesConfigButtons != null && nudgesConfigButtons.getLayout() != null && !StringUtils.isEmpty(nudgesConfigButtons.getLayout().getAlign())) {
            buttonsAlign = nudgesConfigButtons.getLayout().getAlign();
        }


        // Runs on the view's main-thread queue once the current work finishes, after the view is
        // attached. Until then the -500 offsets from the constructor still apply.
        nudgesFloatAction.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The config is expected to have a position section. Both values are strings in
                // dp.
                String left = nudgesConfig.getNudgesConfigPosition().getLeft();
                String top = nudgesConfig.getNudgesConfigPosition().getTop();


                // Integer.parseInt accepts only whole numbers, so "12.5", null or "" leaves 0dp on
                // that axis. For example, left "16" and top "80" become dp2px(16) and dp2px(80)
                // pixels of translation.
                float leftDp = 0;
                try {
                    leftDp = Integer.parseInt(left);
                } catch (Exception ignored) {

                }
                float topDp = 0;
                try {
                    topDp = Integer.parseInt(top);
                } catch (Exception ignored) {

                }

                nudgesFloatAction.setTranslationY(SizeUtils.dp2px(topDp));
                nudgesFloatAction.setTranslationX(SizeUtils.dp2px(leftDp));

                // The display callback fires after positioning, so the listener receives the
                // button already at its final offset.
                if (listenerDisplay!=null){
                    listenerDisplay.onDisplay(nudgesFloatAction);
                }

                // Dragging is registered only when the own-prop section exists and reports
                // isDragable true.
                if (nudgesConfig.getNudgesConfigOwnProp() != null && nudgesConfig.getNudgesConfigOwnProp().isDragable()) {
                    DragViewUtil.registerDragAction(nudgesFloatAction);
                }
            }
        }, 1);
    }

    /**
     * The hide listener is called on every call, even when the view has already been removed.
     */
    public void dismiss(boolean isOpenUrl) {
        if (listenerHide != null) {
            listenerHide.onHide(isOpenUrl);
            LogUtils.d("FL DISMISS   listenerHide.onHide()");
        }
        // The null check and clearing of the reference make removal happen at most once for
        // repeated dismiss calls.
        if (decorView != null && nudgesFloatAction != null) {
            LogUtils.d("FL DISMISS  removeView");
            decorView.removeView(nudgesFloatAction);
            nudgesFloatAction = null;
        }
    }


}
