/*
 * Stand-in for Compose's VelocityTracker1D: a ring of timed samples; count is the next slot.
 */
package unnamed;

public final class SegmentArray {
    public final Segment[] segments;
    public int count;

    public SegmentArray(int capacity) {
        segments = new Segment[capacity];
    }

    public void add(long time, float value) {
        segments[count] = new Segment(time, value);
        count = (count + 1) % segments.length;
    }
}
