/*
 * Stand-in for androidx.lifecycle's marker interface LifecycleObserver (R8 name zy): an observer
 * whose callbacks are found by reflection (OnLifecycleEvent) or by DefaultLifecycleObserver (ii).
 */
package unnamed;

public interface zy {
}
