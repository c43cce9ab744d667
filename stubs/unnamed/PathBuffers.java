/*
 * Stand-in for Compose's VelocityTracker: the x and y sample buffers (20 samples each) and the
 * time of the last move event.
 */
package unnamed;

public final class PathBuffers {
    public final SegmentArray xSegments = new SegmentArray(20);
    public final SegmentArray ySegments = new SegmentArray(20);
    public long lastTime;
}
