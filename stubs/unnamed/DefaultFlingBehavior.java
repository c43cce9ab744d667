/*
 * Stand-in for Compose foundation's DefaultFlingBehavior: a type only.
 */
package unnamed;

public interface DefaultFlingBehavior {
}
