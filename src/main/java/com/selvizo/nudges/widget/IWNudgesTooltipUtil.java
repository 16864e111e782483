/*
 * Builds a tooltip anchored to a target view and shows it over an activity's decor view or over a
 * given root view. It is configured either by chained setters or from a server-sent NudgesConfig.
 * A static on(...) factory wraps the context in MyContext and creates the TooltipView. The
 * constructor also hooks the nearest NestedScrollView ancestor so the tooltip's vertical
 * translation follows scrolling. applyNudgesConfig turns the config's width, background, border,
 * content, position and dismiss rules into TooltipView settings. show then attaches the mask and
 * tooltip from a posted runnable that measures the target relative to that container. close
 * removes the tooltip and sets tooltip_view to null, so every builder call must come before it.
 */
package com.selvizo.nudges.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.nudges.repository.entity.resp.NudgesConfig;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigBackGround;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigBorder;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigPosition;
import com.selvizo.nudges.util.DxpNudgesUtil;
import com.selvizo.nudges.util.NudgesTraceUtil;
import com.selvizo.nudges.widget.listener.ListenerDisplay;
import com.selvizo.nudges.widget.listener.ListenerHide;
import com.selvizo.nudges.widget.listener.OnButtonClickListener;
import com.selvizo.nudges.widget.tooltip.ToolTipsContentView;
import com.selvizo.nudges.widget.tooltip.ToolTipsTag;
import com.selvizo.nudges.widget.tooltip.TooltipView;
import com.selvizo.nudges.widget.tooltip.anim.FadeTooltipAnimation;
import com.selvizo.nudges.widget.tooltip.constant.Align;
import com.selvizo.nudges.widget.tooltip.constant.BorderType;
import com.selvizo.nudges.widget.tooltip.constant.Position;
import com.selvizo.nudges.widget.tooltip.listener.TooltipAnimation;

import java.util.HashMap;

public class IWNudgesTooltipUtil {
    /**
     * Anchor of the tooltip: its on-screen rectangle drives placement, and runnables are posted on
     * its handler.
     */
    private final View targetView;
    /**
     * The tooltip being configured. close sets it to null, which is why the posted runnables and
     * listeners check it before use.
     */
    private TooltipView          tooltip_view;
    /**
     * Optional container to attach to; when null, show uses the activity's decor view. It is cast
     * to ViewGroup, so it must be one.
     */
    private View rootView;
    /**
     * Holds dp only until applyNudgesConfig converts it in place to px. Example: width "250" stays
     * 250 dp, then becomes 750 px at density 3.
     */
    private float                toolTipWidth       = 200;// 宽
    /**
     * Parsed from the position margin in dp, then converted to px in initToolTipsPosition before
     * being handed to the TooltipView.
     */
    private float                distanceWithView   = 0; //弹窗和目标元素的间距，单位：dp
    private int                  backGroundColor    = Color.BLACK;//背景色
    /**
     * Background kinds as the branches below use them: "1" solid colour, "2" gradient paint, "3"
     * image set on the content view.
     */
    private String               backGroundType     = "1";       //背景类型
    /**
     * Fraction 0..1 derived from a percentage. Example: opacity "80" gives 0.8, and a parse
     * failure keeps the previous value.
     */
    private float backgroundOpacity = 1.0f; //背景透明度
    private int dimColor = 0;
    private NudgesConfig nudgesConfig; //nudges配置
    private String nudgesType;
    /**
     * Any NestedScrollView ancestor is found here, so the target must already be attached. A
     * detached target has no parent, and no scroll tracking is set up.
     */
    private IWNudgesTooltipUtil(MyContext myContext, View targetView) {
        this.targetView = targetView;
        tooltip_view = new TooltipView(myContext.getContext());
        //查看它的父布局有没有 NestedScrollView
        NestedScrollView nestedScrollView = findScrollParent(targetView);
        if (nestedScrollView != null) {
            // setOnScrollChangeListener replaces any listener that the scroll view already had.
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (tooltip_view!=null) {
                        // Shifts the tooltip against the scroll delta. Example: scrollY 300 after
                        // oldScrollY 250 moves it up by 50 px.
                        tooltip_view.setTranslationY(tooltip_view.getTranslationY() -(scrollY- oldScrollY));
                    }
                }
            });
        }
    }



    /**
     * Same scroll hookup as the two-argument constructor, plus a root view that show uses as the
     * container instead of the decor view.
     */
    private IWNudgesTooltipUtil(MyContext myContext, View rootView, View targetView) {
        this.rootView = rootView;
        this.targetView = targetView;
        tooltip_view = new TooltipView(myContext.getContext());
        //查看它的父布局有没有 NestedScrollView
        NestedScrollView nestedScrollView = findScrollParent(targetView);
        if (nestedScrollView != null) {
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (tooltip_view!=null) {
                        tooltip_view.setTranslationY(tooltip_view.getTranslationY() -(scrollY- oldScrollY));
                    }
                }
            });
        }
    }

    private IWNudgesTooltipUtil(View targetView) {
        this(new MyContext(getActivityContext(targetView.getContext())), targetView);
    }

    /**
     * getActivityContext returns a Context, so this factory, like the Activity ones, resolves to
     * the MyContext(Context) constructor.
     */
    public static IWNudgesTooltipUtil on(final View targetView) {
        return new IWNudgesTooltipUtil(new MyContext(getActivityContext(targetView.getContext())), targetView);
    }

    /**
     * MyContext.getContext returns fragment.getActivity() here, which is null while the fragment
     * is not attached to an activity.
     */
    public static IWNudgesTooltipUtil on(Fragment fragment, final View targetView) {
        return new IWNudgesTooltipUtil(new MyContext(fragment), targetView);
    }

    public static IWNudgesTooltipUtil on(Activity activity, final View targetView) {
        return new IWNudgesTooltipUtil(new MyContext(getActivityContext(activity)), targetView);
    }
    /**
     * Same as the Activity factory, but the tooltip and its mask are added to rootView instead of
     * the decor view.
     */
    public static IWNudgesTooltipUtil on(Activity activity, final View rootView ,final View targetView) {
        return new IWNudgesTooltipUtil(new MyContext(getActivityContext(activity)), rootView,targetView);
    }

    /**
     * Walks up parent by parent and returns the nearest NestedScrollView. The walk stops with null
     * at a parent that is not a View, such as the top of the hierarchy.
     */
    private NestedScrollView findScrollParent(View view){
        if (view.getParent() != null && view.getParent() instanceof View) {
            if (view.getParent() instanceof NestedScrollView){
                return (NestedScrollView) view.getParent();
            }else{
                return findScrollParent((View) view.getParent());
            }
        }
        return null;
    }

    /**
     * 获取Activity上下文
     */
    private static Context getActivityContext(Context context) {
        // Unwraps ContextWrapper layers, such as theme wrappers, until an Activity is found. If
        // none is found, it returns the first context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /**
     * 解析后台下发的Nudges样式
     */
    public IWNudgesTooltipUtil applyNudgesConfig(NudgesConfig nudgesConfig){
        // Stored for initFoTag and adjustSpotlightMargin, which read the field rather than a
        // parameter.
        this.nudgesConfig = nudgesConfig;
        NudgesConfigPosition nudgesConfigPosition = nudgesConfig.getNudgesConfigPosition();
        if (nudgesConfigPosition != null && !StringUtils.isEmpty(nudgesConfigPosition.getWidth())){
            try {
                toolTipWidth = Float.parseFloat(nudgesConfigPosition.getWidth());
                // Out-of-range and unparsable widths fall back to 200 dp. Example: "0" → 200,
                // "400" → 200, "abc" → 200, "320" → 320; negative values pass through.
                if (toolTipWidth == 0 || toolTipWidth > 375) {
                    toolTipWidth = 200;
                }
            } catch (Exception e) {
                toolTipWidth = 200;
            }
        }
        // Runs even when the config has no width, so the default 200 dp also ends up in px.
        // Because the conversion is in place, calling this method twice would convert the value
        // twice.
        toolTipWidth = SizeUtils.dp2px(toolTipWidth); //样式是以dp为单位

        tooltip_view.initBackDrop(nudgesConfig);
        // Type "11" (the floating-tag kind, per the code's own comment) gets no background, a zero
        // arrow height and a ToolTipsTag as content. Every other type gets the background, border
        // and content view.
        if (!"11".equals(nudgesConfig.getNudgesType())){ //非浮标类型初始化背景、边框和内容
            initToolTipsBackGround(nudgesConfig);
            initBorder(nudgesConfig);
            initToolTipsView(nudgesConfig);
        }else {
            tooltip_view.setHasBackGround(false);
            tooltip_view.setArrowHeight(0);
            initFoTag();
            if (nudgesConfigPosition != null) {
                // Left and top offsets are read in dp, with 0f passed as the fallback, and
                // converted to px for the tag.
                float left = ParseNumberUtils.parseFloat(nudgesConfigPosition.getLeft(),0f);
                //左偏移
                tooltip_view.setFmoTagOffsetLeft(SizeUtils.dp2px(left));
                //上偏移
                float top = ParseNumberUtils.parseFloat(nudgesConfigPosition.getTop(),0f);
                tooltip_view.setFmoTagOffsetTop(SizeUtils.dp2px(top));
            }
        }
        // Position and dismiss rules apply to both branches above.
        initToolTipsPosition(nudgesConfig);
        initDismissType(nudgesConfig);
        return this;
    }


    /**
     * 初始化浮标
     */
    private void initFoTag() {
        // Reads the nudgesConfig field, so it relies on applyNudgesConfig having stored the config
        // first.
        ToolTipsTag toolTipsView = new ToolTipsTag(tooltip_view.getContext());
        //背景
        NudgesConfigBackGround nudgesConfigBackGround = nudgesConfig.getNudgesConfigBackGround();
        if (nudgesConfigBackGround!=null) {
            // An empty type leaves backGroundType at its current value, which starts as "1", so
            // only an explicit "3" sets an image.
            if (!StringUtils.isEmpty(nudgesConfigBackGround.getType())){
                //背景类型
                backGroundType = nudgesConfigBackGround.getType();
            }
            if ("3".equals(backGroundType)){
                //图片
                toolTipsView.setBackGroundImage(nudgesConfigBackGround.getImageUrl());
            }
        }
        toolTipsView.initViewByNudgesConfig(nudgesConfig);
        tooltip_view.setCustomView(toolTipsView);
    }


    /**
     * 关闭弹窗
     */
    private void initDismissType(NudgesConfig nudgesConfig) {
        // Dismiss is a flag string. All three behaviours are first switched off, and each letter
        // then switches some back on. Example: "BC" enables the timer, clicking and touching
        // outside. A non-empty value with neither letter leaves all three off.
        if (!StringUtils.isEmpty(nudgesConfig.getDismiss())){
            setDismissOnTouchOutside(false);
            autoHide(false,0L);
            clickToHide(false);
            if (nudgesConfig.getDismiss().contains("B")){
                //延时自动取消
                int closeTime = 5;
                // A missing dismiss button or a duration of 0 keeps the 5 s default. Example:
                // duration 8 gives autoHide(true, 8000).
                if (nudgesConfig.getNudgesConfigDismissButton()!= null && nudgesConfig.getNudgesConfigDismissButton().getAutoCloseDuration() != 0){
                    closeTime = nudgesConfig.getNudgesConfigDismissButton().getAutoCloseDuration();
                }
                LogUtils.d("NUDGES_VIEW:delay close time "+closeTime+" s");
                clickToHide(true);
                autoHide(true,closeTime*1000L);
            }
            if (nudgesConfig.getDismiss().contains("C")){
                //点击其它区域关闭弹窗
                setDismissOnTouchOutside(true);
                clickToHide(true);
            }
        }else{
            //默认，点击框外消失
            autoHide(false,0L);
            setDismissOnTouchOutside(true);
            clickToHide(true);
        }
        // Runs on every path, so each config-built tooltip uses the same fade animation.
        animation(new FadeTooltipAnimation(100L));
    }

    /**
     * 初始化获取边框和圆角
     */
    private void initBorder(NudgesConfig nudgesConfig) {
        // Corner radii are applied whenever a border object exists, even when the border itself is
        // disabled.
        NudgesConfigBorder nudgesConfigBorder = nudgesConfig.getNudgesConfigBorder();
        if (nudgesConfigBorder!=null) {
            if ("true".equals(nudgesConfigBorder.getEnabled())){
                //边框类型
                BorderType borderType = BorderType.SOLID_LINE;
                if ("2".equals(nudgesConfigBorder.getBorderStyle())){
                    borderType = BorderType.DASH_LINE;
                }
                //边框颜色
                int borderColor = Color.parseColor("#D3000000");//默认颜色
                try {
                    borderColor = Color.parseColor(nudgesConfigBorder.getBorderColor());
                } catch (Exception e) {
                }
                //边框粗细
                int borderWidth = 0;
                try {
                    borderWidth = SizeUtils.dp2px(Float.parseFloat(nudgesConfigBorder.getBorderWidth()));
                } catch (Exception e) {
                }
                border(borderColor,borderWidth,borderType);
            }
            //圆角 1-全部相同
            if ("1".equals(nudgesConfigBorder.getRadiusConfigType())){
                try {
                    corner(SizeUtils.dp2px(Float.parseFloat(nudgesConfigBorder.getAll())));
                } catch (Exception e) {
                }
            }else{
                // Each corner falls back to 0 on its own. Example: topLeft "8" and topRight "x"
                // give 24 px and 0 px at density 3.
                float topLeft = 0;
                try {
                    topLeft = Float.parseFloat(nudgesConfigBorder.getTopLeft());
                    topLeft = SizeUtils.dp2px(topLeft);
                } catch (Exception e) {
                }
                float topRight = 0;
                try {
                    topRight = Float.parseFloat(nudgesConfigBorder.getTopRight());
                    topRight = SizeUtils.dp2px(topRight);
                } catch (Exception e) {
                }
                float bottomRight = 0;
                try {
                    bottomRight = Float.parseFloat(nudgesConfigBorder.getBottomRight());
                    bottomRight = SizeUtils.dp2px(bottomRight);
                } catch (Exception e) {
                }
                float bottomLeft = 0;
                try {
                    bottomLeft = Float.parseFloat(nudgesConfigBorder.getBottomLeft());
                    bottomLeft = SizeUtils.dp2px(bottomLeft);
                } catch (Exception e) {
                }
                // The px values are truncated to int here, so 10.5 px becomes 10.
                corner((int) topLeft, (int) topRight, (int) bottomRight, (int) bottomLeft);
            }
        }
    }

    /**
     * 初始化内容view
     */
    private ToolTipsContentView initToolTipsView(NudgesConfig nudgesConfig) {
        // Builds the content view, wires its image-load and button callbacks, then installs it
        // with the px width.
        ToolTipsContentView toolTipsView = new ToolTipsContentView(tooltip_view.getContext());
        //设置监听
        toolTipsView.setOnImageLoad(new ToolTipsContentView.OnImageLoad() {
            @Override
            public void OnImageLoadResult() {
                if (tooltip_view == null) {
                    return;
                }
                tooltip_view.setVisibility(View.VISIBLE);
                Context context = tooltip_view.getContext();
                if (null!=context) {
                    final Activity activity;
                    if (context instanceof Activity){
                        activity = (Activity)context;
                    }else{
                        // A context that is not an Activity falls back to the most recent activity
                        // that DxpNudgesUtil keeps.
                        activity = DxpNudgesUtil.activityHolders.getLast().getActivity();
                    }
                    //当前显示的窗口
                    final ViewGroup decorView;
                    if (rootView!=null) {
                        decorView = (ViewGroup) rootView;
                    }else{
                        decorView = (ViewGroup) activity.getWindow().getDecorView();
                    }
                    // A zero delay still defers the work to a later pass of the main loop, after
                    // pending layout, so the target's rectangle reflects its laid-out position.
                    targetView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The tooltip may have been closed between posting and running.
                            if (tooltip_view == null) {
                                return;
                            }
                            final Rect rect = new Rect();
                            targetView.getGlobalVisibleRect(rect);
                            Rect rect2 = new Rect();
                            Point point = new Point();
                            decorView.getGlobalVisibleRect(rect2, point);
                            //适配沉浸式
                            int[] location = new int[2];
                            targetView.getLocationOnScreen(location);
                            rect.left = location[0];
                            // getGlobalVisibleRect gives window coordinates, and subtracting the
                            // container's global offset makes them container-relative. Example:
                            // container offset (0, 72) and target top 500 give rect.top 428.
                            rect.top = rect.top  - point.y;
                            rect.bottom = rect.bottom - point.y;
                            rect.left = rect.left - point.x;
                            rect.right = rect.right - point.x;

                            // Runs once, just before the next draw, when the tooltip has been
                            // measured. Returning false cancels that draw pass so the first frame
                            // drawn already uses the new layout.
                            tooltip_view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    tooltip_view.setup(rect, decorView.getWidth());
                                    tooltip_view.getViewTreeObserver().removeOnPreDrawListener(this);
                                    return false;
                                }
                            });
                        }
                    }, 0);
                }
                // postInvalidate can be called from any thread and requests a redraw.
                tooltip_view.postInvalidate();
            }
        });
        //按钮点击回调
        toolTipsView.setOnButtonClickListener(new OnButtonClickListener() {
            @Override
            public void onDismissButtonClick(String jumpMode,String jumpUrl, String urlData, NudgesConfig nudgesConfig) {
                // The dismiss button closes with true unless jumpMode is "1" (close only). The app
                // listener is told only when jumpMode is not "1", while the click is traced in both
                // cases.
                close(!"1".equals(jumpMode));
                if (!"1".equals(jumpMode)) {
                    if (DxpNudgesUtil.onNudgesButtonClickListener != null) {
                        DxpNudgesUtil.onNudgesButtonClickListener.onNudgesButtonClick(nudgesConfig, "dismiss", null,jumpUrl,urlData);
                    }
                }

                //上报埋点
                HashMap<String, Object> eventValues = NudgesTraceUtil.getNudgesBaseTraceMap(nudgesConfig);
                eventValues.put("isClose",true);
                eventValues.put("buttonName","dismiss");
                eventValues.put("jumpUrl",jumpUrl);
                NudgesTraceUtil.trace("NudgeClick",eventValues);
            }

            // The app listener is notified on every button click before the tooltip closes. close
            // gets true only when a jump URL is present.
            @Override
            public void onButtonClick(String jumpMode,String jumpUrl, String urlData, NudgesConfig nudgesConfig,String invokeAction,String buttonName) {
                if (DxpNudgesUtil.onNudgesButtonClickListener != null) {
                    DxpNudgesUtil.onNudgesButtonClickListener.onNudgesButtonClick(nudgesConfig, buttonName, invokeAction,jumpUrl,urlData);
                }

                if (!StringUtils.isEmpty(jumpUrl)){
                    close(true);
                }else{
                    close(false);
                }

                //上报埋点
                HashMap<String, Object> eventValues = NudgesTraceUtil.getNudgesBaseTraceMap(nudgesConfig);
                // isClose is false for ordinary buttons; only the dismiss button traces true.
                eventValues.put("isClose",false);
                eventValues.put("buttonName",buttonName);
                eventValues.put("jumpUrl",jumpUrl);
                eventValues.put("invokeAction",invokeAction);
                NudgesTraceUtil.trace("NudgeClick",eventValues);

            }
        });
        //背景
        NudgesConfigBackGround nudgesConfigBackGround = nudgesConfig.getNudgesConfigBackGround();
        // Same image handling as initFoTag. backGroundType may already have been set by
        // initToolTipsBackGround, which runs earlier in applyNudgesConfig.
        if (nudgesConfigBackGround!=null) {
            if (!StringUtils.isEmpty(nudgesConfigBackGround.getType())){
                //背景类型
                backGroundType = nudgesConfigBackGround.getType();
            }
            if ("3".equals(backGroundType)){
                //图片
                toolTipsView.setBackGroundImage(nudgesConfigBackGround.getImageUrl());
            }
        }
        // toolTipWidth is already in px by this point, because applyNudgesConfig converts it
        // before calling this method.
        toolTipsView.initViewByNudgesConfig(nudgesConfig,toolTipWidth);
        //保存View的引用
        tooltip_view.setCustomView(toolTipsView,(int)toolTipWidth);
        return toolTipsView;
    }

    /**
     * 初始化bubble位置
     */
    private void initToolTipsPosition(NudgesConfig nudgesConfig) {
        // Without a position object, neither the side nor the distance is set, so the TooltipView
        // keeps its own defaults.
        NudgesConfigPosition nudgesConfigPosition = nudgesConfig.getNudgesConfigPosition();
        if (nudgesConfigPosition!=null) {
            try {
                distanceWithView = Float.parseFloat(nudgesConfigPosition.getMargin());
            } catch (Exception e) {
                distanceWithView = 0;
            }
            // Example: margin "8" becomes 24 px at density 3. An unparsable margin becomes 0.
            distanceWithView = SizeUtils.dp2px(distanceWithView);//默认单位为dp
            int position = -1;//弹窗位置
            // The empty check also covers null, so the switch below never gets null. The default
            // "3" is written back into the shared config object.
            if (StringUtils.isEmpty(nudgesConfigPosition.getPosition())){
                nudgesConfigPosition.setPosition("3");
            }
            // Config codes map to an index: "2" → 3 (top), "3" → 0 (bottom), "4" → 1 (left), "5" →
            // 2 (right), and anything else → -1, which falls back to top.
            switch (nudgesConfigPosition.getPosition()){
                case "2":
                    position = 3;
                    break;
                case "3":
                    position = 0;
                    break;
                case "5":
                    position = 2;
                    break;
                case "4":
                    position = 1;
                    break;
                default:
                    position = -1;
                    break;
            }

            switch (position) {
                case 0: //底部
                    position(Position.BOTTOM);
                    distanceWithView((int)distanceWithView);
                    break;
                case 1: //左边
                    position(Position.LEFT);
                    distanceWithView((int)distanceWithView);
                    break;
                case 2: //右边
                    position(Position.RIGHT);
                    distanceWithView((int)distanceWithView);
                    break;
                case 3: //上边
                    position(Position.TOP);
                    distanceWithView((int)distanceWithView);
                    break;
                default:
                    position(Position.TOP);
                    distanceWithView((int)distanceWithView);
                    break;
            }
        }
    }

    /**
     * 初始化背景颜色
     */
    private void initToolTipsBackGround(NudgesConfig nudgesConfig) {
        // Without a background object, the tooltip keeps its own default colour and paint.
        NudgesConfigBackGround nudgesConfigBackGround = nudgesConfig.getNudgesConfigBackGround();
        if (nudgesConfigBackGround!=null) {
            try {
                // The configured value is a percentage. Example: "60" gives 0.6, which
                // setAlphaComponent turns into an alpha of about 153 of 255.
                backgroundOpacity = Float.parseFloat(nudgesConfigBackGround.getOpacity())/100;
            } catch (Exception e) {
            }
            if ("true".equals(nudgesConfigBackGround.getEnabled())){
                try {
                    // A disabled background, or a colour that cannot be parsed, yields black.
                    backGroundColor = Color.parseColor(nudgesConfigBackGround.getBackgroundColor());
                } catch (Exception e) {
                    backGroundColor = Color.BLACK;
                }
            }else{
                backGroundColor = Color.BLACK;
            }

            if (!StringUtils.isEmpty(nudgesConfigBackGround.getType())){
                //背景类型
                backGroundType = nudgesConfigBackGround.getType();
            }


            // Opacity is applied only to the solid type. Type "3" sets nothing here; it is handled
            // as an image on the content view.
            if ("1".equals(backGroundType)){
                color(ColorUtils.setAlphaComponent(backGroundColor,backgroundOpacity));
            }else if("2".equals(backGroundType)){
                int startColor = backGroundColor;
                int endColor = backGroundColor;
                try {
                    // The end colour is parsed only when the start colour parsed. If the start
                    // colour fails, both colours stay at backGroundColor and the gradient is flat.
                    startColor = Color.parseColor(nudgesConfigBackGround.getGradientStartColor());
                    //起始颜色有效时才解析结束颜色
                    try {
                        endColor = Color.parseColor(nudgesConfigBackGround.getGradientEndColor());
                    } catch (Exception e) {
                    }
                } catch (Exception e) {
                }
                // A missing or invalid gradient type falls back to 1, which is linear.
                int gradientType = 1;
                try {
                    gradientType = Integer.parseInt(nudgesConfigBackGround.getGradientType());
                } catch (Exception e) {
                }
                color(createPaint(gradientType,startColor,endColor));
            }
        }
    }


    /**
     * 创建画笔
     */
    private Paint createPaint(int type, int startColor, int endColor) {
        // measure(0, 0) passes UNSPECIFIED for both sides, so the size is the tooltip's own
        // preferred size. applyNudgesConfig calls this before initToolTipsView attaches the
        // content.
        tooltip_view.measure(0, 0);
        // The division is on ints before the cast, and centerY copies centerX, so the centre lies
        // on the diagonal. Example: width 301 and x 0 give (150, 150).
        float centerX = (float) (tooltip_view.getMeasuredWidth() / 2) - tooltip_view.getX();
        float centerY = centerX;
        Shader mShader = null;
        // Type 1 runs vertically from top to measured height, 2 is radial with half the height as
        // radius, and 3 is a sweep. Any other type leaves the shader null, so the paint fills in
        // its default colour.
        if (type == 1) {
            //线性渐变
            mShader = new LinearGradient(0, 0, 0, tooltip_view.getMeasuredHeight(),
                    startColor, endColor, Shader.TileMode.CLAMP);
        }
        if (type == 2) {
            //放射渐变
            mShader = new RadialGradient(centerX, centerY, tooltip_view.getMeasuredHeight() / 2,
                    startColor, endColor, Shader.TileMode.CLAMP);
        }
        if (type == 3) {
            //扫描渐变
            mShader = new SweepGradient(centerX, centerY, startColor, endColor);
        }
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//抗锯齿
        mPaint.setShader(mShader); // 渲染器
        mPaint.setStyle(Paint.Style.FILL);//填充
        return mPaint;
    }


    public IWNudgesTooltipUtil position(Position position) {
        tooltip_view.setPosition(position);
        return this;
    }

    public IWNudgesTooltipUtil withShadow(boolean withShadow) {
        tooltip_view.setWithShadow(withShadow);
        return this;
    }

    public IWNudgesTooltipUtil shadowColor(int shadowColor) {
        tooltip_view.setShadowColor(shadowColor);
        return this;
    }

    public IWNudgesTooltipUtil customView(View customView) {
        tooltip_view.setCustomView(customView);
        return this;
    }

    public IWNudgesTooltipUtil customView(int view_id) {
        // Requires the target's own context to be an Activity; a wrapped context fails the cast.
        // The id is looked up in that activity's content.
        tooltip_view.setCustomView(((Activity) targetView.getContext()).findViewById(view_id));
        return this;
    }

    public IWNudgesTooltipUtil arrowWidth(int arrowWidth) {
        tooltip_view.setArrowWidth(arrowWidth);
        return this;
    }

    public IWNudgesTooltipUtil arrowHeight(int arrowHeight) {
        tooltip_view.setArrowHeight(arrowHeight);
        return this;
    }

    public IWNudgesTooltipUtil arrowSourceMargin(int arrowSourceMargin) {
        tooltip_view.setArrowSourceMargin(arrowSourceMargin);
        return this;
    }

    public IWNudgesTooltipUtil arrowTargetMargin(int arrowTargetMargin) {
        tooltip_view.setArrowTargetMargin(arrowTargetMargin);
        return this;
    }

    public IWNudgesTooltipUtil align(Align mAlign) {
        tooltip_view.setAlign(mAlign);
        return this;
    }

    /**
     * Call once per instance: a second call would add the same views to the container again. It
     * returns the TooltipView at once, before the posted runnable has attached it.
     */
    public TooltipView show() {
        tooltip_view.setVisibility(View.VISIBLE);
        Context context = tooltip_view.getContext();
        if (null!=context) {
            final Activity activity;
            if (context instanceof Activity){
                activity = (Activity)context;
            }else{
                activity = DxpNudgesUtil.activityHolders.getLast().getActivity();
            }
            //当前显示的窗口
            final ViewGroup decorView;
            if (rootView!=null) {
                decorView = (ViewGroup) rootView;
            }else{
                decorView = (ViewGroup) activity.getWindow().getDecorView();
            }

            //回调显示弹窗之前操作
            if (tooltip_view.listenerDisplay != null) {
                tooltip_view.listenerDisplay.onDisplay(tooltip_view);
            }
            targetView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final Rect rect = new Rect();
                    targetView.getGlobalVisibleRect(rect);
                    Rect rect2 = new Rect();
                    Point point = new Point();
                    decorView.getGlobalVisibleRect(rect2, point);
                    //适配沉浸式
                    int[] location = new int[2];
                    targetView.getLocationOnScreen(location);
                    // The left edge comes from the unclipped on-screen location instead of the
                    // visible rectangle, so a target partly scrolled off to the left keeps its
                    // real left edge.
                    rect.left = location[0];
                    rect.top = rect.top  - point.y;
                    rect.bottom = rect.bottom - point.y;
                    rect.left = rect.left - point.x;
                    rect.right = rect.right - point.x;

                    //按配置调整与目标元素的间距
                    adjustSpotlightMargin(rect);
                    LogUtils.d("NUDGES_VIEW: rect.top="+rect.top+"rect.bottom = " + rect.bottom+" rect.left =" + rect.left+"rect.right= "+rect.right);
                    //设置目标元素的区域
                    if (tooltip_view.toolTipMaskView!= null) {
                        // The mask is added before the tooltip, so the tooltip is drawn above it
                        // and the mask spans the whole container.
                        tooltip_view.toolTipMaskView.setTargetRect(rect);
                        decorView.addView(tooltip_view.toolTipMaskView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                    decorView.addView(tooltip_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    tooltip_view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            tooltip_view.setup(rect, decorView.getWidth());
                            tooltip_view.getViewTreeObserver().removeOnPreDrawListener(this);
                            return false;
                        }
                    });
                }
            }, 0);

        }
        return tooltip_view;
    }

    /**
     * 修改模态区域位置，适配气泡
     * @param rect 目标元素区域
     */
    public void adjustSpotlightMargin(Rect rect) {
        if (nudgesConfig != null){
            if (nudgesConfig.getNudgesType() != null && ("6".equals(nudgesConfig.getNudgesType()) || "2".equals(nudgesConfig.getNudgesType()) || "11".equals(nudgesConfig.getNudgesType()))){
                if (nudgesConfig.getNudgesConfigOwnProp() != null && !StringUtils.isEmpty(nudgesConfig.getNudgesConfigOwnProp().getStyle())){
                    if (nudgesConfig.getNudgesConfigOwnProp().getStyle().equals("1")){
                        if (rect.width() > rect.height()){
                            updateDistanceWithView(rect.width()/2-rect.height()/2+5);
                        }else{
                            updateDistanceWithView(rect.width()/2-rect.height()/2-5);
                        }
                    }else{
                        updateDistanceWithView(5);
                    }
                }
            }
        }
    }




    /**
     * Passes the flag on to TooltipView.remove, then clears both references, so a second call does
     * nothing.
     */
    public void close(boolean isOpenNewUrl) {
        LogUtils.d("NUDGES_VIEW:", "NUDGES_TOOLTIPS close");
        if (tooltip_view != null) {
            tooltip_view.remove(isOpenNewUrl);
            tooltip_view = null;
            nudgesConfig = null;
        }
    }

    /**
     * Shares the same setting as autoHide's delay, so whichever of the two runs last decides the
     * value.
     */
    public IWNudgesTooltipUtil duration(long time) {
        tooltip_view.setDuration(time);

        return this;
    }

    public IWNudgesTooltipUtil setDismissOnTouchOutside(boolean mDismissOnTouchOutside) {
        tooltip_view.setDismissOnTouchOutside(mDismissOnTouchOutside);
        return this;
    }

    public IWNudgesTooltipUtil color(int color) {
        tooltip_view.setColor(color);
        return this;
    }

    public IWNudgesTooltipUtil color(Paint mPaint) {
        tooltip_view.setPaint(mPaint);
        return this;
    }

    public IWNudgesTooltipUtil onDisplay(ListenerDisplay listener) {
        tooltip_view.setListenerDisplay(listener);
        return this;
    }

    public IWNudgesTooltipUtil onHide(ListenerHide listener) {
        tooltip_view.setListenerHide(listener);
        return this;
    }

    public IWNudgesTooltipUtil padding(int left, int top, int right, int bottom) {
        // Written straight to the TooltipView's fields rather than through setters.
        tooltip_view.paddingTop = top;
        tooltip_view.paddingBottom = bottom;
        tooltip_view.paddingLeft = left;
        tooltip_view.paddingRight = right;
        return this;
    }

    public IWNudgesTooltipUtil animation(TooltipAnimation tooltipAnimation) {
        tooltip_view.setTooltipAnimation(tooltipAnimation);
        return this;
    }

    public IWNudgesTooltipUtil text(String text) {
        tooltip_view.setText(text);
        return this;
    }

    public IWNudgesTooltipUtil text(int text_id) {
        tooltip_view.setText(text_id);
        return this;
    }

    public IWNudgesTooltipUtil corner(int corner) {
        tooltip_view.setAllCorner(corner);
        return this;
    }

    public IWNudgesTooltipUtil corner(int leftTopRadius, int rightTopRadius, int rightBottomRadius, int leftBottomRadius) {
        tooltip_view.setCorner(leftTopRadius, rightTopRadius, rightBottomRadius, leftBottomRadius);
        return this;
    }

    public IWNudgesTooltipUtil textColor(int textColor) {
        tooltip_view.setTextColor(textColor);
        return this;
    }

    public IWNudgesTooltipUtil textTypeFace(Typeface textTypeFace) {
        tooltip_view.setTextTypeFace(textTypeFace);
        return this;
    }

    public IWNudgesTooltipUtil textSize(int unit, float textSize) {
        tooltip_view.setTextSize(unit, textSize);
        return this;
    }

    public IWNudgesTooltipUtil margin(int left, int top, int right, int bottom) {
        tooltip_view.setMargin(left, top, right, bottom);
        return this;
    }

    public IWNudgesTooltipUtil setTextGravity(int gravity) {
        tooltip_view.setTextGravity(gravity);
        return this;
    }

    public IWNudgesTooltipUtil clickToHide(boolean clickToHide) {
        tooltip_view.setClickToHide(clickToHide);
        return this;
    }

    /**
     * closeDelay is in milliseconds, as initDismissType passes seconds × 1000.
     */
    public IWNudgesTooltipUtil autoHide(boolean autoHide, long closeDelay) {
        tooltip_view.setAutoHide(autoHide);
        tooltip_view.setDuration(closeDelay);
        return this;
    }

    public IWNudgesTooltipUtil distanceWithView(int distanceWithView) {
        tooltip_view.setDistanceWithView(distanceWithView);
        return this;
    }

    /**
     * adjustSpotlightMargin uses this after initToolTipsPosition has set the distance with
     * distanceWithView.
     */
    public IWNudgesTooltipUtil updateDistanceWithView(int distanceWithView){
        tooltip_view.updateDistanceWithView(distanceWithView);
        return this;
    }

    /**
     * Solid stroke only; the three-argument overload adds the dashed option.
     */
    public IWNudgesTooltipUtil border(int color,final float width){
        Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//抗锯齿
        mBorderPaint.setColor(color);
        mBorderPaint.setStyle(Paint.Style.STROKE);//空心
        mBorderPaint.setStrokeWidth(width);
        tooltip_view.setBorderPaint(mBorderPaint);
        return this;
    }

    public IWNudgesTooltipUtil border(int color,final float width,BorderType borderType){
        Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//抗锯齿
        mBorderPaint.setColor(color);
        mBorderPaint.setStyle(Paint.Style.STROKE);//空心
        mBorderPaint.setStrokeWidth(width);

        if (borderType == BorderType.DASH_LINE){
            //虚线：画10像素，隔10像素，如此循环
            PathEffect pathEffect=new DashPathEffect(new float[]{10,10,10,10},1);
            mBorderPaint.setPathEffect(pathEffect);
        }
        tooltip_view.setBorderPaint(mBorderPaint);
        return this;
    }


    /**
     * Holds exactly one of an activity, a fragment or a plain context, according to the
     * constructor used. getContext checks them in that order.
     */
    public static class MyContext {
        private Context context;
        private Activity activity;
        private Fragment fragment;
        public MyContext(Activity activity) {
            this.activity = activity;
        }

        public MyContext(Fragment fragment) {
            this.fragment = fragment;
        }

        public MyContext(Context context) {
            this.context = context;
        }

        public Context getContext() {
            if (activity != null) {
                return activity;

            } else if (fragment != null) {
                return fragment.getActivity();

            } else {
                return context;
            }
        }

        public Activity getActivity() {
            if (activity != null) {
                return activity;
            } else {
                // With neither an activity nor a fragment, as in the Context-only instance that
                // most factories here build, this dereferences a null fragment.
                return fragment.getActivity();
            }
        }

        public Window getWindow() {
            if (activity != null) {
                return activity.getWindow();

            } else if (fragment instanceof DialogFragment) {
                // For a DialogFragment, the dialog's own window is returned instead of the host
                // activity's.
                return ((DialogFragment) fragment).getDialog().getWindow();

            } else {
                return fragment.getActivity().getWindow();
            }
        }
    }

}
