/*
 * Stand-in for Compose's Offset: two floats packed in a long, x in the high 32 bits and y in the
 * low 32 bits.
 */
package unnamed;

public final class FloatPacking {
    private FloatPacking() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
