/*
 * Stand-in for Kotlin's CombinedContext: one element on top of the rest of a context (the element
 * comes first in the constructor). toString joins the elements through CombinerOp mode 0.
 */
package unnamed;

public final class CombinedTaskContext implements TaskContext {
    public final ContextEntry element;
    public final TaskContext left;

    public CombinedTaskContext(ContextEntry element, TaskContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public ContextEntry getElement(ContextKey key) {
        ContextEntry found = element.getElement(key);
        return found != null ? found : left.getElement(key);
    }

    @Override
    public TaskContext minusKey(ContextKey key) {
        if (element.getElement(key) != null) return left;
        TaskContext newLeft = left.minusKey(key);
        if (newLeft == left) return this;
        return newLeft == EmptyTaskContext.instance ? element : new CombinedTaskContext(element, newLeft);
    }

    @Override
    public Object fold(Object initial, Invokable operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public String toString() {
        return "[" + fold("", new CombinerOp((byte) 0)) + "]";
    }
}
