/*
 * Stand-in for androidx.lifecycle's ClassesInfoCache: instance is the shared cache; callbackMap maps
 * each observer class to its CallbackInfo, which createInfo(Class, Method[]) builds from the methods
 * marked with OnLifecycleEvent (the class's declared methods when none are given).
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ClassesInfoCache {
    public static final ClassesInfoCache instance = new ClassesInfoCache();
    public final HashMap callbackMap = new HashMap();

    public CallbackInfo createInfo(Class type, Method[] methods) {
        HashMap<LifecycleEvent, List<Method>> handlers = new HashMap<>();
        for (Method method : methods != null ? methods : type.getDeclaredMethods()) {
            OnLifecycleEvent on = method.getAnnotation(OnLifecycleEvent.class);
            if (on != null) {
                method.setAccessible(true);
                handlers.computeIfAbsent(on.value(), k -> new ArrayList<>()).add(method);
            }
        }
        CallbackInfo info = new CallbackInfo(handlers);
        callbackMap.put(type, info);
        return info;
    }
}
