/*
 * Stand-in for Compose ui's Shape: a rounded rectangle with one corner radius in dp, or a circle.
 */
package unnamed;

public final class ShapeSpec {
    final float radius;
    final boolean circle;

    ShapeSpec(float radius, boolean circle) {
        this.radius = radius;
        this.circle = circle;
    }
}
