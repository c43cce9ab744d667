/*
 * Stand-in for Compose's DelegatableNode: a node attached to a layout node's chain.
 */
package unnamed;

public interface NodeHandle {
}
