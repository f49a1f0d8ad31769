/* Stand-in for the app-compat theme wrapper, which no registry here serves. */
package androidx.appcompat.view;

import android.content.Context;

/**
 * Extends the platform wrapper, whereas the library's class extends ContextWrapper directly.
 */
public class ContextThemeWrapper extends android.view.ContextThemeWrapper {

    private final int themeResId;

    public ContextThemeWrapper(Context context, int themeResId) {
        super(context, themeResId);
        this.themeResId = themeResId;
    }

    /** The theme this wrapper was made with. */
    public int getThemeResId() {
        return themeResId;
    }
}
