/*
 * Immutable value for one rotary scroll: vertical and horizontal pixel deltas, uptime and source
 * device. Equality, hashing and the readable form cover all four.
 */
package unnamed;

public final class RotaryScrollEvent {

    public final float verticalScrollPixels;

    public final float horizontalScrollPixels;

    public final long uptimeMillis;

    public final int deviceId;

    /**
     * The constructor takes deviceId before uptimeMillis, unlike the field order, so callers must
     * pass the arguments in that order.
     */
    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, int deviceId, long uptimeMillis) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof RotaryScrollEvent)) return false;
        RotaryScrollEvent rotaryScrollEvent = (RotaryScrollEvent) obj;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, as Float.hashCode does;
        // time and device must match exactly.
        return Float.compare(rotaryScrollEvent.verticalScrollPixels, this.verticalScrollPixels) == 0 && Float.compare(rotaryScrollEvent.horizontalScrollPixels, this.horizontalScrollPixels) == 0 && rotaryScrollEvent.uptimeMillis == this.uptimeMillis && rotaryScrollEvent.deviceId == this.deviceId;
    }

    public final int hashCode() {
        // Mixes vertical, then horizontal, then uptime with multiplier 31, and adds the device
        // hash last.
        return Integer.hashCode(this.deviceId) + CodeHelpers.mixLong(this.uptimeMillis, CodeHelpers.mixFloat(this.horizontalScrollPixels, Float.hashCode(this.verticalScrollPixels) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("RotaryScrollEvent(verticalScrollPixels=");
        builder.append(this.verticalScrollPixels);
        builder.append(",horizontalScrollPixels=");
        builder.append(this.horizontalScrollPixels);
        builder.append(",uptimeMillis=");
        builder.append(this.uptimeMillis);
        builder.append(",deviceId=");
        // deviceId and the closing parenthesis are handed to CodeHelpers.closeWith to finish the
        // string.
        return CodeHelpers.closeWith(builder, this.deviceId, ')');
    }
}
