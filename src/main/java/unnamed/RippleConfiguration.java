/*
 * Value type with a fixed unspecified color; equality compares colors through PackedValues, and
 * the hash derives from the color alone.
 */
package unnamed;

public final class RippleConfiguration {

    public final long color = ColorValues.unspecified;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RippleConfiguration) {
                long otherColor = ((RippleConfiguration) other).color;
                int bits = ColorValues.flags;
                return ColorValues.equal(this.color, otherColor);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int bits = ColorValues.flags;
        // The leading 0 * 31 term is always zero, so the result is the color's long hash times 31.
        return 0 * 31 + Long.hashCode(color) * 31;
    }

    @Override
    public final String toString() {
        // rippleAlpha always prints as null because a null reference is appended.
        return new StringBuilder("RippleConfiguration(color=")
            .append(ColorValues.format(color))
            .append(", rippleAlpha=")
            .append((Object) null)
            .append(')')
            .toString();
    }
}
