/* Stand-in for the material theme-enforcement helper, which no registry here serves. */
package com.google.android.material.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ThemeEnforcement {

    private ThemeEnforcement() {
    }

    /** Obtains the styled attributes. */
    public static TypedArray obtainStyledAttributes(
            Context context, AttributeSet attrs, int[] attrIds, int defStyleAttr, int defStyleRes) {
        // Skips the library's Material-theme check, which throws for other themes.
        return context.obtainStyledAttributes(attrs, attrIds, defStyleAttr, defStyleRes);
    }
}
