/*
 * Stand-in for Compose foundation's BackgroundKt: background(color, shape).
 */
package androidx.compose.foundation;

import unnamed.ShapeSpec;
import unnamed.UiModifier;

public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static UiModifier background(UiModifier modifier, long color, ShapeSpec shape) {
        return UiModifier.then(modifier, UiModifier.BACKGROUND, 0, 0, color, shape);
    }
}
