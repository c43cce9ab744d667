/*
 * Stand-in for Compose's DataPointAtTime: one timed sample.
 */
package unnamed;

public final class Segment {
    public final long time;
    public final float value;

    public Segment(long time, float value) {
        this.time = time;
        this.value = value;
    }
}
