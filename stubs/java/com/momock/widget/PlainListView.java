// Stand-in for the momock framework's PlainListView (momock is served by no registry): a list that
// does not scroll, for use inside a row, with its item views one under another.
package com.momock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class PlainListView extends LinearLayout {
    final List<View> itemViews = new ArrayList<View>();

    public PlainListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public List<View> getItemViews() {
        return new ArrayList<View>(itemViews);
    }

    public void setItemViews(List<View> views) {
        itemViews.clear();
        itemViews.addAll(views);
        layoutItemViews();
    }

    void layoutItemViews() {
        removeAllViews();
        for (View view : itemViews) {
            addView(detach(view));
        }
    }

    static View detach(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }
}
