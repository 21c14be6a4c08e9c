/*
 * Inflates a list row once and stores itself as the row's tag, so a recycled row gives back the
 * same helper with its cached views.
 */
package com.tt.travel_and.base.common.adapter.listview;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Row holder of the ListView CommonAdapter: inflates the row once, keeps itself as the row's tag
 * and caches the views found in it.
 */
public class ViewHolderHelper {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private ViewHolderHelper(View convertView) {
        this.convertView = convertView;
        convertView.setTag(this);
    }

    public static ViewHolderHelper get(View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            // Inflated with attachToRoot false so the parent's layout params apply while the
            // ListView adds the row itself; the constructor then sets the tag.
            return new ViewHolderHelper(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }
        // Assumes every recycled row came from this class, so its tag is a ViewHolderHelper.
        return (ViewHolderHelper) convertView.getTag();
    }

    public View getConvertView() {
        return convertView;
    }

    public <T extends View> T getView(int viewId) {
        // The first lookup for an id walks the row with findViewById, and later ones come from the
        // SparseArray; the unchecked cast trusts the caller's T.
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolderHelper setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }
}
