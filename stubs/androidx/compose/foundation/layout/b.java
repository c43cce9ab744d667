/*
 * Stand-in for Compose foundation's SizeKt (R8-renamed): fillMaxWidth (b), fillMaxHeight (a),
 * fillMaxSize (field c), height (c), size (e), width (f).
 */
package androidx.compose.foundation.layout;

import unnamed.ContextHelper;
import unnamed.UiModifier;

public final class b {
    public static final FillElement c = new FillElement(1f, 2);

    private b() {
    }

    public static UiModifier b(UiModifier modifier, float fraction) {
        return ContextHelper.combine(modifier, new FillElement(fraction, 0));
    }

    public static UiModifier a(UiModifier modifier, float fraction) {
        return ContextHelper.combine(modifier, new FillElement(fraction, 1));
    }

    public static UiModifier c(UiModifier modifier, float dp) {
        return UiModifier.then(modifier, UiModifier.SIZE, -1f, dp, 0L, null);
    }

    public static UiModifier e(float dp) {
        return UiModifier.then(null, UiModifier.SIZE, dp, dp, 0L, null);
    }

    public static UiModifier f(float dp) {
        return UiModifier.then(null, UiModifier.SIZE, dp, -1f, 0L, null);
    }
}
