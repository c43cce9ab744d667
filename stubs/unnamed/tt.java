/*
 * Stand-in for an R8-merged static holder of Kotlin and Compose helpers: P is the coroutines'
 * recoverResult (a failed job state becomes a ResultFailure); the Compose stand-ins add the others.
 */
package unnamed;

public final class tt {
    private tt() {
    }

    public static Object P(Object state) {
        return state instanceof BaseFailure ? new ResultFailure(((BaseFailure) state).cause) : state;
    }

    // Compose foundation's Modifier.clickable(onClick)
    public static UiModifier m(UiModifier modifier, Lambda0 onClick) {
        return UiModifier.then(modifier, UiModifier.CLICK, 0, 0, 0L, onClick);
    }
}
