/*
 * Stand-in for Compose material3's Icon (R8-renamed): a 24dp placeholder view carrying the
 * content description; the vector itself is not drawn.
 */
package unnamed;

import android.view.View;

public final class tr {
    private tr() {
    }

    public static void a(VectorIcon icon, String contentDescription, UiModifier modifier, long tint, Composer composer, int changed) {
        Layouts.emit(composer, (LayoutNode.Leaf) context -> {
            View view = new View(context);
            int size = (int) (24 * context.getResources().getDisplayMetrics().density);
            view.setMinimumWidth(size);
            view.setMinimumHeight(size);
            view.setContentDescription(contentDescription);
            return view;
        }, modifier);
    }
}
