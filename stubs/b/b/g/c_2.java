/* Stand-in for the app-compat theme wrapper, which no registry here serves. */
package b.b.g;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class c_2 extends ContextThemeWrapper {

    /** The theme this wrapper was made with. */
    public int a;

    public c_2(Context context, int theme) {
        super(context, theme);
        a = theme;
    }
}
