/*
 * Stand-in for kotlinx.coroutines' CoroutineScope (ContextScope): the context jobs are launched in.
 */
package unnamed;

public final class CoroutineScope {
    public final TaskContext context;

    public CoroutineScope(TaskContext context) {
        this.context = context;
    }
}
