/*
 * Lists fixed strings, one TextView row each, reusing recycled rows. Each row's background is set
 * on every bind, from whether its position equals selectedPosition.
 */
package syterel.findsnapchat.snapchatfriendsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import syterel.findsnapchat.snapchatfriendsapp.R;

/**
 * Rows of the filter's looking-for list; the row at selectedPosition is highlighted.
 */
public class FilterCustomAdapter extends BaseAdapter {

    /**
     * Public and read on every bind, so a new value shows once the list redraws its rows. 0
     * highlights the first item.
     */
    public int selectedPosition = 0;
    private final Context context;
    private final String[] items;

    public FilterCustomAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, so only the first bind of a row inflates item_looking_for.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_looking_for, parent, false);
        }
        TextView tv_looking_for = convertView.findViewById(R.id.tv_looking_for);
        tv_looking_for.setText(items[position]);
        // Both branches set a background because a recycled row may still carry the highlight from
        // another position. Example: with selectedPosition 2, row 0 gets transparent and row 2
        // gets colorSelected.
        convertView.setBackgroundResource(position == selectedPosition ? R.color.colorSelected : android.R.color.transparent);
        return convertView;
    }
}
