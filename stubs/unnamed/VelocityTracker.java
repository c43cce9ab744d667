/*
 * Stand-in for Compose's VelocityTracker: the x and y sample buffers (20 samples each) and the
 * time of the last move event.
 */
package unnamed;

public final class VelocityTracker {
    public final VelocityTracker1D xSegments = new VelocityTracker1D(20);
    public final VelocityTracker1D ySegments = new VelocityTracker1D(20);
    public long lastTime;
}
