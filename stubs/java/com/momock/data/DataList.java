// Stand-in for the momock framework's DataList (momock is served by no registry): a list of items
// that the container binders show.
package com.momock.data;

import java.util.List;

public class DataList<T> {
    final List<T> items;

    public DataList(List<T> items) {
        this.items = items;
    }

    public int getItemCount() {
        return items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }
}
