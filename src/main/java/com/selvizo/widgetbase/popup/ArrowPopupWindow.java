/*
 * Shows a message in a 320dp-wide popup that is centered horizontally on the screen and placed
 * above or below an anchor view, with a small arrow pointing at the anchor's center. show runs the
 * steps in order: set the text, measure, choose the vertical spot (which also decides which arrow
 * is visible), then shift that arrow horizontally. adjustArrowPosition depends on the arrow
 * visibility set in the previous step. The constructor's init binds the arrow and text views that
 * every later step uses.
 */
package com.selvizo.widgetbase.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.selvizo.widgetbase.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 带小尖角的弹窗
 */
public class ArrowPopupWindow extends PopupWindow {
    private static final String TAG = "ArrowPopupWindow";
    private LinearLayout popupContent;
    private ImageView mArrowUp, mArrowDown;
    private final Context mContext;
    private View mContentView;
    private DisplayMetrics metrics;
    private int arrowHeightPx;
    private TextView tvContent;

    public ArrowPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        init(context);
    }

    private void init(Context context) {
        mContentView = LayoutInflater.from(context).inflate(R.layout.popup_adaptive, null);
        setContentView(mContentView);

        // 初始化尖角高度(8dp转换为px)
        arrowHeightPx = AutoSizeUtils.dp2px(context, 8);

        // 获取屏幕尺寸
        metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(metrics);

        // 初始化视图
        mArrowUp = mContentView.findViewById(R.id.arrow_up);
        mArrowDown = mContentView.findViewById(R.id.arrow_down);
        popupContent = mContentView.findViewById(R.id.popup_content);
        tvContent = mContentView.findViewById(R.id.tv_content);

        // 设置基本属性
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // The transparent background works with setOutsideTouchable so that touches outside the
        // popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));

    }


    public void show(View anchor, String message) {
        tvContent.setText(message);
        // Measures at exactly 320dp wide with unbounded height, and with the up arrow forced
        // visible, so contentHeight covers the wrapped text plus arrow space.
        measureContentView(AutoSizeUtils.dp2px(mContext, 320));
        int contentWidth = getContentView().getMeasuredWidth();
        int contentHeight = getContentView().getMeasuredHeight();

        // 获取锚点位置
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int anchorCenterX = location[0] + anchor.getWidth() / 2;

        // 计算弹窗位置
        int x = (ScreenUtils.getAppScreenWidth() - contentWidth) / 2;
        // Must run before adjustArrowPosition, because it sets which arrow is visible.
        int y = calculateVerticalPosition(anchor, contentHeight, location[1]);

        // 调整尖角位置
        adjustArrowPosition(contentWidth, anchorCenterX, x);

        // 显示弹窗
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * 测量内容视图
     */
    private void measureContentView(int maxWidthPx) {
        // 保存原始状态
        int originArrowVisible = mArrowUp.getVisibility();

        // 测量时显示上尖角
        mArrowUp.setVisibility(View.VISIBLE);

        // 测量各元素尺寸
        getContentView().measure(
                View.MeasureSpec.makeMeasureSpec(maxWidthPx, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );

        // 恢复原始状态
        mArrowUp.setVisibility(originArrowVisible);
    }

    /**
     * 计算垂直位置并设置尖角
     */
    private int calculateVerticalPosition(View anchor, int contentHeight, int anchorY) {
        int screenHeight = ScreenUtils.getAppScreenHeight();
        int spaceBelow = screenHeight - anchorY - anchor.getHeight();
        // Space above is measured down from the status bar, while space below runs to the bottom
        // of the app screen.
        int spaceAbove = anchorY - BarUtils.getStatusBarHeight();

        // Above is preferred. Example: screen 2000, anchorY 300, anchor height 100, status bar 80,
        // content 400 gives spaceAbove 220 < 400 and spaceBelow 1600, so the popup goes below at y
        // = 400 with the up arrow.
        if (spaceAbove >= contentHeight) {
            // 上方空间充足 - 显示尖角在下方
            mArrowUp.setVisibility(View.GONE);
            mArrowDown.setVisibility(View.VISIBLE);
            return anchorY - contentHeight;
        } else if (spaceBelow >= contentHeight) {
            // 下方空间充足 - 显示尖角在上方
            mArrowUp.setVisibility(View.VISIBLE);
            mArrowDown.setVisibility(View.GONE);
            return anchorY + anchor.getHeight();
        } else {
            // 空间都不足 - 隐藏尖角并贴底显示
            mArrowUp.setVisibility(View.GONE);
            mArrowDown.setVisibility(View.GONE);
            // Pinned to the bottom edge, and clamped to 0 when the content is taller than the
            // screen.
            return Math.max(0, screenHeight - contentHeight);
        }
    }

    /**
     * 调整尖角水平位置
     */
    private void adjustArrowPosition(int contentWidth, int anchorCenterX, int popupX) {
        // Falls back to the up arrow when neither arrow is visible; moving a hidden arrow has no
        // visible effect.
        ImageView activeArrow = mArrowDown.getVisibility() == View.VISIBLE ? mArrowDown : mArrowUp;
        int arrowWidth = AutoSizeUtils.dp2px(mContext, 12);
        // Example: anchorCenterX 900, popupX 60, arrowWidth 36 gives 822, which stays within 0 to
        // 924 for content 960 and is then clamped by the next line.
        int arrowX = anchorCenterX - popupX - arrowWidth / 2;

        // 限制在弹窗范围内
        activeArrow.setTranslationX(Math.max(0, Math.min(arrowX, contentWidth - arrowWidth)));
    }

}
