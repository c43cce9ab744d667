/*
 * Stand-in for Kotlin's CoroutineSingletons: the marker a suspend function returns when it has
 * suspended.
 */
package unnamed;

public final class SuspendSignal {
    public static final Object COROUTINE_SUSPENDED = new Object() {
        @Override
        public String toString() {
            return "COROUTINE_SUSPENDED";
        }
    };

    private SuspendSignal() {
    }
}
