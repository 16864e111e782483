package com.selvizo.widgetbase;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Custom <code>ImageView</code> class which maps the bottom part of the image onto the view,<br>
 * so that anything cut off is taken from the top and the bottom of the image is kept.
 *
 */
public class BottomCropImage extends ImageView {

	public BottomCropImage(Context context) {
		super(context);
		setup();
	}

	public BottomCropImage(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup();
	}

	public BottomCropImage(Context context, AttributeSet attrs, int defStyle) {
		super(context,attrs,defStyle);
		setup();
	}

	/**
	 * setFrame builds its own image matrix, which only takes effect with ScaleType.MATRIX; any
	 * other scale type would replace it.
	 */
	private void setup(){
		/**
		 * This setScaleType is a key thing to make it work
		 */
		setScaleType(ScaleType.MATRIX); // REALLY Important to set the Matrix to it!
	}

	@Override protected boolean setFrame(int l, int t, int r, int b) {
		/**
		 * Main method here crop at the bottom.
		 */
		if (getDrawable() == null) {
			return super.setFrame(l, t, r, b);
		}
		Matrix matrix = getImageMatrix();
		float scaleFactor;
		// These sizes come from the new frame arguments, because super.setFrame applies the new
		// bounds only afterwards.
		int viewWidth = (r - l) - getPaddingLeft() - getPaddingRight();
		int viewHeight = (b - t) - getPaddingTop() - getPaddingBottom();
		int drawableWidth = getDrawable().getIntrinsicWidth();
		int drawableHeight = getDrawable().getIntrinsicHeight();
		
		// Comparing aspect ratios by cross-multiplying avoids integer division. A relatively wider
		// drawable is scaled to the view height, otherwise to the width, so the image always
		// covers the view.
		if ( drawableWidth * viewHeight > drawableHeight * viewWidth ){
			scaleFactor = (float) viewHeight / (float) drawableHeight;
		} else {
			scaleFactor = (float) viewWidth / (float) drawableWidth;
		}

		// The source rectangle is the bottom viewHeight/scale rows of the drawable. Example: a
		// 100x200 drawable in a 50x50 view gives a scale of 0.5 and a source top of 200 - 100 =
		// 100, so the lower half is shown.
		RectF mTempSrc = new RectF(0, drawableHeight - viewHeight / scaleFactor, viewWidth / scaleFactor, drawableHeight);
		RectF mTempDst = new RectF(0, 0, viewWidth, viewHeight);
		matrix.setRectToRect(mTempSrc, mTempDst, Matrix.ScaleToFit.FILL);
		setImageMatrix(matrix);
		return super.setFrame(l, t, r, b);
	}
}
