/*
 * Stand-in for androidx.lifecycle.LifecycleOwner: a type that owns a lifecycle.
 */
package unnamed;

public interface LifecycleOwner {
}
