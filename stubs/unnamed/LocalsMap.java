/*
 * Stand-in for Compose runtime's PersistentCompositionLocalMap: the composition-local values in
 * force at a point of the composition.
 */
package unnamed;

import java.util.HashMap;

public final class LocalsMap {
    public static final LocalsMap EMPTY = new LocalsMap(new HashMap<>());

    final HashMap<Object, Object> values;

    private LocalsMap(HashMap<Object, Object> values) {
        this.values = values;
    }

    LocalsMap plus(Object local, Object value) {
        HashMap<Object, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new LocalsMap(copy);
    }
}
