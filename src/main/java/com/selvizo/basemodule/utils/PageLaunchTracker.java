/*
 * Measures how long a page takes from a recorded start to an end call, once per tracker instance,
 * and reports the time to the "/dxp_trace/service" trace provider as an "AppPageLoad" event. The
 * end call clears the first-launch flag, so later start and end calls do nothing. The event's url,
 * title and screen name come from interfaces the activity may implement, falling back to its
 * simple class name.
 */
package com.selvizo.basemodule.utils;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.mvvm.base.ITraceFragmentName;
import com.selvizo.basemodule.mvvm.base.ITraceNavName;
import com.selvizo.basemodule.router.IRouterName;
import com.selvizo.basemodule.router.IWRouterServiceUtil;
import com.selvizo.basemodule.router.imp.ITraceProvider;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.HashMap;

public class PageLaunchTracker {

    /**
     * Cleared by the first recordPageLaunchEndTime, whether or not a report is sent.
     */
    private boolean isFirstLaunch = true;//只跟踪首次页面启动
    private long startTime;

    /**
     * 记录页面启动开始时间
     */
    public void recordPageLaunchStartTime() {
        // This must run before the end call; otherwise startTime is still 0 and the measured
        // duration equals the current clock value.
        if (isFirstLaunch) {
            startTime = System.currentTimeMillis();
        }
    }

    /**
     * 记录页面启动结束时间
     */
    public void recordPageLaunchEndTime(Activity activity) {
        if (isFirstLaunch) {
            isFirstLaunch = false;
            long endTime = System.currentTimeMillis();
            long timeToInteractive = endTime - startTime;
            LogUtils.d("PageLaunchTracker","Time to Interactive: " + timeToInteractive + " ms");
            boolean isExist = IWRouterServiceUtil.getInstance().isExist("/dxp_trace/service");
            if (isExist) {
                HashMap<String, Object> params = new HashMap<>();
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                // Milliseconds become seconds, rounded by the two-decimal pattern and parsed back
                // into a Number: 1234 ms gives 1.234, then "1.23", then 1.23.
                double timeToInteractive2 = timeToInteractive/(1000D);
                String timeToInteractive3 = decimalFormat.format(timeToInteractive2);
                try {
                    Number timeToInteractive4 = decimalFormat.parse(timeToInteractive3);
                    // No event is sent for a null activity, though timing has already stopped.
                    if (activity != null) {
                        String className = activity.getClass().getSimpleName();
                        String fragmentClassName = null;
                        if (activity instanceof ITraceFragmentName) {
                            fragmentClassName = ((ITraceFragmentName) activity).getFragmentClassName();
                        }
                        // url prefers a non-empty router name, then the fragment name, then the
                        // class name; url and title are added only for activities that implement
                        // IRouterName.
                        if (activity instanceof IRouterName) {
                            String routerHome = ((IRouterName) activity).getRouterName();
                            if (!StringUtils.isEmpty(routerHome)) {
                                params.put("$url", routerHome);
                            } else {
                                if (StringUtils.isEmpty(fragmentClassName)) {
                                    params.put("$url", className);
                                } else {
                                    params.put("$url", fragmentClassName);
                                }

                            }
                            String navTitle = null;
                            if (activity instanceof ITraceNavName) {
                                navTitle = ((ITraceNavName) activity).getNavTitle();
                            }
                            if (!StringUtils.isEmpty(navTitle)) {
                                params.put("$title", navTitle);
                            }
                        }
                        if (StringUtils.isEmpty(fragmentClassName)) {
                            params.put("$screen_name", className);
                        } else {
                            params.put("$screen_name", fragmentClassName);
                        }
                        params.put("event_duration", timeToInteractive4);
                        IWRouterServiceUtil.getService("/dxp_trace/service", ITraceProvider.class).traceReport("AppPageLoad", params);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public boolean isFirstLaunch() {
        return isFirstLaunch;
    }
}
