/*
 * Stand-in for kotlinx.coroutines' StandaloneCoroutine: the job launch returns and the root
 * continuation of the launched block. cancel drops its pending resumptions from the main Looper.
 */
package unnamed;

public final class StandaloneCoroutine implements JobElement, SuspendHandle {
    public final TaskContext context;
    public boolean cancelled;

    public StandaloneCoroutine(TaskContext parentContext) {
        context = parentContext.plus(this);
    }

    @Override
    public TaskContext getContext() {
        return context;
    }

    // The block's outcome: a failure is rethrown on the Looper
    @Override
    public void resumeWith(Object result) {
        if (result instanceof ResultFailure) throw new IllegalStateException(((ResultFailure) result).error);
    }

    @Override
    public void cancel(Object cause) {
        cancelled = true;
        DispatcherHolder.mainHandler.removeCallbacksAndMessages(this);
    }
}
