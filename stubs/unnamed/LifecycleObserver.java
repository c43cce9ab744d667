/*
 * Stand-in for androidx.lifecycle's marker interface LifecycleObserver: an observer whose callbacks are
 * found by reflection (OnLifecycleEvent) or by DefaultLifecycleObserver.
 */
package unnamed;

public interface LifecycleObserver {
}
