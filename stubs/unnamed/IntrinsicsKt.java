/*
 * Stand-in for Kotlin's Intrinsics and small runtime helpers merged by R8 (lateinit errors and the like).
 */
package unnamed;

public final class IntrinsicsKt {
    private IntrinsicsKt() {
    }
}
