/*
 * Stand-in for Compose foundation's PaddingKt (R8-renamed): padding on all sides (c), and padding
 * with one of horizontal/vertical left at its default (d: mask 1 = the value is vertical, mask 2 =
 * the value is horizontal).
 */
package androidx.compose.foundation.layout;

import unnamed.UiModifier;

public final class a {
    private a() {
    }

    public static UiModifier c(UiModifier modifier, float dp) {
        return UiModifier.padding(modifier, dp, dp, dp, dp);
    }

    public static UiModifier d(UiModifier modifier, float dp, int mask) {
        float horizontal = (mask & 1) != 0 ? 0f : dp;
        float vertical = (mask & 2) != 0 ? 0f : dp;
        return UiModifier.padding(modifier, horizontal, vertical, horizontal, vertical);
    }
}
