/*
 * Keeps a shared list of nudge configurations, picks which of them may appear on the current page,
 * and displays them as dialogs, tooltips, beacons or floating actions. findCanShowNudges merges
 * new configurations into the list and calls showNudges. showNudges matches each entry's page
 * against the foreground screen, locates any anchor view, applies the show-frequency check for the
 * entry's source and hands one candidate to showingNudges, which runs the renderer for its type.
 * Each entry's ShowStatus moves from UN_SHOW to SHOWING to SHOWED, and the renderers' dismiss or
 * hide callbacks call showNudges again so the next candidate appears in turn. Each show is
 * reported through uploadShowMessage, which updates counters, notifies a listener and enqueues a
 * background report.
 */
package com.selvizo.nudges.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.router.IRouterName;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.nudges.entity.ShowStatus;
import com.selvizo.nudges.repository.entity.req.NudgesContactRespReq;
import com.selvizo.nudges.repository.entity.resp.NudgesConfig;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigOwnProp;
import com.selvizo.nudges.repository.entity.resp.NudgesFrequency;
import com.selvizo.nudges.repository.entity.resp.SingleNudgesFrequency;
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
import com.selvizo.nudges.widget.tooltip.ToolTipMaskView;
import com.selvizo.nudges.work.ShowNudgesRespTask;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * All state is static, so every caller in the process shares one list and one set of status flags;
 * the methods that read or change the list take its monitor first.
 */
public class IWNudgesViewUtil {

    /**
     * Holds every nudge merged so far, across pages. findCanShowNudges skips ids already present,
     * so in practice entries are unique by nudgesId. Entries keep their ShowStatus between calls,
     * so a SHOWED nudge stays in the list and is skipped rather than removed. The list object is
     * also the lock used by findCanShowNudges, showNudges and showingNudges.
     */
    public static CopyOnWriteArrayList<NudgesConfig> nudgesViewModels = new CopyOnWriteArrayList<>();

    /**
     * Entry point once configurations are loaded. nudges must be non-null, and entries already in
     * the list must have a non-null nudgesId, since equals is called on their ids.
     */
    public static void findCanShowNudges(final Context context, List<NudgesConfig> nudges) {
        LogUtils.d("NUDGES_VIEW:--------------------------------------findCanShowNudges 开始---------------------------------------------------------");
        // The monitor is held through both the merge and the show attempt, so showNudges works on
        // the merged list without other lock holders changing it in between.
        synchronized (nudgesViewModels) {
            // On the first fill the whole batch is added as is, including any duplicate ids within
            // it. On later calls an entry is added only when no stored entry has the same
            // nudgesId, so a repeated id keeps the stored object and its current status. Example:
            // the list holds A (SHOWED) and B, and the batch brings A and C; the result is A
            // (SHOWED), B, C.
            if (nudgesViewModels.size() == 0) {
                nudgesViewModels.addAll(nudges);
                LogUtils.d("NUDGES_VIEW:第一次 填充数据");
            } else {
                for (int i = 0; i < nudges.size(); i++) {
                    NudgesConfig viewModel = nudges.get(i);
                    boolean isExist = false;
                    // The inner scan does not stop at the first match; isExist only records
                    // whether any match exists.
                    for (int j = 0; j < nudgesViewModels.size(); j++) {
                        if(nudgesViewModels.get(j).getNudgesId().equals(viewModel.getNudgesId())){
                            isExist = true;
                        }
                    }
                    if(!isExist){
                        nudgesViewModels.add(viewModel);
                    }
                }
            }

            // The list can only be empty here when both the stored list and the batch were empty;
            // otherwise a show attempt always follows.
            if (nudgesViewModels.size() == 0) {
                LogUtils.d("NUDGES_VIEW:--------------------------------------findCanShowNudges 没有可显示 结束---------------------------------------------------------");
                return;
            }
            showNudges(context);
            LogUtils.d("NUDGES_VIEW:--------------------------------------indCanShowNudges 结束---------------------------------------------------------");
        }
    }


    /**
     * Returns true when pageName names the screen now in front. pageName must be non-null because
     * equals is called on it.
     */
    public static boolean getTopActivityEqual(Context context, String pageName) {
        // When an RN route name is set, it alone decides the result and native activities are not
        // consulted, so a native pageName cannot match while a route name is present.
        if (!StringUtils.isEmpty(DxpNudgesUtil.getRnCurrentRouteName())) {
            LogUtils.d("RN 页面传入页面 标识" + DxpNudgesUtil.getRnCurrentRouteName() + "nudges  配置 页面标识 :" + pageName);
            if (DxpNudgesUtil.getRnCurrentRouteName().equals(pageName)) {
                LogUtils.d("RN 页面传入页面 配置标识 一致");
            } else {
                LogUtils.d("RN 页面传入页面 配置标识 不一致");
            }
            return DxpNudgesUtil.getRnCurrentRouteName().equals(pageName);
        }

        // Two sources are tried: the reflection lookup in getCurrentActivity first, then
        // ActivityUtils' top activity. The ActivityManager query below runs only when both return
        // null.
        Activity curActivity = getCurrentActivity();
        Activity topActivity = ActivityUtils.getTopActivity();
        String topActivityClass = "";
        String routerName = "";
        if (curActivity == null && topActivity == null) {
            // Any exception from the system query is swallowed, which leaves both names empty so
            // the comparison below fails for ordinary page names.
            try {
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
                if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
                    // The class name is cut to its last dot-separated segment, so
                    // com.example.MainActivity becomes MainActivity, the same form getSimpleName
                    // gives in the other branches.
                    String cn = activityManager.getRunningTasks(1).get(0).topActivity.getClassName();
                    if (!StringUtils.isEmpty(cn)) {
                        String[] splitStr = cn.split("\\.");
                        if (splitStr != null && splitStr.length > 0) {
                            topActivityClass = splitStr[splitStr.length - 1];
                        }
                    }
                }
            } catch (Exception e) {
            }
        } else {
            if (curActivity != null) {
                // An activity hosted inside a parent activity is replaced by that parent, so the
                // parent's router name or class is what gets compared.
                if (curActivity.getParent() != null) {
                    curActivity = curActivity.getParent();
                }
                // Activities that implement IRouterName are identified only by their router name;
                // topActivityClass stays empty for them.
                if (curActivity instanceof IRouterName) {
                    routerName = ((IRouterName) curActivity).getRouterName();
                } else {
                    topActivityClass = curActivity.getClass().getSimpleName();
                }
            } else {
                if (topActivity.getParent() != null) {
                    topActivity = topActivity.getParent();
                }
                if (topActivity instanceof IRouterName) {
                    routerName = ((IRouterName) topActivity).getRouterName();
                } else {
                    topActivityClass = topActivity.getClass().getSimpleName();
                }
            }
        }

        LogUtils.d("当前页面 class" + topActivityClass + "当前需要显示路径:" + pageName + "pageName:" + routerName);
        // The router name is checked before the class name, and either match gives true. Example:
        // pageName "MainActivity" and a front activity of that simple class that does not
        // implement IRouterName returns true.
        if (pageName.equals(routerName)) {
            return true;
        } else {
            if (pageName.equals(topActivityClass)) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Finds an unpaused activity by reading ActivityThread's mActivities map through reflection
     * and returning the activity of the first record whose paused flag is false. When several
     * records are unpaused, the map's iteration order decides which one is returned. Returns null
     * when none is unpaused, or when one of the listed reflection exceptions occurs after its
     * stack trace is printed.
     */
    public static Activity getCurrentActivity() {
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            // currentActivityThread is static, hence the invoke with a null receiver.
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            // setAccessible lets get read these fields whatever their declared access; if access
            // is still refused, the IllegalAccessException is caught below and null is returned.
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);

            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    return activity;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Picks at most one candidate that is not a floating action for the current page and shows it;
     * unshown floating-action nudges (type "4") met during the scan are shown directly. It is
     * called from findCanShowNudges and from every renderer's dismiss or hide callback, which is
     * how the chain of nudges continues once each one is closed. context is cast to Activity when
     * an entry has a findIndex, so it must be an Activity in that case.
     */
    private static synchronized void showNudges(final Context context) {

        synchronized (nudgesViewModels) {
            LogUtils.d("NUDGES_VIEW:--------------------------------------showNudges开始---------------------------------------------------------" + nudgesViewModels.size());
            if (nudgesViewModels.size() == 0) {
                LogUtils.d("NUDGES_VIEW:----------------------------------nudgesViewModels.size() == 0----showNudges结束---------------------------------------------------------");

                return;
            }

            for (int i = 0; i < nudgesViewModels.size(); i++) {
                NudgesConfig nudgesViewModel = nudgesViewModels.get(i);
                // While any nudge other than type "4" is SHOWING, nothing new is started; floating
                // actions do not block the other types.
                if (nudgesViewModel.getShowStatus() == ShowStatus.SHOWING && !"4".equals(nudgesViewModel.getNudgesType())) {
                    LogUtils.d("NUDGES_VIEW:-----------------------------showNudges结束--------------有正在显示的View id" + nudgesViewModel.getNudgesId());
                    return;
                }
            }

            NudgesConfig finalNudgesViewModel = null;
            // i is declared outside the loop so that its final value shows whether the loop ended
            // by break, with a candidate chosen, or by running past the end.
            int i = 0;
            for (; i < nudgesViewModels.size(); i++) {

                finalNudgesViewModel = nudgesViewModels.get(i);

                if (StringUtils.isEmpty(finalNudgesViewModel.getNudgesType())) {
                    LogUtils.d("NUDGES_VIEW:----------------------------没有类型");
                    continue;
                }

                // Each entry is matched against the foreground page using the application context
                // rather than the passed context.
                if (!getTopActivityEqual(Utils.getApp(), finalNudgesViewModel.getPageName())) {
                    LogUtils.d("NUDGES_VIEW:----------------------------不在最外层" + finalNudgesViewModel.getPageName() + "----");
                    continue;
                }

                // An unshown type "4" entry is displayed at once as a floating action if its
                // source's frequency check passes, and the scan then continues. One pass can
                // therefore start several floating actions as well as the chosen candidate.
                // Entries whose source is not 0, 1 or 2 are not shown here.
                if ("4".equals(finalNudgesViewModel.getNudgesType()) && finalNudgesViewModel.getShowStatus() == ShowStatus.UN_SHOW) {
                    if (finalNudgesViewModel.getSource() == 1 || finalNudgesViewModel.getSource() == 0) {
                        if (checkMccmFrequency(finalNudgesViewModel)) {
                            showFloatAction(context, finalNudgesViewModel);
                        } else {
                            LogUtils.d("NUDGES_VIEW:--------------------------------------showNudges频次限制---------------------------------------------------------");
                        }
                    }
                    if (finalNudgesViewModel.getSource() == 2) {
                        if (checkCeePlateFrequency(finalNudgesViewModel)) {
                            showFloatAction(context, finalNudgesViewModel);
                        } else {
                            LogUtils.d("NUDGES_VIEW:--------------------------------------showNudges频次限制---------------------------------------------------------");
                        }
                    }
                    continue;

                } else if (StringUtils.isEmpty(finalNudgesViewModel.getFindIndex()) &&
                        finalNudgesViewModel.getShowStatus() == ShowStatus.UN_SHOW &&
                        ("3".equals(finalNudgesViewModel.getNudgesType()) ||
                                "8".equals(finalNudgesViewModel.getNudgesType()) ||
                                "9".equals(finalNudgesViewModel.getNudgesType())||
                                "7".equals(finalNudgesViewModel.getNudgesType()))) {

                    // Types "3", "8", "9" and "7" without a findIndex need no anchor view, so the
                    // first unshown one on this page is chosen.
                    break;
                } else if (finalNudgesViewModel.getShowStatus() == ShowStatus.UN_SHOW && !StringUtils.isEmpty(finalNudgesViewModel.getFindIndex())) {
                    View finalView = IWFindViewUtil.findView((Activity) context, finalNudgesViewModel);
                    if (finalView != null && IWFindViewUtil.isViewVisible(finalView)) {
                        if (TextUtils.equals(finalNudgesViewModel.getNudgesAppExInfo().getClassName(), finalView.getClass().getName())) {
                            break;
                        } else {
                            LogUtils.d("NUDGES_VIEW:查看 类型 =" + finalNudgesViewModel.getNudgesType() + " nudgesId= " + finalNudgesViewModel.getNudgesId() +
                                    "View 类型" + finalNudgesViewModel.getNudgesAppExInfo().getClassName() + "实际类型:" + finalView.getClass().getName() + " 是否显示 isViewVisible 返回 " + IWFindViewUtil.isViewVisible(finalView));
                        }
                    } else {
                        LogUtils.d("NUDGES_VIEW:查看 类型 =" + finalNudgesViewModel.getNudgesType() + " nudgesId= " + finalNudgesViewModel.getNudgesId() + "没有 找到View");
                    }
                } else {
                    LogUtils.d("NUDGES_VIEW:查看 类型 =" + finalNudgesViewModel.getNudgesType() + " nudgesId= " + finalNudgesViewModel.getNudgesId() +
                            "是否显没有示过:" + (finalNudgesViewModel.getShowStatus() == ShowStatus.UN_SHOW) + "findIndex= " + finalNudgesViewModel.getFindIndex());
                }
            }
            // no candidate was selected when the loop ran to the end
            if (i >= nudgesViewModels.size()) {
                // Without this reset, finalNudgesViewModel would still point at the last element
                // examined, which may be one that was skipped.
                finalNudgesViewModel = null;
            }

            if (finalNudgesViewModel == null) {
                LogUtils.d("NUDGES_VIEW:IW-GUIDE:当前页面没有 未展示 Guide");
                LogUtils.d("NUDGES_VIEW:--------------------------------------showNudges结束---------------------------------------------------------");
                return;
            }

            // Sources 0 and 1 use the shared per-user counters and source 2 uses per-nudge
            // counters; a candidate with any other source is dropped without being shown. A failed
            // check leaves the candidate UN_SHOW, so a later pass may try it again.
            if (finalNudgesViewModel.getSource() == 1 || finalNudgesViewModel.getSource() == 0) {
                if (checkMccmFrequency(finalNudgesViewModel)) {
                    showingNudges(context, finalNudgesViewModel);
                } else {
                    LogUtils.d("NUDGES_VIEW:--------------------------------------showNudges频次限制---------------------------------------------------------");
                }
            }
            if (finalNudgesViewModel.getSource() == 2) {
                if (checkCeePlateFrequency(finalNudgesViewModel)) {
                    showingNudges(context, finalNudgesViewModel);
                } else {
                    LogUtils.d("NUDGES_VIEW:--------------------------------------showNudges频次限制---------------------------------------------------------");
                }
            }
        }
        LogUtils.d("NUDGES_VIEW:--------------------------------------showNudges结束---------------------------------------------------------");
    }

    /**
     * Decides whether a source-2 nudge may show, using its own SingleNudgesFrequency; a null
     * frequency allows it. Each of dayLimit, weekLimit and monthLimit is a string of the form
     * "limit,cycle". The cycle is stored through SingleFrequencyUtil, and the limit is compared
     * with the show count that SingleFrequencyUtil reports for that cycle. Show counts are raised
     * in uploadShowMessage, not here.
     */
    private static boolean checkCeePlateFrequency(final NudgesConfig finalNudgesViewModel) {

        if (finalNudgesViewModel.getFrequency() == null) {
            LogUtils.d("NUDGES_VIEW_CEE_PLAT_FREQUENCY: 频次配置为空 ");
            return true;
        }
        SingleNudgesFrequency singleNudgesFrequency = finalNudgesViewModel.getFrequency();
        String frequencyType = singleNudgesFrequency.getFrequencyType();
        // A null totalLimit means no total cap; MAX_VALUE keeps the later comparison false for any
        // count.
        int totalLimit = Integer.MAX_VALUE;
        if (singleNudgesFrequency.getTotalLimit() != null) {
            totalLimit = singleNudgesFrequency.getTotalLimit();
        }
        // A limit string that is null or empty leaves its limit and cycle null, and the matching
        // rule is then skipped.
        String dayLimitStr = singleNudgesFrequency.getDayLimit();
        String weekLimitStr = singleNudgesFrequency.getWeekLimit();
        String monthLimitStr = singleNudgesFrequency.getMonthLimit();

        // This count is read once up front; the frequencyType "1" branch reads it again rather
        // than using this value.
        int totalShowTime = com.selvizo.nudges.util.SingleFrequencyUtil.getTotalShowTime(finalNudgesViewModel);

        Integer dayLimit = null;
        Integer weekLimit = null;
        Integer monthLimit = null;

        Integer dayCycle = null;
        Integer weekCycle = null;
        Integer monthCycle = null;

        if (!StringUtils.isEmpty(dayLimitStr)) {
            String[] dayLimitArray = dayLimitStr.split(",");
            // Only a string that splits into exactly two parts is used; "3" or "3,7,1" leave both
            // values null and the day rule is skipped. A part that cannot be parsed becomes 0
            // through the default passed to parseInt. Example: "3,7" gives dayLimit 3 and dayCycle
            // 7, stores 7 as the cycle, and later blocks the nudge once the count for that cycle
            // reaches 3.
            if (dayLimitArray != null && dayLimitArray.length == 2) {

                dayLimit = ParseNumberUtils.parseInt(dayLimitArray[0], 0);
                dayCycle = ParseNumberUtils.parseInt(dayLimitArray[1], 0);

                // A cycle of 0, including one that could not be parsed, is not stored, but the
                // limit check below still runs with cycle 0.
                if (dayCycle > 0) {
                    com.selvizo.nudges.util.SingleFrequencyUtil.updateCycleDay(finalNudgesViewModel.getNudgesId(), dayCycle);
                }
            }
        }

        if (!StringUtils.isEmpty(weekLimitStr)) {
            String[] weekLimitArray = weekLimitStr.split(",");
            if (weekLimitArray != null && weekLimitArray.length == 2) {
                weekLimit = ParseNumberUtils.parseInt(weekLimitArray[0], 0);
                weekCycle = ParseNumberUtils.parseInt(weekLimitArray[1], 0);
                if (weekCycle > 0) {
                    com.selvizo.nudges.util.SingleFrequencyUtil.updateCycleWeek(finalNudgesViewModel.getNudgesId(), weekCycle);
                }
            }
        }

        if (!StringUtils.isEmpty(monthLimitStr)) {
            String[] monthLimitArray = monthLimitStr.split(",");
            if (monthLimitArray != null && monthLimitArray.length == 2) {

                monthLimit = ParseNumberUtils.parseInt(monthLimitArray[0], 0);
                monthCycle = ParseNumberUtils.parseInt(monthLimitArray[1], 0);
                if (monthCycle > 0) {
                    com.selvizo.nudges.util.SingleFrequencyUtil.updateCycleMonth(finalNudgesViewModel.getNudgesId(), monthCycle);
                }
            }
        }

        LogUtils.d("NUDGES_VIEW_CEE_PLAT_FREQUENCY:开始检查 频次");
        LogUtils.d("NUDGES_VIEW_CEE_PLAT_FREQUENCY:配置的频次" + GsonUtils.toJson(finalNudgesViewModel.getFrequency()));
        // Type "2" ignores all limits, and type "1" allows a show only while the total count is
        // below 1. Any other type applies the day, week, month and total rules in that order, and
        // the first rule exceeded returns false.
        if ("2".equals(frequencyType)) {
            LogUtils.d("NUDGES_VIEW_CEE_PLAT_FREQUENCY: 每次都显示 ");
            return true;
        } else if ("1".equals(frequencyType)) {

            return SingleFrequencyUtil.getTotalShowTime(finalNudgesViewModel) < 1;
        } else {
            if (dayCycle != null && dayLimit != null) {
                // Example: dayLimit 3 and a cycle count of 3 gives 3 >= 3, so the nudge is
                // blocked; with a count of 2 the check moves on to the week rule.
                if (SingleFrequencyUtil.getCycleDayShowTime(finalNudgesViewModel, dayCycle) >= dayLimit) {
                    LogUtils.d("NUDGES_VIEW_CEE_PLAT_FREQUENCY: 超过天限制 ");
                    return false;
                }
            }
            if (weekCycle != null && weekLimit != null) {
                if (SingleFrequencyUtil.getCycleWeekShowTime(finalNudgesViewModel, weekCycle) >= weekLimit) {
                    LogUtils.d("NUDGES_VIEW_CEE_PLAT_FREQUENCY: 超过周限制 ");
                    return false;
                }
            }

            if (monthCycle != null && monthLimit != null) {
                if (com.selvizo.nudges.util.SingleFrequencyUtil.getCycleMonthShowTime(finalNudgesViewModel, monthCycle) >= monthLimit) {
                    LogUtils.d("NUDGES_VIEW_CEE_PLAT_FREQUENCY: 超过月限制 ");
                    return false;
                }
            }

            // A totalLimit of 0 or below turns the total cap off rather than blocking every show.
            // Example: totalLimit 5 with 5 recorded shows returns false; with 4 recorded shows it
            // returns true.
            if (totalLimit > 0) {
                if (totalShowTime >= totalLimit) {
                    LogUtils.d("NUDGES_VIEW_CEE_PLAT_FREQUENCY: 超过总数限制 ");
                    return false;
                }
            }

        }
        return true;
    }


    /**
     * Decides whether a source 0 or 1 nudge may show, using the first NudgesFrequency record from
     * the data helper, which all such nudges share. When every rule passes, the method counts the
     * show itself: it raises every counter by one, stamps lastShowTime, spends one of the nudge's
     * remainTimes and saves both records. A true result from that path therefore stands for one
     * show. The two early returns allow the show without counting it.
     */
    private static boolean checkMccmFrequency(final NudgesConfig finalNudgesViewModel) {
        List<NudgesFrequency> frequencies = DxpNudgesUtil.getNudgesDataHelper().getAllNudgesFrequency();
        if (frequencies == null || frequencies.size() <= 0) {//没有加载到频次配置

            return true;//默认可以显示
        }
        // With freByPass "Y" the method returns before remainTimes is checked or any counter
        // changes.
        if ("Y".equals(finalNudgesViewModel.getFreByPass())) {
            LogUtils.d("NUDGES_VIEW:有频次 但是 配置绕过频次");
            return true;
        }
        // Only the first record is consulted; any further records are ignored.
        NudgesFrequency userFrequency = frequencies.get(0);

        if (userFrequency.getFrequencyList() != null) {
            for (int i = 0; i < userFrequency.getFrequencyList().size(); i++) {
                NudgesFrequency.FrequencyList frequencyList = userFrequency.getFrequencyList().get(i);
                // Each FrequencyList entry names one rule, and times is the number of shows it
                // allows for its period. PERSESSION compares against the session count with no
                // time check.
                if (frequencyList.getFrequencyControl().equals("PERSESSION")) {
                    LogUtils.d("NUDGES_FREQUENCY:PERSESSION已显示：" + userFrequency.getShowSessionCount() + "配置显示:" + frequencyList.getTimes());
                    if (frequencyList.getTimes() <= userFrequency.getShowSessionCount()) {
                        if (!"Y".equals(finalNudgesViewModel.getFreByPass())) {
                            LogUtils.d("NUDGES_FREQUENCY:PERSESSION已显示：" + userFrequency.getShowSessionCount() + "配置显示:" + frequencyList.getTimes());
                            return false;
                        }
                    }
                }
                // The period rules compare only when a previous show is recorded, meaning
                // lastShowTime is not 0. If the last show fell in the same day, hour or week as
                // now, the stored count is compared with times; if not, that count is reset to 0
                // in memory and the rule passes. Example: PERDAY with times 2, a last show earlier
                // today and showDayCount 2 gives false; a last show yesterday resets the count to
                // 0 and the rule passes.
                if (frequencyList.getFrequencyControl().equals("PERDAY")) {
                    if(userFrequency.getLastShowTime() != 0){
                        if (NudgesDateUtil.isSameDay(userFrequency.getLastShowTime(),System.currentTimeMillis())) {
                            if (frequencyList.getTimes() <= userFrequency.getShowDayCount()) {
                                if (!"Y".equals(finalNudgesViewModel.getFreByPass())) {
                                    LogUtils.d("NUDGES_FREQUENCY:PERDAY 已显示：" + userFrequency.getShowDayCount() + "配置显示:" + frequencyList.getTimes());
                                    return false;
                                }
                            }
                        } else {
                            userFrequency.setShowDayCount(0);
                        }
                    }
                }
                if (frequencyList.getFrequencyControl().equals("PERHOUR")) {
                    if(userFrequency.getLastShowTime() != 0){
                        if (NudgesDateUtil.isSameHour(userFrequency.getLastShowTime(),System.currentTimeMillis())) {
                            if (frequencyList.getTimes() <= userFrequency.getShowHourCount()) {
                                if (!"Y".equals(finalNudgesViewModel.getFreByPass())) {
                                    LogUtils.d("NUDGES_FREQUENCY:PERHOUR 已显示：" + userFrequency.getShowHourCount() + "配置显示:" + frequencyList.getTimes());
                                    return false;
                                }
                            }
                        } else {
                            LogUtils.d("NUDGES_FREQUENCY:PERHOUR 重置");
                            userFrequency.setShowHourCount(0);
                        }
                    }
                }
                if (frequencyList.getFrequencyControl().equals("PERWEEK")) {
                    if(userFrequency.getLastShowTime() != 0){
                        if (NudgesDateUtil.isSameWeek(userFrequency.getLastShowTime(),System.currentTimeMillis())) {
                            if (frequencyList.getTimes() <= userFrequency.getShowWeekCount()) {
                                if (!"Y".equals(finalNudgesViewModel.getFreByPass())) {
                                    LogUtils.d("NUDGES_FREQUENCY:PERWEEK 已显示：" + userFrequency.getShowWeekCount() + "配置显示:" + frequencyList.getTimes());
                                    return false;
                                }
                            }
                        } else {
                            userFrequency.setShowWeekCount(0);
                        }
                    }
                }
            }
        }

        // remainTimes is the nudge's own budget: at 0 the nudge is refused even when every rule
        // passed. Example: remainTimes 1 passes, drops to 0, and the next check for the same nudge
        // returns false.
        if (finalNudgesViewModel.getRemainTimes() > 0) {
            userFrequency.setShowWeekCount(userFrequency.getShowWeekCount() + 1);
            userFrequency.setShowHourCount(userFrequency.getShowHourCount() + 1);
            userFrequency.setShowSessionCount(userFrequency.getShowSessionCount() + 1);
            userFrequency.setShowDayCount(userFrequency.getShowDayCount() + 1);
            userFrequency.setShowTotalCount(userFrequency.getShowTotalCount() + 1);
            // lastShowTime is stamped with the current time, so the next call's same-day,
            // same-hour and same-week checks compare against this show.
            userFrequency.setLastShowTime(System.currentTimeMillis());
            //更新缓存次数
            finalNudgesViewModel.setRemainTimes(finalNudgesViewModel.getRemainTimes() - 1);
            DxpNudgesUtil.getNudgesDataHelper().update(finalNudgesViewModel);
            //更新频次数据
            DxpNudgesUtil.getNudgesDataHelper().updateNudgesFrequency(userFrequency);
            return true;
        } else {
            LogUtils.d("NUDGES_VIEW: 不显示：getRemainTimes   ：" + finalNudgesViewModel.getRemainTimes());
            return false;
        }
    }


    /**
     * Shows a RateDialog. A null context resets the status to UN_SHOW so that a later showNudges
     * pass can pick the nudge again. On dismiss the nudge becomes SHOWED, and showNudges is called
     * to show the next candidate unless the dialog opened a new URL; in that case no next nudge is
     * started from here.
     */
    private static void showRate(final Context finalContext, final NudgesConfig viewModel) {

        if (finalContext == null) {
            viewModel.setShowStatus(ShowStatus.UN_SHOW);
            return;
        }

        viewModel.setShowStatus(ShowStatus.SHOWING);
        RateDialog dialog = new RateDialog(finalContext, viewModel);
        dialog.setOnDialogDismissListener(new OnDialogDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog, boolean isOpenNewUrl) {
                viewModel.setShowStatus(ShowStatus.SHOWED);
                if (!isOpenNewUrl)
                    showNudges(finalContext);
            }

        });

        dialog.show();


    }

    /**
     * Follows the same lifecycle as showRate with a FunnelReminderDialog: UN_SHOW on a null
     * context, SHOWING while open, SHOWED on dismiss, then the next nudge unless a URL was opened.
     */
    private static void showFunnelReminder(final Context finalContext, final NudgesConfig viewModel){
        if (finalContext == null) {
            viewModel.setShowStatus(ShowStatus.UN_SHOW);
            return;
        }

        viewModel.setShowStatus(ShowStatus.SHOWING);

        FunnelReminderDialog dialog = new FunnelReminderDialog(finalContext,viewModel);
        dialog.setOnDialogDismissListener(new OnDialogDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog, boolean isOpenNewUrl) {
                viewModel.setShowStatus(ShowStatus.SHOWED);
                if (!isOpenNewUrl)
                    showNudges(finalContext);
            }
        });
        dialog.show();
    }

    /**
     * Floating actions do not pass through showingNudges, so this method reports the show itself
     * with uploadShowMessage right after show(). showNudges does not block on a SHOWING type "4"
     * nudge, so a floating action can stay on screen while other nudges are shown.
     */
    private static void showFloatAction(final Context context, final NudgesConfig viewModel) {
        viewModel.setShowStatus(ShowStatus.SHOWING);
        IWNudgesFloatActionUtil.on(context, viewModel).setListenerDisplay(new ListenerDisplay() {
            @Override
            public void onDisplay(View view) {
                viewModel.setShowStatus(ShowStatus.SHOWING);

            }
        }).setListenerHide(new ListenerHide() {
            @Override
            public void onHide(boolean isOpenNewUrl) {
                // Hiding marks the nudge SHOWED so later scans skip it, and showNudges is called
                // again unless the hide opened a URL.
                viewModel.setShowStatus(ShowStatus.SHOWED);

                if (!isOpenNewUrl)
                    showNudges(context);
                LogUtils.d("FL DISMISS  onHide setShowStatus");
            }
        }).show();
        uploadShowMessage(viewModel);
    }


    /**
     * Sets SHOWING, runs the renderer for the nudge's type and then reports the show. The SHOWING
     * check at the start makes a second call for the same nudge do nothing. Types "3", "8", "9",
     * "7", "5", "2", "11" and "6" each have a renderer, and uploadShowMessage runs after the
     * dispatch whatever the type.
     */
    private static synchronized void showingNudges(final Context context, final NudgesConfig nudgesViewModel) {
        synchronized (nudgesViewModels) {
            if (nudgesViewModel.getShowStatus() == ShowStatus.SHOWING) {
                return;
            }
            LogUtils.d("NUDGES_VIEW:--------------------------------------showToolTips开始---------------------------------------------------------+ id" + nudgesViewModel.getNudgesId());
            // The status is set before dispatch; the dialog renderers put it back to UN_SHOW when
            // they return early on a null context.
            nudgesViewModel.setShowStatus(ShowStatus.SHOWING);
            if ("3".equals(nudgesViewModel.getNudgesType())) {
                LogUtils.d("FUNNEL_REMINDERS 准备显示 showFunnelReminder");
                showFunnelReminder(context, nudgesViewModel);
            }
            if ("8".equals(nudgesViewModel.getNudgesType())) {
                LogUtils.d("FUNNEL_REMINDERS 准备显示 rate");
                showRate(context, nudgesViewModel);
            }
            if ("9".equals(nudgesViewModel.getNudgesType())) {
                LogUtils.d("FUNNEL_REMINDERS 准备显示 rate");
                showForm(context, nudgesViewModel);
            }

            if ("7".equals(nudgesViewModel.getNudgesType())) {
                showNps(context, nudgesViewModel);
            }
            if ("5".equals(nudgesViewModel.getNudgesType())) {
                showBeacon(context, nudgesViewModel);
            }
            if ("2".equals(nudgesViewModel.getNudgesType()) || "11".equals(nudgesViewModel.getNudgesType()) || "6".equals(nudgesViewModel.getNudgesType())) {
                showTagToolTips(context, nudgesViewModel);
            }
            uploadShowMessage(nudgesViewModel);
            LogUtils.d("NUDGES_VIEW:--------------------------------------uploadShowMessage--------------------------------------------------------");
            LogUtils.d("NUDGES_VIEW:--------------------------------------showToolTips结束---------------------------------------------------------");
        }
    }

    /**
     * Shows a NudgesFormDialog for type "9" nudges, with the same status handling and chaining on
     * dismiss as showRate.
     */
    private static void showForm(final Context finalContext, final NudgesConfig viewModel) {

        if (finalContext == null) {
            viewModel.setShowStatus(ShowStatus.UN_SHOW);
            return;
        }
        viewModel.setShowStatus(ShowStatus.SHOWING);
        NudgesFormDialog dialog = new NudgesFormDialog(finalContext, viewModel);
        dialog.setOnDialogDismissListener(new OnDialogDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog, boolean isOpenNewUrl) {
                viewModel.setShowStatus(ShowStatus.SHOWED);
                if (!isOpenNewUrl)
                    showNudges(finalContext);
            }
        });

        dialog.show();


    }

    /**
     * Shows an NpsDialog with the same status handling as the other dialog renderers: UN_SHOW on a
     * null context, SHOWED on dismiss, then the next nudge unless a URL was opened.
     */
    private static void showNps(final Context finalContext, final NudgesConfig viewModel) {
        if (finalContext == null) {
            viewModel.setShowStatus(ShowStatus.UN_SHOW);
            return;
        }
        viewModel.setShowStatus(ShowStatus.SHOWING);
        NpsDialog dialog = new NpsDialog(finalContext, viewModel);
        dialog.setOnDialogDismissListener(new OnDialogDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog, boolean isOpenNewUrl) {
                viewModel.setShowStatus(ShowStatus.SHOWED);
                if (!isOpenNewUrl)
                    showNudges(finalContext);
            }
        });

        dialog.show();

    }


    /**
     * Shows a tooltip anchored on the nudge's target view. The view is looked up again because the
     * screen may have changed since showNudges checked it. If the view is gone or not visible, the
     * method returns without showing anything and leaves the status as its caller set it.
     */
    private static void showTagToolTips(final Context context, final NudgesConfig nudgesViewModel) {

        View finalToView = IWFindViewUtil.findView((Activity) context, nudgesViewModel);

        if (finalToView == null) {
            LogUtils.d("NUDGES_VIEW: 显示前 检查View View 已销毁 找不到View");
            return;
        } else {
            if (!IWFindViewUtil.isViewVisible(finalToView)) {
                LogUtils.d("NUDGES_VIEW: 显示前 检查View View 已经不在屏幕范围内显示");
                return;
            }
        }

        // applyNudgesConfig runs after both listeners are attached and before show, so the tooltip
        // is configured from the nudge before it appears.
        IWNudgesTooltipUtil util = IWNudgesTooltipUtil.on(finalToView).onDisplay(new ListenerDisplay() {
            @Override
            public void onDisplay(View view) {
                LogUtils.d("NUDGES_VIEW:NUDGES_TOOLTIPSshowToolTips onDisplay");
                nudgesViewModel.setShowStatus(ShowStatus.SHOWING);
            }
        }).onHide(new ListenerHide() {
            @Override
            public void onHide(boolean isOpenNewUrl) {

                nudgesViewModel.setShowStatus(ShowStatus.SHOWED);
                LogUtils.d("NUDGES_VIEW:NUDGES_TOOLTIPSshowToolTips onHide");
                if (!isOpenNewUrl)
                    showNudges(context);
            }
        });
        util.applyNudgesConfig(nudgesViewModel);
        util.show();
    }


    /**
     * Places a 24dp Beacon icon over the centre of the target view on the window's decor view. It
     * then adds either a transparent full-window mask or a tooltip anchored on the icon. findView
     * must return a view here, because the view's visible rectangle is read without a check.
     */
    private static void showBeacon(final Context context, final NudgesConfig finalNudgesViewModel) {
        Activity curActivity = (Activity) context;
        final ViewGroup decorView = (ViewGroup) curActivity.getWindow().getDecorView();
        final Beacon beaconIv = initBeaconIcon(context, finalNudgesViewModel);
        View finalToView = IWFindViewUtil.findView(curActivity, finalNudgesViewModel);
        // The icon is added before its size is set, because getLayoutParams returns null until a
        // parent assigns layout params on addView.
        decorView.addView(beaconIv);

        ViewGroup.LayoutParams laParams = beaconIv.getLayoutParams();
        laParams.width = SizeUtils.dp2px(24f);
        laParams.height = SizeUtils.dp2px(24f);
        beaconIv.setLayoutParams(laParams);

        Rect rect = new Rect();
        finalToView.getGlobalVisibleRect(rect);
        // The icon is offset half its size to the left of the target's centre and half its size
        // below it. Example: with a visible rect centred at (300, 500) and 24dp equal to 72px, the
        // translation is (264, 536).
        float beaconX = rect.centerX() - SizeUtils.dp2px(24f) / 2f;
        float beaconY = rect.centerY() + SizeUtils.dp2px(24f) / 2f;
        beaconIv.setTranslationX(beaconX);
        beaconIv.setTranslationY(beaconY);

        // Title and body count as empty when blank or the literal "{}". Video and image also need
        // a non-null config object with a non-empty URL to count as present.
        boolean isTitleEmpty = !(!StringUtils.isEmpty(finalNudgesViewModel.getTitle()) && !"{}".equals(finalNudgesViewModel.getTitle()));
        boolean isBodyEmpty = !(!StringUtils.isEmpty(finalNudgesViewModel.getBody()) && !"{}".equals(finalNudgesViewModel.getBody()));

        boolean videoEmpty;
        videoEmpty = !(!StringUtils.isEmpty(finalNudgesViewModel.getVideo()) && !"{}".equals(finalNudgesViewModel.getVideo())
                && finalNudgesViewModel.getNudgesConfigVideo() != null && !StringUtils.isEmpty(finalNudgesViewModel.getNudgesConfigVideo().getVideoUrl()));
        boolean imageEmpty;
        imageEmpty = !(!StringUtils.isEmpty(finalNudgesViewModel.getImage()) && !"{}".equals(finalNudgesViewModel.getImage())
                && finalNudgesViewModel.getNudgesConfigImage() != null && !StringUtils.isEmpty(finalNudgesViewModel.getNudgesConfigImage().getImageUrl()));


        // With no content at all, a transparent mask covers the window. A tap anywhere removes the
        // icon and the mask and marks the nudge SHOWED, but does not call showNudges, so the next
        // nudge waits for another trigger.
        if (isBodyEmpty && isTitleEmpty && videoEmpty && imageEmpty) {
            final ToolTipMaskView toolTipMaskView = new ToolTipMaskView(curActivity);
            toolTipMaskView.setFullingColor(android.graphics.Color.TRANSPARENT);
            decorView.addView(toolTipMaskView);
            toolTipMaskView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalNudgesViewModel.setShowStatus(ShowStatus.SHOWED);
                    if (beaconIv != null) {
                        decorView.removeView(beaconIv);
                        decorView.removeView(toolTipMaskView);
                    }

                    // Reports the click to the Sensors Data auto-track helper for this view.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // With content, a tooltip is anchored on the icon; hiding it removes the icon, marks
            // the nudge SHOWED and moves on to the next nudge unless a URL was opened.
            IWNudgesTooltipUtil util = IWNudgesTooltipUtil.on(beaconIv).onDisplay(new ListenerDisplay() {
                @Override
                public void onDisplay(View view) {
                    LogUtils.d("NUDGES_VIEW:NUDGES_TOOLTIPSshowToolTips onDisplay");
                    finalNudgesViewModel.setShowStatus(ShowStatus.SHOWING);
                }
            }).onHide(new ListenerHide() {
                @Override
                public void onHide(boolean isOpenNewUrl) {

                    if (beaconIv != null) {
                        decorView.removeView(beaconIv);
                    }
                    finalNudgesViewModel.setShowStatus(ShowStatus.SHOWED);
                    LogUtils.d("NUDGES_VIEW:NUDGES_TOOLTIPSshowToolTips onHide");
                    if (!isOpenNewUrl)
                        showNudges(context);
                }
            });
            util.applyNudgesConfig(finalNudgesViewModel);
            util.show();
        }
    }

    /**
     * Records one display of a nudge. Source-2 nudges have their day, week, month and total
     * counters raised here, and checkCeePlateFrequency reads those counters later; sources 0 and 1
     * were already counted in checkMccmFrequency. The optional show listener is then notified, a
     * contact-response request is built from the query config and the nudge, and a trace event is
     * sent.
     */
    private static void uploadShowMessage(NudgesConfig nudgesConfig) {
        if (nudgesConfig.getSource() == 2) {
            com.selvizo.nudges.util.SingleFrequencyUtil.updateDayShowTime(nudgesConfig);
            com.selvizo.nudges.util.SingleFrequencyUtil.updateWeekShowTime(nudgesConfig);
            com.selvizo.nudges.util.SingleFrequencyUtil.updateMonthShowTime(nudgesConfig);
            SingleFrequencyUtil.updateTotalShowTime(nudgesConfig);
        }
        if (DxpNudgesUtil.onNudgesShowListener != null) {
            DxpNudgesUtil.onNudgesShowListener.OnNudgesShow(nudgesConfig);
        }
        NudgesContactRespReq contactRespReq = new NudgesContactRespReq();
        contactRespReq.setAccNbr(DxpNudgesUtil.getNudgesQueryConfig().getAccNbr());
        contactRespReq.setAdviceCode(DxpNudgesUtil.getNudgesQueryConfig().getAdviceCode());
        contactRespReq.setChannelCode(DxpNudgesUtil.getNudgesQueryConfig().getChannelCode());
        contactRespReq.setContactId(nudgesConfig.getContactId() + "");
        contactRespReq.setDeviceSystem("Android");
        contactRespReq.setBatchId(nudgesConfig.getBatchId());
        contactRespReq.setNudgesId(nudgesConfig.getNudgesId());
        contactRespReq.setMessageId(nudgesConfig.getMessageId());
        contactRespReq.setIdentityId(DxpNudgesUtil.getNudgesQueryConfig().getIdentityId());
        contactRespReq.setIdentityType(DxpNudgesUtil.getNudgesQueryConfig().getIdentityType());
        contactRespReq.setSource(nudgesConfig.getSource() + "");
        // The request reaches ShowNudgesRespTask as JSON stored under the key NudgesContactRespReq
        // in the work's input Data.
        Data requestData = new Data.Builder()
                .putString("NudgesContactRespReq", GsonUtils.toJson(contactRespReq))
                .build();
        OneTimeWorkRequest m = new OneTimeWorkRequest.Builder(ShowNudgesRespTask.class).setInputData(requestData).build();
        // The unique work name joins the current time with a random UUID, so each report gets its
        // own name and REPLACE finds no earlier work of that name to cancel.
        WorkManager.getInstance(Utils.getApp()).beginUniqueWork(System.currentTimeMillis() + UUID.randomUUID().toString(), ExistingWorkPolicy.REPLACE, m).enqueue();
        NudgesTraceUtil.trace("NudgeShow", NudgesTraceUtil.getNudgesBaseTraceMap(nudgesConfig));
    }


    /**
     * Builds the beacon icon in a default colour, or in the configured colour and opacity when the
     * nudge's own properties carry a non-empty style. Opacity is a percentage, so "80" gives alpha
     * 0.8. An opacity that is null or cannot be parsed keeps alpha 1, and a colour that cannot be
     * parsed falls back to the default.
     */
    private static Beacon initBeaconIcon(Context context, NudgesConfig finalNudgesViewModel) {
        int tipColor = android.graphics.Color.parseColor("#4477EE");
        if (finalNudgesViewModel.getNudgesConfigOwnProp() != null && !StringUtils.isEmpty(finalNudgesViewModel.getNudgesConfigOwnProp().getStyle())) {
            NudgesConfigOwnProp nudgesConfigOwnProp = finalNudgesViewModel.getNudgesConfigOwnProp();
            float alpha = 1;
            try {
                alpha = Float.parseFloat(nudgesConfigOwnProp.getOpacity()) / 100f;
            } catch (Exception e) {
            }
            int color;
            try {
                color = android.graphics.Color.parseColor(nudgesConfigOwnProp.getColor());
            } catch (Exception e) {
                color = android.graphics.Color.parseColor("#4477EE");
            }
            tipColor = ColorUtils.setAlphaComponent(color, alpha);
        }
        Beacon beaconIv = new Beacon(context, tipColor, "3");
        return beaconIv;
    }


}
