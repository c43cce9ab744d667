/*
 * Stand-in for androidx.lifecycle.LifecycleEventObserver: told of every lifecycle event.
 */
package unnamed;

public interface LifecycleObserver {
    void onStateChanged(LifecycleOwner source, LifecycleEvent event);
}
