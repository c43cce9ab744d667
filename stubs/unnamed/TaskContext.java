/*
 * Stand-in for Kotlin's CoroutineContext: an indexed set of ContextEntry elements. plus folds the
 * added context in through CombinerOp mode 2, which keeps the dispatcher last.
 */
package unnamed;

public interface TaskContext {
    ContextEntry getElement(ContextKey key);

    TaskContext minusKey(ContextKey key);

    Object fold(Object initial, Invokable operation);

    default TaskContext plus(TaskContext context) {
        return context == EmptyTaskContext.instance ? this : (TaskContext) context.fold(this, new CombinerOp((byte) 2));
    }
}
