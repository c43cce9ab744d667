/*
 * Stand-in for Compose's Size constructor and Size.center.
 */
package unnamed;

public final class GeometryPacking {
    private GeometryPacking() {
    }

    public static long packSize(float width, float height) {
        return FloatPacking.pack(width, height);
    }

    public static long centerOf(long size) {
        return FloatPacking.pack(SizePacking.getWidth(size) / 2f, SizePacking.getHeight(size) / 2f);
    }
}
