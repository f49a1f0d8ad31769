/*
 * Resolves the tapped object, hands it to the field's static updateTextFromSelection, then passes
 * the unchanged arguments on to the field's own item-click listener, if one is set. The popup is
 * dismissed only after both, so the listener still runs while the popup is showing.
 */
package app.dropdown;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

/**
 * Handles a tap in the field's own popup, shown under touch exploration, the way the built-in
 * dropdown does: the item becomes the text, the field's listener hears of it, the popup closes.
 */
public class DropdownItemClickListener implements AdapterView.OnItemClickListener {

  public final ExposedDropdownTextView textView;

  public DropdownItemClickListener(ExposedDropdownTextView textView) {
    this.textView = textView;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    ListPopupWindow popup = textView.listPopup;
    // A negative position means no row was given, so the popup's current selection is used instead
    // of the adapter.
    Object item =
        position < 0 ? popup.getSelectedItem() : textView.getAdapter().getItem(position);
    ExposedDropdownTextView.updateTextFromSelection(textView, item);
    AdapterView.OnItemClickListener listener = textView.getOnItemClickListener();
    if (listener != null) {
      listener.onItemClick(parent, view, position, id);
    }
    popup.dismiss();
  }
}
