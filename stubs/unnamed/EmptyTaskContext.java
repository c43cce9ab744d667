/*
 * Stand-in for Kotlin's EmptyCoroutineContext: the context with no elements.
 */
package unnamed;

public final class EmptyTaskContext implements TaskContext {
    public static final EmptyTaskContext instance = new EmptyTaskContext();

    private EmptyTaskContext() {
    }

    @Override
    public ContextEntry getElement(ContextKey key) {
        return null;
    }

    @Override
    public TaskContext minusKey(ContextKey key) {
        return this;
    }

    @Override
    public Object fold(Object initial, Invokable operation) {
        return initial;
    }

    @Override
    public TaskContext plus(TaskContext context) {
        return context;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
