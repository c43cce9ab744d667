/*
 * Stand-in for kotlinx.coroutines' CoroutineScope(context) and CoroutineScope.cancel: a scope
 * always holds a job, which cancel cancels.
 */
package unnamed;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static RideScope create(TaskContext context) {
        return new RideScope(context.getElement(SharedDefaults.jobKey) != null ? context : context.plus(new ErrorHandler(null)));
    }

    public static void cancel(RideScope scope, Object cause) {
        ((JobElement) scope.context.getElement(SharedDefaults.jobKey)).cancel(cause);
    }
}
