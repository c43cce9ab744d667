/*
 * Stand-in for androidx.collection's MutableIntObjectMap: a map from int keys to objects.
 */
package unnamed;

import java.util.HashMap;

public class IntObjectMap {
    private final HashMap<Integer, Object> map = new HashMap<>();

    public Object get(int key) {
        return map.get(key);
    }

    public void put(int key, Object value) {
        map.put(key, value);
    }

    public int getSize() {
        return map.size();
    }
}
