/*
 * Stand-in for Compose foundation's ScrollingLayoutElement, the modifier element built from a ScrollState (kind 1: vertical
 * scrolling): a UiModifier element of kind SCROLL.
 */
package androidx.compose.foundation;

import unnamed.ScrollState;
import unnamed.UiModifier;

public final class ScrollingLayoutElement extends UiModifier {
    public final ScrollState state;
    public final byte kind;

    public ScrollingLayoutElement(ScrollState state, byte kind) {
        super(UiModifier.SCROLL, 0f, 0f);
        this.state = state;
        this.kind = kind;
    }
}
