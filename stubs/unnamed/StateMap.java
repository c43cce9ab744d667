/*
 * Stand-in for a state map SpeedSmoother mode 1 parks (origin unidentified): a type only.
 */
package unnamed;

public interface StateMap {
}
