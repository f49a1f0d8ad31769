/*
 * Feeds a ListView with rows built from two parallel arrays. Titles sets the row count and the
 * item value, and icons is read at the same position, so icons needs at least as many entries as
 * titles or getView throws ArrayIndexOutOfBoundsException.
 */
package app.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmelio.pythonprograms.R;

/** List adapter whose row i shows icons[i] beside titles[i]. */
public class ImageTextAdapter extends BaseAdapter {

    public final Context context;
    public final String[] titles;
    public final int[] icons;

    public ImageTextAdapter(Context context, String[] titles, int[] icons) {
        this.context = context;
        this.titles = titles;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        // The count comes from titles alone; the length of icons is never checked.
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the arrays are unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A recycled row is reused and only its icon and title are reset, so inflation happens
        // only when none is passed in; attachToRoot false leaves adding the row to the list.
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.image_text_row, parent, false);
        }
        ((ImageView) row.findViewById(R.id.rowIcon)).setImageResource(icons[position]);
        ((TextView) row.findViewById(R.id.rowTitle)).setText(titles[position]);
        return row;
    }
}
