/*
 * Stand-in for Kotlin stdlib's collection extension functions merged by R8.
 */
package unnamed;

public final class CollectionUtilsKt {
    private CollectionUtilsKt() {
    }
}
