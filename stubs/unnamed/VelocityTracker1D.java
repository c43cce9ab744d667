/*
 * Stand-in for Compose's VelocityTracker1D: a ring of timed samples; count is the next slot.
 */
package unnamed;

public final class VelocityTracker1D {
    public final DataPointAtTime[] segments;
    public int count;

    public VelocityTracker1D(int capacity) {
        segments = new DataPointAtTime[capacity];
    }

    public void add(long time, float value) {
        segments[count] = new DataPointAtTime(time, value);
        count = (count + 1) % segments.length;
    }
}
