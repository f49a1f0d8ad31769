/*
 * Auto-complete text view that, when nested in a TextInputLayout, reports that layout's hint and,
 * under an AT_MOST width, widens itself to fit its widest list items. While touch exploration is
 * on, it opens its own modal ListPopupWindow instead of the stock dropdown. The constructor wraps
 * the context in a theme overlay, then builds the popup from that themed context and anchors it to
 * this view. setAdapter keeps the popup's adapter equal to the view's own. getTextInputLayout
 * walks up the parent chain and feeds the hint, attach and measure logic.
 */
package app.dropdown;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.themeoverlay.ThemeOverlayUtils;

import com.solmelio.pythonprograms.R;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;

/** Custom auto-complete text view for creating a dropdown menu. */
public class ExposedDropdownTextView extends AppCompatAutoCompleteTextView {

  /**
   * Scratch rectangle that onMeasure refills from the popup background's padding on each pass
   * instead of allocating a new one.
   */
  public final Rect backgroundPadding = new Rect();

  /**
   * getSystemService may return null here; showDropDown checks for that before use.
   */
  public final AccessibilityManager accessibilityManager;
  public final ListPopupWindow listPopup;

  public ExposedDropdownTextView(Context context, AttributeSet attributeSet) {
    // The super call receives the overlay context, so getContext() below returns it and both the
    // styled attributes and the popup use the overlaid theme.
    super(ThemeOverlayUtils.createOverlayContext(context, attributeSet, R.attr.autoCompleteTextViewStyle, 0),
        attributeSet, R.attr.autoCompleteTextViewStyle);

    Context themedContext = getContext();
    TypedArray styledAttributes =
        ThemeEnforcement.obtainStyledAttributes(
            themedContext,
            attributeSet,
            R.styleable.MaterialAutoCompleteTextView,
            R.attr.autoCompleteTextViewStyle,
            R.style.Widget_AppCompat_AutoCompleteTextView);
    // Only an explicit input type of none removes the key listener. The text can then not be typed.
    // When the attribute is absent, normal editing stays.
    if (styledAttributes.hasValue(R.styleable.MaterialAutoCompleteTextView_android_inputType)
        && styledAttributes.getInt(
                R.styleable.MaterialAutoCompleteTextView_android_inputType, InputType.TYPE_NULL)
            == InputType.TYPE_NULL) {
      setKeyListener(null);
    }

    accessibilityManager =
        (AccessibilityManager) themedContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
    // Modal popup used only under touch exploration; it shares this view's adapter and does not
    // need the input method.
    listPopup = new ListPopupWindow(themedContext, null, R.attr.listPopupWindowStyle, 0);
    listPopup.setModal(true);
    listPopup.setAnchorView(this);
    listPopup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NOT_NEEDED);
    // getAdapter() can still be null here; the setAdapter override passes the adapter in once one
    // is set.
    listPopup.setAdapter(getAdapter());
    listPopup.setOnItemClickListener(new DropdownItemClickListener(this));
    styledAttributes.recycle();
  }

  /** Shows the selected item as text without filtering the list. */
  public static void updateTextFromSelection(
      ExposedDropdownTextView textView, Object selectedItem) {
    textView.setText(textView.convertSelectionToString(selectedItem), false);
  }

  @Override
  public CharSequence getHint() {
    TextInputLayout textInputLayout = getTextInputLayout();
    if (textInputLayout != null && textInputLayout.isProvidingHint()) {
      return textInputLayout.getHint();
    }
    return super.getHint();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    TextInputLayout textInputLayout = getTextInputLayout();
    // The inner check calls super.getHint() rather than the override, because the override would
    // return the layout's hint here and never null.
    if (textInputLayout != null && textInputLayout.isProvidingHint()) {
      // An empty hint is set only when all three hold: the view has no hint of its own, the device
      // reports this manufacturer, and the parent layout provides the hint.
      if (super.getHint() == null && Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu")) {
        setHint("");
      }
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width;
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Only an AT_MOST width may be widened; EXACTLY and UNSPECIFIED keep the width super computed.
    if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
      int measuredWidth = getMeasuredWidth();
      ListAdapter adapter = getAdapter();
      TextInputLayout textInputLayout = getTextInputLayout();
      if (adapter == null || textInputLayout == null) {
        width = measuredWidth;
      } else {
        int widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.UNSPECIFIED);
        int heightSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.UNSPECIFIED);
        // No selection gives -1, which is clamped to 0 so the window starts at the top.
        int selected = Math.max(0, listPopup.getSelectedItemPosition());
        // Measure at most 15 items up to the selection to find the widest one
        int end = Math.min(adapter.getCount(), selected + 15);
        // Example: 40 items with selection 30 gives end 40 and start 25, so positions 25 to 39 are
        // measured; with 10 items start is 0 and all 10 are measured.
        int start = Math.max(0, end - 15);
        View view = null;
        int viewType = 0;
        int maxItemWidth = 0;
        for (int position = start; position < end; position++) {
          int itemViewType = adapter.getItemViewType(position);
          // A recycled view is passed back only while the view type stays the same, since adapters
          // expect a convert view of the matching type.
          if (itemViewType != viewType) {
            view = null;
            viewType = itemViewType;
          }
          view = adapter.getView(position, view, textInputLayout);
          if (view.getLayoutParams() == null) {
            view.setLayoutParams(
                new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
          }
          view.measure(widthSpec, heightSpec);
          maxItemWidth = Math.max(maxItemWidth, view.getMeasuredWidth());
        }
        Drawable background = this.listPopup.getBackground();
        if (background != null) {
          background.getPadding(this.backgroundPadding);
          // The popup background's horizontal insets are added so the widest item still fits
          // inside them.
          maxItemWidth += backgroundPadding.left + backgroundPadding.right;
        }
        width = maxItemWidth + textInputLayout.getEndIconView().getMeasuredWidth();
      }
      // The width is clamped between super's width and the spec limit. Example: a widest item of
      // 200, padding of 8 and 8, and an end icon of 48 give 264. With 150 measured and a limit of
      // 240, the result is 240.
      setMeasuredDimension(
          Math.min(Math.max(measuredWidth, width), MeasureSpec.getSize(widthMeasureSpec)),
          getMeasuredHeight());
    }
  }

  public final TextInputLayout getTextInputLayout() {
    // Returns the nearest TextInputLayout among all ancestors, not just the direct parent, or null
    // when detached or when none exists.
    for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
      if (parent instanceof TextInputLayout) {
        return (TextInputLayout) parent;
      }
    }
    return null;
  }

  @Override
  public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
    super.setAdapter(adapter);
    this.listPopup.setAdapter(getAdapter());
  }

  @Override
  public void showDropDown() {
    // A null manager or touch exploration that is off falls through to the stock dropdown.
    if (accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled()) {
      this.listPopup.show();
    } else {
      super.showDropDown();
    }
  }
}
