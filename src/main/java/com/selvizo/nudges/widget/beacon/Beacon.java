/*
 * Draws a round marker in one of two styles, chosen once when the view is built from the type
 * string. Type "3" draws a coloured outline around a white disc with a smaller solid centre dot.
 * Any other type draws a translucent halo around a solid disc. The constructor creates only the
 * paints for the chosen style, and draw checks the same type to pick which paints to use. Every
 * circle is centred in the view and sized from its width alone.
 */
package com.selvizo.nudges.widget.beacon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;

@SuppressLint("ViewConstructor")
public class Beacon extends View {

    public final int STROKE_WIDTH = 8;
    public final float BORDER_DEFAULT_WIDTH = 2.5f;

    private String circleType;
    private float borderWidth;
    private int circleColor;
    private final int CIRCLE_STROKE_COLOR = Color.parseColor("#4477EE");
    private Paint innerHighLightOutBorder;
    private Paint innerHighLightOutFill;
    private Paint innerHighLightInnerFill;
    private Paint filledHighLightOutFill;
    private Paint filledHighLightInnerFill;

    public Beacon(Context context, int circleColor, String circleType) {
        super(context);
        this.circleType = circleType;
        this.circleColor = circleColor;
        // Converts 2.5dp to pixels once. The ring radii in draw subtract this value so the outline
        // stays inside the view bounds.
        this.borderWidth = SizeUtils.dp2px(BORDER_DEFAULT_WIDTH);

        // Calling equals on circleType means a null type throws here. Only the paints of the
        // matching branch are created; the other branch's paints stay null, and draw never touches
        // them.
        if (circleType.equals("3")) {
            //离岛定位圈-边框
            innerHighLightOutBorder = new Paint();
            innerHighLightOutBorder.setColor(circleColor);
            innerHighLightOutBorder.setStyle(Paint.Style.FILL_AND_STROKE);
            // STROKE_WIDTH is set in raw pixels, not dp, so the outline's thickness on screen
            // varies with screen density.
            innerHighLightOutBorder.setStrokeWidth(STROKE_WIDTH);

            //离岛定位圈-填充
            innerHighLightOutFill = new Paint();
            innerHighLightOutFill.setColor(Color.WHITE);
            innerHighLightOutFill.setStyle(Paint.Style.FILL);

            //离岛定位圈内层
            innerHighLightInnerFill = new Paint();
            innerHighLightInnerFill.setColor(circleColor);
            innerHighLightInnerFill.setStyle(Paint.Style.FILL);
        } else {
            //填满定位圈外层光圈
            filledHighLightOutFill = new Paint();
            // Gives the same hue at 15% opacity, so the outer halo reads as a faint glow around
            // the solid disc.
            int alphaColor = ColorUtils.setAlphaComponent(circleColor, 0.15f);
            filledHighLightOutFill.setColor(alphaColor);
            filledHighLightOutFill.setStyle(Paint.Style.FILL);

            //填满定位圈内层
            filledHighLightInnerFill = new Paint();
            filledHighLightInnerFill.setColor(circleColor);
            filledHighLightInnerFill.setStyle(Paint.Style.FILL);
        }
    }


    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (circleType.equals("3")) {
            // The order matters: the outline is drawn first, then the smaller white disc covers
            // its middle, then the centre dot goes on top. For example, a width of 100px with
            // borderWidth 7.5px gives radii of 45.25, 42.5 and 25.
            canvas.drawCircle((float) getWidth() / 2, (float) getHeight() / 2,
                    (float) getWidth() / 2 - borderWidth / 2 - 1, innerHighLightOutBorder);
            canvas.drawCircle((float) getWidth() / 2, (float) getHeight() / 2,
                    (float) getWidth() / 2 - borderWidth, innerHighLightOutFill);
            canvas.drawCircle((float) getWidth() / 2, (float) getHeight() / 2,
                    (float) getWidth() / 4, innerHighLightInnerFill);
        } else {
            // The halo takes the full half-width and the solid disc is drawn over it at 0.833 of
            // that radius. For example, a width of 60px gives radii of 30 and about 25.
            canvas.drawCircle((float) getWidth() / 2, (float) getHeight() / 2,
                    (float) getWidth() / 2, filledHighLightOutFill);
            canvas.drawCircle((float) getWidth() / 2, (float) getHeight() / 2,
                    (float) getWidth() / 2 * 0.833f, filledHighLightInnerFill);
        }

    }


}
