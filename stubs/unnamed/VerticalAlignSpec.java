/*
 * Stand-in for Compose ui's Alignment.Vertical (also spelled i8; a row's vertical alignment).
 */
package unnamed;

public final class VerticalAlignSpec extends Alignment {
    VerticalAlignSpec(int gravity) {
        super(gravity);
    }
}
