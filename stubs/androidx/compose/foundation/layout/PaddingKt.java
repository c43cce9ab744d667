/*
 * Stand-in for Compose foundation's PaddingKt: padding on all sides, and symmetricPadding with one
 * of horizontal/vertical left at its default (mask 1 = the value is vertical, mask 2 =
 * the value is horizontal).
 */
package androidx.compose.foundation.layout;

import unnamed.UiModifier;

public final class PaddingKt {
    private PaddingKt() {
    }

    public static UiModifier padding(UiModifier modifier, float dp) {
        return UiModifier.padding(modifier, dp, dp, dp, dp);
    }

    public static UiModifier symmetricPadding(UiModifier modifier, float dp, int mask) {
        float horizontal = (mask & 1) != 0 ? 0f : dp;
        float vertical = (mask & 2) != 0 ? 0f : dp;
        return UiModifier.padding(modifier, horizontal, vertical, horizontal, vertical);
    }
}
