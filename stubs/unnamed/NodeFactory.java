/*
 * Stand-in for Compose ui's ComposeUiNode.Constructor: makes a new LayoutNode.
 */
package unnamed;

public final class NodeFactory implements Lambda0 {
    @Override
    public Object produce() {
        return new LayoutNode();
    }
}
