/*
 * Stand-in for kotlinx.coroutines' ScopeCoroutine: a job that runs for the caller's continuation
 * uCont and hands its final state back to it: afterCompletion through the continuation's
 * dispatcher, afterResume directly. _parentHandle links it to its parent job.
 */
package unnamed;

public class ScopedJob implements JobElement {
    public volatile Object _parentHandle;
    public final TaskContext context;
    public final SuspendHandle uCont;
    public boolean cancelled;

    public ScopedJob(TaskContext context, SuspendHandle uCont) {
        this.context = context;
        this.uCont = uCont;
    }

    public void afterCompletion(Object state) {
        CoroutineBuilders.resumeCancellableWith(CoroutineBuilders.intercepted(uCont), CoroutineBuilders.recoverResult(state));
    }

    public void afterResume(Object state) {
        uCont.resumeWith(CoroutineBuilders.recoverResult(state));
    }

    @Override
    public void cancel(Object cause) {
        cancelled = true;
    }
}
