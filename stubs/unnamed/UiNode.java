/*
 * Stand-in for Compose's Modifier.Node: one node of a layout node's modifier chain (parent toward
 * the head, child toward the tail), its kind bits and the kinds below it in the chain; node is the
 * node it belongs to (itself, or the DelegatingUiNode it is a delegate of); layoutNode is the
 * layout node holding the chain.
 */
package unnamed;

public class UiNode {
    public UiNode node = this;
    public UiNode parent;
    public UiNode child;
    public boolean attached;
    public int kindSet;
    public int aggregateChildKindSet;
    public LayoutTreeNode layoutNode;
}
