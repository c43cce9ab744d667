/*
 * Stand-in for Compose foundation's ScrollingLogic: a type only.
 */
package unnamed;

public interface ScrollingLogic {
}
