/*
 * Stand-in for Kotlin stdlib's collection sizing helpers (mapCapacity and the like).
 */
package unnamed;

public final class CollectionSizes {
    private CollectionSizes() {
    }
}
