/*
 * Stand-in for Compose foundation's SizeKt: fillMaxWidth, fillMaxHeight, fillMaxSize
 * (FillWholeMaxSize), height, size, width.
 */
package androidx.compose.foundation.layout;

import unnamed.ContextHelper;
import unnamed.UiModifier;

/**
 * Adds size and fill elements; width and size start a new chain, unlike Compose, which extends the
 * given modifier.
 */
public final class SizeKt {
    public static final FillElement FillWholeMaxSize = new FillElement(1f, 2);

    private SizeKt() {
    }

    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction) {
        return ContextHelper.combine(modifier, new FillElement(fraction, 0));
    }

    public static UiModifier fillMaxHeight(UiModifier modifier, float fraction) {
        return ContextHelper.combine(modifier, new FillElement(fraction, 1));
    }

    public static UiModifier height(UiModifier modifier, float dp) {
        return UiModifier.then(modifier, UiModifier.SIZE, -1f, dp, 0L, null);
    }

    public static UiModifier size(float dp) {
        return UiModifier.then(null, UiModifier.SIZE, dp, dp, 0L, null);
    }

    public static UiModifier width(float dp) {
        return UiModifier.then(null, UiModifier.SIZE, dp, -1f, 0L, null);
    }
}
