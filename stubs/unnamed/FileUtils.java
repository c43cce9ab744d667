/*
 * Stand-in for Kotlin stdlib's kotlin.io file helpers (readText, writeText, resolve).
 */
package unnamed;

public final class FileUtils {
    private FileUtils() {
    }
}
