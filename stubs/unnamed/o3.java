/*
 * Stand-in for an R8-merged static holder of Kotlin and Compose helpers: H is the coroutines'
 * resumeCancellableWith; the Compose stand-ins add the others.
 */
package unnamed;

public final class o3 {
    private o3() {
    }

    public static void H(Object continuation, Object result) {
        ((SuspendHandle) continuation).resumeWith(result);
    }

    // The empty composable {} (top-bar actions by default)
    public static final Invokable b = StaticLambda.defaultBlock;
}
