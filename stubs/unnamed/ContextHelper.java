/*
 * Stand-in for helpers merged by R8 from androidx.core (context helpers) and Compose ui (modifier materializing, shapes).
 */
package unnamed;

public final class ContextHelper {
    private ContextHelper() {
    }
}
