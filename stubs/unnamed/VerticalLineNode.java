/*
 * Stand-in for Compose ui's PathNode.VerticalTo: an absolute vertical line.
 */
package unnamed;

public final class VerticalLineNode {
    public final float y;

    public VerticalLineNode(float y) {
        this.y = y;
    }
}
