/*
 * Stand-in for androidx.lifecycle.ViewModelStore: the activity's closeable stores by key.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class StoreRegistry {
    public final LinkedHashMap<String, CloseableStore> stores = new LinkedHashMap<>();
}
