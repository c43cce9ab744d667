/*
 * Stand-in for small Kotlin/Compose helpers merged by R8 (hash mixing and the like).
 */
package unnamed;

public final class CodeHelpers {
    private CodeHelpers() {
    }
}
