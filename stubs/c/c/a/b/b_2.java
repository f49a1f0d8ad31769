/* Stand-in for the material styleable arrays, which no registry here serves. */
package c.c.a.b;

public final class b_2 {

    /** The auto-complete text view's attributes: entry 0 is android:inputType. */
    public static final int[] k = {android.R.attr.inputType};

    private b_2() {
    }
}
