/*
 * Places a bubble with an arrow next to a target rectangle inside a host view, draws its outline,
 * and manages showing and hiding. The caller configures it through the setters, adds it to the
 * host and, once it has a size, calls setup with the target's bounds. setup moves the view by
 * translation, rebuilds the shared bubblePath and starts the enter animation on the first call
 * only. The end of that animation arms the auto-hide timer. remove sets the removed flag, which
 * stops later setup, timer and remove calls, runs the exit animation, and then detach takes the
 * view and its mask out of the host before the hide listener runs. initBackDrop builds the mask
 * from the backdrop config.
 */
package com.selvizo.nudges.widget.tooltip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selvizo.nudges.repository.constant.NudgesSpotlightStyle;
import com.selvizo.nudges.repository.constant.NudgesType;
import com.selvizo.nudges.repository.entity.resp.NudgesConfig;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigBackDrop;
import com.selvizo.nudges.util.NudgesColorUtil;
import com.selvizo.nudges.widget.listener.ListenerDisplay;
import com.selvizo.nudges.widget.listener.ListenerHide;
import com.selvizo.nudges.widget.tooltip.anim.FadeTooltipAnimation;
import com.selvizo.nudges.widget.tooltip.constant.Align;
import com.selvizo.nudges.widget.tooltip.constant.Position;
import com.selvizo.nudges.widget.tooltip.constant.SpotlightStyle;
import com.selvizo.nudges.widget.tooltip.listener.TooltipAnimation;

/**
 * A bubble with an arrow that points at a target view. It holds one content view (a TextView
 * until a custom view is set), draws the bubble, border and shadow behind it, and is placed by
 * {@link #setup(Rect, int)} next to the target rect on the configured side. It can come with a
 * mask (the backdrop) that the host adds below it.
 */
public class TooltipView extends FrameLayout {

    /** Space between the bubble edge and its content, in px. */
    public int paddingTop;
    /**
     * updateContentPadding reads these fields, and onLayout calls it again, so assigning them
     * directly takes effect on the next layout.
     */
    public int paddingBottom;
    public int paddingLeft;
    public int paddingRight;

    /** Told just before the tooltip is added to the window. */
    public ListenerDisplay listenerDisplay;

    /** The backdrop made by {@link #initBackDrop(NudgesConfig)}; null until then. */
    public ToolTipMaskView toolTipMaskView;

    /**
     * detach calls this with the isOpenNewUrl flag. The removed guard in remove means it runs at
     * most once per tooltip.
     */
    private ListenerHide listenerHide;

    /**
     * The single content view. setCustomView takes out the previous one before adding a new one,
     * and the text setters work only while this is a TextView.
     */
    private View childView;

    /**
     * Arrow base and length in px. arrowHeight is also reserved as padding on the side that faces
     * the target, so content never overlaps the arrow.
     */
    private int arrowWidth;
    private int arrowHeight;
    /**
     * arrowSourceMargin shifts the arrow centre in buildBubblePath. arrowTargetMargin is added to
     * the gap in setup.
     */
    private int arrowSourceMargin;
    private int arrowTargetMargin;

    /**
     * The side of the target the bubble sits on. With the default BOTTOM the bubble sits below the
     * target and its arrow points up.
     */
    private Position position = Position.BOTTOM;
    private Align align = Align.CENTER;

    /**
     * Space between the target edge and the bubble. setup adds arrowTargetMargin to it to get the
     * full gap.
     */
    private int distanceWithView;

    /**
     * Per-corner radii in px. buildBubblePath also uses them to keep the arrow off the rounded
     * corners.
     */
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomRightRadius;
    private float bottomLeftRadius;

    /**
     * setPaint replaces this instance with the caller's paint. setColor and onDraw then change
     * that same object, clearing its shader or setting its shadow layer.
     */
    private Paint bubblePaint;
    /**
     * Drawn over the fill along the same path. Null means no border.
     */
    private Paint borderPaint;

    /**
     * Also insets the bubble by dp(3) in buildBubblePath, so the shadow's dp(2) blur and dp(1)
     * offset stay inside the view bounds.
     */
    private boolean withShadow = true;
    private int shadowColor = Color.parseColor("#33000000");

    /**
     * The auto-hide timer starts only when autoHide is true and duration is above zero.
     */
    private boolean autoHide;
    private long duration;
    /**
     * clickToHide is read by the click listener set in init, dismissOnTouchOutside by the mask's
     * touch listener, and backdropEnabled is set by initBackDrop.
     */
    private boolean clickToHide;
    private boolean dismissOnTouchOutside;
    private boolean backdropEnabled;

    /**
     * Fades each way in 300 ms by default. A null animation makes show and hide happen at once.
     */
    private TooltipAnimation tooltipAnimation = new FadeTooltipAnimation(300L);

    /**
     * When false, setup places the view at the target's top-left plus the fmoTag offsets, with no
     * clamping. No bubble is drawn and no padding is applied.
     */
    private boolean hasBackGround = true;
    private int fmoTagOffsetLeft;
    private int fmoTagOffsetTop;

    /**
     * Applied in setup only when hasBackGround is true, to keep the bubble that far from the
     * host's edges.
     */
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;

    /**
     * Reused and reset on each build. Only setup rebuilds it, so setters that just invalidate
     * redraw the path from the last setup.
     */
    private final Path bubblePath = new Path();
    private final RectF bubbleRect = new RectF();

    /**
     * A copy of the last target. Null means the tooltip was never placed, which setup uses to
     * detect its first call and updateDistanceWithView uses to decide whether to place it again.
     */
    private Rect lastTargetRect;
    private int lastScreenWidth;
    /**
     * Set once by remove and never cleared. After that setup, scheduleAutoHide and remove all do
     * nothing.
     */
    private boolean removed;

    /**
     * One shared instance, so removeCallbacks can cancel a pending hide before a new one is posted
     * or when the tooltip is removed.
     */
    private final Runnable autoHideRunnable = new Runnable() {
        @Override
        public void run() {
            remove(false);
        }
    };

    public TooltipView(Context context) {
        super(context);
        init();
    }

    public TooltipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Sets the defaults in dp, a black fill and a white 14sp TextView as content, then installs
     * the click handler.
     */
    private void init() {
        // FrameLayout skips onDraw unless this is cleared, and the bubble would never be painted.
        setWillNotDraw(false);
        // The shadow layer of the bubble paint is drawn only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // 12 dp wide and 7 dp long. At density 2.0 that is 24 by 14 px.
        arrowWidth = dp(12);
        arrowHeight = dp(7);
        int radius = dp(6);
        topLeftRadius = radius;
        topRightRadius = radius;
        bottomRightRadius = radius;
        bottomLeftRadius = radius;
        paddingTop = dp(8);
        paddingBottom = dp(8);
        paddingLeft = dp(10);
        paddingRight = dp(10);

        bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setColor(Color.BLACK);

        TextView textView = new TextView(getContext());
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setCustomView(textView);

        // setOnClickListener also makes the view clickable, so taps on the bubble are consumed
        // even when clickToHide is false. They just don't close it.
        setOnClickListener(v -> {
            if (clickToHide) {
                remove(false);
            }
        });
    }

    /**
     * Converts dp to whole px, rounding to the nearest. For example 6 dp at density 2.75 gives
     * 16.5, which rounds to 17 px.
     */
    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    // ---------------------------------------------------------------- content

    public void setCustomView(View customView) {
        // Content defaults to WRAP_CONTENT width.
        setCustomView(customView, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * @param width width of the content in px, or a LayoutParams constant
     */
    public void setCustomView(View customView, int width) {
        // A null view is ignored, and the current content stays.
        if (customView == null) {
            return;
        }
        // Only one content view is kept, so the previous one comes out first.
        if (childView != null) {
            removeView(childView);
        }
        // addView throws if the child still has a parent, so the view is first taken out of any
        // ViewGroup it belongs to.
        ViewParent parent = customView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(customView);
        }
        childView = customView;
        // The height always wraps its content. Only the width is chosen by the caller.
        addView(customView, new LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        updateContentPadding();
    }

    public void setText(String text) {
        // This and the other text setters do nothing when the content is a custom non-TextView.
        if (childView instanceof TextView) {
            ((TextView) childView).setText(text);
        }
    }

    public void setText(int textId) {
        if (childView instanceof TextView) {
            ((TextView) childView).setText(textId);
        }
    }

    public void setTextColor(int textColor) {
        if (childView instanceof TextView) {
            ((TextView) childView).setTextColor(textColor);
        }
    }

    public void setTextGravity(int gravity) {
        if (childView instanceof TextView) {
            ((TextView) childView).setGravity(gravity);
        }
    }

    public void setTextSize(int unit, float textSize) {
        if (childView instanceof TextView) {
            ((TextView) childView).setTextSize(unit, textSize);
        }
    }

    public void setTextTypeFace(Typeface textTypeFace) {
        if (childView instanceof TextView) {
            ((TextView) childView).setTypeface(textTypeFace);
        }
    }

    // ---------------------------------------------------------------- look

    public void setPosition(Position position) {
        // Null falls back to BOTTOM. Padding is redone because the arrow strip moves to the new
        // target-facing side.
        this.position = position == null ? Position.BOTTOM : position;
        updateContentPadding();
    }

    public void setAlign(Align align) {
        // Null falls back to CENTER. It is read only by setup, so a placed tooltip moves only on
        // its next setup.
        this.align = align == null ? Align.CENTER : align;
    }

    public void setArrowWidth(int arrowWidth) {
        // Only the drawn arrow uses the width, but the path keeps the old width until setup runs
        // again.
        this.arrowWidth = arrowWidth;
        invalidate();
    }

    public void setArrowHeight(int arrowHeight) {
        // Changes the padding reserved for the arrow as well as the drawn arrow length.
        this.arrowHeight = arrowHeight;
        updateContentPadding();
    }

    /**
     * Moves the arrow along the bubble edge, away from the aligned side.
     */
    public void setArrowSourceMargin(int arrowSourceMargin) {
        this.arrowSourceMargin = arrowSourceMargin;
        invalidate();
    }

    /**
     * Extra space between the arrow tip and the target.
     */
    public void setArrowTargetMargin(int arrowTargetMargin) {
        // Read only when setup computes the gap, so nothing moves until the next setup.
        this.arrowTargetMargin = arrowTargetMargin;
    }

    public void setAllCorner(int corner) {
        setCorner(corner, corner, corner, corner);
    }

    /**
     * The arguments go clockwise from top-left. The path is rebuilt with them on the next setup.
     */
    public void setCorner(int leftTopRadius, int rightTopRadius, int rightBottomRadius, int leftBottomRadius) {
        this.topLeftRadius = leftTopRadius;
        this.topRightRadius = rightTopRadius;
        this.bottomRightRadius = rightBottomRadius;
        this.bottomLeftRadius = leftBottomRadius;
        invalidate();
    }

    /**
     * A solid bubble color; replaces a paint set with {@link #setPaint(Paint)}.
     */
    public void setColor(int color) {
        // The shader is cleared so a gradient left by setPaint does not cover the solid color.
        bubblePaint.setShader(null);
        bubblePaint.setColor(color);
        invalidate();
    }

    /**
     * The paint the bubble is filled with, for gradients; it is used as given.
     */
    public void setPaint(Paint paint) {
        // Null is ignored, and the current paint stays.
        if (paint != null) {
            bubblePaint = paint;
            invalidate();
        }
    }

    public void setBorderPaint(Paint borderPaint) {
        this.borderPaint = borderPaint;
        invalidate();
    }

    public void setWithShadow(boolean withShadow) {
        this.withShadow = withShadow;
        invalidate();
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        invalidate();
    }

    /**
     * False draws no bubble and no arrow; only the content is shown (float tags).
     */
    public void setHasBackGround(boolean hasBackGround) {
        // Turning it off also drops all bubble padding and the arrow strip.
        this.hasBackGround = hasBackGround;
        updateContentPadding();
    }

    /** Offset of a float tag from the target's left edge, in px. */
    public void setFmoTagOffsetLeft(int fmoTagOffsetLeft) {
        // Used only when hasBackGround is false.
        this.fmoTagOffsetLeft = fmoTagOffsetLeft;
    }

    /** Offset of a float tag from the target's top edge, in px. */
    public void setFmoTagOffsetTop(int fmoTagOffsetTop) {
        this.fmoTagOffsetTop = fmoTagOffsetTop;
    }

    /**
     * Minimum distance between the bubble and the edges of the host, in px.
     */
    public void setMargin(int left, int top, int right, int bottom) {
        // Used to clamp the bubble's position in setup.
        this.marginLeft = left;
        this.marginTop = top;
        this.marginRight = right;
        this.marginBottom = bottom;
    }

    public void setDistanceWithView(int distanceWithView) {
        this.distanceWithView = distanceWithView;
    }

    /**
     * Changes the distance and, when the tooltip is already placed, places it again.
     */
    public void updateDistanceWithView(int distanceWithView) {
        // Reuses the last target and width. Because lastTargetRect is already set, the enter
        // animation does not run again. After remove, setup returns at once.
        this.distanceWithView = distanceWithView;
        if (lastTargetRect != null) {
            setup(lastTargetRect, lastScreenWidth);
        }
    }

    // ---------------------------------------------------------------- behaviour

    public void setAutoHide(boolean autoHide) {
        // Needs a positive duration too, or no timer is posted.
        this.autoHide = autoHide;
    }

    /**
     * Delay of the automatic hide, in milliseconds.
     */
    public void setDuration(long duration) {
        // Zero or a negative value means the tooltip never hides by itself.
        this.duration = duration;
    }

    public void setClickToHide(boolean clickToHide) {
        this.clickToHide = clickToHide;
    }

    public void setDismissOnTouchOutside(boolean dismissOnTouchOutside) {
        this.dismissOnTouchOutside = dismissOnTouchOutside;
    }

    public void setListenerDisplay(ListenerDisplay listenerDisplay) {
        this.listenerDisplay = listenerDisplay;
    }

    public void setListenerHide(ListenerHide listenerHide) {
        this.listenerHide = listenerHide;
    }

    public void setTooltipAnimation(TooltipAnimation tooltipAnimation) {
        // Null skips both the enter and exit animations.
        this.tooltipAnimation = tooltipAnimation;
    }

    /**
     * Makes the mask for the nudge's backdrop. An enabled backdrop dims the screen around the
     * target (a circle for a spotlight of style "1", a rounded rect otherwise) and blocks touches;
     * a disabled one is transparent and only catches touches when the tooltip closes on an outside
     * touch.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initBackDrop(NudgesConfig nudgesConfig) {
        // Each call builds a new mask and replaces the field, so the host must add the mask from
        // the latest call.
        ToolTipMaskView maskView = new ToolTipMaskView(getContext());
        maskView.setOverlayTarget(false);
        // Reset first, so a null config or disabled backdrop leaves the mask passing touches
        // through.
        backdropEnabled = false;
        NudgesConfigBackDrop backDrop = nudgesConfig == null ? null : nudgesConfig.getNudgesConfigBackDrop();
        // Only the exact string "true" enables the backdrop.
        if (backDrop != null && "true".equals(backDrop.getEnabled())) {
            backdropEnabled = true;
            float opacity = 1f;
            try {
                // Opacity is a percentage, so "60" gives 0.6. A null or non-numeric value throws,
                // the exception is caught, and opacity stays 1.
                opacity = Float.parseFloat(backDrop.getOpacity()) / 100f;
            } catch (Exception ignored) {
            }
            // Kept within 0 to 1. For example "150" gives 1 and "-20" gives 0.
            opacity = Math.max(0f, Math.min(1f, opacity));
            // An unparsable background color falls back to fully transparent.
            int color = NudgesColorUtil.parseColor(backDrop.getBackgroundColor(), Color.TRANSPARENT);
            // For type "2" the gradient start color is used as a flat color, with the background
            // color as its fallback.
            if ("2".equals(backDrop.getType())) {
                color = NudgesColorUtil.parseColor(backDrop.getGradientStartColor(), color);
            }
            // Scales the color's own alpha. An opaque color at opacity 0.6 gets alpha 153.
            maskView.setFullingColor(applyAlpha(color, opacity));
        } else {
            maskView.setFullingColor(Color.TRANSPARENT);
        }
        // A circle cut-out is used only when the type is SPOTLIGHT and the own-prop style is
        // ROUND. Otherwise the mask keeps its default style.
        if (nudgesConfig != null && NudgesType.SPOTLIGHT.equals(nudgesConfig.getNudgesType())
                && nudgesConfig.getNudgesConfigOwnProp() != null
                && NudgesSpotlightStyle.ROUND.equals(nudgesConfig.getNudgesConfigOwnProp().getStyle())) {
            maskView.setSpotlightStyle(SpotlightStyle.CIRCLE);
        }
        // With dismissOnTouchOutside on, every event is consumed and the tooltip closes on
        // ACTION_UP. Otherwise events are consumed only by an enabled backdrop, and touches pass
        // through a disabled one to the views below.
        maskView.setOnTouchListener((v, event) -> {
            if (dismissOnTouchOutside) {
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    remove(false);
                }
                return true;
            }
            return backdropEnabled;
        });
        toolTipMaskView = maskView;
    }

    /**
     * Keeps the RGB bits and multiplies the existing alpha. For example 0x80FF0000 at 0.5 gives
     * round(128 × 0.5) = 64, so the result is 0x40FF0000.
     */
    private static int applyAlpha(int color, float alpha) {
        return (color & 0x00FFFFFF) | (Math.round(Color.alpha(color) * alpha) << 24);
    }

    // ---------------------------------------------------------------- placement

    /**
     * Places the bubble next to the target (in the host's coordinates) and starts the enter
     * animation. Called once the tooltip is laid out, so its size is known.
     *
     * @param targetRect  the target's bounds in the host
     * @param screenWidth the host's width, used to keep the bubble on screen
     */
    public void setup(Rect targetRect, int screenWidth) {
        // Does nothing before any state is stored when the target is null or the tooltip was
        // removed.
        if (targetRect == null || removed) {
            return;
        }
        // Must be read before lastTargetRect is set below, or the enter animation would never
        // start.
        boolean firstSetup = lastTargetRect == null;
        // Copied so later changes to the caller's Rect do not affect updateDistanceWithView.
        lastTargetRect = new Rect(targetRect);
        lastScreenWidth = screenWidth;

        // Before the first layout getWidth and getHeight are 0, so the measured size is used
        // instead.
        int width = getWidth() > 0 ? getWidth() : getMeasuredWidth();
        int height = getHeight() > 0 ? getHeight() : getMeasuredHeight();
        // Zero when the parent is not a View, which skips the vertical clamp.
        int hostHeight = getParent() instanceof View ? ((View) getParent()).getHeight() : 0;

        float x;
        float y;
        int gap = distanceWithView + arrowTargetMargin;
        // The no-background float tag sits at fixed offsets from the target's top-left corner.
        if (!hasBackGround) {
            x = targetRect.left + fmoTagOffsetLeft;
            y = targetRect.top + fmoTagOffsetTop;
        } else if (position == Position.TOP || position == Position.BOTTOM) {
            // For example, with TOP, target top 500, height 80 and gap 10, y is 410. With BOTTOM
            // and target bottom 560, y is 570.
            y = position == Position.TOP ? targetRect.top - height - gap : targetRect.bottom + gap;
            if (align == Align.START) {
                x = targetRect.left;
            } else if (align == Align.END) {
                x = targetRect.right - width;
            } else {
                // Centred on the target. A target centre of 200 and width 120 gives x = 140.
                x = targetRect.centerX() - width / 2f;
            }
        } else {
            x = position == Position.LEFT ? targetRect.left - width - gap : targetRect.right + gap;
            if (align == Align.START) {
                y = targetRect.top;
            } else if (align == Align.END) {
                y = targetRect.bottom - height;
            } else {
                y = targetRect.centerY() - height / 2f;
            }
        }
        if (hasBackGround) {
            if (screenWidth > 0) {
                // For example, screenWidth 1080, margins of 16 and width 300 allow x from 16 to
                // 764, so x = 900 becomes 764.
                x = clamp(x, marginLeft, screenWidth - marginRight - width);
            }
            if (hostHeight > 0) {
                y = clamp(y, marginTop, hostHeight - marginBottom - height);
            }
        }
        // The position is applied as translation, not as layout position.
        setTranslationX(x);
        setTranslationY(y);

        // Built from the final, clamped x and y, so the arrow still points at the target when the
        // bubble was pushed inward.
        buildBubblePath(width, height, targetRect, x, y);
        invalidate();

        // Only the first placement animates in. Later placements just move the bubble.
        if (firstSetup) {
            startEnter();
        }
    }

    /**
     * When the range is empty, for example a bubble wider than the free space (min 16, max -20),
     * the result is min, so the left or top margin wins.
     */
    private static float clamp(float value, float min, float max) {
        if (max < min) {
            return min;
        }
        return Math.max(min, Math.min(max, value));
    }

    /**
     * The auto-hide delay starts only after the enter animation ends, so duration counts from the
     * moment the tooltip is fully shown.
     */
    private void startEnter() {
        if (tooltipAnimation != null) {
            tooltipAnimation.animateEnter(this, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    scheduleAutoHide();
                }
            });
        } else {
            scheduleAutoHide();
        }
    }

    private void scheduleAutoHide() {
        // The removed check covers an enter animation that ends after remove was called. Removing
        // the callback first keeps at most one hide pending.
        if (autoHide && duration > 0 && !removed) {
            removeCallbacks(autoHideRunnable);
            postDelayed(autoHideRunnable, duration);
        }
    }

    /**
     * Hides the tooltip with the exit animation, removes it and its mask from the host and then
     * tells the hide listener. Later calls do nothing.
     *
     * @param isOpenNewUrl passed to the hide listener: whether the close opens another page
     */
    public void remove(final boolean isOpenNewUrl) {
        // Later calls return here, so the exit animation and hide listener run only once.
        if (removed) {
            return;
        }
        removed = true;
        // Cancels any pending auto-hide so it cannot call remove again.
        removeCallbacks(autoHideRunnable);
        // With no animation, or when the view is not attached, it detaches at once.
        if (tooltipAnimation != null && getParent() != null) {
            tooltipAnimation.animateExit(this, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    detach(isOpenNewUrl);
                }
            });
        } else {
            detach(isOpenNewUrl);
        }
    }

    /**
     * Removes the tooltip, then its mask, and tells the listener last, so the listener sees both
     * already gone.
     */
    private void detach(boolean isOpenNewUrl) {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        if (toolTipMaskView != null && toolTipMaskView.getParent() instanceof ViewGroup) {
            ((ViewGroup) toolTipMaskView.getParent()).removeView(toolTipMaskView);
        }
        if (listenerHide != null) {
            listenerHide.onHide(isOpenNewUrl);
        }
    }

    // ---------------------------------------------------------------- drawing

    /**
     * Room for the arrow on the side that faces the target, plus the bubble paddings.
     */
    private void updateContentPadding() {
        // For example, with BOTTOM, arrowHeight 14 and paddingTop 16, the top padding is 30 and
        // the other sides get only their padding. Without a background all four sides are 0.
        int arrow = hasBackGround ? arrowHeight : 0;
        int left = (hasBackGround ? paddingLeft : 0) + (position == Position.RIGHT ? arrow : 0);
        int right = (hasBackGround ? paddingRight : 0) + (position == Position.LEFT ? arrow : 0);
        int top = (hasBackGround ? paddingTop : 0) + (position == Position.BOTTOM ? arrow : 0);
        int bottom = (hasBackGround ? paddingBottom : 0) + (position == Position.TOP ? arrow : 0);
        setPadding(left, top, right, bottom);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Padding is applied again before the children are laid out, so direct changes to the
        // padding fields are used.
        updateContentPadding();
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * The bubble body fills the view minus the arrow strip; the arrow points at the target's
     * center, kept clear of the rounded corners.
     */
    private void buildBubblePath(int width, int height, Rect targetRect, float x, float y) {
        // An empty path makes onDraw skip drawing.
        bubblePath.reset();
        if (!hasBackGround || width <= 0 || height <= 0) {
            return;
        }
        // The inset leaves room for the shadow blur (dp(2)) plus its offset (dp(1)).
        float inset = withShadow ? dp(2) + dp(1) : 0f;
        bubbleRect.set(inset, inset, width - inset, height - inset);
        // Takes away the arrow strip on the side facing the target. The default branch covers
        // RIGHT.
        switch (position) {
            case TOP:
                bubbleRect.bottom -= arrowHeight;
                break;
            case BOTTOM:
                bubbleRect.top += arrowHeight;
                break;
            case LEFT:
                bubbleRect.right -= arrowHeight;
                break;
            default:
                bubbleRect.left += arrowHeight;
                break;
        }
        // addRoundRect expects an x and y radius for each corner, clockwise from top-left.
        float[] radii = {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
        bubblePath.addRoundRect(bubbleRect, radii, Path.Direction.CW);
        // A zero arrow size leaves just the rounded body.
        if (arrowHeight <= 0 || arrowWidth <= 0) {
            return;
        }
        float half = arrowWidth / 2f;
        Path arrow = new Path();
        if (position == Position.TOP || position == Position.BOTTOM) {
            // The allowed range for the arrow centre keeps its base clear of the larger corner
            // radius on each end.
            float min = bubbleRect.left + Math.max(topLeftRadius, bottomLeftRadius) + half;
            float max = bubbleRect.right - Math.max(topRightRadius, bottomRightRadius) - half;
            // The target centre in view-local coordinates, plus the source margin. For example,
            // target centreX 200 and x 140 give 60. With bubbleRect.left 6, radius 12 and half 12,
            // min is 30, so 60 is kept.
            float center = clamp(targetRect.centerX() - x + arrowSourceMargin, min, max);
            if (position == Position.TOP) {
                // The base sits on the body's bottom edge and the tip is arrowHeight below it,
                // pointing down at the target.
                arrow.moveTo(center - half, bubbleRect.bottom);
                arrow.lineTo(center, bubbleRect.bottom + arrowHeight);
                arrow.lineTo(center + half, bubbleRect.bottom);
            } else {
                arrow.moveTo(center - half, bubbleRect.top);
                arrow.lineTo(center, bubbleRect.top - arrowHeight);
                arrow.lineTo(center + half, bubbleRect.top);
            }
        } else {
            float min = bubbleRect.top + Math.max(topLeftRadius, topRightRadius) + half;
            float max = bubbleRect.bottom - Math.max(bottomLeftRadius, bottomRightRadius) - half;
            float center = clamp(targetRect.centerY() - y + arrowSourceMargin, min, max);
            if (position == Position.LEFT) {
                arrow.moveTo(bubbleRect.right, center - half);
                arrow.lineTo(bubbleRect.right + arrowHeight, center);
                arrow.lineTo(bubbleRect.right, center + half);
            } else {
                arrow.moveTo(bubbleRect.left, center - half);
                arrow.lineTo(bubbleRect.left - arrowHeight, center);
                arrow.lineTo(bubbleRect.left, center + half);
            }
        }
        arrow.close();
        // The arrow and body become one outline, so the fill and border draw as a single shape
        // with no seam.
        bubblePath.op(arrow, Path.Op.UNION);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasBackGround || bubblePath.isEmpty()) {
            return;
        }
        // The shadow is set on every draw so toggling withShadow or the color takes effect. Shadow
        // layers on shapes need the software layer set in init.
        if (withShadow) {
            bubblePaint.setShadowLayer(dp(2), 0, dp(1), shadowColor);
        } else {
            bubblePaint.clearShadowLayer();
        }
        // Fill first, then the optional border over the same outline.
        canvas.drawPath(bubblePath, bubblePaint);
        if (borderPaint != null) {
            canvas.drawPath(bubblePath, borderPaint);
        }
    }
}
