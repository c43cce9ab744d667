/*
 * Stand-in for Compose foundation's ClickableKt: clickable(onClick).
 */
package androidx.compose.foundation;

import unnamed.Lambda0;
import unnamed.UiModifier;

/**
 * Keeps only onClick, with no enabled flag, ripple or click semantics, which Compose's clickable
 * adds.
 */
public final class ClickableKt {
    private ClickableKt() {
    }

    public static UiModifier clickable(UiModifier modifier, Lambda0 onClick) {
        return UiModifier.then(modifier, UiModifier.CLICK, 0, 0, 0L, onClick);
    }
}
