/*
 * Stand-in for Compose foundation's Box helpers: the measure policy for an alignment, and
 * Box(modifier) without content.
 */
package unnamed;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static BoxPolicy boxPolicy(Alignment alignment) {
        return new BoxPolicy(alignment);
    }

    public static void emptyBox(UiModifier modifier, Composer composer, int changed) {
        Layouts.emit(composer, null, modifier);
    }
}
