/*
 * Shows grid cells that each pair a text label with a drawable, one cell per entry of the label
 * array, reusing a recycled cell view when the grid passes one back.
 */
package com.example.davidcitop.cayambe_tour;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import davidcitop.cayambe_turistico.R;

public class ImageTextAdapter1 extends BaseAdapter {
    private Context context;
    /**
     * Labels and images are parallel arrays read at the same position. getCount looks only at the
     * label length, so the image array needs at least as many entries, or getView throws for the
     * extra rows.
     */
    private final String[] labels;
    private final int[]  images;
    public ImageTextAdapter1(Context context, String[] labels, int[] images) {
        this.context = context;
        this.images = images;
        this.labels = labels;
    }
    @Override
    public int getCount() {
        return labels.length;
    }
    @Override
    public Object getItem(int position) {
        return null;
    }
    @Override
    public long getItemId(int position) {
        return 0;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new cell is inflated only when there is no recycled view to reuse. Both views are
        // refilled below on every call, so a reused cell never keeps the label or image of its
        // previous row.
        if (convertView == null) {
            // inflate the grid cell layout
            View gridView = new View(context);
            gridView = inflater.inflate(R.layout.artesanos2_layout, null);
            convertView = gridView;
        }
        // set value into textview, also on a recycled cell
        TextView textView = (TextView) convertView
                .findViewById(R.id.android_gridview_text);
        ImageView imageView = (ImageView) convertView
                .findViewById(R.id.android_gridview_image);
        textView.setText(labels[position]);
        // set image for this position
        imageView.setImageResource(images[position]);
        return convertView;
    }
}
