// Stand-in for swipelayout's Attributes (com.daimajia.swipe.util; the served 1.2.0 is pre-AndroidX).
package com.daimajia.swipe.util;

public class Attributes {
    /** Single: opening a row closes the others; Multiple: rows open independently. */
    public enum Mode {
        Single, Multiple
    }
}
