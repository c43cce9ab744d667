/*
 * Stand-in for an R8-merged group of small classes: with (registry, key, provider) it is the
 * SaveableStateRegistry entry whose unregister removes the provider from its key's list; the
 * other forms just hold what they were built with (a kind, or a view handle, state map and
 * callback).
 */
package unnamed;

import java.util.List;

public final class ActionHolder implements RegistryEntry {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionHolder(byte kind) {
        this(kind, null, null, null);
    }

    public ActionHolder(KeyedValueRegistry registry, String key, Lambda0 provider) {
        this((byte) 0, registry, key, provider);
    }

    public ActionHolder(ViewHandle viewHandle, StateMap stateMap, ViewCallback callback) {
        this((byte) 1, viewHandle, stateMap, callback);
    }

    private ActionHolder(byte kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void unregister() {
        List list = (List) ((KeyedValueRegistry) first).providers.remove(second);
        if (list != null) {
            list.remove(third);
            if (!list.isEmpty()) ((KeyedValueRegistry) first).providers.put(second, list);
        }
    }
}
