/*
 * Stand-in for Compose ui's GraphicsLayerModifierKt: graphicsLayer with its clip shape; the flags are the
 * defaults mask of the other layer parameters.
 */
package androidx.compose.ui.graphics;

import unnamed.ShapeSpec;
import unnamed.UiModifier;

public final class GraphicsLayerModifierKt {
    private GraphicsLayerModifierKt() {
    }

    public static UiModifier graphicsLayer(UiModifier modifier, ShapeSpec shape, int defaults) {
        return UiModifier.then(modifier, UiModifier.CLIP, 0, 0, 0L, shape);
    }
}
