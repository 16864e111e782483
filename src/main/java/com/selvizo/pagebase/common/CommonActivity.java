/*
 * Generic container activity that turns an intent "url" into a fragment and shows it in one frame.
 * A non-http url is treated as an ARouter path, with any query string moved into RouterParams. An
 * http or https url opens the configured web view page, and failures fall back to
 * "/common/not_found". Key, result, permission and finish events are forwarded to that one
 * fragment, which also supplies the screen name and title for tracking. A "taskCode" parameter is
 * kept in shared preferences and cleared again on destroy.
 */
package com.selvizo.pagebase.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.activity.BaseActivity;
import com.selvizo.basemodule.fragment.BaseFragment;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.mvvm.base.ITraceFragmentName;
import com.selvizo.basemodule.mvvm.base.ITraceNavName;
import com.selvizo.basemodule.router.IRouterName;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.UrlUtil;
import com.selvizo.pagebase.trace.commonactivity.R;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Title: 通用Activity
 */
public class CommonActivity extends BaseActivity implements IRouterName, ScreenAutoTracker, ITraceFragmentName,
        ITraceNavName {


    /**
     * Set once in initView and used by nearly every callback afterwards, so those callbacks expect
     * initView to have run.
     */
    private BaseFragment fragment;
    String url;
    /**
     * Filled by the ARouter injector from the "multiClick" extra and returned by allowMultiClick.
     */
    boolean multiClick;

    @Override
    public boolean allowMultiClick() {
        return multiClick;
    }

    RouterParams params;

    /**
     * Remembered so onDestroy can clear the "SP_TASK_CODE" preference written in initLocalData.
     */
    private String taskCode;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A WebViewFragment receives only the back key, through doBack; other fragments get every
        // key first through their own onKeyDown.
        if (fragment instanceof WebViewFragment) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                ((WebViewFragment) fragment).doBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        if (fragment.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 在 super.onCreate 之前读取 url
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The same extra is read again by the ARouter injector, so both reads yield the same
        // value.
        url = getIntent().getStringExtra("url");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initLocalData() {

        // Only a non-empty "taskCode" is written to preferences; absent params or an empty map
        // leave it untouched.
        if (params != null){

            HashMap<String,String> paramsMap = params.getParams();
            if (paramsMap != null && !paramsMap.isEmpty()){
                taskCode = paramsMap.get("taskCode");
                if(!StringUtils.isEmpty(taskCode)){
                    IWSp.with().put("SP_TASK_CODE",taskCode);
                }
            }

        }

    }

    @Override
    public int bindLayout() {
        return R.layout.pagebase_activity_common;
    }

    @Override
    public void initView() {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragment = null;

        LogUtils.d("URL=>" + url);
        try {
            // An empty url shows the not-found page directly.
            if (StringUtils.isEmpty(url)) {
                fragment = (BaseFragment) ARouter.getInstance().build("/common/not_found").navigation();
            } else {

                url = url.trim();
                if (url.startsWith("http//")) {
                    url = url.replace("http//", "http://");
                }
                if (url.startsWith("https//")) {
                    url = url.replace("https//", "https://");
                }

                Postcard postcard;
                // Anything that is not an http(s) address is treated as an ARouter route path.
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    // Spaces are removed, and the part before the first "?" becomes the route; for
                    // "/x/page?id=5" the route is "/x/page".
                    url = url.replaceAll(" ", "");
                    String[] urls = url.split("\\?");
                    if (urls.length > 1) {
                        // The full url is parsed into a map that replaces the params of the
                        // existing RouterParams, creating one if none came with the intent.
                        HashMap<String, String> params = (HashMap<String, String>) UrlUtil.urlSplit(url);
                        if (this.params == null) {
                            this.params = new RouterParams();
                        }
                        this.params.setParams(params);
                    }
                    url = urls[0];
                    postcard = ARouter.getInstance().build(url);
                } else {
                    // http(s) addresses all open the web page route taken from AppConfigManager;
                    // the address itself still travels in the intent's url.
                    postcard = ARouter.getInstance().build(AppConfigManager.getInstance().getWebViewPageUrl());
                }

                fragment = (BaseFragment) postcard.navigation();
                // A route that navigates to nothing falls back to the not-found fragment; a found
                // fragment receives params under the "params" key its initLocalData reads.
                if (fragment != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("params", params);
                    fragment.setArguments(bundle);
                } else {
                    fragment = (BaseFragment) ARouter.getInstance().build("/common/not_found").navigation();
                }
            }
        } catch (Exception ex) {
            // Any exception while building or casting the fragment also falls back to the
            // not-found page.
            fragment = (BaseFragment) ARouter.getInstance().build("/common/not_found").navigation();
        }

        // The fragment is tagged with the normalized route or address.
        transaction.add(R.id.fl_fragment, fragment, url);
        transaction.commit();

    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each touch-down, the soft keyboard is hidden when the focused view is an EditText and
        // the touch lies outside it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, event)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * The bounds test is strict: a field at left 100 and width 200 has right 300, so a touch at
     * raw x 300 counts as outside and hides the keyboard.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {

        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            return !(event.getRawX() > left) || !(event.getRawX() < right)
                    || !(event.getRawY() > top) || !(event.getRawY() < bottom);
        }
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // The fragment is told after the activity has started finishing; this relies on initView
        // having set fragment.
        fragment.onActivityFinish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        String taskCodeSp=IWSp.with().getString("SP_TASK_CODE", "");
        // Clears the task code whenever either the field or the stored preference holds one, so a
        // stale value from another screen is also reset.
        if(!StringUtils.isEmpty(taskCode)||!StringUtils.isEmpty(taskCodeSp)){
            taskCode =null;
            IWSp.with().put("SP_TASK_CODE","");
        }
    }

    @Override
    protected boolean isActivityControlStatusBar() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results and granted permissions are passed on to the hosted fragment after the base
        // class handles them.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode,perms);
        fragment.onPermissionsGranted(requestCode,perms);
    }
    /**
     * Denied permissions are not forwarded to the fragment.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * Enables injection through CommonActivity$$ARouter$$Autowired, which fills url, multiClick
     * and params.
     */
    @Override
    protected boolean isNeedARouterInject() {
        return true;
    }

    /**
     * The router name and screen URL are the normalized url after initView, or the raw extra
     * before it.
     */
    @Override
    public String getRouterName() {
        return url;
    }


    @Override
    public String getScreenUrl() {
        return url;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {

        JSONObject properties = new JSONObject();
        // The screen name is the fragment's class name; a title is added only when the fragment
        // provides a non-empty navigation title.
        properties.put("$screen_name", fragment.getClass().getSimpleName());
        if (fragment instanceof ITraceNavName) {
            ITraceNavName iTraceName = (ITraceNavName) fragment;
            if (!StringUtils.isEmpty(iTraceName.getNavTitle())) {
                properties.put("$title", iTraceName.getNavTitle());
            }
        }
        return properties;
    }

    @Override
    public String getNavTitle() {

        // Returns "" when there is no fragment, when it does not implement ITraceNavName, or when
        // its title is null or empty.
        if (fragment != null) {
            if (fragment instanceof ITraceNavName) {
                ITraceNavName nameFragment = (ITraceNavName) fragment;
                if (!StringUtils.isEmpty(nameFragment.getNavTitle())) {
                    return nameFragment.getNavTitle();
                }
            }
        }
        return "";
    }

    @Override
    public String getFragmentClassName() {

        // Returns "" before initView has created a fragment.
        if (fragment != null) {
            return fragment.getClass().getSimpleName();
        }

        return "";
    }

    @Override
    public void initData() {

    }
}
