/*
 * Stand-in for Kotlin's Intrinsics and small runtime helpers merged by R8 (lateinit errors and the
 * like).
 */
package unnamed;

public final class IntrinsicsKt {
    private IntrinsicsKt() {
    }

    // Kotlin's lateinit check: a property read before it was set.
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
