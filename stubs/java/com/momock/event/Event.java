// Stand-in for the momock framework's events (momock is served by no registry): handlers that
// each fired event is handed to.
package com.momock.event;

import java.util.ArrayList;
import java.util.List;

public class Event<A> {
    final List<IEventHandler<A>> handlers = new ArrayList<IEventHandler<A>>();

    public void addEventHandler(IEventHandler<A> handler) {
        handlers.add(handler);
    }

    public void fireEvent(Object sender, A args) {
        for (IEventHandler<A> handler : handlers) {
            handler.process(sender, args);
        }
    }
}
