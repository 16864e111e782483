/* Stand-in for android-gif-drawable (its native decoder can't load on the JVM host): only the members this app calls. */
package pl.droidsonroids.gif;

/** Told each time the animation completes a loop. */
public interface AnimationListener {

    void onAnimationCompleted(int loopNumber);
}
