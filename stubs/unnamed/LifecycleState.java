/*
 * Stand-in for androidx.lifecycle.Lifecycle.State, in the library's order so compareTo works.
 */
package unnamed;

public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
