/* Stand-in for the app-compat activity, which no registry here serves: a plain Activity. */
package androidx.appcompat.app;

import android.app.Activity;

/**
 * A plain Activity here, so unlike the library there is no getSupportActionBar or app-compat
 * delegate.
 */
public class AppCompatActivity extends Activity {
}
