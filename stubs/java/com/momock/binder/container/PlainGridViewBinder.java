// Stand-in for the momock framework's PlainGridViewBinder (momock is served by no registry): the
// PlainListViewBinder of a PlainGridView.
package com.momock.binder.container;

import com.momock.binder.IItemBinder;
import com.momock.data.DataList;
import com.momock.widget.PlainGridView;

public class PlainGridViewBinder extends PlainListViewBinder {
    public PlainGridViewBinder(IItemBinder itemBinder) {
        super(itemBinder);
    }

    public void bind(PlainGridView view, DataList<?> list) {
        bind(view, list, true);
    }
}
