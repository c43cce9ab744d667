/*
 * Stand-in for Kotlin stdlib collection helpers merged by R8 (listOf, mutableListOf, argument checks).
 */
package unnamed;

public final class ListUtils {
    private ListUtils() {
    }
}
