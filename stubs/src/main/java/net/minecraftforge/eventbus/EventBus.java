// Stand-in for Forge's event bus (host API not served here): calls each listener whose event type
package net.minecraftforge.eventbus;
// the posted event is an instance of.

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    @Override public <T> void addListener(Consumer<T> listener) {
        // A lambda's declared event type is only known when it is called: a mismatch fails the
        // cast in the lambda's own frame, and that listener is skipped for this event.
        listeners.add(event -> {
            try {
                ((Consumer<Object>) listener).accept(event);
            } catch (ClassCastException e) {
                StackTraceElement[] trace = e.getStackTrace();
                // (the lambda's frame is hidden from traces, so the cast shows in this class's own frame)
                if (trace.length == 0 || !(trace[0].getClassName().contains("$$Lambda")
                        || trace[0].getClassName().equals(EventBus.class.getName()))) throw e;
            }
        });
    }

    @Override public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method m : type.getDeclaredMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || m.getParameterCount() != 1) continue;
            if (Modifier.isStatic(m.getModifiers()) != isClass) continue;
            Class<?> eventType = m.getParameterTypes()[0];
            m.setAccessible(true);
            listeners.add(event -> {
                if (!eventType.isInstance(event)) return;
                try {
                    m.invoke(isClass ? null : target, event);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException r) throw r;
                    throw new IllegalStateException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    @Override public boolean post(Object event) {
        for (Consumer<Object> l : new ArrayList<>(listeners)) l.accept(event);
        return false;
    }
}
