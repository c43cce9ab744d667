/*
 * Stand-in for kotlinx.coroutines' StateFlow interface: a flow with a current value.
 */
package unnamed;

public interface StateFlow {
    Object collect(FlowCollector collector, SuspendHandle continuation);

    Object getValue();
}
