/*
 * Stand-in for Compose foundation's ScrollableKt: semanticsScrollBy(offset). There
 * is no scrolling here: a first call consumes the whole offset; a resumed call returns the result
 * its continuation holds.
 */
package androidx.compose.foundation.gestures;

import unnamed.GestureContinuation;
import unnamed.SuspendHandle;

public final class ScrollableKt {
    private ScrollableKt() {
    }

    public static Object semanticsScrollBy(Object logic, long offset, SuspendHandle continuation) {
        if (continuation instanceof GestureContinuation && (((GestureContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            return ((GestureContinuation) continuation).offset;
        }
        return offset;
    }
}
