/*
 * Stand-in for androidx.collection's IntObjectMap helpers: the shared empty map.
 */
package unnamed;

public final class IntObjectMaps {
    public static final IntObjectMap empty = new IntObjectMap();

    private IntObjectMaps() {
    }
}
