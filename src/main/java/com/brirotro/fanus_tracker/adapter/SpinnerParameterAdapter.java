/*
 * Fills a spinner from a list of BasicData, showing each item's getText() both in the closed
 * spinner and in every drop-down row.
 */
package com.brirotro.fanus_tracker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brirotro.fanus_tracker.models.BasicData;

import java.util.List;

/**
 * Spinner adapter that shows each BasicData's text, both in the closed spinner and in its
 * drop-down. The item layouts must be TextViews.
 */
public class SpinnerParameterAdapter extends ArrayAdapter<BasicData> {

    public SpinnerParameterAdapter(Context context, int resource, List<BasicData> objects) {
        super(context, resource, objects);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // ArrayAdapter has already put the item's toString() into the view, reusing convertView
        // when one is given; that text is replaced here with getText().
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getText());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        // Same replacement for the drop-down rows, which ArrayAdapter builds from its own
        // drop-down resource.
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getText());
        return view;
    }
}
