/*
 * A mask view with no cover, frame or corners that only defines a capture rectangle. The rectangle
 * spans the full width, from a fixed top padding down to the top of the bottom view.
 */
package com.drabelio.zeta.zdoc.ui.mask;

import android.content.Context;
import android.graphics.RectF;

import com.drabelio.zeta.platform.util.DisplayUtil;

import java.util.List;

/**
 * 没有边框的遮罩view
 */
public class EmptyFrameMaskView extends BaseMaskView {

    public EmptyFrameMaskView(Context context, int width, int height) {
        super(context, 0, 0, width, height);
    }

    @Override
    protected RectF calcCaptureRect(int width, int height) {
        int padding = DisplayUtil.dip2px(getContext(), 48);
        // The base class sets bottomViewHeight to 20, so height 1000 gives a bottom edge of 980.
        int bottom = height - bottomViewHeight;
        return new RectF(0, padding, width, bottom);
    }

    @Override
    protected List<AbsMaskDrawer> getFrameDrawer(int width, int height) {
        return null;
    }

    @Override
    protected List<AbsMaskDrawer> getCoverDrawer(int width, int height) {
        return null;
    }

    @Override
    protected List<AbsMaskDrawer> getCornerDrawer(int width, int height) {
        return null;
    }
}
