/*
 * Stand-in for Compose's ObserverHandle: disposes an apply observer registration.
 */
package unnamed;

public interface ApplyHandle {
    void dispose();
}
