/*
 * Stand-in for helpers merged by R8 from the Kotlin runtime, androidx.core and Compose runtime effects (areEqual, checkSelfPermission, LaunchedEffect, DisposableEffect).
 */
package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }
}
