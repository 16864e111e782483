/* Stand-in for AutoSize (not served by the registries): only the members this app calls. */
package me.jessyan.autosize.internal;

/** Marker for an activity whose density must not be adapted. */
public interface CancelAdapt {
}
