/*
 * Stand-in for Kotlin's Continuation: where a suspended computation resumes with its result (a
 * value, or a ResultFailure).
 */
package unnamed;

public interface SuspendHandle {
    TaskContext getContext();

    void resumeWith(Object result);
}
