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
        CloseableRegistry closeableRegistry = this.closeableRegistry;
        // Repeat calls return early because closed is set before closing starts.
        if (closeableRegistry.closed) {
            return;
        }
        closeableRegistry.closed = true;
        synchronized (closeableRegistry.lock) {
            Iterator it = closeableRegistry.closeablesByKey.values().iterator();
            while (it.hasNext()) {
                CloseableRegistry.closeSafely((AutoCloseable) it.next());
            }
            Iterator it2 = closeableRegistry.closeables.iterator();
            while (it2.hasNext()) {
                CloseableRegistry.closeSafely((AutoCloseable) it2.next());
            }
            // The keyed map's entries are closed but left in place.
            closeableRegistry.closeables.clear();
        }
    }
}
