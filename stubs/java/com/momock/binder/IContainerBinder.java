// Stand-in for the momock framework's IContainerBinder (momock is served by no registry): a binder
// of a view that holds item views.
package com.momock.binder;

import com.momock.event.Event;
import com.momock.event.ItemEventArgs;

public interface IContainerBinder {
    Event<ItemEventArgs> getItemClickedEvent();
}
