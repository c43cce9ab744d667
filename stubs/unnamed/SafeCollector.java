/*
 * Stand-in for kotlinx.coroutines' SafeCollector: a collector bound to the context it collects in.
 * checkContext folds an emission's context through SwitchingFunction kind 0 and fails when it does
 * not match the collector's context (the count from CombinerOp mode 7).
 */
package unnamed;

public final class SafeCollector {
    public final TaskContext collectContext;
    public final int collectContextSize;

    public SafeCollector(TaskContext collectContext) {
        this.collectContext = collectContext;
        this.collectContextSize = (Integer) collectContext.fold(0, new CombinerOp((byte) 7));
    }

    public void checkContext(TaskContext current) {
        int size = (Integer) current.fold(0, new SwitchingFunction(this, (byte) 0));
        if (size != collectContextSize) {
            throw new IllegalStateException("Flow invariant is violated:\n\t\tFlow was collected in " + collectContext + ",\n\t\tbut emission happened in " + current + ".\n\t\tPlease refer to 'flow' documentation or use 'flowOn' instead");
        }
    }
}
