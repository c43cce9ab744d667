/*
 * Stand-in for Compose's PointerInputChange: time, packed position, pressed state now and before,
 * and the historical samples (may be null).
 */
package unnamed;

import java.util.List;

public final class PointerInputChange {
    public final long time;
    public final long position;
    public final boolean pressed;
    public final boolean previousPressed;
    public final List history;

    public PointerInputChange(long time, long position, boolean pressed, boolean previousPressed, List history) {
        this.time = time;
        this.position = position;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
        this.history = history;
    }
}
