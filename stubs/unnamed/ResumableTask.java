/*
 * Stand-in for the owner of ResumableTaskContinuation's suspend function (unidentified): call
 * runs it with the continuation.
 */
package unnamed;

public interface ResumableTask {
    Object call(ResumableTaskContinuation continuation);
}
