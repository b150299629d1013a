// Stand-in for Fabric API's Event, to build and run the mod where Fabric cannot be had.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final Function<List<T>, T> combine;

    public Event(Function<List<T>, T> combine) { this.combine = combine; }

    public void register(T listener) { listeners.add(listener); }

    /** One callback that calls every registered listener. */
    public T invoker() { return combine.apply(listeners); }
}
