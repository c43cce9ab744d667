/*
 * Stand-in for a Compose foundation modifier element built from a ScrollState (kind 1: vertical
 * scrolling): a UiModifier element of kind SCROLL.
 */
package androidx.compose.foundation;

import unnamed.SaveableState;
import unnamed.UiModifier;

public final class b extends UiModifier {
    public final SaveableState state;
    public final byte kind;

    public b(SaveableState state, byte kind) {
        super(UiModifier.SCROLL, 0f, 0f);
        this.state = state;
        this.kind = kind;
    }
}
