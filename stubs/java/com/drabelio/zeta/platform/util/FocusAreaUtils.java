/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.drabelio.zeta.platform.util;

import android.graphics.Rect;
import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

/** Focus and metering areas for the legacy camera API. */
public final class FocusAreaUtils {

    /** Side of the area as a share of the shorter view side. */
    private static final float AREA_SHARE = 0.1f;

    private FocusAreaUtils() {
    }

    /**
     * One area around a point of the view, in the camera's -1000..1000 coordinates, undoing the
     * rotation of the preview on screen. The area is clamped inside the frame.
     */
    public static List<Camera.Area> computeMeteringAreas(float x, float y, int viewWidth, int viewHeight, int rotation) {
        List<Camera.Area> areas = new ArrayList<>();
        if (viewWidth <= 0 || viewHeight <= 0) {
            return areas;
        }
        // Normalised point in the view, -1..1.
        float nx = x / viewWidth * 2f - 1f;
        float ny = y / viewHeight * 2f - 1f;
        // Rotate back into the sensor's orientation.
        float sx;
        float sy;
        switch (((rotation % 360) + 360) % 360) {
            case 90:
                sx = ny;
                sy = -nx;
                break;
            case 180:
                sx = -nx;
                sy = -ny;
                break;
            case 270:
                sx = -ny;
                sy = nx;
                break;
            default:
                sx = nx;
                sy = ny;
                break;
        }
        int half = (int) (1000 * AREA_SHARE);
        int cx = clamp((int) (sx * 1000), -1000 + half, 1000 - half);
        int cy = clamp((int) (sy * 1000), -1000 + half, 1000 - half);
        areas.add(new Camera.Area(new Rect(cx - half, cy - half, cx + half, cy + half), 1000));
        return areas;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
