/*
 * Stand-in for Compose's Path: a type only.
 */
package unnamed;

public interface PathShape {
}
