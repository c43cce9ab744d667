/*
 * Stand-in for androidx.lifecycle's ClassesInfoCache (R8 name tb): c is the shared cache; a maps
 * each observer class to its CallbackInfo (rb), which a(Class, Method[]) builds from the methods
 * marked with OnLifecycleEvent (the class's declared methods when none are given).
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class tb {
    public static final tb c = new tb();
    public final HashMap a = new HashMap();

    public rb a(Class type, Method[] methods) {
        HashMap<LifecycleEvent, List<Method>> handlers = new HashMap<>();
        for (Method method : methods != null ? methods : type.getDeclaredMethods()) {
            OnLifecycleEvent on = method.getAnnotation(OnLifecycleEvent.class);
            if (on != null) {
                method.setAccessible(true);
                handlers.computeIfAbsent(on.value(), k -> new ArrayList<>()).add(method);
            }
        }
        rb info = new rb(handlers);
        a.put(type, info);
        return info;
    }
}
