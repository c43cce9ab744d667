/*
 * Stand-in for androidx.lifecycle's ClassesInfoCache.CallbackInfo: eventToHandlers maps each event to
 * its handler methods; invokeMethodsForEvent calls them with no argument, the owner, or owner and event,
 * as each method declares.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public final class CallbackInfo {
    public final HashMap eventToHandlers;

    public CallbackInfo(HashMap handlers) {
        eventToHandlers = handlers;
    }

    public static void invokeMethodsForEvent(List handlers, LifecycleOwner source, LifecycleEvent event, LifecycleObserver target) {
        if (handlers == null) return;
        for (Object handler : handlers) {
            Method method = (Method) handler;
            try {
                int count = method.getParameterCount();
                if (count == 0) method.invoke(target);
                else if (count == 1) method.invoke(target, source);
                else method.invoke(target, source, event);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Failed to call observer method", e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
