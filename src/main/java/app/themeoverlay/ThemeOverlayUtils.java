package app.themeoverlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.solmelio.pythonprograms.R;

/**
 * Helper class to create a context wrapper that inherits from the base theme but also overlays a
 * new theme on top of the attributes of the new theme.
 */
public class ThemeOverlayUtils {

  public static final int[] themeAttrs = new int[] {android.R.attr.theme, R.attr.theme};
  public static final int[] themeOverlayAttrs = new int[] {R.attr.materialThemeOverlay};

  /**
   * Returns the given context unchanged when no overlay is set or this overlay is already applied.
   * Otherwise it returns a new wrapper.
   */
  public static Context createOverlayContext(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // Check if the view specifies app:materialThemeOverlay
    TypedArray a = context.obtainStyledAttributes(attrs, themeOverlayAttrs, defStyleAttr, defStyleRes);
    // A resource id of 0 means the view sets no materialThemeOverlay.
    int themeOverlay = a.getResourceId(0, 0);
    a.recycle();

    // Skip wrapping if the context already carries this overlay
    boolean sameContextThemeWrapper =
        (context instanceof ContextThemeWrapper)
            && ((ContextThemeWrapper) context).getThemeResId() == themeOverlay;

    if (themeOverlay != 0 && !sameContextThemeWrapper) {
      ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, themeOverlay);
      // Re-apply android:theme or app:theme on top of the overlay
      a = context.obtainStyledAttributes(attrs, themeAttrs);
      int theme = a.getResourceId(0, 0);
      int appTheme = a.getResourceId(1, 0);
      a.recycle();
      // android:theme wins over app:theme when both are set. Indexes 0 and 1 follow the order of
      // themeAttrs.
      if (theme == 0) {
        theme = appTheme;
      }
      if (theme != 0) {
        // The style is applied with force, so the view's own theme overrides values from the
        // overlay.
        contextThemeWrapper.getTheme().applyStyle(theme, true);
      }
      return contextThemeWrapper;
    }
    return context;
  }
}
