/*
 * Stand-in for kotlinx.coroutines' SemaphoreKt file class; value is only read to initialise it.
 */
package unnamed;

public final class SemaphoreSupport {
    public static final int value = 0;

    private SemaphoreSupport() {
    }
}
