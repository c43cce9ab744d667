/*
 * Stand-in for kotlinx.coroutines' FlowCollector: receives each value a flow emits.
 */
package unnamed;

public interface ValueCollector {
    Object emit(Object value, SuspendHandle continuation);
}
