/*
 * Stand-in for Compose's NodeChain: a layout node's modifier nodes from head to the TailNode,
 * linked both ways, each attached and told its layout node, with the aggregate kinds computed
 * from the tail up.
 */
package unnamed;

public final class NodeList {
    public UiNode head;
    public final TailNode tail = new TailNode();

    public NodeList(LayoutTreeNode owner, UiNode... nodes) {
        head = tail;
        for (int i = nodes.length; i >= 0; i--) {
            UiNode node = i == nodes.length ? tail : nodes[i];
            if (node != tail) {
                node.child = head;
                head.parent = node;
                head = node;
            }
            node.layoutNode = owner;
            node.attached = true;
        }
        int aggregate = 0;
        for (UiNode node = tail; node != null; node = node.parent) {
            aggregate |= node.kindSet;
            node.aggregateChildKindSet = aggregate;
        }
    }
}
