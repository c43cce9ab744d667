/*
 * Stand-in for a view handle FlingStepCallback mode 1 parks (origin unidentified): a type only.
 */
package unnamed;

public interface ViewHandle {
}
