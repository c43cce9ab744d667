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
    public static TrackingJob launch(RideScope scope, TaskContext context, Invokable block, int defaults) {
        TaskContext parent = context == null ? scope.context : scope.context.plus(context);
        TrackingJob job = new TrackingJob(parent);
        Object parentJob = parent.getElement(SharedDefaults.jobKey);
        if (parentJob instanceof ErrorHandler) ((ErrorHandler) parentJob).children.add(job);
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
}
