/*
 * Stand-in for Compose runtime's DisposableEffectResult: what a DisposableEffect leaves to undo.
 */
package unnamed;

public interface DisposableEffectResult {
    void dispose();
}
