/*
 * Stand-in for Compose foundation's BackgroundKt (R8-renamed): background(color, shape).
 */
package androidx.compose.foundation;

import unnamed.ShapeSpec;
import unnamed.UiModifier;

public final class a {
    private a() {
    }

    public static UiModifier a(UiModifier modifier, long color, ShapeSpec shape) {
        return UiModifier.then(modifier, UiModifier.BACKGROUND, 0, 0, color, shape);
    }
}
