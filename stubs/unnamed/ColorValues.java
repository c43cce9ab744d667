/*
 * Stand-in for Compose ui-graphics' Color helpers: a colour is a long with its ARGB value in the
 * high 32 bits (sRGB packing), 0L meaning unspecified.
 */
package unnamed;

public final class ColorValues {
    public static final long black = of(0xff000000);

    private ColorValues() {
    }

    public static long of(int argb) {
        return (long) argb << 32;
    }

    // Color.Unspecified, the class-init read flags, Color.toString and Color equality (added by library).
    public static final long unspecified = 0L;
    public static final int flags = 0;

    public static String format(long color) {
        int argb = (int) (color >>> 32);
        return "Color(" + ((argb >> 16 & 0xff) / 255f) + ", " + ((argb >> 8 & 0xff) / 255f) + ", " + ((argb & 0xff) / 255f) + ", " + ((argb >>> 24) / 255f) + ", sRGB IEC61966-2.1)";
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
