/*
 * Stand-in for the app-compat list popup window, which no registry here serves: a ListView of the
 * adapter's items in a framework PopupWindow under the anchor.
 */
package b.b.h;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

public class k0 {

    private final Context context;
    /** The window that shows the list. */
    public final PopupWindow A;
    /** The anchor view. */
    public View q;
    /** Hears of taps on the list. */
    public AdapterView.OnItemClickListener r;
    /** The list while the popup shows, else null. */
    public ListView d;
    private ListAdapter adapter;

    public k0(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.context = context;
        A = new PopupWindow(context, attrs, defStyleAttr, defStyleRes);
    }

    /** Sets whether the popup is modal, taking focus while it shows. */
    public void r(boolean modal) {
        A.setFocusable(modal);
    }

    public void n(ListAdapter adapter) {
        this.adapter = adapter;
        if (d != null) {
            d.setAdapter(adapter);
        }
    }

    public boolean b() {
        return A.isShowing();
    }

    public Drawable h() {
        return A.getBackground();
    }

    public void show() {
        d = new ListView(context);
        d.setAdapter(adapter);
        d.setOnItemClickListener(r);
        A.setContentView(d);
        A.setWidth(q.getWidth());
        A.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        A.showAsDropDown(q);
    }

    public Object getSelectedItem() {
        return d == null ? null : d.getSelectedItem();
    }

    public void dismiss() {
        A.dismiss();
        d = null;
    }
}
