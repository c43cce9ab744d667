/*
 * Stand-in for Compose foundation's Arrangement.Vertical (Arrangement.Top).
 */
package unnamed;

public final class VerticalArrangementSpec extends Arrangement {
    VerticalArrangementSpec(float spacing) {
        super(spacing);
    }
}
