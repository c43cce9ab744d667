/*
 * Stand-in for Compose foundation's RoundedCornerShape helpers: a shape with all corners rounded by
 * dp, and CircleShape.
 */
package unnamed;

public final class RoundedShapes {
    public static final ShapeSpec circleShape = new ShapeSpec(0f, true);

    private RoundedShapes() {
    }

    public static ShapeSpec rounded(float dp) {
        return new ShapeSpec(dp, false);
    }
}
