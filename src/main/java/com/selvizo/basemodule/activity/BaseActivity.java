/*
 * Base activity that fixes the order of page setup and wires common services around it. onCreate
 * registers the page with EventBus before the init hooks, and onDestroy unregisters it. The rest
 * of the page's life is covered here too: a lazily created loading dialog, EasyPermissions
 * callbacks, an optional fast-tap filter in dispatchTouchEvent and pinned font scale in
 * getResources. A theme-restart event recreates the page, and debug-only logging is tagged with
 * the subclass name.
 */
package com.selvizo.basemodule.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.fragment.IBaseView;
import com.selvizo.basemodule.utils.PageLaunchTracker;
import com.selvizo.basemodule.widgets.LoadingDialog;
import com.selvizo.basemodule.widgets.PermissionSettingsDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Plain base activity without a title bar. onCreate runs ARouter injection (when asked for),
 * initLocalData, setContentView(bindLayout()), initView, initListener and initData, then styles
 * the status bar.
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseView,
        EasyPermissions.PermissionCallbacks {

    /**
     * Read once per process on the first log() call.
     */
    private static Boolean isDebug;

    /**
     * Start is stamped in onCreate and the end in onResume.
     */
    private final PageLaunchTracker pageLaunchTracker = new PageLaunchTracker();

    /**
     * Created on the first showLoading and reused; released in onDestroy.
     */
    private LoadingDialog loading;

    /**
     * Time of the last ACTION_DOWN, updated even when that tap is swallowed.
     */
    private long lastClickTime;

    /**
     * Applied only when isActivityControlStatusBar returns true.
     */
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    /**
     * True requests dark status bar icons, which suit the default white colour.
     */
    public boolean isStatusBarLightMode() {
        return true;
    }

    /**
     * When true, the status bar colour and light mode are applied after initData.
     */
    protected boolean isActivityControlStatusBar() {
        return true;
    }

    /**
     * When true, ARouter injects before initLocalData, so injected extras are ready for it.
     */
    protected boolean isNeedARouterInject() {
        return false;
    }

    /**
     * Pages returning false have quick repeated taps (under 500 ms) swallowed.
     */
    public boolean allowMultiClick() {
        return true;
    }

    /**
     * The dialog is non-cancelable, so only dismissLoading or onDestroy closes it.
     */
    protected void showLoading() {
        if (loading == null) {
            loading = new LoadingDialog(this);
            loading.setCancelable(false);
        }
        loading.show();
    }

    protected void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The tracker's start time is taken after super.onCreate, so the framework's own setup is
        // not counted.
        super.onCreate(savedInstanceState);
        pageLaunchTracker.recordPageLaunchStartTime();
        // EventBus throws if an object is registered twice; the check avoids that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (isNeedARouterInject()) {
            ARouter.getInstance().inject(this);
        }
        initLocalData();
        log("initLocalData");

        // Runs after initLocalData, so bindLayout may depend on that data; views exist only from
        // initView on.
        setContentView(bindLayout());

        initView();
        log("initView");
        initListener();
        log("initListener");
        initData();
        log("initData");

        // Applied last, after initData, so status bar settings chosen during init are used.
        if (isActivityControlStatusBar()) {
            BarUtils.setStatusBarLightMode(this, isStatusBarLightMode());
            BarUtils.setStatusBarColor(this, getStatusBarColor());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the launch measurement started in onCreate.
        pageLaunchTracker.recordPageLaunchEndTime(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a showing dialog before the window goes away; clearing the field makes a later
        // showLoading build a new one.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        loading = null;
        // Balances the registration done in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Static so any Activity, not only subclasses, can check permissions.
     */
    public static boolean checkPermission(Activity activity, String[] perms) {
        return EasyPermissions.hasPermissions(activity, perms);
    }

    public static void requestPermission(Activity activity, String desc, int requestCode, String[] perms) {
        // Results come back through onRequestPermissionsResult of the given activity.
        EasyPermissions.requestPermissions(activity, desc, requestCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied on this
        // page.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * A permanently denied permission opens a dialog that leads to the app's system settings.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Denials that can still be asked again show nothing here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            final PermissionSettingsDialog dialog = new PermissionSettingsDialog(this);
            dialog.setOnBtnListener(new PermissionSettingsDialog.OnBtnListener() {
                @Override
                public void onLeftBtnClick() {
                    dialog.dismiss();
                }

                @Override
                public void onRightBtnClick() {
                    dialog.dismiss();
                    // Opens this app's details page in system settings.
                    startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(getPackageName()));
                }
            });
            dialog.show();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. With taps at 0, 300 and 900 ms, the second is swallowed
        // (300 < 500) and the third passes (600 since the second). Returning true consumes the
        // down so no view receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && !allowMultiClick()) {
            long now = System.currentTimeMillis();
            boolean fast = now - lastClickTime < 500L;
            lastClickTime = now;
            if (fast) {
                LogUtils.d("isFastClick =true");
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Keeps the app's text size independent of the system font scale.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Checked on every call; the configuration is rewritten only when fontScale differs from
        // 1.
        if (resources.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            // A default Configuration has fontScale 1, which is what gets applied.
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * Gives every subclass the @Subscribe method EventBus registration needs; a theme restart
     * rebuilds the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        // Calling equals on the literal stays safe when the event type is null.
        if ("event_theme_restart".equals(message.getEventType())) {
            recreate();
        }
    }

    protected void log(String log) {
        // A static cache shared by all pages; log lines read, for example, "MainActivity:
        // initView".
        if (isDebug == null) {
            isDebug = AppUtils.isAppDebug();
        }
        if (isDebug) {
            Log.d("BaseActivity", getClass().getSimpleName() + ": " + log);
        }
    }
}
