/*
 * Stand-in for Compose runtime's State: a value read during composition.
 */
package unnamed;

public interface State {
    Object getValue();
}
