/*
 * Stand-in for androidx.lifecycle's DefaultLifecycleObserver: onStop, onStart and onResume, each doing
 * nothing unless overridden.
 */
package unnamed;

public interface DefaultLifecycleObserver extends LifecycleObserver {
    default void onStop(LifecycleOwner owner) {
    }

    default void onStart(LifecycleOwner owner) {
    }

    default void onResume(LifecycleOwner owner) {
    }
}
