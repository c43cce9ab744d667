/*
 * Stand-in for Compose's Fill draw style holder.
 */
package unnamed;

public final class Fill {
    public static final PaintStyle DEFAULT_STYLE = new PaintStyle();

    private Fill() {
    }
}
