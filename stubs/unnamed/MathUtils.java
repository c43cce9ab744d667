/*
 * Stand-in for Kotlin stdlib's ranges helpers: coerceIn.
 */
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
