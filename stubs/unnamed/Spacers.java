/*
 * Stand-in for Compose foundation's Spacer: an empty node sized by its modifier.
 */
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, UiModifier modifier) {
        Layouts.emit(composer, (LayoutNode.Leaf) android.view.View::new, modifier);
    }
}
