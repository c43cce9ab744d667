/*
 * Stand-in for androidx.lifecycle's DefaultLifecycleObserver (R8 name ii): a (onStop), b (onStart),
 * c (onResume), each doing nothing unless overridden.
 */
package unnamed;

public interface ii extends zy {
    default void a(LifecycleOwner owner) {
    }

    default void b(LifecycleOwner owner) {
    }

    default void c(LifecycleOwner owner) {
    }
}
