/*
 * Stand-in for Compose's CornerRadius: x and y radii packed in a long as FloatPacking does.
 */
package unnamed;

public final class CornerRadius {
    private CornerRadius() {
    }

    public static float getX(long radius) {
        return FloatPacking.getX(radius);
    }

    public static float getY(long radius) {
        return FloatPacking.getY(radius);
    }
}
