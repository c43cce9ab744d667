/*
 * Holds the gesture session, the pointer box and the last result across a suspension. On resume it
 * sets label's sign bit and re-enters androidx.compose.foundation.gestures.ScrollableKt.semanticsScrollBy with itself.
 */
package unnamed;

public final class GestureContinuation extends SuspendStep {

    public ScrollingLogic gesture;
    public FloatBox pointer;
    public Object offset;

    public int label;

    public GestureContinuation(SuspendHandle completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.offset = object;
        this.label |= Integer.MIN_VALUE;
        return androidx.compose.foundation.gestures.ScrollableKt.semanticsScrollBy(null, 0L, this);
    }
}
