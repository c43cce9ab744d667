/*
 * Stand-in for kotlinx.coroutines' BufferOverflow.
 */
package unnamed;

public enum OverflowPolicy {
    SUSPEND, DROP_OLDEST, DROP_LATEST
}
