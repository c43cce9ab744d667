/*
 * Stand-in for Compose ui's PathNode.HorizontalTo: an absolute horizontal line.
 */
package unnamed;

public final class HorizontalLineNode {
    public final float x;

    public HorizontalLineNode(float x) {
        this.x = x;
    }
}
