/*
 * Stand-in for Compose foundation's FillElement: fillMaxSize / fillMaxWidth / fillMaxHeight.
 */
package androidx.compose.foundation.layout;

import unnamed.UiModifier;

public final class FillElement extends UiModifier {
    FillElement(float fraction, int axes) {
        super(1, fraction, axes);
    }
}
