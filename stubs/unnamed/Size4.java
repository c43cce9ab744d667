/*
 * Stand-in for Compose foundation's InsetsValues: left, top, right and bottom insets in pixels.
 */
package unnamed;

public final class Size4 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Size4(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
