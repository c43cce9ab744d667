/*
 * Stand-in for kotlinx.coroutines' CoroutineScope (ContextScope): the context jobs are launched in.
 */
package unnamed;

public final class RideScope {
    public final TaskContext context;

    public RideScope(TaskContext context) {
        this.context = context;
    }
}
