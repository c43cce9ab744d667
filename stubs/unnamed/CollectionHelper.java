/*
 * Stand-in for Kotlin stdlib's collectionSizeOrDefault: a collection's size, 10 for another iterable.
 */
package unnamed;

import java.util.Collection;

public final class CollectionHelper {
    private CollectionHelper() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
