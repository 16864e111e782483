/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.drabelio.zeta.zdoc.ui.mask.anim;

/** Progress of a tween of one value. */
public interface AnimTweenCallback {

    void onTweenStarted();

    void onTweenValueChanged(float value);

    void onTweenFinished();
}
