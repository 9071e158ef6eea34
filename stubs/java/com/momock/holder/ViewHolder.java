// Stand-in for the momock framework's ViewHolder (momock is served by no registry): a view
// inflated from a layout or found by id in its parent.
package com.momock.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class ViewHolder {
    final View view;

    ViewHolder(View view) {
        this.view = view;
    }

    public static ViewHolder create(Context context, int layoutId) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, null));
    }

    public static ViewHolder get(View parent, int id) {
        return new ViewHolder(parent.findViewById(id));
    }

    public View getView() {
        return view;
    }
}
