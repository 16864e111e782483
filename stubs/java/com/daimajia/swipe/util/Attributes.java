/* Stand-in for the daimajia swipe library (not served by the registries): only the members this app calls. */
package com.daimajia.swipe.util;

public class Attributes {

    /** Single: opening one row closes the others. Multiple: rows open independently. */
    public enum Mode {
        Single,
        Multiple
    }
}
