/*
 * Stand-in for kotlinx.coroutines' Dispatchers: defaultDispatcher runs work on the common fork-join
 * pool. The main dispatcher is added by the coroutine stand-in.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.ForkJoinPool;

public final class DispatcherHolder {
    public static final AbstractContextElement defaultDispatcher = new AbstractContextElement() {
        @Override
        public void dispatch(TaskContext context, Runnable runnable) {
            ForkJoinPool.commonPool().execute(runnable);
        }
    };

    private DispatcherHolder() {
    }

    // Dispatchers.Main: runs work on the main Looper
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final AbstractContextElement dispatcher = new AbstractContextElement() {
        @Override
        public void dispatch(TaskContext context, Runnable runnable) {
            mainHandler.post(runnable);
        }
    };
}
