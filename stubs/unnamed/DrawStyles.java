/*
 * Stand-in for Compose's Fill draw style holder.
 */
package unnamed;

public final class DrawStyles {
    public static final PaintStyle DEFAULT_STYLE = new PaintStyle();

    private DrawStyles() {
    }
}
