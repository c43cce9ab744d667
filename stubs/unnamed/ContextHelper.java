/*
 * Stand-in for helpers merged by R8 from androidx.core (context helpers) and Compose ui (modifier materializing, shapes).
 */
package unnamed;

public final class ContextHelper {
    private ContextHelper() {
    }

    // CoroutineContext.plus
    public static TaskContext plus(TaskContext context, TaskContext other) {
        return context.plus(other);
    }

    // Compose ui's Modifier.then
    public static UiModifier combine(UiModifier modifier, UiModifier other) {
        if (other == null || other.kind == UiModifier.NONE && other.prev == null) {
            return modifier;
        }
        return UiModifier.then(combine(modifier, other.prev), other.kind, other.first, other.second, other.color, other.obj);
    }

    // Compose ui's Composer.materializeModifier: the stand-in's modifiers need no resolving.
    public static UiModifier materializeModifier(Composer composer, UiModifier modifier) {
        return modifier;
    }

    // Compose ui's RectangleShape
    public static final ShapeSpec rectangleShape = new ShapeSpec(0f, false);

    // Compose's Color.toArgb: colours are longs with the ARGB value in the high 32 bits.
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
