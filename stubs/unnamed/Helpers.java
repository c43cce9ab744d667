/*
 * Stand-in for Compose foundation's Arrangement.Top (R8-merged holder; also spelled ut.b).
 */
package unnamed;

public final class Helpers {
    public static final VerticalArrangementSpec topArrangement = new VerticalArrangementSpec(0f);

    private Helpers() {
    }
}
