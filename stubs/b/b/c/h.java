/* Stand-in for the app-compat activity, which no registry here serves: a plain Activity. */
package b.b.c;

import android.app.Activity;

public class h extends Activity {
}
