/*
 * Stand-in for Kotlin's BaseContinuationImpl/ContinuationImpl: a compiled suspend function's state
 * machine. resumeWith runs invokeSuspend and, unless it suspended, hands the outcome (a thrown
 * error as a ResultFailure) up the completion chain. Suspend lambdas override create to bind their
 * arguments.
 */
package unnamed;

public abstract class SuspendStep implements SuspendHandle {
    public final SuspendHandle completion;

    public SuspendStep(SuspendHandle completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    public SuspendHandle create(Object value, SuspendHandle completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public TaskContext getContext() {
        return completion == null ? EmptyTaskContext.instance : completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        SuspendStep current = this;
        while (true) {
            Object outcome;
            try {
                outcome = current.invokeSuspend(result);
                if (outcome == SuspendSignal.COROUTINE_SUSPENDED) return;
            } catch (Throwable e) {
                outcome = RouteMath.wrapError(e);
            }
            SuspendHandle next = current.completion;
            if (!(next instanceof SuspendStep)) {
                if (next != null) next.resumeWith(outcome);
                return;
            }
            current = (SuspendStep) next;
            result = outcome;
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
