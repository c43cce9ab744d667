/*
 * Stand-in for Compose ui's TextUnit helpers: n.sp as a long (the float's bits, with bit 32 set so
 * that 0L stays "unspecified").
 */
package unnamed;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(float value) {
        return 1L << 32 | Float.floatToRawIntBits(value) & 0xffffffffL;
    }

    static float value(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
