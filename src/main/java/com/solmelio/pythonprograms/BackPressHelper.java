/*
 * Only static use is possible because the sole constructor is private, and calling handleBackPress
 * changes no state.
 */
package com.solmelio.pythonprograms;

/**
 * Called by the section and page screens just before they finish on back. It is the shared hook
 * for that moment and holds no behaviour of its own.
 */
public final class BackPressHelper {

    private BackPressHelper() {
    }

    public static void handleBackPress() {
    }
}
