/*
 * Stand-in for kotlinx.coroutines' ThreadState: the accumulator of a thread-context fold.
 */
package unnamed;

public class ThreadState {
}
