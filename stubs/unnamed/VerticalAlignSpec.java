/*
 * Stand-in for Compose ui's Alignment.Vertical (a row's vertical alignment).
 */
package unnamed;

public final class VerticalAlignSpec extends Alignment {
    VerticalAlignSpec(int gravity) {
        super(gravity);
    }
}
