/*
 * Closes every registered resource once. closeAll marks the registry closed and then, under its
 * lock, closes the keyed resources followed by the unkeyed list, clearing only the list.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class CloseableStore {
    public final CloseableRegistry closeableRegistry = new CloseableRegistry();
    public final LinkedHashMap keyedCloseables = new LinkedHashMap();

    public final void closeAll() {
        CloseableRegistry registry = this.closeableRegistry;
        // Repeat calls return early because closed is set before closing starts.
        if (registry.closed) {
            return;
        }
        registry.closed = true;
        synchronized (registry.lock) {
            Iterator keyedIterator = registry.closeablesByKey.values().iterator();
            while (keyedIterator.hasNext()) {
                CloseableRegistry.closeSafely((AutoCloseable) keyedIterator.next());
            }
            Iterator listIterator = registry.closeables.iterator();
            while (listIterator.hasNext()) {
                CloseableRegistry.closeSafely((AutoCloseable) listIterator.next());
            }
            // The keyed map's entries are closed but left in place.
            registry.closeables.clear();
        }
    }
}
