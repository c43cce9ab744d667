/*
 * Stand-in for Compose's RememberObserver: told when a remembered object is remembered (onReset),
 * forgotten (onStart) or abandoned (onStop).
 */
package unnamed;

public interface StateListener {
    void onReset();

    void onStart();

    void onStop();
}
