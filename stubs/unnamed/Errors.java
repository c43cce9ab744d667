/*
 * Stand-in for the Kotlin runtime's error helpers (R8-merged static holder): each method throws the
 * exception the Kotlin runtime throws.
 */
package unnamed;

public final class Errors {
    private Errors() {
    }

    // Kotlin's require: IllegalArgumentException.
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    // Kotlin's error/check: IllegalStateException.
    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    // Compose's composeRuntimeError.
    public static void runtimeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + "). Please report to Google or use https://goo.gle/compose-feedback");
    }

    public static void failState() {
        throw new IllegalStateException("Check failed.");
    }

    public static void throwIllegalArgument(String first, int a, String second, int b, char end) {
        throw new IllegalArgumentException(first + a + second + b + end);
    }

    // Kotlin's NoWhenBranchMatchedException for a when with no matching branch.
    public static void noWhenBranchMatched() {
        throw new IllegalStateException("No when branch matched");
    }

    // Kotlin's requireNotNull/error with a value appended to the message
    public static void failWithValue(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void failUnexpected() {
        throw new IllegalStateException("Unexpected");
    }
}
