/*
 * Stand-in for Compose's LayoutNode: a node of the layout tree with its modifier chain (nodes).
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutTreeNode {
    public LayoutTreeNode parent;
    public final ArrayList<LayoutTreeNode> children = new ArrayList<>();
    public NodeList nodes = new NodeList(this);

    public LayoutTreeNode getParentNode() {
        return parent;
    }

    public void setModifierNodes(UiNode... chain) {
        nodes = new NodeList(this, chain);
    }

    public void addChild(LayoutTreeNode child) {
        child.parent = this;
        children.add(child);
    }
}
