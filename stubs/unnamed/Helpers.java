/*
 * Stand-in for Compose foundation's Arrangement.Top (R8-merged holder).
 */
package unnamed;

public final class Helpers {
    public static final VerticalArrangementSpec topArrangement = new VerticalArrangementSpec(0f);

    private Helpers() {
    }
}
