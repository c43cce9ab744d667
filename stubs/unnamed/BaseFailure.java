/*
 * Stand-in for kotlinx.coroutines' CompletedExceptionally: a job's final state when it failed with
 * cause; handled tells whether the failure was already handled.
 */
package unnamed;

public class BaseFailure {
    public final Throwable cause;
    public boolean handled;

    public BaseFailure(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
