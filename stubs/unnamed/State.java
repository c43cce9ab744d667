/*
 * Stand-in for Compose runtime's State (also spelled ObservedState): a value read during
 * composition.
 */
package unnamed;

public interface State {
    Object getValue();
}
