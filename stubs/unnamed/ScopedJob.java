/*
 * Stand-in for kotlinx.coroutines' ScopeCoroutine: a job that runs for the caller's continuation g
 * and hands its final state back to it: w (afterCompletion) through the continuation's dispatcher,
 * y (afterResume) directly. _parentHandle links it to its parent job.
 */
package unnamed;

public class ScopedJob implements JobElement {
    public volatile Object _parentHandle;
    public final TaskContext context;
    public final SuspendHandle g;
    public boolean cancelled;

    public ScopedJob(TaskContext context, SuspendHandle g) {
        this.context = context;
        this.g = g;
    }

    public void w(Object state) {
        CoroutineBuilders.resumeCancellableWith(CoroutineBuilders.intercepted(g), CoroutineBuilders.recoverResult(state));
    }

    public void y(Object state) {
        g.resumeWith(CoroutineBuilders.recoverResult(state));
    }

    @Override
    public void cancel(Object cause) {
        cancelled = true;
    }
}
