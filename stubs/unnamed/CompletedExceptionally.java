/*
 * Stand-in for kotlinx.coroutines' CompletedExceptionally: a job's final state when it failed with
 * cause; handled tells whether the failure was already handled.
 */
package unnamed;

public class CompletedExceptionally {
    public final Throwable cause;
    public boolean handled;

    public CompletedExceptionally(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
