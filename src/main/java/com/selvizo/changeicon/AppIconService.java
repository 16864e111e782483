/*
 * Switches the app's launcher icon by enabling one activity alias and disabling the other launcher
 * entries, using an icon name fetched from remote config. load asks qryAppIcon to store that name
 * under SP_ICON_NAME, then registers an app-status listener whose onBackground handler does the
 * switch. That handler compares the stored name with the one recorded under
 * IconConstant.SP_ICON_SHOWING. It then builds component names for the default launcher activity
 * plus each alias under nameSpace, and calls updateAlias once per component. The two preference
 * keys are the only state shared between the config callback and the background handler.
 */
package com.selvizo.changeicon;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.router.imp.IChangeIconProvider;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.changeicon.constant.IconConstant;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.module.Module;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * APP 切换图标服务
 */
public class AppIconService implements IChangeIconProvider {

    /**
     * Joined in front of the configured name to form the alias suffix being looked for; a config
     * value of "red" is matched as "app_icon_red".
     */
    private static final String APP_ICON_PREFIX = "app_icon_";

    /**
     * 使用传过来的别名，设置可用和不可用
     *
     * @param enabled 是否启用该别名
     */
    public static void updateAlias(Context application, Boolean enabled, ComponentName componentName) {
        //默认别名使用禁用状态
        int enable = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        // enabled is a boxed Boolean, so passing null throws NullPointerException when it is
        // unboxed here.
        if (enabled) {
            //是否使用启用状态
            enable = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        }
        //获取别名当前的使用状态
        int enabledNow = application.getPackageManager().getComponentEnabledSetting(componentName);
        //如果当前状态与目标状态不相同 则进行改变
        if (enabledNow != enable) {
            // getComponentEnabledSetting reports DEFAULT for a component never changed, and
            // DEFAULT differs from both ENABLED and DISABLED, so the first call for each component
            // always writes. Later calls with the same target skip the write. DONT_KILL_APP asks
            // the system not to kill the app process while the state changes.
            application.getPackageManager().setComponentEnabledSetting(componentName, enable, PackageManager.DONT_KILL_APP);
        }
    }

    public static void qryAppIcon(Context context, boolean isRefresh) {
        // The cast expects the service registered under "config" to be a ConfigService; any other
        // type throws ClassCastException at this point.
        ConfigService configService = (ConfigService) Module.getService("config");
        // The reply arrives through the callback, so the stored name changes only once onResult
        // runs, not when this method returns.
        configService.getConfigSimply(context, "ecare.common.app-icon", String.class, new ConfigResult() {
            @Override
            public void onResult(Object result) {
                // A null result leaves any previously stored icon name in place.
                if (result == null) {
                    return;
                }

                try {
                    // A non-String result makes this cast throw; the catch below logs it, and the
                    // old stored value is kept.
                    String defaultAppName = (String) result;
                    IWSp.with().put("SP_ICON_NAME", defaultAppName);
                } catch (Exception e) {
                    LogUtils.e("AppIconService", "Failed to get launcher activity", e.getMessage());
                }
            }
        });

    }

    /**
     * 获取活动别名的列表
     */
    public static List<String> getAlias(Context context, String appName) {
        // Starts as an empty list so that a failure reading the resource yields an empty list
        // rather than null.
        List<String> launchers = new ArrayList<>();
        try {
            String iconStr = context.getResources().getString(R.string.icon_names);
            // Splits the comma-separated icon_names resource, so "a,b" gives ["a", "b"]. Spaces
            // around entries are kept, and String.split drops trailing empty entries.
            String[] arr = iconStr.split(",");
            // Copied into an ArrayList because Arrays.asList returns a fixed-size list, so callers
            // can add or remove entries.
            launchers = new ArrayList<>(Arrays.asList(arr));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return launchers;
    }

    /**
     * 获取应用的LAUNCHER Activity
     *
     * @param context 上下文
     * @return 应用的入口Activity类名（包括包名），如果未找到则返回null
     */
    public static String getLauncherActivity(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            // Matches every activity that handles ACTION_MAIN with CATEGORY_LAUNCHER, across all
            // visible packages.
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // With flags 0 the query leaves out disabled components, so the result depends on
            // which launcher entries are enabled at the time of the call.
            List<ResolveInfo> activities = pm.queryIntentActivities(intent, 0);
            for (ResolveInfo info : activities) {
                ActivityInfo activityInfo = info.activityInfo;
                if (activityInfo != null) {
                    String packageName = activityInfo.packageName;
                    String className = activityInfo.name;
                    // Only entries from this app's own package count; if several of them are
                    // enabled, the first one in the order the package manager returns wins.
                    if (packageName.equals(context.getPackageName())) {
                        return className;
                    }
                }
            }
            // null when this package has no enabled launcher entry; load's background handler then
            // skips switching altogether.
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            // Any package manager failure is reported as null, the same as not found.
            return null;
        }
    }

    /**
     * Nothing is set up here; load does all the work.
     */
    @Override
    public void init(Context mContext) {

    }

    /**
     * iconNames holds alias class simple names, and nameSpace is the package prefix they are
     * resolved under, so each alias becomes nameSpace + "." + entry. Every call registers one more
     * listener, so each background event runs the handler once per call made.
     */
    @Override
    public void load(Context context, String[] iconNames, String nameSpace, boolean isRefresh) {
        Context mContext = context;
        if (mContext == null) {
            return;
        }
        // The config reply may arrive after the first background event, and that event then still
        // sees the previously stored name.
        AppIconService.qryAppIcon(mContext, isRefresh);

        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {

            }

            @Override
            public void onBackground(Activity activity) {
                // The name is read at background time rather than captured at load, so a value
                // stored later by the config callback still takes effect.
                String iconName = IWSp.with().getString("SP_ICON_NAME", "");
                String iconShowing = IWSp.with().getString(IconConstant.SP_ICON_SHOWING, "");
                String defaultActivity = AppIconService.getLauncherActivity(mContext);
                if (defaultActivity == null) {
                    return;
                }
                // No work when the name already shown equals the configured one. If neither key
                // was ever stored, both read as "" and this check already returns.
                if (iconShowing != null && iconShowing.equals(iconName)) {
                    return;
                }
                //未配置图标名则不进行操作
                try {
                    if (StringUtils.isEmpty(iconName)) {
                        return;
                    }
                    // Copied as a list so contains can test membership. A null iconNames throws
                    // here, and the catch then re-enables the default launcher.
                    List<String> showIcon = new ArrayList<>(Arrays.asList(iconNames));
                    List<ComponentName> allIcon = new ArrayList<>();
                    // The default launcher activity goes into the list so that it is disabled
                    // whenever a listed alias is enabled.
                    allIcon.add(new ComponentName(mContext, defaultActivity));
                    for (int i = 0; i < showIcon.size(); i++) {
                        allIcon.add(new ComponentName(mContext, nameSpace + "." + showIcon.get(i)));
                    }
                    //如果iconName包含在iconNames中，则显示对应别名，隐藏其他
                    if (showIcon.contains(String.format("%s%s", APP_ICON_PREFIX, iconName))) {
                        // Nothing changes unless "app_icon_" + iconName is an entry of iconNames;
                        // an unknown name leaves every component as it is. For name "red", the
                        // component ending in "app_icon_red" is enabled and each other one, the
                        // default activity included, is disabled.
                        for (ComponentName componentName : allIcon) {
                            if (componentName.getClassName().endsWith(String.format("%s%s", APP_ICON_PREFIX, iconName))) {
                                //保存当前显示的图标
                                IWSp.with().put(IconConstant.SP_ICON_SHOWING, iconName);
                                // Recording the name lets the next background event return early
                                // at the equality check above instead of repeating the loop.
                                AppIconService.updateAlias(mContext, true, componentName);
                            } else {
                                AppIconService.updateAlias(mContext, false, componentName);
                            }
                        }
                    }
                } catch (Exception e) {
                    // On any exception the default launcher activity is re-enabled, so the app
                    // keeps a launcher entry. Aliases already changed in the loop keep whatever
                    // state they reached.
                    ComponentName componentName = new ComponentName(mContext, defaultActivity);
                    AppIconService.updateAlias(mContext, true, componentName);
                    e.printStackTrace();
                }
            }
        });
    }
}
