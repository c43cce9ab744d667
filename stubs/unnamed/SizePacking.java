/*
 * Stand-in for Compose's Size: width and height packed in a long as FloatPacking does.
 */
package unnamed;

public final class SizePacking {
    private SizePacking() {
    }

    public static float getWidth(long size) {
        return FloatPacking.getX(size);
    }

    public static float getHeight(long size) {
        return FloatPacking.getY(size);
    }
}
