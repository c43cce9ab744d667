/*
 * Stand-in for Compose ui's Alignment.Horizontal (a column's horizontal alignment).
 */
package unnamed;

public final class HorizontalAlignSpec extends Alignment {
    HorizontalAlignSpec(int gravity) {
        super(gravity);
    }
}
