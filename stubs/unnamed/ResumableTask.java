/*
 * Stand-in for the owner of SuspendContinuation2's suspend function (unidentified): call runs it
 * with the continuation.
 */
package unnamed;

public interface ResumableTask {
    Object call(SuspendContinuation2 continuation);
}
