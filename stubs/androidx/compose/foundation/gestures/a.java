/*
 * Stand-in for Compose foundation's Scrollable file class: b is semanticsScrollBy(offset). There
 * is no scrolling here: a first call consumes the whole offset; a resumed call returns the result
 * its continuation holds.
 */
package androidx.compose.foundation.gestures;

import unnamed.GestureContinuation;
import unnamed.SuspendHandle;

public final class a {
    private a() {
    }

    public static Object b(Object logic, long offset, SuspendHandle continuation) {
        if (continuation instanceof GestureContinuation && (((GestureContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            return ((GestureContinuation) continuation).offset;
        }
        return offset;
    }
}
