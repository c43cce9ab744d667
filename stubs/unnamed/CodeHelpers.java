/*
 * Stand-in for small Kotlin/Compose helpers merged by R8 (hash mixing and the like).
 */
package unnamed;

public final class CodeHelpers {
    private CodeHelpers() {
    }

    // Hash-mixing outlines of data-class hashCode: (acc + hash(v)) * mul (added by library).
    public static int mixFloat(float value, int acc, int mul) {
        return (acc + Float.hashCode(value)) * mul;
    }

    public static int mixLong(long value, int acc, int mul) {
        return (acc + Long.hashCode(value)) * mul;
    }

    public static int combine(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    public static String closeWith(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
