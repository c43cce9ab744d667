/*
 * Stand-in for Compose runtime's CompositionGroup: a group of the slot table.
 */
package unnamed;

public interface CompositionGroup {
}
