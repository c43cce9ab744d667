/*
 * Stand-in for androidx.lifecycle's ViewModelImpl: the closeables attached to one store, by key
 * and unkeyed, with the closed flag and the lock CloseableStore.closeAll uses.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    public boolean closed;
    public final Object lock = new Object();
    public final LinkedHashMap<String, AutoCloseable> closeablesByKey = new LinkedHashMap<>();
    public final LinkedHashSet<AutoCloseable> closeables = new LinkedHashSet<>();

    public static void closeSafely(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
