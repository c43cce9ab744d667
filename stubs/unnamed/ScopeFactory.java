/*
 * Stand-in for kotlinx.coroutines' CoroutineScope(context) and CoroutineScope.cancel: a scope
 * always holds a job, which cancel cancels.
 */
package unnamed;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static CoroutineScope create(TaskContext context) {
        return new CoroutineScope(context.getElement(SharedDefaults.jobKey) != null ? context : context.plus(new SupervisorJob(null)));
    }

    public static void cancel(CoroutineScope scope, Object cause) {
        ((JobElement) scope.context.getElement(SharedDefaults.jobKey)).cancel(cause);
    }
}
