/*
 * Stand-in for kotlinx.coroutines' FlowCollector: receives each value a flow emits.
 */
package unnamed;

public interface FlowCollector {
    Object emit(Object value, SuspendHandle continuation);
}
