/*
 * Robolectric tests that build ExposedDropdownTextView inside TextInputLayout, attach an
 * ArrayAdapter and a listener that records every chosen item, then check selection, key listener,
 * hint, measured width, the touch-exploration popup and the theme overlay. Every field comes from
 * readmeField, and measure depends on that, because it treats the field's parent as the layout to
 * measure. The main looper is idled after setup and after showing or committing, so posted work
 * runs before the assertions.
 */
package app.dropdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.CompletionInfo;
import android.widget.ArrayAdapter;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.textfield.TextInputLayout;
import com.solmelio.pythonprograms.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.AttributeSetBuilder;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Builds the field as the README's layout and code do. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExposedDropdownTextViewTest {

  /**
   * Three items; tests choose index 1 or 2 and then check that the count is still 3, so any
   * filtering by the chosen text would show.
   */
  private static final String[] LEVELS = {"Basic", "Intermediate", "Advance"};

  /**
   * JUnit makes a new instance for each test, so each test gets its own activity and an empty
   * chosen list.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  /**
   * Filled only by the listener set in readmeField; a one-element list proves the field forwarded
   * exactly one click.
   */
  private final List<Object> chosen = new ArrayList<>();

  private AttributeSetBuilder attrs() {
    return Robolectric.buildAttributeSet();
  }

  /** The README's layout: the field, with inputType none, in a TextInputLayout with a hint. */
  private ExposedDropdownTextView readmeField(String... items) {
    TextInputLayout layout = new TextInputLayout(activity,
        attrs().addAttribute(android.R.attr.hint, "Level").build());
    ExposedDropdownTextView field = new ExposedDropdownTextView(activity,
        attrs().addAttribute(android.R.attr.inputType, "none").build());
    // The field must sit in the layout before its hint or width is checked, because tests cast
    // getParent() to TextInputLayout.
    layout.addView(field, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    activity.setContentView(layout);
    field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
    field.setOnItemClickListener(
        (parent, view, position, id) -> chosen.add(parent.getItemAtPosition(position)));
    ShadowLooper.idleMainLooper();
    return field;
  }

  @Test
  public void choosingAnItemSetsTheTextAndKeepsEveryItem() {
    ExposedDropdownTextView field = readmeField(LEVELS);
    field.showDropDown();
    ShadowLooper.idleMainLooper();
    assertTrue(field.isPopupShowing());
    // CompletionInfo(1, 1, null) commits position 1, the same path as a choice in the built-in
    // dropdown, so the text should become Intermediate.
    field.onCommitCompletion(new CompletionInfo(1, 1, null));
    ShadowLooper.idleMainLooper();
    assertEquals("Intermediate", field.getText().toString());
    assertEquals(Arrays.asList("Intermediate"), chosen);
    field.showDropDown();
    // Reopening after the text became Intermediate must still offer all three items, with no
    // filtering by the current text.
    assertEquals(3, field.getAdapter().getCount());
  }

  @Test
  public void inputTypeNoneLeavesNoKeyListener() {
    assertNull(readmeField(LEVELS).getKeyListener());
    // Without inputType the field keeps a key listener, so the null above comes from inputType
    // none.
    assertNotNull(new ExposedDropdownTextView(activity, attrs().build()).getKeyListener());
  }

  @Test
  public void hintComesFromTheLayoutThatProvidesIt() {
    ExposedDropdownTextView field = readmeField(LEVELS);
    assertEquals("Level", field.getHint().toString());
    field.setHint("Own");
    ((TextInputLayout) field.getParent()).setHintEnabled(false);
    assertEquals("Own", field.getHint().toString());
  }

  private int measure(ExposedDropdownTextView field, int limit) {
    View layout = (View) field.getParent();
    // AT_MOST lets the field pick any width up to limit; the height bound of 2000 only has to be
    // large enough.
    layout.measure(View.MeasureSpec.makeMeasureSpec(limit, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
    return field.getMeasuredWidth();
  }

  @Test
  public void widthFitsTheWidestOfTheFirstFifteenItemsWithinItsBounds() {
    // Fifteen Basic rows with one wide row at 7; twenty adds rows 15 to 19, twice as wide, which
    // must leave the width unchanged because only the first fifteen items count.
    String wide = "A rather long level name that is the widest";
    String[] fifteen = new String[15];
    Arrays.fill(fifteen, "Basic");
    fifteen[7] = wide;
    String[] twenty = Arrays.copyOf(fifteen, 20);
    Arrays.fill(twenty, 15, 20, wide + wide);

    ExposedDropdownTextView field = readmeField(fifteen);
    int width = measure(field, 2000);
    View item = field.getAdapter().getView(7, null, (ViewGroup) field.getParent());
    // Specs of 0 are UNSPECIFIED, so the item reports its natural width.
    item.measure(0, 0);
    Rect padding = new Rect();
    field.listPopup.getBackground().getPadding(padding);
    TextInputLayout layout = (TextInputLayout) field.getParent();
    int icon = layout.getEndIconView().getMeasuredWidth();
    assertTrue(icon > 0);
    // Expected width = widest item + left and right padding of the popup background + end icon
    // width.
    assertEquals(item.getMeasuredWidth() + padding.left + padding.right + icon, width);

    assertEquals(width, measure(readmeField(twenty), 2000));
    // With a limit of half that width, the field is clamped to the limit.
    assertEquals(width / 2, measure(field, width / 2));
    ExposedDropdownTextView narrow = readmeField("A");
    narrow.setHint("An own hint far wider than the one short item and the end icon together");
    int kept = measure(narrow, 2000);
    // Dropping the adapter leaves the width set by the long hint, and that width exceeds the
    // wide-item width, so the hint also bounds the width from below.
    narrow.setAdapter((ArrayAdapter<String>) null);
    assertEquals(measure(narrow, 2000), kept);
    assertTrue(kept > width);
  }

  @Test
  public void touchExplorationUsesTheFieldsOwnPopup() {
    AccessibilityManager manager =
        (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
    // Enabled before readmeField, so the field sees touch exploration from the start.
    shadowOf(manager).setTouchExplorationEnabled(true);
    ExposedDropdownTextView field = readmeField(LEVELS);
    field.showDropDown();
    // The built-in popup stays closed and listPopup is shown in its place.
    assertFalse(field.isPopupShowing());
    assertTrue(field.listPopup.isShowing());
    // Clicks row 2 in listPopup's list, which goes through DropdownItemClickListener: the text
    // becomes Advance, the listener records it once, and listPopup closes.
    field.listPopup.getListView().performItemClick(null, 2, 2);
    assertEquals("Advance", field.getText().toString());
    assertEquals(Arrays.asList("Advance"), chosen);
    assertFalse(field.listPopup.isShowing());
    ShadowLooper.idleMainLooper();
    assertEquals(3, field.getAdapter().getCount());
  }

  private static int foreground(Context context) {
    TypedValue value = new TypedValue();
    context.getTheme().resolveAttribute(android.R.attr.colorForeground, value, true);
    return value.data;
  }

  /**
   * Builds a field with a dark materialThemeOverlay and, when theme is given, also sets themeAttr
   * to it, then returns the context the field ended up with.
   */
  private Context overlaid(int themeAttr, String theme) {
    AttributeSetBuilder builder = attrs()
        .addAttribute(R.attr.materialThemeOverlay, "@android:style/ThemeOverlay.Material.Dark");
    if (theme != null) {
      builder.addAttribute(themeAttr, theme);
    }
    return new ExposedDropdownTextView(activity, builder.build()).getContext();
  }

  @Test
  public void themeOverlayWrapsTheContextWithTheFieldsThemeOverIt() {
    String light = "@android:style/ThemeOverlay.Material.Light";
    // With no theme attribute, the field's context is the app-compat wrapper made from the dark
    // overlay.
    Context dark = overlaid(0, null);
    assertEquals(android.R.style.ThemeOverlay_Material_Dark,
        ((ContextThemeWrapper) dark).getThemeResId());
    int lightForeground =
        foreground(new ContextThemeWrapper(activity, android.R.style.ThemeOverlay_Material_Light));
    assertTrue(foreground(dark) != lightForeground);
    // A theme given by android:theme or by the app's own theme attribute wins over the overlay, as
    // both resolve the light foreground.
    assertEquals(lightForeground, foreground(overlaid(android.R.attr.theme, light)));
    assertEquals(lightForeground, foreground(overlaid(R.attr.theme, light)));

    // Without materialThemeOverlay, the field keeps the activity itself as its context, with no
    // wrapper.
    assertSame(activity, new ExposedDropdownTextView(activity, attrs().build()).getContext());
  }
}
