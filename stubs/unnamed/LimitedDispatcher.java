/*
 * Stand-in for kotlinx.coroutines' LimitedDispatcher: queues work and runs it on the wrapped
 * dispatcher with at most `parallelism` workers at a time.
 */
package unnamed;

import java.util.ArrayDeque;

public final class LimitedDispatcher extends AbstractContextElement {
    public final AbstractContextElement dispatcher;
    public final int parallelism;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private int running;

    public LimitedDispatcher(AbstractContextElement dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(TaskContext context, Runnable runnable) {
        synchronized (queue) {
            queue.add(runnable);
            if (running >= parallelism) return;
            running++;
        }
        dispatcher.dispatch(context, () -> {
            // The library's worker re-dispatches itself after a batch of tasks; this loop drains
            // the whole queue in one run.
            while (true) {
                Runnable next;
                synchronized (queue) {
                    next = queue.poll();
                    if (next == null) {
                        running--;
                        return;
                    }
                }
                next.run();
            }
        });
    }
}
