/*
 * Stand-in for kotlinx.coroutines' CancellableFlow marker: a flow that already checks for
 * cancellation.
 */
package unnamed;

public interface CancellableFlow {
}
