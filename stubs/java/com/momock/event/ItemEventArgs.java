// Stand-in for the momock framework's ItemEventArgs (momock is served by no registry): the index
// of the item an event is about.
package com.momock.event;

public class ItemEventArgs {
    final int index;

    public ItemEventArgs(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
