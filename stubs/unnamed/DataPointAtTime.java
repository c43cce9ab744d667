/*
 * Stand-in for Compose's DataPointAtTime: one timed sample.
 */
package unnamed;

public final class DataPointAtTime {
    public final long time;
    public final float value;

    public DataPointAtTime(long time, float value) {
        this.time = time;
        this.value = value;
    }
}
