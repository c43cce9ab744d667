/*
 * Stand-in for a view handle SpeedSmoother mode 1 parks (origin unidentified): a type only.
 */
package unnamed;

public interface ViewHandle {
}
