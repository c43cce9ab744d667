/*
 * Singleton holding a name-keyed map that keeps its entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class Registry {

    public static final Registry INSTANCE = new Registry();

    public final LinkedHashMap<String, Object> entries = new LinkedHashMap<String, Object>();
}
