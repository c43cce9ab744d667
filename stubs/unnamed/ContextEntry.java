/*
 * Stand-in for Kotlin's CoroutineContext.Element: a context holding just itself under its key.
 */
package unnamed;

public interface ContextEntry extends TaskContext {
    ContextKey getKey();

    @Override
    default ContextEntry getElement(ContextKey key) {
        return getKey() == key ? this : null;
    }

    @Override
    default TaskContext minusKey(ContextKey key) {
        return getKey() == key ? EmptyTaskContext.instance : this;
    }

    @Override
    default Object fold(Object initial, Invokable operation) {
        return operation.invoke(initial, this);
    }
}
