// Stand-in for the momock framework's PlainGridView (momock is served by no registry): a grid that
// does not scroll, its item views in rows of numColumns equal cells, each keeping its own height.
package com.momock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class PlainGridView extends PlainListView {
    int numColumns = 1;

    public PlainGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
        layoutItemViews();
    }

    @Override
    void layoutItemViews() {
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < itemViews.size(); i++) {
            if (i % numColumns == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            View view = detach(itemViews.get(i));
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int height = params != null ? params.height : LayoutParams.WRAP_CONTENT;
            row.addView(view, new LayoutParams(0, height, 1));
        }
    }
}
