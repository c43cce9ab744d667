/*
 * Stand-in for Compose foundation's WindowInsetsHolder: one per View (INSTANCES), counting the
 * compositions that read its insets; the first one starts listening to the view's insets and the
 * last one stops.
 */
package unnamed;

import android.view.View;
import java.util.WeakHashMap;

public final class WindowInsetsHolder {
    public static final WeakHashMap INSTANCES = new WeakHashMap();
    public int accessors;

    public WindowInsetsHolder(View view) {
    }

    public void incrementAccessors(View view) {
        if (accessors++ == 0) view.requestApplyInsets();
    }

    public void decrementAccessors(View view) {
        if (--accessors == 0) view.setOnApplyWindowInsetsListener(null);
    }
}
