/*
 * Keeps a ViewTag on a view as text under the R.id.nudges_tag key, turns such text back into a
 * ViewTag, and searches a view tree for the view whose stored tag has a given identifier.
 * setNudgesTag writes the ViewTag's toString, while getViewNudgesTag accepts only text that
 * JsonUtils judges to be JSON and Gson can read. So findViewByViewTag matches a tag written here
 * only when that text is JSON.
 */
package com.selvizo.nudges.util;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.uientity.ViewTag;
import com.selvizo.basemodule.utils.JsonUtils;
import com.selvizo.nudges.R;

import java.util.LinkedList;
import java.util.Objects;

public class IWNudgesTagUtil {

    public static final String NUDGES_TAG = "NUDGES_TAG";

    public static void setNudgesTag(View view, ViewTag controlNudgesTag) {
        // A keyed tag leaves the view's plain setTag slot free for other code; a null
        // controlNudgesTag throws here.
        view.setTag(R.id.nudges_tag, controlNudgesTag.toString());
    }

    /**
     * 将 JSON 字符串形式的标签解析为 ViewTag，无法解析时返回 null。
     */
    public static ViewTag getViewNudgesTag(Object tag) {
        ViewTag nudgesTag;
        // Any non-String tag, including null when the key was never set, yields null.
        if (!(tag instanceof String)) {
            return null;
        }

        String text = (String) tag;
        if (StringUtils.isEmpty(text)) {
            return null;
        }

        if (!JsonUtils.isJson(text)) {
            return null;
        }

        // Gson errors, such as JSON whose fields don't fit ViewTag, also give null instead of
        // propagating.
        try {
            nudgesTag = GsonUtils.fromJson((String) tag, ViewTag.class);
        } catch (Exception e) {
            return null;
        }
        return nudgesTag;
    }


    /**
     *   该方法不可在非UI 线程调用。
     */
    public static View findViewByViewTag(ViewTag viewTag, View rootView) {
        if (rootView == null) {
            return null;
        }

        //第一层
        if (rootView instanceof ViewGroup) {
            ViewGroup rootViewParent = (ViewGroup) rootView;
            // A FIFO queue makes the search breadth-first: a match one level down is returned
            // before a match two levels down, even if the deeper one comes first in child order.
            LinkedList<ViewGroup> linkedList = new LinkedList<>();
            linkedList.add(rootViewParent);

            while (!linkedList.isEmpty()) {
                ViewGroup currentParent = linkedList.removeFirst();
                for (int i = 0; i < currentParent.getChildCount(); i++) {

                    View child = currentParent.getChildAt(i);

                    if (!ObjectUtils.isEmpty(child.getTag(R.id.nudges_tag))) {
                        Object o = child.getTag(R.id.nudges_tag);
                        String s = Objects.toString(o);
                        LogUtils.d("SSSSSSSSSSSSSSSSSSSSSTAG" + child.getTag(R.id.nudges_tag));
                    }


                    ViewTag viewNudgesTag = getViewNudgesTag(child.getTag(R.id.nudges_tag));
                    if (viewNudgesTag != null && viewNudgesTag.getIdentifier().equals(viewTag.getIdentifier())) {
                        //找到目标view 返回。
                        return child;
                    } else {
                        if (currentParent.getChildAt(i) instanceof ViewGroup) {
                            linkedList.addLast((ViewGroup) currentParent.getChildAt(i));
                        }
                    }
                }
            }
        }

        return null;
    }
}
