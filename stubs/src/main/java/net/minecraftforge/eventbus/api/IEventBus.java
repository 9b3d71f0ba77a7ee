// Stand-in for net.minecraftforge.eventbus.api.IEventBus (host API not served here).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T> void addListener(Consumer<T> listener);
    void register(Object target);
    boolean post(Object event);
}
