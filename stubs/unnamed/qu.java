/*
 * Stand-in for Compose runtime's CompositionGroup (R8 name qu): a group of the slot table.
 */
package unnamed;

public interface qu {
}
