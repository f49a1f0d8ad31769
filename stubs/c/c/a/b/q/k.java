/* Stand-in for the material theme-enforcement helper, which no registry here serves. */
package c.c.a.b.q;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class k {

    private k() {
    }

    /** Obtains the styled attributes. */
    public static TypedArray d(
            Context context, AttributeSet attrs, int[] attrIds, int defStyleAttr, int defStyleRes) {
        return context.obtainStyledAttributes(attrs, attrIds, defStyleAttr, defStyleRes);
    }
}
