// Stand-in for the momock framework's IEventHandler (momock is served by no registry).
package com.momock.event;

public interface IEventHandler<A> {
    void process(Object sender, A args);
}
