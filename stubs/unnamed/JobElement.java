/*
 * Stand-in for kotlinx.coroutines' Job: the context element, under SharedDefaults.jobKey, that a
 * coroutine runs in and that can be cancelled.
 */
package unnamed;

public interface JobElement extends ContextEntry {
    void cancel(Object cause);

    @Override
    default ContextKey getKey() {
        return SharedDefaults.jobKey;
    }
}
