/*
 * Stand-in for an R8-merged static holder of Kotlin and Compose helpers: B is the coroutines'
 * intercepted() (wraps a continuation so it resumes through its context's dispatcher); the
 * Compose stand-ins add the others.
 */
package unnamed;

public final class ut {
    private ut() {
    }

    public static Object B(Object continuation) {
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

    // Compose's rememberComposableLambda
    public static ComposableLambda L(int key, Object lambda, Composer composer) {
        return new ComposableLambda(key, true, lambda);
    }
}
