/*
 * Stand-in for Compose runtime and Kotlin runtime helpers merged by R8 (updateChangedFlags and the like).
 */
package unnamed;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }
}
