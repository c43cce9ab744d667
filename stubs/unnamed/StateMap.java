/*
 * Stand-in for a state map FlingStepCallback mode 1 parks (origin unidentified): a type only.
 */
package unnamed;

public interface StateMap {
}
