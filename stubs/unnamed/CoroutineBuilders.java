/*
 * Stand-in for kotlinx.coroutines' builders and debug helpers (R8-merged static holder); the
 * coroutine stand-in adds launch.
 */
package unnamed;

import android.os.SystemClock;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static String hexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    // Starts block(scope, job) through the context's dispatcher; the job is the block's completion
    public static StandaloneCoroutine launch(CoroutineScope scope, TaskContext context, Invokable block, int defaults) {
        TaskContext parent = context == null ? scope.context : scope.context.plus(context);
        StandaloneCoroutine job = new StandaloneCoroutine(parent);
        Object parentJob = parent.getElement(SharedDefaults.jobKey);
        if (parentJob instanceof SupervisorJob) ((SupervisorJob) parentJob).children.add(job);
        AbstractContextElement dispatcher = (AbstractContextElement) parent.getElement(SharedDefaults.dispatcherKey);
        (dispatcher != null ? dispatcher : DispatcherHolder.defaultDispatcher).dispatch(job.context, () -> {
            if (!job.cancelled) block.invoke(scope, job);
        });
        return job;
    }

    // Resumes cont after ms through the main Looper; cancelling its job removes the resumption
    public static Object delay(long ms, SuspendHandle cont) {
        Object job = cont.getContext().getElement(SharedDefaults.jobKey);
        DispatcherHolder.mainHandler.postAtTime(() -> cont.resumeWith(UnitValue.instance), job, SystemClock.uptimeMillis() + ms);
        return SuspendSignal.COROUTINE_SUSPENDED;
    }

    // kotlinx.coroutines' resumeCancellableWith
    public static void resumeCancellableWith(Object continuation, Object result) {
        ((SuspendHandle) continuation).resumeWith(result);
    }

    // kotlinx.coroutines' recoverResult: a failed job state becomes a ResultFailure
    public static Object recoverResult(Object state) {
        return state instanceof CompletedExceptionally ? new ResultFailure(((CompletedExceptionally) state).cause) : state;
    }

    // Kotlin's intercepted(): wraps a continuation so it resumes through its context's dispatcher
    public static Object intercepted(Object continuation) {
        SuspendHandle cont = (SuspendHandle) continuation;
        TaskContext context = cont.getContext();
        AbstractContextElement dispatcher = (AbstractContextElement) context.getElement(SharedDefaults.dispatcherKey);
        if (dispatcher == null || !dispatcher.isDispatchNeeded(context)) return cont;
        return new SuspendHandle() {
            @Override
            public TaskContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                dispatcher.dispatch(context, () -> cont.resumeWith(result));
            }
        };
    }
}
