/*
 * Stand-in for androidx.core's IconCompat Api30Impl: an adaptive icon from a content uri.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;
import android.view.Window;

public final class IconHelper {
    private IconHelper() {
    }

    public static Icon createAdaptiveFromUri(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

    // androidx.core WindowCompat.setDecorFitsSystemWindows(window, false), API 35 and API 30 forms (added by library).
    public static void setupWindowApi35(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void setupWindowApi30(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
