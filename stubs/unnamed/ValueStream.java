/*
 * Stand-in for kotlinx.coroutines' StateFlow interface: a flow with a current value.
 */
package unnamed;

public interface ValueStream {
    Object collect(ValueCollector collector, SuspendHandle continuation);

    Object getValue();
}
