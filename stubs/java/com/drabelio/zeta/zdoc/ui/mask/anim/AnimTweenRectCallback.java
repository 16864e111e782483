/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.drabelio.zeta.zdoc.ui.mask.anim;

/** Progress of a tween of a set of corner points; it also gets single-value updates. */
public interface AnimTweenRectCallback extends AnimTweenCallback {

    void onTweenValueChanged(float[] points);
}
