/*
 * Stand-in for Compose's Brush and DrawStyle (one spelling for both): applyTo sets it on an
 * android Paint; the base is the Fill style. Also holds the DelegatableNode static helpers the
 * node walks use (requireLayoutNode, popOrNull, addChildNodes).
 */
package unnamed;

import android.graphics.Paint;

public class PaintStyle {
    public void applyTo(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
    }

    // DelegatableNode.requireLayoutNode: the layout node holding the node's chain.
    public static LayoutTreeNode requireLayoutNode(Object node) {
        LayoutTreeNode layoutNode = ((UiNode) node).node.layoutNode;
        if (layoutNode == null) throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        return layoutNode;
    }

    // MutableVector.removeLast, or null for a missing or empty vector.
    public static UiNode popOrNull(MutableVector vector) {
        return vector == null || vector.size == 0 ? null : (UiNode) vector.removeAt(vector.size - 1);
    }

    // addLayoutNodeChildren: pushes each child layout node's chain head, last child first.
    public static void addChildNodes(MutableVector stack, UiNode node) {
        LayoutTreeNode layoutNode = requireLayoutNode(node);
        for (int i = layoutNode.children.size() - 1; i >= 0; i--) {
            stack.add(layoutNode.children.get(i).nodes.head);
        }
    }
}
