/*
 * Stand-in for the material text field layout, which no registry here serves: a plain layout that
 * holds the field, its android:hint and an end icon at its end.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class TextInputLayout extends FrameLayout {

    private boolean providingHint = true;

    private final CharSequence hint;
    private final ImageView endIconView;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
        hint = a.getText(0);
        a.recycle();
        endIconView = new ImageView(context);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        addView(endIconView, new LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /** Whether this layout provides the field's hint. */
    public boolean isProvidingHint() {
        return providingHint;
    }

    public void setHintEnabled(boolean enabled) {
        providingHint = enabled;
    }

    /**
     * Returns the hint even after setHintEnabled(false), whereas the library returns null once the
     * hint is disabled.
     */
    public CharSequence getHint() {
        return hint;
    }

    public ImageView getEndIconView() {
        return endIconView;
    }
}
