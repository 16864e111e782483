/* Stand-in for the daimajia swipe library (not served by the registries): only the members this app calls. */
package com.daimajia.swipe;

/** A SwipeListener whose callbacks do nothing; callers override the ones they need. */
public class SimpleSwipeListener implements SwipeLayout.SwipeListener {

    @Override
    public void onOpen(SwipeLayout layout) {
    }

    @Override
    public void onClose(SwipeLayout layout) {
    }
}
